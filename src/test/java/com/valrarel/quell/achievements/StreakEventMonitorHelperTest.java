/*
 * Checks how a list of daily session counts, oldest first and yesterday last, becomes a streak
 * change: start, break or none. A count of -1 marks a day with no count.
 */
package com.valrarel.quell.achievements;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Arrays;

public class StreakEventMonitorHelperTest {

    /**
     * No app rule or Robolectric runner is needed; the helper works on the counts alone.
     */
    private final StreakEventMonitorHelper helper = new StreakEventMonitorHelper();

    private StreakStatus status(Integer... counts) {
        return helper.determineStreakStatusFromUsageInfo(Arrays.asList(counts));
    }

    @Test
    public void yesterdayCompletingTheFirstThreeQualifyingDaysStartsAStreak() {
        assertEquals(StreakStatus.STARTED_STREAK, status(1, 3, 4, 3));
        // The oldest day's -1 does not qualify, so the three qualifying days after it start a
        // streak.
        assertEquals(StreakStatus.STARTED_STREAK, status(-1, 3, 3, 5));
        // A fourth qualifying day continues the streak rather than starting one.
        assertEquals(StreakStatus.NO_CHANGE, status(3, 3, 4, 3));
        assertEquals(StreakStatus.NO_CHANGE, status(0, 2, 4, 3));
    }

    @Test
    public void aCountedDayBelowThreeAfterAStreakBreaksIt() {
        assertEquals(StreakStatus.BROKE_STREAK, status(3, 3, 3, 2));
        assertEquals(StreakStatus.BROKE_STREAK, status(3, 3, 3, 0));
        // A day without a count never breaks a streak, and no streak means nothing to break.
        assertEquals(StreakStatus.NO_CHANGE, status(3, 3, 3, -1));
        assertEquals(StreakStatus.NO_CHANGE, status(1, 3, 3, 2));
    }

    @Test
    public void fewerThanFourDaysNeverChangeTheStreak() {
        assertEquals(StreakStatus.NO_CHANGE, status(3, 3, 3));
        // A null list is treated like a short one.
        assertEquals(StreakStatus.NO_CHANGE, helper.determineStreakStatusFromUsageInfo(null));
    }
}
