/*
 * Dagger factory for PeripheralCollector: it holds two providers and, on every get(), asks each
 * provider for its value and passes both to the constructor through newInstance.
 */
package com.valrarel.quell.bluetooth;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PeripheralCollector_Factory implements Factory<PeripheralCollector> {
  private final Provider<PeripheralFactory> peripheralFactoryProvider;

  private final Provider<ScanHelper> scanHelperProvider;

  public PeripheralCollector_Factory(
      Provider<PeripheralFactory> peripheralFactoryProvider,
      Provider<ScanHelper> scanHelperProvider) {
    this.peripheralFactoryProvider = peripheralFactoryProvider;
    this.scanHelperProvider = scanHelperProvider;
  }

  @Override
  public PeripheralCollector get() {
    return newInstance(peripheralFactoryProvider.get(), scanHelperProvider.get());
  }

  /**
   * Wraps the two providers without resolving them; resolution waits until get() is called.
   */
  public static PeripheralCollector_Factory create(
      Provider<PeripheralFactory> peripheralFactoryProvider,
      Provider<ScanHelper> scanHelperProvider) {
    return new PeripheralCollector_Factory(peripheralFactoryProvider, scanHelperProvider);
  }

  /**
   * Builds directly from dependencies that are already resolved, bypassing the providers.
   */
  public static PeripheralCollector newInstance(
      PeripheralFactory peripheralFactory, ScanHelper scanHelper) {
    return new PeripheralCollector(peripheralFactory, scanHelper);
  }
}
