/*
 * Exposes the injected fake adapter through the BluetoothManager interface and answers the
 * Bluetooth-supported query by delegating to that same adapter, so both calls reflect one
 * adapter's state.
 */
package com.valrarel.quell.bluetooth.api.sham;

import com.valrarel.quell.bluetooth.api.BluetoothAdapter;
import com.valrarel.quell.bluetooth.api.BluetoothManager;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class ShamBluetoothManager implements BluetoothManager {

    /**
     * Injected.
     */
    private final ShamBluetoothAdapter bluetoothAdapter;

    @Inject
    public ShamBluetoothManager(ShamBluetoothAdapter bluetoothAdapter) {
        this.bluetoothAdapter = bluetoothAdapter;
    }

    @Override
    public BluetoothAdapter getAdapter() {
        return bluetoothAdapter;
    }

    @Override
    public Observable<Boolean> bluetoothSupportedSignal() {
        return getAdapter().bluetoothSupportedSignal();
    }
}
