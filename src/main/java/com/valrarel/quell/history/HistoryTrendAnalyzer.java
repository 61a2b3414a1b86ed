/*
 * Classifies the change from a prior to a present value as UP, DOWN or FLAT and packs it, with the
 * prior value and the difference, into a TrendDetail. Pain scores use a fixed band of one point;
 * therapy and sleep use a 10% relative band and activity a 25% band, all through one shared
 * helper. A null on either side gives an absent result instead of a detail.
 */
package com.valrarel.quell.history;

import com.google.common.base.Optional;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class HistoryTrendAnalyzer {

    @Inject
    public HistoryTrendAnalyzer() {

    }

    private Optional<TrendDetail> trendWithThresholdPercent(Float prior, Float present, float threshold) {
        if (prior == null || present == null) {
            return Optional.absent();
        }

        HistoryTrendType trend;

        // Change is measured relative to prior: prior 50 and present 56 give 0.12, above a 0.1
        // threshold, so UP; present 52 gives 0.04, inside the band, so FLAT.
        float ratio = (present - prior) / prior;

        if (ratio > threshold) {
            trend = HistoryTrendType.UP;
        } else if (ratio < (threshold * -1f)) {
            trend = HistoryTrendType.DOWN;
        } else {
            trend = HistoryTrendType.FLAT;
        }

        return Optional.of(ImmutableTrendDetail.builder()
                .trend(trend)
                .priorValue(prior)
                .delta(present - prior)
                .build());
    }

    public Optional<TrendDetail> determinePainTrend(Float prior, Float present) {
        if (prior == null || present == null) {
            return Optional.absent();
        }

        final HistoryTrendType trend;
        // Uses an absolute band of one point rather than a ratio: prior 4 and present 5 stays
        // FLAT, while present 5.5 is UP.
        if (present > prior + 1) {
            trend = HistoryTrendType.UP;
        } else if (present < prior - 1) {
            trend = HistoryTrendType.DOWN;
        } else {
            trend = HistoryTrendType.FLAT;
        }

        return Optional.of(ImmutableTrendDetail.builder()
                .trend(trend)
                .priorValue(prior)
                .delta(present - prior)
                .build());
    }

    public Optional<TrendDetail> determineTherapyTrend(Float prior, Float present) {
        return trendWithThresholdPercent(prior, present, 0.1f);
    }

    public Optional<TrendDetail> determineSleepTrend(Float prior, Float present) {
        return trendWithThresholdPercent(prior, present, 0.10f);
    }

    public Optional<TrendDetail> determineActivityTrend(Float prior, Float present) {
        return trendWithThresholdPercent(prior, present, 0.25f);
    }
}
