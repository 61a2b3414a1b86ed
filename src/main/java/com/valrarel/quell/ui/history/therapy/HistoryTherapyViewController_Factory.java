/*
 * Supplies HistoryTherapyViewController instances for injection, asking its single AppContext
 * provider for a value on every get() and handing that value to the controller's constructor.
 */
package com.valrarel.quell.ui.history.therapy;

import com.valrarel.quell.application.AppContext;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryTherapyViewController_Factory implements Factory<HistoryTherapyViewController> {
  private final Provider<AppContext> appContextProvider;

  public HistoryTherapyViewController_Factory(Provider<AppContext> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public HistoryTherapyViewController get() {
    // Each call builds a new controller; create and newInstance offer the same construction from
    // providers or from a plain value.
    return newInstance(appContextProvider.get());
  }

  public static HistoryTherapyViewController_Factory create(
      Provider<AppContext> appContextProvider) {
    return new HistoryTherapyViewController_Factory(appContextProvider);
  }

  public static HistoryTherapyViewController newInstance(AppContext appContext) {
    return new HistoryTherapyViewController(appContext);
  }
}
