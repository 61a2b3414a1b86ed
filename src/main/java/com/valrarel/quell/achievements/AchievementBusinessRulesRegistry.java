package com.valrarel.quell.achievements;

import com.google.common.collect.ImmutableList;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Holds every achievement rule in one fixed list. The order is the order of the achievement cards
 * and icons on the therapy coach screens.
 */
@Singleton
public class AchievementBusinessRulesRegistry {
    private final List<AchievementBusinessRule> businessRules;

    /**
     * Reordering these parameters alone does not reorder the cards; the list below sets the order.
     */
    @Inject
    public AchievementBusinessRulesRegistry(CalibrationAchievementBusinessRule calibrationRule,
                                            TherapyHoursAchievementBusinessRule therapyHoursRule,
                                            ProfileAchievementBusinessRule profileRule,
                                            ActivityAchievementBusinessRule activityRule,
                                            SleepAchievementBusinessRule sleepRule,
                                            PainRatingAchievementBusinessRule painRatingRule,
                                            StreakAchievementBusinessRule streakRule) {
        // ImmutableList.of throws on a null rule. Moving an argument here moves that card, and the
        // factory passes its arguments in constructor order.
        this.businessRules = ImmutableList.of(calibrationRule,
                therapyHoursRule,
                profileRule,
                activityRule,
                sleepRule,
                painRatingRule,
                streakRule);
    }

    /**
     * The same immutable list on every call.
     */
    public List<AchievementBusinessRule> registeredBusinessRules() {
        return businessRules;
    }
}
