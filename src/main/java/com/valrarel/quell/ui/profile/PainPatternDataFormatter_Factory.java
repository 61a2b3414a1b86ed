/*
 * Dagger factory for PainPatternDataFormatter: get() reads the AppContext provider and passes that
 * value to newInstance, which calls the constructor.
 */
package com.valrarel.quell.ui.profile;

import com.valrarel.quell.application.AppContext;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PainPatternDataFormatter_Factory implements Factory<PainPatternDataFormatter> {
  private final Provider<AppContext> appContextProvider;

  public PainPatternDataFormatter_Factory(Provider<AppContext> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public PainPatternDataFormatter get() {
    // Each call makes a new formatter and therefore resolves all six label strings again.
    return newInstance(appContextProvider.get());
  }

  public static PainPatternDataFormatter_Factory create(Provider<AppContext> appContextProvider) {
    return new PainPatternDataFormatter_Factory(appContextProvider);
  }

  public static PainPatternDataFormatter newInstance(AppContext appContext) {
    return new PainPatternDataFormatter(appContext);
  }
}
