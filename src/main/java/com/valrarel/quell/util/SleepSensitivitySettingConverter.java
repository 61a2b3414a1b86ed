/*
 * Maps a stored float sensitivity to a SleepSensitivitySettingType by near-equality with the two
 * known values. Any other value gives null.
 */
package com.valrarel.quell.util;

import com.valrarel.quell.bluetooth.SleepSensitivitySettingType;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SleepSensitivitySettingConverter {

    private static final String TAG = SleepSensitivitySettingConverter.class.getSimpleName();

    public static final float SLEEP_SENSITIVITY_DEFAULT = 0.02f;
    public static final float SLEEP_SENSITIVITY_LOW = 0.1f;
    public static final float SLEEP_SENSITIVITY_NORMAL = 0.02f;

    @Inject
    public SleepSensitivitySettingConverter() { }

    public SleepSensitivitySettingType convertToEnumFrom(float numSensitivity) {
        // NORMAL is checked first, and DEFAULT shares its value, so 0.02 maps to NORMAL.
        if (isCloseEnough(numSensitivity, SLEEP_SENSITIVITY_NORMAL)) {
            return SleepSensitivitySettingType.NORMAL;
        } else if (isCloseEnough(numSensitivity, SLEEP_SENSITIVITY_LOW)) {
            return SleepSensitivitySettingType.LOW;
        }

        return null;
    }

    /**
     * Uses a relative error below 1e-5 unless either side is zero, in which case an absolute
     * tolerance of 1e-5 applies. For example, 0.1000001 against 0.1 differs by about 1e-6 relative
     * and matches, while 0.1001 differs by 1e-3 and does not.
     */
    private boolean isCloseEnough (float value, float nominal) {

        //short-circuit check for value==nominal, though float comparisons this isn't general enough.
        if (value == nominal)
            return true;

        //Check either absolute or relative error based on size of nominal (if nominal~=0 then use abs)
        if (nominal == 0.f || value == 0.f) {
            if (Math.abs(value - nominal) < 1e-5) {
                return true;
            } else {
                return false;
            }
        } else {
            if (Math.abs((value - nominal) / nominal) < 1e-5) {
                return true;
            } else {
                return false;
            }
        }
    }
}
