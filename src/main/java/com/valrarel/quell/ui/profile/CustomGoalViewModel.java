/*
 * Holds the custom goal screen's state and actions; the constructor builds every signal and
 * command once, and the view controller subscribes to them. Typed text is kept in
 * updatedCustomGoal. Back and continue share one action: it copies the current profile with that
 * text and a fresh timestamp, persists it and updates the in-memory account state. Continue also
 * records that goals were skipped, then hands navigation to the coordinator.
 */
package com.valrarel.quell.ui.profile;

import android.view.View;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.persistence.AppRepository;
import com.valrarel.quell.profile.ImmutableUserProfile;
import com.valrarel.quell.profile.PrePopulatedGoal;
import com.valrarel.quell.profile.UserProfile;
import com.valrarel.quell.rx.RxCommand;
import com.valrarel.quell.time.Clock;
import com.valrarel.quell.ui.NavigationCoordinator;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import rx.Observable;

public class CustomGoalViewModel {
    private AppRepository appRepository;
    private AppContext appContext;
    private final Clock clock;
    private Observable<String> customGoalTextSignal;
    private Observable<List<PrePopulatedGoal>> selectedGoalsSignal;
    private Observable<Integer> onboardingComponentVisibilitySignal;
    private RxCommand<Void> backButtonCommand;
    private RxCommand<Void> continueButtonCommand;
    /**
     * Latest text from the edit field; null is wrapped as an absent Optional when saved.
     */
    private String updatedCustomGoal;
    private NavigationCoordinator navigationCoordinator;


    @Inject
    public CustomGoalViewModel(
            AppRepository appRepository,
            AppContext appContext,
            Clock clock,
            NavigationCoordinator navigationCoordinator
    ) {
        this.appRepository = appRepository;
        this.appContext = appContext;
        this.clock = clock;
        this.navigationCoordinator = navigationCoordinator;

        onboardingComponentVisibilitySignal =
                appRepository.shouldSkipSetupAssistant().map(shouldSkip ->  shouldSkip ? View.GONE : View.VISIBLE);

        // Starts empty, so a command run before setUpdatedCustomGoal is ever called saves an empty
        // goal.
        updatedCustomGoal = "";

        Observable<ImmutableList<PrePopulatedGoal>> prePopulatedGoalsSignal = Observable.just(PrePopulatedGoal.values())
                .map(values -> ImmutableList.copyOf(values));

        // Cold: nothing runs until a command subscribes. take(1) limits each run to the profile's
        // current value, so it saves once and then completes.
        Observable<Void> persistedCommandAction = appContext
                .appStateHolder()
                .userProfileSignal()
                .take(1)
                .flatMap(userProfile -> {
                    // Read inside flatMap, so the text current at execution time is saved, not the
                    // text at construction.
                    Optional<String> newGoalOptional = Optional.fromNullable(updatedCustomGoal);
                    ImmutableUserProfile updatedUserProfile = ImmutableUserProfile.copyOf(userProfile)
                            .withCustomGoal(newGoalOptional)
                            .withCustomGoalUpdatedAt(clock.now());
                    return persistCustomGoalInProfile(updatedUserProfile);
                });

        // doOnCompleted fires only after a successful save; if persisting fails, the screen does
        // not navigate up.
        backButtonCommand =
                new RxCommand<>(() -> persistedCommandAction
                        .doOnCompleted(() -> navigationCoordinator.up(true))
                );

        continueButtonCommand =
                new RxCommand<>(() -> appRepository.shouldSkipSetupAssistant().flatMap(shouldSkip -> {
                    // concatWith runs these strictly in order: profile save, then the skip-goals
                    // flag, then navigation, each starting only after the previous one completes.
                    // The coordinator receives true when the setup assistant is not skipped.
                    Observable<Void> completions = appRepository.persistSkipGoals(true)
                            .concatWith(navigationCoordinator.handleCustomGoalContinueButtonTapped(!shouldSkip));
                    return persistedCommandAction.concatWith(completions);
                }));

        // Both inputs are taken once, so this emits a single list. It keeps the pre-populated
        // goals in their values() order, filtered to those in the profile's set; for example,
        // values [A, B, C] with selected {C, A} yields [A, C].
        selectedGoalsSignal = Observable.combineLatest(
                appContext.appStateHolder().userProfileSignal().take(1),
                prePopulatedGoalsSignal.take(1),
                (userProfile, prePopulatedGoals) -> {
                    Set<PrePopulatedGoal> userProfileGoals = userProfile.selectedGoals();
                    List<PrePopulatedGoal> selectedGoalsList = new ArrayList<>();
                    for (PrePopulatedGoal g : prePopulatedGoals) {
                        if (userProfileGoals.contains(g)) {
                            selectedGoalsList.add(g);
                        }
                    }

                    return selectedGoalsList;
                }
        );



        // Emits the profile's custom goal once, or an empty string when none is present.
        customGoalTextSignal = appContext
                .appStateHolder()
                .userProfileSignal()
                .take(1)
                .map(userProfile -> userProfile.customGoal().isPresent() ? userProfile.customGoal().get() : "");

    }

    /**
     * Saves the profile and pushes the stored result into the app state. It then drops the emitted
     * value, so callers only see completion or an error.
     */
    private Observable<Void> persistCustomGoalInProfile(UserProfile userProfile) {
        return appRepository
                .persistLocalUserProfile(userProfile)
                .doOnNext(profileWithMetadata ->
                        appContext.appStateHolder().updateAccountState(state ->
                                state.userProfile(profileWithMetadata)
                        )
                )
                .ignoreElements()
                .cast(Void.class);
    }

    public RxCommand<Void> backButtonCommand() {
        return backButtonCommand;
    }

    public RxCommand<Void> continueButtonCommand() {
        return continueButtonCommand;
    }

    public void setUpdatedCustomGoal(String updatedCustomGoal) {
        this.updatedCustomGoal = updatedCustomGoal;
    }

    public Observable<List<PrePopulatedGoal>> selectedGoalsSignal() {
        return selectedGoalsSignal;
    }

    public Observable<String> customGoalTextSignal() {
        return customGoalTextSignal;
    }

    public Observable<Integer> onboardingComponentVisibilitySignal() {
        return onboardingComponentVisibilitySignal;
    }
}
