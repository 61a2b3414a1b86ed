/*
 * Drives the settings screens with Robolectric as a user would, and checks that each choice lands
 * where it belongs: on the simulated device, in the app state holder or in the repository. The
 * tall screen qualifier lets more rows exist as ListView children, and those are all that
 * rowTitled searches. Most tests start with openSettings, which launches on the dashboard paired
 * with device D and waits for the settings list; two tests use device A. Rows are tapped through
 * SettingsScreens helpers, and results are polled with waitFor while the main looper runs.
 */
package com.valrarel.quell.ui.settings;

import static com.valrarel.quell.ui.settings.SettingsScreens.current;
import static com.valrarel.quell.ui.settings.SettingsScreens.detailOf;
import static com.valrarel.quell.ui.settings.SettingsScreens.idleFor;
import static com.valrarel.quell.ui.settings.SettingsScreens.launchOnDashboard;
import static com.valrarel.quell.ui.settings.SettingsScreens.launchWithDeviceA;
import static com.valrarel.quell.ui.settings.SettingsScreens.launchWithDeviceD;
import static com.valrarel.quell.ui.settings.SettingsScreens.rowTitled;
import static com.valrarel.quell.ui.settings.SettingsScreens.tapMenu;
import static com.valrarel.quell.ui.settings.SettingsScreens.tapRow;
import static com.valrarel.quell.ui.settings.SettingsScreens.texts;
import static com.valrarel.quell.ui.settings.SettingsScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import com.valrarel.quell.QuellAppRule;
import com.valrarel.quell.R;
import com.valrarel.quell.bluetooth.DeviceSettingsInformation;
import com.valrarel.quell.bluetooth.DosageSettingType;
import com.valrarel.quell.bluetooth.OvernightTherapySettingType;
import com.valrarel.quell.bluetooth.api.sham.ShamQuellDevice;
import com.valrarel.quell.ui.MainActivity;
import com.valrarel.quell.ui.pairing.StartPairingFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

import rx.functions.Func0;

/**
 * Settings as a user changes them: opened from the main menu, a row tapped, an option picked or a
 * switch flipped; the choice must be stored in the app and, for device settings, reach the
 * simulated device.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class SettingsJobTest {

    @Rule
    public QuellAppRule app = new QuellAppRule();

    /**
     * Reads device D's settings as the simulated device holds them, not as the app believes them
     * to be. The lookup is repeated on every call, so each poll sees current values.
     */
    private DeviceSettingsInformation deviceSettings() {
        ShamQuellDevice sham = app.component().shamQuellDevice();
        return sham.deviceSettings(sham.findRegisteredDeviceBySerialNumber(SettingsScreens.SERIAL_D));
    }

    /**
     * The list is looked up by id across the whole activity. Sub-screens such as the dose options
     * use the same id, so after a tap this returns whichever list is now shown.
     */
    private ListView list(MainActivity activity) {
        return activity.findViewById(R.id.listview);
    }

    /**
     * Waiting for the Therapy Dose row as well as the fragment ensures the rows are laid out
     * before tapping. Device D offers that row; device A does not, as the firmware test shows.
     */
    private MainActivity openSettings() throws Exception {
        MainActivity activity = launchWithDeviceD(app);
        tapMenu(activity, R.id.drawer_settings);
        waitFor(() -> current(activity) instanceof SettingsFragment && rowTitled(list(activity), "Therapy Dose") != null);
        return activity;
    }

    @Test
    public void therapyDosePickedInSettingsIsSentToTheDevice() throws Exception {
        MainActivity activity = openSettings();
        // The dose starts as Regular, so a change to High can be observed.
        assertEquals("Regular", detailOf(list(activity), "Therapy Dose"));

        tapRow(activity, R.id.listview, "Therapy Dose");
        // This tap searches the dose option list, which now sits under the same list id.
        tapRow(activity, R.id.listview, "High");

        // Both the device's raw dosage value and the app state's dosage signal must become HIGH.
        waitFor(() -> deviceSettings().dosageSetting() == DosageSettingType.HIGH.value()
                && DosageSettingType.HIGH == app.component().appContext().appStateHolder().deviceDosageSettingSignal().toBlocking().first());
        // Going back must also refresh the row's detail text to the new choice.
        activity.onBackPressed();
        waitFor(() -> current(activity) instanceof SettingsFragment);
        waitFor(() -> "High".equals(detailOf(list(activity), "Therapy Dose")));
    }

    @Test
    public void sleepModePickedInSettingsIsSentToTheDevice() throws Exception {
        MainActivity activity = openSettings();

        tapRow(activity, R.id.listview, "Sleep Mode");
        List<String> options = texts(list(activity));
        // containsAll is used because the screen's texts may include more than the four options;
        // the full list is printed if the check fails.
        assertTrue(options.toString(), options.containsAll(List.of("Bedtime", "Gentle", "Regular", "Dynamic")));
        tapRow(activity, R.id.listview, "Gentle");

        waitFor(() -> deviceSettings().overnightTherapySetting() == OvernightTherapySettingType.GENTLE.value());
    }

    /**
     * Device A has automatic restart on, so this test first checks the refusal and then the
     * successful write after turning restart off.
     */
    @Test
    public void sleepModeIsRefusedWhileAutomaticRestartIsOnAndSentWhileItIsOff() throws Exception {
        MainActivity activity = launchWithDeviceA(app);
        ShamQuellDevice sham = app.component().shamQuellDevice();
        Func0<DeviceSettingsInformation> settingsOfA =
                () -> sham.deviceSettings(sham.findRegisteredDeviceBySerialNumber(SettingsScreens.SERIAL_A));
        // The starting sleep mode must differ from GENTLE, otherwise an unchanged value could not
        // be told apart from a written one.
        int before = settingsOfA.call().overnightTherapySetting();
        assertTrue(before != OvernightTherapySettingType.GENTLE.value());
        tapMenu(activity, R.id.drawer_settings);
        waitFor(() -> current(activity) instanceof SettingsFragment && rowTitled(list(activity), "Automatic Restart") != null);

        // Automatic restart is on: the app refuses and the device keeps its sleep mode.
        tapRow(activity, R.id.listview, "Automatic Restart");
        CompoundButton autoRestart = rowTitled(list(activity), "Automatic Restart").findViewById(R.id.list_item_switch);
        waitFor(autoRestart::isChecked);
        activity.onBackPressed();
        waitFor(() -> current(activity) instanceof SettingsFragment);
        tapRow(activity, R.id.listview, "Sleep Mode");
        tapRow(activity, R.id.listview, "Gentle");
        // The refusal appears as an alert dialog, found as the latest one Robolectric recorded.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Turn off automatic restart before changing sleep mode.", shadowOf(alert).getMessage().toString());
        alert.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        // A write that never happens cannot be waited for, so the looper runs for a fixed 500 ms
        // before the device value is compared with the starting one.
        idleFor(500);
        assertEquals(before, settingsOfA.call().overnightTherapySetting());

        // Automatic restart turned off: the same choice is written to the device.
        activity.onBackPressed();
        waitFor(() -> current(activity) instanceof SettingsFragment);
        tapRow(activity, R.id.listview, "Automatic Restart");
        // Clicking the switch turns restart off. The wait needs both the device and the app state
        // to show it off before sleep mode is tried again.
        rowTitled(list(activity), "Automatic Restart").findViewById(R.id.list_item_switch).performClick();
        waitFor(() -> !settingsOfA.call().isAutoRestart() && Boolean.FALSE.equals(
                app.component().appContext().appStateHolder().deviceAutoRestartSignal().toBlocking().first()));
        activity.onBackPressed();
        waitFor(() -> current(activity) instanceof SettingsFragment);
        tapRow(activity, R.id.listview, "Sleep Mode");
        tapRow(activity, R.id.listview, "Gentle");
        // The same Gentle choice, refused earlier, is now written to the device.
        waitFor(() -> settingsOfA.call().overnightTherapySetting() == OvernightTherapySettingType.GENTLE.value());
    }

    @Test
    public void deviceButtonSwitchDisablesTheButtonOnTheDevice() throws Exception {
        MainActivity activity = openSettings();
        // The button starts enabled, so a disabled value afterwards must come from the switch.
        assertFalse(deviceSettings().deviceButtonDisabled());

        tapRow(activity, R.id.listview, "Device Button");
        rowTitled(list(activity), "Device Button").findViewById(R.id.list_item_switch).performClick();

        // The app's state follows once the device has acknowledged the setting.
        waitFor(() -> deviceSettings().deviceButtonDisabled() && Boolean.TRUE.equals(
                app.component().appContext().appStateHolder().deviceButtonDisabledSignal().toBlocking().first()));
    }

    @Test
    public void intensityDisplaySwitchIsStored() throws Exception {
        MainActivity activity = openSettings();

        tapRow(activity, R.id.listview, "Intensity Display");
        // On the sub-screen the row is titled "Show Intensity", not the menu entry's title.
        rowTitled(list(activity), "Show Intensity").findViewById(R.id.list_item_switch).performClick();

        // This setting is checked only in the repository; the device is not consulted.
        waitFor(() -> Boolean.TRUE.equals(app.component().appRepository().readDisplayTherapyIntensityEnabled().toBlocking().first()));
    }

    @Test
    public void circadianCompensationSwitchOfTherapyAutomationIsSentToTheDevice() throws Exception {
        MainActivity activity = openSettings();
        assertFalse(deviceSettings().circadianCompensation());

        tapRow(activity, R.id.listview, "Therapy Automation");
        tapRow(activity, R.id.listview, "Circadian Compensation");
        // The label is checked before clicking, so the control found by id is the circadian one.
        TextView circadianSwitch = activity.findViewById(R.id.circadian_adjustment_switch);
        assertEquals("Circadian Compensation", circadianSwitch.getText().toString());
        circadianSwitch.performClick();

        waitFor(() -> deviceSettings().circadianCompensation());
    }

    @Test
    public void electrodeReminderSwitchOfNotificationsIsStored() throws Exception {
        MainActivity activity = openSettings();
        // The test asserts only that the value flips, so it holds whatever the starting value is.
        boolean before = app.component().appRepository().readElectrodeNotificationsEnabled().toBlocking().first();

        tapRow(activity, R.id.listview, "Notifications");
        activity.findViewById(R.id.electrode_switch).performClick();

        waitFor(() -> app.component().appRepository().readElectrodeNotificationsEnabled().toBlocking().first() != before);
    }

    @Test
    public void unpairingInSettingsForgetsTheDeviceAndReturnsToPairing() throws Exception {
        MainActivity activity = openSettings();

        tapRow(activity, R.id.listview, "Pairing");
        // The pairing screen must show device D's serial before unpairing.
        assertEquals(SettingsScreens.SERIAL_D, detailOf(list(activity), "Serial Number"));
        TextView unpair = activity.findViewById(R.id.settings_pairing_unpair_button);
        assertEquals("Unpair", unpair.getText().toString());
        unpair.performClick();

        waitFor(() -> current(activity) instanceof StartPairingFragment);
        // After unpairing, no paired device info is stored.
        assertNull(app.component().appRepository().pairedDeviceInfo().toBlocking().first());
    }

    @Test
    public void settingsRowsFollowTheFirmwareOfThePairedDevice() throws Exception {
        // Classic firmware below 2 offers auto restart but none of the version-2 settings.
        MainActivity activity = launchOnDashboard(app, SettingsScreens.SERIAL_A, "06:05:04:03:02:0A");
        tapMenu(activity, R.id.drawer_settings);
        // The wait uses a row that device A offers, since its list has no Therapy Dose row.
        waitFor(() -> current(activity) instanceof SettingsFragment && rowTitled(list(activity), "Automatic Restart") != null);

        List<String> rows = texts(list(activity));
        assertFalse(rows.toString(), rows.contains("Therapy Dose"));
        assertFalse(rows.toString(), rows.contains("Device Button"));
        assertTrue(rows.toString(), rows.contains("Sleep Mode"));
    }
}
