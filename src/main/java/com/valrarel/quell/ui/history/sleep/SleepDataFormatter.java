/*
 * Formats optional sleep metrics into display strings from one app-wide instance. Every public
 * method returns the not-available string when its value is absent and otherwise hands the value
 * to HistoryDataUtils, except formatDeltaSleepTime, which builds its text itself. Duration formats
 * cap the hours at MAX_SLEEP_HOURS, a value HistorySleepViewModel reads too.
 */
package com.valrarel.quell.ui.history.sleep;

import com.google.common.base.Optional;
import com.valrarel.quell.R;
import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.history.HistoryDataUtils;

import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.joda.time.LocalDate;

@Singleton
public class SleepDataFormatter {
    private final AppContext appContext;
    private final HistoryDataUtils historyDataUtils;

    /**
     * Package-visible so HistorySleepViewModel can use the same hour cap.
     */
    @SuppressWarnings("WeakerAccess")
    static final int MAX_SLEEP_HOURS = 16;

    @Inject
    public SleepDataFormatter(AppContext appContext,
                              HistoryDataUtils historyDataUtils) {
        this.appContext = appContext;
        this.historyDataUtils = historyDataUtils;
    }

    public String formatTotalSleepTime(Optional<Float> sleepMinutes) {
        return formatSleepOrTimeInBedMinutes(sleepMinutes, MAX_SLEEP_HOURS);
    }

    public String formatTotalSleepTime(Optional<Float> sleepMinutes,
                                       int maxHours) {
        // The caller's limit can only lower the cap: 20 becomes 16, while 8 stays 8.
        return formatSleepOrTimeInBedMinutes(sleepMinutes, Math.min(maxHours, MAX_SLEEP_HOURS));
    }

    public String formatTotalTimeInBed(Optional<Float> timeInBedMinutes) {
        return formatSleepOrTimeInBedMinutes(timeInBedMinutes, MAX_SLEEP_HOURS);
    }

    public String formatTotalTimeInBed(Optional<Float> timeInBedMinutes, int maxHours) {
        return formatSleepOrTimeInBedMinutes(timeInBedMinutes, Math.min(maxHours, MAX_SLEEP_HOURS));
    }

    private String formatSleepOrTimeInBedMinutes(Optional<Float> minutes, int maxHours) {
        if (minutes.isPresent()) {
            return historyDataUtils.formatMinutes(minutes.get(),
                0, maxHours);
        } else {
            return appContext.getString(R.string.not_available);
        }
    }

    public String formatWentToBedTime(Optional<Float> minutes, LocalDate dateRangeEndDate) {
        return formatClockTimeFromMinutes(minutes, dateRangeEndDate);
    }

    public String formatGotOutOfBedTime(Optional<Float> minutes, LocalDate dateRangeEndDate) {
        return formatClockTimeFromMinutes(minutes, dateRangeEndDate);
    }

    /**
     * Needs both the minutes and an end date; if either is missing the result is the not-available
     * text. The int cast truncates, so 90.9 minutes becomes 90.
     */
    private String formatClockTimeFromMinutes(Optional<Float> minutes, LocalDate dateRangeEndDate) {
        if (minutes.isPresent() && dateRangeEndDate != null) {
            return historyDataUtils.formatTimeWithMinutesSinceNoon((int)minutes.get().floatValue(), dateRangeEndDate);
        } else {
            return appContext.getString(R.string.not_available);
        }
    }

    public String formatTimeAwake(Optional<Float> minutes) {
        if (minutes.isPresent()) {
            return historyDataUtils.formatMinutes(minutes.get(),0, 4);
        } else {
            return appContext.getString(R.string.not_available);
        }
    }

    public String formatOutOfBedCount(Optional<Float> outOfBedCount) {
        if (outOfBedCount.isPresent()) {
            // Both suffixes carry a leading space and are fetched for quantities 1 and 100;
            // fuzzyRoundNumber gets both forms together with the count.
            String outOfBedSuffix =
                " " + appContext.getQuantityString(R.plurals.out_of_bed_count_suffix, 1);
            String outOfBedPluralSuffix =
                " " + appContext.getQuantityString(R.plurals.out_of_bed_count_suffix, 100);
            return historyDataUtils.fuzzyRoundNumber(outOfBedCount.get(),
                outOfBedSuffix, outOfBedPluralSuffix);
        } else {
            return appContext.getString(R.string.not_available);
        }
    }

    public String formatRepetitiveLegMovementsCount(Optional<Float> repetitiveLegMovementsCount) {
        return formatCountWithNoSuffixOrNotAvailable(repetitiveLegMovementsCount);
    }

    public String formatOnPercentage(Optional<Float> onPercentage) {
        return formattedPercentageOrNotAvailable(onPercentage);
    }

    @SuppressWarnings("WeakerAccess")
    private String formattedPercentageOrNotAvailable(Optional<Float> percentage) {
        if (percentage.isPresent()) {
            return historyDataUtils.roundAndFormatCappedPercent(percentage.get());
        } else {
            return appContext.getString(R.string.not_available);
        }
    }

    public String formatPositionChangesCount(Optional<Float> positionChangesCount) {
        return formatCountWithNoSuffixOrNotAvailable(positionChangesCount);
    }

    private String formatCountWithNoSuffixOrNotAvailable(Optional<Float> count) {
        if (count.isPresent()) {
            // Passes null as the suffix, so counts appear without a unit word.
            return historyDataUtils.fuzzyRoundNumber(count.get(), null);
        } else {
            return appContext.getString(R.string.not_available);
        }
    }

    public String formatTherapyTimePercentage(Optional<Float> therapyTimePercentage) {
        return formattedPercentageOrNotAvailable(therapyTimePercentage);
    }

    public String formatDeltaSleepTime(Optional<Float> deltaSleepTimeMinutes) {
        if (deltaSleepTimeMinutes.isPresent()) {
            // Zero counts as positive and gets "+".
            String character = (deltaSleepTimeMinutes.get() >= 0)?"+": "-";
            // The cast truncates after taking the absolute value, so -45.7 gives "-45m" and 59.9
            // gives "+59m".
            Integer minutes = (int) Math.abs(deltaSleepTimeMinutes.get());

            if (minutes < 60) {
                return  String.format(Locale.getDefault(), "%s%dm", character, minutes);
            } else {
                // Hours round half up: 150 minutes is 2.5 hours and shows "+3h", while 89 minutes
                // is about 1.48 and shows "+1h".
                int hours = Math.round(minutes / 60f);
                return String.format(Locale.getDefault(), "%s%dh", character, hours);
            }
        } else {
           return appContext.getString(R.string.not_available);
        }

    }
}
