/*
 * Immutable record of per-characteristic details keyed by identifier plus the discovered
 * identifiers, generated by Immutables as ImmutableDeviceState.
 */
package com.valrarel.quell.state;

import com.google.common.collect.ImmutableSet;
import com.valrarel.quell.bluetooth.CharacteristicIdentifier;
import com.valrarel.quell.bluetooth.CharacteristicInfo;

import java.util.Collection;
import java.util.Map;

import org.immutables.value.Value;

@Value.Immutable
public abstract class DeviceState {
    public abstract Map<CharacteristicIdentifier, CharacteristicInfo> characteristicInfo();

    /**
     * Starts as an empty set, and an unset info map is empty too.
     */
    @Value.Default
    public Collection<CharacteristicIdentifier> discoveredCharacteristicIdentifiers() {
        return ImmutableSet.of();
    }
}
