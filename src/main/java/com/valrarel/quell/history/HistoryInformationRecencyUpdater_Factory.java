/*
 * Dagger factory for HistoryInformationRecencyUpdater: create keeps providers for the history
 * store and the clock, and each get() resolves both and builds a new updater through newInstance.
 */
package com.valrarel.quell.history;

import com.valrarel.quell.time.Clock;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryInformationRecencyUpdater_Factory implements Factory<HistoryInformationRecencyUpdater> {
  private final Provider<DailyHistoryStore> dailyHistoryStoreProvider;

  private final Provider<Clock> clockProvider;

  public HistoryInformationRecencyUpdater_Factory(
      Provider<DailyHistoryStore> dailyHistoryStoreProvider,
      Provider<Clock> clockProvider) {
    this.dailyHistoryStoreProvider = dailyHistoryStoreProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public HistoryInformationRecencyUpdater get() {
    // The providers are queried on every call, so each updater gets whatever they return at that
    // moment.
    return newInstance(dailyHistoryStoreProvider.get(), clockProvider.get());
  }

  public static HistoryInformationRecencyUpdater_Factory create(
      Provider<DailyHistoryStore> dailyHistoryStoreProvider,
      Provider<Clock> clockProvider) {
    return new HistoryInformationRecencyUpdater_Factory(dailyHistoryStoreProvider, clockProvider);
  }

  /**
   * Direct construction path for callers that hold both dependencies.
   */
  public static HistoryInformationRecencyUpdater newInstance(DailyHistoryStore dailyHistoryStore,
      Clock clock) {
    return new HistoryInformationRecencyUpdater(dailyHistoryStore, clock);
  }
}
