/*
 * Dagger factory for ReadyViewModel. It holds one provider per constructor argument, and on each
 * get it pulls a value from each provider and builds a new view model through newInstance. create
 * wraps a set of providers into a factory, while newInstance builds directly from values that are
 * already resolved.
 */
package com.valrarel.quell.ui.dashboard.ready;

import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.device.VirtualButtonCommander;
import com.valrarel.quell.ui.NavigationCoordinator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReadyViewModel_Factory implements Factory<ReadyViewModel> {
  private final Provider<AppContext> appContextProvider;

  private final Provider<NavigationCoordinator> navigationCoordinatorProvider;

  private final Provider<VirtualButtonCommander> virtualButtonCommanderProvider;

  public ReadyViewModel_Factory(
      Provider<AppContext> appContextProvider,
      Provider<NavigationCoordinator> navigationCoordinatorProvider,
      Provider<VirtualButtonCommander> virtualButtonCommanderProvider) {
    this.appContextProvider = appContextProvider;
    this.navigationCoordinatorProvider = navigationCoordinatorProvider;
    this.virtualButtonCommanderProvider = virtualButtonCommanderProvider;
  }

  @Override
  public ReadyViewModel get() {
    // Every call asks the three providers again, so each call yields a new ReadyViewModel. Whether
    // the arguments are shared between view models depends on how the providers are scoped.
    return newInstance(
        appContextProvider.get(),
        navigationCoordinatorProvider.get(),
        virtualButtonCommanderProvider.get());
  }

  public static ReadyViewModel_Factory create(
      Provider<AppContext> appContextProvider,
      Provider<NavigationCoordinator> navigationCoordinatorProvider,
      Provider<VirtualButtonCommander> virtualButtonCommanderProvider) {
    return new ReadyViewModel_Factory(
        appContextProvider, navigationCoordinatorProvider, virtualButtonCommanderProvider);
  }

  public static ReadyViewModel newInstance(
      AppContext appContext,
      NavigationCoordinator navigationCoordinator,
      VirtualButtonCommander virtualButtonCommander) {
    // Bypasses the providers: the caller supplies the three resolved dependencies.
    return new ReadyViewModel(appContext, navigationCoordinator, virtualButtonCommander);
  }
}
