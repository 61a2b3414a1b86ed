/*
 * Decides which weather overlay style fits the device's state. It derives two live flags from
 * AppStateHolder, dosage setting and feature availability, ANDs them and maps the result to a
 * style. The result updates whenever either source signal emits.
 */
package com.valrarel.quell.monitors.weather;

import com.valrarel.quell.bluetooth.DosageSettingType;
import com.valrarel.quell.monitors.featurerules.AvailableFeatureType;
import com.valrarel.quell.rx.RxUtils;
import com.valrarel.quell.state.AppStateHolder;

import javax.inject.Inject;

import rx.Observable;

public class WeatherNotificationStylist {
    @Inject
    public WeatherNotificationStylist() { }

    public Observable<WeatherNotificationStyleType> weatherNotificationStyle(AppStateHolder appStateHolder) {
        // Compares the dosage setting with HIGH after RxUtils.ignore(null) has been applied to the
        // signal.
        Observable<Boolean> isHighDosage =
            appStateHolder.deviceDosageSettingSignal()
                          .compose(RxUtils.ignore(null))
                          .map(dosageSettingType -> dosageSettingType.equals(DosageSettingType.HIGH));

        Observable<Boolean> hasOverrideFeature = appStateHolder.availableFeaturesSignal()
                                                               .map(availableFeatures -> availableFeatures.contains(AvailableFeatureType.TEMPORARY_DOSAGE_OVERRIDE));

        // The dosage flag, passed through RxUtils.not(), is ANDed with the feature flag. If
        // TEMPORARY_DOSAGE_OVERRIDE is missing from the feature list, the result is false whatever
        // the dosage.
        Observable<Boolean> canIncreaseTherapy =
            Observable.combineLatest(isHighDosage.compose(RxUtils.not()),
                                     hasOverrideFeature,
                                     (isNotHighDosage1, hasOverrideFeature1) -> isNotHighDosage1 && hasOverrideFeature1);

        // true gives WITH_INCREASE_THERAPY_OPTION and false gives MESSAGE_ONLY; INVALID is never
        // emitted here.
        return canIncreaseTherapy.map(canIncrease -> {
            if (canIncrease) {
                return WeatherNotificationStyleType.WITH_INCREASE_THERAPY_OPTION;
            }
            return WeatherNotificationStyleType.MESSAGE_ONLY;
        });
    }
}
