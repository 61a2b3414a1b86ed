/*
 * Supplies HistoryAuditEntryFactory instances through Dagger's Factory interface, holding one
 * Provider for each of the four constructor dependencies. get() resolves all four providers and
 * passes the results to newInstance, which calls the constructor. create only wraps the providers
 * and resolves none of them.
 */
package com.valrarel.quell.history;

import com.valrarel.quell.QuellEnvironment;
import com.valrarel.quell.time.Clock;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryAuditEntryFactory_Factory implements Factory<HistoryAuditEntryFactory> {
  private final Provider<Clock> clockProvider;

  private final Provider<HistoryAuditEntryScribeRegistry>
      historyAuditEntryScribeRegistryProvider;

  private final Provider<HistoryRecordDateCalculator> historyRecordDateCalculatorProvider;

  private final Provider<QuellEnvironment> quellEnvironmentProvider;

  public HistoryAuditEntryFactory_Factory(
      Provider<Clock> clockProvider,
      Provider<HistoryAuditEntryScribeRegistry> historyAuditEntryScribeRegistryProvider,
      Provider<HistoryRecordDateCalculator> historyRecordDateCalculatorProvider,
      Provider<QuellEnvironment> quellEnvironmentProvider) {
    this.clockProvider = clockProvider;
    this.historyAuditEntryScribeRegistryProvider = historyAuditEntryScribeRegistryProvider;
    this.historyRecordDateCalculatorProvider = historyRecordDateCalculatorProvider;
    this.quellEnvironmentProvider = quellEnvironmentProvider;
  }

  @Override
  public HistoryAuditEntryFactory get() {
    return newInstance(
        clockProvider.get(),
        historyAuditEntryScribeRegistryProvider.get(),
        historyRecordDateCalculatorProvider.get(),
        quellEnvironmentProvider.get());
  }

  /**
   * Stores the providers only; nothing is resolved until get() is called.
   */
  public static HistoryAuditEntryFactory_Factory create(
      Provider<Clock> clockProvider,
      Provider<HistoryAuditEntryScribeRegistry> historyAuditEntryScribeRegistryProvider,
      Provider<HistoryRecordDateCalculator> historyRecordDateCalculatorProvider,
      Provider<QuellEnvironment> quellEnvironmentProvider) {
    return new HistoryAuditEntryFactory_Factory(
        clockProvider,
        historyAuditEntryScribeRegistryProvider,
        historyRecordDateCalculatorProvider,
        quellEnvironmentProvider);
  }

  /**
   * Arguments follow the constructor's order (clock, scribe registry, date calculator,
   * environment), which differs from the field order of HistoryAuditEntryFactory.
   */
  public static HistoryAuditEntryFactory newInstance(
      Clock clock,
      HistoryAuditEntryScribeRegistry historyAuditEntryScribeRegistry,
      HistoryRecordDateCalculator historyRecordDateCalculator,
      QuellEnvironment quellEnvironment) {
    return new HistoryAuditEntryFactory(
        clock, historyAuditEntryScribeRegistry, historyRecordDateCalculator, quellEnvironment);
  }
}
