package com.valrarel.quell.achievements;

import rx.Observable;

/**
 * One kind of achievement: when it is earned, and how its card looks now.
 */
public interface AchievementBusinessRule {
    /**
     * Emits each achievement the rule finds earned; PersistAchievementMonitor stores every
     * emission as a local achievement.
     */
    Observable<Achievement> monitorAchievementEarned();

    /**
     * Emits the card for the current account state, earned or not.
     */
    Observable<AchievementInfo> currentAchievementSignal();
}
