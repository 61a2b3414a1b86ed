/*
 * Maps integer feature-set version codes 0 to 3 onto GATT_A to GATT_D, using a lookup table built
 * once from values().
 */
package com.valrarel.quell.device;

import com.google.common.base.Optional;

import java.util.HashMap;
import java.util.Map;

public enum FeatureSetVersionType {
    GATT_A(0),
    GATT_B(1),
    GATT_C(2),
    GATT_D(3);

    /**
     * Keyed by each constant's code and filled in the static block below.
     */
    private static Map<Integer, FeatureSetVersionType> map = new HashMap<>();
    static {
        for (FeatureSetVersionType d : FeatureSetVersionType.values()) {
            map.put(d.v, d);
        }
    }

    private final int v;
    FeatureSetVersionType(int v) {
        this.v = v;
    }

    /**
     * An unknown code falls back to GATT_A: valueOf(2) gives GATT_C, but valueOf(7) gives GATT_A.
     */
    public static FeatureSetVersionType valueOf(int v) {
        return Optional.fromNullable(map.get(v)).or(FeatureSetVersionType.GATT_A);
    }

    public int value() {
        return this.v;
    }
}
