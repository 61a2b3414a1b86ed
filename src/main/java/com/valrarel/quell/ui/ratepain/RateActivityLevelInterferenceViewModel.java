/*
 * Drives the rating screen for how much pain interferes with activity level. setScore writes into
 * the app state's pain reporting scores, and selectedScoreSignal reads the value back from there,
 * so the view shows whatever the state holds. The back and next buttons are RxCommands that call
 * the navigation coordinator. Next passes along the current onboarding flag, which is true until
 * setOnboarding changes it. The begin and title signals complete without emitting.
 */
package com.valrarel.quell.ui.ratepain;

import com.valrarel.quell.R;
import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.rx.RxCommand;
import com.valrarel.quell.ui.NavigationCoordinator;
import com.valrarel.quell.util.UserCommand;

import javax.inject.Inject;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public class RateActivityLevelInterferenceViewModel implements PainRatingViewModel {

    private final AppContext appContext;
    private final BehaviorSubject<Boolean> onboardingSubject;

    private UserCommand<Void> cancelButtonCommand;
    private UserCommand<Void> submitButtonCommand;

    @Inject
    public RateActivityLevelInterferenceViewModel(
            AppContext appContext,
            NavigationCoordinator navigationCoordinator) {
        this.appContext = appContext;
        // Seeded with true, so take(1) in the submit command always gets a value at once.
        this.onboardingSubject = BehaviorSubject.create(true);
        this.cancelButtonCommand = new UserCommand<Void>().command(new RxCommand(
                Observable.defer(navigationCoordinator::handleRateActivityLevelInterferenceBack)));
        this.submitButtonCommand = new UserCommand<Void>().command(new RxCommand(
                isOnboardingSignal().take(1).flatMap(navigationCoordinator::handleRateActivityLevelInterferenceNext)));
    }

    public Observable<Void> beginSignal() {
        return Observable.empty();
    }

    public Observable<String> titleSignal() {
        return Observable.empty();
    }

    @Override
    public UserCommand<Void> cancelButtonCommand() {
        return cancelButtonCommand;
    }

    @Override
    public UserCommand<Void> submitButtonCommand() {
        return submitButtonCommand;
    }

    @Override
    public Observable<Integer> cancelButtonImageIdSignal() {
        return Observable.just(R.drawable.ic_arrow_back_black);
    }

    public Observable<Integer> submitButtonTextIdSignal() {
        return Observable.just(R.string.action_bar_item_next);
    }

    @Override
    public Observable<Integer> promptLabelStringIdSignal() {
        return Observable.just(R.string.rate_activity_level_interference_prompt);
    }

    @Override
    public Observable<Integer> minLabelStringIdSignal() {
        return Observable.just(R.string.interference_rating_min_description);
    }

    @Override
    public Observable<Integer> maxLabelStringIdSignal() {
        return Observable.just(R.string.interference_rating_max_description);
    }

    @Override
    public void setScore(Integer score) {
        // Only the activity-level field of the scores builder is set here.
        appContext.appStateHolder().updatePainReportingScores(
                painReportingScoresBuilder -> painReportingScoresBuilder.activityLevelInterference(score));
    }

    @Override
    public Observable<Integer> selectedScoreSignal() {
        return appContext.appStateHolder().painReportingScoresSignal()
                .map(painReportingScores -> painReportingScores.activityLevelInterference().orNull())
                .distinctUntilChanged();
    }

    public void setOnboarding(boolean flag) {
        onboardingSubject.onNext(flag);
    }

    private Observable<Boolean> isOnboardingSignal() {
        return onboardingSubject.asObservable();
    }
}
