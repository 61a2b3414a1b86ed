/*
 * Dagger factory for AlertDetailViewModel. get pulls an AppContext from the provider on every call
 * and builds a new view model with it. newInstance builds one from a given AppContext without
 * going through the provider.
 */
package com.valrarel.quell.ui.dashboard.alertbar;

import com.valrarel.quell.application.AppContext;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlertDetailViewModel_Factory implements Factory<AlertDetailViewModel> {
  /**
   * Queried only inside get, never at construction, so creating the factory does not resolve
   * AppContext.
   */
  private final Provider<AppContext> appContextProvider;

  public AlertDetailViewModel_Factory(Provider<AppContext> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public AlertDetailViewModel get() {
    return newInstance(appContextProvider.get());
  }

  /**
   * Only wraps the provider; no view model exists until get is called.
   */
  public static AlertDetailViewModel_Factory create(Provider<AppContext> appContextProvider) {
    return new AlertDetailViewModel_Factory(appContextProvider);
  }

  public static AlertDetailViewModel newInstance(AppContext appContext) {
    return new AlertDetailViewModel(appContext);
  }
}
