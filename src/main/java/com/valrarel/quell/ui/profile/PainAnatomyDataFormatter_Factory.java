/*
 * Creates PainAnatomyDataFormatter objects from an AppContext provider. Each get reads the
 * provider and builds a new formatter, which resolves all its strings again.
 */
package com.valrarel.quell.ui.profile;

import com.valrarel.quell.application.AppContext;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PainAnatomyDataFormatter_Factory implements Factory<PainAnatomyDataFormatter> {
  private final Provider<AppContext> appContextProvider;

  public PainAnatomyDataFormatter_Factory(Provider<AppContext> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public PainAnatomyDataFormatter get() {
    return newInstance(appContextProvider.get());
  }

  public static PainAnatomyDataFormatter_Factory create(Provider<AppContext> appContextProvider) {
    return new PainAnatomyDataFormatter_Factory(appContextProvider);
  }

  /**
   * Direct construction path that can be used without a provider.
   */
  public static PainAnatomyDataFormatter newInstance(AppContext appContext) {
    return new PainAnatomyDataFormatter(appContext);
  }
}
