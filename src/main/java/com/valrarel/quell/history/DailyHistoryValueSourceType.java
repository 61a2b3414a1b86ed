/*
 * Maps integer source codes to enum values and back through value().
 */
package com.valrarel.quell.history;

import com.google.common.base.Optional;

import java.util.HashMap;
import java.util.Map;

public enum DailyHistoryValueSourceType {
    UNDEFINED(0),
    DEVICE(1),
    SERVER(2);

    private final int code;

    private static Map<Integer, DailyHistoryValueSourceType> map = new HashMap<>();
    static {
        for (DailyHistoryValueSourceType sourceType : DailyHistoryValueSourceType.values()) {
            map.put(sourceType.code, sourceType);
        }
    }

    DailyHistoryValueSourceType(int code) {
        this.code = code;
    }

    /**
     * Overloads the String-based valueOf. Code 255 returns null, any unlisted code such as 7 falls
     * back to UNDEFINED, and 0, 1 and 2 map to their constants.
     */
    public static DailyHistoryValueSourceType valueOf(int code) {
        if (code == 255) {
            return null;
        }
        return Optional.fromNullable(map.get(code)).or(UNDEFINED);
    }

    public int value() {
        return this.code;
    }
}
