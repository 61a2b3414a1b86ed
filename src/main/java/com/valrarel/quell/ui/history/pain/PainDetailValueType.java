/*
 * Enum with five HistoryDetailValueType constants: pain, three interference kinds, and INVALID.
 */
package com.valrarel.quell.ui.history.pain;

import com.valrarel.quell.ui.history.HistoryDetailValueType;

public enum PainDetailValueType implements HistoryDetailValueType {
    PAIN, SLEEP_INTERFERENCE, ACTIVITY_LEVEL_INTERFERENCE, MOOD_INTERFERENCE, INVALID;

}
