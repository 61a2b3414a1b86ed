/*
 * Dagger factory for DailyHistoryDeviceUsageUpdater that holds providers for the historian and the
 * therapy strategy and asks them for values on every get().
 */
package com.valrarel.quell.history;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DailyHistoryDeviceUsageUpdater_Factory implements Factory<DailyHistoryDeviceUsageUpdater> {
  private final Provider<DeviceHistorian> deviceHistorianProvider;

  private final Provider<TherapyHistoryAggregationStrategy> therapyStrategyProvider;

  public DailyHistoryDeviceUsageUpdater_Factory(
      Provider<DeviceHistorian> deviceHistorianProvider,
      Provider<TherapyHistoryAggregationStrategy> therapyStrategyProvider) {
    this.deviceHistorianProvider = deviceHistorianProvider;
    this.therapyStrategyProvider = therapyStrategyProvider;
  }

  @Override
  public DailyHistoryDeviceUsageUpdater get() {
    // Each call reads both providers and builds a new updater; this factory itself caches nothing.
    return newInstance(deviceHistorianProvider.get(), therapyStrategyProvider.get());
  }

  /**
   * Wraps the providers without resolving them; nothing is fetched until get() runs.
   */
  public static DailyHistoryDeviceUsageUpdater_Factory create(
      Provider<DeviceHistorian> deviceHistorianProvider,
      Provider<TherapyHistoryAggregationStrategy> therapyStrategyProvider) {
    return new DailyHistoryDeviceUsageUpdater_Factory(
        deviceHistorianProvider,
        therapyStrategyProvider);
  }

  /**
   * Builds the updater straight from dependencies that are already resolved, bypassing the
   * providers.
   */
  public static DailyHistoryDeviceUsageUpdater newInstance(DeviceHistorian deviceHistorian,
      TherapyHistoryAggregationStrategy therapyStrategy) {
    return new DailyHistoryDeviceUsageUpdater(deviceHistorian, therapyStrategy);
  }
}
