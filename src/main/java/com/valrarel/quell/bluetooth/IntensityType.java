/*
 * Maps the integer codes 0, 1 and 255 to intensity constants through a lookup table filled once in
 * the static initializer.
 */
package com.valrarel.quell.bluetooth;

import com.google.common.base.Optional;

import java.util.HashMap;
import java.util.Map;

public enum IntensityType {
    STANDARD(0),
    REDUCED(1),
    INVALID(255);

    private static Map<Integer, IntensityType> map = new HashMap<>();

    static {
        for (IntensityType legEnum : IntensityType.values()) {
            map.put(legEnum.value(), legEnum);
        }
    }

    private final int v;

    IntensityType(int v) {
        this.v = v;
    }

    /**
     * An unknown code such as 7 returns INVALID rather than null.
     */
    public static IntensityType valueOf(int legNum) {
        return Optional.fromNullable(map.get(legNum)).or(INVALID);
    }

    public int value() {
        return v;
    }
}
