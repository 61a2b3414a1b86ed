/*
 * Wraps a platform GATT descriptor, passing value and UUID calls through and wrapping its parent
 * characteristic anew on each access.
 */
package com.valrarel.quell.bluetooth.api.android;

import com.valrarel.quell.bluetooth.api.BluetoothGattCharacteristic;
import com.valrarel.quell.bluetooth.api.BluetoothGattDescriptor;

import java.util.UUID;

public class RealBluetoothGattDescriptor implements BluetoothGattDescriptor {
    private static final String TAG = RealBluetoothGattDescriptor.class.getSimpleName();

    private final android.bluetooth.BluetoothGattDescriptor descriptor;

    public RealBluetoothGattDescriptor(android.bluetooth.BluetoothGattDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    /**
     * Package-private, so RealBluetoothGatt can unwrap descriptors for writeDescriptor.
     */
    android.bluetooth.BluetoothGattDescriptor wrapped() {
        return descriptor;
    }

    @Override
    public boolean setValue(byte[] value) {
        // Sets only the local value, which writeDescriptor on the connection later sends.
        return descriptor.setValue(value);
    }

    @Override
    public byte[] getValue() {
        return descriptor.getValue();
    }

    @Override
    public UUID getUuid() {
        return descriptor.getUuid();
    }

    @Override
    public BluetoothGattCharacteristic getCharacteristic() {
        // Each call yields a new wrapper around the same platform characteristic.
        return new RealBluetoothGattCharacteristic(descriptor.getCharacteristic());
    }
}
