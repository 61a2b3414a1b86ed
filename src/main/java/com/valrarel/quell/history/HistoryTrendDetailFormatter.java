/*
 * Turns streams of aggregate history into display-ready trend information keyed by display type.
 * For each emitted aggregate it asks HistoryTrendInvestigator for raw trend details, then uses the
 * aggregation strategy to pick text, icon and colors for each trend, plus a separate color taken
 * from the sign of the delta. switchMap drops the pending result of an earlier aggregate once a
 * newer one arrives, and aggregates without a date range give an empty map.
 */
package com.valrarel.quell.history;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;
import com.valrarel.quell.state.AppStateHolder;

import java.util.Collections;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class HistoryTrendDetailFormatter {

    private final HistoryTrendInvestigator historyTrendInvestigator;

    @Inject
    public HistoryTrendDetailFormatter(HistoryTrendInvestigator historyTrendInvestigator) {
        this.historyTrendInvestigator = historyTrendInvestigator;
    }

    /**
     * Uses each aggregate's own history period both for computing trends and for the trend text.
     */
    public <A extends AggregateHistoryInformation> Observable<Map<HistoryDisplayType, TrendInformation>> determineTrendsFrom(
            Observable<A> aggregates,
            HistoryAggregationStrategy<A> historyAggregationStrategy,
            AppStateHolder appStateHolder) {

        return
                aggregates.switchMap(aggregate -> {
                    if (aggregate.dateRange() != null) {
                        return trendsForAggregateInfo(
                                aggregate,
                                aggregate.historyPeriod(),
                                historyAggregationStrategy,
                                appStateHolder
                        );
                    } else {
                        // An aggregate with no date range gives an empty map; neither the
                        // investigator nor the strategy is called for it.
                        return Observable.just(Collections.emptyMap());
                    }
                });
    }

    /**
     * Same as the other overload, except that a caller-supplied period type replaces each
     * aggregate's own period for computing trends and for the trend text.
     */
    public <A extends AggregateHistoryInformation> Observable<Map<HistoryDisplayType, TrendInformation>> determineTrendsFrom(
            Observable<A> aggregates,
            DeviceHistoryPeriodType deviceHistoryPeriodType,
            HistoryAggregationStrategy<A> historyAggregationStrategy,
            AppStateHolder appStateHolder) {

        return
                aggregates.switchMap(aggregate -> {
                    if (aggregate.dateRange() != null) {
                        return trendsForAggregateInfo(
                                aggregate,
                                deviceHistoryPeriodType,
                                historyAggregationStrategy,
                                appStateHolder
                        );
                    } else {
                        return Observable.just(Collections.emptyMap());
                    }
                });
    }

    private <A extends AggregateHistoryInformation> Observable<? extends Map<HistoryDisplayType, TrendInformation>> trendsForAggregateInfo(
            A aggregate, DeviceHistoryPeriodType deviceHistoryPeriodType, HistoryAggregationStrategy<A> historyAggregationStrategy, AppStateHolder appStateHolder) {
        // Each trend detail becomes one TrendInformation: the trend's direction drives text, icon
        // and main color, while deltaColor comes only from the sign of the delta.
        return historyTrendInvestigator.trendsForAggregateInfo(aggregate, deviceHistoryPeriodType,
                historyAggregationStrategy, appStateHolder)
                .map(trendDetails -> {
                    Map<HistoryDisplayType, TrendInformation> map = Maps.newHashMap();

                    for (HistoryDisplayType trendDetailType : trendDetails.keySet()) {
                        TrendDetail trendDetail = trendDetails.get(trendDetailType);
                        HistoryTrendType trendType = trendDetail.trend();

                        // The delta color can differ from the trend color: with a 10% band, prior
                        // 50 and present 52 give a FLAT trend but a delta of 2, so deltaColor uses
                        // the UP color.
                        ImmutableTrendInformation trendInformation =
                                ImmutableTrendInformation.builder()
                                        .text(historyAggregationStrategy.textForTrend(trendType, aggregate.dateRange(),
                                                deviceHistoryPeriodType))
                                        .iconId(historyAggregationStrategy.imageIdForTrend(trendType))
                                        .color(historyAggregationStrategy.colorForTrend(trendType))
                                        .priorAggregateValue(Optional.fromNullable(trendDetail.priorValue()))
                                        .delta(Optional.fromNullable(trendDetail.delta()))
                                        .deltaColor(historyAggregationStrategy.colorForTrend(trendFromDelta(trendDetail.delta())).intValue())
                                        .build();

                        map.put(trendDetailType, trendInformation);
                    }
                    // Emitted as an immutable copy, so subscribers cannot change the map.
                    return ImmutableMap.copyOf(map);
                });
    }
    /**
     * A null or zero delta counts as FLAT; only the sign matters, so 0.01 gives UP.
     */
    private HistoryTrendType trendFromDelta(Float delta) {
        if (delta != null) {
            if (delta > 0) {
                return HistoryTrendType.UP;
            } else if (delta < 0) {
                return HistoryTrendType.DOWN;
            }
        }
        return HistoryTrendType.FLAT;
    }
}
