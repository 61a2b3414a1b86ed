/*
 * Supplies HistoryPainViewController to Dagger. Each get() reads AppContext from its provider and
 * builds a new controller through newInstance. create is a static shorthand for the constructor.
 */
package com.valrarel.quell.ui.history.pain;

import com.valrarel.quell.application.AppContext;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryPainViewController_Factory implements Factory<HistoryPainViewController> {
  private final Provider<AppContext> appContextProvider;

  public HistoryPainViewController_Factory(Provider<AppContext> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public HistoryPainViewController get() {
    // Nothing is cached here, so every injection point receives its own controller.
    return newInstance(appContextProvider.get());
  }

  public static HistoryPainViewController_Factory create(Provider<AppContext> appContextProvider) {
    return new HistoryPainViewController_Factory(appContextProvider);
  }

  public static HistoryPainViewController newInstance(AppContext appContext) {
    return new HistoryPainViewController(appContext);
  }
}
