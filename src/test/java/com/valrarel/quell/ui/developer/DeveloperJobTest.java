/*
 * Goes from the navigation drawer to the developer list and then to the firmware update screen,
 * with the simulated device that SettingsScreens.launchWithDeviceD connects. The firmware screen
 * reports the connection and device state as plain text lines, which texts collects from the
 * fragment's view. Pressing the pick-image button must open the file picker with its list view.
 */
package com.valrarel.quell.ui.developer;

import static com.valrarel.quell.ui.settings.SettingsScreens.current;
import static com.valrarel.quell.ui.settings.SettingsScreens.launchWithDeviceD;
import static com.valrarel.quell.ui.settings.SettingsScreens.rowTitled;
import static com.valrarel.quell.ui.settings.SettingsScreens.tapMenu;
import static com.valrarel.quell.ui.settings.SettingsScreens.tapRow;
import static com.valrarel.quell.ui.settings.SettingsScreens.texts;
import static com.valrarel.quell.ui.settings.SettingsScreens.waitFor;
import static org.junit.Assert.assertTrue;

import com.valrarel.quell.QuellAppRule;
import com.valrarel.quell.R;
import com.valrarel.quell.ui.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * The developer screen from the main menu and its firmware update screen, which reads the
 * connected device and lets the user pick an image file.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class DeveloperJobTest {

    /**
     * Provides the app component that launchWithDeviceD needs.
     */
    @Rule
    public QuellAppRule app = new QuellAppRule();

    @Test
    public void firmwareUpdateScreenShowsTheConnectedDeviceAndOpensTheImagePicker() throws Exception {
        MainActivity activity = launchWithDeviceD(app);
        tapMenu(activity, R.id.drawer_developer);
        // Waits for the row as well as the fragment, because rowTitled finds nothing until the
        // list is populated.
        waitFor(() -> current(activity) instanceof DeveloperFragment
                && rowTitled(activity.findViewById(R.id.developer_list), "Firmware Update") != null);

        tapRow(activity, R.id.developer_list, "Firmware Update");
        // The connection line shows only after the device has been read, so waiting on it keeps
        // the next assertions from reading stale text.
        waitFor(() -> current(activity) instanceof FirmwareUpgradeFragment
                && texts(current(activity).getView()).contains("Connection: Connected"));
        // Collected once after the wait, so both checks see the same snapshot.
        List<String> texts = texts(current(activity).getView());
        assertTrue(texts.toString(), texts.contains("Device State: STANDBY_ON"));
        assertTrue(texts.toString(), texts.contains("Pick Image"));

        activity.findViewById(R.id.ota_pick_image_button).performClick();
        // The picker counts as ready once its list view exists, even if the list is still empty.
        waitFor(() -> current(activity) instanceof PickFirmwareFileFragment
                && current(activity).getView().findViewById(R.id.listview) != null);
    }
}
