/*
 * Turns optional activity metrics into display strings: step cadence, stride variability, step
 * count, walking and wearing time, and signed changes in stride variability and walk duration.
 * Every formatter returns the not_available string when its value is absent. Cadence capping and
 * minute formatting are handed to HistoryDataUtils. Stride variability rounding goes through
 * roundedStrideVariability, which the formatter, the too-high check and the delta formatter all
 * share, so a shown value and its flag come from the same rounded number. The class keeps no state
 * beyond its two injected collaborators.
 */
package com.valrarel.quell.ui.history.activity;

import com.google.common.base.Optional;
import com.valrarel.quell.R;
import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.history.HistoryDataUtils;

import java.text.NumberFormat;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ActivityDataFormatter {

    private final AppContext appContext;
    private final HistoryDataUtils historyDataUtils;

    @Inject
    public ActivityDataFormatter(
            AppContext appContext,
            HistoryDataUtils historyDataUtils) {
        this.appContext = appContext;
        this.historyDataUtils = historyDataUtils;
    }

    /**
     * Passed to capAndFormatNumber as the cap, and also used to build the "> 200" text handed to
     * it as the attention format.
     */
    private final int STEP_CADENCE_CAP = 200;
    public String formatStepCadence(Optional<Float> steps, Optional<String> unitNameTransform) {
        if (!steps.isPresent()) {
            return appContext.getString(R.string.not_available);
        }
        // The cadence is rounded to whole steps before capping, so 79.6 becomes 80.
        float floatSteps = roundedStepCadence(steps.get());
        String formatString = "0";
        String attentionFormatString = String.format(Locale.getDefault(), "> %d", STEP_CADENCE_CAP);
        // Only the string half of the returned pair is used here.
        String formattedSteps = historyDataUtils.capAndFormatNumber(floatSteps, STEP_CADENCE_CAP, 0, formatString, "%.0f", attentionFormatString).first;
        if (unitNameTransform.isPresent()) {
            // The transform is a format pattern that must hold one placeholder accepting the
            // already formatted string.
            return String.format(Locale.getDefault(), unitNameTransform.get(), formattedSteps);
        } else {
            return formattedSteps;
        }
    }

    private float roundedStepCadence(float steps) {
        return (float) Math.round(steps);
    }

    /**
     * An absent cadence counts as not too low.
     */
    public boolean isStepCadenceTooLow(Optional<Float> stepCadence) {
        float TOO_LOW_STEP_CADENCE = 80; // steps/min
        if (!stepCadence.isPresent()) {
            return false;
        }
        // must be strictly less than 80
        return (roundedStepCadence(stepCadence.get()) < TOO_LOW_STEP_CADENCE);
    }

    /**
     * Bounds the whole-number range in formatStrideVariability; values above it are shown as ">
     * 20".
     */
    private final int STRIDE_VARIABILITY_CAP = 20;
    public boolean isStrideVariabilityTooHigh(Optional<Float> strideVariability) {
        float TOO_HIGH_STRIDE_VARIABILITY = 5; // percent, must greater than or equal
        if (!strideVariability.isPresent()) {
            return false;
        }
        // The threshold is compared after rounding, so 4.96 becomes 5.0 and is flagged, while 4.94
        // becomes 4.9 and is not.
        return (roundedStrideVariability(strideVariability.get()) >= TOO_HIGH_STRIDE_VARIABILITY);
    }

    public String formatStrideVariability(Optional<Float> steps, Optional<String> unitNameTransform) {
        if (!steps.isPresent()) {
            return appContext.getString(R.string.not_available);
        }
        float floatSteps = steps.get();

        // Round number and format
        float roundedFloatSteps = roundedStrideVariability(floatSteps);
        String formattedSteps;
        // The branches test the unrounded value while printing the rounded one. For example 9.96
        // takes the one-decimal branch and prints "10.0", 20.0 prints "20", 20.4 prints "> 20",
        // and any negative input prints "0.0".
        if (floatSteps <= 0) {
            formattedSteps = "0.0";
        } else if (floatSteps < 10) {
            formattedSteps = String.format(Locale.getDefault(), "%.1f", roundedFloatSteps);
        } else if (floatSteps <= STRIDE_VARIABILITY_CAP) {
            formattedSteps = String.format(Locale.getDefault(), "%.0f", roundedFloatSteps);
        } else {
            formattedSteps = String.format(Locale.getDefault(), "> %d", STRIDE_VARIABILITY_CAP);
        }

        // Apply formatting string
        return String.format(Locale.getDefault(), unitNameTransform.get(), formattedSteps);
    }

    /**
     * Values below 10 keep one decimal and larger values become whole numbers, using Math.round
     * (half up). For example 3.46 gives round(34.6)/10 = 3.5, and 12.5 gives 13.
     */
    public float roundedStrideVariability(float strideVariability) {
        if (strideVariability < 10) {
            return 1f * Math.round(strideVariability * 10f) / 10f; // one decimal
        } else {
            return 1f * Math.round(strideVariability); // whole number
        }
    }

    public String formatStepCount(Optional<Float> steps, Optional<String> unitNameTransform) {
        if (!steps.isPresent()) {
            return appContext.getString(R.string.not_available);
        }
        // The count is rounded to the nearest integer and then grouped by NumberFormat for the
        // default locale, so 12345.6 becomes 12346 and prints as "12,346" in an English locale.
        int roundedSteps = Math.round(steps.get());
        String formattedSteps = NumberFormat.getInstance().format(roundedSteps);
        return String.format(Locale.getDefault(), unitNameTransform.get(), formattedSteps);
    }


    public String formatWalkDuration(Optional<Float> minutes) {
        if (!minutes.isPresent()) {
            return appContext.getString(R.string.not_available);
        }
        return historyDataUtils.formatMinutes(minutes.get(), 0, 4);
    }

    public String formatTimeWearingQuell(Optional<Float> minutes) {
        if (!minutes.isPresent()) {
            return appContext.getString(R.string.not_available);
        }
        return historyDataUtils.formatMinutes(minutes.get());
    }

    public String formatDeltaStrideVariability(Optional<Float> deltaStrideVariability) {
        if (!deltaStrideVariability.isPresent()) {
            return appContext.getString(R.string.not_available);
        }
        String formatString;
        // The sign and the magnitude are handled separately, and only the magnitude is rounded.
        float strideVariabilityPercent = Math.abs(deltaStrideVariability.get());
        float rounded = roundedStrideVariability(strideVariabilityPercent);
        String changeOperator = "+";
        // Written as a negated >= test, so NaN also gets "-".
        if (!(deltaStrideVariability.get() >= 0)) {
            changeOperator = "-";
        }

        // Changes under 0.05 show as "+0%" whatever their sign, so -0.03 gives "+0%".
        if (strideVariabilityPercent < 0.05f) {
            formatString =  "+0%";
        } else if (strideVariabilityPercent < 10) {
            // For example -3.46 gives "-3.5%", and from 10 upward 12.4 gives "+12%".
            formatString = String.format(Locale.getDefault(), "%s%.1f%%", changeOperator, rounded);
        } else {
            formatString = String.format(Locale.getDefault(), "%s%.0f%%", changeOperator, rounded);
        }
        return formatString;
    }

    public String formatDeltaWalkDurationMinutes(Optional<Float> deltaWalkDurationMinutes) {
        if (!deltaWalkDurationMinutes.isPresent()) {
            return appContext.getString(R.string.not_available);
        }

        String changeOperator = "+";
        if (!(deltaWalkDurationMinutes.get() >= 0)) {
            changeOperator = "-";
        }

        // The cast after abs truncates, so -89.7 becomes 89 minutes.
        Integer minutes = (int) Math.abs(deltaWalkDurationMinutes.get());
        String formatString;
        if (minutes < 60) {
            formatString = String.format(Locale.getDefault(), "%s%dm", changeOperator, minutes);
        } else {
            // Hours are rounded to the nearest whole hour: 89 minutes is 1.48 and shows "-1h" for
            // a negative change, while 90 minutes is 1.5 and shows "2h".
            int roundedHours = Math.round(1f * minutes / 60);
            formatString = String.format(Locale.getDefault(), "%s%dh", changeOperator, roundedHours);
        }
        return formatString;
    }
}
