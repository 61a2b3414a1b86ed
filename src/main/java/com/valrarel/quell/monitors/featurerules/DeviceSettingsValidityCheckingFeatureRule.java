/*
 * Decides from the device firmware revision whether invalid device settings are rejected or
 * accepted. At or above the 1, 1, 79 threshold the rule reports REJECT_INVALID_DEVICE_SETTINGS,
 * and below it ACCEPT_INVALID_DEVICE_SETTINGS. With a known revision, exactly one of the two is
 * reported. The discovered characteristics are not consulted.
 */
package com.valrarel.quell.monitors.featurerules;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.valrarel.quell.bluetooth.CharacteristicIdentifier;
import com.valrarel.quell.state.AppState;

import java.util.Collection;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DeviceSettingsValidityCheckingFeatureRule implements FeatureAvailabilityRule {

    private final VersionComparator versionComparator;

    @Inject
    public DeviceSettingsValidityCheckingFeatureRule(VersionComparator versionComparator) {
        this.versionComparator = versionComparator;
    }

    @Override
    public Collection<AvailableFeatureType> evaluate(
            AppState appState,
            Collection<CharacteristicIdentifier> characteristicIdentifiers
    ) {
        String firmwareVersion = appState.deviceFirmwareRevision();
        // without a known firmware version neither feature is reported
        if (firmwareVersion != null) {
            // The threshold is passed as the component list 1, 1, 79. How the revision string is
            // parsed and ordered against it is left to VersionComparator.
            if (versionComparator.isVersionAtLeast(firmwareVersion, ImmutableList.of(1, 1, 79))) {
                return ImmutableSet.of(AvailableFeatureType.REJECT_INVALID_DEVICE_SETTINGS);
            } else {
                return ImmutableSet.of(AvailableFeatureType.ACCEPT_INVALID_DEVICE_SETTINGS);
            }
        } else {
            return ImmutableSet.of();
        }
    }

}
