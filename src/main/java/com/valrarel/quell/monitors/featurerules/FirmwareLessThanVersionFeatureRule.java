/*
 * Grants a single feature type when the app state's device form factor equals the configured one
 * and VersionComparator.isVersionOlderThan reports its firmware revision below the configured
 * version. It mirrors the at-least rule with the version test inverted.
 */
package com.valrarel.quell.monitors.featurerules;

import com.google.common.collect.ImmutableList;
import com.valrarel.quell.bluetooth.CharacteristicIdentifier;
import com.valrarel.quell.device.DeviceFormFactor;
import com.valrarel.quell.state.AppState;

import java.util.Collection;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class FirmwareLessThanVersionFeatureRule implements FeatureAvailabilityRule {
    private final AvailableFeatureType featureType;
    private final DeviceFormFactor formFactor;
    private final List<Integer> version;
    private final VersionComparator versionComparator;

    @Inject
    public FirmwareLessThanVersionFeatureRule(AvailableFeatureType featureType,
                                              DeviceFormFactor formFactor,
                                              List<Integer> version,
                                              VersionComparator versionComparator) {
        this.featureType = featureType;
        this.formFactor = formFactor;
        this.version = version;
        this.versionComparator = versionComparator;
    }

    /**
     * Returns an empty list if the form factor differs or the revision is not older, and otherwise
     * a one-element list. With threshold 1, a matching device gets the feature only when the
     * comparator rates its revision below 1.
     */
    @Override
    public Collection<AvailableFeatureType> evaluate(AppState nextState,
                                   Collection<CharacteristicIdentifier> allLatestChars) {
        if (!nextState.deviceFormFactor().equals(this.formFactor) ||
                !this.versionComparator.isVersionOlderThan(nextState.deviceFirmwareRevision(),
                this.version)) {
            return ImmutableList.of();
        }
        return ImmutableList.of(this.featureType);
    }
}
