/*
 * Maps the integer codes 0, 1 and 2 to activity history metrics in both directions: value() gives
 * the code of a constant, and valueOf(int) looks a code up in a table filled once when the enum is
 * loaded.
 */
package com.valrarel.quell.history;

import java.util.HashMap;
import java.util.Map;

public enum ActivityHistoryMetric {
    UNKNOWN(0),
    GAIT(1),
    ACTIVITY(2);

    private final int value;
    /**
     * The lookup table is filled by the static block below, which runs after every constant has
     * been constructed, so values() already returns all three.
     */
    private static Map<Integer, ActivityHistoryMetric> map = new HashMap<Integer, ActivityHistoryMetric>();

    ActivityHistoryMetric(int value)
    {
        this.value = value;
    }

    static {
        for (ActivityHistoryMetric metric : ActivityHistoryMetric.values())
        {
            map.put(metric.value, metric);
        }
    }

    /**
     * This overloads the enum's built-in valueOf(String); a code with no matching constant, such
     * as 7, returns null rather than throwing.
     */
    public static ActivityHistoryMetric valueOf(int value)
    {
        return map.get(value);
    }

    public int value()
    {
        return value;
    }
}
