/*
 * Launches MainActivity under Robolectric and checks what it shows in three cases: a fresh
 * install, Bluetooth being turned off, and an invalid-data alert around a trip to the background.
 * Dialogs are counted by the three dialogsShowing overloads. The id and text overloads only build
 * a predicate on a dialog's decor view, and the third overload applies it to every dialog
 * ShadowDialog has seen shown. The background test depends on its order of calls: stop the
 * controller, idle, restart and resume, then wait for the flag to read false before raising it
 * again.
 */
package com.valrarel.quell.ui;

import static com.valrarel.quell.ui.settings.SettingsScreens.current;
import static com.valrarel.quell.ui.settings.SettingsScreens.findText;
import static com.valrarel.quell.ui.settings.SettingsScreens.idleFor;
import static com.valrarel.quell.ui.settings.SettingsScreens.launchWithDeviceD;
import static com.valrarel.quell.ui.settings.SettingsScreens.persistOnboarded;
import static com.valrarel.quell.ui.settings.SettingsScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Fragment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.valrarel.quell.QuellAppRule;
import com.valrarel.quell.R;
import com.valrarel.quell.injection.TestingApplicationComponent;
import com.valrarel.quell.ui.dashboard.DashboardFragment;
import com.valrarel.quell.ui.onboarding.welcome.WelcomeScreenFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import rx.functions.Func1;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Text the String overload of dialogsShowing searches each dialog for; it has to match the
     * app's wording, or the invalid-data test never sees its alert.
     */
    private static final String INVALID_DATA_MESSAGE = "Your device sent data the app could not read. Try reconnecting.";

    /**
     * Supplies component(), through which the tests reach the sham Bluetooth, the app context and
     * its state holder.
     */
    @Rule
    public QuellAppRule app = new QuellAppRule();

    @Test
    public void aFreshInstallOpensOnTheWelcomeScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling the main looper runs work posted during setup, such as fragment transactions,
        // before content_frame is queried; otherwise the fragment may not be attached yet.
        shadowOf(Looper.getMainLooper()).idle();

        // content_frame holds the current screen, so its fragment's type tells which screen the
        // app opened on.
        Fragment screen = activity.getFragmentManager().findFragmentById(R.id.content_frame);
        assertTrue(screen instanceof WelcomeScreenFragment);
        TextView continueButton = screen.getView().findViewById(R.id.continue_button);
        assertTrue(continueButton.isShown());
        assertEquals("Continue", continueButton.getText().toString());
        // The developer skip stays hidden, and the welcome screen hides the action bar.
        assertEquals(View.GONE, screen.getView().findViewById(R.id.skip_onboarding_button).getVisibility());
        assertFalse(activity.getSupportActionBar().isShowing());
    }

    @Test
    public void bluetoothTurnedOffShowsItsOverlayOnce() throws Exception {
        launchWithDeviceD(app);

        app.component().shamBluetooth().disableBluetooth();
        // The test first waits for at least one overlay to show, then idles another 500 ms so that
        // a second copy would have time to appear before the count must be exactly 1.
        waitFor(() -> dialogsShowing(R.id.bluetooth_disabled_overlay_secondary_label) > 0);
        idleFor(500);
        assertEquals(1, dialogsShowing(R.id.bluetooth_disabled_overlay_secondary_label));
    }

    @Test
    public void theInvalidDataAlertStillShowsAfterTheUserLeavesAndComesBackToTheApp() throws Exception {
        TestingApplicationComponent c = app.component();
        // A paired device the phone never finds, so the connection does not become ready and
        // dismiss the alert.
        persistOnboarded(app, "2400009999", "06:05:04:03:02:99");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> current(controller.get()) instanceof DashboardFragment);

        // Raises the invalid-data flag straight in the app state rather than through a device,
        // which is enough for the alert to react.
        c.appContext().appStateHolder().updateState(state -> state.invalidDeviceDataReceived(true));
        waitFor(() -> dialogsShowing(INVALID_DATA_MESSAGE) == 1);

        // The user leaves the app long enough for it to count as in the background, which closes
        // the alert and resets the device state; back in the app, invalid data arrives again.
        controller.pause().stop();
        // Only after this 1500 ms idle does the stopped app count as in the background, so the
        // alert must already be gone by the next assertion.
        idleFor(1500);
        assertEquals(0, dialogsShowing(INVALID_DATA_MESSAGE));
        controller.restart().resume();
        // The test waits for the reset to take effect first, so the true set next is a new change
        // of the flag and not the value left over from before the trip.
        waitFor(() -> !c.appContext().appStateHolder().invalidDeviceDataReceivedSignal().toBlocking().first());
        c.appContext().appStateHolder().updateState(state -> state.invalidDeviceDataReceived(true));
        waitFor(() -> dialogsShowing(INVALID_DATA_MESSAGE) == 1);
    }

    /** How many showing dialogs hold a view with {@code id}. */
    private static int dialogsShowing(int id) {
        // Matches dialogs whose decor view contains a view with this id, whatever its visibility.
        return dialogsShowing(decor -> decor.findViewById(id) != null);
    }

    /** How many showing dialogs show {@code text}. */
    private static int dialogsShowing(String text) {
        return dialogsShowing(decor -> findText(decor, text) != null);
    }

    /**
     * getShownDialogs can still list dialogs that were later dismissed, so each one is also
     * checked with isShowing. For example, if three dialogs were shown, one was dismissed and both
     * remaining ones hold the view, the result is 2.
     */
    private static int dialogsShowing(Func1<View, Boolean> holds) {
        int count = 0;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && holds.call(dialog.getWindow().getDecorView())) {
                count++;
            }
        }
        return count;
    }
}
