/*
 * Enumerates the twelve history display kinds, UNKNOWN included, in declaration order.
 */
package com.valrarel.quell.history;

public enum HistoryDisplayType {
    UNKNOWN,
    SESSIONS,
    UTILIZATION,
    THERAPY_TIME,
    SLEEP_TIME,
    TIME_IN_BED,
    STRIDE_VARIABILITY,
    WALK_DURATION,

    PAIN,
    SLEEP_INTERFERENCE,
    ACTIVITY_LEVEL_INTERFERENCE,
    MOOD_INTERFERENCE,
}
