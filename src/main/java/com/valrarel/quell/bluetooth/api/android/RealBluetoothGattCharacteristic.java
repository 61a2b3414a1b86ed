/*
 * Wraps a platform GATT characteristic. Value, UUID and write-type calls pass straight through.
 * The related service and descriptor are wrapped anew on each access.
 */
package com.valrarel.quell.bluetooth.api.android;

import com.valrarel.quell.bluetooth.api.BluetoothGattCharacteristic;
import com.valrarel.quell.bluetooth.api.BluetoothGattDescriptor;
import com.valrarel.quell.bluetooth.api.BluetoothGattService;

import java.util.UUID;

public class RealBluetoothGattCharacteristic implements BluetoothGattCharacteristic {
    private final android.bluetooth.BluetoothGattCharacteristic characteristic;

    public RealBluetoothGattCharacteristic(
            final android.bluetooth.BluetoothGattCharacteristic characteristic
    ) {
        this.characteristic = characteristic;
    }

    /**
     * Package-private, so RealBluetoothGatt can unwrap characteristics before making platform
     * calls.
     */
    android.bluetooth.BluetoothGattCharacteristic wrapped() {
        return characteristic;
    }

    @Override
    public UUID getUuid() {
        return characteristic.getUuid();
    }

    @Override
    public BluetoothGattService getService() {
        // Returns a new service wrapper on each call.
        return new RealBluetoothGattService(characteristic.getService());
    }

    @Override
    public byte[] getValue() {
        return characteristic.getValue();
    }

    @Override
    public BluetoothGattDescriptor getDescriptor(UUID uuid) {
        // If no descriptor matches this UUID, the platform returns null. The result is then a
        // wrapper around null rather than null itself, so the return value cannot be tested for
        // null.
        return new RealBluetoothGattDescriptor(characteristic.getDescriptor(uuid));
    }

    @Override
    public boolean setValue(byte[] value) {
        // Changes only the local value. writeCharacteristic on the connection is what sends it.
        return characteristic.setValue(value);
    }

    @Override
    public int getWriteType() {
        return characteristic.getWriteType();
    }

    @Override
    public void setWriteType(int writeType) {
        characteristic.setWriteType(writeType);
    }
}
