/*
 * Dagger factory that builds BluetoothWelderHelper from two providers; create stores the providers
 * without resolving them, and get resolves both and constructs the helper through newInstance.
 */
package com.valrarel.quell.bluetooth;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BluetoothWelderHelper_Factory implements Factory<BluetoothWelderHelper> {
  private final Provider<DeviceMatcher> deviceMatcherProvider;

  private final Provider<BluetoothReadyMonitor> bluetoothReadyMonitorProvider;

  public BluetoothWelderHelper_Factory(
      Provider<DeviceMatcher> deviceMatcherProvider,
      Provider<BluetoothReadyMonitor> bluetoothReadyMonitorProvider) {
    this.deviceMatcherProvider = deviceMatcherProvider;
    this.bluetoothReadyMonitorProvider = bluetoothReadyMonitorProvider;
  }

  @Override
  public BluetoothWelderHelper get() {
    // Resolves both providers on every call and constructs a new helper each time.
    return newInstance(deviceMatcherProvider.get(), bluetoothReadyMonitorProvider.get());
  }

  public static BluetoothWelderHelper_Factory create(
      Provider<DeviceMatcher> deviceMatcherProvider,
      Provider<BluetoothReadyMonitor> bluetoothReadyMonitorProvider) {
    // Only stores the providers; nothing is resolved until get is called.
    return new BluetoothWelderHelper_Factory(deviceMatcherProvider, bluetoothReadyMonitorProvider);
  }

  public static BluetoothWelderHelper newInstance(
      DeviceMatcher deviceMatcher, BluetoothReadyMonitor bluetoothReadyMonitor) {
    return new BluetoothWelderHelper(deviceMatcher, bluetoothReadyMonitor);
  }
}
