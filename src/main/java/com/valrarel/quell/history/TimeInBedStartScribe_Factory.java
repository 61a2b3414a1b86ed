/*
 * Supplies TimeInBedStartScribe objects to Dagger. create stores a provider for the date
 * calculator and one for the data helper, and each get takes one value from each provider and
 * passes them through newInstance to the constructor.
 */
package com.valrarel.quell.history;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimeInBedStartScribe_Factory implements Factory<TimeInBedStartScribe> {
  private final Provider<HistoryRecordDateCalculator> historyRecordDateCalculatorProvider;

  private final Provider<HistoryDataUtils> historyDataUtilsProvider;

  public TimeInBedStartScribe_Factory(
      Provider<HistoryRecordDateCalculator> historyRecordDateCalculatorProvider,
      Provider<HistoryDataUtils> historyDataUtilsProvider) {
    this.historyRecordDateCalculatorProvider = historyRecordDateCalculatorProvider;
    this.historyDataUtilsProvider = historyDataUtilsProvider;
  }

  @Override
  public TimeInBedStartScribe get() {
    // Values are fetched from the providers on every call, so each get builds a separate scribe.
    return newInstance(
        historyRecordDateCalculatorProvider.get(), historyDataUtilsProvider.get());
  }

  public static TimeInBedStartScribe_Factory create(
      Provider<HistoryRecordDateCalculator> historyRecordDateCalculatorProvider,
      Provider<HistoryDataUtils> historyDataUtilsProvider) {
    // Wrapping the providers here builds nothing; no provider is asked for a value until get is
    // called.
    return new TimeInBedStartScribe_Factory(
        historyRecordDateCalculatorProvider, historyDataUtilsProvider);
  }

  /**
   * Proxies {@link TimeInBedStartScribe#TimeInBedStartScribe(HistoryRecordDateCalculator, HistoryDataUtils)}.
   */
  public static TimeInBedStartScribe newInstance(
      HistoryRecordDateCalculator historyRecordDateCalculator,
      HistoryDataUtils historyDataUtils) {
    return new TimeInBedStartScribe(historyRecordDateCalculator, historyDataUtils);
  }
}
