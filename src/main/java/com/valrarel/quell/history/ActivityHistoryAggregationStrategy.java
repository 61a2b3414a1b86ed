/*
 * Supplies the activity-specific pieces that a generic history aggregation pipeline needs: where
 * the last-update time and nonce live in AppState, how to build a placeholder aggregate that holds
 * only a date range, and how to compute a full aggregate through HistoryDataAnalyzer. Trends come
 * from one AppState snapshot: the aggregate for the period of the same type that ends the day
 * before the current aggregate starts is computed, and then the prior and current aggregates go to
 * HistoryTrendInvestigator. The chosen period type is read from AppState and saved through
 * AppRepository, and trend colours come from app resources.
 */
package com.valrarel.quell.history;

import android.util.Pair;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableSet;
import com.valrarel.quell.R;
import com.valrarel.quell.application.AppContext;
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
 * Held as one shared instance; it keeps no mutable state of its own, so concurrent callers only
 * share the injected collaborators.
 */
@Singleton
public class ActivityHistoryAggregationStrategy implements HistoryAggregationStrategy<AggregateActivityInformation>
{
    /**
     * appContext is only used to resolve trend colours; the other collaborators drive aggregation,
     * prior-period ranges, trend comparison and persistence.
     */
    private final AppContext appContext;
    private final HistoryDataAnalyzer historyDataAnalyzer;
    private final HistoryDateRangeCalculator historyDateRangeCalculator;
    private final HistoryTrendInvestigator historyTrendInvestigator;
    private final AppRepository appRepository;

    @Inject
    public ActivityHistoryAggregationStrategy(AppContext appContext,
                                              HistoryDataAnalyzer historyDataAnalyzer,
                                              HistoryDateRangeCalculator historyDateRangeCalculator,
                                              HistoryTrendInvestigator historyTrendInvestigator,
                                              AppRepository appRepository)
    {
        this.appContext = appContext;
        this.historyDataAnalyzer = historyDataAnalyzer;
        this.historyDateRangeCalculator = historyDateRangeCalculator;
        this.historyTrendInvestigator = historyTrendInvestigator;
        this.appRepository = appRepository;
    }

    @Override
    public DateTime updatedAt(AppState appState)
    {
        return appState.activityInformationUpdatedAt();
    }

    /**
     * The period ends on the calendar day of the last update in that DateTime's own zone, so an
     * update late on day N yields day N as the ending date.
     */
    @Override
    public LocalDate endingDateWhenLastUpdatedAt(DateTime updatedAt)
    {
        return updatedAt.toLocalDate();
    }

    /**
     * The nonce is read next to the timestamp so callers can tell two updates apart even when both
     * carry the same time.
     */
    @Override
    public long updatedAtNonce(AppState appState)
    {
        return appState.activityInformationUpdatedAtNonce();
    }

    /**
     * Builds an aggregate with only the range and period set and dateRangeOnly true, so a screen
     * can show the period before any metric has been loaded.
     */
    @Override
    public AggregateActivityInformation buildDateRangeOnlyAggregate(DateRange dateRange, DeviceHistoryPeriodType historyPeriod)
    {
        return ImmutableAggregateActivityInformation.builder()
                .dateRangeOnly(true)
                .dateRange(dateRange)
                .historyPeriod(historyPeriod)
                .build();
    }

    /**
     * Every activity descriptor is passed for loading, and the primary ones are passed separately,
     * so the analyzer knows which records to emphasise.
     */
    @Override
    public Observable<AggregateActivityInformation> aggregateForDateRange(DateRange dateRange,
                                                                          LocalDate endingDate,
                                                                          DeviceHistoryPeriodType historyPeriod,
                                                                          AppState appState)
    {
        return historyDataAnalyzer.aggregateActivityForDateRange(dateRange,
                                                                 historyPeriod,
                                                                 endingDate,
                                                                 HistoryRecordDescriptorRegistry.allActivityHistoryDescriptors(),
                                                                 primaryHistoryRecordDescriptors(appState));
    }

    /**
     * Computes the aggregate for the period immediately before endingDateExclusive, used as the
     * baseline when judging a trend.
     */
    private Observable<AggregateActivityInformation> aggregateForTrendPriorTo(LocalDate endingDateExclusive,
                                                                              DeviceHistoryPeriodType historyPeriod,
                                                                              AppState appState)
    {
        // Ending one day earlier keeps the ranges apart: if the current range starts on day D, the
        // prior range is asked to end on day D minus one, so day D is never counted in both.
        return historyDateRangeCalculator.dateRangeForTimePeriod(historyPeriod, 0, endingDateExclusive.minusDays(1))
                .flatMap(priorDateRange -> aggregateForDateRange(priorDateRange,
                                                                 priorDateRange.endDate(),
                                                                 historyPeriod,
                                                                 appState));
    }

    /**
     * The prior aggregate is always derived from the current aggregate's start date, so trends
     * compare two neighbouring periods of the same type.
     */
    @Override
    public Observable<Map<HistoryDisplayType, TrendDetail>> trendsForAggregate(AggregateActivityInformation aggregateInformation,
                                                                               DeviceHistoryPeriodType historyPeriod,
                                                                               AppStateHolder appStateHolder)
    {
        // take(1) pins the work to a single AppState snapshot; without it, every later state
        // change would rerun the prior aggregation and emit another trend map.
        return appStateHolder.appStateSignal()
                .take(1)
                .flatMap(appState -> aggregateForTrendPriorTo(aggregateInformation.dateRange().startDate(),
                                                              historyPeriod,
                                                              appState)
                        .flatMap(priorAggregateInformation -> historyTrendInvestigator.activityTrends(priorAggregateInformation, aggregateInformation)));
    }

    /**
     * The same four descriptors are returned whatever the AppState holds; because they sit in a
     * set, a repeated descriptor would collapse into one entry.
     */
    @Override
    public Collection<HistoryRecordDescriptor> primaryHistoryRecordDescriptors(AppState appState)
    {
        return ImmutableSet.of(HistoryRecordDescriptorRegistry.byType(HistoryRecordType.WALK_DURATION),
                               HistoryRecordDescriptorRegistry.byType(HistoryRecordType.STEPS),
                               HistoryRecordDescriptorRegistry.byType(HistoryRecordType.MINIMUM_COV),
                               HistoryRecordDescriptorRegistry.byType(HistoryRecordType.STRIDE_DURATION));
    }

    @Override
    public DeviceHistoryPeriodType historyPeriod(AppState appState)
    {
        return appState.activityHistoryPeriod();
    }

    /**
     * The returned Observable comes straight from the repository, so the saved period only changes
     * once a caller subscribes to it.
     */
    @Override
    public Observable<Void> persistHistoryPeriod(DeviceHistoryPeriodType historyPeriodType,
                                                 AppStateHolder appStateHolder)
    {
        return appRepository.persistActivityHistoryPeriod(historyPeriodType, appStateHolder);
    }

    /**
     * Reduces each aggregate to its range and period pair, for consumers that only care when the
     * displayed period moves.
     */
    @Override
    public Observable<Pair<DateRange, DeviceHistoryPeriodType>> dateRangeAndTimePeriodSignal(Observable<AggregateActivityInformation> aggregateInformationSignal)
    {
        // distinctUntilChanged compares pairs by both members, so recomputing metrics for the same
        // range and period emits nothing new.
        return aggregateInformationSignal
                .map(aggregateInformation -> Pair.create(aggregateInformation.dateRange(), aggregateInformation.historyPeriod()))
                .distinctUntilChanged();
    }

    @Override
    public Optional<Integer> imageIdForTrend(HistoryTrendType trendType)
    {
        switch (trendType)
        {
            case FLAT:
                return Optional.absent();
            case UP:
                return Optional.absent();
            case DOWN:
                return Optional.absent();
        }
        return null;
    }

    @Override
    public String textForTrend(HistoryTrendType trendType, DateRange dateRange, DeviceHistoryPeriodType historyPeriodType)
    {
        return "";
    }

    /**
     * FLAT, UP and DOWN map to the same, good and bad trend colours, which are read from resources
     * on each call.
     */
    @Override
    public Integer colorForTrend(HistoryTrendType trendType)
    {
        switch (trendType)
        {
            case FLAT:
                return appContext.getColor(R.color.trend_same);
            case UP:
                return appContext.getColor(R.color.trend_good);
            case DOWN:
                return appContext.getColor(R.color.trend_bad);
        }
        return null;
    }

    @Override
    public String averageLabel()
    {
        return "Median values";
    }

    @Override
    public String currentDailyPeriodLabel()
    {
        return "today";
    }

    /**
     * Activity periods use no day or time shift: both offsets are zero, which matches the ending
     * date being the plain calendar day of the update.
     */
    @Override
    public int dayOffset()
    {
        return 0;
    }

    @Override
    public int timeOffsetSeconds()
    {
        return 0;
    }
}
