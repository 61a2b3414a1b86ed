/*
 * Dagger factory for BluetoothRequiredMonitor. It holds providers for the BluetoothStateMonitor,
 * the FullScreenOverlayShower and the ForegroundBackgroundMonitor. get() asks each provider for a
 * value in that order, then calls newInstance, which runs the constructor. create() only stores
 * the providers and leaves every lookup to get(). newInstance() lets a caller that already has the
 * three dependencies skip the providers.
 */
package com.valrarel.quell.monitors;

import com.valrarel.quell.background.ForegroundBackgroundMonitor;
import com.valrarel.quell.bluetooth.BluetoothStateMonitor;
import com.valrarel.quell.ui.overlay.FullScreenOverlayShower;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BluetoothRequiredMonitor_Factory implements Factory<BluetoothRequiredMonitor> {
  private final Provider<BluetoothStateMonitor> bluetoothStateMonitorProvider;

  private final Provider<FullScreenOverlayShower> fullScreenOverlayShowerProvider;

  private final Provider<ForegroundBackgroundMonitor> foregroundBackgroundMonitorProvider;

  public BluetoothRequiredMonitor_Factory(
      Provider<BluetoothStateMonitor> bluetoothStateMonitorProvider,
      Provider<FullScreenOverlayShower> fullScreenOverlayShowerProvider,
      Provider<ForegroundBackgroundMonitor> foregroundBackgroundMonitorProvider) {
    this.bluetoothStateMonitorProvider = bluetoothStateMonitorProvider;
    this.fullScreenOverlayShowerProvider = fullScreenOverlayShowerProvider;
    this.foregroundBackgroundMonitorProvider = foregroundBackgroundMonitorProvider;
  }

  @Override
  public BluetoothRequiredMonitor get() {
    // Each get() queries all three providers and builds a new monitor. The factory keeps no
    // instance of its own, so it does not by itself enforce the class's @Singleton scope.
    return newInstance(bluetoothStateMonitorProvider.get(), fullScreenOverlayShowerProvider.get(), foregroundBackgroundMonitorProvider.get());
  }

  public static BluetoothRequiredMonitor_Factory create(
      Provider<BluetoothStateMonitor> bluetoothStateMonitorProvider,
      Provider<FullScreenOverlayShower> fullScreenOverlayShowerProvider,
      Provider<ForegroundBackgroundMonitor> foregroundBackgroundMonitorProvider) {
    return new BluetoothRequiredMonitor_Factory(bluetoothStateMonitorProvider, fullScreenOverlayShowerProvider, foregroundBackgroundMonitorProvider);
  }

  public static BluetoothRequiredMonitor newInstance(
      BluetoothStateMonitor bluetoothStateMonitor,
      FullScreenOverlayShower fullScreenOverlayShower,
      ForegroundBackgroundMonitor foregroundBackgroundMonitor) {
    return new BluetoothRequiredMonitor(bluetoothStateMonitor, fullScreenOverlayShower, foregroundBackgroundMonitor);
  }
}
