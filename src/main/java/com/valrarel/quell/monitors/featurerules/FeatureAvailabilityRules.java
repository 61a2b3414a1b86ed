/*
 * Runs every registered feature rule and merges their results into one immutable feature set,
 * which is emitted as a single-item observable. It also chooses the encryption type from which
 * time-sync characteristic the device exposes.
 */
package com.valrarel.quell.monitors.featurerules;

import com.google.common.collect.ImmutableSet;
import com.valrarel.quell.bluetooth.BluetoothCommon;
import com.valrarel.quell.bluetooth.CharacteristicIdentifier;
import com.valrarel.quell.state.AppState;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class FeatureAvailabilityRules {

    private final FeatureAvailabilityRulesRegistry featureAvailabilityRulesRegistry;

    @Inject
    public FeatureAvailabilityRules(FeatureAvailabilityRulesRegistry featureAvailabilityRulesRegistry) {
        this.featureAvailabilityRulesRegistry = featureAvailabilityRulesRegistry;
    }

    public Observable<Collection<AvailableFeatureType>> evaluate(
            AppState appState,
            Collection<CharacteristicIdentifier> characteristicIdentifiers
    ) {
        // defer postpones the work until subscription. The registry's rule list is read then, and
        // each subscription runs all the rules again.
        return Observable.defer(() -> {
            Collection<FeatureAvailabilityRule> rules =
                    featureAvailabilityRulesRegistry.rules();
            Set<AvailableFeatureType> availableFeatureTypes = new HashSet<>();

            // run all the rules
            for (FeatureAvailabilityRule rule : rules) {
                // The rule results are unioned into a HashSet, so a feature granted by several
                // rules appears once. Rule order does not change the result. An empty rule list
                // gives an empty set, and an exception from any rule reaches the subscriber as an
                // error.
                availableFeatureTypes.addAll(rule.evaluate(appState, characteristicIdentifiers));
            }

            // The mutable working set is copied into an immutable set before it is emitted.
            Collection<AvailableFeatureType> imuutableResults = ImmutableSet.copyOf(availableFeatureTypes);

            return Observable.just(imuutableResults);
        });
    }

    /**
     * appTimeSyncIdentifier is checked first, so a device exposing both time-sync characteristics
     * is treated as QUELL_1_ENCRYPTION.
     */
    public QuellEncryptionType evaluateEncryptionTypeForCharacteristics(Collection<CharacteristicIdentifier> characteristicIdentifiers) {
        if (characteristicIdentifiers.contains(BluetoothCommon.appTimeSyncIdentifier)) {
            return QuellEncryptionType.QUELL_1_ENCRYPTION;
        }
        if (characteristicIdentifiers.contains(BluetoothCommon.appTimeSyncNanoIdentifier)) {
            return QuellEncryptionType.QUELL_2_ENCRYPTION;
        }

        // if we haven't discovered either characteristic then we don't know which
        // encryption type to use
        return QuellEncryptionType.QUELL_ENCRYPTION_UNKNOWN;
    }

    /**
     * QUELL_ENCRYPTION_UNKNOWN covers the case where neither time-sync characteristic has been
     * discovered.
     */
    public enum QuellEncryptionType {
        QUELL_1_ENCRYPTION,
        QUELL_2_ENCRYPTION,
        QUELL_ENCRYPTION_UNKNOWN
    }

}
