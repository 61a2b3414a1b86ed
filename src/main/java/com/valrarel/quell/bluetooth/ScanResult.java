/*
 * Abstract scan hit pairing a device with its parsed advertisement record; getRssi returns 0
 * unless a subclass overrides it.
 */
package com.valrarel.quell.bluetooth;

import com.valrarel.quell.bluetooth.api.BluetoothDevice;

public abstract class ScanResult {

    public abstract BluetoothDevice getDevice();

    public int getRssi() {
        return 0;
    }

    public abstract ScanRecord getScanRecord();
}
