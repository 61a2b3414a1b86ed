/*
 * Builds CustomGoalViewModel instances for injection and keeps one provider per constructor
 * argument. Each get asks every provider for a value and passes the values to newInstance in the
 * constructor's order: repository, app context, clock, navigation coordinator. create wraps the
 * public constructor, and newInstance lets callers construct directly from objects they already
 * have.
 */
package com.valrarel.quell.ui.profile;

import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.persistence.AppRepository;
import com.valrarel.quell.time.Clock;
import com.valrarel.quell.ui.NavigationCoordinator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomGoalViewModel_Factory implements Factory<CustomGoalViewModel> {
  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<AppContext> appContextProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<NavigationCoordinator> navigationCoordinatorProvider;

  public CustomGoalViewModel_Factory(
      Provider<AppRepository> appRepositoryProvider,
      Provider<AppContext> appContextProvider,
      Provider<Clock> clockProvider,
      Provider<NavigationCoordinator> navigationCoordinatorProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
    this.appContextProvider = appContextProvider;
    this.clockProvider = clockProvider;
    this.navigationCoordinatorProvider = navigationCoordinatorProvider;
  }

  @Override
  public CustomGoalViewModel get() {
    // Every call constructs a new view model, which rebuilds all its signals and commands; the
    // providers are queried on each call, not when the factory is created.
    return newInstance(
        appRepositoryProvider.get(),
        appContextProvider.get(),
        clockProvider.get(),
        navigationCoordinatorProvider.get());
  }

  public static CustomGoalViewModel_Factory create(
      Provider<AppRepository> appRepositoryProvider,
      Provider<AppContext> appContextProvider,
      Provider<Clock> clockProvider,
      Provider<NavigationCoordinator> navigationCoordinatorProvider) {
    return new CustomGoalViewModel_Factory(
        appRepositoryProvider,
        appContextProvider,
        clockProvider,
        navigationCoordinatorProvider);
  }

  public static CustomGoalViewModel newInstance(
      AppRepository appRepository,
      AppContext appContext,
      Clock clock,
      NavigationCoordinator navigationCoordinator) {
    return new CustomGoalViewModel(appRepository, appContext, clock, navigationCoordinator);
  }
}
