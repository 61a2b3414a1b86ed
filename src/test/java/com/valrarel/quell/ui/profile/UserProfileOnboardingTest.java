/*
 * Checks under Robolectric how skipping works in the profile steps of onboarding. The setup writes
 * the results of the earlier onboarding steps straight into the repository, so MainActivity
 * launches directly onto the demographic data step. One test taps skip there and expects the
 * rate-pain intro and a stored skip flag. The other continues to the medical history step and
 * expects no skip button there and the flag still unset.
 */
package com.valrarel.quell.ui.profile;

import static com.valrarel.quell.ui.onboarding.OnboardingScreens.launch;
import static com.valrarel.quell.ui.onboarding.OnboardingScreens.persistPairedDevice;
import static com.valrarel.quell.ui.onboarding.OnboardingScreens.tap;
import static com.valrarel.quell.ui.onboarding.OnboardingScreens.view;
import static com.valrarel.quell.ui.onboarding.OnboardingScreens.waitForScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.valrarel.quell.QuellAppRule;
import com.valrarel.quell.account.AccountStatusType;
import com.valrarel.quell.persistence.AppRepository;
import com.valrarel.quell.R;
import com.valrarel.quell.state.ImmutableAccountState;
import com.valrarel.quell.ui.MainActivity;
import com.valrarel.quell.ui.ratepain.RatePainIntroFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The profile steps of onboarding, reached once pairing, the account, device registration and
 * goals are done.
 */
@RunWith(RobolectricTestRunner.class)
public class UserProfileOnboardingTest {

    @Rule
    public QuellAppRule app = new QuellAppRule();

    private MainActivity activity;

    /**
     * Each repository write is blocked on until it finishes, so all of them are stored before
     * launch(). Otherwise the activity could read the old state and open an earlier onboarding
     * screen instead of the profile.
     */
    @Before
    public void openTheFirstProfileStep() throws Exception {
        AppRepository repository = app.component().appRepository();
        persistPairedDevice(app);
        repository.persistAccountState(ImmutableAccountState.builder().status(AccountStatusType.SKIPPED).build())
                .toBlocking().subscribe();
        repository.persistSkipDeviceRegistration(true).toBlocking().subscribe();
        repository.persistSkipGoals(true).toBlocking().subscribe();
        // Both tests rely on this activity already showing the demographic data step, which the
        // wait below guarantees.
        activity = launch();
        waitForScreen(activity, DemographicDataOnboardingFragment.class);
    }

    @Test
    public void skippingOnTheFirstStepSkipsTheWholeProfile() throws Exception {
        // The flag is checked as false before the tap, so the true value read afterwards can only
        // come from tapping skip.
        assertFalse(app.component().appRepository().skipUserProfile().toBlocking().single());
        tap(activity, R.id.skip_button);

        // Arriving at the rate-pain intro shows that every profile step was passed over, including
        // medical history.
        waitForScreen(activity, RatePainIntroFragment.class);
        assertTrue(app.component().appRepository().skipUserProfile().toBlocking().single());
    }

    @Test
    public void onlyTheFirstStepOffersSkipping() throws Exception {
        tap(activity, R.id.continue_button);

        waitForScreen(activity, MedicalHistoryOnboardingFragment.class);
        // GONE rather than INVISIBLE, so the button takes no space in the layout.
        assertEquals(View.GONE, view(activity, R.id.skip_button).getVisibility());
        // Continuing to the next step must leave the skip flag unset.
        assertFalse(app.component().appRepository().skipUserProfile().toBlocking().single());
    }
}
