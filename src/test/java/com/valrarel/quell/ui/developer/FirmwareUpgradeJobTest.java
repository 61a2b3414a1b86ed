/*
 * Runs a full firmware upgrade against the simulated device and the phony S3 bucket. The test
 * stores a 40-byte image, opens the firmware update screen from the drawer, picks the image from
 * the picker's list, starts the transfer and sends the data. It then reads the simulated device's
 * flash and the screen's progress line. Every step waits on screen text or on a button being
 * enabled, because each stage is reached asynchronously.
 */
package com.valrarel.quell.ui.developer;

import static com.valrarel.quell.ui.settings.SettingsScreens.current;
import static com.valrarel.quell.ui.settings.SettingsScreens.launchWithDeviceD;
import static com.valrarel.quell.ui.settings.SettingsScreens.rowTitled;
import static com.valrarel.quell.ui.settings.SettingsScreens.tapMenu;
import static com.valrarel.quell.ui.settings.SettingsScreens.tapRow;
import static com.valrarel.quell.ui.settings.SettingsScreens.texts;
import static com.valrarel.quell.ui.settings.SettingsScreens.waitFor;
import static org.junit.Assert.assertArrayEquals;

import com.valrarel.quell.QuellAppRule;
import com.valrarel.quell.R;
import com.valrarel.quell.bluetooth.api.sham.ShamBluetoothDevice;
import com.valrarel.quell.bluetooth.api.sham.ShamQuellDevice;
import com.valrarel.quell.ui.MainActivity;
import com.valrarel.quell.ui.settings.SettingsScreens;
import com.valrarel.quell.util.AmazonS3;
import com.valrarel.quell.util.PhonyAmazonS3;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/**
 * A developer upgrades the device's firmware: picks an image from the firmware bucket, puts the
 * device into OTA mode and sends the image, which lands in the simulated device's flash in
 * 16-byte chunks, the last one zero-padded.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class FirmwareUpgradeJobTest {

    /**
     * Its component provides the phony S3 store and the simulated device registry.
     */
    @Rule
    public QuellAppRule app = new QuellAppRule();

    @Test
    public void pickedImageIsSentToTheDeviceInOtaMode() throws Exception {
        // Bytes 1 to 40, so none of them is zero and the zero padding stands out in the flash.
        byte[] image = new byte[40];
        for (int i = 0; i < image.length; i++) {
            image[i] = (byte) (i + 1);
        }
        ((PhonyAmazonS3) app.component().amazonS3())
                .addFile("fw-2.2.ebl", AmazonS3.AMAZON_S3_FIRMWARE_FILE_BUCKET_NAME, image);
        // Launches only after the file is stored in the bucket.
        MainActivity activity = launchWithDeviceD(app);
        ShamQuellDevice sham = app.component().shamQuellDevice();
        ShamBluetoothDevice device = sham.findRegisteredDeviceBySerialNumber(SettingsScreens.SERIAL_D);

        tapMenu(activity, R.id.drawer_developer);
        waitFor(() -> rowTitled(activity.findViewById(R.id.developer_list), "Firmware Update") != null);
        tapRow(activity, R.id.developer_list, "Firmware Update");
        waitFor(() -> current(activity) instanceof FirmwareUpgradeFragment
                && texts(current(activity).getView()).contains("Connection: Connected"));
        activity.findViewById(R.id.ota_pick_image_button).performClick();
        waitFor(() -> current(activity) instanceof PickFirmwareFileFragment
                && rowTitled(activity.findViewById(R.id.listview), "fw-2.2.ebl") != null);
        // Selecting the file returns to the upgrade screen, where its name line ends with a
        // trailing space.
        tapRow(activity, R.id.listview, "fw-2.2.ebl");
        waitFor(() -> current(activity) instanceof FirmwareUpgradeFragment
                && texts(current(activity).getView()).contains("Firmware Image: fw-2.2.ebl "));

        // Initialization puts the device into OTA, and the send button becomes enabled only after
        // that.
        activity.findViewById(R.id.ota_initialize_transfer_button).performClick();
        waitFor(() -> texts(current(activity).getView()).contains("Device State: OTA")
                && activity.findViewById(R.id.ota_send_data_button).isEnabled());
        activity.findViewById(R.id.ota_send_data_button).performClick();

        // 40 bytes go out as 16-byte chunks, so 3 chunks, or 48 bytes, land in the flash.
        waitFor(() -> sham.contentsOfBlueGigaFlash(device).length == 48);
        // Arrays.copyOf pads with zeros, so the expected array is bytes 1 to 40 followed by 8
        // zeros.
        assertArrayEquals(Arrays.copyOf(image, 48), sham.contentsOfBlueGigaFlash(device));
        // The progress counter counts the padded bytes, so it reads 48 against the 40-byte file
        // size.
        waitFor(() -> texts(current(activity).getView()).toString().contains("48 / 40 bytes sent"));
    }
}
