/*
 * Trend direction together with the prior value and its change, as carried per display type in the
 * maps from trendsForAggregate.
 */
package com.valrarel.quell.history;

public interface TrendDetail {
    HistoryTrendType trend();
    Float priorValue();
    Float delta();
}
