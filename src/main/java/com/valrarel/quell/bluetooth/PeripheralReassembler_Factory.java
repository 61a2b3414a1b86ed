package com.valrarel.quell.bluetooth;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for PeripheralReassembler. Every get() builds a new instance from the three
 * providers in constructor order, so if the constructor's parameters change, this factory must
 * change too.
 */
public final class PeripheralReassembler_Factory implements Factory<PeripheralReassembler> {
  private final Provider<PeripheralLocator> peripheralLocatorProvider;

  private final Provider<BluetoothReadyMonitor> bluetoothReadyMonitorProvider;

  private final Provider<BluetoothStateMonitor> bluetoothStateMonitorProvider;

  public PeripheralReassembler_Factory(
      Provider<PeripheralLocator> peripheralLocatorProvider,
      Provider<BluetoothReadyMonitor> bluetoothReadyMonitorProvider,
      Provider<BluetoothStateMonitor> bluetoothStateMonitorProvider) {
    this.peripheralLocatorProvider = peripheralLocatorProvider;
    this.bluetoothReadyMonitorProvider = bluetoothReadyMonitorProvider;
    this.bluetoothStateMonitorProvider = bluetoothStateMonitorProvider;
  }

  @Override
  public PeripheralReassembler get() {
    return newInstance(
        peripheralLocatorProvider.get(),
        bluetoothReadyMonitorProvider.get(),
        bluetoothStateMonitorProvider.get());
  }

  public static PeripheralReassembler_Factory create(
      Provider<PeripheralLocator> peripheralLocatorProvider,
      Provider<BluetoothReadyMonitor> bluetoothReadyMonitorProvider,
      Provider<BluetoothStateMonitor> bluetoothStateMonitorProvider) {
    return new PeripheralReassembler_Factory(
        peripheralLocatorProvider,
        bluetoothReadyMonitorProvider,
        bluetoothStateMonitorProvider);
  }

  /**
   * Direct construction from existing instances. The argument order must match the
   * PeripheralReassembler constructor.
   */
  public static PeripheralReassembler newInstance(
      PeripheralLocator peripheralLocator,
      BluetoothReadyMonitor bluetoothReadyMonitor,
      BluetoothStateMonitor bluetoothStateMonitor) {
    return new PeripheralReassembler(
        peripheralLocator,
        bluetoothReadyMonitor,
        bluetoothStateMonitor);
  }
}
