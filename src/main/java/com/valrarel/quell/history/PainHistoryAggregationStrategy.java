/*
 * Pain-specific settings and calculations for the history aggregation framework. Aggregates are
 * computed by HistoryDataAnalyzer over all pain-reporting descriptors. Trends compare an aggregate
 * with the equal-length period ending the day before it, using HistoryTrendInvestigator. Update
 * time, update nonce and chosen period come from AppState, and the chosen period is saved through
 * AppRepository. Trend colours and texts come from app resources, with a rise in pain shown in the
 * 'bad' colour.
 */
package com.valrarel.quell.history;

import android.util.Pair;

import com.google.common.base.Optional;
import com.valrarel.quell.R;
import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.persistence.AppRepository;
import com.valrarel.quell.state.AppState;
import com.valrarel.quell.state.AppStateHolder;
import com.valrarel.quell.time.Clock;
import com.valrarel.quell.time.DateRange;
import com.valrarel.quell.util.DateUtils;

import java.util.Collection;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

import rx.Observable;

@Singleton
public class PainHistoryAggregationStrategy implements HistoryAggregationStrategy<AggregatePainInformation> {
    private final AppContext appContext;
    private final HistoryDataAnalyzer historyDataAnalyzer;
    private final HistoryDateRangeCalculator historyDateRangeCalculator;
    private final HistoryTrendInvestigator historyTrendInvestigator;
    private final AppRepository appRepository;
    private final Clock clock;

    @Inject
    public PainHistoryAggregationStrategy(AppContext appContext, HistoryDataAnalyzer historyDataAnalyzer, HistoryDateRangeCalculator historyDateRangeCalculator, HistoryTrendInvestigator historyTrendInvestigator, AppRepository appRepository, Clock clock) {
        this.appContext = appContext;
        this.historyDataAnalyzer = historyDataAnalyzer;
        this.historyDateRangeCalculator = historyDateRangeCalculator;
        this.historyTrendInvestigator = historyTrendInvestigator;
        this.appRepository = appRepository;
        this.clock = clock;
    }

    @Override
    public DateTime updatedAt(AppState appState) {
        // The pain update time from the state is what the framework compares against to see
        // whether pain data changed.
        return appState.painInformationUpdatedAt();
    }

    @Override
    public LocalDate endingDateWhenLastUpdatedAt(DateTime lastUpdatedAt) {
        // The last-updated time is ignored: pain history always ends on the clock's current date.
        return clock.now().toLocalDate();
    }

    @Override
    public AggregatePainInformation buildDateRangeOnlyAggregate(DateRange dateRange, DeviceHistoryPeriodType historyPeriod) {
        // Builds a placeholder aggregate that carries only the range and period, flagged
        // dateRangeOnly, for when no values have been aggregated yet.
        return ImmutableAggregatePainInformation.builder()
                .dateRangeOnly(true)
                .dateRange(dateRange)
                .historyPeriod(historyPeriod)
                .build();
    }

    @Override
    public Observable<AggregatePainInformation> aggregateForDateRange(DateRange dateRange,
                                                                      LocalDate currentDate,
                                                                      DeviceHistoryPeriodType historyPeriod,
                                                                      AppState appState) {
        // The reporting descriptors and the primary descriptors are the same collection here,
        // since primaryHistoryRecordDescriptors returns all pain-reporting descriptors.
        return historyDataAnalyzer.aggregatePainForDateRange(
                dateRange, historyPeriod, currentDate,
                HistoryRecordDescriptorRegistry.allPainReportingDescriptors(),
                primaryHistoryRecordDescriptors(appState));
    }

    private Observable<AggregatePainInformation> aggregateForTrendPriorTo(LocalDate startDate,
                                                                          DeviceHistoryPeriodType pastPeriod,
                                                                          AppState appState) {
        // Asks for offset 0 of the period ending the day before startDate, which is the period
        // just before the one being viewed. For a weekly aggregate starting on day S, this is the
        // week ending on day S-1, aggregated as if its end date were the current date.
        return historyDateRangeCalculator.dateRangeForTimePeriod(
                pastPeriod, 0, startDate.minusDays(1))
                .flatMap(dateRange -> aggregateForDateRange(dateRange, dateRange.endDate(),
                        pastPeriod, appState));
    }

    @Override
    public Observable<Map<HistoryDisplayType, TrendDetail>> trendsForAggregate(AggregatePainInformation aggregate,
                                                                               DeviceHistoryPeriodType pastPeriod,
                                                                               AppStateHolder appStateHolder) {
        // take(1) uses a single app-state snapshot, so later state changes do not recompute trends
        // and the stream can complete.
        return appStateHolder.appStateSignal()
                .take(1)
                .flatMap(appState -> {
                    LocalDate startDate = aggregate.dateRange().startDate();
                    // The past aggregate comes first in the call to painTrends, and the aggregate
                    // being viewed comes second.
                    return aggregateForTrendPriorTo(startDate, pastPeriod, appState)
                            .flatMap(pastAggregate ->
                                    historyTrendInvestigator.painTrends(
                                            pastAggregate, aggregate));
                });
    }

    @Override
    public Collection<HistoryRecordDescriptor> primaryHistoryRecordDescriptors(AppState appState) {
        return HistoryRecordDescriptorRegistry.allPainReportingDescriptors();
    }

    @Override
    public DeviceHistoryPeriodType historyPeriod(AppState appState) {
        return appState.painHistoryPeriod();
    }

    @Override
    public Observable<Void> persistHistoryPeriod(DeviceHistoryPeriodType historyPeriod, AppStateHolder appStateHolder) {
        return appRepository.persistPainHistoryPeriod(historyPeriod, appStateHolder);
    }

    @Override
    public long updatedAtNonce(AppState appState) {
        // The nonce changes on every recorded pain update, so it tells updates apart even when the
        // timestamp repeats.
        return appState.painInformationUpdatedAtNonce();
    }

    @Override
    public int timeOffsetSeconds() {
        // Zero offsets keep pain days aligned with plain calendar days, with no shift of day
        // boundaries.
        return 0;
    }

    @Override
    public int dayOffset() {
        return 0;
    }

    @Override
    public String currentDailyPeriodLabel() {
        // These labels are fixed English strings, unlike the trend texts below, which come from
        // string resources.
        return "today";
    }

    @Override
    public String averageLabel() {
        return "Median value";
    }

    @Override
    public Integer colorForTrend(HistoryTrendType historyTrendType) {
        // A rise in pain gets the bad colour and a fall the good one. Any other trend type gets no
        // colour.
        switch (historyTrendType) {
            case FLAT: {
                return appContext.getColor(R.color.trend_same);
            }
            case UP: {
                return appContext.getColor(R.color.trend_bad);
            }
            case DOWN: {
                return appContext.getColor(R.color.trend_good);
            }
            default: {
                return null;
            }
        }
    }

    @Override
    public Optional<Integer> imageIdForTrend(HistoryTrendType historyTrendType) {
        // No trend type has an image.
        switch (historyTrendType) {
            case FLAT: {
                return Optional.absent();
            }
            case UP: {
                return Optional.absent();
            }
            case DOWN: {
                return Optional.absent();
            }
            default: {
                return null;
            }
        }
    }

    @Override
    public String textForTrend(HistoryTrendType historyTrendType, DateRange comparedDateRange, DeviceHistoryPeriodType historyPeriod) {
        // True when today falls inside the compared range, which selects the wording 'yesterday',
        // 'last week' or 'last month' rather than 'previous day', 'previous week' or 'previous
        // month'.
        boolean currentPeriod = DateUtils.isDateInRange(clock.today(), comparedDateRange);
        String periodString;
        switch (historyPeriod) {
            case DAILY: {
                if (currentPeriod) {
                    periodString = appContext.getString(R.string.history_period_yesterday);
                } else {
                    periodString = appContext.getString(R.string.history_period_previous_day);
                }
                break;
            }
            case WEEKLY: {
                if (currentPeriod) {
                    periodString = appContext.getString(R.string.history_period_last_week);
                } else {
                    periodString = appContext.getString(R.string.history_period_previous_week);
                }
                break;
            }
            case MONTHLY: {
                if (currentPeriod) {
                    periodString = appContext.getString(R.string.history_period_last_month);
                } else {
                    periodString = appContext.getString(R.string.history_period_previous_month);
                }
                break;
            }
            default: {
                // Any other period type leaves the period text empty, so the trend text is still
                // formatted but names no period.
                periodString = "";
            }
        }
        switch (historyTrendType) {
            case FLAT: {
                // The chosen period text is passed as the format argument of the trend string
                // resource.
                return appContext.getString(R.string.flat_trend_text, periodString);
            }
            case UP: {
                return appContext.getString(R.string.up_trend_text, periodString);
            }
            case DOWN: {
                return appContext.getString(R.string.down_trend_text, periodString);
            }
            default: {
                return "";
            }
        }
    }

    @Override
    public Observable<Pair<DateRange, DeviceHistoryPeriodType>> dateRangeAndTimePeriodSignal(Observable<AggregatePainInformation> painInformationSignal) {
        // Pair equality compares both members, so repeated aggregates with the same range and
        // period are dropped and the signal fires only when either of them changes.
        return painInformationSignal
                .map(painInformation -> Pair.create(
                        painInformation.dateRange(),
                        painInformation.historyPeriod()))
                .distinctUntilChanged();
    }
}
