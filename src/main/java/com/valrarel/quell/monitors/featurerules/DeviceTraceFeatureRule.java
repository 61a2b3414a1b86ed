/*
 * Reports which trace-data feature the device offers, based only on which trace characteristics
 * were discovered. At most one of the two trace features is returned.
 */
package com.valrarel.quell.monitors.featurerules;

import com.google.common.collect.ImmutableSet;
import com.valrarel.quell.bluetooth.BluetoothCommon;
import com.valrarel.quell.bluetooth.CharacteristicIdentifier;
import com.valrarel.quell.state.AppState;

import java.util.Collection;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DeviceTraceFeatureRule implements FeatureAvailabilityRule {

    @Inject
    public DeviceTraceFeatureRule() { }

    @Override
    public Collection<AvailableFeatureType> evaluate(
            AppState appState,
            Collection<CharacteristicIdentifier> characteristicIdentifiers
    ) {
        // The second trace-data characteristic is checked first. A device exposing both gets
        // EXTENDED_TRACE_DATA alone, and one exposing neither gets an empty set.
        if (characteristicIdentifiers.contains(BluetoothCommon.deviceTraceTraceData2Identifier)) {
            return ImmutableSet.of(AvailableFeatureType.EXTENDED_TRACE_DATA);
        } else if (characteristicIdentifiers.contains(BluetoothCommon.deviceTraceTraceDataIdentifier)) {
            return ImmutableSet.of(AvailableFeatureType.TRACE_DATA);
        } else {
            return ImmutableSet.of();
        }
    }

}
