/*
 * Describes one aggregated pain-report period: its date range and period type, plus optional pain,
 * mood, activity-level and sleep interference scores. Subclasses supply the values.
 */
package com.valrarel.quell.history;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableSet;
import com.valrarel.quell.time.DateRange;

import java.util.Collection;

import org.joda.time.LocalDate;

public abstract class AggregatePainInformation implements AggregateHistoryInformation
{
    public abstract boolean dateRangeOnly();
    public abstract DateRange dateRange();
    public abstract DeviceHistoryPeriodType historyPeriod();

    /**
     * Each score is Optional, so a period without entries can leave it absent instead of reporting
     * zero.
     */
    public abstract Optional<Float> pain();
    public abstract Optional<Float> moodInterference();
    public abstract Optional<Float> activityLevelInterference();
    public abstract Optional<Float> sleepInterference();

    /**
     * Defaults to 0 and to an empty date set below, which a subclass must override to report the
     * days it has entries for.
     */
    public int daysWithEntry()
    {
        return 0;
    }

    public Collection<LocalDate> datesWithData()
    {
        return ImmutableSet.of();
    }
}
