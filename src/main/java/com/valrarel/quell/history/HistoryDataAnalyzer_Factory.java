/*
 * Supplies HistoryDataAnalyzer instances to Dagger. The two providers are stored at construction,
 * and each get() resolves the store and the utilities and builds an analyzer through newInstance;
 * the static create and newInstance paths produce the same objects without an instance of this
 * factory being needed first.
 */
package com.valrarel.quell.history;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryDataAnalyzer_Factory implements Factory<HistoryDataAnalyzer> {
  private final Provider<DailyHistoryStore> dailyHistoryStoreProvider;

  private final Provider<HistoryDataUtils> historyDataUtilsProvider;

  public HistoryDataAnalyzer_Factory(
      Provider<DailyHistoryStore> dailyHistoryStoreProvider,
      Provider<HistoryDataUtils> historyDataUtilsProvider) {
    this.dailyHistoryStoreProvider = dailyHistoryStoreProvider;
    this.historyDataUtilsProvider = historyDataUtilsProvider;
  }

  @Override
  public HistoryDataAnalyzer get() {
    // Each call resolves both providers, store first, and constructs a new analyzer.
    return newInstance(dailyHistoryStoreProvider.get(), historyDataUtilsProvider.get());
  }

  public static HistoryDataAnalyzer_Factory create(
      Provider<DailyHistoryStore> dailyHistoryStoreProvider,
      Provider<HistoryDataUtils> historyDataUtilsProvider) {
    return new HistoryDataAnalyzer_Factory(dailyHistoryStoreProvider, historyDataUtilsProvider);
  }

  public static HistoryDataAnalyzer newInstance(DailyHistoryStore dailyHistoryStore,
      HistoryDataUtils historyDataUtils) {
    return new HistoryDataAnalyzer(dailyHistoryStore, historyDataUtils);
  }
}
