/*
 * Dagger factory for RatePainIntroViewModel. It keeps providers for the navigation coordinator,
 * the app context and the repository, and get() resolves them in that order and hands them to
 * newInstance, which calls the injected constructor. The argument order must match the
 * constructor's parameters, since the values are passed by position.
 */
package com.valrarel.quell.ui.ratepain;

import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.persistence.AppRepository;
import com.valrarel.quell.ui.NavigationCoordinator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RatePainIntroViewModel_Factory implements Factory<RatePainIntroViewModel> {
  private final Provider<NavigationCoordinator> navigationCoordinatorProvider;

  private final Provider<AppContext> appContextProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  public RatePainIntroViewModel_Factory(
      Provider<NavigationCoordinator> navigationCoordinatorProvider,
      Provider<AppContext> appContextProvider,
      Provider<AppRepository> appRepositoryProvider) {
    this.navigationCoordinatorProvider = navigationCoordinatorProvider;
    this.appContextProvider = appContextProvider;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public RatePainIntroViewModel get() {
    // The providers are queried on every call, so each get() yields a new view model.
    return newInstance(
        navigationCoordinatorProvider.get(),
        appContextProvider.get(),
        appRepositoryProvider.get());
  }

  public static RatePainIntroViewModel_Factory create(
      Provider<NavigationCoordinator> navigationCoordinatorProvider,
      Provider<AppContext> appContextProvider,
      Provider<AppRepository> appRepositoryProvider) {
    return new RatePainIntroViewModel_Factory(
        navigationCoordinatorProvider,
        appContextProvider,
        appRepositoryProvider);
  }

  public static RatePainIntroViewModel newInstance(
      NavigationCoordinator navigationCoordinator,
      AppContext appContext,
      AppRepository appRepository) {
    // Usable without providers when the dependencies are already at hand.
    return new RatePainIntroViewModel(navigationCoordinator, appContext, appRepository);
  }
}
