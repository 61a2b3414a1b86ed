/*
 * Creates PainDurationDataFormatter instances for dependency injection. get builds a new formatter
 * from the provider's current AppContext on each call, so each formatter reads its labels afresh.
 * create wraps a provider, and newInstance builds a formatter directly.
 */
package com.valrarel.quell.ui.profile;

import com.valrarel.quell.application.AppContext;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PainDurationDataFormatter_Factory implements Factory<PainDurationDataFormatter> {
  private final Provider<AppContext> appContextProvider;

  public PainDurationDataFormatter_Factory(Provider<AppContext> appContextProvider) {  
    this.appContextProvider = appContextProvider;
  }

  @Override
  public PainDurationDataFormatter get() {  
    return new PainDurationDataFormatter(appContextProvider.get());
  }

  public static PainDurationDataFormatter_Factory create(Provider<AppContext> appContextProvider) {  
    return new PainDurationDataFormatter_Factory(appContextProvider);
  }

  /** Proxies {@link PainDurationDataFormatter#PainDurationDataFormatter(AppContext)}. */
  public static PainDurationDataFormatter newInstance(AppContext appContext) {
    return new PainDurationDataFormatter(appContext);
  }
}
