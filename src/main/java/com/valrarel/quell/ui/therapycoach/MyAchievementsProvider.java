/*
 * Builds a live list holding the current achievement of every rule in the
 * AchievementBusinessRulesRegistry by combining the rules' signals. The registry is field-injected
 * after the empty constructor runs, so achievementList() must not be called before injection.
 */
package com.valrarel.quell.ui.therapycoach;

import com.valrarel.quell.achievements.AchievementBusinessRule;
import com.valrarel.quell.achievements.AchievementBusinessRulesRegistry;
import com.valrarel.quell.achievements.AchievementInfo;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class MyAchievementsProvider {

    @Inject
    AchievementBusinessRulesRegistry businessRulesRegistry;

    @Inject
    public MyAchievementsProvider(){
    }

    public Observable<List<AchievementInfo>> achievementList(){

        List<AchievementBusinessRule> registeredRules = businessRulesRegistry.registeredBusinessRules();

        List<Observable<AchievementInfo>> achievements = new ArrayList<>();

        // Collects one signal per registered rule in registry order, and the combined list keeps
        // that order.
        for(AchievementBusinessRule rule : registeredRules){
            achievements.add(rule.currentAchievementSignal());
        }

        // combineLatest emits only after every rule's signal has emitted at least once. After that
        // it emits a new list each time any of them emits.
        return Observable.combineLatest(achievements, args -> {
            List<AchievementInfo> iconIds = new ArrayList<>();
            for (Object obj : args) {
                // The combiner receives plain Object values, which are cast back to
                // AchievementInfo.
                iconIds.add((AchievementInfo) obj);
            }
            return iconIds;
        });
    }

}
