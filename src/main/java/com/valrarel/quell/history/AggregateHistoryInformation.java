/*
 * Holds the range and period fields that every aggregate type shares, so generic history code can
 * handle activity, pain, sleep and therapy aggregates alike.
 */
package com.valrarel.quell.history;

import com.valrarel.quell.time.DateRange;

public interface AggregateHistoryInformation
{
    boolean dateRangeOnly();
    DateRange dateRange();
    DeviceHistoryPeriodType historyPeriod();
}
