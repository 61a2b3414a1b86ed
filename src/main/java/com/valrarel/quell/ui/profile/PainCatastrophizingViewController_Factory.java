/*
 * Creates PainCatastrophizingViewController instances for dependency injection. get builds a new
 * controller on each call, using the AppContext the held provider gives at that moment. create
 * wraps a provider in a factory, and newInstance builds a controller straight from an AppContext
 * without a provider.
 */
package com.valrarel.quell.ui.profile;

import com.valrarel.quell.application.AppContext;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PainCatastrophizingViewController_Factory implements Factory<PainCatastrophizingViewController> {
  private final Provider<AppContext> appContextProvider;

  public PainCatastrophizingViewController_Factory(Provider<AppContext> appContextProvider) {  
    this.appContextProvider = appContextProvider;
  }

  @Override
  public PainCatastrophizingViewController get() {  
    return new PainCatastrophizingViewController(appContextProvider.get());
  }

  public static PainCatastrophizingViewController_Factory create(Provider<AppContext> appContextProvider) {  
    return new PainCatastrophizingViewController_Factory(appContextProvider);
  }

  /** Proxies {@link PainCatastrophizingViewController#PainCatastrophizingViewController(AppContext)}. */
  public static PainCatastrophizingViewController newInstance(AppContext appContext) {
    return new PainCatastrophizingViewController(appContext);
  }
}
