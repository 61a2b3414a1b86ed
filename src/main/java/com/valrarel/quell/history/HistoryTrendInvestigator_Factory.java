/*
 * Dagger factory that builds a HistoryTrendInvestigator from a provider of its analyzer.
 */
package com.valrarel.quell.history;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryTrendInvestigator_Factory
    implements Factory<HistoryTrendInvestigator> {
  private final Provider<HistoryTrendAnalyzer> historyTrendAnalyzerProvider;

  public HistoryTrendInvestigator_Factory(
      Provider<HistoryTrendAnalyzer> historyTrendAnalyzerProvider) {
    this.historyTrendAnalyzerProvider = historyTrendAnalyzerProvider;
  }

  @Override
  public HistoryTrendInvestigator get() {
    // Asks the provider on each call and builds a new investigator around the analyzer it returns.
    return newInstance(historyTrendAnalyzerProvider.get());
  }

  public static HistoryTrendInvestigator_Factory create(
      Provider<HistoryTrendAnalyzer> historyTrendAnalyzerProvider) {
    return new HistoryTrendInvestigator_Factory(historyTrendAnalyzerProvider);
  }

  /**
   * Builds an investigator directly from an analyzer already in hand, without a provider.
   */
  public static HistoryTrendInvestigator newInstance(
      HistoryTrendAnalyzer historyTrendAnalyzer) {
    return new HistoryTrendInvestigator(historyTrendAnalyzer);
  }
}
