/*
 * Holds a descriptor's UUID, its owning characteristic and a byte value in memory; the
 * characteristic reads this value to decide whether notifications are on.
 */
package com.valrarel.quell.bluetooth.api.sham;

import com.valrarel.quell.bluetooth.api.BluetoothGattCharacteristic;
import com.valrarel.quell.bluetooth.api.BluetoothGattDescriptor;

import java.util.UUID;

/**
 * Fake implementation of a GATT descriptor
 */
public class ShamBluetoothGattDescriptor implements BluetoothGattDescriptor {

    private static final String TAG = ShamBluetoothGattDescriptor.class.getSimpleName();

    private final ShamBluetoothGattCharacteristic characteristic;
    private final UUID uuid;
    /**
     * Starts empty, so a new descriptor never matches the enable-notification value.
     */
    private byte[] value = new byte[0];

    public ShamBluetoothGattDescriptor(ShamBluetoothGattCharacteristic characteristic, UUID uuid) {
        this.characteristic = characteristic;
        this.uuid = uuid;
    }


    @Override
    public boolean setValue(byte[] value) {
        // Keeps the given array itself and always reports success; a null value makes the
        // characteristic's notify check come out false.
        this.value = value;
        return true;
    }

    @Override
    public byte[] getValue() {
        return this.value;
    }

    @Override
    public UUID getUuid() {
        return uuid;
    }

    @Override
    public BluetoothGattCharacteristic getCharacteristic() {
        return characteristic;
    }
}
