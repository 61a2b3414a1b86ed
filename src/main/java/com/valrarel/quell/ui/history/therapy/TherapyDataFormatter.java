/*
 * Turns optional therapy statistics into display strings. An absent value becomes the
 * not-available string, and a present one is formatted by the rules for its kind. Session counts
 * are capped and rounded by history period, minutes and percentages are passed to
 * HistoryDataUtils, and integer extremes are printed as they are. It is a @Singleton, so one
 * instance is shared by every user of the injection graph.
 */
package com.valrarel.quell.ui.history.therapy;

import com.google.common.base.Optional;
import com.valrarel.quell.R;
import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.history.DeviceHistoryPeriodType;
import com.valrarel.quell.history.HistoryDataUtils;

import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TherapyDataFormatter {
    private final AppContext appContext;
    private final HistoryDataUtils historyDataUtils;

    @Inject
    public TherapyDataFormatter(AppContext appContext, HistoryDataUtils historyDataUtils) {
        this.appContext = appContext;
        this.historyDataUtils = historyDataUtils;
    }

    public String formatTherapySessions(Optional<Float> therapyCount, DeviceHistoryPeriodType historyPeriodType, int sessionCap) {
        if (therapyCount.isPresent()) {
            float count = therapyCount.get();
            // An exact zero prints "0" before any rounding rule is applied. A count above the cap
            // prints as "> cap"; for example, 13 with a cap of 12 gives "> 12", while exactly 12
            // falls through to rounding.
            if (count == 0f) {
                return "0";
            } else if (count > sessionCap) {
                return "> " + sessionCap;
            } else {
                // Non-zero counts are raised to at least 0.1. For WEEKLY, 0.04 becomes "0.1"
                // instead of "0.0". For DAILY, 0.04 still rounds to "0", and 2.6 becomes "3".
                float atLeastOneDecimalPlace = Math.max(0.1f, count);
                float formattedCount;
                switch (historyPeriodType) {
                    case DAILY:
                        formattedCount = Math.round(atLeastOneDecimalPlace);
                        return String.format(Locale.getDefault(), "%.0f", formattedCount);
                    case WEEKLY:
                    case MONTHLY:
                    case QUARTERLY:
                        // Rounds to one decimal, for example 3.46 becomes 34.6, then 35, then 3.5.
                        // The default locale can change the decimal separator, such as "3,5".
                        formattedCount = Math.round(atLeastOneDecimalPlace * 10f) / 10f;
                        return String.format(Locale.getDefault(), "%.1f", formattedCount);
                }
            }
        }
        // Reached when the count is absent, or when the period is not one of the four handled in
        // the switch.
        return appContext.getString(R.string.not_available);
    }

    public String formatFewestOrMostSessions(Optional<Integer> value) {
        if (value.isPresent()) {
            return value.get().toString();
        } else {
            return appContext.getString(R.string.not_available);
        }
    }

    public String formatTherapyTimeMinutes(Optional<Float> value) {
        if (value.isPresent()) {
            return historyDataUtils.formatMinutes(value.get());
        } else {
            return appContext.getString(R.string.not_available);
        }
    }

    public String formatUtilizationPercentage(Optional<Float> value) {
        if (value.isPresent()) {
            // Rounding and capping are done by HistoryDataUtils.
            return historyDataUtils.roundAndFormatCappedPercent(value.get());
        } else {
            return appContext.getString(R.string.not_available);
        }
    }

    public int roundTherapySessions(float originalSessionCount) {
        // Math.round on a float rounds halves up, so 2.5 gives 3 and -2.5 gives -2.
        return Math.round(originalSessionCount);
    }
}
