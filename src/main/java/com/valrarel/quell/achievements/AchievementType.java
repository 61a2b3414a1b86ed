package com.valrarel.quell.achievements;

import java.util.HashMap;
import java.util.Map;

/**
 * The numeric values are the achievement_type codes of the web API and are persisted in
 * AchievementRecord, so they must never be renumbered.
 */
public enum AchievementType {
    AchievementTypeUnknown(0),
    AchievementTypeCalibrationCompleted(1),
    AchievementTypeProfileCompleted(2),
    AchievementTypeTherapyHours(3),
    AchievementTypeActivity(4),
    AchievementTypePainRating(5),
    AchievementTypeSleepTherapy(6),
    AchievementTypeStreak(7);

    private final int value;
    /**
     * Filled once at class load from values(). Two constants with the same code would leave only
     * the later one reachable by valueOf(int).
     */
    private static Map<Integer, AchievementType> map = new HashMap<>();

    AchievementType(int value)
    {
        this.value = value;
    }

    static {
        for (AchievementType achievementType : AchievementType.values()) {
            map.put(achievementType.value, achievementType);
        }
    }

    public int getValue() {
        return value;
    }

    /**
     * Returns null for a number with no matching constant rather than throwing.
     */
    public static AchievementType valueOf(int value) {
        // Code 0 returns AchievementTypeUnknown; only codes outside 0 to 7 return null.
        return map.get(value);
    }
}
