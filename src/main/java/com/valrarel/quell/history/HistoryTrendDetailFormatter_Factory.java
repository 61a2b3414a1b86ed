/*
 * Dagger factory that builds a HistoryTrendDetailFormatter from a provider of its investigator.
 */
package com.valrarel.quell.history;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryTrendDetailFormatter_Factory
    implements Factory<HistoryTrendDetailFormatter> {
  private final Provider<HistoryTrendInvestigator> historyTrendInvestigatorProvider;

  public HistoryTrendDetailFormatter_Factory(
      Provider<HistoryTrendInvestigator> historyTrendInvestigatorProvider) {
    this.historyTrendInvestigatorProvider = historyTrendInvestigatorProvider;
  }

  @Override
  public HistoryTrendDetailFormatter get() {
    // The provider is asked on every get(), so each call builds a new formatter around whatever
    // investigator the provider returns then.
    return newInstance(historyTrendInvestigatorProvider.get());
  }

  public static HistoryTrendDetailFormatter_Factory create(
      Provider<HistoryTrendInvestigator> historyTrendInvestigatorProvider) {
    return new HistoryTrendDetailFormatter_Factory(historyTrendInvestigatorProvider);
  }

  /**
   * Static entry that builds a formatter directly when the investigator is already at hand,
   * without going through a provider.
   */
  public static HistoryTrendDetailFormatter newInstance(
      HistoryTrendInvestigator historyTrendInvestigator) {
    return new HistoryTrendDetailFormatter(historyTrendInvestigator);
  }
}
