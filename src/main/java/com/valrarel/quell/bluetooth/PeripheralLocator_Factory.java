package com.valrarel.quell.bluetooth;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for PeripheralLocator. Every get() builds a new locator from the three providers
 * in constructor order, so if the constructor's parameters change, this factory must change too.
 */
public final class PeripheralLocator_Factory implements Factory<PeripheralLocator> {
  private final Provider<PeripheralCollector> peripheralCollectorProvider;

  private final Provider<QuellBluetoothManager> quellBluetoothManagerProvider;

  private final Provider<BluetoothReadyMonitor> bluetoothReadyMonitorProvider;

  public PeripheralLocator_Factory(
      Provider<PeripheralCollector> peripheralCollectorProvider,
      Provider<QuellBluetoothManager> quellBluetoothManagerProvider,
      Provider<BluetoothReadyMonitor> bluetoothReadyMonitorProvider) {
    this.peripheralCollectorProvider = peripheralCollectorProvider;
    this.quellBluetoothManagerProvider = quellBluetoothManagerProvider;
    this.bluetoothReadyMonitorProvider = bluetoothReadyMonitorProvider;
  }

  @Override
  public PeripheralLocator get() {
    return newInstance(
        peripheralCollectorProvider.get(),
        quellBluetoothManagerProvider.get(),
        bluetoothReadyMonitorProvider.get());
  }

  public static PeripheralLocator_Factory create(
      Provider<PeripheralCollector> peripheralCollectorProvider,
      Provider<QuellBluetoothManager> quellBluetoothManagerProvider,
      Provider<BluetoothReadyMonitor> bluetoothReadyMonitorProvider) {
    return new PeripheralLocator_Factory(
        peripheralCollectorProvider,
        quellBluetoothManagerProvider,
        bluetoothReadyMonitorProvider);
  }

  /**
   * Direct construction from existing instances. The argument order must match the
   * PeripheralLocator constructor.
   */
  public static PeripheralLocator newInstance(
      PeripheralCollector peripheralCollector,
      QuellBluetoothManager quellBluetoothManager,
      BluetoothReadyMonitor bluetoothReadyMonitor) {
    return new PeripheralLocator(
        peripheralCollector,
        quellBluetoothManager,
        bluetoothReadyMonitor);
  }
}
