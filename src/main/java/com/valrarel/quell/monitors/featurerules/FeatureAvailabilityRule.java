/*
 * Contract for one rule: given the app state and the discovered characteristics, return the
 * features that rule grants. An empty collection means it grants none.
 */
package com.valrarel.quell.monitors.featurerules;

import com.valrarel.quell.bluetooth.CharacteristicIdentifier;
import com.valrarel.quell.state.AppState;

import java.util.Collection;

public interface FeatureAvailabilityRule {

    Collection<AvailableFeatureType> evaluate(
            AppState appState,
            Collection<CharacteristicIdentifier> characteristicIdentifiers
    );

}
