/*
 * Offers therapy control exactly when the app-control characteristic is among the device's
 * characteristics; the app state is ignored. The one-element result set is built once in the
 * constructor. The same instance is returned each time the characteristic is found; otherwise the
 * result is an empty set.
 */
package com.valrarel.quell.monitors.featurerules;

import com.google.common.collect.ImmutableSet;
import com.valrarel.quell.bluetooth.BluetoothCommon;
import com.valrarel.quell.bluetooth.CharacteristicIdentifier;
import com.valrarel.quell.state.AppState;

import java.util.Collection;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TherapyControlFeatureRule implements FeatureAvailabilityRule {
    private final Collection<AvailableFeatureType> features;

    @Inject
    public TherapyControlFeatureRule() {
        features = ImmutableSet.of(AvailableFeatureType.THERAPY_CONTROL);
    }

    @Override
    public Collection<AvailableFeatureType> evaluate(AppState appState, Collection<CharacteristicIdentifier> allCharacteristics) {
        if (allCharacteristics.contains(BluetoothCommon.appControlAppControlIdentifier)) {
            return features;
        }
        return ImmutableSet.of();
    }
}
