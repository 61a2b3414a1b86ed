/*
 * Dagger factory for the view model. get() pulls an AppContext and a NavigationCoordinator from
 * its providers and constructs a new TherapyAutomationViewModel on every call. The static
 * newInstance takes the two dependencies directly, and create only wraps the providers.
 */
package com.valrarel.quell.ui.settings.therapyautomation;

import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.ui.NavigationCoordinator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TherapyAutomationViewModel_Factory implements Factory<TherapyAutomationViewModel> {
  private final Provider<AppContext> appContextProvider;

  private final Provider<NavigationCoordinator> navigationCoordinatorProvider;

  public TherapyAutomationViewModel_Factory(Provider<AppContext> appContextProvider,
      Provider<NavigationCoordinator> navigationCoordinatorProvider) {
    this.appContextProvider = appContextProvider;
    this.navigationCoordinatorProvider = navigationCoordinatorProvider;
  }

  @Override
  public TherapyAutomationViewModel get() {
    // Each call builds a new view model and therefore a separate row pipeline, because the
    // constructor sets that pipeline up.
    return newInstance(appContextProvider.get(), navigationCoordinatorProvider.get());
  }

  public static TherapyAutomationViewModel_Factory create(Provider<AppContext> appContextProvider,
      Provider<NavigationCoordinator> navigationCoordinatorProvider) {
    return new TherapyAutomationViewModel_Factory(appContextProvider, navigationCoordinatorProvider);
  }

  public static TherapyAutomationViewModel newInstance(AppContext appContext,
      NavigationCoordinator navigationCoordinator) {
    return new TherapyAutomationViewModel(appContext, navigationCoordinator);
  }
}
