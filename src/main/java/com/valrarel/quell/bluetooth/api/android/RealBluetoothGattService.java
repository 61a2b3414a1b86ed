/*
 * Wraps a platform GATT service, exposing its UUID and its characteristics as fresh wrappers.
 */
package com.valrarel.quell.bluetooth.api.android;

import com.google.common.collect.ImmutableList;
import com.valrarel.quell.bluetooth.api.BluetoothGattCharacteristic;
import com.valrarel.quell.bluetooth.api.BluetoothGattService;

import java.util.List;
import java.util.UUID;

public class RealBluetoothGattService implements BluetoothGattService {
    private final android.bluetooth.BluetoothGattService service;

    public RealBluetoothGattService(android.bluetooth.BluetoothGattService service) {
        this.service = service;
    }

    @Override
    public List<BluetoothGattCharacteristic> getCharacteristics() {
        final ImmutableList.Builder<BluetoothGattCharacteristic> listBuilder = new ImmutableList.Builder<>();
        for (android.bluetooth.BluetoothGattCharacteristic androidCharacteristic : service.getCharacteristics()) {
            BluetoothGattCharacteristic quellAbstractionCharacteristic =
                    new RealBluetoothGattCharacteristic(androidCharacteristic);
            listBuilder.add(quellAbstractionCharacteristic);
        }
        return listBuilder.build();
    }

    @Override
    public UUID getUuid() {
        return service.getUuid();
    }
}
