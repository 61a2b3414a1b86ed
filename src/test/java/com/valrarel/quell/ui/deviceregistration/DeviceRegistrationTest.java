/*
 * Covers the device registration step of onboarding for a user who is already paired and whose
 * account state is SKIPPED. Setup saves those states, launches the activity and waits for the
 * registration screen, and each test then either registers or skips. Both ways lead to the
 * pre-populated goals screen and leave the repository's skipDeviceRegistration flag true. Only
 * registering makes a request to the fake API server, which the test counts under password reset
 * requests for the email.
 */
package com.valrarel.quell.ui.deviceregistration;

import static com.valrarel.quell.ui.onboarding.OnboardingScreens.launch;
import static com.valrarel.quell.ui.onboarding.OnboardingScreens.persistPairedDevice;
import static com.valrarel.quell.ui.onboarding.OnboardingScreens.tap;
import static com.valrarel.quell.ui.onboarding.OnboardingScreens.type;
import static com.valrarel.quell.ui.onboarding.OnboardingScreens.view;
import static com.valrarel.quell.ui.onboarding.OnboardingScreens.waitForScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.valrarel.quell.QuellAppRule;
import com.valrarel.quell.R;
import com.valrarel.quell.account.AccountStatusType;
import com.valrarel.quell.state.ImmutableAccountState;
import com.valrarel.quell.ui.MainActivity;
import com.valrarel.quell.ui.profile.PrePopulatedGoalsFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Device registration in onboarding, for a paired user who skipped the account (so no address is
 * filled in).
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceRegistrationTest {

    /**
     * Uses a reserved example domain, so it matches no real address.
     */
    private static final String EMAIL = "owner@example.com";

    @Rule
    public QuellAppRule app = new QuellAppRule();

    private MainActivity activity;

    @Before
    public void openDeviceRegistration() throws Exception {
        persistPairedDevice(app);
        // Blocks until the account state is saved, so the launch sees SKIPPED.
        app.component().appRepository().persistAccountState(
                ImmutableAccountState.builder().status(AccountStatusType.SKIPPED).build())
                .toBlocking().subscribe();
        activity = launch();
        waitForScreen(activity, DeviceRegistrationFragment.class);
    }

    @Test
    public void registeringNeedsAnEmailAddressAndSendsTheRegistration() throws Exception {
        // The continue button stays disabled while the email field is empty.
        assertFalse(view(activity, R.id.continue_button).isEnabled());
        type(activity, R.id.device_registration_email_textfield, EMAIL);
        tap(activity, R.id.continue_button);

        waitForScreen(activity, PrePopulatedGoalsFragment.class);
        // Exactly one request is recorded for the typed email, so the registration is sent once.
        assertEquals(1, app.component().quellApiServer().numberOfPasswordResetRequestsForEmail(EMAIL));
        // After registering, the flag still reads true, which keeps onboarding from showing this
        // screen again.
        assertTrue(app.component().appRepository().skipDeviceRegistration().toBlocking().single());
    }

    @Test
    public void skippingSendsNothingAndIsRememberedSoOnboardingMovesOn() throws Exception {
        type(activity, R.id.device_registration_email_textfield, EMAIL);
        // Typing first shows that an entered email is not sent when the user skips.
        tap(activity, R.id.skip_view_button);

        waitForScreen(activity, PrePopulatedGoalsFragment.class);
        // Zero requests for the email proves that skipping made no server call.
        assertEquals(0, app.component().quellApiServer().numberOfPasswordResetRequestsForEmail(EMAIL));
        assertTrue(app.component().appRepository().skipDeviceRegistration().toBlocking().single());
    }
}
