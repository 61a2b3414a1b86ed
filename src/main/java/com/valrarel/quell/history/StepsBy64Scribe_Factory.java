/*
 * Supplies StepsBy64Scribe objects to Dagger. create wraps a provider of the date calculator, and
 * each get call takes a calculator from that provider and passes it through newInstance to the
 * constructor.
 */
package com.valrarel.quell.history;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StepsBy64Scribe_Factory implements Factory<StepsBy64Scribe> {
  private final Provider<HistoryRecordDateCalculator> historyRecordDateCalculatorProvider;

  public StepsBy64Scribe_Factory(
      Provider<HistoryRecordDateCalculator> historyRecordDateCalculatorProvider) {
    this.historyRecordDateCalculatorProvider = historyRecordDateCalculatorProvider;
  }

  @Override
  public StepsBy64Scribe get() {
    // The provider is asked again on every call, so each get builds a new scribe around whatever
    // calculator the provider returns at that moment.
    return newInstance(historyRecordDateCalculatorProvider.get());
  }

  public static StepsBy64Scribe_Factory create(
      Provider<HistoryRecordDateCalculator> historyRecordDateCalculatorProvider) {
    return new StepsBy64Scribe_Factory(historyRecordDateCalculatorProvider);
  }

  /** Proxies {@link StepsBy64Scribe#StepsBy64Scribe(HistoryRecordDateCalculator)}. */
  public static StepsBy64Scribe newInstance(
      HistoryRecordDateCalculator historyRecordDateCalculator) {
    return new StepsBy64Scribe(historyRecordDateCalculator);
  }
}
