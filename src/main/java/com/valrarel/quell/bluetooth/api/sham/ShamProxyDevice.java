/*
 * Holds the in-memory state of a simulated Bluetooth device: characteristic values, descriptor
 * values, an append-only flash buffer and a few counters. Characteristic values sit in an
 * immutable map that each write swaps for a new copy, so a reader always sees a complete map. Each
 * write also pushes the value into the matching simulated GATT characteristic. set then publishes
 * a write event with the full updated map on the subject passed in at construction, while
 * setAndNotifyValue fires a notification instead and publishes nothing. Lookups for anything never
 * stored return an empty array rather than null.
 */
package com.valrarel.quell.bluetooth.api.sham;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Iterables;
import com.valrarel.quell.bluetooth.BluetoothCommon;
import com.valrarel.quell.bluetooth.CharacteristicIdentifier;
import com.valrarel.quell.util.StringUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import rx.subjects.PublishSubject;

import timber.log.Timber;

public class ShamProxyDevice {
    private static final String TAG = ShamProxyDevice.class.getSimpleName();

    private final ShamBluetoothDevice shamBluetoothDevice;
    private final PublishSubject<ShamProxyDeviceWriteEvent> deviceWriteSubject;

    /**
     * Never mutated in place: each write builds a new immutable map and assigns it here, so a
     * reader holding the old map keeps a stable view.
     */
    private volatile Map<CharacteristicIdentifier, byte[]> deviceValues;
    /**
     * Two levels, characteristic then descriptor UUID; an inner map exists only after
     * setDescriptorValue has stored something for that characteristic.
     */
    private Map<CharacteristicIdentifier, Map<UUID, byte[]>> descriptorValues;
    private ShamDeviceSimulator deviceSimulator;
    private int countOfHeartbeats = 0;
    private int lastVirtualButtonCommand = 0;

    /**
     * Starts empty and only grows through appendDataToFlash.
     */
    private byte[] blueGigaFlash;

    public ShamProxyDevice(ShamBluetoothDevice shamBluetoothDevice,
                           PublishSubject<ShamProxyDeviceWriteEvent> deviceWriteSubject) {
        this.shamBluetoothDevice = shamBluetoothDevice;
        this.deviceWriteSubject = deviceWriteSubject;
        this.deviceValues = ImmutableMap.of();
        this.descriptorValues = new ConcurrentHashMap<>();
        this.blueGigaFlash = new byte[0];
    }

    /**
     * Returns the stored array itself, not a copy, or a new empty array when nothing was set, so
     * callers never receive null.
     */
    public byte[] valueForCharacteristic(CharacteristicIdentifier characteristicIdentifier) {
        byte[] result = deviceValues.get(characteristicIdentifier);
        if (result == null) {
            return new byte[0];
        }
        return result;
    }

    /**
     * Either a missing characteristic entry or a missing descriptor entry yields an empty array.
     */
    public byte[] descriptorValueForCharacteristic(CharacteristicIdentifier identifier,
                                                   UUID descriptorIdentifier) {
        Map<UUID, byte[]> descriptorValues = this.descriptorValues.get(identifier);
        if (descriptorValues == null) {
            return new byte[0];
        }
        byte[] descriptorValue = descriptorValues.get(descriptorIdentifier);
        if (descriptorValue == null) {
            return new byte[0];
        }
        return descriptorValue;
    }

    /**
     * Creates the inner descriptor map the first time a characteristic gets a descriptor value,
     * then stores or replaces the value.
     */
    public void setDescriptorValue(CharacteristicIdentifier identifier,
                                   UUID descriptorIdentifier,
                                   byte[] value) {
        Map<UUID, byte[]> descriptorValues = this.descriptorValues.get(identifier);
        if (descriptorValues == null) {
            descriptorValues = new ConcurrentHashMap<>();
            this.descriptorValues.put(identifier, descriptorValues);
        }
        descriptorValues.put(descriptorIdentifier, value);
    }

    /**
     * The characteristic is looked up first, so an identifier the simulated device does not expose
     * throws before the value map is touched.
     */
    public void set(CharacteristicIdentifier characteristicIdentifier, byte[] value) {
        ShamBluetoothGattCharacteristic characteristic = findCharacteristic(characteristicIdentifier, shamBluetoothDevice);
        HashMap<CharacteristicIdentifier, byte[]> mutableCopy = new HashMap<>(deviceValues);
        mutableCopy.put(characteristicIdentifier, value);
        this.deviceValues = ImmutableMap.copyOf(mutableCopy);
        Timber.d("(%s-%s) Added data (set) to ShamProxyDevice dictionary (%s). Value: %s",
                System.identityHashCode(this),
                System.identityHashCode(shamBluetoothDevice),
                BluetoothCommon.characteristicDisplayString(characteristicIdentifier),
                StringUtils.hexDump(deviceValues.get(characteristicIdentifier)));
        characteristic.value(value);
        // The event carries its own immutable copy of the updated map, which matches the new
        // deviceValues. It is published only after the state has changed, so a subscriber that
        // reads back through valueForCharacteristic sees the new value.
        ShamProxyDeviceWriteEvent event = ImmutableShamProxyDeviceWriteEvent.builder()
                .values(ImmutableMap.copyOf(mutableCopy))
                .characteristicIdentifier(characteristicIdentifier)
                .build();
        this.deviceWriteSubject.onNext(event);
    }

    /**
     * Same map update as set, but the change is announced through the characteristic's
     * notification and no write event is published.
     */
    public void setAndNotifyValue(CharacteristicIdentifier characteristicIdentifier, byte[] value) {
        ShamBluetoothGattCharacteristic characteristic = findCharacteristic(characteristicIdentifier, shamBluetoothDevice);
        HashMap<CharacteristicIdentifier, byte[]> mutableCopy = new HashMap<>(deviceValues);
        mutableCopy.put(characteristicIdentifier, value);
        this.deviceValues = ImmutableMap.copyOf(mutableCopy);
        Timber.d("(%s-%s) Added data (setAndNotifyValue) to ShamProxyDevice dictionary (%s). Value: %s",
                System.identityHashCode(this),
                System.identityHashCode(shamBluetoothDevice),
                characteristicIdentifier,
                StringUtils.hexDump(deviceValues.get(characteristicIdentifier)));
        characteristic.value(value);
        characteristic.bluetoothNotify();
    }

    /**
     * Finds the service by UUID, then the characteristic inside it. Guava's Iterables.find throws
     * NoSuchElementException when either lookup matches nothing.
     */
    public ShamBluetoothGattCharacteristic findCharacteristic(CharacteristicIdentifier characteristicIdentifier,
                                                               ShamBluetoothDevice shamBluetoothDevice) {
        ShamBluetoothGattService service = Iterables.find(shamBluetoothDevice.discoverableServices(),
                theService -> theService.getUuid().equals(characteristicIdentifier.service()));
        return (ShamBluetoothGattCharacteristic) Iterables.find(service.getCharacteristics(),
                theCharacteristic -> theCharacteristic.getUuid().equals(characteristicIdentifier.characteristic()));
    }

    public ShamDeviceSimulator deviceSimulator() {
        return deviceSimulator;
    }

    public void setDeviceSimulator(ShamDeviceSimulator deviceSimulator) {
        this.deviceSimulator = deviceSimulator;
    }

    public int countOfHeartbeats() {
        return countOfHeartbeats;
    }

    public void countOfHeartbeats(int countOfHeartbeats) {
        this.countOfHeartbeats = countOfHeartbeats;
    }

    /**
     * Returns a copy, so callers cannot change the stored flash contents.
     */
    public byte[] blueGigaFlash() {
        return Arrays.copyOf(blueGigaFlash, blueGigaFlash.length);
    }

    /**
     * Builds a longer array holding the old contents followed by data; for example, 3 stored bytes
     * plus 2 new bytes gives 5 bytes, with the new ones at indexes 3 and 4.
     */
    public void appendDataToFlash(byte[] data) {
        byte[] newBuffer = new byte[blueGigaFlash.length + data.length];
        System.arraycopy(blueGigaFlash, 0, newBuffer, 0, blueGigaFlash.length);
        System.arraycopy(data, 0, newBuffer, blueGigaFlash.length, data.length);
        blueGigaFlash = newBuffer;
    }

    public int lastVirtualButtonCommand() {
        return lastVirtualButtonCommand;
    }

    public void setLastVirtualButtonCommand(int lastVirtualButtonCommand) {
        this.lastVirtualButtonCommand = lastVirtualButtonCommand;
    }

    public boolean usesQuell2Encryption() {
        return shamBluetoothDevice.usesQuell2Encryption();
    }

}
