/*
 * Dagger factory that builds an ActivityDataFormatter from providers of its two dependencies.
 * create only stores the providers, and each get() pulls the current values and constructs a new
 * formatter.
 */
package com.valrarel.quell.ui.history.activity;

import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.history.HistoryDataUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityDataFormatter_Factory implements Factory<ActivityDataFormatter> {
  private final Provider<AppContext> appContextProvider;

  private final Provider<HistoryDataUtils> historyDataUtilsProvider;

  public ActivityDataFormatter_Factory(
      Provider<AppContext> appContextProvider,
      Provider<HistoryDataUtils> historyDataUtilsProvider) {
    this.appContextProvider = appContextProvider;
    this.historyDataUtilsProvider = historyDataUtilsProvider;
  }

  @Override
  public ActivityDataFormatter get() {
    // A fresh formatter is made on each call. This factory does nothing to reuse instances.
    return newInstance(appContextProvider.get(), historyDataUtilsProvider.get());
  }

  public static ActivityDataFormatter_Factory create(
      Provider<AppContext> appContextProvider,
      Provider<HistoryDataUtils> historyDataUtilsProvider) {
    return new ActivityDataFormatter_Factory(appContextProvider, historyDataUtilsProvider);
  }

  /**
   * Lets callers that already hold the dependencies build a formatter without providers.
   */
  public static ActivityDataFormatter newInstance(
      AppContext appContext, HistoryDataUtils historyDataUtils) {
    return new ActivityDataFormatter(appContext, historyDataUtils);
  }
}
