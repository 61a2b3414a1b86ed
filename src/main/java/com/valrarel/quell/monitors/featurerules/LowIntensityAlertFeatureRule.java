/*
 * Fills the availability-rule contract for the low-intensity alert but never offers any feature.
 * evaluate ignores both arguments and always returns an empty immutable set.
 */
package com.valrarel.quell.monitors.featurerules;

import com.google.common.collect.ImmutableSet;
import com.valrarel.quell.bluetooth.CharacteristicIdentifier;
import com.valrarel.quell.state.AppState;

import java.util.Collection;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class LowIntensityAlertFeatureRule implements FeatureAvailabilityRule {
    @Inject
    public LowIntensityAlertFeatureRule() {}

    @Override
    public Collection<AvailableFeatureType> evaluate(AppState appState, Collection<CharacteristicIdentifier> allCharacteristics) {
        return ImmutableSet.of();
    }
}
