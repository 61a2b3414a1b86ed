/*
 * Dagger factory that builds LookingViewModel from two providers. get() draws a fresh value from
 * each provider on every call and passes them to newInstance, which calls the constructor, so each
 * get() returns a new view model. create() only wraps the providers and resolves nothing.
 */
package com.valrarel.quell.ui.dashboard.looking;

import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.ui.NavigationCoordinator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LookingViewModel_Factory implements Factory<LookingViewModel> {
  private final Provider<AppContext> appContextProvider;

  private final Provider<NavigationCoordinator> navigationCoordinatorProvider;

  public LookingViewModel_Factory(
      Provider<AppContext> appContextProvider,
      Provider<NavigationCoordinator> navigationCoordinatorProvider) {
    this.appContextProvider = appContextProvider;
    this.navigationCoordinatorProvider = navigationCoordinatorProvider;
  }

  @Override
  public LookingViewModel get() {
    // Providers are read in constructor-parameter order: first the app context, then the
    // navigation coordinator.
    return newInstance(appContextProvider.get(), navigationCoordinatorProvider.get());
  }

  public static LookingViewModel_Factory create(
      Provider<AppContext> appContextProvider,
      Provider<NavigationCoordinator> navigationCoordinatorProvider) {
    return new LookingViewModel_Factory(appContextProvider, navigationCoordinatorProvider);
  }

  public static LookingViewModel newInstance(
      AppContext appContext, NavigationCoordinator navigationCoordinator) {
    return new LookingViewModel(appContext, navigationCoordinator);
  }
}
