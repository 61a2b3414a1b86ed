/*
 * Builds the reactive state behind the thirty-day progress card: the day number, the calendar
 * label, a title, a progress description and the command for the view-progress button. All of it
 * is assembled once in the constructor from app state, the clock and device history, and the
 * getters hand back those same observables. The day-of-use count from the user profile chooses
 * between the thirty-day view (day 30 or less) and a monthly view that shows calendar dates and
 * month names. The description comes from the previous five days' therapy counts, queried per day,
 * sorted by date and passed to ThirtyDayProgressHelper.
 */
package com.valrarel.quell.ui.therapycoach;

import com.google.common.collect.ImmutableList;
import com.valrarel.quell.R;
import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.history.AggregateTherapyInformation;
import com.valrarel.quell.history.DeviceHistorian;
import com.valrarel.quell.history.DeviceHistoryPeriodType;
import com.valrarel.quell.history.TherapyHistoryAggregationStrategy;
import com.valrarel.quell.rx.RxCommand;
import com.valrarel.quell.rx.RxUtils;
import com.valrarel.quell.state.AppState;
import com.valrarel.quell.time.Clock;
import com.valrarel.quell.time.ImmutableDateRange;
import com.valrarel.quell.time.TimeIntervalBeacon;
import com.valrarel.quell.ui.NavigationCoordinator;
import com.valrarel.quell.util.ClockUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.LocalDate;

import rx.Observable;

public class ThirtyDayProgressViewModel {

    private Clock clock;
    private DeviceHistorian deviceHistorian;
    private TherapyHistoryAggregationStrategy historyAggregationStrategy;

    private TimeIntervalBeacon timeIntervalBeacon;
    private ThirtyDayProgressHelper thirtyDayProgressHelper;

    /**
     * These are built once in the constructor and returned unchanged by the getters below.
     */
    private Observable<String> currentDaySignal;
    private Observable<String> calendarLabelTextSignal;
    private Observable<String> progressDescriptionTextSignal;

    private RxCommand<Void> viewProgressCommand;

    private Observable<String> titleSignal;

    @Inject
    public ThirtyDayProgressViewModel(
            AppContext appContext,
            NavigationCoordinator navigationCoordinator,
            Clock clock,
            TimeIntervalBeacon timeIntervalBeacon,
            DeviceHistorian deviceHistorian,
            TherapyHistoryAggregationStrategy historyAggregationStrategy,
            ThirtyDayProgressHelper thirtyDayProgressHelper
    ) {

        this.clock = clock;
        this.deviceHistorian = deviceHistorian;
        this.historyAggregationStrategy = historyAggregationStrategy;

        this.timeIntervalBeacon = timeIntervalBeacon;
        this.thirtyDayProgressHelper = thirtyDayProgressHelper;

        // clock.today() is read inside the map, so each profile emission is measured against the
        // date at that moment, not the date at construction.
        Observable<Integer> currentDaySignal = appContext
                .appStateHolder()
                .userProfileSignal()
                .map(profile -> ClockUtils.getCurrentDayOfUseForProfile(profile, clock.today()));

        // Re-reads the day count on every day change, starting at once with today's start of day.
        // switchMap drops the previous subscription to the profile signal, so only the newest one
        // emits. The three mappings below all share this day-of-use count.
        Observable<Integer> dayBeforeYesterdaySignal = timeIntervalBeacon.dayChangedSignal()
                .startWith(clock.today().toDateTimeAtStartOfDay())
                .switchMap(tick -> currentDaySignal);

        // Use the day of the month instead of the day of use if 31 <= day
        this.currentDaySignal = dayBeforeYesterdaySignal.map(daysCount -> {
            // Up to day 30 the day of use is shown as is, so day 12 shows "12". From day 31 the
            // day of the month is shown instead: day 45 on the 14th of a month shows "14".
            if (daysCount <= 30) {
                return daysCount.toString();
            } else {
                return Integer.toString(clock.today().getDayOfMonth());
            }
        });

        // Use the short name of the current month instead of the calendar label if 31 <= day
        this.calendarLabelTextSignal = dayBeforeYesterdaySignal.map(daysCount -> {
            if (daysCount <= 30) {
                return appContext.getString(R.string.calendar_label);
            } else {
                // This is the short month name in the default locale, upper-cased, so a short name
                // such as "Mar" shows as "MAR".
                return clock.today().monthOfYear().getAsShortText().toUpperCase();
            }
        });

        // Gets the therapy counts for the past five days
        Observable<List<Integer>> pastFiveDaysCountsSignal = Observable.defer(() -> {

            // The enclosing defer makes each subscription read clock.today() again and start new
            // queries, so a resubscription after a day change fetches the new five days.
            List<Observable<AggregateTherapyInformation>> pastFiveDays = new ArrayList<>();

            // Query for therapy data in the past five days
            for (int i = 1; i < 6; i++) {
                // Each range covers a single day. i runs from 1 to 5, so on the 10th the ranges
                // cover the 9th back to the 5th and never include today.
                ImmutableDateRange dateRange = ImmutableDateRange.builder()
                        .startDate(clock.today().minusDays(i))
                        .endDate(clock.today().minusDays(i))
                        .build();

                // take(1) keeps one aggregate per day, so each query completes; the merge and
                // collect below only emit once every source has completed.
                Observable<AggregateTherapyInformation> aggregateHistoryBarSignal = deviceHistorian
                        .aggregateHistoryBar(
                                dateRange,
                                DeviceHistoryPeriodType.DAILY,
                                historyAggregationStrategy,
                                appContext.appStateHolder()
                        )
                        .take(1);

                pastFiveDays.add(aggregateHistoryBarSignal);
            }

            // Take data from those queries and put them together in a list
            Observable<List<AggregateTherapyInformation>> pastFiveDaysUnorderered = Observable.merge(pastFiveDays)
                    .collect(ImmutableList::<AggregateTherapyInformation>builder, ImmutableList.Builder::add)
                    .map(ImmutableList.Builder::build);

            // Order the data by date
            return pastFiveDaysUnorderered.map(therapyHistory -> {

                // merge emits in completion order, not date order. The collected ImmutableList
                // cannot be sorted in place, so it is copied and then sorted by start date, oldest
                // first, which is the order the helper reads.
                final List<AggregateTherapyInformation> orderedTherapyHistory = new ArrayList<>(therapyHistory);
                Collections.sort(orderedTherapyHistory, (information1, information2) -> {
                    LocalDate startDate1 = information1.dateRange().startDate();
                    LocalDate startDate2 = information2.dateRange().startDate();
                    return startDate1.compareTo(startDate2);
                });

                // Map out the therapy counts, using -1 for days without a count
                List<Integer> pastFiveDaysCounts = new ArrayList<>();
                for (AggregateTherapyInformation information : orderedTherapyHistory) {
                    if (information.therapyCount().isPresent()) {
                        pastFiveDaysCounts.add(information.therapyCount().get().intValue());
                    } else {
                        // -1 keeps a slot for a day with no count. It is neither zero nor at least
                        // 3, so a -1 for yesterday sends the helper to its default description.
                        pastFiveDaysCounts.add(-1);
                    }
                }

                // If a day's query completes without emitting, fewer than five counts come back,
                // and the helper returns its default description for any list shorter than five.
                return pastFiveDaysCounts;
            });
        });

        // Only app states whose updatedAtNonce differs from the previous one pass, so other state
        // changes do not trigger new history queries.
        Observable<AppState> distinctAppStateSignal = appContext.appStateHolder()
                .appStateSignal()
                .distinctUntilChanged(state -> historyAggregationStrategy.updatedAtNonce(state));

        // Leave room to update the pastFiveDaysCountsSignal when the app switches days
        Observable<AppState> appStateSignal = Observable.merge(
                distinctAppStateSignal,
                distinctAppStateSignal.compose(RxUtils.sample(timeIntervalBeacon.dayChangedSignal())));

        // Emit the past five days counts signal everytime there's an update
        Observable<List<Integer>> pastFiveDaysUpdatesSignal = appStateSignal.switchMap(state -> pastFiveDaysCountsSignal);

        // Start with the one or two sessions text, then show the label for the past five days of therapy
        this.progressDescriptionTextSignal = Observable
                .just(appContext.getString(R.string.one_or_two_sessions))
                .concatWith(
                        pastFiveDaysUpdatesSignal.map(integers -> {
                            // Each new five-day list becomes a string resource id through the
                            // helper and is resolved to text. This text follows the
                            // one_or_two_sessions string, which is emitted at once before any
                            // query finishes.
                            int labelStringResource = thirtyDayProgressHelper
                                    .getLabelForPastFiveDaysOfTherapy(integers);
                            return appContext.getString(labelStringResource);
                        })
                );

        // Because of defer, navigationCoordinator is only called when the command subscribes, not
        // while this constructor runs.
        this.viewProgressCommand = new RxCommand<>(Observable.defer(
                navigationCoordinator::handleViewThirtyDayProgressButtonTapped
        ));

        this.titleSignal = dayBeforeYesterdaySignal.map(daysCount -> {
            if (daysCount <= 30) {
                return appContext.getString(R.string.thirty_day_progress_title);
            } else {
                // From day 31 the title fills the monthly_title format with the full month name in
                // the default locale.
                return String.format(
                        appContext.getString(R.string.monthly_title),
                        clock.today().monthOfYear().getAsText());
            }
        });
    }

    /**
     * Each getter returns the same instance on every call; ThirtyDayProgressViewController.bind
     * reads them all.
     */
    public Observable<String> currentDaySignal() {
        return currentDaySignal;
    }

    public Observable<String> calendarLabelTextSignal() {
        return calendarLabelTextSignal;
    }

    public Observable<String> progressDescriptionTextSignal() {
        return progressDescriptionTextSignal;
    }

    public RxCommand<Void> viewProgressCommand() {
        return viewProgressCommand;
    }

    public Observable<String> titleSignal() {
        return titleSignal;
    }

}
