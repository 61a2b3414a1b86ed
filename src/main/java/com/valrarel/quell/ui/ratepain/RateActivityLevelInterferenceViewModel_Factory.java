/*
 * Creates RateActivityLevelInterferenceViewModel instances for the injector. get() resolves the
 * app context and the navigation coordinator on every call and passes them to the constructor.
 * Each call therefore builds a new view model with its own onboarding flag, starting at true, and
 * its own button commands. create only wraps the two providers. newInstance takes ready values.
 */
package com.valrarel.quell.ui.ratepain;

import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.ui.NavigationCoordinator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RateActivityLevelInterferenceViewModel_Factory implements Factory<RateActivityLevelInterferenceViewModel> {
  private final Provider<AppContext> appContextProvider;

  private final Provider<NavigationCoordinator> navigationCoordinatorProvider;

  public RateActivityLevelInterferenceViewModel_Factory(Provider<AppContext> appContextProvider,
      Provider<NavigationCoordinator> navigationCoordinatorProvider) {
    this.appContextProvider = appContextProvider;
    this.navigationCoordinatorProvider = navigationCoordinatorProvider;
  }

  @Override
  public RateActivityLevelInterferenceViewModel get() {
    return newInstance(appContextProvider.get(), navigationCoordinatorProvider.get());
  }

  public static RateActivityLevelInterferenceViewModel_Factory create(
      Provider<AppContext> appContextProvider,
      Provider<NavigationCoordinator> navigationCoordinatorProvider) {
    return new RateActivityLevelInterferenceViewModel_Factory(appContextProvider, navigationCoordinatorProvider);
  }

  public static RateActivityLevelInterferenceViewModel newInstance(AppContext appContext,
      NavigationCoordinator navigationCoordinator) {
    // The constructor builds both button commands at once from the given coordinator.
    return new RateActivityLevelInterferenceViewModel(appContext, navigationCoordinator);
  }
}
