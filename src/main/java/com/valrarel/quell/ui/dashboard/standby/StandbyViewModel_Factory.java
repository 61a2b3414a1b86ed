/*
 * Factory for StandbyViewModel. On every get it pulls an app context and a navigation coordinator
 * from its providers and passes them to newInstance, so each call yields a new view model. create
 * wraps the two providers, and newInstance takes resolved values directly.
 */
package com.valrarel.quell.ui.dashboard.standby;

import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.ui.NavigationCoordinator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StandbyViewModel_Factory implements Factory<StandbyViewModel> {
  private final Provider<AppContext> appContextProvider;

  private final Provider<NavigationCoordinator> navigationCoordinatorProvider;

  public StandbyViewModel_Factory(
      Provider<AppContext> appContextProvider,
      Provider<NavigationCoordinator> navigationCoordinatorProvider) {
    this.appContextProvider = appContextProvider;
    this.navigationCoordinatorProvider = navigationCoordinatorProvider;
  }

  @Override
  public StandbyViewModel get() {
    // Providers are queried in constructor-argument order: the app context first, then the
    // coordinator.
    return newInstance(appContextProvider.get(), navigationCoordinatorProvider.get());
  }

  public static StandbyViewModel_Factory create(
      Provider<AppContext> appContextProvider,
      Provider<NavigationCoordinator> navigationCoordinatorProvider) {
    return new StandbyViewModel_Factory(appContextProvider, navigationCoordinatorProvider);
  }

  public static StandbyViewModel newInstance(
      AppContext appContext, NavigationCoordinator navigationCoordinator) {
    return new StandbyViewModel(appContext, navigationCoordinator);
  }
}
