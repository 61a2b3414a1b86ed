/*
 * Factory for OutOfBedCountAndTimeScribe used by dependency injection. create stores a
 * HistoryRecordDateCalculator provider. Each get() takes a calculator from that provider and
 * passes it to newInstance, so a fresh scribe comes from every call to get or newInstance.
 */
package com.valrarel.quell.history;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OutOfBedCountAndTimeScribe_Factory implements Factory<OutOfBedCountAndTimeScribe> {
  private final Provider<HistoryRecordDateCalculator> historyRecordDateCalculatorProvider;

  public OutOfBedCountAndTimeScribe_Factory(
      Provider<HistoryRecordDateCalculator> historyRecordDateCalculatorProvider) {
    this.historyRecordDateCalculatorProvider = historyRecordDateCalculatorProvider;
  }

  @Override
  public OutOfBedCountAndTimeScribe get() {
    return newInstance(historyRecordDateCalculatorProvider.get());
  }

  public static OutOfBedCountAndTimeScribe_Factory create(
      Provider<HistoryRecordDateCalculator> historyRecordDateCalculatorProvider) {
    return new OutOfBedCountAndTimeScribe_Factory(historyRecordDateCalculatorProvider);
  }

  public static OutOfBedCountAndTimeScribe newInstance(
      HistoryRecordDateCalculator historyRecordDateCalculator) {
    return new OutOfBedCountAndTimeScribe(historyRecordDateCalculator);
  }
}
