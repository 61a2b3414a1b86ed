/*
 * Dagger factory for DeviceMatcher. It holds providers for the scanner, the serial-number
 * annotator and the connection manager. get() resolves all three on each call and hands them to
 * newInstance, and create wraps a set of providers into a new factory.
 */
package com.valrarel.quell.bluetooth;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceMatcher_Factory implements Factory<DeviceMatcher> {
  private final Provider<PeripheralCollector> peripheralCollectorProvider;

  private final Provider<SerialNumberAnnotator> serialNumberAnnotatorProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  public DeviceMatcher_Factory(Provider<PeripheralCollector> peripheralCollectorProvider,
      Provider<SerialNumberAnnotator> serialNumberAnnotatorProvider,
      Provider<ConnectionManager> connectionManagerProvider) {
    this.peripheralCollectorProvider = peripheralCollectorProvider;
    this.serialNumberAnnotatorProvider = serialNumberAnnotatorProvider;
    this.connectionManagerProvider = connectionManagerProvider;
  }

  @Override
  public DeviceMatcher get() {
    return newInstance(
        peripheralCollectorProvider.get(),
        serialNumberAnnotatorProvider.get(),
        connectionManagerProvider.get());
  }

  public static DeviceMatcher_Factory create(
      Provider<PeripheralCollector> peripheralCollectorProvider,
      Provider<SerialNumberAnnotator> serialNumberAnnotatorProvider,
      Provider<ConnectionManager> connectionManagerProvider) {
    return new DeviceMatcher_Factory(
        peripheralCollectorProvider, serialNumberAnnotatorProvider, connectionManagerProvider);
  }

  /**
   * Direct construction path, also used by get(), for callers that already hold the three
   * dependencies.
   */
  public static DeviceMatcher newInstance(PeripheralCollector peripheralCollector,
      SerialNumberAnnotator serialNumberAnnotator, ConnectionManager connectionManager) {
    return new DeviceMatcher(peripheralCollector, serialNumberAnnotator, connectionManager);
  }
}
