/*
 * Describes one aggregated therapy period: its date range and period type, plus optional
 * utilisation, minutes, session count and the highest and lowest session counts. Subclasses supply
 * the values.
 */
package com.valrarel.quell.history;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableSet;
import com.valrarel.quell.time.DateRange;

import java.util.Collection;

import org.joda.time.LocalDate;

public abstract class AggregateTherapyInformation implements AggregateHistoryInformation
{
    public abstract boolean dateRangeOnly();
    public abstract DateRange dateRange();
    public abstract DeviceHistoryPeriodType historyPeriod();

    /**
     * Figures are Optional so a period without therapy data can leave them absent.
     */
    public abstract Optional<Float> utilizationPercentage();
    public abstract Optional<Float> therapyMinutes();
    public abstract Optional<Float> therapyCount();
    /**
     * The most and fewest sessions are Integer, unlike the Float figures above, because they are
     * whole session counts.
     */
    public abstract Optional<Integer> mostSessions();
    public abstract Optional<Integer> fewestSessions();

    /**
     * Defaults to 0 and to an empty date set below unless a subclass overrides them.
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
