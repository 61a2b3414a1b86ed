/*
 * Supplies DynamicSleepModeViewModel to Dagger from three providers, creating a new view model
 * with fresh provider reads on every get().
 */
package com.valrarel.quell.ui.dashboard.dynamicsleep;

import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.device.VirtualButtonCommander;
import com.valrarel.quell.ui.NavigationCoordinator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicSleepModeViewModel_Factory implements Factory<DynamicSleepModeViewModel> {
  /**
   * Each provider field is final and is read only in get().
   */
  private final Provider<AppContext> appContextProvider;

  private final Provider<NavigationCoordinator> navigationCoordinatorProvider;

  private final Provider<VirtualButtonCommander> virtualButtonCommanderProvider;

  public DynamicSleepModeViewModel_Factory(
      Provider<AppContext> appContextProvider,
      Provider<NavigationCoordinator> navigationCoordinatorProvider,
      Provider<VirtualButtonCommander> virtualButtonCommanderProvider) {
    this.appContextProvider = appContextProvider;
    this.navigationCoordinatorProvider = navigationCoordinatorProvider;
    this.virtualButtonCommanderProvider = virtualButtonCommanderProvider;
  }

  /**
   * Providers are read in constructor order: app context, navigation coordinator, virtual button
   * commander.
   */
  @Override
  public DynamicSleepModeViewModel get() {
    return new DynamicSleepModeViewModel(
        appContextProvider.get(),
        navigationCoordinatorProvider.get(),
        virtualButtonCommanderProvider.get());
  }

  /**
   * Only stores the providers; construction waits until get().
   */
  public static DynamicSleepModeViewModel_Factory create(
      Provider<AppContext> appContextProvider,
      Provider<NavigationCoordinator> navigationCoordinatorProvider,
      Provider<VirtualButtonCommander> virtualButtonCommanderProvider) {
    return new DynamicSleepModeViewModel_Factory(
        appContextProvider, navigationCoordinatorProvider, virtualButtonCommanderProvider);
  }

  /**
   * Constructs from already resolved dependencies, without any provider.
   */
  public static DynamicSleepModeViewModel newInstance(
      AppContext appContext,
      NavigationCoordinator navigationCoordinator,
      VirtualButtonCommander virtualButtonCommander) {
    return new DynamicSleepModeViewModel(
        appContext, navigationCoordinator, virtualButtonCommander);
  }
}
