/*
 * Names which activity metric a history detail row binds to, with INVALID as an extra value.
 */
package com.valrarel.quell.ui.history.activity;

import com.valrarel.quell.ui.history.HistoryDetailValueType;

public enum ActivityDetailValueType implements
        HistoryDetailValueType {
    STEP_CADENCE,
    STRIDE_VARIABILITY,
    STEP_COUNT,
    TIME_WALKING,
    TIME_WEARING_QUELL,
    INVALID,
}
