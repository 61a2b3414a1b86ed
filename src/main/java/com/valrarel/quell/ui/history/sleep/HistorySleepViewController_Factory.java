/*
 * Dagger factory that builds HistorySleepViewController, pulling its AppContext from a provider at
 * construction time.
 */
package com.valrarel.quell.ui.history.sleep;

import com.valrarel.quell.application.AppContext;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistorySleepViewController_Factory implements Factory<HistorySleepViewController> {
  private final Provider<AppContext> appContextProvider;

  public HistorySleepViewController_Factory(Provider<AppContext> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public HistorySleepViewController get() {
    // Each get() creates a new controller and asks the provider for an AppContext again; nothing
    // is cached here.
    return newInstance(appContextProvider.get());
  }

  public static HistorySleepViewController_Factory create(Provider<AppContext> appContextProvider) {
    return new HistorySleepViewController_Factory(appContextProvider);
  }

  /**
   * Static entry point that skips the provider, used when the AppContext is already in hand.
   */
  public static HistorySleepViewController newInstance(AppContext appContext) {
    return new HistorySleepViewController(appContext);
  }
}
