/*
 * Describes a bar chart's state; subclasses must supply updatedAt, while the bar count and
 * rightmost index default to 0 and the period to weekly.
 */
package com.valrarel.quell.ui.history;

import com.valrarel.quell.history.DeviceHistoryPeriodType;

import org.joda.time.DateTime;

public abstract class HistoryBarsDisplayInfo {
    int numberOfBars() {
        return 0;
    }

    int rightmostIndex() {
        return 0;
    }

    DeviceHistoryPeriodType historyTimePeriod() {
        return DeviceHistoryPeriodType.WEEKLY;
    }

    abstract DateTime updatedAt();
}
