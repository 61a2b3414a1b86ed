/*
 * Builds ShamBluetooth objects for dependency injection from two providers, one for the
 * environment and one for the Bluetooth manager.
 */
package com.valrarel.quell.bluetooth.api.sham;

import com.valrarel.quell.QuellEnvironment;
import com.valrarel.quell.bluetooth.api.BluetoothManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShamBluetooth_Factory implements Factory<ShamBluetooth> {
  private final Provider<QuellEnvironment> quellEnvironmentProvider;

  private final Provider<BluetoothManager> bluetoothManagerProvider;

  public ShamBluetooth_Factory(
      Provider<QuellEnvironment> quellEnvironmentProvider,
      Provider<BluetoothManager> bluetoothManagerProvider) {
    this.quellEnvironmentProvider = quellEnvironmentProvider;
    this.bluetoothManagerProvider = bluetoothManagerProvider;
  }

  @Override
  public ShamBluetooth get() {
    // Each call pulls fresh values from both providers, environment first, and passes them to a
    // new ShamBluetooth in that order.
    return newInstance(quellEnvironmentProvider.get(), bluetoothManagerProvider.get());
  }

  public static ShamBluetooth_Factory create(
      Provider<QuellEnvironment> quellEnvironmentProvider,
      Provider<BluetoothManager> bluetoothManagerProvider) {
    // Creating the factory only stores the providers; nothing is resolved until get runs.
    return new ShamBluetooth_Factory(quellEnvironmentProvider, bluetoothManagerProvider);
  }

  public static ShamBluetooth newInstance(QuellEnvironment quellEnvironment, BluetoothManager bluetoothManager) {
    return new ShamBluetooth(quellEnvironment, bluetoothManager);
  }
}
