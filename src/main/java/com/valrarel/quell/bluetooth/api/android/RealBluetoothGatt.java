/*
 * Wraps a platform GATT connection. Connection and service-discovery calls are forwarded directly.
 * For each read, write or notification call, characteristic and descriptor arguments are first
 * unwrapped to their platform objects. Returned services are fresh wrappers in an immutable list.
 */
package com.valrarel.quell.bluetooth.api.android;

import com.google.common.collect.ImmutableList;
import com.valrarel.quell.bluetooth.api.BluetoothGatt;
import com.valrarel.quell.bluetooth.api.BluetoothGattCharacteristic;
import com.valrarel.quell.bluetooth.api.BluetoothGattDescriptor;
import com.valrarel.quell.bluetooth.api.BluetoothGattService;

import java.util.List;

public class RealBluetoothGatt implements BluetoothGatt {
    private static final String TAG = RealBluetoothGatt.class.getSimpleName();

    private final android.bluetooth.BluetoothGatt bluetoothGatt;

    public RealBluetoothGatt(android.bluetooth.BluetoothGatt bluetoothGatt) {
        this.bluetoothGatt = bluetoothGatt;
    }

    /**
     * Package-private access to the platform connection for other wrappers in this package.
     */
    android.bluetooth.BluetoothGatt wrapped() {
        return bluetoothGatt;
    }

    @Override
    public boolean connect() {
        return bluetoothGatt.connect();
    }

    @Override
    public void disconnect() {
        bluetoothGatt.disconnect();
    }

    @Override
    public boolean discoverServices() {
        return bluetoothGatt.discoverServices();
    }

    @Override
    public void close() {
        bluetoothGatt.close();
    }

    @Override
    public List<BluetoothGattService> getServices() {
        final ImmutableList.Builder<BluetoothGattService> listBuilder = new ImmutableList.Builder<>();
        for (final android.bluetooth.BluetoothGattService service : bluetoothGatt.getServices()) {
            listBuilder.add(new RealBluetoothGattService(service));
        }
        return listBuilder.build();
    }

    @Override
    public boolean setCharacteristicNotification(BluetoothGattCharacteristic characteristic, boolean enable) {
        final RealBluetoothGattCharacteristic realBluetoothGattCharacteristic =
                (RealBluetoothGattCharacteristic) characteristic;
        final android.bluetooth.BluetoothGattCharacteristic androidCharacteristic =
                realBluetoothGattCharacteristic.wrapped();
        return bluetoothGatt.setCharacteristicNotification(androidCharacteristic, enable);
    }

    @Override
    public boolean readCharacteristic(BluetoothGattCharacteristic characteristic) {
        final RealBluetoothGattCharacteristic realBluetoothGattCharacteristic =
                (RealBluetoothGattCharacteristic) characteristic;
        final android.bluetooth.BluetoothGattCharacteristic androidCharacteristic =
                realBluetoothGattCharacteristic.wrapped();
        return bluetoothGatt.readCharacteristic(androidCharacteristic);
    }

    @Override
    public boolean writeDescriptor(BluetoothGattDescriptor descriptor) {
        final RealBluetoothGattDescriptor realBluetoothGattDescriptor =
                (RealBluetoothGattDescriptor) descriptor;
        final android.bluetooth.BluetoothGattDescriptor androidDescriptor =
                realBluetoothGattDescriptor.wrapped();
        return bluetoothGatt.writeDescriptor(androidDescriptor);
    }

    @Override
    public boolean writeCharacteristic(BluetoothGattCharacteristic characteristic) {
        final RealBluetoothGattCharacteristic realBluetoothGattCharacteristic =
                (RealBluetoothGattCharacteristic) characteristic;
        final android.bluetooth.BluetoothGattCharacteristic androidCharacteristic =
                realBluetoothGattCharacteristic.wrapped();
        return bluetoothGatt.writeCharacteristic(androidCharacteristic);
    }
}
