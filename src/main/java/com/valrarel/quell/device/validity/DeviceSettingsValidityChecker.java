/*
 * Decides whether a device settings characteristic is valid by waiting until the app's available
 * features include the accept or the reject policy for invalid settings. Under reject, the result
 * is the settings object's own validity. Under accept, any value passes. With no app state holder
 * it emits true at once.
 */
package com.valrarel.quell.device.validity;

import com.valrarel.quell.bluetooth.CharacteristicInfo;
import com.valrarel.quell.bluetooth.DeviceSettingsInformation;
import com.valrarel.quell.monitors.featurerules.AvailableFeatureType;
import com.valrarel.quell.state.AppStateHolder;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

import timber.log.Timber;

@Singleton
public class DeviceSettingsValidityChecker implements ChecksCharacteristicInfoValidity {
    @Inject
    public DeviceSettingsValidityChecker() {
    }

    @Override
    public Observable<Boolean> isValid(CharacteristicInfo deviceSettings, AppStateHolder appStateHolder) {
        if (appStateHolder==null) {
            return Observable.just(true);
        }

        // The filter plus take(1) holds back the result until a policy feature appears, then emits
        // once and completes. If neither feature ever appears, nothing is emitted.
        return appStateHolder.availableFeaturesSignal()
                .filter(it -> it.contains(AvailableFeatureType.ACCEPT_INVALID_DEVICE_SETTINGS) || it.contains(AvailableFeatureType.REJECT_INVALID_DEVICE_SETTINGS))
                .take(1)
                .map( availableFeatures -> {
                    // The value must be a DeviceSettingsInformation; any other type fails this
                    // cast inside map and reaches subscribers as onError.
                    DeviceSettingsInformation deviceSettingsInformation = (DeviceSettingsInformation) deviceSettings.value();
                    // Reject is tested first, so when both features are present the settings' own
                    // validity decides.
                    if (availableFeatures.contains(AvailableFeatureType.REJECT_INVALID_DEVICE_SETTINGS)) {
                        return deviceSettingsInformation.isValid();
                    } else if (availableFeatures.contains(AvailableFeatureType.ACCEPT_INVALID_DEVICE_SETTINGS)) {
                        return true;
                    } else {
                        //Default behavior if neither accept / reject is present is to just accept; the filter above should prevent this
                        Timber.d("Expected Reject or Accept Invalid Device Settings - shouldn't get here");
                        return true;
                    }
                });
    }
}
