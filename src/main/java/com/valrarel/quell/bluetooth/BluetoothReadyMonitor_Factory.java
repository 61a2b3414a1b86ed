/*
 * Dagger factory that builds a new BluetoothReadyMonitor on each get call from a
 * BluetoothStateMonitor and a ForegroundBackgroundMonitor given by providers.
 */
package com.valrarel.quell.bluetooth;

import com.valrarel.quell.background.ForegroundBackgroundMonitor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link BluetoothReadyMonitor}.
 */
public final class BluetoothReadyMonitor_Factory implements Factory<BluetoothReadyMonitor> {
  /**
   * Supplies the Bluetooth state source, a singleton, so instances may share it.
   */
  private final Provider<BluetoothStateMonitor> bluetoothStateMonitorProvider;

  /**
   * Supplies the foreground state source, also a singleton.
   */
  private final Provider<ForegroundBackgroundMonitor> foregroundBackgroundMonitorProvider;

  public BluetoothReadyMonitor_Factory(Provider<BluetoothStateMonitor> bluetoothStateMonitorProvider,
      Provider<ForegroundBackgroundMonitor> foregroundBackgroundMonitorProvider) {
    this.bluetoothStateMonitorProvider = bluetoothStateMonitorProvider;
    this.foregroundBackgroundMonitorProvider = foregroundBackgroundMonitorProvider;
  }

  @Override
  public BluetoothReadyMonitor get() {
    // Both providers are asked at get time, in constructor argument order.
    return newInstance(bluetoothStateMonitorProvider.get(), foregroundBackgroundMonitorProvider.get());
  }

  public static BluetoothReadyMonitor_Factory create(Provider<BluetoothStateMonitor> bluetoothStateMonitorProvider,
      Provider<ForegroundBackgroundMonitor> foregroundBackgroundMonitorProvider) {
    return new BluetoothReadyMonitor_Factory(bluetoothStateMonitorProvider, foregroundBackgroundMonitorProvider);
  }

  /**
   * Static path for callers that already hold both monitors.
   */
  public static BluetoothReadyMonitor newInstance(BluetoothStateMonitor bluetoothStateMonitor,
      ForegroundBackgroundMonitor foregroundBackgroundMonitor) {
    return new BluetoothReadyMonitor(bluetoothStateMonitor, foregroundBackgroundMonitor);
  }
}
