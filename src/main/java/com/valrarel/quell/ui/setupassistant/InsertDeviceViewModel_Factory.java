/*
 * Produces InsertDeviceViewModel instances. The factory holds providers for the navigation
 * coordinator and the app repository. On each get it takes one value from each provider and passes
 * both to newInstance, which calls the constructor. create just stores the two providers in a new
 * factory.
 */
package com.valrarel.quell.ui.setupassistant;

import com.valrarel.quell.persistence.AppRepository;
import com.valrarel.quell.ui.NavigationCoordinator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InsertDeviceViewModel_Factory implements Factory<InsertDeviceViewModel> {
  private final Provider<NavigationCoordinator> navigationCoordinatorProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  public InsertDeviceViewModel_Factory(Provider<NavigationCoordinator> navigationCoordinatorProvider,
      Provider<AppRepository> appRepositoryProvider) {
    this.navigationCoordinatorProvider = navigationCoordinatorProvider;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public InsertDeviceViewModel get() {
    // Each call creates a separate view model, and the constructor immediately calls
    // shouldSkipSetupAssistant on the fetched repository.
    return newInstance(navigationCoordinatorProvider.get(), appRepositoryProvider.get());
  }

  public static InsertDeviceViewModel_Factory create(
      Provider<NavigationCoordinator> navigationCoordinatorProvider,
      Provider<AppRepository> appRepositoryProvider) {
    return new InsertDeviceViewModel_Factory(navigationCoordinatorProvider, appRepositoryProvider);
  }

  public static InsertDeviceViewModel newInstance(NavigationCoordinator navigationCoordinator,
      AppRepository appRepository) {
    return new InsertDeviceViewModel(navigationCoordinator, appRepository);
  }
}
