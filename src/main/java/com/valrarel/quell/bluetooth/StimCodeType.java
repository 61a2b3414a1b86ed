/*
 * Decodes stimulation status codes: 0xff gives null, a known code gives its constant, and any
 * other code gives INVALID.
 */
package com.valrarel.quell.bluetooth;

import android.util.SparseArray;

import com.google.common.base.Optional;

public enum StimCodeType {

    OK(0x00),
    ELECTRODE_OFF(0x01),
    OVERLOAD(0x02),
    COMPLIANCE(0x03),
    ELECTRODE_PEEL(0x04),
    ELECTRODE_SHUNT(0x05),
    INVALID(0xfe);

    private static SparseArray<StimCodeType> map = new SparseArray<>();

    static {
        for (StimCodeType code : StimCodeType.values()) {
            map.put(code.value, code);
        }
    }

    private final int value;

    StimCodeType(int value) {
        this.value = value;
    }

    public static StimCodeType valueOf(int code) {
        // 0xff is checked before the lookup, so it yields null rather than INVALID, and callers
        // must handle null. For example, 0x07 gives INVALID.
        if (code == 0xff) {
            return null;
        }
        return Optional.fromNullable(map.get(code)).or(INVALID);
    }

    public int value() {
        return value;
    }
}
