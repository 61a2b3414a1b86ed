/*
 * Decides when the therapy coach icon should be highlighted, and sets therapyCoachHighlighted to
 * true in app state when it should. Three boolean signals feed the decision: the coach has not
 * been viewed today, the achievement list changed, or at least three therapy sessions were
 * completed today and the matching animation has not been seen today. A true from any of them sets
 * the flag. False values are dropped, so this code never clears the flag.
 */
package com.valrarel.quell.monitors.gamification;

import com.google.common.collect.ImmutableList;
import com.valrarel.quell.achievements.Achievement;
import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.background.ForegroundBackgroundMonitor;
import com.valrarel.quell.time.Clock;
import com.valrarel.quell.util.ImmutableTuple;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.joda.time.LocalDate;

import rx.Observable;

@Singleton
public class TherapyCoachAnimationMonitor {
    private Clock clock;
    private ForegroundBackgroundMonitor foregroundBackgroundMonitor;

    @Inject
    public TherapyCoachAnimationMonitor(Clock clock,
                                        ForegroundBackgroundMonitor foregroundBackgroundMonitor) {
        this.clock = clock;
        this.foregroundBackgroundMonitor = foregroundBackgroundMonitor;
    }

    public Observable<Void> shouldAnimateTherapyCoachIconSignal(AppContext appContext) {
        Observable<Boolean> lastViewTherapyCoachAtSignal = lastViewTherapyCoachAtSignal(appContext);
        Observable<Boolean> achievementsUpdatedSignal = achievementsUpdatedSignal(appContext);
        Observable<Boolean> completedTherapyGoalForTodaySignal = completedTherapyGoalForTodaySignal(appContext);

        // The returned stream emits no items, and subscribing to it is what drives the state
        // updates.
        return Observable.merge(lastViewTherapyCoachAtSignal, achievementsUpdatedSignal, completedTherapyGoalForTodaySignal)
                .filter(shouldHighlightTherapyCoachIcon -> shouldHighlightTherapyCoachIcon)
                .doOnNext(shouldHighlightTherapyCoachIcon -> appContext.appStateHolder()
                        .updateState(builder -> builder.therapyCoachHighlighted(true)))
                .ignoreElements()
                .cast(Void.class);
    }

    private Observable<Boolean> lastViewTherapyCoachAtSignal(AppContext appContext) {
        Observable<LocalDate> lastViewTherapyCoachAtLocalDateSignal =
                appContext.appStateHolder().lastViewedTherapyCoachAtSignal();

        // The raw date signal checks again whenever the stored date changes. combineLatest, which
        // emits only after both inputs have produced a value, repeats the check with the latest
        // date each time the app returns to the foreground. For example, a view stored yesterday
        // gives true once the app is reopened today, and a null date counts as never viewed.
        return Observable.merge(
                lastViewTherapyCoachAtLocalDateSignal,
                Observable.combineLatest(lastViewTherapyCoachAtLocalDateSignal,
                        foregroundBackgroundMonitor.enteredForegroundSignal(),
                        (lastViewedAt, enteredForeground) -> lastViewedAt))
                .map(lastViewedAt -> lastViewedAt == null || !lastViewedAt.isEqual(clock.today()));
    }

    private Observable<Boolean> achievementsUpdatedSignal(AppContext appContext) {
        // Each account state is reduced to a list of (achievementType, quantity) pairs.
        // distinctUntilChanged compares consecutive lists with equals, and skip(1) drops the first
        // list, so the state present at subscription does not count as an update.
        return appContext.appStateHolder().accountStateSignal()
                .map(accountState -> {
                    ImmutableList.Builder<Object> tupleListBuilder = ImmutableList.builder();

                    // The pair order follows the order of accountState.achievements(), so the same
                    // achievements listed in a different order produce a different list.
                    for (Achievement accountAchievement : accountState.achievements()) {
                        tupleListBuilder.add(ImmutableTuple.builder()
                                .first(accountAchievement.achievementType())
                                .second(accountAchievement.quantity())
                                .build());
                    }

                    return tupleListBuilder.build();
                })
                .distinctUntilChanged()
                .skip(1)
                .map(values -> true);
    }

    private Observable<Boolean> completedTherapyGoalForTodaySignal(AppContext appContext) {
        Observable<Integer> therapySessionsCompletedTodaySignal =
                appContext.appStateHolder().therapySessionsCompletedTodaySignal();
        Observable<LocalDate> lastViewedAnimationAfterCompletingTherapyGoalAtSignal =
                appContext.appStateHolder().lastViewedAnimationAfterCompletingTherapyGoalAtSignal();

        // Re-evaluates whenever either the session count or the last-viewed animation date
        // changes, once both have produced a value.
        return Observable.combineLatest(therapySessionsCompletedTodaySignal, lastViewedAnimationAfterCompletingTherapyGoalAtSignal,
                (numberOfTherapySessionsCompletedToday, lastViewedAnimationAfterCompletingTherapyGoalAt) -> {
                    // The animation is due when no view date is stored or the stored date differs
                    // from the clock's current day.
                    boolean animationDue = lastViewedAnimationAfterCompletingTherapyGoalAt == null ||
                            !lastViewedAnimationAfterCompletingTherapyGoalAt.equals(clock.today());
                    // A null count fails the goal. For example, with the animation due, 2 sessions
                    // gives false and 3 gives true.
                    boolean meetsRequirements = numberOfTherapySessionsCompletedToday != null &&
                            numberOfTherapySessionsCompletedToday >= 3;

                    return animationDue && meetsRequirements;
        });
    }
}
