/*
 * The change a ShamProxyDevice reports: the characteristic just written and the full map of values
 * after that write.
 */
package com.valrarel.quell.bluetooth.api.sham;

import com.valrarel.quell.bluetooth.CharacteristicIdentifier;

import java.util.Map;

public interface ShamProxyDeviceWriteEvent {
    Map<CharacteristicIdentifier, byte[]> values();
    CharacteristicIdentifier characteristicIdentifier();
}
