/*
 * Drives pairing from the start pairing screen into digit entry against the simulated devices.
 * startAtEnterDigits pauses the Choreographer, launches, navigates to start pairing and taps
 * continue. Tests then set the serial digits directly and poll for the next fragment with local
 * waits that advance the main looper's clock and also sleep for real. Three outcomes are checked:
 * two digits matching a device pair it, one digit only updates the display, and digits matching no
 * device time out into an alert.
 */
package com.valrarel.quell.ui.pairing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Fragment;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.valrarel.quell.QuellAppRule;
import com.valrarel.quell.R;
import com.valrarel.quell.bluetooth.PairedDeviceInfo;
import com.valrarel.quell.ui.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

import rx.functions.Func0;

@RunWith(RobolectricTestRunner.class)
public class PairingJobTest {

    @Rule
    public QuellAppRule app = new QuellAppRule();

    @Test
    public void pairsWithTheSimulatedDeviceWhoseSerialEndsInTheEnteredDigits() throws Exception {
        MainActivity activity = startAtEnterDigits();

        ((EditText) activity.findViewById(R.id.pairing_serial_number_entry)).setText("34");
        // Setting the second digit is enough to start the search; no button is tapped.
        waitFor(() -> current(activity) instanceof PairingSuccessFragment);

        PairedDeviceInfo paired = app.component().appRepository().pairedDeviceInfo().toBlocking().first();
        // The whole serial number stored is the one whose last two digits are "34".
        assertEquals("2400001234", paired.serialNumber());
        assertEquals("06:05:04:03:02:0B", paired.hardwareAddress());
    }

    @Test
    public void oneDigitIsPaddedAndDoesNotStartLooking() throws Exception {
        MainActivity activity = startAtEnterDigits();

        ((EditText) activity.findViewById(R.id.pairing_serial_number_entry)).setText("3");
        idleFor(500);

        // With one digit, the display shows it followed by a dash.
        assertEquals("3–", ((TextView) activity.findViewById(R.id.pairing_serial_number_display)).getText().toString());
        // The screen stays on digit entry after half a second, so one digit never starts a search.
        assertTrue(current(activity) instanceof PairingEnterDigitsFragment);
    }

    @Test
    public void digitsMatchingNoDeviceTimeOutIntoAnAlertThatLeadsBackToStart() throws Exception {
        MainActivity activity = startAtEnterDigits();

        ((EditText) activity.findViewById(R.id.pairing_serial_number_entry)).setText("99");
        waitFor(() -> current(activity) instanceof LookingScreenFragment);
        // The fake clock jumps 46 seconds; the test expects that to be past the time the looking
        // screen waits before giving up.
        app.component().fakeClock().setOffsetTime(app.component().fakeClock().now().plusSeconds(46));
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());

        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.unknown_pairing_error), shadowOf(alert).getMessage().toString());
        // A timed-out search must leave no paired device stored.
        assertNull(app.component().appRepository().pairedDeviceInfo().toBlocking().first());
        // The alert's neutral button is what leads back to the start pairing screen.
        alert.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        waitFor(() -> current(activity) instanceof StartPairingFragment);
    }

    private MainActivity startAtEnterDigits() throws InterruptedException {
        // The looking screen's wireless animation restarts itself; with frames tied to the
        // looper clock each idle step runs a bounded number of frames.
        ShadowChoreographer.setPaused(true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A short idle lets the activity's first screen settle before navigation is requested.
        idleFor(100);
        activity.getInjectorComponent().navigationCoordinator().navigateToStartPairingScreen().subscribe();
        waitFor(() -> current(activity) instanceof StartPairingFragment);
        // Clicked directly, without the shown and enabled check that OnboardingScreens.tap makes.
        activity.findViewById(R.id.continue_button).performClick();
        waitFor(() -> current(activity) instanceof PairingEnterDigitsFragment);
        return activity;
    }

    private static Fragment current(MainActivity activity) {
        // The fragment shown in content_frame, which every wait here checks.
        return activity.getFragmentManager().findFragmentById(R.id.content_frame);
    }

    private static void idleFor(int millis) throws InterruptedException {
        // Whole 50 ms steps only: 500 gives 10 steps, 100 gives 2, and any remainder under 50 is
        // dropped. Each step advances the looper clock and also sleeps, so work on other threads
        // can progress too.
        for (int i = 0; i < millis / 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        // A final idle runs anything already due that the last step posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitFor(Func0<Boolean> condition) throws InterruptedException {
        // At most 300 rounds of 50 ms, about 15 seconds of looper time plus the same in real
        // sleep; the condition is checked before each round.
        for (int i = 0; i < 300 && !condition.call(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        // One last check after a final idle; if the condition never held, the assertion fails with
        // no message.
        assertTrue(condition.call());
    }
}
