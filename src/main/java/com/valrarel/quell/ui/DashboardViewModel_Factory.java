/*
 * Dagger factory that builds a DashboardViewModel from an app context, a subview chooser and a
 * status view model factory, each taken from its own provider. create and the public constructor
 * only store the three providers. get asks every provider for a value on each call and passes the
 * values to newInstance, which calls the injected constructor directly, so each get constructs a
 * new DashboardViewModel.
 */
package com.valrarel.quell.ui;

import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.ui.dashboard.DashboardStatusViewModelFactory;
import com.valrarel.quell.ui.dashboard.StatusSubviewChooser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashboardViewModel_Factory implements Factory<DashboardViewModel> {
  private final Provider<AppContext> appContextProvider;

  private final Provider<StatusSubviewChooser> statusSubviewChooserProvider;

  private final Provider<DashboardStatusViewModelFactory> dashboardStatusViewModelFactoryProvider;

  public DashboardViewModel_Factory(
      Provider<AppContext> appContextProvider,
      Provider<StatusSubviewChooser> statusSubviewChooserProvider,
      Provider<DashboardStatusViewModelFactory> dashboardStatusViewModelFactoryProvider) {
    this.appContextProvider = appContextProvider;
    this.statusSubviewChooserProvider = statusSubviewChooserProvider;
    this.dashboardStatusViewModelFactoryProvider = dashboardStatusViewModelFactoryProvider;
  }

  @Override
  public DashboardViewModel get() {
    // Provider values are read in the constructor's parameter order, and that order must match
    // newInstance and DashboardViewModel's constructor.
    return newInstance(
        appContextProvider.get(),
        statusSubviewChooserProvider.get(),
        dashboardStatusViewModelFactoryProvider.get());
  }

  public static DashboardViewModel_Factory create(
      Provider<AppContext> appContextProvider,
      Provider<StatusSubviewChooser> statusSubviewChooserProvider,
      Provider<DashboardStatusViewModelFactory> dashboardStatusViewModelFactoryProvider) {
    return new DashboardViewModel_Factory(
        appContextProvider,
        statusSubviewChooserProvider,
        dashboardStatusViewModelFactoryProvider);
  }

  /**
   * Lets callers build the view model from values already in hand, without going through
   * providers.
   */
  public static DashboardViewModel newInstance(
      AppContext appContext,
      StatusSubviewChooser statusSubviewChooser,
      DashboardStatusViewModelFactory dashboardStatusViewModelFactory) {
    return new DashboardViewModel(appContext, statusSubviewChooser, dashboardStatusViewModelFactory);
  }
}
