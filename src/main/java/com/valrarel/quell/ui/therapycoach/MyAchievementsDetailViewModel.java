/*
 * Exposes the list of achievements for the detail screen, built once in the constructor from
 * MyAchievementsProvider.
 */
package com.valrarel.quell.ui.therapycoach;

import com.valrarel.quell.achievements.AchievementInfo;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class MyAchievementsDetailViewModel {
    private Observable<List<AchievementInfo>> listOfAchievementsSignal;

    public Observable<List<AchievementInfo>> listOfAchievementsSignal(){
        return listOfAchievementsSignal;
    }

    @Inject
    public MyAchievementsDetailViewModel(MyAchievementsProvider myAchievementsProvider){
        // A list equal to the previous one by List.equals (element-wise equals of AchievementInfo)
        // is dropped, so the view is not rebuilt when nothing changed.
        this.listOfAchievementsSignal = myAchievementsProvider.achievementList().distinctUntilChanged();
    }
}
