/*
 * Maps a model number to a form factor. Numbers in the nano model list give QUELL_NANO, and every
 * other value, including unknown ones, falls back to QUELL_CLASSIC.
 */
package com.valrarel.quell.device.validity;

import com.valrarel.quell.application.AppConstants;
import com.valrarel.quell.device.DeviceFormFactor;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DeviceFormFactorDetector {

    @Inject
    public DeviceFormFactorDetector() {
    }

    public DeviceFormFactor formFactorFromModelNumber(String modelNumber) {
        if (AppConstants.QUELL_NANO_MODEL_NUMBERS.contains(modelNumber)) {
            return DeviceFormFactor.QUELL_NANO;
        } else {
            return DeviceFormFactor.QUELL_CLASSIC;
        }
    }
}
