/*
 * Drives the main activity under Robolectric against a simulated paired device and checks what the
 * dashboard shows as the device's status, Bluetooth and connection change. Each test saves an
 * onboarded state for one serial number and address, looks that device up in the simulated
 * registry, and launches the activity; most use launchPairedOnDashboard, which also waits for the
 * dashboard and its off-leg title. Changes go into the simulated device, simulated Bluetooth or
 * fake clock, and waitFor then polls until the UI or device catches up, so no assertion races the
 * app's asynchronous updates.
 */
package com.valrarel.quell.ui.dashboard;

import static com.valrarel.quell.ui.settings.SettingsScreens.current;
import static com.valrarel.quell.ui.settings.SettingsScreens.idleFor;
import static com.valrarel.quell.ui.settings.SettingsScreens.persistOnboarded;
import static com.valrarel.quell.ui.settings.SettingsScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.valrarel.quell.QuellAppRule;
import com.valrarel.quell.R;
import com.valrarel.quell.bluetooth.DeviceStateType;
import com.valrarel.quell.bluetooth.api.sham.ShamBluetoothDevice;
import com.valrarel.quell.bluetooth.api.sham.ShamQuellDevice;
import com.valrarel.quell.injection.TestingApplicationComponent;
import com.valrarel.quell.ui.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class DashboardJobTest {

    /**
     * Supplies the testing component whose simulated Bluetooth, simulated device, fake clock and
     * repository every test works through.
     */
    @Rule
    public QuellAppRule app = new QuellAppRule();

    /**
     * Set by launchPairedOnDashboard or by the discovery test, and read by title and iconValue, so
     * neither helper works before a launch.
     */
    private MainActivity activity;
    /**
     * The simulated device registry, used both to push status changes and to read back what the
     * app commanded.
     */
    private ShamQuellDevice sham;
    private ShamBluetoothDevice device;

    /**
     * Starting therapy, one intensity step and stopping are each confirmed on the simulated device
     * as well as on screen.
     */
    @Test
    public void showsTheDeviceStatusAndStartsAdjustsAndStopsTherapyOnIt() throws Exception {
        launchPairedOnDashboard();
        assertEquals("100%", iconValue(R.id.battery_item));

        // The start button only appears once the device reports being on skin.
        sham.updateDeviceStatus(device, status -> status.onSkin(true));
        waitFor(() -> activity.findViewById(R.id.dashboard_start_therapy_button).getVisibility() == View.VISIBLE);
        activity.findViewById(R.id.dashboard_start_therapy_button).performClick();
        waitFor(() -> title().equals(activity.getString(R.string.dashboard_therapy)));
        assertEquals(DeviceStateType.THERAPY.value(), sham.deviceStatus(device).deviceState());

        activity.findViewById(R.id.increase_intensity_button).performClick();
        // One press of the increase button must show up as an intensity of 101 on the device.
        waitFor(() -> sham.deviceStatus(device).stimulationIntensity() == 101);

        activity.findViewById(R.id.dashboard_stop_therapy_button).performClick();
        // The device returns to STANDBY_ON first, and the title then switches to the next-therapy
        // status.
        waitFor(() -> sham.deviceStatus(device).deviceState() == DeviceStateType.STANDBY_ON.value());
        waitFor(() -> title().equals(activity.getString(R.string.dashboard_next_therapy)));
    }

    @Test
    public void lowBatteryShowsInTheStatusTheIconAndItsPopup() throws Exception {
        launchPairedOnDashboard();

        // A level of 4 is below the low-battery threshold of 9 checked in
        // StatusSubviewChooserTest, so the title changes.
        sham.updateDeviceStatus(device, status -> status.batteryLevel(4));
        waitFor(() -> title().equals(activity.getString(R.string.dashboard_low_battery)));
        assertEquals("4%", iconValue(R.id.battery_item));

        activity.findViewById(R.id.battery_item).performClick();
        // The popup opens asynchronously, so the test polls for it before reading its content
        // view.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("4%", ((TextView) popup.getContentView().findViewById(R.id.battery_popup_percent)).getText().toString());
        assertEquals("10 sessions remaining",
                ((TextView) popup.getContentView().findViewById(R.id.battery_popup_sessions)).getText().toString());
    }

    @Test
    public void bluetoothOffAndDeviceOutOfReachBringUpTheirOverlays() throws Exception {
        launchPairedOnDashboard();
        TestingApplicationComponent c = app.component();

        // Turning Bluetooth off must raise the overlay that holds the Bluetooth-disabled secondary
        // label.
        c.shamBluetooth().disableBluetooth();
        waitFor(() -> overlayHas(R.id.bluetooth_disabled_overlay_secondary_label));

        c.shamBluetooth().enableBluetooth();
        c.shamBluetooth().removeInRangeDevice(device);
        // Turning Bluetooth back on dismisses that overlay; the device is already out of range,
        // but its overlay appears only after the clock moves on.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        // Moves the fake clock 25 seconds ahead so the app sees the device missing for that long.
        c.fakeClock().setOffsetTime(c.fakeClock().now().plusSeconds(25));
        // The out-of-reach overlay is recognized by its close button.
        waitFor(() -> overlayHas(R.id.close_button));
    }

    @Test
    public void anUncalibratedDeviceBringsUpTheCalibrationOverlay() throws Exception {
        launchPairedOnDashboard();

        // Marking the device uncalibrated is enough; the calibration overlay is recognized by its
        // unpair button.
        sham.updateDeviceStatus(device, status -> status.calibrated(false));

        waitFor(() -> overlayHas(R.id.unpair_button));
    }

    /**
     * Sets up the device by hand rather than through launchPairedOnDashboard, because the
     * discovery delay has to be in place before the activity connects.
     */
    @Test
    public void serviceDiscoveryThatNeverFinishesIsGivenUpAndTheDeviceConnectsAgain() throws Exception {
        TestingApplicationComponent c = app.component();
        persistOnboarded(app, "2400001234", "06:05:04:03:02:0B");
        sham = c.shamQuellDevice();
        device = sham.findRegisteredDeviceBySerialNumber("2400001234");
        // A ten-minute delay keeps service discovery from finishing during the test.
        device.setDiscoverServicesDelay(600_000L);

        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits until the device reports state 2, the point where service discovery is pending.
        waitFor(() -> device.getConnectionState() == 2);
        idleFor(1000);
        // Clears the delay so that the next connection attempt can complete discovery.
        device.setDiscoverServicesDelay(0L);
        // Moves the fake clock 46 seconds ahead so the app gives up on the pending discovery.
        c.fakeClock().setOffsetTime(c.fakeClock().now().plusSeconds(46));

        waitFor(() -> title().equals(activity.getString(R.string.dashboard_off_leg)));
        // Connection states 1 and 2, a drop to 0, then 1 and 2 again: exactly one disconnect and
        // one reconnect.
        assertEquals(Arrays.asList(1, 2, 0, 1, 2), device.connectionStateHistory());
    }

    /**
     * Both waits are needed: the fragment can be current before the status title has been set.
     */
    private void launchPairedOnDashboard() throws InterruptedException {
        TestingApplicationComponent c = app.component();
        persistOnboarded(app, "2400001234", "06:05:04:03:02:0B");
        sham = c.shamQuellDevice();
        device = sham.findRegisteredDeviceBySerialNumber("2400001234");

        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> current(activity) instanceof DashboardFragment);
        waitFor(() -> title().equals(activity.getString(R.string.dashboard_off_leg)));
    }

    /**
     * Checks only the most recent dialog; it must be showing and contain the given view, and a
     * null dialog counts as no overlay.
     */
    private boolean overlayHas(int viewId) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && dialog.getWindow().getDecorView().findViewById(viewId) != null;
    }

    /**
     * Returns an empty string until the title view exists, so waitFor lambdas can call it right
     * after launch.
     */
    private String title() {
        TextView title = activity.findViewById(R.id.dashboard_title);
        return title == null ? "" : title.getText().toString();
    }

    /**
     * Reads the value label inside a dashboard icon item, such as "100%" on the battery item, and
     * fails if the item is absent.
     */
    private String iconValue(int itemId) {
        View item = activity.findViewById(itemId);
        assertNotNull(item);
        return ((TextView) item.findViewById(R.id.value_label)).getText().toString();
    }
}
