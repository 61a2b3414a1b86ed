/*
 * Grants a single feature type when the app state's device form factor equals the configured one
 * and VersionComparator.isVersionAtLeast rates its firmware revision at or above the configured
 * version.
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
public class FirmwareGreaterThanOrEqualToVersionFeatureRule implements FeatureAvailabilityRule {
    private final AvailableFeatureType featureType;
    /**
     * Threshold held as integer version parts and passed unchanged to the comparator as its second
     * argument.
     */
    private final List<Integer> version;
    private final DeviceFormFactor formFactor;
    private final VersionComparator versionComparator;

    @Inject
    public FirmwareGreaterThanOrEqualToVersionFeatureRule(AvailableFeatureType featureType,
                                                          DeviceFormFactor formFactor,
                                                          List<Integer> version,
                                                          VersionComparator versionComparator) {
        this.featureType = featureType;
        this.version = version;
        this.formFactor = formFactor;
        this.versionComparator = versionComparator;
    }

    /**
     * Returns an empty list when either check fails and a one-element list of featureType when
     * both pass. The form factor is tested first, so the version comparison is skipped for other
     * devices. With threshold 2, 1, a matching device gets the feature only if the comparator
     * rates its revision at least 2, 1.
     */
    @Override
    public Collection<AvailableFeatureType> evaluate(AppState nextState,
                                   Collection<CharacteristicIdentifier> allLatestChars) {
        if (!nextState.deviceFormFactor().equals(this.formFactor) ||
                !this.versionComparator.isVersionAtLeast(nextState.deviceFirmwareRevision(),
                this.version)) {
            return ImmutableList.of();
        }
        return ImmutableList.of(this.featureType);
    }
}
