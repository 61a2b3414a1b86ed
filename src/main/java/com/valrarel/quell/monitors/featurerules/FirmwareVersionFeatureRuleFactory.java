/*
 * Builds firmware-version availability rules for a given feature type and version list, each fixed
 * to one of two device form factors. Each of the four methods picks one of two rule classes and
 * one form factor. Every rule it creates gets the VersionComparator injected here. The class is
 * marked @Singleton, so within a scoped component that one comparator backs every rule it makes.
 */
package com.valrarel.quell.monitors.featurerules;

import com.valrarel.quell.device.DeviceFormFactor;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class FirmwareVersionFeatureRuleFactory {
    private final VersionComparator versionComparator;

    @Inject
    public FirmwareVersionFeatureRuleFactory(VersionComparator versionComparator) {
        this.versionComparator = versionComparator;
    }

    /**
     * Pairs the greater-or-equal rule class with QUELL_CLASSIC. The caller's version list is
     * passed on by reference, with no checks.
     */
    public FeatureAvailabilityRule makeQuellClassicRuleForFeatureWithVersionAtLeast(AvailableFeatureType featureType, final List<Integer> version) {
        return new FirmwareGreaterThanOrEqualToVersionFeatureRule(
                featureType,
                DeviceFormFactor.QUELL_CLASSIC,
                version,
                versionComparator);
    }

    public FeatureAvailabilityRule makeQuellClassicRuleForFeatureWithVersionLessThan(AvailableFeatureType featureType, final List<Integer> version) {
        return new FirmwareLessThanVersionFeatureRule(
                featureType,
                DeviceFormFactor.QUELL_CLASSIC,
                version,
                versionComparator);
    }

    /**
     * Same pairing as the classic variants above, but fixed to QUELL_NANO.
     */
    public FeatureAvailabilityRule makeNanoRuleForFeatureWithVersionAtLeast(AvailableFeatureType featureType, final List<Integer> version) {
        return new FirmwareGreaterThanOrEqualToVersionFeatureRule(
                featureType,
                DeviceFormFactor.QUELL_NANO,
                version,
                versionComparator);
    }

    public FeatureAvailabilityRule makeNanoRuleForFeatureWithVersionLessThan(AvailableFeatureType featureType, final List<Integer> version) {
        return new FirmwareLessThanVersionFeatureRule(
                featureType,
                DeviceFormFactor.QUELL_NANO,
                version,
                versionComparator);
    }
}
