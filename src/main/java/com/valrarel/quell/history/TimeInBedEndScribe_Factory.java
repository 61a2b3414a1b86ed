/*
 * Supplies TimeInBedEndScribe objects to Dagger from two providers. create only stores them, and
 * each get takes a date calculator and a data helper, in that order, and passes them through
 * newInstance to the constructor.
 */
package com.valrarel.quell.history;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimeInBedEndScribe_Factory implements Factory<TimeInBedEndScribe> {
  private final Provider<HistoryRecordDateCalculator> historyRecordDateCalculatorProvider;

  private final Provider<HistoryDataUtils> historyDataUtilsProvider;

  public TimeInBedEndScribe_Factory(
      Provider<HistoryRecordDateCalculator> historyRecordDateCalculatorProvider,
      Provider<HistoryDataUtils> historyDataUtilsProvider) {
    this.historyRecordDateCalculatorProvider = historyRecordDateCalculatorProvider;
    this.historyDataUtilsProvider = historyDataUtilsProvider;
  }

  @Override
  public TimeInBedEndScribe get() {
    // Both providers are asked on every call, so each get returns a new scribe and never reuses
    // one.
    return newInstance(
        historyRecordDateCalculatorProvider.get(), historyDataUtilsProvider.get());
  }

  public static TimeInBedEndScribe_Factory create(
      Provider<HistoryRecordDateCalculator> historyRecordDateCalculatorProvider,
      Provider<HistoryDataUtils> historyDataUtilsProvider) {
    // No scribe is built here; this only keeps the providers until get is called.
    return new TimeInBedEndScribe_Factory(
        historyRecordDateCalculatorProvider, historyDataUtilsProvider);
  }

  /** Proxies {@link TimeInBedEndScribe#TimeInBedEndScribe(HistoryRecordDateCalculator, HistoryDataUtils)}. */
  public static TimeInBedEndScribe newInstance(
      HistoryRecordDateCalculator historyRecordDateCalculator,
      HistoryDataUtils historyDataUtils) {
    return new TimeInBedEndScribe(historyRecordDateCalculator, historyDataUtils);
  }
}
