/*
 * Watches every registered achievement rule, and whenever one reports an earned achievement, saves
 * it locally, reloads the full achievement list, copies that list into the account state held by
 * the app context, and posts an ACHIEVEMENTS_UPDATED notification. The single method builds this
 * chain lazily; nothing runs until the returned stream is subscribed.
 */
package com.valrarel.quell.monitors.gamification;

import com.valrarel.quell.achievements.Achievement;
import com.valrarel.quell.achievements.AchievementBusinessRule;
import com.valrarel.quell.achievements.AchievementBusinessRulesRegistry;
import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.notification.NotificationCenter;
import com.valrarel.quell.notification.NotificationType;
import com.valrarel.quell.persistence.AppRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class PersistAchievementMonitor {
    private AppRepository appRepository;
    private AchievementBusinessRulesRegistry achievementBusinessRulesRegistry;
    private NotificationCenter notificationCenter;

    @Inject
    public PersistAchievementMonitor(AppRepository appRepository,
                                     AchievementBusinessRulesRegistry achievementBusinessRulesRegistry,
                                     NotificationCenter notificationCenter) {
        this.appRepository = appRepository;
        this.achievementBusinessRulesRegistry = achievementBusinessRulesRegistry;
        this.notificationCenter = notificationCenter;
    }

    public Observable<Void> monitorAndPersistAchievements(AppContext appContext) {
        // The rule list is read once, when the method is called, so the returned stream watches
        // only the rules registered at that moment.
        List<AchievementBusinessRule> businessRules = achievementBusinessRulesRegistry.registeredBusinessRules();

        List<Observable<Achievement>> achievementSignalList = new ArrayList<>();
        for (AchievementBusinessRule businessRule : businessRules) {
            // retry resubscribes this rule's signal after an error, so one failing rule neither
            // stops its own monitoring nor ends the merged stream.
            achievementSignalList.add(businessRule.monitorAchievementEarned().retry());
        }

        // flatMap lets several earned achievements be persisted at the same time, while switchMap
        // drops an unfinished reload if persisting emits again. The outer retry resubscribes the
        // whole chain, including every rule signal, when persisting, reloading or notifying fails.
        return Observable.merge(achievementSignalList)
                .flatMap(achievement -> appRepository.persistLocalAchievement(achievement)
                        .switchMap(__ -> appRepository.retrieveAchievements())
                        .flatMap(updatedAchievementList -> {
                            // Account state is updated before the notification is posted, so code
                            // reacting to ACHIEVEMENTS_UPDATED already sees the reloaded list.
                            appContext.appStateHolder().updateAccountState(builder ->
                                    builder.achievements(updatedAchievementList));

                            return notificationCenter.postNotification(NotificationType.ACHIEVEMENTS_UPDATED);
                        })
                )
                .retry();
    }
}
