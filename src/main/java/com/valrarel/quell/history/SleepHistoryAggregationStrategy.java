/*
 * Supplies the sleep-specific parts of the history aggregation contract: which AppState fields
 * mark sleep data as updated, how a date range is aggregated and compared with the period before
 * it, which record type is primary, and the colors, labels and offsets used for display.
 * Aggregation is delegated to HistoryDataAnalyzer over all sleep descriptors. Trends come from
 * aggregating the preceding period, whose range HistoryDateRangeCalculator computes, and passing
 * both aggregates to HistoryTrendInvestigator. The chosen history period is read from AppState and
 * written through AppRepository.
 */
package com.valrarel.quell.history;

import android.util.Pair;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableSet;
import com.valrarel.quell.R;
import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.monitors.featurerules.AvailableFeatureType;
import com.valrarel.quell.persistence.AppRepository;
import com.valrarel.quell.state.AppState;
import com.valrarel.quell.state.AppStateHolder;
import com.valrarel.quell.time.DateRange;

import java.util.Collection;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

import rx.Observable;

/**
 * The class has no mutable fields, so one shared instance can serve every caller; each method
 * works only from its arguments and the injected collaborators.
 */
@Singleton
public class SleepHistoryAggregationStrategy implements HistoryAggregationStrategy<AggregateSleepInformation> {

    private final AppContext appContext;
    private final HistoryDataAnalyzer historyDataAnalyzer;
    private final HistoryDateRangeCalculator historyDateRangeCalculator;
    private final HistoryTrendInvestigator historyTrendInvestigator;
    private final AppRepository appRepository;

    @Inject
    public SleepHistoryAggregationStrategy(AppContext appContext,
                                           HistoryDataAnalyzer historyDataAnalyzer,
                                           HistoryDateRangeCalculator historyDateRangeCalculator,
                                           HistoryTrendInvestigator historyTrendInvestigator,
                                           AppRepository appRepository) {
        this.appContext = appContext;
        this.historyDataAnalyzer = historyDataAnalyzer;
        this.historyDateRangeCalculator = historyDateRangeCalculator;
        this.historyTrendInvestigator = historyTrendInvestigator;
        this.appRepository = appRepository;
    }

    @Override
    public DateTime updatedAt(AppState appState) {
        return appState.sleepInformationUpdatedAt();
    }

    /**
     * toLocalDate uses the DateTime's own zone, so an update just after local midnight maps to the
     * new calendar day.
     */
    @Override
    public LocalDate endingDateWhenLastUpdatedAt(DateTime sleepRecordLastUpdatedAt) {
        return sleepRecordLastUpdatedAt.toLocalDate();
    }

    /**
     * Builds a placeholder aggregate holding only the range and period, with dateRangeOnly set and
     * nightsWithEntry fixed at 0; no analyzer or repository call is made.
     */
    @Override
    public AggregateSleepInformation buildDateRangeOnlyAggregate(DateRange dateRange, DeviceHistoryPeriodType historyPeriodType) {
        return ImmutableAggregateSleepInformation
                .builder()
                .dateRangeOnly(true)
                .dateRange(dateRange)
                .historyPeriod(historyPeriodType)
                .nightsWithEntry(0)
                .build();
    }

    /**
     * All sleep descriptors are aggregated, while the primary set is passed separately. Which
     * metric counts as primary, TIME_IN_BED or SLEEP_TIME, therefore follows the features in the
     * given appState.
     */
    @Override
    public Observable<AggregateSleepInformation> aggregateForDateRange(DateRange dateRange, LocalDate lastRecordedDay, DeviceHistoryPeriodType timePeriodType, AppState appState) {
        return historyDataAnalyzer.aggregateSleepForDateRange(dateRange,
                                                              timePeriodType,
                                                              lastRecordedDay,
                                                              HistoryRecordDescriptorRegistry.allSleepHistoryDescriptors(),
                                                              primaryHistoryRecordDescriptors(appState));
    }

    /**
     * The prior period is computed with offset 0 around the day before date, so for an aggregate
     * that starts on day D the calculator is asked about D-1. The range's own end date then serves
     * as the last recorded day.
     */
    private Observable<AggregateSleepInformation> aggregateForTrendPriorTo(LocalDate date,
                                                                           DeviceHistoryPeriodType timePeriodType,
                                                                           AppState appState) {
        return historyDateRangeCalculator.dateRangeForTimePeriod(timePeriodType, 0, date.minusDays(1))
                .flatMap(dateRange -> aggregateForDateRange(dateRange,
                                                            dateRange.endDate(),
                                                            timePeriodType,
                                                            appState));
    }

    /**
     * Reads only the current AppState, so later state changes don't rerun the comparison.
     * sleepTrends receives the prior-period aggregate first and the current aggregate second.
     */
    @Override
    public Observable<Map<HistoryDisplayType, TrendDetail>> trendsForAggregate(AggregateSleepInformation aggregate,
                                                                               DeviceHistoryPeriodType timePeriodForAggregate,
                                                                               AppStateHolder appStateHolder) {
        return appStateHolder.appStateSignal()
                             .take(1)
                             .flatMap(appState -> aggregateForTrendPriorTo(aggregate.dateRange()
                                                                                    .startDate(),
                                                                           timePeriodForAggregate,
                                                                           appState)
                                     .flatMap(priorPeriodAggregate -> historyTrendInvestigator.sleepTrends(
                                             priorPeriodAggregate,
                                             aggregate)));
    }

    /**
     * SleepRecencyUpdateAction raises this nonce by one on every update, so it changes even when
     * the timestamp repeats.
     */
    @Override
    public long updatedAtNonce(AppState appState) {
        return appState.sleepInformationUpdatedAtNonce();
    }

    @Override
    public DeviceHistoryPeriodType historyPeriod(AppState appState) {
        return appState.sleepHistoryPeriod();
    }

    @Override
    public Observable<Void> persistHistoryPeriod(DeviceHistoryPeriodType historyPeriod,
                                                 AppStateHolder appStateHolder) {
        return appRepository.persistSleepHistoryPeriod(historyPeriod, appStateHolder);
    }

    /**
     * ORIGINAL_HISTORY_METRICS switches the primary metric to TIME_IN_BED; any other feature set
     * uses SLEEP_TIME. Either way the result is a one-element set.
     */
    @Override
    public Collection<HistoryRecordDescriptor> primaryHistoryRecordDescriptors(AppState appState) {
        if (appState.availableFeatures()
                    .contains(AvailableFeatureType.ORIGINAL_HISTORY_METRICS)) {
            return ImmutableSet.of(HistoryRecordDescriptorRegistry.byType(HistoryRecordType.TIME_IN_BED));
        }
        return ImmutableSet.of(HistoryRecordDescriptorRegistry.byType(HistoryRecordType.SLEEP_TIME));
    }

    /**
     * distinctUntilChanged compares Pairs of range and period, so aggregates that differ only in
     * their values are suppressed, and only a change of range or period passes through.
     */
    @Override
    public Observable<Pair<DateRange, DeviceHistoryPeriodType>> dateRangeAndTimePeriodSignal(
            Observable<AggregateSleepInformation> aggregateSignal) {
        return aggregateSignal.map((aggregate) -> Pair.create(aggregate.dateRange(), aggregate.historyPeriod()))
                .distinctUntilChanged();
    }

    @Override
    public Optional<Integer> imageIdForTrend(HistoryTrendType trendType) {
        // FLAT, UP and DOWN all yield absent, so none of these three trends gets an image.
        switch (trendType) {
            case FLAT:
                return Optional.absent();
            case UP:
            case DOWN:
                return Optional.absent();
            default:
                return null;
        }
    }

    @Override
    public Integer colorForTrend(HistoryTrendType trendType) {
        // UP maps to the good color and DOWN to the bad one, so a rise in the compared value is
        // shown as an improvement.
        switch (trendType) {
            case FLAT:
                return appContext.getColor(R.color.trend_same);
            case UP:
                return appContext.getColor(R.color.trend_good);
            case DOWN:
                return appContext.getColor(R.color.trend_bad);
            default:
                return null;
        }
    }

    @Override
    public String averageLabel() {
        return "Median values";
    }

    @Override
    public String currentDailyPeriodLabel() {
        return "last night";
    }

    @Override
    public String textForTrend(HistoryTrendType trendType,
                               DateRange dateRange,
                               DeviceHistoryPeriodType historyPeriodType) {
        return "";
    }

    @Override
    public int dayOffset() {
        return -1;
    }

    @Override
    public int timeOffsetSeconds() {
        // 60 * 60 * 12 = 43200 seconds, which is twelve hours.
        return 60 * 60 * 12;
    }

}
