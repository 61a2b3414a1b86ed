/*
 * Supplies SettingsEnvironmentViewModel objects to Dagger. The constructor stores three providers,
 * and get() pulls an AppContext, an AppRepository and a NavigationCoordinator from them and passes
 * them to newInstance. Each get() therefore builds a new view model and rebuilds all its signals
 * and commands.
 */
package com.valrarel.quell.ui.settings.environment;

import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.persistence.AppRepository;
import com.valrarel.quell.ui.NavigationCoordinator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsEnvironmentViewModel_Factory implements Factory<SettingsEnvironmentViewModel> {
  private final Provider<AppContext> appContextProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<NavigationCoordinator> navigationCoordinatorProvider;

  public SettingsEnvironmentViewModel_Factory(Provider<AppContext> appContextProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<NavigationCoordinator> navigationCoordinatorProvider) {
    this.appContextProvider = appContextProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.navigationCoordinatorProvider = navigationCoordinatorProvider;
  }

  @Override
  public SettingsEnvironmentViewModel get() {
    // The providers are read in constructor-parameter order, and their own scoping decides whether
    // the dependencies are shared objects.
    return newInstance(appContextProvider.get(), appRepositoryProvider.get(), navigationCoordinatorProvider.get());
  }

  public static SettingsEnvironmentViewModel_Factory create(
      Provider<AppContext> appContextProvider, Provider<AppRepository> appRepositoryProvider,
      Provider<NavigationCoordinator> navigationCoordinatorProvider) {
    return new SettingsEnvironmentViewModel_Factory(appContextProvider, appRepositoryProvider, navigationCoordinatorProvider);
  }

  /**
   * Static, so a caller that already holds the three dependencies can build a view model without a
   * factory instance.
   */
  public static SettingsEnvironmentViewModel newInstance(AppContext appContext,
      AppRepository appRepository, NavigationCoordinator navigationCoordinator) {
    return new SettingsEnvironmentViewModel(appContext, appRepository, navigationCoordinator);
  }
}
