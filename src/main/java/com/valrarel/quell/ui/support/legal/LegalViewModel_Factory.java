/*
 * Builds LegalViewModel for Dagger: the factory holds providers for the app context and the
 * navigation coordinator, and get resolves both and constructs a new view model on each call,
 * while newInstance builds one directly from values already in hand.
 */
package com.valrarel.quell.ui.support.legal;

import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.ui.NavigationCoordinator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LegalViewModel_Factory implements Factory<LegalViewModel> {
  private final Provider<AppContext> appContextProvider;

  private final Provider<NavigationCoordinator> navigationCoordinatorProvider;

  public LegalViewModel_Factory(
      Provider<AppContext> appContextProvider,
      Provider<NavigationCoordinator> navigationCoordinatorProvider) {
    this.appContextProvider = appContextProvider;
    this.navigationCoordinatorProvider = navigationCoordinatorProvider;
  }

  @Override
  public LegalViewModel get() {
    // Both providers are queried on every get, app context first; this factory itself caches
    // nothing.
    return newInstance(appContextProvider.get(), navigationCoordinatorProvider.get());
  }

  public static LegalViewModel_Factory create(
      Provider<AppContext> appContextProvider,
      Provider<NavigationCoordinator> navigationCoordinatorProvider) {
    return new LegalViewModel_Factory(appContextProvider, navigationCoordinatorProvider);
  }

  public static LegalViewModel newInstance(
      AppContext appContext, NavigationCoordinator navigationCoordinator) {
    return new LegalViewModel(appContext, navigationCoordinator);
  }
}
