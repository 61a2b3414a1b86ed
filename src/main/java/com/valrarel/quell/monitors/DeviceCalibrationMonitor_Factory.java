/*
 * Dagger factory that builds DeviceCalibrationMonitor from providers of its two dependencies.
 */
package com.valrarel.quell.monitors;

import com.valrarel.quell.bluetooth.BluetoothStateMonitor;
import com.valrarel.quell.ui.overlay.FullScreenOverlayShower;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceCalibrationMonitor_Factory
    implements Factory<DeviceCalibrationMonitor> {
  private final Provider<FullScreenOverlayShower> fullScreenOverlayShowerProvider;
  private final Provider<BluetoothStateMonitor> bluetoothStateMonitorProvider;

  public DeviceCalibrationMonitor_Factory(
      Provider<FullScreenOverlayShower> fullScreenOverlayShowerProvider,
      Provider<BluetoothStateMonitor> bluetoothStateMonitorProvider) {
    this.fullScreenOverlayShowerProvider = fullScreenOverlayShowerProvider;
    this.bluetoothStateMonitorProvider = bluetoothStateMonitorProvider;
  }

  /**
   * Asks each provider for a value on every call; whether that is a shared instance depends on how
   * the provider is bound.
   */
  @Override
  public DeviceCalibrationMonitor get() {
    return newInstance(
        fullScreenOverlayShowerProvider.get(),
        bluetoothStateMonitorProvider.get());
  }

  /**
   * Static way to build the factory; same as calling the constructor.
   */
  public static DeviceCalibrationMonitor_Factory create(
      Provider<FullScreenOverlayShower> fullScreenOverlayShowerProvider,
      Provider<BluetoothStateMonitor> bluetoothStateMonitorProvider) {
    return new DeviceCalibrationMonitor_Factory(fullScreenOverlayShowerProvider, bluetoothStateMonitorProvider);
  }

  /**
   * Builds the monitor from dependencies already in hand, skipping the providers.
   */
  public static DeviceCalibrationMonitor newInstance(
      FullScreenOverlayShower fullScreenOverlayShower,
      BluetoothStateMonitor bluetoothStateMonitor) {
    return new DeviceCalibrationMonitor(fullScreenOverlayShower, bluetoothStateMonitor);
  }
}
