/*
 * Builds ShamBluetoothManager objects for dependency injection from a provider of the fake
 * adapter.
 */
package com.valrarel.quell.bluetooth.api.sham;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShamBluetoothManager_Factory implements Factory<ShamBluetoothManager> {
    private final Provider<ShamBluetoothAdapter> bluetoothAdapterProvider;

    public ShamBluetoothManager_Factory(Provider<ShamBluetoothAdapter> bluetoothAdapterProvider) {
        this.bluetoothAdapterProvider = bluetoothAdapterProvider;
    }

    @Override
    public ShamBluetoothManager get() {
        // Asks the provider for an adapter on every call and wraps it in a new manager; whether
        // the adapter is shared depends on the provider.
        return newInstance(bluetoothAdapterProvider.get());
    }

    public static ShamBluetoothManager_Factory create(Provider<ShamBluetoothAdapter> bluetoothAdapterProvider) {
        return new ShamBluetoothManager_Factory(bluetoothAdapterProvider);
    }

    public static ShamBluetoothManager newInstance(ShamBluetoothAdapter bluetoothAdapter) {
        return new ShamBluetoothManager(bluetoothAdapter);
    }
}
