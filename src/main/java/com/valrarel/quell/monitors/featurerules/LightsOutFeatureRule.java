/*
 * Reports whether the lights-out feature is available. The app-control characteristic must be
 * present, and the device form factor then decides. QUELL_NANO qualifies outright; QUELL_CLASSIC
 * qualifies only when the injected comparator finds its firmware revision at least 1.1.71; any
 * other form factor gets nothing. The result is either a one-element set or an empty one.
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
public class LightsOutFeatureRule implements FeatureAvailabilityRule {
    private final VersionComparator versionComparator;

    @Inject
    public LightsOutFeatureRule(VersionComparator versionComparator) {
        this.versionComparator = versionComparator;
    }

    @Override
    public Collection<AvailableFeatureType> evaluate(AppState appState, Collection<CharacteristicIdentifier> allCharacteristics) {
        // The minimum is held as a list of numeric components, the form the comparator takes. It
        // is a local, so it is rebuilt on each call.
        final List<Integer> ALS_MINIMUM_FIRMWARE_REVISION = ImmutableList.of(1, 1, 71);

        // Without the app-control characteristic nothing is offered, whatever the form factor or
        // firmware.
        if (allCharacteristics.contains(BluetoothCommon.appControlAppControlIdentifier)) {
            final DeviceFormFactor deviceFormFactor = appState.deviceFormFactor();
            switch (deviceFormFactor) {
                case QUELL_CLASSIC: {
                    final String currentVersion = appState.deviceFirmwareRevision();
                    if (versionComparator.isVersionAtLeast(currentVersion, ALS_MINIMUM_FIRMWARE_REVISION)) {
                        return ImmutableSet.of(AvailableFeatureType.LIGHTS_OUT);
                    }
                    else {
                        return ImmutableSet.of();
                    }
                }
                case QUELL_NANO:
                    return ImmutableSet.of(AvailableFeatureType.LIGHTS_OUT);
                default:
                    return ImmutableSet.of();
            }
        }

        return ImmutableSet.of();
    }
}
