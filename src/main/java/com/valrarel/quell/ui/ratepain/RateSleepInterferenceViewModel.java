/*
 * Drives the sleep-interference rating screen through the same interface as the pain screen. It
 * supplies fixed prompt and label resources and a back-arrow cancel icon, and it stores its score
 * in the sleepInterference field of the shared pain-reporting scores. It has no begin work and no
 * title. The onboarding flag, true by default, is read only by the submit command.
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

public class RateSleepInterferenceViewModel implements PainRatingViewModel {

    private final AppContext appContext;

    private final BehaviorSubject<Boolean> onboardingSubject;

    private UserCommand<Void> cancelButtonCommand;

    private UserCommand<Void> submitButtonCommand;

    @Inject
    public RateSleepInterferenceViewModel(AppContext appContext,
                                          NavigationCoordinator navigationCoordinator) {
        this.appContext = appContext;

        this.onboardingSubject = BehaviorSubject.create(true);

        // Unlike submit, cancel ignores the onboarding flag; defer postpones calling the
        // coordinator until the command's observable is subscribed.
        this.cancelButtonCommand =
                new UserCommand<Void>()
                        .command(new RxCommand(Observable.defer(navigationCoordinator::handleRateSleepInterferenceBack)));

        // take(1) hands the coordinator the onboarding value current at run time, which is true
        // unless setOnboarding changed it.
        this.submitButtonCommand =
                new UserCommand<Void>()
                        .command(new RxCommand(this.isOnboardingSignal()
                                                       .take(1)
                                                       .flatMap(navigationCoordinator::handleRateSleepInterferenceNext)));
    }

    @Override
    public Observable<Void> beginSignal() {
        // Completes at once with no items, so nothing is reset before this screen starts, unlike
        // the pain screen's score reset.
        return Observable.empty();
    }

    @Override
    public UserCommand<Void> cancelButtonCommand() {
        return this.cancelButtonCommand;
    }

    @Override
    public UserCommand<Void> submitButtonCommand() {
        return this.submitButtonCommand;
    }

    @Override
    public Observable<Integer> cancelButtonImageIdSignal() {
        // A fixed back arrow; setOnboarding does not affect the icon on this screen.
        return Observable.just(R.drawable.ic_arrow_back_black);
    }

    @Override
    public Observable<Integer> submitButtonTextIdSignal() {
        return Observable.just(R.string.action_bar_item_next);
    }

    @Override
    public Observable<Integer> promptLabelStringIdSignal() {
        return Observable.just(R.string.rate_sleep_interference_prompt);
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
        this.appContext.appStateHolder().updatePainReportingScores(x -> x.sleepInterference(score));
    }

    @Override
    public Observable<Integer> selectedScoreSignal() {
        // Maps to null when no sleep-interference score is set. distinctUntilChanged skips
        // repeats, including emissions caused by pain-score changes to the same scores object.
        return this.appContext.appStateHolder()
                .painReportingScoresSignal()
                .map(x -> x.sleepInterference().orNull())
                .distinctUntilChanged();
    }

    @Override
    public Observable<String> titleSignal()
    {
        // Emits nothing and completes, so the title label is never set and keeps whatever text it
        // already has.
        return Observable.empty();
    }

    @Override
    public void setOnboarding(boolean isOnboarding) {
        this.onboardingSubject.onNext(isOnboarding);
    }

    private Observable<Boolean> isOnboardingSignal() {
        return this.onboardingSubject.asObservable();
    }
}
