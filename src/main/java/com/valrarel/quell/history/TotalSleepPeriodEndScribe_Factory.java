/*
 * Supplies TotalSleepPeriodEndScribe objects to Dagger. create keeps the two providers, and get
 * takes the date calculator and then the data helper from them and passes both through
 * newInstance, which calls the constructor directly.
 */
package com.valrarel.quell.history;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TotalSleepPeriodEndScribe_Factory implements Factory<TotalSleepPeriodEndScribe> {
  private final Provider<HistoryRecordDateCalculator> historyRecordDateCalculatorProvider;

  private final Provider<HistoryDataUtils> historyDataUtilsProvider;

  public TotalSleepPeriodEndScribe_Factory(
      Provider<HistoryRecordDateCalculator> historyRecordDateCalculatorProvider,
      Provider<HistoryDataUtils> historyDataUtilsProvider) {
    this.historyRecordDateCalculatorProvider = historyRecordDateCalculatorProvider;
    this.historyDataUtilsProvider = historyDataUtilsProvider;
  }

  @Override
  public TotalSleepPeriodEndScribe get() {
    // The providers are asked on every call, so repeated get calls return separate scribes rather
    // than one shared object.
    return newInstance(
        historyRecordDateCalculatorProvider.get(), historyDataUtilsProvider.get());
  }

  public static TotalSleepPeriodEndScribe_Factory create(
      Provider<HistoryRecordDateCalculator> historyRecordDateCalculatorProvider,
      Provider<HistoryDataUtils> historyDataUtilsProvider) {
    // Only wraps the providers; nothing is built and no provider is asked for a value until get is
    // called.
    return new TotalSleepPeriodEndScribe_Factory(
        historyRecordDateCalculatorProvider, historyDataUtilsProvider);
  }

  /**
   * Proxies {@link TotalSleepPeriodEndScribe#TotalSleepPeriodEndScribe(HistoryRecordDateCalculator, HistoryDataUtils)}.
   */
  public static TotalSleepPeriodEndScribe newInstance(
      HistoryRecordDateCalculator historyRecordDateCalculator,
      HistoryDataUtils historyDataUtils) {
    return new TotalSleepPeriodEndScribe(historyRecordDateCalculator, historyDataUtils);
  }
}
