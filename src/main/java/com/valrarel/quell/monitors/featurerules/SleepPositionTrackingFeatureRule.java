/*
 * Reports whether sleep-position tracking is available, in the same shape as the lights-out rule
 * but with a lower firmware floor. The app-control characteristic must be present. QUELL_NANO then
 * qualifies unconditionally, QUELL_CLASSIC qualifies when the comparator finds its firmware
 * revision at least 1.1.38, and other form factors get an empty set.
 */
package com.valrarel.quell.monitors.featurerules;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.valrarel.quell.bluetooth.BluetoothCommon;
import com.valrarel.quell.bluetooth.CharacteristicIdentifier;
import com.valrarel.quell.device.DeviceFormFactor;
import com.valrarel.quell.state.AppState;

import java.util.Collection;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SleepPositionTrackingFeatureRule implements FeatureAvailabilityRule {
    private final VersionComparator versionComparator;

    @Inject
    public SleepPositionTrackingFeatureRule(VersionComparator versionComparator) {
        this.versionComparator = versionComparator;
    }

    @Override
    public Collection<AvailableFeatureType> evaluate(AppState appState, Collection<CharacteristicIdentifier> allCharacteristics) {
        // Numeric version components, in the list form the comparator takes. It is a local, so it
        // is rebuilt on each call.
        final List<Integer> POSE_FIRMWARE_MINIMUM_VERSION = ImmutableList.of(1, 1, 38);
        // If the app-control characteristic is absent, this returns an empty set before the form
        // factor is read.
        if (allCharacteristics.contains(BluetoothCommon.appControlAppControlIdentifier)) {
            final DeviceFormFactor deviceFormFactor = appState.deviceFormFactor();
            switch (deviceFormFactor) {
                case QUELL_NANO:
                    return ImmutableSet.of(AvailableFeatureType.SLEEP_POSITION_TRACKING);
                // Only this branch reads the firmware revision; the nano branch never looks at it.
                case QUELL_CLASSIC: {
                    final String currentVersion = appState.deviceFirmwareRevision();
                    if (versionComparator.isVersionAtLeast(currentVersion, POSE_FIRMWARE_MINIMUM_VERSION)) {
                        return ImmutableSet.of(AvailableFeatureType.SLEEP_POSITION_TRACKING);
                    }
                    else {
                        return ImmutableSet.of();
                    }
                }
                default:
                    return ImmutableSet.of();
            }
        }

        return ImmutableSet.of();
    }
}
