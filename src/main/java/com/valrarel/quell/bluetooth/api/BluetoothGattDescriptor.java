/*
 * Represents a GATT descriptor with a locally set value, its UUID and its parent characteristic.
 */
package com.valrarel.quell.bluetooth.api;

import java.util.UUID;

public interface BluetoothGattDescriptor {
    /**
     * Holds the platform's bytes. Set it as a descriptor's value, then write the descriptor, to
     * turn on notifications.
     */
    byte[] ENABLE_NOTIFICATION_VALUE = android.bluetooth.BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE;
    boolean setValue(byte[] value);
    byte[] getValue();
    UUID getUuid();
    BluetoothGattCharacteristic getCharacteristic();
}
