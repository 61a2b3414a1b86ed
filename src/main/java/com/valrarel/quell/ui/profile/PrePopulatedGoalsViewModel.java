/*
 * Backs a goal-picking screen. It exposes the saved on/off state of every PrePopulatedGoal, a
 * command that toggles a goal by index, and back, continue and skip commands. The toggle command
 * and the persist observable share a pending list: on back or continue, each pending goal is
 * flipped against the account's current goals, the profile is saved and pushed into the app state,
 * and navigation follows. Skip saves a flag instead of goals. A separate visibility signal hides
 * onboarding-only parts when the setup assistant is skipped.
 */
package com.valrarel.quell.ui.profile;

import android.view.View;

import com.google.common.collect.ImmutableList;
import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.persistence.AppRepository;
import com.valrarel.quell.profile.ImmutableUserProfile;
import com.valrarel.quell.profile.PrePopulatedGoal;
import com.valrarel.quell.profile.UserProfile;
import com.valrarel.quell.rx.RxCommand;
import com.valrarel.quell.rx.RxInputCommand;
import com.valrarel.quell.time.Clock;
import com.valrarel.quell.ui.NavigationCoordinator;

import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import javax.inject.Inject;

import rx.Observable;

public class PrePopulatedGoalsViewModel {
    /**
     * Every goal mapped to whether the profile already has it, sorted by the goal's natural order
     * in a TreeMap.
     */
    private Observable<SortedMap<PrePopulatedGoal, Boolean>> initialGoalsStateSignal;
    private RxInputCommand<Void, Integer> addOrRemoveTagCommand;
    private RxCommand<Void> backButtonCommand;
    private RxCommand<Void> continueButtonCommand;
    private RxCommand<Void> skipGoalsCommand;
    private Observable<Integer> onboardingComponentVisibilitySignal;
    private final Clock clock;
    private AppRepository appRepository;
    private AppContext appContext;
    private NavigationCoordinator navigationCoordinator;

    @Inject
    public PrePopulatedGoalsViewModel(AppRepository appRepository, AppContext appContext, Clock clock, NavigationCoordinator navigationCoordinator) {
        this.appRepository = appRepository;
        this.appContext = appContext;
        this.clock = clock;
        this.navigationCoordinator = navigationCoordinator;

        this.onboardingComponentVisibilitySignal = appRepository.shouldSkipSetupAssistant().map(shouldSkip -> {
            if (shouldSkip) {
                return View.GONE; // don't show onboarding-only components
            } else {
                return View.VISIBLE;
            }
        });

        // Goals toggled since the last save. Add and remove flip each goal, so a goal is listed at
        // most once. Tapping the same index twice leaves the list empty, and nothing is saved.
        List<PrePopulatedGoal> pendingChangesGoals = new ArrayList<>();

        // The index given to addOrRemoveTagCommand is looked up in this values() order, so the UI
        // must number goals the same way. An out-of-range index makes get throw, and the command
        // errors.
        Observable<ImmutableList<PrePopulatedGoal>> prePopulatedGoalsSignal = Observable.just(PrePopulatedGoal.values())
                .map(ImmutableList::copyOf);
        // take(1) gives one snapshot of the account state per subscription, not live updates.
        this.initialGoalsStateSignal = appContext.appStateHolder().accountStateSignal().take(1).map(accountState -> {
            SortedMap<PrePopulatedGoal, Boolean> allGoals = new TreeMap<>();
            for (PrePopulatedGoal goal : PrePopulatedGoal.values()) {
                if (accountState.userProfile().selectedGoals().contains(goal)) {
                    allGoals.put(goal, true);
                } else {
                    allGoals.put(goal, false);
                }
            }
            return allGoals;
        });
        this.addOrRemoveTagCommand = new RxInputCommand<>((Integer index) -> {
            // The command only edits the pending list and returns an empty observable, so it
            // completes without emitting anything.
            return prePopulatedGoalsSignal.take(1).map(quellTags -> quellTags.get(index)).flatMap(selectedTag -> {
                if (pendingChangesGoals.contains(selectedTag)) {
                    pendingChangesGoals.remove(selectedTag);
                } else {
                    pendingChangesGoals.add(selectedTag);
                }
                return Observable.empty();
            });
        });
        // Each subscription reads the current goals once and flips every pending goal against
        // them. With current goals [A, B] and pending [B, C], B is removed and C is added, giving
        // [A, C].
        Observable<Void> persistGoalsChange = appContext.appStateHolder().accountStateSignal().take(1).flatMap(accountState -> {
            List<PrePopulatedGoal> initialGoalsList = ImmutableList.copyOf(accountState.userProfile().selectedGoals());
            List<PrePopulatedGoal> brandNewGoalsList = new ArrayList<>(initialGoalsList);
            for (PrePopulatedGoal selectedGoal : pendingChangesGoals) {
                if (initialGoalsList.contains(selectedGoal)) {
                    brandNewGoalsList.remove(selectedGoal);
                } else {
                    brandNewGoalsList.add(selectedGoal);
                }
            }
            // Nothing to persist when no goals were toggled
            if (pendingChangesGoals.size() == 0) {
                // Completing empty still lets the back command navigate, because doOnCompleted
                // fires on completion.
                return Observable.empty();
            } else {
                // The list is cleared before saving, so a later back or continue does not flip the
                // same goals again against the already updated profile.
                pendingChangesGoals.clear();
                // The stored profile is copied with the new goal list and stamped with the
                // injected clock's current time.
                UserProfile resultProfileToPersist = ImmutableUserProfile.copyOf(accountState.userProfile())
                        .withSelectedGoals(brandNewGoalsList)
                        .withSelectedGoalsUpdatedAt(clock.now());
                return persistSelectedGoalsInProfile(resultProfileToPersist);
            }
        });

        // Compose our persistence with navigation for the back button
        this.backButtonCommand = new RxCommand<>(() -> persistGoalsChange.doOnCompleted(() -> {
            // up(true) runs only when persistence completes, so an error in saving skips the
            // navigation.
            navigationCoordinator.up(true);
        }));

        // Persist any goal changes, then continue
        this.continueButtonCommand = new RxCommand<>(() -> {
            // concatWith subscribes to the navigation observable only after the save has
            // completed.
            return persistGoalsChange.concatWith(navigationCoordinator.handlePrePopulatedGoalsContinueButtonTapped());
        });

        // Save the skipGoals flag to the repository, then navigate onward
        this.skipGoalsCommand = new RxCommand<>(() -> {
            // The skip flag is saved first. Navigation starts only after that save completes, and
            // the goal list is never touched on this path.
            return appRepository.persistSkipGoals(true).concatWith(navigationCoordinator.handleSkipSelectingGoals());
        });
    }

    /**
     * Saves the profile, writes each saved profile it emits back into the app's account state,
     * then drops the items so callers see only completion or an error.
     */
    private Observable<Void> persistSelectedGoalsInProfile(UserProfile profile) {
        return this.appRepository.persistLocalUserProfile(profile)
                .doOnNext(newLocalUserProfile -> {
                    appContext.appStateHolder().updateAccountState(builder -> {
                        builder.userProfile(newLocalUserProfile);
                    });
                })
                .ignoreElements()
                .cast(Void.class);
    }

    public RxInputCommand<Void, Integer> addOrRemoveTagCommand() {
        return this.addOrRemoveTagCommand;
    }

    public RxCommand<Void> backButtonCommand() {
        return backButtonCommand;
    }

    public RxCommand<Void> continueButtonCommand() {
        return this.continueButtonCommand;
    }

    public RxCommand<Void> skipGoalsCommand() {
        return skipGoalsCommand;
    }

    public Observable<SortedMap<PrePopulatedGoal, Boolean>> initialGoalsStateSignal() {
        return this.initialGoalsStateSignal;
    }

    public Observable<Integer> onboardingComponentVisibilitySignal() {
        return this.onboardingComponentVisibilitySignal;
    }
}
