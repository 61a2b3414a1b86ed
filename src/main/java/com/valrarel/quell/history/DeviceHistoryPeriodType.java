/*
 * Lists the history period kinds, each with a fixed int code, and maps codes back to their
 * constants through a static table.
 */
package com.valrarel.quell.history;

import java.util.HashMap;
import java.util.Map;

public enum DeviceHistoryPeriodType {

    DAILY(0),
    WEEKLY(1),
    MONTHLY(2),
    QUARTERLY(3),
    THIRTY_DAYS(4);

    private final int value;
    private static Map<Integer, DeviceHistoryPeriodType> map = new HashMap<>();

    DeviceHistoryPeriodType(int value) {
        this.value = value;
    }

    static {
        for (DeviceHistoryPeriodType durationType : DeviceHistoryPeriodType.values()) {
            map.put(durationType.value, durationType);
        }
    }

    /**
     * Overloads the built-in valueOf(String); an unknown code such as 5 finds no entry in the map
     * and returns null.
     */
    public static DeviceHistoryPeriodType valueOf(int socialActivity) {
        return map.get(socialActivity);
    }

    public int value() {
        return value;
    }
}
