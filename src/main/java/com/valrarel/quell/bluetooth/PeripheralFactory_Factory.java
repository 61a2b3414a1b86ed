/*
 * Supplies PeripheralFactory instances from a BluetoothManager provider: create wraps the
 * provider, get resolves it on each call, and newInstance runs the constructor.
 */
package com.valrarel.quell.bluetooth;

import com.valrarel.quell.bluetooth.api.BluetoothManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PeripheralFactory_Factory implements Factory<PeripheralFactory> {
  private final Provider<BluetoothManager> bluetoothManagerProvider;

  public PeripheralFactory_Factory(Provider<BluetoothManager> bluetoothManagerProvider) {
    this.bluetoothManagerProvider = bluetoothManagerProvider;
  }

  @Override
  public PeripheralFactory get() {
    // Nothing is cached here, so each get call constructs a new PeripheralFactory.
    return newInstance(
        bluetoothManagerProvider.get());
  }

  public static PeripheralFactory_Factory create(Provider<BluetoothManager> bluetoothManagerProvider) {
    return new PeripheralFactory_Factory(bluetoothManagerProvider);
  }

  public static PeripheralFactory newInstance(BluetoothManager bluetoothManager) {
    return new PeripheralFactory(bluetoothManager);
  }
}
