/*
 * Dagger factory that builds a new BluetoothStateMonitor on each get call from the
 * QuellBluetoothManager its provider returns.
 */
package com.valrarel.quell.bluetooth;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link BluetoothStateMonitor}.
 */
public final class BluetoothStateMonitor_Factory implements Factory<BluetoothStateMonitor> {
  private final Provider<QuellBluetoothManager> quellBluetoothManagerProvider;

  public BluetoothStateMonitor_Factory(Provider<QuellBluetoothManager> quellBluetoothManagerProvider) {
    this.quellBluetoothManagerProvider = quellBluetoothManagerProvider;
  }

  @Override
  public BluetoothStateMonitor get() {
    // The manager is looked up at get time, so sharing depends on the provider.
    return newInstance(quellBluetoothManagerProvider.get());
  }

  public static BluetoothStateMonitor_Factory create(Provider<QuellBluetoothManager> quellBluetoothManagerProvider) {
    return new BluetoothStateMonitor_Factory(quellBluetoothManagerProvider);
  }

  /**
   * Static path that builds the monitor from a manager already in hand.
   */
  public static BluetoothStateMonitor newInstance(QuellBluetoothManager quellBluetoothManager) {
    return new BluetoothStateMonitor(quellBluetoothManager);
  }
}
