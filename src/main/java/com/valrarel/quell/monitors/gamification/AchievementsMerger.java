/*
 * Picks which of two records of the same achievement type to keep. A null side yields the other, a
 * higher quantity wins when both have one, and otherwise the earlier date wins.
 */
package com.valrarel.quell.monitors.gamification;

import com.valrarel.quell.achievements.Achievement;

import javax.inject.Inject;

public class AchievementsMerger {
    @Inject
    public AchievementsMerger() {
    }

    public Achievement merge(final Achievement oldAchievement,
                             final Achievement newAchievement) {
        if (oldAchievement == null) {
            return newAchievement;
        }
        if (newAchievement == null) {
            return oldAchievement;
        }

        // Types are compared by their numeric value, and mixing types throws instead of returning
        // either record.
        if (oldAchievement.achievementType().getValue() != newAchievement.achievementType().getValue()) {
            throw new IllegalArgumentException("Tried to merge two achievements with different types.");
        }

        // 1. The achievement with higher quantity will be used.
        if (oldAchievement.quantity().isPresent() && newAchievement.quantity().isPresent()) {
            // Quantities are compared only when both are present; if either is absent, or they are
            // equal, the date alone decides.
            if (oldAchievement.quantity().get() > newAchievement.quantity().get()) {
                return oldAchievement;
            }

            if (oldAchievement.quantity().get() < newAchievement.quantity().get()) {
                return newAchievement;
            }
        }

        // 2. The achievement with earlier date will be used.
        if (newAchievement.dateAchieved().isBefore(oldAchievement.dateAchieved())) {
            return newAchievement;
        }

        // Equal dates, or a new date after the old one, keep the old record; e.g. quantities 5 and
        // 5 on the same date return oldAchievement.
        return oldAchievement;
    }
}
