/*
 * Builds two RxJava streams for today's therapy goal card from device history: a formatted average
 * of daily sessions over the 30 days before today, and eight on/off flags that show how many
 * therapies were completed today. Both streams are built once in the constructor and returned
 * unchanged by the two getters. Each history query sits inside defer, so the date range is
 * computed from the clock when a subscriber subscribes, not when the view model is created.
 */
package com.valrarel.quell.ui.therapycoach;

import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.history.AggregateTherapyInformation;
import com.valrarel.quell.history.DeviceHistorian;
import com.valrarel.quell.history.TherapyHistoryAggregationStrategy;
import com.valrarel.quell.time.Clock;
import com.valrarel.quell.time.ImmutableDateRange;
import com.valrarel.quell.ui.history.therapy.TherapyDataFormatter;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observable;

import static com.valrarel.quell.history.DeviceHistoryPeriodType.DAILY;
import static rx.Observable.defer;
import static rx.Observable.just;

public class TodaysTherapyGoalViewModel {
  private final TherapyHistoryAggregationStrategy historyAggregationStrategy;
  private final DeviceHistorian deviceHistorian;
  private final Clock clock;
  private final AppContext appContext;
  private final TherapyDataFormatter therapyDataFormatter;
  /**
   * Emits the formatted session figure for the window from 30 days ago to yesterday; today is left
   * out.
   */
  private Observable<String> averageDailySessionsSignal;
  /**
   * Emits eight-element lists: first all false, then one list derived from today's therapy count.
   */
  private Observable<ArrayList<Boolean>> therapiesCompletedPerRowSignal;

  @Inject
  public TodaysTherapyGoalViewModel(
      AppContext appContext,
      TherapyHistoryAggregationStrategy historyAggregationStrategy,
      DeviceHistorian deviceHistorian,
      Clock clock,
      TherapyDataFormatter therapyDataFormatter) {
    this.historyAggregationStrategy = historyAggregationStrategy;
    this.deviceHistorian = deviceHistorian;
    this.clock = clock;
    this.appContext = appContext;
    this.therapyDataFormatter = therapyDataFormatter;

    averageDailySessionsSignal =
        defer(() -> {
          // Both ends are derived from clock.today() at subscription time, so a subscription made
          // after midnight covers a different window than one made before.
          ImmutableDateRange dateRange = ImmutableDateRange.builder()
              .startDate(clock.today().minusDays(30))
              .endDate(clock.today().minusDays(1))
              .build();
          // The same aggregation call and arguments are used for today's query below; only the
          // date range differs.
          return DeviceHistorian.ignoreDateRangeOnlyAggregate(
              deviceHistorian.aggregateHistoryBar(
                  dateRange,
                  DAILY,
                  this.historyAggregationStrategy,
                  appContext.appStateHolder()));
        })
        .map(information -> therapyDataFormatter.formatTherapySessions(
            information.therapyCount(),
            information.historyPeriod(),
            Integer.MAX_VALUE));

    // Start and end are the same day, so the query covers today only.
    Observable<AggregateTherapyInformation> todaysTherapies = defer(() -> {
      ImmutableDateRange dateRange = ImmutableDateRange.builder()
            .startDate(clock.today())
            .endDate(clock.today())
            .build();
      return DeviceHistorian.ignoreDateRangeOnlyAggregate(
          deviceHistorian.aggregateHistoryBar(
              dateRange,
              DAILY,
              this.historyAggregationStrategy,
              appContext.appStateHolder()));
      });

    // The leading 0f makes the stream emit an all-false row list at once, before the history query
    // returns; an absent therapy count also becomes 0.
    therapiesCompletedPerRowSignal = just(0f).concatWith(todaysTherapies.map((information) ->
        information.therapyCount().isPresent() ? information.therapyCount().get() : 0f))
            .map((therapiesCompleted) -> {
              // The row count is fixed at eight here, whatever the count of therapies completed.
              int totalRows = 8;
              ArrayList<Boolean> rowsToColor = new ArrayList<>();
              for (int i = 1; i <= totalRows; i++) {
                // Rows are numbered from 1, and row i is colored when i is at most the count: 3
                // gives three true then five false, 10 still gives eight true, and 2.5 colors only
                // rows 1 and 2.
                boolean shouldColorBlue = i <= therapiesCompleted;
                rowsToColor.add(shouldColorBlue);
              }

              return rowsToColor;
            });
  }

  public Observable<String> averageDailySessionsSignal() {
    return this.averageDailySessionsSignal;
  }

  public Observable<ArrayList<Boolean>> therapiesCompletedPerRowSignal() {
    return this.therapiesCompletedPerRowSignal;
  }
}
