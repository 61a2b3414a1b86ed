/*
 * Dagger factory that builds a new PlaceBandOnLegViewModel on every get() by taking one value from
 * each of three providers and passing them to the constructor through newInstance. create wraps a
 * set of providers in a new factory. newInstance builds the view model from values that are
 * already resolved, with no providers involved.
 */
package com.valrarel.quell.ui.setupassistant;

import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.persistence.AppRepository;
import com.valrarel.quell.ui.NavigationCoordinator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlaceBandOnLegViewModel_Factory implements Factory<PlaceBandOnLegViewModel> {
  private final Provider<AppContext> appContextProvider;

  private final Provider<NavigationCoordinator> navigationCoordinatorProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  /**
   * The providers are stored unresolved, and each get() queries them again, so what a view model
   * receives depends on each provider's scoping.
   */
  public PlaceBandOnLegViewModel_Factory(
      Provider<AppContext> appContextProvider,
      Provider<NavigationCoordinator> navigationCoordinatorProvider,
      Provider<AppRepository> appRepositoryProvider) {
    this.appContextProvider = appContextProvider;
    this.navigationCoordinatorProvider = navigationCoordinatorProvider;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public PlaceBandOnLegViewModel get() {
    // Providers are queried in constructor parameter order: app context, then navigation
    // coordinator, then repository.
    return newInstance(
        appContextProvider.get(),
        navigationCoordinatorProvider.get(),
        appRepositoryProvider.get());
  }

  /**
   * Returns a new factory on every call, because each one holds its own providers.
   */
  public static PlaceBandOnLegViewModel_Factory create(
      Provider<AppContext> appContextProvider,
      Provider<NavigationCoordinator> navigationCoordinatorProvider,
      Provider<AppRepository> appRepositoryProvider) {
    return new PlaceBandOnLegViewModel_Factory(appContextProvider, navigationCoordinatorProvider, appRepositoryProvider);
  }

  /** Proxies {@link PlaceBandOnLegViewModel#PlaceBandOnLegViewModel(AppContext,NavigationCoordinator,AppRepository)} */
  public static PlaceBandOnLegViewModel newInstance(
      AppContext appContext,
      NavigationCoordinator navigationCoordinator,
      AppRepository appRepository) {
    return new PlaceBandOnLegViewModel(appContext, navigationCoordinator, appRepository);
  }
}
