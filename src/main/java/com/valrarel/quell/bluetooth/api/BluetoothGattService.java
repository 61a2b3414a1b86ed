/*
 * Represents a GATT service: its UUID and the characteristics it contains.
 */
package com.valrarel.quell.bluetooth.api;

import java.util.List;
import java.util.UUID;

public interface BluetoothGattService {
    List<BluetoothGattCharacteristic> getCharacteristics();
    UUID getUuid();
}
