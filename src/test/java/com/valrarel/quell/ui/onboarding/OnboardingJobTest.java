/*
 * Drives MainActivity through onboarding the way a user would, using the OnboardingScreens helpers
 * to tap, type and wait for each fragment in content_frame. At checkpoints it reads what each step
 * left in AppRepository and on the sham web API server. The first test runs the whole flow from
 * the welcome screen to the pain rating introduction. The second seeds the repository so launch
 * lands on the goals screen, then destroys and relaunches the activity on the custom goal screen.
 * It then checks that pressing back there saves the goal typed.
 */
package com.valrarel.quell.ui.onboarding;

import static com.valrarel.quell.ui.onboarding.OnboardingScreens.launch;
import static com.valrarel.quell.ui.onboarding.OnboardingScreens.persistPairedDevice;
import static com.valrarel.quell.ui.onboarding.OnboardingScreens.tap;
import static com.valrarel.quell.ui.onboarding.OnboardingScreens.text;
import static com.valrarel.quell.ui.onboarding.OnboardingScreens.type;
import static com.valrarel.quell.ui.onboarding.OnboardingScreens.waitForScreen;
import static com.valrarel.quell.ui.settings.SettingsScreens.current;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Fragment;
import android.widget.TextView;

import com.valrarel.quell.QuellAppRule;
import com.valrarel.quell.R;
import com.valrarel.quell.account.AccountStatusType;
import com.valrarel.quell.persistence.AppRepository;
import com.valrarel.quell.state.ImmutableAccountState;
import com.valrarel.quell.ui.MainActivity;
import com.valrarel.quell.ui.account.AccountCreatedFragment;
import com.valrarel.quell.ui.account.CreateAccountFragment;
import com.valrarel.quell.ui.checkbattery.CheckBatteryFragment;
import com.valrarel.quell.ui.deviceregistration.DeviceRegistrationFragment;
import com.valrarel.quell.ui.onboarding.importantinformation.ImportantInformationFragment;
import com.valrarel.quell.ui.onboarding.welcome.WelcomeScreenFragment;
import com.valrarel.quell.ui.pairing.PairingSuccessFragment;
import com.valrarel.quell.ui.pairing.StartPairingFragment;
import com.valrarel.quell.ui.profile.CustomGoalFragment;
import com.valrarel.quell.ui.profile.DemographicDataOnboardingFragment;
import com.valrarel.quell.ui.profile.MedicalHistoryOnboardingFragment;
import com.valrarel.quell.ui.profile.PainAnatomyOnboardingFragment;
import com.valrarel.quell.ui.profile.PainCatastrophizingOnboardingFragment;
import com.valrarel.quell.ui.profile.PainDurationOnboardingFragment;
import com.valrarel.quell.ui.profile.PainFrequencyOnboardingFragment;
import com.valrarel.quell.ui.profile.PainPatternOnboardingFragment;
import com.valrarel.quell.ui.profile.PrePopulatedGoalsFragment;
import com.valrarel.quell.ui.profile.WeatherSensitivityOnboardingFragment;
import com.valrarel.quell.ui.ratepain.RatePainIntroFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OnboardingJobTest {

    /**
     * One address creates the account, finds the user on the sham server and must reappear in the
     * device registration form, so all three checks depend on this single value.
     */
    private static final String EMAIL = "new.user@example.com";

    /**
     * JUnit needs a public field for a rule; the tests reach the repository, sham server and
     * navigation coordinator through its component.
     */
    @Rule
    public QuellAppRule app = new QuellAppRule();

    @Test
    public void aNewUserIsOnboardedFromTheWelcomeScreenToRatingPain() throws Exception {
        // Taken once and read at several later checkpoints, so each assertion sees state written
        // by the steps before it.
        AppRepository repository = app.component().appRepository();
        // launch() runs the activity through setup and idles the main looper once, so the first
        // screen is already being shown when the waits start.
        MainActivity activity = launch();

        // Welcome, the warnings, the battery check, then the hand-off to pairing.
        waitForScreen(activity, WelcomeScreenFragment.class);
        // tap fails the test unless the button is shown and enabled, then clicks and idles the
        // main looper.
        tap(activity, R.id.continue_button);
        waitForScreen(activity, ImportantInformationFragment.class);
        // The tip is a nested layout, so the lookup goes in two steps: first the tip container by
        // its id, then the bullet text view inside it.
        TextView firstTip = current(activity).getView().findViewById(R.id.important_information_tip1)
                .findViewById(R.id.text_after_bullet);
        assertEquals(activity.getString(R.string.important_information_tip1), firstTip.getText().toString());
        tap(activity, R.id.continue_button);
        waitForScreen(activity, CheckBatteryFragment.class);
        tap(activity, R.id.continue_button);
        waitForScreen(activity, StartPairingFragment.class);

        // Pairing stores the device, and its success screen hands back to onboarding.
        persistPairedDevice(app);
        // Pairing itself is not driven here; the device info was written directly and this call
        // stands in for a successful pairing. Nothing waits on the subscription; waitForScreen
        // below polls until the success screen is up.
        activity.getInjectorComponent().navigationCoordinator().handlePairingSuccess().subscribe();
        waitForScreen(activity, PairingSuccessFragment.class);
        tap(activity, R.id.continue_button);

        // The account is created on the web API.
        waitForScreen(activity, CreateAccountFragment.class);
        // type sets the whole text at once and idles the looper; no key events are sent.
        type(activity, R.id.create_account_email_textfield, EMAIL);
        type(activity, R.id.create_account_password_textfield, "password1");
        tap(activity, R.id.continue_button);
        waitForScreen(activity, AccountCreatedFragment.class);
        // Both a server-side user and a local UNCONFIRMED status are required, so creation must
        // reach the web API and also be recorded locally.
        assertNotNull(app.component().quellApiServer().userByEmail(EMAIL));
        assertEquals(AccountStatusType.UNCONFIRMED, repository.accountStatus());
        tap(activity, R.id.continue_button);

        // Device registration is filled in from the account and the paired device, and is sent.
        waitForScreen(activity, DeviceRegistrationFragment.class);
        // The form is prefilled: the email from the account just created, the serial number from
        // the device info persisted before pairing success.
        assertEquals(EMAIL, text(activity, R.id.device_registration_email_textfield));
        assertEquals(OnboardingScreens.SERIAL_NUMBER, text(activity, R.id.device_registration_serial_number_text));
        tap(activity, R.id.continue_button);
        waitForScreen(activity, PrePopulatedGoalsFragment.class);
        // Exactly one password reset request must be counted for the email after registration is
        // sent; none, or one per extra submit, fails here.
        assertEquals(1, app.component().quellApiServer().numberOfPasswordResetRequestsForEmail(EMAIL));
        // The flag that the second test seeds by hand is set here by the flow itself once
        // registration is sent.
        assertTrue(repository.skipDeviceRegistration().toBlocking().single());

        // Goals, then every profile step in turn, end on the pain rating introduction.
        tap(activity, R.id.continue_button);
        // Continue is tapped with the custom goal left as it is.
        waitForScreen(activity, CustomGoalFragment.class);
        tap(activity, R.id.continue_button);
        // The list order is the order the flow must follow; each step is awaited in turn, so a
        // reordered or missing screen fails at the first wait that runs out.
        List<Class<? extends Fragment>> profileSteps = Arrays.asList(
                DemographicDataOnboardingFragment.class,
                MedicalHistoryOnboardingFragment.class,
                PainAnatomyOnboardingFragment.class,
                PainDurationOnboardingFragment.class,
                PainPatternOnboardingFragment.class,
                PainFrequencyOnboardingFragment.class,
                PainCatastrophizingOnboardingFragment.class,
                WeatherSensitivityOnboardingFragment.class);
        for (Class<? extends Fragment> step : profileSteps) {
            waitForScreen(activity, step);
            // Every profile step, including the last, must label its button with the next string
            // before it is tapped.
            assertEquals(activity.getString(R.string.next), text(activity, R.id.continue_button));
            tap(activity, R.id.continue_button);
        }
        waitForScreen(activity, RatePainIntroFragment.class);
        // The profile flag is read only after the last step leads to the rating introduction.
        assertTrue(repository.skipUserProfile().toBlocking().single());
    }

    @Test
    public void backOnTheCustomGoalScreenOfAReopenedAppSavesTheGoalTypedThere() throws Exception {
        AppRepository repository = app.component().appRepository();
        // Paired device, a SKIPPED account and skipped registration together make a fresh launch
        // open on the goals screen, as the wait at 134 requires.
        persistPairedDevice(app);
        repository.persistAccountState(ImmutableAccountState.builder().status(AccountStatusType.SKIPPED).build())
                .toBlocking().subscribe();
        repository.persistSkipDeviceRegistration(true).toBlocking().subscribe();
        // Built directly rather than through launch() so the controller is kept and the activity
        // can be taken through pause, stop and destroy.
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        waitForScreen(first.get(), PrePopulatedGoalsFragment.class);
        tap(first.get(), R.id.continue_button);
        waitForScreen(first.get(), CustomGoalFragment.class);

        // The activity is closed and opened again while the app still holds its screens.
        first.pause().stop().destroy();
        // The new activity must show the custom goal screen again, which proves the screen stack
        // outlived the destroyed activity.
        MainActivity activity = launch();
        waitForScreen(activity, CustomGoalFragment.class);
        type(activity, R.id.custom_goal_edit_text, "Walk the dog");
        // Back is pressed instead of continue; the goal must be saved on this path too.
        activity.onBackPressed();

        waitForScreen(activity, PrePopulatedGoalsFragment.class);
        // The first profile emission is read; get() throws if no custom goal was saved, so an
        // absent goal fails the test too.
        assertEquals("Walk the dog", repository.retrieveUserProfile().toBlocking().first().customGoal().get());
    }
}
