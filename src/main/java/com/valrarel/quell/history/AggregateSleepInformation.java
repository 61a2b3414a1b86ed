/*
 * Describes one aggregated sleep period: its date range and period type, plus optional figures for
 * time in bed, sleep, wake time, movements, times out of bed, body position and therapy share.
 * Subclasses supply the values.
 */
package com.valrarel.quell.history;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableSet;
import com.valrarel.quell.time.DateRange;

import java.util.Collection;

import org.joda.time.LocalDate;

public abstract class AggregateSleepInformation implements AggregateHistoryInformation
{
    public abstract boolean dateRangeOnly();
    public abstract DateRange dateRange();
    public abstract DeviceHistoryPeriodType historyPeriod();

    /**
     * Every figure is Optional, so a period with no recorded nights can leave it absent instead of
     * reporting zero.
     */
    public abstract Optional<Float> sleepEfficiency();
    public abstract Optional<Float> inBedMinutes();
    public abstract Optional<Float> sleepMinutes();
    public abstract Optional<Float> wasoMinutes();
    public abstract Optional<Float> bodyRollCount();
    public abstract Optional<Float> muscleActivityCount();
    public abstract Optional<Float> outOfBedCount();
    public abstract Optional<Float> outOfBedMinutes();
    public abstract Optional<Float> periodicLegMovementCount();
    /**
     * These four are times of day expressed in minutes, separate from the duration figures above.
     */
    public abstract Optional<Float> timeInBedStartMinutes();
    public abstract Optional<Float> timeInBedEndMinutes();
    public abstract Optional<Float> sleepPeriodStartMinutes();
    public abstract Optional<Float> sleepPeriodEndMinutes();

    /**
     * Body-position figures, with a separate total for time on either side.
     */
    public abstract Optional<Float> timeOnBack();
    public abstract Optional<Float> timeOnLeft();
    public abstract Optional<Float> timeOnFront();
    public abstract Optional<Float> timeOnRight();
    public abstract Optional<Float> timeOnSide();

    /**
     * Sleep counts nights rather than days; the default of 0 and the empty date set below apply
     * unless a subclass overrides them.
     */
    public int nightsWithEntry()
    {
        return 0;
    }

    public abstract Optional<Float> therapyTimePercentage();

    public Collection<LocalDate> datesWithData()
    {
        return ImmutableSet.of();
    }
}
