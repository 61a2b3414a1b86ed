/*
 * Builds TherapyCoachViewModel instances for Dagger from one provider per constructor dependency.
 * get() asks every provider for a value on each call and hands them to newInstance, which calls
 * the injected constructor. create is a static way to build the factory from the same five
 * providers. The providers are held and passed in the same order as the view model's constructor
 * parameters.
 */
package com.valrarel.quell.ui.therapycoach;

import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.persistence.AppRepository;
import com.valrarel.quell.time.Clock;
import com.valrarel.quell.ui.NavigationCoordinator;
import com.valrarel.quell.ui.therapycoach.dynamiccontentcard.DynamicContentScheduleManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TherapyCoachViewModel_Factory implements Factory<TherapyCoachViewModel> {
  private final Provider<NavigationCoordinator> navigationCoordinatorProvider;

  private final Provider<DynamicContentScheduleManager> dynamicContentScheduleManagerProvider;

  private final Provider<AppContext> appContextProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  public TherapyCoachViewModel_Factory(
      Provider<NavigationCoordinator> navigationCoordinatorProvider,
      Provider<DynamicContentScheduleManager> dynamicContentScheduleManagerProvider,
      Provider<AppContext> appContextProvider,
      Provider<Clock> clockProvider,
      Provider<AppRepository> appRepositoryProvider) {
    this.navigationCoordinatorProvider = navigationCoordinatorProvider;
    this.dynamicContentScheduleManagerProvider = dynamicContentScheduleManagerProvider;
    this.appContextProvider = appContextProvider;
    this.clockProvider = clockProvider;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public TherapyCoachViewModel get() {
    // Each call builds a new view model. Whether the dependencies it receives are shared between
    // calls depends on how each provider is scoped.
    return newInstance(navigationCoordinatorProvider.get(), dynamicContentScheduleManagerProvider.get(), appContextProvider.get(), clockProvider.get(), appRepositoryProvider.get());
  }

  public static TherapyCoachViewModel_Factory create(
      Provider<NavigationCoordinator> navigationCoordinatorProvider,
      Provider<DynamicContentScheduleManager> dynamicContentScheduleManagerProvider,
      Provider<AppContext> appContextProvider,
      Provider<Clock> clockProvider,
      Provider<AppRepository> appRepositoryProvider) {
    // Only wraps the providers; nothing is resolved until get is called.
    return new TherapyCoachViewModel_Factory(navigationCoordinatorProvider, dynamicContentScheduleManagerProvider, appContextProvider, clockProvider, appRepositoryProvider);
  }

  public static TherapyCoachViewModel newInstance(
      NavigationCoordinator navigationCoordinator,
      DynamicContentScheduleManager dynamicContentScheduleManager,
      AppContext appContext, Clock clock, AppRepository appRepository) {
    // Lets a view model be built directly from dependencies that are already resolved, without
    // going through providers.
    return new TherapyCoachViewModel(navigationCoordinator, dynamicContentScheduleManager, appContext, clock, appRepository);
  }
}
