/*
 * Builds the reactive pipelines behind the history bars, turning app-state updates into date
 * ranges, per-bar aggregates, bar counts, index mappings between period types, and
 * data-availability flags. Every public method starts from appStateHolder.appStateSignal() and
 * leaves the reading of history state to the passed HistoryAggregationStrategy. That strategy's
 * updatedAt, endingDateWhenLastUpdatedAt and dayOffset decide which dates are used. Ranges come
 * from historyDateRangeCalculator, and recorded-data checks come from historyDataAnalyzer. The
 * bar-index aggregateHistoryBar resolves a range once and then defers to the range overload, which
 * keeps re-aggregating as updatedAt changes. switchMap is used throughout so that an in-flight
 * computation is dropped when newer input arrives.
 */
package com.valrarel.quell.history;

import android.util.Pair;

import com.valrarel.quell.state.AppStateHolder;
import com.valrarel.quell.time.DateRange;
import com.valrarel.quell.ui.history.HistoryBarsDisplayInfo;
import com.valrarel.quell.ui.history.ImmutableHistoryBarsDisplayInfo;
import com.valrarel.quell.util.DateUtils;
import com.valrarel.quell.util.ImmutableTuple;

import java.util.Collection;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

import rx.Observable;
import rx.schedulers.Schedulers;

import timber.log.Timber;

@Singleton
public class DeviceHistorian {
    /**
     * Turns a period type, a bar index and an ending date into the DateRange for that bar; used
     * both for aggregation and for index mapping.
     */
    private final HistoryDateRangeCalculator historyDateRangeCalculator;
    /**
     * Answers, per set of record descriptors, how many intervals hold recorded data and whether
     * enough data exists.
     */
    private final HistoryDataAnalyzer historyDataAnalyzer;

    @Inject
    public DeviceHistorian(HistoryDateRangeCalculator historyDateRangeCalculator,
                           HistoryDataAnalyzer historyDataAnalyzer) {
        this.historyDateRangeCalculator = historyDateRangeCalculator;
        this.historyDataAnalyzer = historyDataAnalyzer;
    }

    /**
     * Resolves the bar's range once, from the first app state with a non-null updatedAt. It then
     * emits a date-range-only aggregate straight away, followed by every full aggregate for that
     * range. Later updates do not move the range, because the range signal is cut to its first
     * pair. Subscribers that want only real data can pass the result through
     * ignoreDateRangeOnlyAggregate.
     */
    public <A extends AggregateHistoryInformation> Observable<A> aggregateHistoryBar(int barIndex,
                                                                                     DeviceHistoryPeriodType historyPeriodOverride,
                                                                                     HistoryAggregationStrategy<A> aggregationStrategy,
                                                                                     AppStateHolder appStateHolder) {
        return dateRangeAndHistoryPeriodSignal(barIndex, appStateHolder, aggregationStrategy, historyPeriodOverride)
                .take(1)
                .flatMap(pair -> {
                    // Make sure that the date range is sent immediately (not just when the entire aggregate is sent)
                    A dateRangeOnlyAggregate = aggregationStrategy.buildDateRangeOnlyAggregate(pair.first, historyPeriodOverride);

                    // Delegates to the range overload, so the merged stream keeps emitting fresh
                    // aggregates while updatedAt keeps changing.
                    Observable<A> aggregateHistoryBar = aggregateHistoryBar(pair.first, pair.second, aggregationStrategy, appStateHolder);
                    return Observable.just(dateRangeOnlyAggregate)
                            .mergeWith(aggregateHistoryBar);
                });
    }

    // Re-aggregates the given range whenever the strategy's updatedAt time changes
    public <A extends AggregateHistoryInformation> Observable<A> aggregateHistoryBar(DateRange range,
                                                                                     DeviceHistoryPeriodType historyPeriodOverride,
                                                                                     HistoryAggregationStrategy<A> aggregationStrategy,
                                                                                     AppStateHolder appStateHolder) {
        // Pairs the fixed range and period with each new non-null updatedAt value. Because the
        // pair side is a single constant item, combineLatest emits once per distinct updatedAt,
        // and a repeated timestamp triggers no new work.
        Observable<DeviceHistorianAggregateData> paramsSignal = Observable.combineLatest(
                Observable.just(Pair.create(range, historyPeriodOverride)),
                appStateHolder.appStateSignal().observeOn(Schedulers.io())
                        .map(aggregationStrategy::updatedAt)
                        .filter(startedAt -> startedAt != null)
                        .distinctUntilChanged()
                        .doOnNext(startedAt -> {
                            Timber.d("updatedAtSignal sent " + startedAt);
                        }),
                (pair, startedAt) -> ImmutableDeviceHistorianAggregateData.builder()
                        .updatedAt(startedAt)
                        .dateRange(pair.first)
                        .historyPeriodType(pair.second)
                        .build());

        // switchMap unsubscribes from a running aggregation when a newer updatedAt arrives, so
        // only the latest timestamp's result reaches the subscriber.
        return paramsSignal
                .switchMap(aggregateData -> {
                    // Reads a single app-state snapshot for this run; later state changes restart
                    // the run only by producing a new updatedAt.
                    return appStateHolder.appStateSignal().take(1)
                            .switchMap(appState -> {

                                DateRange innerRange = aggregateData.dateRange();
                                DateTime lastUpdatedAt = aggregateData.updatedAt();
                                DeviceHistoryPeriodType historyPeriodType = aggregateData.historyPeriodType();

                                Timber.d("Analyze  data for range: %s to %s",
                                        innerRange.startDate(), innerRange.endDate());

                                // No dayOffset is added to this ending date, unlike the ending
                                // date used to compute bar ranges in
                                // dateRangeAndHistoryPeriodSignal; it is handed to the strategy
                                // alongside the range.
                                LocalDate endingDate = aggregationStrategy.endingDateWhenLastUpdatedAt(lastUpdatedAt);
                                return aggregationStrategy.aggregateForDateRange(
                                        innerRange,
                                        endingDate,
                                        historyPeriodType,
                                        appState)
                                        .doOnNext(aggregateInfo -> {
                                            Timber.d("Done processing data for %s (%s)",
                                                    innerRange.endDate(),
                                                    aggregationStrategy.getClass());
                                        });
                            });
                });
    }

    /**
     * Emits at most one (range, period) pair. The first app state whose updatedAt is non-null
     * supplies the ending date, which is shifted by the strategy's dayOffset before the calculator
     * turns barIndex into a range. For example, with dayOffset -1 the calculator receives a date
     * one day earlier than endingDateWhenLastUpdatedAt returns.
     */
    private <A extends AggregateHistoryInformation> Observable<Pair<DateRange, DeviceHistoryPeriodType>> dateRangeAndHistoryPeriodSignal(int barIndex,
                                                                                                                                         AppStateHolder appStateHolder,
                                                                                                                                         HistoryAggregationStrategy<A> aggregationStrategy,
                                                                                                                                         DeviceHistoryPeriodType dayOverride) {
        // Moves the strategy's state reads onto the io scheduler, off the thread that emits app
        // state.
        return appStateHolder.appStateSignal()
                .observeOn(Schedulers.io())
                .filter(appState -> aggregationStrategy.updatedAt(appState) != null)
                .flatMap(appState -> {
                    DateTime lastUpdatedAt = aggregationStrategy.updatedAt(appState);
                    Timber.d("Updated at: %s, period %s, barIndex %d",
                            lastUpdatedAt,
                            dayOverride,
                            barIndex);
                    LocalDate endingDate = aggregationStrategy.endingDateWhenLastUpdatedAt(lastUpdatedAt)
                            .plusDays(aggregationStrategy.dayOffset());
                    return historyDateRangeCalculator.dateRangeForTimePeriod(dayOverride,
                            barIndex,
                            endingDate).map(range -> Pair.create(range, dayOverride));
                })
                .take(1);
    }


    /**
     * Emits the number of bars to show, together with the period and updatedAt. The count is
     * recomputed whenever updatedAt, the history period, the primary descriptors or updatedAtNonce
     * changes.
     */
    public <A extends AggregateHistoryInformation> Observable<HistoryBarsDisplayInfo> determineHistoryBarsInfo(AppStateHolder appStateHolder,
                                                                                                               HistoryAggregationStrategy<A> aggregationStrategy) {
        return appStateHolder.appStateSignal()
                .observeOn(Schedulers.computation())
                .map(appState -> {
                    DateTime updatedAt = aggregationStrategy.updatedAt(appState);
                    // States without an updatedAt map to null and are dropped by the filter below,
                    // so nothing is emitted until the strategy reports an updatedAt.
                    if (updatedAt != null) {
                        Collection<HistoryRecordDescriptor> descriptors = aggregationStrategy.primaryHistoryRecordDescriptors(appState);
                        // The nonce is not read below. It sits in the tuple so that
                        // distinctUntilChanged treats a nonce change with an unchanged timestamp
                        // as new input and forces a fresh bar count.
                        long updatedAtNonce = aggregationStrategy.updatedAtNonce(appState);
                        return ImmutableTuple.builder()
                                .first(updatedAt)
                                .second(aggregationStrategy.historyPeriod(appState))
                                .third(descriptors)
                                .fourth(updatedAtNonce)
                                .build();
                    } else {
                        return null;
                    }
                })
                .filter(tuple -> tuple != null)
                .distinctUntilChanged()
                .switchMap(tuple -> {
                    // The tuple is untyped, so each field is cast back in the order it was built.
                    DateTime lastUpdatedAt = (DateTime) tuple.first();
                    DeviceHistoryPeriodType historyPeriod = (DeviceHistoryPeriodType) tuple.second();
                    Collection<HistoryRecordDescriptor> primaryDescriptors = (Collection<HistoryRecordDescriptor>) tuple.third();

                    LocalDate endingDate = aggregationStrategy.endingDateWhenLastUpdatedAt(lastUpdatedAt);
                    // switchMap discards a pending analysis when a newer tuple arrives, and each
                    // bar count from the analyzer becomes one HistoryBarsDisplayInfo.
                    return historyDataAnalyzer.getIntervalsOfDataRecorded(primaryDescriptors, endingDate, historyPeriod)
                            .map(numberOfBars -> ImmutableHistoryBarsDisplayInfo.builder()
                                    .numberOfBars(numberOfBars)
                                    .historyTimePeriod(historyPeriod)
                                    .updatedAt(lastUpdatedAt)
                                    .build());
                });
    }

    /**
     * Provides the first index in the mappedPeriodType whose range contains, or ends on or before,
     * the end date of the originalBarIndex range in the originalPeriodType
     *
     * Has a limit of Integer.MAX_VALUE for mappedPeriodType
     */
    public Observable<Integer> barIndexThatMapsFrom(int originalBarIndex,
                                                    DeviceHistoryPeriodType originalPeriodType,
                                                    LocalDate originalPeriodEndDate,
                                                    DeviceHistoryPeriodType mappedPeriodType,
                                                    LocalDate mappedPeriodEndDate,
                                                    int dayOffset) {
        // Both end dates are shifted by the same dayOffset before any range is computed, so a
        // dayOffset of 1 moves the ending dates of both bar sequences one day later.
        LocalDate adjustedOriginalRangeEndDate = originalPeriodEndDate.plusDays(dayOffset);

        LocalDate adjustedMappedRangeEndDate = mappedPeriodEndDate.plusDays(dayOffset);
        // Only the end date of the original bar is compared; its start date plays no part in the
        // match.
        return historyDateRangeCalculator.dateRangeForTimePeriod(originalPeriodType, originalBarIndex, adjustedOriginalRangeEndDate)
                .flatMap(originalRange -> {
                    LocalDate originalRangeEndDate = originalRange.endDate();
                    // Tries mapped indexes 0, 1, 2 and so on. The filter accepts a mapped range
                    // that contains the original end date or ends on or before it, and take(1)
                    // stops at the first accepted index. Example: if mapped range 0 lies wholly
                    // after the original end date it is skipped, and if range 1 contains that date
                    // the result is 1.
                    return Observable.range(0, Integer.MAX_VALUE)
                            .switchMap((Integer mappedBarIndex) -> historyDateRangeCalculator.dateRangeForTimePeriod(mappedPeriodType, mappedBarIndex, adjustedMappedRangeEndDate)
                                    .filter(mappedRange -> DateUtils.isDateInRange(originalRangeEndDate, mappedRange)
                                            || DateUtils.isAfterOrEqual(originalRangeEndDate, mappedRange.endDate()))
                                    .doOnNext(matchingRange -> {
                                        Timber.d("Mapped index %d (%s %s) to index %d (%s %s)",
                                                originalBarIndex,
                                                originalRange,
                                                originalPeriodType,
                                                mappedBarIndex,
                                                matchingRange,
                                                mappedPeriodType);
                                    })
                                    .map(matchingRange -> mappedBarIndex))
                            .take(1);
                })
                .take(1);
    }

    /**
     * A signal that observes updatedAtNonce.
     * Emits whether there is enough data to perform aggregates for the given data points
     */
    public <A extends AggregateHistoryInformation> Observable<Boolean> isEnoughHistoryDataAvailable(AppStateHolder appStateHolder,
                                                                                                    HistoryAggregationStrategy<A> aggregateStrategy,
                                                                                                    List<Integer> dataPointsNeeded) {
        // Keying distinctUntilChanged on updatedAtNonce means only a nonce change re-queries the
        // analyzer. The trailing distinctUntilChanged then suppresses repeated equal answers, so
        // subscribers see only changes between true and false.
        return appStateHolder
                .appStateSignal()
                .distinctUntilChanged(aggregateStrategy::updatedAtNonce)
                .switchMap(appState -> {
                    Collection<HistoryRecordDescriptor> primaryDescriptors = aggregateStrategy.primaryHistoryRecordDescriptors(appState);

                    // switchMap drops the answer to an older query once a newer nonce arrives.
                    return historyDataAnalyzer.isEnoughHistoryDataAvailable(primaryDescriptors, dataPointsNeeded)
                            .doOnNext(isAvailable -> {
                                Timber.v("Is enough history data available for %s? %s",
                                        aggregateStrategy.getClass(),
                                        isAvailable);
                            });
                })
                .distinctUntilChanged();
    }

    // Drops the aggregates that only carry a date range
    public static <A extends AggregateHistoryInformation> Observable<A> ignoreDateRangeOnlyAggregate(Observable<A> obs) {
        // Meant for the stream from the bar-index aggregateHistoryBar, which begins with a
        // date-range-only item.
        return obs.filter(o -> !o.dateRangeOnly());
    }

    /**
     * Parameters of one aggregation run in the range overload of aggregateHistoryBar, built
     * through ImmutableDeviceHistorianAggregateData so that each new updatedAt yields a fresh
     * value.
     */
    interface DeviceHistorianAggregateData {
        DateRange dateRange();

        DateTime updatedAt();

        DeviceHistoryPeriodType historyPeriodType();
    }
}
