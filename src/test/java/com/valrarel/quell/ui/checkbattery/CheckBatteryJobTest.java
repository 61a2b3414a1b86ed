/*
 * Checks that continuing past the warnings shows CheckBatteryFragment, and that its Continue
 * button leads to StartPairingFragment with a step up available. The activity is built directly
 * and the main looper idled, so its startup work finishes before the navigation coordinator is
 * driven.
 */
package com.valrarel.quell.ui.checkbattery;

import static com.valrarel.quell.ui.settings.SettingsScreens.current;
import static com.valrarel.quell.ui.settings.SettingsScreens.waitFor;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.valrarel.quell.QuellAppRule;
import com.valrarel.quell.R;
import com.valrarel.quell.ui.MainActivity;
import com.valrarel.quell.ui.pairing.StartPairingFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CheckBatteryJobTest {

    @Rule
    public QuellAppRule app = new QuellAppRule();

    @Test
    public void afterTheWarningsCheckBatteryContinuesToPairing() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs pending main-thread tasks so startup navigation settles before the test drives its
        // own.
        shadowOf(Looper.getMainLooper()).idle();

        // The coordinator is called directly rather than by tapping through the warnings screen,
        // and subscribe starts the returned work.
        activity.getInjectorComponent().navigationCoordinator().handleWarningsContinue().subscribe();
        waitFor(() -> current(activity) instanceof CheckBatteryFragment);
        // The click goes to the current fragment's own view, so the button must be in that
        // fragment's layout.
        current(activity).getView().findViewById(R.id.continue_button).performClick();
        waitFor(() -> current(activity) instanceof StartPairingFragment);

        // The pairing screen is pushed, so back returns to the battery check.
        assertTrue(activity.getInjectorComponent().navigationCoordinator().canGoUp());
    }
}
