/*
 * Dagger factory that builds a new SupportViewModel on every get(), taking the app context and the
 * navigation coordinator from their providers in constructor order. create wraps the two providers
 * in a new factory, and newInstance builds the view model from values that are already resolved.
 * Because the view model calls its coordinator's handle methods in its constructor, every get()
 * makes those calls again.
 */
package com.valrarel.quell.ui.support;

import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.ui.NavigationCoordinator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupportViewModel_Factory implements Factory<SupportViewModel> {
  private final Provider<AppContext> appContextProvider;

  private final Provider<NavigationCoordinator> navigationCoordinatorProvider;

  public SupportViewModel_Factory(
      Provider<AppContext> appContextProvider,
      Provider<NavigationCoordinator> navigationCoordinatorProvider) {
    this.appContextProvider = appContextProvider;
    this.navigationCoordinatorProvider = navigationCoordinatorProvider;
  }

  @Override
  public SupportViewModel get() {
    // Each get() queries both providers, so each new view model gets whatever instances they
    // return at that moment.
    return newInstance(
        appContextProvider.get(),
        navigationCoordinatorProvider.get());
  }

  public static SupportViewModel_Factory create(
      Provider<AppContext> appContextProvider,
      Provider<NavigationCoordinator> navigationCoordinatorProvider) {
    return new SupportViewModel_Factory(appContextProvider, navigationCoordinatorProvider);
  }

  /** Proxies {@link SupportViewModel#SupportViewModel(AppContext,NavigationCoordinator)} */
  public static SupportViewModel newInstance(
      AppContext appContext,
      NavigationCoordinator navigationCoordinator) {
    return new SupportViewModel(appContext, navigationCoordinator);
  }
}
