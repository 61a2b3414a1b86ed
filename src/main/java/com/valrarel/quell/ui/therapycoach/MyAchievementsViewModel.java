/*
 * Derives the summary card's data from MyAchievementsProvider: a list of icon resource ids, a
 * progress label with bold numbers, and a command for the detail screen. Both signals are built in
 * the constructor from separate achievementList() calls, so each subscription combines the rule
 * signals on its own. The getters return these fields unchanged.
 */
package com.valrarel.quell.ui.therapycoach;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;

import com.valrarel.quell.R;
import com.valrarel.quell.achievements.AchievementInfo;
import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.rx.RxCommand;
import com.valrarel.quell.ui.NavigationCoordinator;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class MyAchievementsViewModel {

    private Observable<List<Integer>> achievementIconsSignal;
    private Observable<Spannable> achievementProgressLabelSignal;
    private RxCommand<Void> viewAllAchievementsCommand;

    public Observable<List<Integer>> achievementIconsSignal() {
        return achievementIconsSignal;
    }
    public Observable<Spannable> achievementProgressLabelSignal() {
        return achievementProgressLabelSignal;
    }
    public RxCommand<Void> viewAllAchievementsCommand() {
        return viewAllAchievementsCommand;
    }

    @Inject
    public MyAchievementsViewModel(
            AppContext appContext,
            NavigationCoordinator navigationCoordinator,
            MyAchievementsProvider myAchievementsProvider) {

        this.achievementIconsSignal = myAchievementsProvider
                .achievementList()
                .map(achievements -> {
                    List<Integer> iconIds = new ArrayList<>();
                    for (AchievementInfo i : achievements) {
                        // Icon ids keep the provider's order, which the controller relies on when
                        // it splits them into rows.
                        iconIds.add(i.iconResourceId());
                    }
                    return iconIds;
                });

        this.achievementProgressLabelSignal = myAchievementsProvider
                .achievementList()
                .map(achievements -> {
                    Integer totalAchievements = achievements.size();
                    Integer achievementsEarned = 0;
                    for (AchievementInfo achievement : achievements) {
                        // An achievement counts as earned when it has a dateAchieved; the label
                        // shows the earned count against the total number of achievements.
                        if (achievement.dateAchieved() != null) {
                            achievementsEarned++;
                        }
                    }

                    // The digit counts of the two numbers locate the bold spans.
                    int totalAchievementsLength = totalAchievements.toString().length();
                    int achievementsEarnedLength = achievementsEarned.toString().length();
                    // The spans below presume the formatted text starts with the earned count,
                    // then " of ", then the total.
                    String badgesEarnedString = String.format(appContext.getString(R.string.badges_earned), achievementsEarned, totalAchievements);
                    SpannableString spannableString = new SpannableString(badgesEarnedString);
                    spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, achievementsEarnedLength, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    // For example, 3 earned of 12 gives lengths 1 and 2, so the bold spans cover
                    // [0,1) and [5,8).
                    spannableString.setSpan(new StyleSpan(Typeface.BOLD), achievementsEarnedLength + " of ".length(), achievementsEarnedLength + totalAchievementsLength + " of ".length() + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                    return spannableString;
                });
        // defer calls handleNavigateToMyAchievementsDetailScreen anew on each subscription rather
        // than once here, so navigation happens only when the command runs.
        this.viewAllAchievementsCommand = new RxCommand<>(Observable.defer(navigationCoordinator::handleNavigateToMyAchievementsDetailScreen));
    }

}
