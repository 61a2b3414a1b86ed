package com.valrarel.quell.application;

import android.content.Context;

import com.valrarel.quell.R;
import com.valrarel.quell.bluetooth.CharacteristicIdentifier;
import com.valrarel.quell.device.DeviceFormFactor;

import java.io.File;

/**
 * Helpers shared across the app: where persisted characteristics live on disk, and the
 * form-factor-specific device icon and user manual link.
 */
public class AppCommon {

    private static final String PERSISTED_CHARACTERISTIC_DIRECTORY = "characteristics";
    private static final String PERSISTED_DISCOVERED_CHARACTERISTICS_FILE = "discovered_characteristics";

    /**
     * One directory in the app's files directory holds a file per persisted characteristic.
     */
    public static String persistedCharacteristicDirectoryPath(Context context) {
        // This only builds a path. new File creates nothing on disk, so the directory may not
        // exist yet.
        return new File(context.getFilesDir(), PERSISTED_CHARACTERISTIC_DIRECTORY).getPath();
    }

    /**
     * The file name joins the service and characteristic UUIDs, so each characteristic has its
     * own file.
     */
    public static String persistedPathForCharacteristic(Context context, CharacteristicIdentifier characteristicIdentifier) {
        // Service S and characteristic C map to characteristics/S_C under the files directory.
        return new File(persistedCharacteristicDirectoryPath(context),
                characteristicIdentifier.service() + "_" + characteristicIdentifier.characteristic()).getPath();
    }

    /**
     * Kept beside, not inside, the characteristic directory.
     */
    public static String persistedPathForDiscoveredCharacteristics(Context context) {
        return new File(context.getFilesDir(), PERSISTED_DISCOVERED_CHARACTERISTICS_FILE).getPath();
    }

    /**
     * Nano devices get the nano icon; classic and not yet known form factors the classic one.
     */
    public static int deviceIconId(DeviceFormFactor deviceFormFactor) {
        // Compared with ==, so a null form factor also falls through to the classic icon.
        if (deviceFormFactor == DeviceFormFactor.QUELL_NANO) {
            return R.drawable.status_device_nano;
        }
        return R.drawable.status_device_classic;
    }

    /**
     * String resource of the user manual URL for the device with this model number; unknown or
     * null model numbers get the classic manual.
     */
    public static int userManualLinkID(String modelNumber) {
        if (AppConstants.QUELL_NANO_MODEL_NUMBERS.contains(modelNumber)) {
            return R.string.user_manual_url_nano;
        }
        return R.string.user_manual_url_classic;
    }
}
