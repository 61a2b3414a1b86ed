package com.valrarel.quell.achievements;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Decides from the last days' therapy counts whether yesterday started or broke a streak. As in
 * StreakAchievementBusinessRule, a day counts toward a streak with at least 3 therapy sessions,
 * and a streak is 3 such days in a row.
 */
@Singleton
public class StreakEventMonitorHelper {
    private static final int SESSIONS_PER_STREAK_DAY = 3;
    private static final int DAYS_PER_STREAK = 3;

    @Inject
    public StreakEventMonitorHelper() {
    }

    /**
     * usageInfo holds the therapy count of each previous day, oldest first and ending with
     * yesterday; -1 marks a day without a count.
     * <p>
     * STARTED_STREAK: yesterday was the third qualifying day in a row and the day before those
     * three did not qualify. BROKE_STREAK: yesterday has a count below 3 and the three days before
     * it were a streak. A day without a count never breaks a streak. Anything else is NO_CHANGE.
     */
    public StreakStatus determineStreakStatusFromUsageInfo(List<Integer> usageInfo) {
        // Needs four entries: three streak days plus the day before them. Null or shorter lists
        // give NO_CHANGE.
        if (usageInfo == null || usageInfo.size() < DAYS_PER_STREAK + 1) {
            return StreakStatus.NO_CHANGE;
        }

        int yesterdayIndex = usageInfo.size() - 1;
        Integer yesterday = usageInfo.get(yesterdayIndex);

        // Example: [2, 3, 4, 5] gives STARTED_STREAK, and [3, 3, 3, 1] gives BROKE_STREAK.
        if (metGoal(yesterday)) {
            // Yesterday and the two days before it qualify, and the day before those does not.
            if (qualifyingRunEndingAt(usageInfo, yesterdayIndex)
                    && !metGoal(usageInfo.get(yesterdayIndex - DAYS_PER_STREAK))) {
                return StreakStatus.STARTED_STREAK;
            }
        } else if (hasCount(yesterday)) {
            // Checks the three entries before yesterday, at sizes minus 4 to minus 2.
            if (qualifyingRunEndingAt(usageInfo, yesterdayIndex - 1)) {
                return StreakStatus.BROKE_STREAK;
            }
        }
        return StreakStatus.NO_CHANGE;
    }

    /**
     * True when the three entries ending at lastIndex all reach 3 sessions. It is false if the
     * window would start before index 0; for example, lastIndex 1 gives firstIndex -1.
     */
    private boolean qualifyingRunEndingAt(List<Integer> usageInfo, int lastIndex) {
        int firstIndex = lastIndex - DAYS_PER_STREAK + 1;
        if (firstIndex < 0) {
            return false;
        }
        for (int i = firstIndex; i <= lastIndex; i++) {
            if (!metGoal(usageInfo.get(i))) {
                return false;
            }
        }
        return true;
    }

    private boolean hasCount(Integer usage) {
        // Null and -1 both count as no count. Zero is a real count, so a zero day can break a
        // streak.
        return usage != null && usage >= 0;
    }

    private boolean metGoal(Integer usage) {
        // Null and -1 fall below the goal, so they never qualify a day.
        return usage != null && usage >= SESSIONS_PER_STREAK_DAY;
    }
}
