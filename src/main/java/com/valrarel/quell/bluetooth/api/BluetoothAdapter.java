/*
 * Declares the app's Bluetooth adapter operations: BLE scanning, device lookup by address, and
 * whether Bluetooth is supported and enabled, each as an observable.
 */
package com.valrarel.quell.bluetooth.api;

import rx.Observable;

public interface BluetoothAdapter {
    boolean startScan(
            BluetoothAdapter.ScanCallback scanCallback,
            Boolean includeQuellServiceInFilter
    );
    void stopScan(BluetoothAdapter.ScanCallback scanCallback);
    void cancelDiscovery();
    BluetoothDevice getRemoteDevice(String address);
    boolean isEnabled();
    /**
     * Scan callbacks given to startScan and stopScan should come from this method. The argument
     * may be null.
     */
    ScanCallback initializeScanCallback(ScanCallback nullableCallbackFromUser);
    BluetoothGattCallback initializeGattCallback(BluetoothGattCallback gattCallback);

    Observable<Boolean> bluetoothSupportedSignal();
    Observable<Boolean> bluetoothEnabledSignal();

    public interface ScanCallback {
        void onScan(BluetoothDevice device, int rssi, byte[] scanRecord);
    }
}
