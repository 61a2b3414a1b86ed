/*
 * Builds ImportantInformationViewModel for injection. The constructor, or create, stores providers
 * for the app context, navigation coordinator and repository. Each get pulls one value from every
 * provider and passes them to newInstance, which calls the view model constructor in that order.
 * Because the view model does all its setup in its constructor, each get yields a new instance
 * with freshly resolved strings and freshly built signals and commands.
 */
package com.valrarel.quell.ui.onboarding.importantinformation;

import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.persistence.AppRepository;
import com.valrarel.quell.ui.NavigationCoordinator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImportantInformationViewModel_Factory implements Factory<ImportantInformationViewModel> {
  private final Provider<AppContext> appContextProvider;

  private final Provider<NavigationCoordinator> navigationCoordinatorProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  public ImportantInformationViewModel_Factory(Provider<AppContext> appContextProvider,
      Provider<NavigationCoordinator> navigationCoordinatorProvider,
      Provider<AppRepository> appRepositoryProvider) {
    this.appContextProvider = appContextProvider;
    this.navigationCoordinatorProvider = navigationCoordinatorProvider;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public ImportantInformationViewModel get() {
    // Nothing is cached here, so two get calls return two distinct view models.
    return newInstance(
        appContextProvider.get(), navigationCoordinatorProvider.get(), appRepositoryProvider.get());
  }

  public static ImportantInformationViewModel_Factory create(
      Provider<AppContext> appContextProvider,
      Provider<NavigationCoordinator> navigationCoordinatorProvider,
      Provider<AppRepository> appRepositoryProvider) {
    return new ImportantInformationViewModel_Factory(
        appContextProvider, navigationCoordinatorProvider, appRepositoryProvider);
  }

  /**
   * Builds the view model straight from values already resolved, with no providers involved.
   */
  public static ImportantInformationViewModel newInstance(
      AppContext appContext, NavigationCoordinator navigationCoordinator, AppRepository appRepository) {
    return new ImportantInformationViewModel(appContext, navigationCoordinator, appRepository);
  }
}
