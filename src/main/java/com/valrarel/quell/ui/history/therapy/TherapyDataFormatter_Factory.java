/*
 * Dagger Factory for TherapyDataFormatter. It holds providers for AppContext and HistoryDataUtils,
 * and each get() pulls one value from each provider and passes them to newInstance, which calls
 * the constructor. Any singleton reuse comes from scoping in the injection graph, not from this
 * factory, since get() always builds a new formatter.
 */
package com.valrarel.quell.ui.history.therapy;

import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.history.HistoryDataUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TherapyDataFormatter_Factory
    implements Factory<TherapyDataFormatter> {
  private final Provider<AppContext> appContextProvider;

  private final Provider<HistoryDataUtils> historyDataUtilsProvider;

  public TherapyDataFormatter_Factory(
      Provider<AppContext> appContextProvider,
      Provider<HistoryDataUtils> historyDataUtilsProvider) {
    this.appContextProvider = appContextProvider;
    this.historyDataUtilsProvider = historyDataUtilsProvider;
  }

  @Override
  public TherapyDataFormatter get() {
    return newInstance(
        appContextProvider.get(), historyDataUtilsProvider.get());
  }

  public static TherapyDataFormatter_Factory create(
      Provider<AppContext> appContextProvider,
      Provider<HistoryDataUtils> historyDataUtilsProvider) {
    return new TherapyDataFormatter_Factory(
        appContextProvider, historyDataUtilsProvider);
  }

  /**
   * Builds the formatter directly from resolved dependencies, in constructor order: AppContext
   * first, then HistoryDataUtils.
   */
  public static TherapyDataFormatter newInstance(
      AppContext appContext, HistoryDataUtils historyDataUtils) {
    return new TherapyDataFormatter(appContext, historyDataUtils);
  }
}
