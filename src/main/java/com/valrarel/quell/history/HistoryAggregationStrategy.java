package com.valrarel.quell.history;

import android.util.Pair;

import com.google.common.base.Optional;
import com.valrarel.quell.state.AppState;
import com.valrarel.quell.state.AppStateHolder;
import com.valrarel.quell.time.DateRange;

import java.util.Collection;
import java.util.Map;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

import rx.Observable;

// Defines behavior for aggregating history data.
public interface HistoryAggregationStrategy<A extends AggregateHistoryInformation> {
    // Gets the time the history data was last updated, or null when there is none
    DateTime updatedAt(AppState appState);

    /**
     * This nonce needs to change when no longer confident all the history we needs is up to date.
     */
    long updatedAtNonce(AppState appState);

    /**
     * The date the latest history belongs to, for a given update time; the range calculations
     * count back from it.
     */
    LocalDate endingDateWhenLastUpdatedAt(DateTime updatedAt);

    /**
     * The history period held in the app state
     */
    DeviceHistoryPeriodType historyPeriod(AppState appState);

    /**
     * Number of days added to the ending date before bar ranges are computed.
     */
    int dayOffset();

    int timeOffsetSeconds();

    Observable<A> aggregateForDateRange(DateRange dateRange,
                                        LocalDate endingDateWhenLastUpdatedAt,
                                        DeviceHistoryPeriodType historyPeriodType,
                                        AppState appState);

    A buildDateRangeOnlyAggregate(DateRange range, DeviceHistoryPeriodType periodType);

    Observable<Void> persistHistoryPeriod(DeviceHistoryPeriodType historyPeriod, AppStateHolder appStateHolder);

    Observable<Map<HistoryDisplayType, TrendDetail>> trendsForAggregate(A aggregateInfo,
                                                                        DeviceHistoryPeriodType periodType,
                                                                        AppStateHolder appStateHolder);

    Observable<Pair<DateRange, DeviceHistoryPeriodType>> dateRangeAndTimePeriodSignal(Observable<A> aggregateDataSignal);

    Collection<HistoryRecordDescriptor> primaryHistoryRecordDescriptors(AppState appState);

    Integer colorForTrend(HistoryTrendType trend);

    Optional<Integer> imageIdForTrend(HistoryTrendType trend);

    String textForTrend(HistoryTrendType trend, DateRange range, DeviceHistoryPeriodType period);

    String currentDailyPeriodLabel();

    String averageLabel();
}
