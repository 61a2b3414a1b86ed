/*
 * Represents a GATT characteristic whose value is set locally and whose write type controls how
 * that value is sent.
 */
package com.valrarel.quell.bluetooth.api;

import java.util.UUID;

public interface BluetoothGattCharacteristic {
    /**
     * Holds the platform constant's value, so it can be passed straight to setWriteType.
     */
    int WRITE_TYPE_DEFAULT = android.bluetooth.BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT;
    UUID getUuid();
    BluetoothGattService getService();
    byte[] getValue();
    BluetoothGattDescriptor getDescriptor(UUID uuid);
    boolean setValue(byte[] value);
    int getWriteType();
    void setWriteType(int writeType);
}
