/*
 * Drives the account step of onboarding through the real MainActivity under Robolectric, using
 * shared screen helpers to type, tap and wait. Each test first stores a paired device, so launch
 * lands on CreateAccountFragment. The tests then cover the form's enable rule, a refused account
 * creation and the two-step skip flow, reading the stored account status from the app repository.
 */
package com.valrarel.quell.ui.account;

import static com.valrarel.quell.ui.onboarding.OnboardingScreens.launch;
import static com.valrarel.quell.ui.onboarding.OnboardingScreens.persistPairedDevice;
import static com.valrarel.quell.ui.onboarding.OnboardingScreens.tap;
import static com.valrarel.quell.ui.onboarding.OnboardingScreens.text;
import static com.valrarel.quell.ui.onboarding.OnboardingScreens.type;
import static com.valrarel.quell.ui.onboarding.OnboardingScreens.view;
import static com.valrarel.quell.ui.onboarding.OnboardingScreens.waitForScreen;
import static com.valrarel.quell.ui.settings.SettingsScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import com.valrarel.quell.QuellAppRule;
import com.valrarel.quell.R;
import com.valrarel.quell.account.AccountStatusType;
import com.valrarel.quell.ui.MainActivity;
import com.valrarel.quell.ui.deviceregistration.DeviceRegistrationFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The account step of onboarding, reached once a device is paired.
 */
@RunWith(RobolectricTestRunner.class)
public class CreateAccountTest {

    /**
     * The rule supplies the app component, through which the test server and repository are
     * reached.
     */
    @Rule
    public QuellAppRule app = new QuellAppRule();

    private MainActivity activity;

    /**
     * The device is persisted before launch, so the first screen chosen is past pairing.
     */
    @Before
    public void openTheAccountStep() throws Exception {
        persistPairedDevice(app);
        activity = launch();
        waitForScreen(activity, CreateAccountFragment.class);
    }

    @Test
    public void continueNeedsAnEmailAndAPasswordOfAtLeastEightCharacters() {
        assertFalse(view(activity, R.id.continue_button).isEnabled());
        type(activity, R.id.create_account_email_textfield, "user@example.com");
        // Seven characters keep Continue disabled and eight enable it, so the minimum of 8 is
        // inclusive.
        type(activity, R.id.create_account_password_textfield, "1234567");
        assertFalse(view(activity, R.id.continue_button).isEnabled());
        type(activity, R.id.create_account_password_textfield, "12345678");
        assertTrue(view(activity, R.id.continue_button).isEnabled());
        // Clearing the email disables Continue again, so the rule is checked again after every
        // edit.
        type(activity, R.id.create_account_email_textfield, "");
        assertFalse(view(activity, R.id.continue_button).isEnabled());
    }

    @Test
    public void anAccountTheWebApiRefusesShowsAnErrorAndStaysOnTheForm() throws Exception {
        // The fake server is set to refuse only the next user-create call.
        app.component().quellApiServer().registerErrorOnNextUserCreate();
        type(activity, R.id.create_account_email_textfield, "user@example.com");
        type(activity, R.id.create_account_password_textfield, "password1");
        tap(activity, R.id.continue_button);

        // The "Creating account…" progress dialog shows first; the error alert replaces it.
        String title = activity.getString(R.string.unable_to_create_account);
        // Waits for a showing dialog with the error title, because the progress dialog is the
        // latest one at first and must not be matched.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing()
                && title.equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle())));
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(title, shadowOf(alert).getTitle().toString());
        // After the failure, the form stays current and the account status is still NONE.
        assertTrue(activity.getFragmentManager().findFragmentById(R.id.content_frame) instanceof CreateAccountFragment);
        assertEquals(AccountStatusType.NONE, app.component().appRepository().accountStatus());
    }

    @Test
    public void skippingTheAccountIsConfirmedFirstThenStoredAndRegistrationFollows() throws Exception {
        tap(activity, R.id.skip_view_button);
        // The first skip tap only opens a confirmation screen; nothing is stored yet.
        waitForScreen(activity, AccountCreationSkippedFragment.class);
        // Changing one's mind returns to the form.
        tap(activity, R.id.continue_button);
        waitForScreen(activity, CreateAccountFragment.class);
        // Going back from the confirmation leaves the status at NONE.
        assertEquals(AccountStatusType.NONE, app.component().appRepository().accountStatus());

        tap(activity, R.id.skip_view_button);
        waitForScreen(activity, AccountCreationSkippedFragment.class);
        tap(activity, R.id.skip_button);

        waitForScreen(activity, DeviceRegistrationFragment.class);
        // Only the second skip tap stores SKIPPED and moves on to device registration. The email
        // field there starts empty, since no account supplied one.
        assertEquals(AccountStatusType.SKIPPED, app.component().appRepository().accountStatus());
        assertEquals("", text(activity, R.id.device_registration_email_textfield));
    }
}
