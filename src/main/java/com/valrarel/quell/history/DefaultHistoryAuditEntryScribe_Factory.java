/*
 * Dagger factory for DefaultHistoryAuditEntryScribe that holds a provider for the date calculator.
 */
package com.valrarel.quell.history;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultHistoryAuditEntryScribe_Factory implements Factory<DefaultHistoryAuditEntryScribe> {
  private final Provider<HistoryRecordDateCalculator> historyRecordDateCalculatorProvider;

  public DefaultHistoryAuditEntryScribe_Factory(
      Provider<HistoryRecordDateCalculator> historyRecordDateCalculatorProvider) {
    this.historyRecordDateCalculatorProvider = historyRecordDateCalculatorProvider;
  }

  @Override
  public DefaultHistoryAuditEntryScribe get() {
    // Resolves the provider and builds a new scribe on each call; no instance is kept here.
    return newInstance(historyRecordDateCalculatorProvider.get());
  }

  /**
   * Wraps the provider without resolving it.
   */
  public static DefaultHistoryAuditEntryScribe_Factory create(
      Provider<HistoryRecordDateCalculator> historyRecordDateCalculatorProvider) {
    return new DefaultHistoryAuditEntryScribe_Factory(historyRecordDateCalculatorProvider);
  }

  /**
   * Builds a scribe from a calculator that is already resolved.
   */
  public static DefaultHistoryAuditEntryScribe newInstance(
      HistoryRecordDateCalculator historyRecordDateCalculator) {
    return new DefaultHistoryAuditEntryScribe(historyRecordDateCalculator);
  }
}
