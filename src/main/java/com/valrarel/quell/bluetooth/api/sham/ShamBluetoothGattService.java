/*
 * Groups fake characteristics under one service UUID and hands out immutable snapshots of them,
 * typed either for the generic interface or for the fake class.
 */
package com.valrarel.quell.bluetooth.api.sham;

import com.google.common.collect.ImmutableList;
import com.valrarel.quell.bluetooth.api.BluetoothGattCharacteristic;
import com.valrarel.quell.bluetooth.api.BluetoothGattService;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public class ShamBluetoothGattService implements BluetoothGattService {

    private final UUID uuid;
    /**
     * The characteristic class does not override equals, so adding the same instance twice keeps
     * one entry, and snapshot order is not fixed.
     */
    private Set<ShamBluetoothGattCharacteristic> characteristics = new HashSet<>();

    public ShamBluetoothGattService(UUID uuid) {
        this.uuid = uuid;
    }

    @Override
    public List<BluetoothGattCharacteristic> getCharacteristics() {
        return ImmutableList.<BluetoothGattCharacteristic>copyOf(characteristics);
    }

    @Override
    public UUID getUuid() {
        return uuid;
    }

    public void addCharacteristic(ShamBluetoothGattCharacteristic characteristic) {
        characteristics.add(characteristic);
    }

    public List<ShamBluetoothGattCharacteristic> characteristics() {
        return ImmutableList.copyOf(characteristics);
    }
}
