/*
 * Runs in-app calibration end to end against the sham Quell device. Each test launches with device
 * D, marks it on skin and uncalibrated so the overlay dialog appears, then clicks through the
 * overlay's views found by overlayView. The window is focused first, as a phone would do. The
 * first test follows a successful calibration and checks the heartbeat count and the calibrated
 * flags. The second stops the device from taking app commands mid-calibration and checks the
 * failure exit code.
 */
package com.valrarel.quell.ui.overlay.calibration;

import static com.valrarel.quell.ui.settings.SettingsScreens.idleFor;
import static com.valrarel.quell.ui.settings.SettingsScreens.launchWithDeviceD;
import static com.valrarel.quell.ui.settings.SettingsScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import com.valrarel.quell.QuellAppRule;
import com.valrarel.quell.R;
import com.valrarel.quell.bluetooth.CalibrationExitCodeType;
import com.valrarel.quell.bluetooth.DeviceStateType;
import com.valrarel.quell.bluetooth.api.sham.ShamBluetoothDevice;
import com.valrarel.quell.bluetooth.api.sham.ShamQuellDevice;
import com.valrarel.quell.ui.settings.SettingsScreens;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

/**
 * In-app calibration as a user does it on a classic 2.x device: the overlay comes up for an
 * uncalibrated device, the user starts calibration, feels the sensation and taps the button until
 * the device is calibrated.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class CalibrationJobTest {

    /**
     * The component gives access to the sham device, used both to set device status and to read
     * what the app sent to it.
     */
    @Rule
    public QuellAppRule app = new QuellAppRule();

    @Test
    public void userCalibratesTheDeviceInTheApp() throws Exception {
        launchWithDeviceD(app);
        ShamQuellDevice sham = app.component().shamQuellDevice();
        ShamBluetoothDevice device = sham.findRegisteredDeviceBySerialNumber(SettingsScreens.SERIAL_D);
        // Only the status is changed: the device is put on skin and left uncalibrated. The overlay
        // comes up in response to this change.
        sham.updateDeviceStatus(device, status -> status.onSkin(true).calibrated(false));

        // overlayView returns null until the dialog is showing and the view is shown, so this
        // polls for the overlay itself.
        waitFor(() -> overlayView(R.id.start_calibration_button) != null);
        // Focus is given before the first click, since Robolectric does not give a shown dialog's
        // window focus by itself.
        focusOverlayWindow();
        overlayView(R.id.start_calibration_button).performClick();

        // The heartbeat must keep the device calibrating past its one-second watchdog while the
        // user waits for the sensation.
        waitFor(() -> overlayView(R.id.sensation_felt_button) != null);
        // Baseline count, so the check below measures only heartbeats sent during the two-second
        // wait.
        int heartbeats = sham.countOfHeartbeats(device);
        idleFor(2000);
        assertEquals(DeviceStateType.APP_CALIBRATION.value(), sham.deviceStatus(device).deviceState());
        // More than three new heartbeats over two seconds, while the device is still in app
        // calibration, shows that calibration was kept alive by the heartbeats.
        assertTrue(sham.countOfHeartbeats(device) > heartbeats + 3);
        for (int i = 0; i < 3; i++) {
            // The view is looked up again on each pass because the overlay may have replaced it
            // after the previous tap.
            View felt = overlayView(R.id.sensation_felt_button);
            // Each tap waits for the button to be enabled again, since a click on a disabled view
            // does nothing.
            waitFor(() -> felt.isEnabled());
            felt.performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }

        waitFor(() -> overlayView(R.id.start_therapy_button) != null);
        assertTrue(sham.deviceStatus(device).calibrated());
        // Besides the device's own flag, the app's calibrated signal must also turn true before
        // the test ends.
        waitFor(() -> Boolean.TRUE.equals(app.component().appContext().appStateHolder().deviceCalibratedSignal().toBlocking().first()));
    }

    @Test
    public void heartbeatsThatNoLongerReachTheDeviceEndCalibrationInTheFailureScreen() throws Exception {
        launchWithDeviceD(app);
        ShamQuellDevice sham = app.component().shamQuellDevice();
        ShamBluetoothDevice device = sham.findRegisteredDeviceBySerialNumber(SettingsScreens.SERIAL_D);
        sham.updateDeviceStatus(device, status -> status.onSkin(true).calibrated(false));
        waitFor(() -> overlayView(R.id.start_calibration_button) != null);
        focusOverlayWindow();
        overlayView(R.id.start_calibration_button).performClick();
        waitFor(() -> overlayView(R.id.sensation_felt_button) != null);

        // The sham now drops app control commands, heartbeats included, so calibration must end on
        // the device side.
        sham.ignoreAppControlCommands(device, true);

        waitFor(() -> overlayView(R.id.repeat_calibration_button) != null);
        // The device must record a heartbeat halt, and the overlay must offer a repeat, while
        // staying uncalibrated.
        assertEquals(CalibrationExitCodeType.HEARTBEAT_HALT.value(), sham.deviceStatus(device).calibrationExitCode());
        assertFalse(sham.deviceStatus(device).calibrated());
    }

    /** The shown view with {@code id} in the newest showing dialog that has one (the overlay). */
    private static View overlayView(int id) {
        // Searched from the newest dialog backwards, so the first match found belongs to the most
        // recently shown dialog.
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            Dialog dialog = dialogs.get(i);
            View view = dialog.isShowing() ? dialog.getWindow().getDecorView().findViewById(id) : null;
            if (view != null && view.isShown()) {
                return view;
            }
        }
        return null;
    }

    /** The overlay's window gains focus, as the system gives it to a dialog shown on a phone. */
    private static void focusOverlayWindow() {
        // The root view's parent is the window's view root; windowFocusChanged is called on it
        // reflectively because that method is not public API.
        Object viewRoot = overlayView(R.id.calibration_container).getRootView().getParent();
        ReflectionHelpers.callInstanceMethod(viewRoot, "windowFocusChanged",
                ReflectionHelpers.ClassParameter.from(boolean.class, true));
        // The focus change is posted, so the looper is idled for it to reach the dialog.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
