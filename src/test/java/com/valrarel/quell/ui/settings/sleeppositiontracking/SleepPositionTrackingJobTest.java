/*
 * Opens sleep position tracking from the settings with device D launched and sets the sham
 * device's status. It then picks a leg, starts tracking and checks what reached the device.
 * openSleepPositionTracking fills the shared sham and device fields, checks that the settings row
 * reads "Off" and opens the tracking screen, so each test calls it before using those fields. When
 * the device is on the skin and lying down, starting for the left leg configures it for that leg,
 * and the app returns to settings with the row reading "On". When the device is off the skin, an
 * alert shows and nothing is configured on the device.
 */
package com.valrarel.quell.ui.settings.sleeppositiontracking;

import static com.valrarel.quell.ui.settings.SettingsScreens.current;
import static com.valrarel.quell.ui.settings.SettingsScreens.detailOf;
import static com.valrarel.quell.ui.settings.SettingsScreens.idleFor;
import static com.valrarel.quell.ui.settings.SettingsScreens.launchWithDeviceD;
import static com.valrarel.quell.ui.settings.SettingsScreens.rowTitled;
import static com.valrarel.quell.ui.settings.SettingsScreens.tapMenu;
import static com.valrarel.quell.ui.settings.SettingsScreens.tapRow;
import static com.valrarel.quell.ui.settings.SettingsScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.widget.TextView;

import com.valrarel.quell.QuellAppRule;
import com.valrarel.quell.R;
import com.valrarel.quell.bluetooth.SleepPositionTrackingLegType;
import com.valrarel.quell.bluetooth.api.sham.ShamBluetoothDevice;
import com.valrarel.quell.bluetooth.api.sham.ShamQuellDevice;
import com.valrarel.quell.ui.MainActivity;
import com.valrarel.quell.ui.settings.SettingsFragment;
import com.valrarel.quell.ui.settings.SettingsScreens;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Sleep position tracking from the settings: the user, wearing the device and lying down, picks
 * the leg it is on and starts tracking; the device is configured for that leg.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class SleepPositionTrackingJobTest {

    /**
     * Gives each test its own component, from which the sham device and the app state are taken.
     */
    @Rule
    public QuellAppRule app = new QuellAppRule();

    /**
     * Null until openSleepPositionTracking runs; it is used to change and read the sham device's
     * status.
     */
    private ShamQuellDevice sham;
    private ShamBluetoothDevice device;

    private MainActivity openSleepPositionTracking() throws Exception {
        MainActivity activity = launchWithDeviceD(app);
        sham = app.component().shamQuellDevice();
        // The sham's record for the device that launchWithDeviceD registered.
        device = sham.findRegisteredDeviceBySerialNumber(SettingsScreens.SERIAL_D);
        tapMenu(activity, R.id.drawer_settings);
        waitFor(() -> current(activity) instanceof SettingsFragment
                && rowTitled(activity.findViewById(R.id.listview), "Sleep Position Tracking") != null);
        // Tracking starts off, so the "On" seen later comes from this test.
        assertEquals("Off", detailOf(activity.findViewById(R.id.listview), "Sleep Position Tracking"));
        tapRow(activity, R.id.listview, "Sleep Position Tracking");
        waitFor(() -> current(activity) instanceof SleepPositionTrackingFragment);
        return activity;
    }

    @Test
    public void trackingStartedForTheLeftLegConfiguresTheDevice() throws Exception {
        MainActivity activity = openSleepPositionTracking();
        sham.updateDeviceStatus(device, status -> status.onSkin(true).recumbentNow(true));
        // The wait lasts until the app state reports lying down, so the screen sees that status
        // before Start is clicked.
        waitFor(() -> Boolean.TRUE.equals(app.component().appContext().appStateHolder().isRecumbentNowSignal().toBlocking().first()));

        activity.findViewById(R.id.sleep_position_tracking_left_button).performClick();
        activity.findViewById(R.id.sleep_position_tracking_start_tracking_button).performClick();

        // The device is configured, and its leg value equals LEFT's value.
        waitFor(() -> sham.deviceStatus(device).toesUpConfigured()
                && sham.deviceStatus(device).toesUpLeg() == SleepPositionTrackingLegType.LEFT.value());
        // Success returns to the settings list, where the row now reads "On".
        waitFor(() -> current(activity) instanceof SettingsFragment
                && "On".equals(detailOf(activity.findViewById(R.id.listview), "Sleep Position Tracking")));
    }

    @Test
    public void deviceOffTheLegIsRefusedWithAnAlertAndNothingIsSent() throws Exception {
        MainActivity activity = openSleepPositionTracking();
        sham.updateDeviceStatus(device, status -> status.onSkin(false).recumbentNow(true));
        // There is no app signal to wait on here, so a plain 500 ms idle lets the off-skin status
        // reach the app.
        idleFor(500);

        activity.findViewById(R.id.sleep_position_tracking_right_button).performClick();
        activity.findViewById(R.id.sleep_position_tracking_start_tracking_button).performClick();

        waitFor(() -> alertShows(activity.getString(R.string.unable_to_start_sleep_position_tracking_not_on_skin_description)));
        // The refusal happens before anything is sent, so the device is still not configured.
        assertFalse(sham.deviceStatus(device).toesUpConfigured());
    }

    private static boolean alertShows(String message) {
        // Any showing dialog: the "Setting Up Tracking" spinner can be the latest one made.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView text = dialog.isShowing() ? dialog.findViewById(android.R.id.message) : null;
            // contentEquals compares the wanted message with the CharSequence the view shows, so
            // no toString is needed.
            if (text != null && message.contentEquals(text.getText())) {
                return true;
            }
        }
        return false;
    }
}
