/*
 * Builds ChargingViewModel instances for Dagger, reading an AppContext and a NavigationCoordinator
 * from their providers on each get().
 */
package com.valrarel.quell.ui.dashboard.charging;

import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.ui.NavigationCoordinator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChargingViewModel_Factory implements Factory<ChargingViewModel> {
  private final Provider<AppContext> appContextProvider;

  private final Provider<NavigationCoordinator> navigationCoordinatorProvider;

  public ChargingViewModel_Factory(
      Provider<AppContext> appContextProvider,
      Provider<NavigationCoordinator> navigationCoordinatorProvider) {
    this.appContextProvider = appContextProvider;
    this.navigationCoordinatorProvider = navigationCoordinatorProvider;
  }

  /**
   * Each call constructs a new view model; whether the dependencies are shared depends on how the
   * providers are scoped.
   */
  @Override
  public ChargingViewModel get() {
    return new ChargingViewModel(appContextProvider.get(), navigationCoordinatorProvider.get());
  }

  /**
   * Only wraps the two providers; no view model is built until get() runs.
   */
  public static ChargingViewModel_Factory create(
      Provider<AppContext> appContextProvider,
      Provider<NavigationCoordinator> navigationCoordinatorProvider) {
    return new ChargingViewModel_Factory(appContextProvider, navigationCoordinatorProvider);
  }

  /**
   * Builds directly from resolved instances, skipping the providers.
   */
  public static ChargingViewModel newInstance(
      AppContext appContext, NavigationCoordinator navigationCoordinator) {
    return new ChargingViewModel(appContext, navigationCoordinator);
  }
}
