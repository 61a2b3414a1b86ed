/*
 * Supplies TotalSleepPeriodStartScribe objects to Dagger. create stores providers for the date
 * calculator and the data helper, and each get takes one value from each, in constructor order,
 * and hands them through newInstance to the constructor.
 */
package com.valrarel.quell.history;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TotalSleepPeriodStartScribe_Factory implements Factory<TotalSleepPeriodStartScribe> {
  private final Provider<HistoryRecordDateCalculator> historyRecordDateCalculatorProvider;

  private final Provider<HistoryDataUtils> historyDataUtilsProvider;

  public TotalSleepPeriodStartScribe_Factory(
      Provider<HistoryRecordDateCalculator> historyRecordDateCalculatorProvider,
      Provider<HistoryDataUtils> historyDataUtilsProvider) {
    this.historyRecordDateCalculatorProvider = historyRecordDateCalculatorProvider;
    this.historyDataUtilsProvider = historyDataUtilsProvider;
  }

  @Override
  public TotalSleepPeriodStartScribe get() {
    // Both dependencies are fetched on every call, so each get constructs a separate scribe rather
    // than reusing one.
    return newInstance(
        historyRecordDateCalculatorProvider.get(), historyDataUtilsProvider.get());
  }

  public static TotalSleepPeriodStartScribe_Factory create(
      Provider<HistoryRecordDateCalculator> historyRecordDateCalculatorProvider,
      Provider<HistoryDataUtils> historyDataUtilsProvider) {
    // Only keeps the providers; no scribe exists and no provider is asked for a value until get is
    // first called.
    return new TotalSleepPeriodStartScribe_Factory(
        historyRecordDateCalculatorProvider, historyDataUtilsProvider);
  }

  /**
   * Proxies {@link TotalSleepPeriodStartScribe#TotalSleepPeriodStartScribe(HistoryRecordDateCalculator, HistoryDataUtils)}.
   */
  public static TotalSleepPeriodStartScribe newInstance(
      HistoryRecordDateCalculator historyRecordDateCalculator,
      HistoryDataUtils historyDataUtils) {
    return new TotalSleepPeriodStartScribe(historyRecordDateCalculator, historyDataUtils);
  }
}
