/*
 * Builds PeripheralExplorer instances for dependency injection from two providers, one for the
 * timer signal factory and one for the Bluetooth manager wrapper. create only wraps the providers,
 * get resolves both and hands them to newInstance, and newInstance calls the constructor directly.
 */
package com.valrarel.quell.bluetooth;

import com.valrarel.quell.monitors.TimerSignalFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PeripheralExplorer_Factory implements Factory<PeripheralExplorer> {
  private final Provider<TimerSignalFactory> timerSignalFactoryProvider;

  private final Provider<QuellBluetoothManager> bluetoothManagerProvider;

  public PeripheralExplorer_Factory(
      Provider<TimerSignalFactory> timerSignalFactoryProvider,
      Provider<QuellBluetoothManager> bluetoothManagerProvider) {
    this.timerSignalFactoryProvider = timerSignalFactoryProvider;
    this.bluetoothManagerProvider = bluetoothManagerProvider;
  }

  @Override
  public PeripheralExplorer get() {
    // Both providers are asked again on every call, timer factory first, so whether explorers
    // share these dependencies depends only on what the providers return.
    return newInstance(
        timerSignalFactoryProvider.get(), bluetoothManagerProvider.get());
  }

  public static PeripheralExplorer_Factory create(
      Provider<TimerSignalFactory> timerSignalFactoryProvider,
      Provider<QuellBluetoothManager> bluetoothManagerProvider) {
    return new PeripheralExplorer_Factory(timerSignalFactoryProvider, bluetoothManagerProvider);
  }

  public static PeripheralExplorer newInstance(
      TimerSignalFactory timerSignalFactory, QuellBluetoothManager bluetoothManager) {
    return new PeripheralExplorer(timerSignalFactory, bluetoothManager);
  }
}
