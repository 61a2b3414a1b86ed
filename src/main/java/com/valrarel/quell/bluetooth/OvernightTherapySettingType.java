/*
 * Maps the integer codes 0 to 3 to setting constants through a static lookup table, so a stored
 * code can be turned back into a constant usable as a SinglePickEnum.
 */
package com.valrarel.quell.bluetooth;

import com.valrarel.quell.ui.settings.SinglePickEnum;

import java.util.HashMap;
import java.util.Map;

public enum OvernightTherapySettingType implements SinglePickEnum {
    BEDTIME(0),
    GENTLE(1),
    REGULAR(2),
    DYNAMIC(3);

    private final int value;
    OvernightTherapySettingType(int value) { this.value = value; }
    public int value() { return value; }

    private static Map<Integer, OvernightTherapySettingType> map = new HashMap<>();

    static {
        for (OvernightTherapySettingType intensityEnum : OvernightTherapySettingType.values()) {
            map.put(intensityEnum.value, intensityEnum);
        }
    }

    /**
     * Unlike IntensityType.valueOf, an unknown code such as 9 yields null, so callers must check
     * the result.
     */
    public static OvernightTherapySettingType valueOf(int intensityEnum) {
        return map.get(intensityEnum);
    }
}
