/*
 * Works out which activity-related features the connected device supports, using only the
 * feature-set version in the app state. The discovered characteristics are ignored. Each version
 * maps to a fixed immutable set that is built once per instance, so repeated calls return the same
 * set object.
 */
package com.valrarel.quell.monitors.featurerules;

import com.google.common.collect.ImmutableSet;
import com.valrarel.quell.bluetooth.CharacteristicIdentifier;
import com.valrarel.quell.device.FeatureSetVersionType;
import com.valrarel.quell.state.AppState;

import java.util.Collection;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ActivityTrackingFeatureRule implements FeatureAvailabilityRule {

    /**
     * Fallback for GATT_A and for any version not matched below, including a null version, because
     * == against the constants is then false.
     */
    private final Set<AvailableFeatureType> gattAFeatures = ImmutableSet.of();
    private final Set<AvailableFeatureType> gattBFeatures = ImmutableSet.of(AvailableFeatureType.ACTIVITY_TRACKING);
    private final Set<AvailableFeatureType> gattCFeatures = ImmutableSet.of(
            AvailableFeatureType.ACTIVITY_TRACKING,
            AvailableFeatureType.GAIT_TRACKING
    );
    /**
     * Holds the same two features as gattCFeatures; it is kept as its own set so GATT_D can be
     * changed on its own.
     */
    private final Set<AvailableFeatureType> gattDFeatures = ImmutableSet.of(
            AvailableFeatureType.ACTIVITY_TRACKING,
            AvailableFeatureType.GAIT_TRACKING
    );

    @Inject
    public ActivityTrackingFeatureRule() {}

    @Override
    public Collection<AvailableFeatureType> evaluate(
            AppState appState,
            Collection<CharacteristicIdentifier> characteristicIdentifiers
    ) {
        // Versions are checked from newest down and the first match returns. GATT_D therefore gets
        // activity and gait tracking, and GATT_B gets activity tracking only.
        if (appState.featureSetVersion() == FeatureSetVersionType.GATT_D) {
            return gattDFeatures;
        }
        if (appState.featureSetVersion() == FeatureSetVersionType.GATT_C) {
            return gattCFeatures;
        }
        if (appState.featureSetVersion() == FeatureSetVersionType.GATT_B) {
            return gattBFeatures;
        }
        return gattAFeatures;
    }

}
