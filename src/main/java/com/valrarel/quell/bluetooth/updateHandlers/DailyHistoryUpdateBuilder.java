/*
 * Turns a per-day history list, in which index 0 is read as the current day and higher indexes as
 * earlier days, into fields on an app state builder. Each public method fills one group of fields:
 * therapy session counts and averages, sleep quality values and data points, or minutes in bed.
 * Single-day values and statistics all come from HistoryDataUtils. Every null result is written to
 * the builder as null, so the field is cleared rather than left untouched.
 */
package com.valrarel.quell.bluetooth.updateHandlers;

import com.google.common.collect.ImmutableList;
import com.valrarel.quell.history.HistoryDataUtils;
import com.valrarel.quell.state.ImmutableAppState;

import java.util.List;

import javax.inject.Inject;

import org.joda.time.DateTime;

import timber.log.Timber;

public class DailyHistoryUpdateBuilder
{
    private static final String TAG = DailyHistoryUpdateBuilder.class.getSimpleName();

    /**
     * Picks single days and computes averages, medians and data points; only the constructor
     * assigns it.
     */
    private HistoryDataUtils historyDataUtils;

    @Inject
    public DailyHistoryUpdateBuilder(final HistoryDataUtils historyDataUtils)
    {
        this.historyDataUtils = historyDataUtils;
    }

    public void updateDeviceUsage(final ImmutableAppState.Builder stateBuilder,
                                  final List<Integer> historyData,
                                  final DateTime updateTime)
    {
        Timber.d("updateDeviceUsage: %s at %s", historyData, updateTime);

        // Index 0 is today's count; a null result goes straight to the builder.
        final Integer usageToday = historyDataUtils.filterInvalid(historyData, 0);
        stateBuilder.therapySessionsCompletedToday(usageToday);

        final Integer usageYesterday = historyDataUtils.filterInvalid(historyData, 1);
        stateBuilder.therapySessionsCompletedYesterday(usageYesterday);

        // calculate averages beginning with the second day
        final List<Integer> usagePastTwoAndLater = drop(historyData, 1);
        // Both windows read the shortened list, so with history [5, 3, 4, ...] today's 5 is left
        // out and the window of 7 is applied to a list that begins with yesterday's 3.
        final Double usagePastSevenDays = historyDataUtils.averageKnownValues(usagePastTwoAndLater, 7);
        // A null average stays null; otherwise the Double is narrowed to float for the state
        // field.
        stateBuilder.therapySessionsCompletedPastSevenDays(usagePastSevenDays == null ? null : usagePastSevenDays.floatValue());
        final Double usagePastThirtyDays = historyDataUtils.averageKnownValues(usagePastTwoAndLater, 30);
        stateBuilder.therapySessionsCompletedPastThirtyDays(usagePastThirtyDays == null ? null : usagePastThirtyDays.floatValue());
        // -1 marks a missing average in this log line only; the builder has already received null.
        Timber.d("averages: 7 %f, 30 %f",
                usagePastSevenDays == null ? -1.0d : usagePastSevenDays,
                usagePastThirtyDays == null ? -1.0d : usagePastThirtyDays);

        // Stamped with the device-reported update time after every usage field is set, not with
        // the ended-on date.
        stateBuilder.therapyInformationUpdatedAt(updateTime);
    }

    /**
     * Returns the list without its first numberToDrop entries. For a list of 3 and numberToDrop 1
     * it returns the two-entry subList view, which is backed by the input. When numberToDrop is
     * not below the size it returns an empty immutable list, so subList never gets a start index
     * past the end.
     */
    private <T> List<T> drop(final List<T> in,
                             final int numberToDrop)
    {
        if (numberToDrop < in.size())
        {
            return in.subList(numberToDrop, in.size());
        }
        else
        {
            return ImmutableList.of();
        }
    }

    public void updateSleepEfficiency(final ImmutableAppState.Builder builder,
                                      final List<Integer> historyData,
                                      final DateTime correctedUpdateTime)
    {

        final Integer efficiencyLastNight = historyDataUtils.filterInvalid(historyData, 0);
        if (efficiencyLastNight == null)
        {
            builder.sleepQualityLastNight(null);
        }
        else
        {
            builder.sleepQualityLastNight(efficiencyLastNight);
        }

        // Unlike device usage, the medians include index 0, so last night counts toward the seven-
        // and thirty-night values.
        final Double efficiencyPastSevenNights = historyDataUtils.medianKnownValues(historyData, 7);
        builder.sleepQualityLastSevenNights(efficiencyPastSevenNights == null ? null : efficiencyPastSevenNights.floatValue());
        final Double efficiencyPastThirtyNights = historyDataUtils.medianKnownValues(historyData, 30);
        builder.sleepQualityLastThirtyNights(efficiencyPastThirtyNights == null ? null : efficiencyPastThirtyNights.floatValue());
        // Uses the update time passed in by the handler, which is the raw updatedAt of the
        // characteristic.
        builder.sleepInformationUpdatedAt(correctedUpdateTime);

        // create historical data points
        builder.sleepQualityDataPoints(historyDataUtils.dataPointsFrom(historyData, 30));
    }

    public void updateSleepMinutes(final ImmutableAppState.Builder builder,
                                   final List<Integer> historyData,
                                   final DateTime correctedUpdateTime)
    {
        // Index 0 holds last night's value in units that the next line scales by 6: a stored 70
        // becomes 420 minutes.
        final Integer quantizedHoursSleptLastNight = historyDataUtils.filterInvalid(historyData, 0);
        if (quantizedHoursSleptLastNight != null)
        {
            final int actualMinutesInBedLastNight = quantizedHoursSleptLastNight * 6;
            builder.minutesInBedLastNight(actualMinutesInBedLastNight);
        }
        else
        {
            // A missing value sets minutes in bed to null instead of skipping the field.
            builder.minutesInBedLastNight(null);
        }
    }
}
