package com.valrarel.quell.ui.history;

import android.util.Pair;

import com.google.common.base.Optional;
import com.valrarel.quell.history.AggregateHistoryInformation;
import com.valrarel.quell.history.DeviceHistorian;
import com.valrarel.quell.history.HistoryAggregationStrategy;
import com.valrarel.quell.state.AppStateHolder;
import com.valrarel.quell.time.DateRange;
import com.valrarel.quell.util.DateUtils;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

import rx.Observable;
import rx.internal.operators.OperatorScan;

import timber.log.Timber;

/**
 * Works out the bar count and rightmost index, so that the same date stays in view when the period
 * or bar count changes.
 */
public class HistoryBarsHelper {

    private final DeviceHistorian deviceHistorian;

    @Inject
    public HistoryBarsHelper(DeviceHistorian deviceHistorian) {
        this.deviceHistorian = deviceHistorian;
    }

    /**
     * Emits pairs of (numberOfBars, rightmostIndex). A new value arrives only when the period or
     * the bar count changes.
     */
    public <A extends AggregateHistoryInformation> Observable<Pair<Integer, Integer>> trackHistoryBars(AppStateHolder appStateHolder,
                                                                                                      Observable<Integer> rightmostIndexSignal,
                                                                                                      HistoryAggregationStrategy<A> historyAggregationStrategy) {
        // for each signal of bar ranges (time period + number of bars)
        //    do a .map with the rightmost index so we have access to the rightmost index
        //    do a .scan over the bar range (and rightmost index) to populate an optional previous bar range
        //    create a new rx signal of rightmost index given the previous and current bar range info
        //    s.t. the displayed date stays the same when switching bar ranges
        // .switchMap the bar range (and rightmost index) to generate the current bar range
        Pair<Optional<HistoryBarsDisplayInfo>, Optional<HistoryBarsDisplayInfo>> initialOptionalPair = Pair.create(Optional.absent(), Optional.absent());

        // distinctUntilChanged compares only the period and the bar count, so other updates from
        // the historian do not reset the position.
        Observable<Pair<Integer, Integer>> rightmostIndexSignal1 =
            deviceHistorian.determineHistoryBarsInfo(appStateHolder, historyAggregationStrategy)
            .distinctUntilChanged(historyBarsDisplayInfo -> Pair.create(historyBarsDisplayInfo.historyTimePeriod(), historyBarsDisplayInfo.numberOfBars()))
            .switchMap((HistoryBarsDisplayInfo historyBarsDisplayInfo) ->
                rightmostIndexSignal
                    .take(1)
                    .map((Integer rightmostIndex) ->
                        ImmutableHistoryBarsDisplayInfo.builder()
                        .from(historyBarsDisplayInfo)
                        .numberOfBars(historyBarsDisplayInfo.numberOfBars() + 8)
                        .rightmostIndex(rightmostIndex)
                        .build()
                    )
            )
            .lift(
                new OperatorScan<>(initialOptionalPair, (Pair<Optional<HistoryBarsDisplayInfo>, Optional<HistoryBarsDisplayInfo>> lastPair, HistoryBarsDisplayInfo currentDisplay) -> {
                    // The scan starts from a non-null pair, so this branch exists only as a guard.
                    if (lastPair == null) {
                        return Pair.create(Optional.absent(), Optional.fromNullable(currentDisplay));
                    } else {
                        // `absent` in the `first` position should only happen for the first subscription to this signal
                        return Pair.create(lastPair.second, Optional.fromNullable(currentDisplay));
                    }
                })
            )
            .filter(historyBarsDisplayInfoPair -> historyBarsDisplayInfoPair.second.isPresent())
            .switchMap(historyBarsDisplayInfoPair -> {
                HistoryBarsDisplayInfo lastDisplay = historyBarsDisplayInfoPair.first.orNull();
                HistoryBarsDisplayInfo currentDisplay = historyBarsDisplayInfoPair.second.get();

                // On the first emission there is nothing to map from, so the index is passed on
                // unchanged.
                if (lastDisplay == null) {
                    // we are displaying no bars, so return the proper rightmost index by 'just'ing it in a signal
                    Timber.d("Did not have a previous display, so the rightmost is getting set to %d", currentDisplay.rightmostIndex());
                    return Observable.just(Pair.create(currentDisplay.numberOfBars(), currentDisplay.rightmostIndex()));
                } else {
                    // bars are already displaying, so we need to make sure we override the rightmost index
                    LocalDate lastLocalDate = lastDisplay.updatedAt().toLocalDate();
                    LocalDate currentLocalDate = currentDisplay.updatedAt().toLocalDate();

                    Timber.d("Map bar index from %d (%s) to %s",
                        currentDisplay.rightmostIndex(), lastDisplay.historyTimePeriod(), currentDisplay.historyTimePeriod());

                    // Translates the index from the old period and date into the matching bar
                    // under the new period. The strategy's day offset is applied.
                    Observable<Integer> mappedRightmostIndexSignal =
                        this.deviceHistorian.barIndexThatMapsFrom(
                            currentDisplay.rightmostIndex(),
                            lastDisplay.historyTimePeriod(),
                            lastLocalDate,
                            currentDisplay.historyTimePeriod(),
                            currentLocalDate,
                            historyAggregationStrategy.dayOffset());

                    // Keeps the new bar count and follows any later values from the mapped index
                    // signal.
                    return Observable.combineLatest(
                        Observable.just(currentDisplay.numberOfBars()),
                        mappedRightmostIndexSignal,
                        Pair::create);
                }
            })
            .doOnSubscribe(() -> {
                Timber.d("Subscribed to the 'trackHistoryBars' signal (Map)");
            });

        return rightmostIndexSignal1;
    }

    /**
     * Emits true while the latest non-null update time falls inside the current date range, with
     * the range shifted by the strategy's time offset.
     */
    public <A extends AggregateHistoryInformation> Observable<Boolean> dateRangeIsOpen(AppStateHolder appStateHolder,
                                                                                       Observable<A> historyInfoSignal,
                                                                                       HistoryAggregationStrategy<A> historyAggregationStrategy) {

        Observable<DateTime> updatedAtSignal = appStateHolder
            .appStateSignal()
            .map(historyAggregationStrategy::updatedAt)
            .filter(updateDateTime -> updateDateTime != null)
            .distinctUntilChanged();

        Observable<DateRange> dateRangeObservable = historyAggregationStrategy
            .dateRangeAndTimePeriodSignal(historyInfoSignal)
            .map(dateRangeAndTimePeriod -> dateRangeAndTimePeriod.first);

        return Observable.combineLatest(updatedAtSignal, dateRangeObservable, (DateTime updatedAt, DateRange dateRange) -> {
            int timeOffsetSeconds = historyAggregationStrategy.timeOffsetSeconds();
            DateTime dateRangeStartDateWithOffset = dateRange.startDate().toDateTimeAtStartOfDay().plusSeconds(timeOffsetSeconds);
            // The range runs through the last second of its end day. Example: an offset of 3600
            // moves both ends forward one hour.
            DateTime dateRangeEndDate = dateRange.endDate().toDateTimeAtStartOfDay().withTime(23, 59, 59, 0);
            DateTime dateRangeEndDateWithOffset = dateRangeEndDate.plusSeconds(timeOffsetSeconds);
            return DateUtils.isBetween(updatedAt, dateRangeStartDateWithOffset, dateRangeEndDateWithOffset);
        });
    }

}
