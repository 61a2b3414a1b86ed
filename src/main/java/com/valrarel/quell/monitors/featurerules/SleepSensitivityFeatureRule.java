/*
 * Chooses between automatic and manual sleep-sensitivity initialization from the form factor and
 * firmware revision; device characteristics are not checked. QUELL_NANO always gets automatic
 * initialization. QUELL_CLASSIC gets automatic when the comparator finds its firmware at least
 * 1.1.38 and manual otherwise; all other cases get an empty set. The two one-element result sets
 * are built once in the constructor, and the same instances are returned on every call.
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
public class SleepSensitivityFeatureRule implements FeatureAvailabilityRule {
    private final Collection<AvailableFeatureType> manualInitializationFeature;
    private final Collection<AvailableFeatureType> autoInitializationFeature;
    private final VersionComparator versionComparator;

    @Inject
    public SleepSensitivityFeatureRule(VersionComparator versionComparator) {
        manualInitializationFeature = ImmutableSet.of(AvailableFeatureType.SLEEP_SENSITIVITY_MANUAL_INITIALIZATION);
        autoInitializationFeature = ImmutableSet.of(AvailableFeatureType.SLEEP_SENSITIVITY_AUTO_INITIALIZATION);

        this.versionComparator = versionComparator;
    }

    @Override
    public Collection<AvailableFeatureType> evaluate(AppState appState,
                                                     Collection<CharacteristicIdentifier> allCharacteristics) {
        final DeviceFormFactor currentFormFactor = appState.deviceFormFactor();
        switch (currentFormFactor) {
            case QUELL_NANO:
                return autoInitializationFeature;
            // This case has no break. A null firmware revision skips both returns and falls
            // through to default, giving the empty set, and the null check means the comparator
            // never receives null here.
            case QUELL_CLASSIC: {
                List<Integer> firmwareThatEmbeddedSleepStage = ImmutableList.of(1, 1, 38);
                String currentVersion = appState.deviceFirmwareRevision();
                if (currentVersion != null) {
                    if (versionComparator.isVersionAtLeast(currentVersion, firmwareThatEmbeddedSleepStage)) {
                        return autoInitializationFeature;
                    } else {
                        return manualInitializationFeature;
                    }
                }
            }
            default:
                return ImmutableSet.of();
        }
    }
}
