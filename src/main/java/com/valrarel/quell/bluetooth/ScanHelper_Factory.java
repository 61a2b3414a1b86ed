/*
 * Dagger factory for ScanHelper. Each get() call pulls a BluetoothManager and a ScanResultBuilder
 * from its providers and constructs a new ScanHelper; the factory itself caches nothing.
 */
package com.valrarel.quell.bluetooth;

import com.valrarel.quell.bluetooth.api.BluetoothManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanHelper_Factory implements Factory<ScanHelper> {
  private final Provider<BluetoothManager> bluetoothManagerProvider;

  private final Provider<ScanResultBuilder> scanResultBuilderProvider;

  public ScanHelper_Factory(
      Provider<BluetoothManager> bluetoothManagerProvider,
      Provider<ScanResultBuilder> scanResultBuilderProvider) {
    this.bluetoothManagerProvider = bluetoothManagerProvider;
    this.scanResultBuilderProvider = scanResultBuilderProvider;
  }

  @Override
  public ScanHelper get() {
    return newInstance(bluetoothManagerProvider.get(), scanResultBuilderProvider.get());
  }

  public static ScanHelper_Factory create(
      Provider<BluetoothManager> bluetoothManagerProvider,
      Provider<ScanResultBuilder> scanResultBuilderProvider) {
    return new ScanHelper_Factory(bluetoothManagerProvider, scanResultBuilderProvider);
  }

  /**
   * Builds directly from ready dependencies, without going through the providers.
   */
  public static ScanHelper newInstance(
      BluetoothManager bluetoothManager, ScanResultBuilder scanResultBuilder) {
    return new ScanHelper(bluetoothManager, scanResultBuilder);
  }
}
