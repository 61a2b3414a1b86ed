/*
 * Therapy-specific set of HistoryDetailValueType constants, one for each kind of therapy
 * statistic.
 */
package com.valrarel.quell.ui.history.therapy;

import com.valrarel.quell.ui.history.HistoryDetailValueType;

enum TherapyDetailValueType implements HistoryDetailValueType {
    SESSIONS,
    FEWEST_SESSIONS,
    MOST_SESSIONS,
    UTILIZATION,
    THERAPY_TIME;
}
