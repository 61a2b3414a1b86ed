/*
 * Dagger factory for StatusAlertViewModel. get pulls an AppContext, a NavigationCoordinator and a
 * StatusAlertModel from their providers on every call and builds a new view model from them.
 * create wraps the three providers, and newInstance builds a view model from given instances
 * without any providers.
 */
package com.valrarel.quell.ui.dashboard.alertbar;

import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.monitors.statusalerts.StatusAlertModel;
import com.valrarel.quell.ui.NavigationCoordinator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StatusAlertViewModel_Factory implements Factory<StatusAlertViewModel> {
  /**
   * Like the other two providers, this one is only queried inside get, so building the factory
   * resolves none of its dependencies.
   */
  private final Provider<AppContext> appContextProvider;

  private final Provider<NavigationCoordinator> navigationCoordinatorProvider;

  private final Provider<StatusAlertModel> statusAlertModelProvider;

  public StatusAlertViewModel_Factory(
      Provider<AppContext> appContextProvider,
      Provider<NavigationCoordinator> navigationCoordinatorProvider,
      Provider<StatusAlertModel> statusAlertModelProvider) {
    this.appContextProvider = appContextProvider;
    this.navigationCoordinatorProvider = navigationCoordinatorProvider;
    this.statusAlertModelProvider = statusAlertModelProvider;
  }

  @Override
  public StatusAlertViewModel get() {
    // The providers are called in constructor parameter order. Whether instances are fresh or
    // shared between view models depends on how each provider is bound.
    return newInstance(
        appContextProvider.get(),
        navigationCoordinatorProvider.get(),
        statusAlertModelProvider.get());
  }

  /**
   * Only stores the providers; no view model or dependency is created until get is called.
   */
  public static StatusAlertViewModel_Factory create(
      Provider<AppContext> appContextProvider,
      Provider<NavigationCoordinator> navigationCoordinatorProvider,
      Provider<StatusAlertModel> statusAlertModelProvider) {
    return new StatusAlertViewModel_Factory(
        appContextProvider, navigationCoordinatorProvider, statusAlertModelProvider);
  }

  /**
   * Builds a view model straight from the given instances, leaving out the stored providers.
   */
  public static StatusAlertViewModel newInstance(
      AppContext appContext,
      NavigationCoordinator navigationCoordinator,
      StatusAlertModel statusAlertModel) {
    return new StatusAlertViewModel(appContext, navigationCoordinator, statusAlertModel);
  }
}
