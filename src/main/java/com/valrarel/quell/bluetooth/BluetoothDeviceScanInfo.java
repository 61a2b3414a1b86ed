/*
 * Read-only view of a device with its signal strength and raw scan record bytes.
 */
package com.valrarel.quell.bluetooth;

import com.valrarel.quell.bluetooth.api.BluetoothDevice;

public interface BluetoothDeviceScanInfo {
    BluetoothDevice device();

    int rssi();

    byte[] scanRecordBytes();
}
