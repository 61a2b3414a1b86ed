/*
 * Robolectric tests that walk MainActivity through the setup assistant's screens by tapping each
 * screen's continue button. There are two routes. The first starts from a fresh launch where
 * onboarding is done up to the assistant. The second starts from the dashboard and enters through
 * the navigation coordinator's support route. The @Before method writes the repository state that
 * makes a launch land on the assistant's intro. tapContinueUntil moves the flow one screen at a
 * time and waits for the expected fragment class. The two routes are told apart by the progress
 * indicator's visibility and by where each one ends.
 */
package com.valrarel.quell.ui.setupassistant;

import static com.valrarel.quell.ui.settings.SettingsScreens.current;
import static com.valrarel.quell.ui.settings.SettingsScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Fragment;
import android.view.View;

import com.valrarel.quell.QuellAppRule;
import com.valrarel.quell.R;
import com.valrarel.quell.account.AccountStatusType;
import com.valrarel.quell.bluetooth.ImmutablePairedDeviceInfo;
import com.valrarel.quell.persistence.AppRepository;
import com.valrarel.quell.state.ImmutableAccountState;
import com.valrarel.quell.ui.MainActivity;
import com.valrarel.quell.ui.dashboard.DashboardFragment;
import com.valrarel.quell.ui.support.SupportFragment;

import org.joda.time.DateTime;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SetupAssistantJobTest {

    /**
     * Gives each test a fresh application component, from which the repository and the activity's
     * collaborators are read.
     */
    @Rule
    public QuellAppRule app = new QuellAppRule();

    /**
     * Set before each test and used both to seed state and to check what the flow stored.
     */
    private AppRepository repository;

    /** The state right after pairing and the account, registration, goals, profile and pain steps. */
    @Before
    public void pairedAndOnboardedUpToTheSetupAssistant() {
        repository = app.component().appRepository();
        // Each persist call is run to completion with toBlocking().subscribe(), so the state is
        // written before a test builds the activity and reads it at launch.
        repository.persistPairedDeviceInfo(ImmutablePairedDeviceInfo.builder()
                .serialNumber("2400001234").hardwareAddress("06:05:04:03:02:0B").build()).toBlocking().subscribe();
        repository.persistAccountState(ImmutableAccountState.builder().email("").status(AccountStatusType.SKIPPED)
                .signedOutAlertLastShownAt(new DateTime(0)).build()).toBlocking().subscribe();
        repository.persistSkipUserProfile(true).toBlocking().subscribe();
        // The bypass calls run without toBlocking(), unlike the persist calls above.
        repository.bypassGoals();
        repository.bypassOnboardingRatePain();
        repository.bypassDeviceRegistration();
    }

    @Test
    public void walksThroughTheFourStepsToTheDashboardAndIsNotShownAgain() throws Exception {
        // setup() takes the activity through create, start and resume, so its first fragment is
        // shown before waiting.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> current(activity) instanceof SetupAssistantIntroFragment);

        tapContinueUntil(activity, InsertDeviceFragment.class);
        tapContinueUntil(activity, AttachElectrodeFragment.class);
        tapContinueUntil(activity, PlaceBandOnLegFragment.class);
        // On this onboarding route the indicator is visible on the last step, while the support
        // route expects View.GONE.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.progress_indicator).getVisibility());
        tapContinueUntil(activity, DashboardFragment.class);

        // first() blocks for the first value, which must be true once the dashboard is reached.
        assertTrue(repository.shouldSkipSetupAssistant().toBlocking().first());
    }

    @Test
    public void fromSupportItEndsBackAtSupportWithoutProgressIndicator() throws Exception {
        // Marks the assistant as done, so the launch lands on the dashboard instead of the intro.
        repository.bypassSetupAssistant();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> current(activity) instanceof DashboardFragment);

        // Entered from support, the flow starts at InsertDeviceFragment and never shows the intro.
        activity.getInjectorComponent().navigationCoordinator().handleNavigateToSupportSetupAssistant().subscribe();
        waitFor(() -> current(activity) instanceof InsertDeviceFragment);
        tapContinueUntil(activity, AttachElectrodeFragment.class);
        tapContinueUntil(activity, PlaceBandOnLegFragment.class);
        assertEquals(View.GONE, activity.findViewById(R.id.progress_indicator).getVisibility());
        tapContinueUntil(activity, SupportFragment.class);
        // After the flow ends back at Support, the coordinator reports that there is no screen to
        // go up to.
        assertFalse(activity.getInjectorComponent().navigationCoordinator().canGoUp());
    }

    /**
     * The current fragment must have a view with continue_button, or the click fails with a
     * NullPointerException; the wait then lasts until the current fragment is an instance of next.
     */
    private static void tapContinueUntil(MainActivity activity, Class<? extends Fragment> next) throws InterruptedException {
        current(activity).getView().findViewById(R.id.continue_button).performClick();
        waitFor(() -> next.isInstance(current(activity)));
    }
}
