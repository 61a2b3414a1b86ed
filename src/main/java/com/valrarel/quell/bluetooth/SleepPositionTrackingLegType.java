/*
 * Maps numeric leg codes to constants through a SparseArray filled once in the static block.
 * valueOf(int) returns UNDEFINED for any unknown code, so it never returns null.
 */
package com.valrarel.quell.bluetooth;

import android.util.SparseArray;

import com.google.common.base.Optional;

public enum SleepPositionTrackingLegType {

    UNDEFINED(0x00),
    RIGHT(0x01),
    LEFT(0x02);

    private static SparseArray<SleepPositionTrackingLegType> map = new SparseArray<>();

    static {
        for (SleepPositionTrackingLegType leg : SleepPositionTrackingLegType.values()) {
            map.put(leg.value, leg);
        }
    }

    private final int value;

    SleepPositionTrackingLegType(int value) {
        this.value = value;
    }

    /**
     * This is an int overload, separate from the enum's built-in valueOf(String). For example,
     * 0x02 gives LEFT and 0x05 gives UNDEFINED.
     */
    public static SleepPositionTrackingLegType valueOf(int leg) {
        return Optional.fromNullable(map.get(leg)).or(UNDEFINED);
    }

    public int value() {
        return value;
    }
}
