/*
 * Checks that the lights out and awake buttons reach simulated device D, each pressed from a fresh
 * visit to the lights out screen. The device is first marked as on skin. After each press the test
 * waits for the device's status flag for that virtual button, then for the app to return to the
 * settings list.
 */
package com.valrarel.quell.ui.settings.lightsout;

import static com.valrarel.quell.ui.settings.SettingsScreens.current;
import static com.valrarel.quell.ui.settings.SettingsScreens.launchWithDeviceD;
import static com.valrarel.quell.ui.settings.SettingsScreens.rowTitled;
import static com.valrarel.quell.ui.settings.SettingsScreens.tapMenu;
import static com.valrarel.quell.ui.settings.SettingsScreens.tapRow;
import static com.valrarel.quell.ui.settings.SettingsScreens.waitFor;
import static org.junit.Assert.assertEquals;

import com.valrarel.quell.QuellAppRule;
import com.valrarel.quell.R;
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

/**
 * Lights out and awake from the settings, tapped while wearing the device: each reaches the
 * simulated device, which acknowledges it, and the screen closes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class LightsOutJobTest {

    @Rule
    public QuellAppRule app = new QuellAppRule();

    @Test
    public void lightsOutAndAwakeReachTheDevice() throws Exception {
        MainActivity activity = launchWithDeviceD(app);
        ShamQuellDevice sham = app.component().shamQuellDevice();
        ShamBluetoothDevice device = sham.findRegisteredDeviceBySerialNumber(SettingsScreens.SERIAL_D);
        // The status is changed through a function applied to the device's status and is set
        // before the screen opens.
        sham.updateDeviceStatus(device, status -> status.onSkin(true));
        tapMenu(activity, R.id.drawer_settings);
        // The wait also needs the Lights Out row, so tapRow finds it.
        waitFor(() -> current(activity) instanceof SettingsFragment
                && rowTitled(activity.findViewById(R.id.listview), "Lights Out") != null);

        tapRow(activity, R.id.listview, "Lights Out");
        waitFor(() -> current(activity) instanceof SettingsLightsOutFragment);
        activity.findViewById(R.id.lights_out_button).performClick();
        // The device's flag is awaited first, then the screen's return to the settings list.
        waitFor(() -> sham.deviceStatus(device).lightsOutVBReceived());
        waitFor(() -> current(activity) instanceof SettingsFragment);

        // The screen closed after the first press, so it is opened again for the awake button.
        tapRow(activity, R.id.listview, "Lights Out");
        waitFor(() -> current(activity) instanceof SettingsLightsOutFragment);
        activity.findViewById(R.id.awake_button).performClick();
        waitFor(() -> sham.deviceStatus(device).wakeUpVBReceived());
        waitFor(() -> current(activity) instanceof SettingsFragment);
        // The last virtual button command the simulated device recorded follows the awake press
        // and must equal this fixed expected value.
        assertEquals(-1610415357, sham.lastVirtualButtonCommand(device));
    }
}
