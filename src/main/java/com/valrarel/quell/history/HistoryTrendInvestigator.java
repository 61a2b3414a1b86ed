/*
 * Produces per-metric trend details for history aggregates, keyed by display type. One entry point
 * hands off to an aggregation strategy, except that quarterly aggregates get no trends; the pain,
 * therapy, sleep and activity methods each compare matching fields of two aggregates through
 * HistoryTrendAnalyzer. Each metric's Optional result is passed to ActionUtils.withOptional along
 * with a put into an immutable map builder, and the built map comes back as a single-item
 * observable.
 */
package com.valrarel.quell.history;

import com.google.common.collect.ImmutableMap;
import com.valrarel.quell.state.AppStateHolder;
import com.valrarel.quell.util.ActionUtils;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class HistoryTrendInvestigator {

    private final HistoryTrendAnalyzer historyTrendAnalyzer;

    @Inject
    public HistoryTrendInvestigator(HistoryTrendAnalyzer historyTrendAnalyzer) {
        this.historyTrendAnalyzer = historyTrendAnalyzer;
    }


    public <A extends AggregateHistoryInformation> Observable<Map<HistoryDisplayType, TrendDetail>> trendsForAggregateInfo(
            A aggregate, DeviceHistoryPeriodType historyPeriodType,
            HistoryAggregationStrategy<A> historyAggregationStrategy,
            AppStateHolder appStateHolder) {

        // defer postpones the period check and the strategy call until subscription and repeats
        // them for each subscriber.
        return Observable.defer(() -> {
                // Reads the aggregate's own period, not the historyPeriodType argument, so a
                // quarterly aggregate gives an empty map even when another period type is passed
                // in.
                if(aggregate.historyPeriod() == DeviceHistoryPeriodType.QUARTERLY){
                    return Observable.just(ImmutableMap.of());
                }else{
                    return historyAggregationStrategy.trendsForAggregate(aggregate, historyPeriodType, appStateHolder);
                }
        });
    }

    /**
     * The first argument is the prior side and the second the present side, because
     * determinePainTrend takes prior then present; swapping them flips UP and DOWN. All four pain
     * metrics use the one-point band.
     */
    public Observable<Map<HistoryDisplayType, TrendDetail>> painTrends(AggregatePainInformation aggregatePainInformation, AggregatePainInformation otherAggregatePainInformation) {
        ImmutableMap.Builder<HistoryDisplayType, TrendDetail> builder = ImmutableMap.builder();
        // orNull turns a missing value into null, and the analyzer answers a null on either side
        // with an absent Optional for that metric.
        ActionUtils.withOptional(
                historyTrendAnalyzer.determinePainTrend(aggregatePainInformation.pain().orNull(), otherAggregatePainInformation.pain().orNull()),
                painTrend -> builder.put(HistoryDisplayType.PAIN, painTrend)
        );
        ActionUtils.withOptional(
                historyTrendAnalyzer.determinePainTrend(aggregatePainInformation.sleepInterference().orNull(), otherAggregatePainInformation.sleepInterference().orNull()),
                        pit -> builder.put(HistoryDisplayType.SLEEP_INTERFERENCE, pit)
        );
        ActionUtils.withOptional(
                historyTrendAnalyzer.determinePainTrend(aggregatePainInformation.activityLevelInterference().orNull(), otherAggregatePainInformation.activityLevelInterference().orNull()),
                        pit -> builder.put(HistoryDisplayType.ACTIVITY_LEVEL_INTERFERENCE, pit)
        );
        ActionUtils.withOptional(
                historyTrendAnalyzer.determinePainTrend(aggregatePainInformation.moodInterference().orNull(), otherAggregatePainInformation.moodInterference().orNull()),
                        pit -> builder.put(HistoryDisplayType.MOOD_INTERFERENCE, pit)
        );

        // ImmutableMap.Builder throws on a duplicate key at build time; each display type here is
        // put at most once.
        return Observable.just(builder.build());
    }

    /**
     * Compares session count, utilization percentage and therapy minutes with the 10% relative
     * band; for example, 20 sessions before and 23 now is a 15% rise, so SESSIONS is UP.
     */
    public Observable<Map<HistoryDisplayType, TrendDetail>> therapyTrends(AggregateTherapyInformation aggregateTherapyInformation, AggregateTherapyInformation otherAggregateTherapyInformation) {
        ImmutableMap.Builder<HistoryDisplayType, TrendDetail> builder = ImmutableMap.builder();
        ActionUtils.withOptional(
                historyTrendAnalyzer.determineTherapyTrend(aggregateTherapyInformation.therapyCount().orNull(), otherAggregateTherapyInformation.therapyCount().orNull()),
                pit -> builder.put(HistoryDisplayType.SESSIONS, pit)
        );
        ActionUtils.withOptional(
                historyTrendAnalyzer.determineTherapyTrend(aggregateTherapyInformation.utilizationPercentage().orNull(), otherAggregateTherapyInformation.utilizationPercentage().orNull()),
                        pit -> builder.put(HistoryDisplayType.UTILIZATION, pit)
        );
        ActionUtils.withOptional(
                historyTrendAnalyzer.determineTherapyTrend(aggregateTherapyInformation.therapyMinutes().orNull(), otherAggregateTherapyInformation.therapyMinutes().orNull()),
                        pit -> builder.put(HistoryDisplayType.THERAPY_TIME, pit)
        );

        return Observable.just(builder.build());    }

    /**
     * Sleep and in-bed minutes use the same 10% band as therapy: 400 minutes before and 380 now is
     * a 5% drop, so SLEEP_TIME stays FLAT.
     */
    public Observable<Map<HistoryDisplayType, TrendDetail>> sleepTrends(AggregateSleepInformation aggregateSleepInformation, AggregateSleepInformation otherAggregateSleepInformation) {
        ImmutableMap.Builder<HistoryDisplayType, TrendDetail> builder = ImmutableMap.builder();
        ActionUtils.withOptional(
                historyTrendAnalyzer.determineSleepTrend(aggregateSleepInformation.sleepMinutes().orNull(), otherAggregateSleepInformation.sleepMinutes().orNull()),
                pit -> builder.put(HistoryDisplayType.SLEEP_TIME, pit)
        );
        ActionUtils.withOptional(
                historyTrendAnalyzer.determineSleepTrend(aggregateSleepInformation.inBedMinutes().orNull(), otherAggregateSleepInformation.inBedMinutes().orNull()),
                        pit -> builder.put(HistoryDisplayType.TIME_IN_BED, pit)
        );

        return Observable.just(builder.build());
    }

    /**
     * Activity uses the wider 25% band: a walk duration of 40 minutes before and 48 now is a 20%
     * rise, so it is still FLAT.
     */
    public Observable<Map<HistoryDisplayType, TrendDetail>> activityTrends(AggregateActivityInformation aggregateActivityInformation, AggregateActivityInformation otherAggregateActivityInformation) {
        ImmutableMap.Builder<HistoryDisplayType, TrendDetail> builder = ImmutableMap.builder();

        ActionUtils.withOptional(
                historyTrendAnalyzer.determineActivityTrend(aggregateActivityInformation.walkDurationMinutes().orNull(), otherAggregateActivityInformation.walkDurationMinutes().orNull()),
                        pit -> builder.put(HistoryDisplayType.WALK_DURATION, pit)
        );

        // Stride variability goes through the same relative band, so a rise in it is reported as
        // UP like any other metric.
        ActionUtils.withOptional(
                historyTrendAnalyzer.determineActivityTrend(aggregateActivityInformation.strideVariability().orNull(), otherAggregateActivityInformation.strideVariability().orNull()),
                        pit -> builder.put(HistoryDisplayType.STRIDE_VARIABILITY, pit)
                );

        return Observable.just(builder.build());    }
}
