/*
 * Adapts the shared history aggregation flow to therapy data. Aggregates come from
 * HistoryDataAnalyzer over a date range; every therapy descriptor is included, and device usage is
 * the single primary one. Trends compare an aggregate with one built for the period of the same
 * type that ends the day before it starts, and HistoryTrendInvestigator turns that pair into a
 * trend detail per display type. Recency comes from the therapy timestamp and nonce in AppState,
 * the chosen period is read from AppState and saved through AppRepository, and trend text and
 * colours are taken from app resources.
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

@Singleton
public class TherapyHistoryAggregationStrategy implements HistoryAggregationStrategy<AggregateTherapyInformation> {

    private final AppContext appContext;
    private final HistoryDataAnalyzer historyDataAnalyzer;
    private final HistoryDateRangeCalculator historyDateRangeCalculator;
    private final HistoryTrendInvestigator historyTrendInvestigator;
    private final AppRepository appRepository;

    @Inject
    public TherapyHistoryAggregationStrategy(AppContext appContext,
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
    public int dayOffset() {
        return 0;
    }

    @Override
    public int timeOffsetSeconds() {
        return 0;
    }

    @Override
    public String averageLabel() {
        return "Average";
    }

    @Override
    public String currentDailyPeriodLabel() {
        return "today";
    }

    @Override
    public DateTime updatedAt(AppState appState) {
        // This is the therapy timestamp that TherapyRecencyUpdateAction writes together with its
        // nonce.
        return appState.therapyInformationUpdatedAt();
    }

    /**
     * The ending date is the calendar day of the timestamp in the timestamp's own zone, so an
     * update at 23:30 local time ends on that same local day.
     */
    @Override
    public LocalDate endingDateWhenLastUpdatedAt(DateTime dateTime) {
        return dateTime.toLocalDate();
    }

    /**
     * The aggregate carries only the range and the period: dateRangeOnly is set, daysWithEntry is
     * zero, and no therapy values are filled in.
     */
    @Override
    public AggregateTherapyInformation buildDateRangeOnlyAggregate(DateRange dateRange, DeviceHistoryPeriodType historyPeriod) {
        return ImmutableAggregateTherapyInformation.builder()
                .dateRangeOnly(true)
                .dateRange(dateRange)
                .historyPeriod(historyPeriod)
                .daysWithEntry(0)
                .build();
    }
    
    @Override
    public Observable<AggregateTherapyInformation> aggregateForDateRange(DateRange dateRange,
                                                                         LocalDate reportRunLocalDate,
                                                                         DeviceHistoryPeriodType historyPeriod,
                                                                         AppState appState) {
        // The report run date is passed through unchanged. The analyzer covers every registered
        // therapy descriptor and treats the set from primaryHistoryRecordDescriptors as primary,
        // and its Observable is returned as is.
        return historyDataAnalyzer.aggregateTherapyForDateRange(dateRange,
                historyPeriod,
                reportRunLocalDate,
                HistoryRecordDescriptorRegistry.allTherapyHistoryDescriptors(),
                primaryHistoryRecordDescriptors(appState));
    }

    /**
     * Builds the comparison aggregate for trends. It takes the range of the same period type, with
     * offset 0, that ends the day before currentReportRunDate, and aggregates it as if the report
     * had been run on that range's last day. For a current range starting on day D, the prior
     * range ends on D minus one, and D minus one is also its report run date.
     */
    private Observable<AggregateTherapyInformation> aggregateForTrendPriorTo(LocalDate currentReportRunDate,
                                                                             DeviceHistoryPeriodType historyPeriod,
                                                                             AppState appState) {
        return historyDateRangeCalculator.dateRangeForTimePeriod(historyPeriod, 0, currentReportRunDate.minusDays(1))
                .flatMap(therapyDateRange -> aggregateForDateRange(therapyDateRange,
                        therapyDateRange.endDate(),
                        historyPeriod,
                        appState));
    }

    @Override
    public Observable<Map<HistoryDisplayType, TrendDetail>> trendsForAggregate(AggregateTherapyInformation therapyInfo,
                                                                               DeviceHistoryPeriodType historyPeriod,
                                                                               AppStateHolder appStateHolder) {
        // take(1) reads only the current app state; without it, every later state emission would
        // rebuild the prior aggregate and emit another trend map. The prior range is anchored on
        // the start of therapyInfo's own range rather than on today, so the comparison follows
        // whichever range therapyInfo covers.
        return appStateHolder.appStateSignal().take(1)
                .flatMap(appState -> aggregateForTrendPriorTo(therapyInfo.dateRange().startDate(), historyPeriod, appState)
                        .flatMap(trendTherapyInfo -> historyTrendInvestigator.therapyTrends(trendTherapyInfo, therapyInfo)));
    }

    @Override
    public long updatedAtNonce(AppState appState) {
        // TherapyRecencyUpdateAction raises this nonce by one on each call, so it changes even
        // when the same timestamp is written twice.
        return appState.therapyInformationUpdatedAtNonce();
    }

    @Override
    public Observable<Pair<DateRange, DeviceHistoryPeriodType>> dateRangeAndTimePeriodSignal(Observable<AggregateTherapyInformation> aggregate) {
        // Pair equality compares both the range and the period, so repeated aggregates with the
        // same range and period produce no new signal.
        return aggregate.map(agg -> Pair.create(agg.dateRange(), agg.historyPeriod())).distinctUntilChanged();
    }

    @Override
    public DeviceHistoryPeriodType historyPeriod(AppState appState) {
        return appState.therapyHistoryPeriod();
    }

    @Override
    public Observable<Void> persistHistoryPeriod(DeviceHistoryPeriodType historyPeriod, AppStateHolder appStateHolder) {
        return appRepository.persistTherapyHistoryPeriod(historyPeriod, appStateHolder);
    }

    @Override
    public Collection<HistoryRecordDescriptor> primaryHistoryRecordDescriptors(AppState appState) {
        // appState is ignored, and the primary set is always the single device-usage descriptor.
        return ImmutableSet.of(HistoryRecordDescriptorRegistry.deviceUsage());
    }

    @Override
    public String textForTrend(HistoryTrendType trendType, DateRange range,
                               DeviceHistoryPeriodType type) {
        // FLAT, and any other value, falls to the default and gives an empty string; range and
        // type are not read.
        switch (trendType) {
            case UP:
                return appContext.getString(R.string.trend_text_therapy_above_average);
            case DOWN:
                return appContext.getString(R.string.trend_text_therapy_below_average);
            default:
                return "";
        }
    }

    @Override
    public Optional<Integer> imageIdForTrend(HistoryTrendType historyTrend) {
        // Each listed trend maps to absent, so no icon is supplied for UP, DOWN or FLAT.
        switch (historyTrend) {
            case UP:
                return Optional.absent();
            case DOWN:
                return Optional.absent();
            case FLAT:
                return Optional.absent();
        }
        return null;
    }

    @Override
    public Integer colorForTrend(HistoryTrendType historyTrend) {
        // UP, meaning above average, gets the good colour and DOWN gets the bad one, so more
        // therapy counts as the favourable direction; FLAT gets the neutral colour.
        switch (historyTrend) {
            case UP:
                return appContext.getColor(R.color.trend_good);
            case DOWN:
                return appContext.getColor(R.color.trend_bad);
            case FLAT:
                return appContext.getColor(R.color.trend_same);
        }
        return null;
    }
}
