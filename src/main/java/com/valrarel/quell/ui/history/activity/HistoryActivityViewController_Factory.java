/*
 * Builds HistoryActivityViewController objects for Dagger: get pulls an AppContext from the stored
 * provider and hands it to newInstance, which calls the constructor directly.
 */
package com.valrarel.quell.ui.history.activity;

import com.valrarel.quell.application.AppContext;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryActivityViewController_Factory implements Factory<HistoryActivityViewController> {
  private final Provider<AppContext> appContextProvider;

  public HistoryActivityViewController_Factory(Provider<AppContext> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public HistoryActivityViewController get() {
    // Each call builds a new controller and asks the provider again, so nothing is cached in this
    // factory.
    return newInstance(appContextProvider.get());
  }

  public static HistoryActivityViewController_Factory create(
      Provider<AppContext> appContextProvider) {
    return new HistoryActivityViewController_Factory(appContextProvider);
  }

  public static HistoryActivityViewController newInstance(AppContext appContext) {
    return new HistoryActivityViewController(appContext);
  }
}
