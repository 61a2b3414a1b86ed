/*
 * Dagger factory that builds LowBatteryViewModel from two providers. Each get() call pulls a fresh
 * app context and navigation coordinator and hands them to newInstance, which calls the
 * constructor, so every call yields a new view model. create() only stores the providers.
 */
package com.valrarel.quell.ui.dashboard.lowbattery;

import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.ui.NavigationCoordinator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LowBatteryViewModel_Factory implements Factory<LowBatteryViewModel> {
  private final Provider<AppContext> appContextProvider;

  private final Provider<NavigationCoordinator> navigationCoordinatorProvider;

  public LowBatteryViewModel_Factory(
      Provider<AppContext> appContextProvider,
      Provider<NavigationCoordinator> navigationCoordinatorProvider) {
    this.appContextProvider = appContextProvider;
    this.navigationCoordinatorProvider = navigationCoordinatorProvider;
  }

  @Override
  public LowBatteryViewModel get() {
    // Provider values are resolved here on each call, not when the factory is created.
    return newInstance(appContextProvider.get(), navigationCoordinatorProvider.get());
  }

  public static LowBatteryViewModel_Factory create(
      Provider<AppContext> appContextProvider,
      Provider<NavigationCoordinator> navigationCoordinatorProvider) {
    return new LowBatteryViewModel_Factory(appContextProvider, navigationCoordinatorProvider);
  }

  public static LowBatteryViewModel newInstance(
      AppContext appContext, NavigationCoordinator navigationCoordinator) {
    return new LowBatteryViewModel(appContext, navigationCoordinator);
  }
}
