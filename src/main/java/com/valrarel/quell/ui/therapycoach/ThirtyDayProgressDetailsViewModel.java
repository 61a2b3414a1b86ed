/*
 * Builds every signal behind the thirty-day progress details screen from the user profile, the app
 * state, the clock and the device history. The day of use picks the calendar layout: through day
 * 30 it is a 5-by-6 grid counting from the first day of use, and after that a six-week month view
 * starting on a Sunday. Each past cell becomes a state by querying that day's therapy history.
 * These states, the sequences built from them, the 30-day average text and the title are
 * recomputed when history changes or the day rolls over.
 */
package com.valrarel.quell.ui.therapycoach;

import com.google.common.collect.ImmutableList;
import com.valrarel.quell.R;
import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.history.AggregateHistoryInformation;
import com.valrarel.quell.history.AggregateTherapyInformation;
import com.valrarel.quell.history.DeviceHistorian;
import com.valrarel.quell.history.DeviceHistoryPeriodType;
import com.valrarel.quell.history.HistoryAggregationStrategy;
import com.valrarel.quell.history.TherapyHistoryAggregationStrategy;
import com.valrarel.quell.rx.RxCommand;
import com.valrarel.quell.rx.RxUtils;
import com.valrarel.quell.state.AppState;
import com.valrarel.quell.time.Clock;
import com.valrarel.quell.time.DateRange;
import com.valrarel.quell.time.ImmutableDateRange;
import com.valrarel.quell.time.TimeIntervalBeacon;
import com.valrarel.quell.ui.NavigationCoordinator;
import com.valrarel.quell.ui.history.HistoryScreenViewType;
import com.valrarel.quell.ui.history.therapy.TherapyDataFormatter;
import com.valrarel.quell.util.ClockUtils;
import com.valrarel.quell.util.DateUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.LocalDate;

import rx.Observable;

public class ThirtyDayProgressDetailsViewModel {

    private AppContext appContext;
    private TimeIntervalBeacon timeIntervalBeacon;
    private Clock clock;
    private DeviceHistorian deviceHistorian;
    private TherapyHistoryAggregationStrategy therapyHistoryAggregationStrategy;
    private Observable<List<List<CalendarDayInfo>>> calendarDaysSignal;
    private Observable<List<ProgressSequenceInfo>> therapySequencesSignal;
    private Observable<List<CalendarDayState>> therapyGoalAchievedPerDaySignal;
    private Observable<String> avgDailySessionsSignal;
    private Observable<String> currentDayOfQuellUsageSignal;
    private RxCommand<Void> therapyTappedCommand;

    @Inject
    public ThirtyDayProgressDetailsViewModel(
            AppContext appContext,
            NavigationCoordinator navigationCoordinator,
            Clock clock,
            DeviceHistorian deviceHistorian,
            TimeIntervalBeacon timeIntervalBeacon,
            TherapyHistoryAggregationStrategy therapyHistoryAggregationStrategy,
            TherapyDataFormatter therapyDataFormatter,
            ThirtyDayProgressHelper thirtyDayProgressHelper
    ) {
        this.appContext = appContext;
        this.timeIntervalBeacon = timeIntervalBeacon;
        this.clock = clock;
        this.deviceHistorian = deviceHistorian;
        this.therapyHistoryAggregationStrategy = therapyHistoryAggregationStrategy;

        // Re-emits whenever the profile signal emits; on its own it does not react to the date
        // changing.
        Observable<Integer> daysOfQuellUsageSignal = appContext.appStateHolder()
                .userProfileSignal()
                .map(userProfile -> ClockUtils.getCurrentDayOfUseForProfile(userProfile, clock.today()));

        calendarDaysSignal = daysOfQuellUsageSignal.map(daysOfQuellUsage -> {
            // Day 30 still gets the thirty-day grid and day 31 onward gets the month view; for
            // example, on day 12 the grid starts 11 days before today.
            if (daysOfQuellUsage <= 30) {
                return makeThirtyDays(daysOfQuellUsage);
            } else {
                return makeMonthlyCalendar();
            }
        });

        // flatMap rather than switchMap, so a new grid starts another full pass while earlier
        // passes still run to completion.
        Observable<List<CalendarDayState>> calendarDaysStateSignal = calendarDaysSignal.flatMap(calendarDays -> {
            List<Observable<CalendarDayState>> calendarDaysStateList = new ArrayList<>();
            for (List<CalendarDayInfo> calendarDaysRow : calendarDays) {
                for (CalendarDayInfo calendarDayInfo : calendarDaysRow) {
                    // Padding days from neighbouring months, future days and today never query
                    // history; only past days inside the month or the thirty-day grid do.
                    if (!calendarDayInfo.isInCurrentMonth()) {
                        calendarDaysStateList.add(Observable.just(CalendarDayState.NO_DATA));
                    } else {
                        LocalDate date = calendarDayInfo.date();
                        if (clock.today().isBefore(date)) {
                            calendarDaysStateList.add(Observable.just(CalendarDayState.NO_DATA));
                        } else if (clock.today().isEqual(date)) {
                            calendarDaysStateList.add(Observable.just(CalendarDayState.TODAY));
                        } else {
                            DateRange dateRange = ImmutableDateRange.builder()
                                    .startDate(date)
                                    .endDate(date)
                                    .build();
                            // take(1) makes each day's query complete, which concat below needs
                            // before it moves to the next day. A therapyCount of at least 3 gives
                            // COMPLETED, while a missing or lower count gives NOT_COMPLETED; for
                            // example, 2 sessions is NOT_COMPLETED.
                            calendarDaysStateList.add(aggregateTherapySignalForDateRange(dateRange).take(1).map(aggregateTherapyInformation -> {
                                if (aggregateTherapyInformation.therapyCount().isPresent() &&
                                        aggregateTherapyInformation.therapyCount().get() >= 3.f) {
                                    return CalendarDayState.COMPLETED;
                                } else {
                                    return CalendarDayState.NOT_COMPLETED;
                                }
                            }));
                        }
                    }
                }
            }

            // concat subscribes to one day at a time, so the list keeps the grid's row-by-row
            // order. collect emits only once every cell has completed, giving one list per grid:
            // 30 states for the thirty-day grid and 42 for the month view.
            return Observable.concat(Observable.from(calendarDaysStateList))
                    .collect(ImmutableList::<CalendarDayState>builder, ImmutableList.Builder::add)
                    .map(ImmutableList.Builder::build);
        });

        Observable<AppState> appState = appContext.appStateHolder().appStateSignal();

        // Lets through only app states whose updatedAtNonce from the therapy strategy differs from
        // the previous one, so unrelated state changes do not rerun the history queries.
        Observable<AppState> updatedAppState = appState.distinctUntilChanged(future ->
                therapyHistoryAggregationStrategy.updatedAtNonce(future));

        // The second source passes the same states through RxUtils.sample with the day-changed
        // signal, so day changes can cause emissions even without new history.
        Observable<AppState> tickingAppState =
                Observable.merge(updatedAppState, updatedAppState.compose(RxUtils.sample(timeIntervalBeacon.dayChangedSignal())));

        // Each emission discards the running pass and resubscribes to calendarDaysStateSignal,
        // which repeats the grid build and every day's history query.
        Observable<List<CalendarDayState>> tickingCalendarDaysStateSignal =
                tickingAppState.switchMap(appState1 ->
                        calendarDaysStateSignal
                );

        // startWith gives an immediate first value. Every day change then resubscribes the
        // day-of-use chain, so the title follows the new date.
        Observable<Integer> currentDaySignal = timeIntervalBeacon.dayChangedSignal()
                .startWith(clock.today().toDateTimeAtStartOfDay())
                .switchMap(instant -> daysOfQuellUsageSignal);

        // defer builds the aggregation chain only at subscription time, giving each subscriber its
        // own chain; the cast relies on the therapy strategy producing
        // AggregateTherapyInformation.
        Observable<AggregateTherapyInformation> therapyInformationSignal = Observable
                .defer(() ->
                        aggregateHistoryDataSignal(therapyHistoryAggregationStrategy).map(aggregateHistoryInformation -> (AggregateTherapyInformation) aggregateHistoryInformation));

        therapySequencesSignal = tickingCalendarDaysStateSignal.map(therapyGoalAchievedPerDay ->
                thirtyDayProgressHelper.createProgressSequences(therapyGoalAchievedPerDay));

        // Sequences and per-day states come from the same upstream, but nothing in this class
        // shares subscriptions, so each subscriber runs its own history queries.
        therapyGoalAchievedPerDaySignal = tickingCalendarDaysStateSignal;

        // With no therapy count, the zero plural form is used with 0. Otherwise the formatted
        // count fills the text and its integer part picks the plural form; for example, 2.5 uses
        // the form for 2.
        avgDailySessionsSignal = therapyInformationSignal.map(therapyAggregateInformation -> {
            if (!therapyAggregateInformation.therapyCount().isPresent()) {
                return appContext.getQuantityString(R.plurals.daily_sessions, 0, 0);
            } else {
                String therapy = therapyDataFormatter.formatTherapySessions(
                        therapyAggregateInformation.therapyCount(),
                        DeviceHistoryPeriodType.WEEKLY,
                        Integer.MAX_VALUE);
                return appContext.getQuantityString(
                        R.plurals.daily_sessions,
                        therapyAggregateInformation.therapyCount().get().intValue(),
                        therapy);
            }
        });

        currentDayOfQuellUsageSignal = currentDaySignal.map(currentDay -> {
            // The threshold of 30 matches the one that chooses the calendar layout, so the day-N
            // title always goes with the thirty-day grid and the month-and-year title with the
            // month view.
            if (currentDay <= 30) {
                return String.format(appContext.getString(R.string.day_n_of_thirty), currentDay);
            } else {
                return DateUtils.fullMonthNameAndYearString(clock.today());
            }
        });

        // defer makes the state update and the navigation run on each execution of the command,
        // not once when the model is built.
        therapyTappedCommand = new RxCommand<>(Observable.defer(() -> {
            appContext.appStateHolder().updateState(builder ->
                    builder.historyScreenViewType(HistoryScreenViewType.THERAPY));
            return navigationCoordinator.handleNavigateToHistoryFromTherapyCoach();
        }));

    }

    /**
     * Aggregates history for the 30 days ending yesterday and recomputes on a nonce change or a
     * day change; for example, on the 31st of a month the range is the 1st through the 30th, and
     * today is excluded.
     */
    private Observable<AggregateHistoryInformation> aggregateHistoryDataSignal(
            HistoryAggregationStrategy aggregationStrategy
    ) {
        Observable<AppState> appState = appContext.appStateHolder().appStateSignal();

        Observable<AppState> updatedAppState = appState.distinctUntilChanged(future ->
                aggregationStrategy.updatedAtNonce(future));

        Observable<AppState> tickingAppState =
                Observable.merge(updatedAppState, updatedAppState.compose(RxUtils.sample(timeIntervalBeacon.dayChangedSignal())));

        // switchMap drops an unfinished aggregation when a newer state arrives. The range is read
        // from the clock inside, so a tick after midnight moves it forward a day.
        return tickingAppState
                .switchMap(appState1 -> {
                    DateRange dateRange = ImmutableDateRange.builder()
                            .startDate(clock.today().minusDays(30))
                            .endDate(clock.today().minusDays(1))
                            .build();
                    return DeviceHistorian.ignoreDateRangeOnlyAggregate(
                            deviceHistorian.aggregateHistoryBar(dateRange, DeviceHistoryPeriodType.DAILY, aggregationStrategy, appContext.appStateHolder()));
                });
    }

    /**
     * Aggregates therapy history in daily periods over the given range; the per-day states pass a
     * one-day range.
     */
    private Observable<AggregateTherapyInformation> aggregateTherapySignalForDateRange(DateRange dateRange){
        return deviceHistorian.aggregateHistoryBar(dateRange, DeviceHistoryPeriodType.DAILY, therapyHistoryAggregationStrategy, appContext.appStateHolder());
    }

    /**
     * Builds five rows of six consecutive dates, numbers the cells 1 to 30 and marks all of them
     * as in the current month. For example, on day 12 today is cell 12 and cells 13 to 30 are
     * future dates.
     */
    private List<List<CalendarDayInfo>> makeThirtyDays(int daysOfQuellUsage) {
        List<List<CalendarDayInfo>> thirtyDaysList = new ArrayList<>();
        int weeks = 5;
        int daysPerWeek = 6;
        // The first cell is the first day of use. With a day of use of 0 the grid would start
        // tomorrow, so every cell would be a future date.
        LocalDate startDate = clock.today().minusDays(daysOfQuellUsage - 1);

        for (int j = 0; j < weeks; j++) {
            List<CalendarDayInfo> week = new ArrayList<>();
            for (int i = 0; i < daysPerWeek; i++ ) {
                int dayIndex = i + (j * daysPerWeek);
                LocalDate thisDate = startDate.plusDays(dayIndex);
                CalendarDayInfo day = ImmutableCalendarDayInfo.builder()
                        .dayOfMonth(dayIndex + 1)
                        .isInCurrentMonth(true)
                        .date(thisDate)
                        .build();
                week.add(day);
            }
            thirtyDaysList.add(week);
        }

        return thirtyDaysList;
    }

    /**
     * Builds six rows of seven days starting on the Sunday on or before the first of the current
     * month, always 42 cells. Days from neighbouring months are marked as outside the current
     * month.
     */
    private List<List<CalendarDayInfo>> makeMonthlyCalendar() {
        LocalDate firstDayOfMonth = clock.today().withDayOfMonth(1);
        LocalDate thisDay = firstDayOfMonth;
        // Joda-Time numbers Sunday as 7, so this walks back to a Sunday and stays put if the first
        // is already one; for example, a month starting on a Wednesday begins three days earlier.
        while (thisDay.getDayOfWeek() != 7) {
            thisDay = thisDay.minusDays(1);
        }

        List<List<CalendarDayInfo>> calendarWeeks = new ArrayList<>();

        for (int i = 0; i < 6; i++) {
            List<CalendarDayInfo> calendarDaysList = new ArrayList<>();
            for (int j = 0; j < 7; j++) {
                LocalDate currentDay = thisDay.plusDays(j + (i * 7));
                int dayOfMonth = currentDay.getDayOfMonth();
                // Comparing only the month is enough because 42 consecutive days cannot reach the
                // same month in another year.
                boolean isInCurrentMonth = firstDayOfMonth.getMonthOfYear() == currentDay.getMonthOfYear();
                CalendarDayInfo calendarDayInfo = ImmutableCalendarDayInfo.builder()
                        .dayOfMonth(dayOfMonth)
                        .isInCurrentMonth(isInCurrentMonth)
                        .date(currentDay)
                        .build();
                calendarDaysList.add(calendarDayInfo);
            }
            calendarWeeks.add(calendarDaysList);
        }

        return calendarWeeks;
    }

    /**
     * Each getter returns the observable built in the constructor; nothing runs until a subscriber
     * attaches.
     */
    public Observable<String> avgDailySessionsSignal() {
        return avgDailySessionsSignal;
    }

    public Observable<String> currentDayOfQuellUsageSignal() {
        return currentDayOfQuellUsageSignal;
    }

    public Observable<List<List<CalendarDayInfo>>> calendarDaysSignal() {
        return calendarDaysSignal;
    }

    public Observable<List<ProgressSequenceInfo>> therapySequencesSignal() {
        return therapySequencesSignal;
    }

    public Observable<List<CalendarDayState>> therapyGoalAchievedPerDaySignal() {
        return therapyGoalAchievedPerDaySignal;
    }

    public RxCommand<Void> therapyTappedCommand(){
        return therapyTappedCommand;
    }

}
