/*
 * Decides which stimulation-pattern selection features the device offers, from the form factor and
 * firmware revision alone. QUELL_NANO always gets the extended set. QUELL_CLASSIC gets the
 * extended set when the comparator finds its firmware at least [2], the basic set at [1, 1], and
 * otherwise nothing, as do other form factors. Both non-empty sets also carry
 * ANY_STIMULATION_PATTERN_SELECTION, so either level can be detected through that one member.
 */
package com.valrarel.quell.monitors.featurerules;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.valrarel.quell.bluetooth.CharacteristicIdentifier;
import com.valrarel.quell.device.DeviceFormFactor;
import com.valrarel.quell.state.AppState;

import java.util.Collection;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class StimulationPatternSelectionFeatureRule implements FeatureAvailabilityRule {

    /**
     * Built once in the constructor and returned as the same instance on every qualifying call.
     */
    private final Collection<AvailableFeatureType> canHazExtendedFeatures;
    private final Collection<AvailableFeatureType> canHazFeatures;
    private final VersionComparator versionComparator;

    @Inject
    public StimulationPatternSelectionFeatureRule(VersionComparator versionComparator) {
        canHazExtendedFeatures = ImmutableSet.of(
                AvailableFeatureType.EXTENDED_STIMULATION_PATTERN_SELECTION,
                AvailableFeatureType.ANY_STIMULATION_PATTERN_SELECTION);
        canHazFeatures = ImmutableSet.of(
                AvailableFeatureType.BASIC_STIMULATION_PATTERN_SELECTION,
                AvailableFeatureType.ANY_STIMULATION_PATTERN_SELECTION);
        this.versionComparator = versionComparator;
    }

    @Override
    public Collection<AvailableFeatureType> evaluate(AppState appState, Collection<CharacteristicIdentifier> allCharacteristics) {
        final DeviceFormFactor deviceFormFactor = appState.deviceFormFactor();
        switch (deviceFormFactor) {
            case QUELL_CLASSIC: {
                List<Integer> extendedAcupunctureMinVersion = ImmutableList.of(2);
                // The extended check runs first, so firmware that passes it returns here and never
                // reaches the basic check.
                if (versionComparator.isVersionAtLeast(appState.deviceFirmwareRevision(), extendedAcupunctureMinVersion)) {
                    return canHazExtendedFeatures;
                }
                List<Integer> acupunctureMinVersion = ImmutableList.of(1, 1);
                if (versionComparator.isVersionAtLeast(appState.deviceFirmwareRevision(), acupunctureMinVersion)) {
                    return canHazFeatures;
                }
                // Falls out of the switch to the empty set; form factors with no case end there
                // too.
                break;
            }
            case QUELL_NANO:
                return canHazExtendedFeatures;
        }
        return ImmutableSet.of();
    }
}
