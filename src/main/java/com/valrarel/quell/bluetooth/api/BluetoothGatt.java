package com.valrarel.quell.bluetooth.api;

import java.util.List;

/**
 * One GATT connection to a remote device. The boolean methods report only whether the request was
 * issued; results arrive later on the BluetoothGattCallback given to connectGatt.
 */
public interface BluetoothGatt {
    boolean connect();
    void disconnect();
    boolean discoverServices();
    /**
     * Releases the connection; a closed gatt must not be used again.
     */
    void close();
    List<BluetoothGattService> getServices();
    boolean setCharacteristicNotification(BluetoothGattCharacteristic characteristic, boolean enable);
    boolean readCharacteristic(BluetoothGattCharacteristic characteristic);
    boolean writeDescriptor(BluetoothGattDescriptor descriptor);
    boolean writeCharacteristic(BluetoothGattCharacteristic characteristic);
}
