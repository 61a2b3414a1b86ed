/*
 * Creates AggregateHistorySignalFactory instances for Dagger from a Provider of DeviceHistorian.
 * The create method wraps the provider, get asks it for a historian, and newInstance calls the
 * constructor directly.
 */
package com.valrarel.quell.history;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AggregateHistorySignalFactory_Factory implements Factory<AggregateHistorySignalFactory> {
  private final Provider<DeviceHistorian> deviceHistorianProvider;

  public AggregateHistorySignalFactory_Factory(Provider<DeviceHistorian> deviceHistorianProvider) {
    this.deviceHistorianProvider = deviceHistorianProvider;
  }

  /**
   * Draws one historian from the provider on each call to get.
   */
  @Override public AggregateHistorySignalFactory get() {
    return newInstance(deviceHistorianProvider.get());
  }

  public static AggregateHistorySignalFactory_Factory create(
      Provider<DeviceHistorian> deviceHistorianProvider) {
    return new AggregateHistorySignalFactory_Factory(deviceHistorianProvider);
  }

  public static AggregateHistorySignalFactory newInstance(DeviceHistorian deviceHistorian) {
    return new AggregateHistorySignalFactory(deviceHistorian);
  }
}
