/*
 * Decides which single history-metrics feature the connected device offers, using only the
 * feature-set version in the app state; the characteristic collection is ignored. Every path
 * returns a one-element immutable set.
 */
package com.valrarel.quell.monitors.featurerules;

import com.google.common.collect.ImmutableSet;
import com.valrarel.quell.bluetooth.CharacteristicIdentifier;
import com.valrarel.quell.device.FeatureSetVersionType;
import com.valrarel.quell.state.AppState;

import java.util.Collection;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class HistoryMetricsFeatureRule implements FeatureAvailabilityRule {
    @Inject
    public HistoryMetricsFeatureRule() {}

    @Override
    public Collection<AvailableFeatureType> evaluate(AppState appState, Collection<CharacteristicIdentifier> allCharacteristics) {
        final FeatureSetVersionType featureSet = appState.featureSetVersion();

        // When no feature-set version is known, the original metrics are assumed. Switching on a
        // null enum would throw, so null is handled first.
        if (featureSet == null) {
            return ImmutableSet.of(AvailableFeatureType.ORIGINAL_HISTORY_METRICS);
        } else {
            switch (featureSet) {
                // GATT_D falls through to GATT_C, so both get the most extended metrics.
                case GATT_D:
                case GATT_C:
                    return ImmutableSet.of(AvailableFeatureType.MORE_EXTENDED_HISTORY_METRICS);
                case GATT_B:
                    return ImmutableSet.of(AvailableFeatureType.EXTENDED_HISTORY_METRICS);
                default:
                    return ImmutableSet.of(AvailableFeatureType.ORIGINAL_HISTORY_METRICS);
            }
        }
    }
}
