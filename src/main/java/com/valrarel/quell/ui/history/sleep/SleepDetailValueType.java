/*
 * Defines the keys for sleep history detail values as a HistoryDetailValueType, one constant per
 * value, with no fields or behavior.
 */
package com.valrarel.quell.ui.history.sleep;

import com.valrarel.quell.ui.history.HistoryDetailValueType;

public enum SleepDetailValueType implements HistoryDetailValueType {
    PRIMARY_TIME,
    ENTER_BED_TIME,
    EXIT_BED_TIME,
    THERAPY_WHILE_SLEEPING,
    TIME_AWAKE,
    OUT_OF_BED,
    LEG_MOVEMENTS,
    ON_BACK,
    ON_LEFT_SIDE,
    ON_RIGHT_SIDE,
    POSITION_CHANGES
}
