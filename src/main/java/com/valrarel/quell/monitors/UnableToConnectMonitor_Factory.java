/*
 * Builds UnableToConnectMonitor instances for Dagger. The four providers are stored once at
 * construction. Each get() then pulls one value from each provider and passes them to newInstance
 * in the monitor's constructor order. newInstance can also be called directly with ready objects.
 */
package com.valrarel.quell.monitors;

import com.valrarel.quell.background.BackgroundManager;
import com.valrarel.quell.bluetooth.BluetoothStateMonitor;
import com.valrarel.quell.ui.overlay.FullScreenOverlayShower;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnableToConnectMonitor_Factory implements Factory<UnableToConnectMonitor> {
  /**
   * One provider per constructor dependency of the monitor. They are read only when get() runs,
   * never at construction.
   */
  private final Provider<TimerSignalFactory> timerSignalFactoryProvider;

  private final Provider<BackgroundManager> backgroundManagerProvider;

  private final Provider<BluetoothStateMonitor> bluetoothStateMonitorProvider;

  private final Provider<FullScreenOverlayShower> fullScreenOverlayShowerProvider;

  public UnableToConnectMonitor_Factory(
      Provider<TimerSignalFactory> timerSignalFactoryProvider,
      Provider<BackgroundManager> backgroundManagerProvider,
      Provider<BluetoothStateMonitor> bluetoothStateMonitorProvider,
      Provider<FullScreenOverlayShower> fullScreenOverlayShowerProvider) {
    this.timerSignalFactoryProvider = timerSignalFactoryProvider;
    this.backgroundManagerProvider = backgroundManagerProvider;
    this.bluetoothStateMonitorProvider = bluetoothStateMonitorProvider;
    this.fullScreenOverlayShowerProvider = fullScreenOverlayShowerProvider;
  }

  /**
   * Calls all four providers on every call and keeps nothing between calls, so each call builds a
   * new monitor. Whether the dependencies are shared is up to how each provider was bound.
   */
  @Override
  public UnableToConnectMonitor get() {
    return newInstance(timerSignalFactoryProvider.get(), backgroundManagerProvider.get(), bluetoothStateMonitorProvider.get(), fullScreenOverlayShowerProvider.get());
  }

  /**
   * Static entry point for wiring code; it does exactly what the constructor does.
   */
  public static UnableToConnectMonitor_Factory create(
      Provider<TimerSignalFactory> timerSignalFactoryProvider,
      Provider<BackgroundManager> backgroundManagerProvider,
      Provider<BluetoothStateMonitor> bluetoothStateMonitorProvider,
      Provider<FullScreenOverlayShower> fullScreenOverlayShowerProvider) {
    return new UnableToConnectMonitor_Factory(timerSignalFactoryProvider, backgroundManagerProvider, bluetoothStateMonitorProvider, fullScreenOverlayShowerProvider);
  }

  /**
   * Skips the providers entirely, so callers that already hold the four objects can build a
   * monitor without Dagger.
   */
  public static UnableToConnectMonitor newInstance(TimerSignalFactory timerSignalFactory,
      BackgroundManager backgroundManager, BluetoothStateMonitor bluetoothStateMonitor,
      FullScreenOverlayShower fullScreenOverlayShower) {
    return new UnableToConnectMonitor(timerSignalFactory, backgroundManager, bluetoothStateMonitor, fullScreenOverlayShower);
  }
}
