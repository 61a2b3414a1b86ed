/*
 * Turns optional pain or interference values and signed changes in them into display strings. A
 * missing value shows the not-available string, and present values are truncated to whole numbers.
 */
package com.valrarel.quell.ui.history.pain;

import com.google.common.base.Optional;
import com.valrarel.quell.R;
import com.valrarel.quell.application.AppContext;

import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PainDataFormatter {
    private final AppContext appContext;

    @Inject
    public PainDataFormatter(final AppContext appContext) {
        this.appContext = appContext;
    }

    public String formatPainOrInterference(final Optional<Float> painOrInterferenceValue) {
        // Delegates with a null unit, so the result is the bare number.
        return formatPainOrInterference(painOrInterferenceValue, null);
    }

    public String formatPainOrInterference(final Optional<Float> painOrInterferenceValue, final String unit) {
        String painText = appContext.getString(R.string.not_available);
        if (painOrInterferenceValue.isPresent()) {
            // intValue truncates toward zero. 7.9 becomes "7", and with a unit such as "%" the
            // result is "7%".
            int pain = painOrInterferenceValue.get().intValue();
            painText = Integer.toString(pain);
            if (unit != null) {
                painText += unit;
            }
        }
        return painText;
    }

    public String formatDeltaRating(final Optional<Float> delta) {
        if (delta.isPresent()) {
            // Both the magnitude and the sign come from truncated values. -2.6 becomes "-2", and
            // -0.4 truncates to 0, so it shows as "+0".
            int variance = (int) Math.abs(delta.get());
            String plusOrMinus = delta.get().intValue() >= 0 ? "+" : "-";
            return String.format(Locale.getDefault(), "%s%d", plusOrMinus, variance);
        } else {
            return appContext.getString(R.string.not_available);
        }
    }
}
