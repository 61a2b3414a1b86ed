package com.valrarel.quell.achievements;

import com.google.common.base.Optional;

import org.immutables.value.Value;

import org.joda.time.DateTime;

/**
 * One earned achievement. Quantity is the tier reached (for example nights, ratings or days in a
 * streak) and is absent for achievements that are earned only once.
 */
@Value.Immutable
public abstract class Achievement {
    public abstract AchievementType achievementType();
    public abstract DateTime dateAchieved();
    /**
     * Absent for once-only achievements, so check isPresent before calling get.
     */
    public abstract Optional<Integer> quantity();
}
