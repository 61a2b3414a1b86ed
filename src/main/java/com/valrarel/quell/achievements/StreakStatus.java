package com.valrarel.quell.achievements;

/**
 * How the therapy streak changed on the last completed day.
 */
public enum StreakStatus {
    /**
     * Also returned for too little history, a null list, or a day without a count.
     */
    NO_CHANGE,
    STARTED_STREAK,
    BROKE_STREAK
}
