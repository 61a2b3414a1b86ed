/*
 * Turns time values into localised plural strings through AppContext, using one injected singleton
 * instance. Both minutes helpers return an empty string for values outside 1 to 254; otherwise the
 * value picks the plural form.
 */
package com.valrarel.quell.ui.dashboard;

import com.valrarel.quell.R;
import com.valrarel.quell.application.AppContext;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CountDownNarrator {

    private static final String TAG = CountDownNarrator.class.getSimpleName();

    @SuppressWarnings("DefaultConstructor")
    @Inject
    public CountDownNarrator() {
        // No work
    }

    public String describeTime(int timeValue,
                               int pluralsResId,
                               AppContext appContext) {
        // timeValue is both the quantity that picks the plural form and the format argument, so 1
        // and 5 can produce different words with the number filled in.
        return appContext.getQuantityString(pluralsResId, timeValue, timeValue);
    }

    public String pluralizedMinutesRemaining(int timeValue,
                                             AppContext appContext) {
        // Zero, negative values and values of 255 or more give an empty string without any plural
        // lookup.
        if (timeValue <= 0 || timeValue >= 255) {
            return "";
        }

        return appContext.getQuantityString(R.plurals.minutes_remaining, timeValue);
    }

    public String pluralizedMinutesUntilNextTherapy(int timeValue,
                                                    AppContext appContext) {
        if (timeValue <= 0 || timeValue >= 255) {
            return "";
        }

        return appContext.getQuantityString(R.plurals.minutes_until_next_therapy, timeValue);
    }
}
