/*
 * Describes one aggregated activity period: its date range and period type, plus optional walking,
 * step, cadence, stride and skin-time figures. Subclasses supply the values.
 */
package com.valrarel.quell.history;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableSet;
import com.valrarel.quell.time.DateRange;

import java.util.Collection;

import org.joda.time.LocalDate;

public abstract class AggregateActivityInformation implements AggregateHistoryInformation
{
    /**
     * True for placeholder aggregates that carry only a range and a period, such as those built by
     * buildDateRangeOnlyAggregate.
     */
    public abstract boolean dateRangeOnly();
    public abstract DateRange dateRange();
    public abstract DeviceHistoryPeriodType historyPeriod();

    /**
     * Each metric is Optional, so a period without data for that metric can say so rather than
     * report zero.
     */
    public abstract Optional<Float> walkDurationMinutes();
    public abstract Optional<Float> stepCount();
    public abstract Optional<Float> stepCadence();
    public abstract Optional<Float> strideVariability();

    /**
     * Defaults to 0 and to an empty date set below, so a subclass that does not override these
     * reports no days with data.
     */
    public int daysWithEntry()
    {
        return 0;
    }

    public abstract Optional<Float> totalTimeOnSkinMinutes();

    public Collection<LocalDate> datesWithData()
    {
        return ImmutableSet.of();
    }
}
