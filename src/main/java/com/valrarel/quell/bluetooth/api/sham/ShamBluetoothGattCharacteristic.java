/*
 * Models one GATT characteristic in memory for a fake Bluetooth stack: it holds a byte value, a
 * write type and a single client-configuration descriptor, and can push its current value to a
 * fake GATT object as a notification. A notification goes out only when both the flag set by
 * setNotificationEnabled is true and the descriptor's value equals the enable-notification
 * constant, so a caller must set both and attach the GATT object with setBluetoothGatt before
 * calling bluetoothNotify.
 */
package com.valrarel.quell.bluetooth.api.sham;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.valrarel.quell.bluetooth.BluetoothCommon;
import com.valrarel.quell.bluetooth.api.BluetoothGattCharacteristic;
import com.valrarel.quell.bluetooth.api.BluetoothGattDescriptor;
import com.valrarel.quell.bluetooth.api.BluetoothGattService;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

/**
 * Fake implementation of a GATT characteristic that allows
 * for sending values to listeners. This is helpful for
 * debugging.
 */
public class ShamBluetoothGattCharacteristic implements BluetoothGattCharacteristic {

    private byte[] value;
    private final UUID uuid;
    private final ShamBluetoothGattService service;
    private List<ShamBluetoothGattDescriptor> descriptors;
    private boolean notificationEnabled = false;
    private ShamBluetoothDevice device;
    private ShamBluetoothGatt gatt;
    private int writeType = WRITE_TYPE_DEFAULT;

    public ShamBluetoothGattCharacteristic(UUID uuid, ShamBluetoothGattService service) {
        this.uuid = uuid;
        this.service = service;
        value = new byte[0];
        // The list is immutable and holds only the client-configuration descriptor, so isNotifying
        // can always find it.
        descriptors = ImmutableList.of(new ShamBluetoothGattDescriptor(this, BluetoothCommon.CLIENT_CHARACTERISTIC_CONFIG));
    }

    @Override
    public UUID getUuid() {
        return uuid;
    }

    @Override
    public BluetoothGattService getService() {
        return service;
    }

    @Override
    public byte[] getValue() {
        return this.value;
    }

    @Override
    public BluetoothGattDescriptor getDescriptor(UUID uuid) {
        // Guava's find throws NoSuchElementException when nothing matches, so any UUID other than
        // the client-configuration one fails here.
        return Iterables.find(descriptors, descriptor -> descriptor.getUuid().equals(uuid));
    }

    @Override
    public boolean setValue(byte[] value) {
        // Stores the caller's array itself and always reports success.
        this.value = value;
        return true;
    }

    @Override
    public int getWriteType () {
        return this.writeType;
    }

    @Override
    public void setWriteType(int writeType) {
        this.writeType = writeType;
    }

    public void value( byte[] newValue ) {
        this.value = newValue;
    }

    /**
     * Imitate - send this value as a bluetooth notification.
     */
    public void bluetoothNotify( ) {
        // Does nothing while notifications are off; otherwise the GATT object must already have
        // been attached.
        if ( isNotifying() ) {
            gatt.updatedCharacteristicValue(this);
        }
    }

    public boolean isNotifying() {
        // Compares contents, not references, so any array whose bytes equal the enable constant
        // counts as enabled.
        boolean isDescriptorEnabled = Arrays.equals(getDescriptor(BluetoothCommon.CLIENT_CHARACTERISTIC_CONFIG).getValue(), BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
        return notificationEnabled && isDescriptorEnabled;
    }

    public void setNotificationEnabled(boolean notificationEnabled) {
        this.notificationEnabled = notificationEnabled;
    }

    public void setBluetoothGatt(ShamBluetoothGatt gatt) {
        this.gatt = gatt;
    }
}
