/*
 * Wraps the platform Bluetooth manager by building one RealBluetoothAdapter at construction and
 * returning that same adapter on every call.
 */
package com.valrarel.quell.bluetooth.api.android;

import android.content.Context;

import com.valrarel.quell.bluetooth.api.BluetoothAdapter;
import com.valrarel.quell.bluetooth.api.BluetoothManager;

import rx.Observable;

public class RealBluetoothManager implements BluetoothManager {
    private final RealBluetoothAdapter bluetoothAdapter;

    public RealBluetoothManager(
            final android.bluetooth.BluetoothManager realManager,
            final Context applicationContext
    ) {
        // The adapter is created only once. Its supported flag is computed here, and the given
        // context is the one its enabled signal registers receivers on.
        this.bluetoothAdapter = new RealBluetoothAdapter(realManager.getAdapter(), applicationContext);
    }

    @Override
    public BluetoothAdapter getAdapter() {
        return bluetoothAdapter;
    }

    @Override
    public Observable<Boolean> bluetoothSupportedSignal() {
        // Delegates to the adapter, so the manager and the adapter report the same fixed value.
        return getAdapter().bluetoothSupportedSignal();
    }
}
