/*
 * Picks default measurement units from the injected locale's country code. US, LR and MM give
 * imperial; every other code gives metric, and the choice is logged at verbose level.
 */
package com.valrarel.quell.ui.profile;

import com.valrarel.quell.profile.MeasurementUnits;

import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

@Singleton
public class UserLocale {
    private final Locale locale;

    @Inject
    public UserLocale(Locale locale) {
        this.locale = locale;
    }

    public MeasurementUnits defaultMeasurementUnits() {
        // Matching is exact on getCountry(), which the standard Locale returns in upper case.
        switch (locale.getCountry()) {
            case "US":
            case "LR":
            case "MM":
                Timber.v("Detected locale country is %s. Defaulting to imperial units.", this.locale.getCountry());
                return MeasurementUnits.IMPERIAL;
            default:
                Timber.v("Detected locale country is %s. Defaulting to metric units.", this.locale.getCountry());
                return MeasurementUnits.METRIC;
        }
    }
}
