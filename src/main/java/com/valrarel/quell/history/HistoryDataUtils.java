/*
 * Turns raw per-day device history values into statistics and display strings. The mean, median
 * and count methods all pass through prepareInputData, which trims a list to a requested length
 * and drops the 0xFF invalid marker. The formatting methods round, cap and label values, some
 * through appContext string resources. The date helpers read the injected clock, and the two sleep
 * offsets defer to nonLinearTimeCodec. No field changes after construction.
 */
package com.valrarel.quell.history;

import android.util.Pair;

import com.google.common.base.Joiner;
import com.google.common.base.Optional;
import com.google.common.collect.Collections2;
import com.google.common.primitives.Doubles;
import com.valrarel.quell.R;
import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.device.NonLinearTimeCodec;
import com.valrarel.quell.time.Clock;
import com.valrarel.quell.time.DateRange;
import com.valrarel.quell.util.DateUtils;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.apache.commons.math3.stat.StatUtils;
import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.LocalDate;
import org.joda.time.LocalTime;
import org.joda.time.Months;
import org.joda.time.Weeks;

@Singleton
public class HistoryDataUtils {
    private final static String TAG = HistoryDataUtils.class.getSimpleName();
    private final AppContext appContext;
    private final NonLinearTimeCodec nonLinearTimeCodec;
    private final Clock clock;
    /**
     * Stride variability at which the logarithmic bar is completely full.
     */
    private final int STRIDE_VARIABILITY_CAP = 20;
    private final int WALK_DURATION_MINUTES_CAP = 240; //4 hours

    @Inject
    public HistoryDataUtils(Clock clock,
                            AppContext appContext,
                            NonLinearTimeCodec nonLinearTimeCodec) {
        this.clock = clock;
        this.appContext = appContext;
        this.nonLinearTimeCodec = nonLinearTimeCodec;
    }

    /**
     * Returns null rather than NaN when no valid point lies in the first length entries; [3, 255,
     * 5] with length 5 gives 4.0.
     */
    public Double averageKnownValues(List<Integer> dataPoints, int length) {
        double[] inputData = prepareInputData(dataPoints, length);
        if (inputData.length == 0) {
            return null;
        }

        return StatUtils.mean(inputData);
    }

    /**
     * Median as the 50th percentile, so [3, 5] interpolates to 4.0; null when there is no valid
     * data.
     */
    public Double medianKnownValues(List<Integer> dataPoints, int length) {
        double[] inputData = prepareInputData(dataPoints, length);
        if (inputData.length == 0) {
            return null;
        }

        return StatUtils.percentile(inputData, 50.0);
    }

    /**
     * Null both for an index past the end of the list and for the 0xFF invalid marker.
     */
    public Integer filterInvalid(List<Integer> list, int index) {
        return list.size() > index && list.get(index) != 0xFF ? list.get(index) : null;
    }

    public int dataPointsFrom(List<Integer> dataPoints, int length) {
        return prepareInputData(dataPoints, length).length;
    }

    /**
     * Returns an empty array for a zero length or an empty list. A length beyond the list is
     * clamped to its size, and entries at or past length are never read.
     */
    private double[] prepareInputData(List<Integer> dataPoints, int length) {
        if (length == 0) {
            return new double[]{};
        }
        if (dataPoints.size() == 0) {
            return new double[]{};
        }
        if (length > dataPoints.size()) {
            length = dataPoints.size();
        }

        List<Double> validData = new ArrayList<>();
        for (int i = 0; i < length; i++) {
            int point = dataPoints.get(i);
            if (point != 0xff) {
                //ignore invalid data points
                validData.add((double) point);
            }
        }

        return Doubles.toArray(validData);
    }

    /**
     * Today and past dates return dataPoints unchanged, since now is after their start of day. For
     * a future date it skips the whole days up to that date plus one. If that count exceeds the
     * size it returns an empty list; otherwise it returns a subList view from that index to the
     * end.
     */
    public List<Integer> dataPointsStartingTodayAndGoingBackInTime(LocalDate inputDate, List<Integer> dataPoints) {
        DateTime now = clock.now();
        DateTime comparisonDateTime = inputDate.toDateTimeAtStartOfDay();
        if (now.isAfter(comparisonDateTime)) {
            return dataPoints;
        } else {
            int days = Days.daysBetween(now, comparisonDateTime).getDays() + 1;
            if (days > dataPoints.size()) {
                return new ArrayList<>();
            }

            return dataPoints.subList(days, dataPoints.size() - days + days);
        }
    }

    /**
     * Rounds before comparing: with cap 99, 99.6 gives ">99" and 99.4 gives "99". Values rounding
     * below 1 give "< 1" unless they are exactly 0.
     */
    public String capAndFormatNumber(double input, int cap) {
        long rounded = Math.round(input);
        if (rounded > cap) {
            return String.format(Locale.getDefault(), ">%d", cap);
        }
        else if (rounded < 1) {
            if (input == 0.0) {
                return "0";
            }
            return "< 1";
        }

        return String.format(Locale.getDefault(), "%d", rounded);
    }

    /**
     * Branches on the raw value, not the rounded one. Only exactly 1.0 uses the exactly-one
     * string, so 1.3 shows a rounded 1 through the less-than-cap format. With cap 10, a value of
     * 10.3 uses the greater-than-cap string.
     */
    public String roundAndFormatNumber(double rawNumber, int cap) {
        if (rawNumber < 1) {
            return appContext.getString(R.string.round_and_format_less_than_one);
        } else if (rawNumber == 1.0) {
            return appContext.getString(R.string.round_and_format_exactly_one);
        } else if (rawNumber <= cap) {
            return String.format(
                    appContext.getString(R.string.round_and_format_less_than_cap),
                    Math.round(rawNumber));
        } else {
            return String.format(
                    appContext.getString(R.string.round_and_format_greater_than_cap),
                    cap);
        }
    }

    /**
     * Clamps to 100 after rounding but tests for zero on the raw value: 0.3 gives "< 1%", 0 gives
     * "0%" and 150.2 gives "100%".
     */
    public String roundAndFormatCappedPercent(float rawNumber) {
        int roundedNumber = Math.round(rawNumber);
        if (roundedNumber > 100) {
            roundedNumber = 100;
        }

        if (rawNumber == 0.0F) {
            return "0%";
        } else if (roundedNumber < 1) {
            return "< 1%";
        } else {
            return roundedNumber + "%";
        }
    }

    public String formatMinutes(double durationInMinutes) {
        return formatMinutes(durationInMinutes, 0, Integer.MAX_VALUE);
    }

    /**
     * Splits the rounded minutes into hours and minutes and drops zero parts: 125.4 gives "2h 5m"
     * and 60 gives "1h". Anything under 0.5, negatives included, gives "< 1m". With hours_max 2,
     * 121 minutes is 2.02 hours and gives "> 2h".
     */
    public String formatMinutes(double durationInMinutes, int hours_min, int hours_max) {
        if (durationInMinutes == 0.0) {
            return "0m";
        } else if (durationInMinutes < 0.5) {
            return "< 1m";
        }

        long minutes = Math.round(durationInMinutes);
        if (minutes < (hours_min * 60)) {
            return "< " + hours_min + "h";
        }

        float hours = ((float) minutes) / 60f;
        if (hours > hours_max) {
            return "> " + hours_max + "h";
        }

        long displayHours = minutes / 60;
        long displayMinutes = minutes - (displayHours * 60);
        List<String> components = new ArrayList<>();
        if (displayHours != 0) {
            components.add(displayHours + "h");
        }
        if (displayMinutes != 0) {
            components.add(displayMinutes + "m");
        }

        return Joiner.on(' ').join(components);
    }

    public String fuzzyRoundNumber(double number, String unit) {
        return fuzzyRoundNumber(number, unit, null);
    }

    /**
     * Zero is treated as plural, while "< 1" and a rounded 1 are singular. pluralUnit is used only
     * when the value is plural and pluralUnit is non-null; otherwise unit is used if non-null.
     * Either unit is appended with no separator.
     */
    public String fuzzyRoundNumber(double number, String unit, String pluralUnit) {
        String resultString;
        boolean isPlural;

        if (number == 0.0) {
            resultString = "0";
            isPlural = true;
        } else if (number < 0.5) {
            resultString = "< 1";
            isPlural = false;
        } else {
            long roundedNumber = Math.round(number);
            isPlural = roundedNumber != 1;
            resultString = String.valueOf(roundedNumber);
        }

        if (pluralUnit != null && isPlural) {
            return resultString + pluralUnit;
        }

        if (unit != null) {
            return resultString + unit;
        }

        return resultString;
    }

    /**
     * Widens the range to the 1st of the start month and the last day of the end month, so
     * mid-month to mid-next-month counts as 1.
     */
    private int monthsBetween(DateRange dateRange) {
        return Months.monthsBetween(dateRange.startDate().dayOfMonth().withMinimumValue(), dateRange.endDate().dayOfMonth().withMaximumValue()).getMonths();
    }

    /**
     * Returns an inclusive count of periods, so a single-day range gives 1. Quarters are whole
     * months divided by 3, so one three-month span gives 0 and then 1. Types outside the switch,
     * such as THIRTY_DAYS, also give 1.
     */
    public int numIntervalsInRange(DateRange dateRange, DeviceHistoryPeriodType historyPeriodType) {
        int intervals = 0;
        switch (historyPeriodType) {
            case DAILY:
                intervals = Days.daysBetween(dateRange.startDate(), dateRange.endDate()).getDays();
                break;
            case WEEKLY:
                intervals = Weeks.weeksBetween(dateRange.startDate().dayOfWeek().withMinimumValue(), dateRange.endDate().dayOfWeek().withMaximumValue()).getWeeks();
                break;
            case MONTHLY:
                intervals = monthsBetween(dateRange);
                break;
            case QUARTERLY:
                intervals = monthsBetween(dateRange) / 3;
                break;
        }

        return Math.abs(intervals) + 1;
    }

    /**
     * Checks zero first, then below pluralCap, then above cap. The second element is always the
     * raw input, and highFormat receives a double, so it needs a floating-point conversion.
     */
    public Pair<String, Double> capAndFormatNumber(double input, int cap, float pluralCap, String lowPrefix, String highFormat, String aboveCapText) {
        if (input == 0.0) {
            return Pair.create("0", input);
        }
        if (input < pluralCap) {
            return Pair.create(lowPrefix, input);
        }
        if (input > cap) {
            return Pair.create(aboveCapText, input);
        }

        return Pair.create(String.format(Locale.getDefault(), highFormat, input), input);
    }

    /**
     * Takes noon on onDate in the clock's time zone and adds the offset: 90 gives 13:30, 720 rolls
     * to the next midnight, and negatives fall before noon.
     */
    public String formatTimeWithMinutesSinceNoon(int minutesSinceNoon, LocalDate onDate) {
        LocalTime noonTime = new LocalTime(12, 0, 0);
        DateTime dateTime = onDate.toDateTime(noonTime, clock.timeZone());
        dateTime = dateTime.plusMinutes(minutesSinceNoon);
        return DateUtils.shortTimeString(dateTime);
    }

    public int minutesFromSleepPeriodStart(int rawValue) {
        return nonLinearTimeCodec.decodeIncrements(rawValue, 19, 3);
    }

    public int minutesFromSleepPeriodEnd(int rawValue) {
        return nonLinearTimeCodec.decodeIncrements(rawValue, 3, 11);
    }

    /**
     * Keeps one decimal below 10 and whole numbers from 10 up: 5.46 gives 5.5 and 12.6 gives 13.0.
     */
    public float roundedStrideVariability(float rawStrideVariability) {
        if (rawStrideVariability < 10f) {
            return Math.round(rawStrideVariability * 10) / 10f;
        } else {
            return Math.round(rawStrideVariability);
        }
    }

    /**
     * Scales the displayed, rounded value on a log scale: 2.0 fills log10(2)/log10(20), about
     * 0.23, and 20 or more fills 1.0.
     */
    public float barFillPercentForStrideVariability(float rawStrideVariability) {
        //logarithmic scale, full bar at STRIDE_VARIABILITY_CAP
        if (rawStrideVariability > 0) {
            return Math.min(1.0f, (float) ((Math.log10(roundedStrideVariability(rawStrideVariability))) / Math.log10(STRIDE_VARIABILITY_CAP)));
        } else {
            return 0.0f;
        }
    }

    /**
     * The threshold applies after rounding, so 5.96 (shown as 6.0) is too high and 5.94 (shown as
     * 5.9) is not.
     */
    public boolean isStrideVariabilityTooHigh(float rawStrideVariability) {
        return roundedStrideVariability(rawStrideVariability) >= 6.0f;
    }

    public String formattedNumber(float number) {
        return formattedNumber(number, Integer.MAX_VALUE);
    }

    /**
     * Values under 0.5 give "0" only when exactly zero and "< 1" otherwise. A rounded value above
     * cap gives ">cap". Anything else uses the locale's digit grouping, so 1234.6 shows as "1,235"
     * in English.
     */
    public String formattedNumber(float number, int cap) {
        String resultString;
        if (number < 0.5) {
            if (number == 0.0) {
                resultString = "0";
            } else {
                resultString = "< 1";
            }
        } else {
            long roundedNumber = Math.round(number);
            if (roundedNumber == 1) {
                resultString = "1";
            } else if (roundedNumber > cap) {
                resultString = String.format(Locale.getDefault(), ">%d", cap);
            } else {
                NumberFormat numberFormat = NumberFormat.getInstance(Locale.getDefault());
                resultString = numberFormat.format(roundedNumber);
            }
        }

        return resultString;
    }

    /**
     * 90.4 minutes rounds to 90 and fills 90 / 240 = 0.375 of the bar; 240 minutes or more fills
     * it completely.
     */
    public float barFillPercentForWalkDuration(float rawWalkDurationMinutes) {
        //linear from 0 to 4 hours
        return Math.min(1.0f, (Math.round(rawWalkDurationMinutes) / (float)WALK_DURATION_MINUTES_CAP));
    }

    /**
     * Gives the share of entries above zero as a percent, so [0, 3, 5, 0] gives 50.0. The result
     * is absent only for a null or empty list.
     */
    public Optional<Float> utilizationPercentageFromUsageData(List<Integer> usageValues) {
        if (usageValues == null || usageValues.size() == 0) {
            return Optional.absent();
        } else {
            Collection<Integer> nonZeroValues = Collections2.filter(usageValues, i -> i > 0);
            float nonZeroCount = nonZeroValues.size();
            return Optional.of((nonZeroCount * 100.0f) / ((float) usageValues.size()));
        }
    }
}
