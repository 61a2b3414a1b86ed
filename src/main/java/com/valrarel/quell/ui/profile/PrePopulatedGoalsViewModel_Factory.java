/*
 * Supplies PrePopulatedGoalsViewModel instances through Dagger's Factory interface. It keeps one
 * provider per constructor dependency, and on each get() it pulls a value from every provider and
 * builds a new view model through newInstance.
 */
package com.valrarel.quell.ui.profile;

import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.persistence.AppRepository;
import com.valrarel.quell.time.Clock;
import com.valrarel.quell.ui.NavigationCoordinator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrePopulatedGoalsViewModel_Factory implements Factory<PrePopulatedGoalsViewModel> {
  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<AppContext> appContextProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<NavigationCoordinator> navigationCoordinatorProvider;

  public PrePopulatedGoalsViewModel_Factory(Provider<AppRepository> appRepositoryProvider,
      Provider<AppContext> appContextProvider, Provider<Clock> clockProvider,
      Provider<NavigationCoordinator> navigationCoordinatorProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
    this.appContextProvider = appContextProvider;
    this.clockProvider = clockProvider;
    this.navigationCoordinatorProvider = navigationCoordinatorProvider;
  }

  @Override
  public PrePopulatedGoalsViewModel get() {
    // Dependencies are fetched in constructor-argument order. Nothing is cached, so each call
    // returns a new view model.
    return newInstance(appRepositoryProvider.get(), appContextProvider.get(), clockProvider.get(), navigationCoordinatorProvider.get());
  }

  /**
   * Static entry point that builds the factory from the same four providers as the constructor.
   */
  public static PrePopulatedGoalsViewModel_Factory create(
      Provider<AppRepository> appRepositoryProvider,
      Provider<AppContext> appContextProvider, Provider<Clock> clockProvider,
      Provider<NavigationCoordinator> navigationCoordinatorProvider) {
    return new PrePopulatedGoalsViewModel_Factory(appRepositoryProvider, appContextProvider, clockProvider, navigationCoordinatorProvider);
  }

  /**
   * Builds the view model directly for a caller that already holds all four dependencies,
   * bypassing the providers.
   */
  public static PrePopulatedGoalsViewModel newInstance(AppRepository appRepository,
      AppContext appContext, Clock clock, NavigationCoordinator navigationCoordinator) {
    return new PrePopulatedGoalsViewModel(appRepository, appContext, clock, navigationCoordinator);
  }
}
