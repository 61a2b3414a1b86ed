/*
 * Gives each trend direction a numeric code and looks directions up by code through a table built
 * once when the class loads.
 */
package com.valrarel.quell.history;

import java.util.HashMap;
import java.util.Map;

public enum HistoryTrendType {
    FLAT(0),
    UP(1),
    DOWN(2);

    private final int code;

    private static Map<Integer, HistoryTrendType> map = new HashMap<>();

    static {
        for (HistoryTrendType v : HistoryTrendType.values()) {
            map.put(v.value(), v);
        }
    }

    HistoryTrendType(int value) {
        this.code = value;
    }

    /**
     * Codes other than 0, 1 and 2 return null rather than a default direction.
     */
    public static HistoryTrendType valueOf(int code) {
        return map.get(code);
    }

    public int value() {
        return code;
    }
}
