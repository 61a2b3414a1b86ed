/*
 * Factory for PeriodicLegMovement2Scribe used by dependency injection. create stores a
 * HistoryRecordDateCalculator provider. Each get() resolves a calculator from it and passes it to
 * newInstance, so every call to get or newInstance builds a new scribe.
 */
package com.valrarel.quell.history;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PeriodicLegMovement2Scribe_Factory implements Factory<PeriodicLegMovement2Scribe> {
  private final Provider<HistoryRecordDateCalculator> historyRecordDateCalculatorProvider;

  public PeriodicLegMovement2Scribe_Factory(
      Provider<HistoryRecordDateCalculator> historyRecordDateCalculatorProvider) {
    this.historyRecordDateCalculatorProvider = historyRecordDateCalculatorProvider;
  }

  @Override
  public PeriodicLegMovement2Scribe get() {
    return newInstance(historyRecordDateCalculatorProvider.get());
  }

  public static PeriodicLegMovement2Scribe_Factory create(
      Provider<HistoryRecordDateCalculator> historyRecordDateCalculatorProvider) {
    return new PeriodicLegMovement2Scribe_Factory(historyRecordDateCalculatorProvider);
  }

  public static PeriodicLegMovement2Scribe newInstance(
      HistoryRecordDateCalculator historyRecordDateCalculator) {
    return new PeriodicLegMovement2Scribe(historyRecordDateCalculator);
  }
}
