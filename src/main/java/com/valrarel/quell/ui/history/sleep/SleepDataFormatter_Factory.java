/*
 * Dagger factory for SleepDataFormatter: get() asks its two providers for the app context and data
 * utils and builds a formatter from them, create wraps the providers, and newInstance builds one
 * from ready objects.
 */
package com.valrarel.quell.ui.history.sleep;

import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.history.HistoryDataUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SleepDataFormatter_Factory implements Factory<SleepDataFormatter> {
  private final Provider<AppContext> appContextProvider;

  private final Provider<HistoryDataUtils> historyDataUtilsProvider;

  public SleepDataFormatter_Factory(
      Provider<AppContext> appContextProvider,
      Provider<HistoryDataUtils> historyDataUtilsProvider) {
    this.appContextProvider = appContextProvider;
    this.historyDataUtilsProvider = historyDataUtilsProvider;
  }

  @Override
  public SleepDataFormatter get() {
    // Builds a new formatter on each call; the single shared instance comes from the component
    // holding this factory, not from the factory itself.
    return new SleepDataFormatter(appContextProvider.get(), historyDataUtilsProvider.get());
  }

  public static SleepDataFormatter_Factory create(
      Provider<AppContext> appContextProvider,
      Provider<HistoryDataUtils> historyDataUtilsProvider) {
    return new SleepDataFormatter_Factory(appContextProvider, historyDataUtilsProvider);
  }

  public static SleepDataFormatter newInstance(
      AppContext appContext, HistoryDataUtils historyDataUtils) {
    return new SleepDataFormatter(appContext, historyDataUtils);
  }
}
