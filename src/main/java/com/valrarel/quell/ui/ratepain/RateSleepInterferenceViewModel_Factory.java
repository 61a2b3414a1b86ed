/*
 * Supplies RateSleepInterferenceViewModel instances through Dagger's Factory interface from an
 * app-context provider and a navigation-coordinator provider.
 */
package com.valrarel.quell.ui.ratepain;

import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.ui.NavigationCoordinator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RateSleepInterferenceViewModel_Factory implements Factory<RateSleepInterferenceViewModel> {
  private final Provider<AppContext> appContextProvider;

  private final Provider<NavigationCoordinator> navigationCoordinatorProvider;

  public RateSleepInterferenceViewModel_Factory(
      Provider<AppContext> appContextProvider,
      Provider<NavigationCoordinator> navigationCoordinatorProvider) {
    this.appContextProvider = appContextProvider;
    this.navigationCoordinatorProvider = navigationCoordinatorProvider;
  }

  @Override
  public RateSleepInterferenceViewModel get() {
    // Requests both dependencies on every call, so each get returns a new view model with its own
    // onboarding flag set to true.
    return newInstance(
        appContextProvider.get(), navigationCoordinatorProvider.get());
  }

  /**
   * Only wraps the two providers; no dependency is requested here.
   */
  public static RateSleepInterferenceViewModel_Factory create(
      Provider<AppContext> appContextProvider,
      Provider<NavigationCoordinator> navigationCoordinatorProvider) {
    return new RateSleepInterferenceViewModel_Factory(
        appContextProvider, navigationCoordinatorProvider);
  }

  /**
   * Direct construction from ready values, bypassing the providers.
   */
  public static RateSleepInterferenceViewModel newInstance(
      AppContext appContext, NavigationCoordinator navigationCoordinator) {
    return new RateSleepInterferenceViewModel(appContext, navigationCoordinator);
  }
}
