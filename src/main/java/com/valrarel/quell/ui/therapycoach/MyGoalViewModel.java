/*
 * Exposes the goals card state as observables built once in the constructor from the app state
 * holder: the selected preset goals, the quoted custom goal, flags for whether either kind of goal
 * exists, and a command that navigates to the goals category of the user profile. Each source
 * signal is cut to its first emission, so the card shows a snapshot and does not track later
 * profile changes.
 */
package com.valrarel.quell.ui.therapycoach;

import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.profile.PrePopulatedGoal;
import com.valrarel.quell.profile.UserProfileCategoryType;
import com.valrarel.quell.rx.RxCommand;
import com.valrarel.quell.ui.NavigationCoordinator;
import com.valrarel.quell.util.UserCommand;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class MyGoalViewModel {

    @Inject
    public MyGoalViewModel(AppContext appContext, NavigationCoordinator navigationCoordinator) {
        // The navigation observable is created once, here, and wrapped in an RxCommand that the
        // controller binds to both the button and the edit icon.
        setGoalsCommand = new UserCommand<Void>().command(new RxCommand(
                navigationCoordinator.navigateToUserProfileCategory(UserProfileCategoryType.GOALS)
        ));

        presetGoalsSignal = appContext.appStateHolder()
                .accountStateSignal()
                .take(1)
                .map(accountState -> {
                    List<PrePopulatedGoal> preGoals = new ArrayList<>();
                    // Walking the enum values instead of the profile's collection keeps chips in
                    // enum declaration order; for example, if A is declared before C and the
                    // profile holds {C, A}, the list is [A, C].
                    for (PrePopulatedGoal goal : PrePopulatedGoal.values()) {
                        if (accountState.userProfile().selectedGoals().contains(goal)) {
                            preGoals.add(goal);
                        }
                    }
                    return preGoals;
                });

        // An absent custom goal gives an empty string, and a present one is wrapped in double
        // quote marks for display.
        customGoalStringSignal = appContext.appStateHolder()
                .userProfileSignal()
                .take(1)
                .map(userProfile ->
                        userProfile.customGoal().isPresent() ? "\"" + userProfile.customGoal().get() + "\"" : "");

        // A null selected-goals collection and an empty one both count as no selection.
        hasSelectedGoalsSignal = appContext.appStateHolder()
                .userProfileSignal()
                .take(1)
                .map(userProfile -> userProfile.selectedGoals() != null && !userProfile.selectedGoals().isEmpty());

        // A present but empty custom goal counts as none, so the controller hides the text that
        // customGoalStringSignal would show as bare quotes.
        hasCustomGoalSignal = appContext.appStateHolder()
                .userProfileSignal()
                .take(1)
                .map(userProfile -> (userProfile.customGoal().isPresent() && !(userProfile.customGoal().get()).equals("")));

        // This emits only after both inputs have emitted, giving true if either is true; since
        // each input is cut to one value, this yields a single result.
        hasGoalsSignal = Observable.combineLatest(hasSelectedGoalsSignal, hasCustomGoalSignal, ((hasSelectedGoals, hasCustomGoal) -> (hasSelectedGoals || hasCustomGoal)));
    }

    public UserCommand<Void> setGoalsCommand() {
        return setGoalsCommand;
    }

    public Observable<List<PrePopulatedGoal>> presetGoalsSignal() {
        return this.presetGoalsSignal;
    }

    public Observable<String> customGoalStringSignal() {
        return this.customGoalStringSignal;
    }

    public Observable<Boolean> hasGoalsSignal() {
        return this.hasGoalsSignal;
    }

    public Observable<Boolean> hasSelectedGoalsSignal() {
        return this.hasSelectedGoalsSignal;
    }

    public Observable<Boolean> hasCustomGoalSignal() {
        return this.hasCustomGoalSignal;
    }

    private UserCommand<Void> setGoalsCommand;
    private Observable<List<PrePopulatedGoal>> presetGoalsSignal;
    private Observable<String> customGoalStringSignal;
    private Observable<Boolean> hasGoalsSignal;
    private Observable<Boolean> hasSelectedGoalsSignal;
    private Observable<Boolean> hasCustomGoalSignal;
}
