/*
 * Gives access to the Bluetooth adapter and to whether Bluetooth is supported.
 */
package com.valrarel.quell.bluetooth.api;

import rx.Observable;

public interface BluetoothManager {
    BluetoothAdapter getAdapter();
    Observable<Boolean> bluetoothSupportedSignal();
}
