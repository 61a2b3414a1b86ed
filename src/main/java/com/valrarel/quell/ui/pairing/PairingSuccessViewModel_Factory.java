/*
 * Supplies PairingSuccessViewModel instances to Dagger by reading a NavigationCoordinator, an
 * AppRepository and an AppContext from three stored providers and passing them to the constructor
 * through newInstance. create only wraps the constructor. newInstance builds a view model from
 * objects the caller already holds.
 */
package com.valrarel.quell.ui.pairing;

import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.persistence.AppRepository;
import com.valrarel.quell.ui.NavigationCoordinator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PairingSuccessViewModel_Factory implements Factory<PairingSuccessViewModel> {
  private final Provider<NavigationCoordinator> navigationCoordinatorProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<AppContext> appContextProvider;

  public PairingSuccessViewModel_Factory(
      Provider<NavigationCoordinator> navigationCoordinatorProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<AppContext> appContextProvider) {
    this.navigationCoordinatorProvider = navigationCoordinatorProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public PairingSuccessViewModel get() {
    // Every call runs the view model constructor again, so the command and both observables are
    // built anew each time and are not shared across instances.
    return newInstance(
        navigationCoordinatorProvider.get(), appRepositoryProvider.get(), appContextProvider.get());
  }

  public static PairingSuccessViewModel_Factory create(
      Provider<NavigationCoordinator> navigationCoordinatorProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<AppContext> appContextProvider) {
    // This equals calling the public constructor. It is there so callers can use a static entry
    // point.
    return new PairingSuccessViewModel_Factory(
        navigationCoordinatorProvider, appRepositoryProvider, appContextProvider);
  }

  public static PairingSuccessViewModel newInstance(
      NavigationCoordinator navigationCoordinator, AppRepository appRepository, AppContext appContext) {
    // The argument order must match the view model constructor: coordinator, repository, then
    // context.
    return new PairingSuccessViewModel(
        navigationCoordinator,
        appRepository,
        appContext);
  }
}
