/*
 * Dagger Factory that builds a new DemographicDataViewModel each time get() is called, taking one
 * instance from each of six providers in constructor order. create() wraps providers that already
 * exist, while newInstance() calls the constructor with dependencies that are already resolved.
 */
package com.valrarel.quell.ui.profile;

import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.persistence.AppRepository;
import com.valrarel.quell.time.Clock;
import com.valrarel.quell.ui.NavigationCoordinator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DemographicDataViewModel_Factory
    implements Factory<DemographicDataViewModel> {
  private final Provider<AppContext> appContextProvider;
  private final Provider<Clock> clockProvider;
  private final Provider<DemographicDataHelper> demographicDataHelperProvider;
  private final Provider<AppRepository> appRepositoryProvider;
  private final Provider<UserLocale> userLocaleProvider;
  private final Provider<NavigationCoordinator> navigationCoordinatorProvider;

  public DemographicDataViewModel_Factory(
      Provider<AppContext> appContextProvider,
      Provider<Clock> clockProvider,
      Provider<DemographicDataHelper> demographicDataHelperProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<UserLocale> userLocaleProvider,
      Provider<NavigationCoordinator> navigationCoordinatorProvider) {
    this.appContextProvider = appContextProvider;
    this.clockProvider = clockProvider;
    this.demographicDataHelperProvider = demographicDataHelperProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.userLocaleProvider = userLocaleProvider;
    this.navigationCoordinatorProvider = navigationCoordinatorProvider;
  }

  /**
   * Each call asks every provider again and constructs a new view model, so no instance is cached
   * here. Whether the dependencies themselves are shared depends on their providers.
   */
  @Override
  public DemographicDataViewModel get() {
    return newInstance(
        appContextProvider.get(),
        clockProvider.get(),
        demographicDataHelperProvider.get(),
        appRepositoryProvider.get(),
        userLocaleProvider.get(),
        navigationCoordinatorProvider.get());
  }

  public static DemographicDataViewModel_Factory create(
      Provider<AppContext> appContextProvider,
      Provider<Clock> clockProvider,
      Provider<DemographicDataHelper> demographicDataHelperProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<UserLocale> userLocaleProvider,
      Provider<NavigationCoordinator> navigationCoordinatorProvider) {
    return new DemographicDataViewModel_Factory(
        appContextProvider,
        clockProvider,
        demographicDataHelperProvider,
        appRepositoryProvider,
        userLocaleProvider,
        navigationCoordinatorProvider);
  }

  /**
   * Skips the providers entirely and passes the given arguments straight to the constructor in the
   * same order.
   */
  public static DemographicDataViewModel newInstance(
      AppContext appContext,
      Clock clock,
      DemographicDataHelper demographicDataHelper,
      AppRepository appRepository,
      UserLocale userLocale,
      NavigationCoordinator navigationCoordinator) {
    return new DemographicDataViewModel(
        appContext,
        clock,
        demographicDataHelper,
        appRepository,
        userLocale,
        navigationCoordinator);
  }
}
