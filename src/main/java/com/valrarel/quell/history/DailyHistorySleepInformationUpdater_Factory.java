/*
 * Dagger factory for DailyHistorySleepInformationUpdater that holds providers for the historian
 * and the sleep aggregation strategy.
 */
package com.valrarel.quell.history;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DailyHistorySleepInformationUpdater_Factory implements Factory<DailyHistorySleepInformationUpdater> {
  private final Provider<DeviceHistorian> deviceHistorianProvider;

  private final Provider<SleepHistoryAggregationStrategy> sleepStrategyProvider;

  public DailyHistorySleepInformationUpdater_Factory(
      Provider<DeviceHistorian> deviceHistorianProvider,
      Provider<SleepHistoryAggregationStrategy> sleepStrategyProvider) {
    this.deviceHistorianProvider = deviceHistorianProvider;
    this.sleepStrategyProvider = sleepStrategyProvider;
  }

  @Override
  public DailyHistorySleepInformationUpdater get() {
    // Resolves both providers on every call and constructs a new updater; the factory keeps no
    // instance of its own.
    return newInstance(deviceHistorianProvider.get(), sleepStrategyProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static DailyHistorySleepInformationUpdater_Factory create(
      Provider<DeviceHistorian> deviceHistorianProvider,
      Provider<SleepHistoryAggregationStrategy> sleepStrategyProvider) {
    return new DailyHistorySleepInformationUpdater_Factory(
        deviceHistorianProvider,
        sleepStrategyProvider);
  }

  /**
   * Direct construction path that takes ready dependencies instead of providers.
   */
  public static DailyHistorySleepInformationUpdater newInstance(DeviceHistorian deviceHistorian,
      SleepHistoryAggregationStrategy sleepStrategy) {
    return new DailyHistorySleepInformationUpdater(deviceHistorian, sleepStrategy);
  }
}
