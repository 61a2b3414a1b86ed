/*
 * Decodes therapy status codes through a HashMap: 0xff gives null, a known code gives its
 * constant, and anything else gives INVALID. INVALID's own code is 0x3E8, which is 1000, so
 * valueOf(1000) also returns INVALID.
 */
package com.valrarel.quell.bluetooth;

import com.google.common.base.Optional;

import java.util.HashMap;
import java.util.Map;

public enum TherapyCodeType {

    OK(0x0),
    INIT(0x01),
    BUTTON_PRESS(0x02),
    TRIP_RAMP(0x03),
    TRIP_HABITUATION(0x04),
    BATTERY_LOW(0x05),
    USB_CONNECT(0x6),
    VIRTUAL_BUTTON_HALT(0x7),
    INVALID(0x3E8);

    private static Map<Integer, TherapyCodeType> map = new HashMap<>();

    static {
        for (TherapyCodeType code : TherapyCodeType.values()) {
            map.put(code.value, code);
        }
    }

    private final int value;

    TherapyCodeType(int value) {
        this.value = value;
    }

    public static TherapyCodeType valueOf(int code) {
        // Checked before the lookup, so 0xff returns null rather than INVALID.
        if (code == 0xff) {
            return null;
        }
        return Optional.fromNullable(map.get(code)).or(INVALID);
    }

    public int value() {
        return value;
    }
}
