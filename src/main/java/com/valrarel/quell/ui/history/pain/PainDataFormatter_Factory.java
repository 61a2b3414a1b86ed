/*
 * Creates PainDataFormatter instances for Dagger from a provider of AppContext. get resolves the
 * provider and passes the result to newInstance. create and newInstance offer the same two steps
 * statically.
 */
package com.valrarel.quell.ui.history.pain;

import com.valrarel.quell.application.AppContext;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PainDataFormatter_Factory implements Factory<PainDataFormatter> {
  private final Provider<AppContext> appContextProvider;

  public PainDataFormatter_Factory(Provider<AppContext> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public PainDataFormatter get() {
    // The provider is resolved again on each call, and a new formatter is constructed from the
    // result.
    return newInstance(appContextProvider.get());
  }

  public static PainDataFormatter_Factory create(Provider<AppContext> appContextProvider) {
    return new PainDataFormatter_Factory(appContextProvider);
  }

  public static PainDataFormatter newInstance(AppContext appContext) {
    return new PainDataFormatter(appContext);
  }
}
