/*
 * Named bit values where 0x06 and 0x18 each span two bits. valueOf matches exact values only: 0xff
 * gives null, an exact match gives its constant, and anything else gives INVALID. For example,
 * 0x21 gives INVALID, and so does 0x00, which is INVALID's own code.
 */
package com.valrarel.quell.bluetooth;

import com.google.common.base.Optional;

import java.util.HashMap;
import java.util.Map;

public enum UserState2Type {

    TOES_UP_CONFIGURED(0x01),
    RIGHT_OR_LEFT_LEG(0x06),
    DEVICE_ORIENTATION(0x18),
    LIGHTS_OUT_VB_RECEIVED(0x20),
    WAKE_UP_VB_RECEIVED(0x40),
    INVALID(0x00);

    private static Map<Integer, UserState2Type> map = new HashMap<>();

    static {
        for (UserState2Type state : UserState2Type.values()) {
            map.put(state.value, state);
        }
    }

    private final int value;

    UserState2Type(int value) {
        this.value = value;
    }

    public static UserState2Type valueOf(int state) {
        // Checked before the lookup, so 0xff returns null instead of INVALID.
        if (state == 0xff) {
            return null;
        }
        return Optional.fromNullable(map.get(state)).or(INVALID);
    }

    public int value() {
        return value;
    }
}
