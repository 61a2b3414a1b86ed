/*
 * Drives the pain-rating screen. It supplies fixed string and icon resources, stores the chosen
 * pain score in the shared app state and reads it back, and builds a title saying how many days
 * ago pain information was last updated. An onboarding flag, true until setOnboarding changes it,
 * picks the cancel icon and is passed to the navigation coordinator when cancel or submit runs.
 * beginSignal resets the stored pain scores when it is subscribed.
 */
package com.valrarel.quell.ui.ratepain;

import com.valrarel.quell.R;
import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.rating.RatingEntryManager;
import com.valrarel.quell.rx.RxCommand;
import com.valrarel.quell.time.Clock;
import com.valrarel.quell.ui.NavigationCoordinator;
import com.valrarel.quell.util.StringUtils;
import com.valrarel.quell.util.UserCommand;

import java.util.Locale;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.LocalDate;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public class RatePainViewModel implements PainRatingViewModel {

    private final AppContext appContext;
    private final Clock clock;

    /**
     * Starts at true, so before any setOnboarding call the screen acts as onboarding: it shows the
     * back-arrow icon and passes true to navigation.
     */
    private final BehaviorSubject<Boolean> onboardingSubject;

    private Observable<Void> beginSignal;

    private UserCommand<Void> cancelButtonCommand;

    private UserCommand<Void> submitButtonCommand;

    @Inject
    public RatePainViewModel(AppContext appContext,
                             NavigationCoordinator navigationCoordinator,
                             RatingEntryManager ratingEntryManager,
                             Clock clock) {

        this.appContext = appContext;
        this.clock = clock;

        this.onboardingSubject = BehaviorSubject.create(true);

        // Deferred so that resetPainScores is not called at construction; it runs again on each
        // subscription.
        this.beginSignal = Observable.defer(() -> ratingEntryManager.resetPainScores(appContext.appStateHolder()));

        // take(1) reads the onboarding value that is current when the command runs and then
        // completes, so a later setOnboarding cannot start a second navigation from the same run.
        this.cancelButtonCommand =
                new UserCommand<Void>()
                        .command(new RxCommand(this.isOnboardingSignal().take(1)
                                                       .flatMap(navigationCoordinator::handleRatePainCancelled)));

        this.submitButtonCommand =
                new UserCommand<Void>()
                        .command(new RxCommand(this.isOnboardingSignal().take(1)
                                                       .flatMap(navigationCoordinator::handleRatePainNext)));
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
    public Observable<Void> beginSignal() {
        return this.beginSignal;
    }

    @Override
    public Observable<Integer> cancelButtonImageIdSignal() {
        // Updates live: each setOnboarding re-emits, so for example false swaps the back arrow for
        // the close icon.
        return this.isOnboardingSignal().map(isOnboarding -> isOnboarding ? R.drawable.ic_arrow_back_black : R.drawable.icon_close);
    }

    @Override
    public Observable<Integer> submitButtonTextIdSignal() {
        return Observable.just(R.string.action_bar_item_next);
    }

    @Override
    public Observable<Integer> promptLabelStringIdSignal() {
        return Observable.just(R.string.rate_pain_prompt);
    }

    @Override
    public Observable<Integer> minLabelStringIdSignal() {
        return Observable.just(R.string.pain_rating_min_description);
    }

    @Override
    public Observable<Integer> maxLabelStringIdSignal() {
        return Observable.just(R.string.pain_rating_max_description);
    }

    @Override
    public Observable<String> titleSignal() {
        return this.appContext.appStateHolder()
                .painInformationUpdatedAtSignal()
                .map(painInformationUpdatedAt -> {
                    if (painInformationUpdatedAt != null) {
                        return this.lastEntryTextForPainInfoUpdatedAt(painInformationUpdatedAt);
                    }
                    else {
                        // With no update time the title is a single space, the same text used for
                        // same-day updates below.
                        return " ";
                    }
                });
    }

    private String lastEntryTextForPainInfoUpdatedAt(DateTime painInformationUpdatedAt) {
        DateTime now = this.clock.now();

        LocalDate nowLocalDate = now.toLocalDate();
        LocalDate updatedAt = painInformationUpdatedAt.toLocalDate();

        // Counts calendar dates, not 24-hour spans. An update at 23:00 viewed at 01:00 the next
        // day gives 1. The same day gives 0, and an update time after now gives a negative count;
        // both end in the one-space text.
        int numberOfDays = Days.daysBetween(updatedAt, nowLocalDate).getDays();
        if (numberOfDays > 0) {
            // The count, with the singular and plural strings, goes to StringUtils.formatCount,
            // and that result fills the last-entry format string under the default locale.
            return String.format(Locale.getDefault(),
                                 this.appContext.getString(R.string.pain_reporting_last_entry),
                                 StringUtils.formatCount(numberOfDays,
                                                         this.appContext.getString(R.string.pain_reporting_one_day_ago),
                                                         this.appContext.getString(R.string.pain_reporting_several_days_ago)));
        }
        else {
            return " ";
        }
    }

    @Override
    public void setScore(Integer score) {
        // Changes only the pain field of the shared scores; the new value returns to the view
        // through selectedScoreSignal.
        this.appContext.appStateHolder().updatePainReportingScores(x -> x.pain(score));
    }

    @Override
    public Observable<Integer> selectedScoreSignal() {
        // An unset pain score maps to null. distinctUntilChanged drops repeats, so storing the
        // same score again, or changing another field such as sleep interference, does not
        // re-emit.
        return this.appContext.appStateHolder()
                .painReportingScoresSignal()
                .map(x -> x.pain().orNull())
                .distinctUntilChanged();
    }

    @Override
    public void setOnboarding(boolean isOnboarding) {
        this.onboardingSubject.onNext(isOnboarding);
    }

    private Observable<Boolean> isOnboardingSignal() {
        return this.onboardingSubject.asObservable();
    }
}
