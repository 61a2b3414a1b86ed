/*
 * Dagger factory that builds a HistoryFragmentViewModel from three providers. Each get() fetches a
 * current value from every provider and constructs a new view model, so no instance is cached
 * here. create wraps the providers, and newInstance builds directly from values that are already
 * at hand.
 */
package com.valrarel.quell.ui.history;

import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.util.QuellAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryFragmentViewModel_Factory implements Factory<HistoryFragmentViewModel> {
  private final Provider<HistoryMainViewFactory> historyMainViewFactoryProvider;

  private final Provider<AppContext> appContextProvider;

  private final Provider<QuellAnalytics> quellAnalyticsProvider;

  public HistoryFragmentViewModel_Factory(
      Provider<HistoryMainViewFactory> historyMainViewFactoryProvider,
      Provider<AppContext> appContextProvider,
      Provider<QuellAnalytics> quellAnalyticsProvider) {
    this.historyMainViewFactoryProvider = historyMainViewFactoryProvider;
    this.appContextProvider = appContextProvider;
    this.quellAnalyticsProvider = quellAnalyticsProvider;
  }

  @Override
  public HistoryFragmentViewModel get() {
    // Provider values are fetched in constructor parameter order: view factory, app context,
    // analytics.
    return newInstance(
        historyMainViewFactoryProvider.get(),
        appContextProvider.get(),
        quellAnalyticsProvider.get());
  }

  public static HistoryFragmentViewModel_Factory create(
      Provider<HistoryMainViewFactory> historyMainViewFactoryProvider,
      Provider<AppContext> appContextProvider,
      Provider<QuellAnalytics> quellAnalyticsProvider) {
    return new HistoryFragmentViewModel_Factory(
        historyMainViewFactoryProvider, appContextProvider, quellAnalyticsProvider);
  }

  /**
   * Used by get(), and usable on its own when the three dependencies are already at hand.
   */
  public static HistoryFragmentViewModel newInstance(
      HistoryMainViewFactory historyMainViewFactory,
      AppContext appContext,
      QuellAnalytics quellAnalytics) {
    return new HistoryFragmentViewModel(historyMainViewFactory, appContext, quellAnalytics);
  }
}
