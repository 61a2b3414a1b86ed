/*
 * Dagger factory that creates the view model from providers of the app context, navigation
 * coordinator and virtual button commander. get pulls one value from each provider per call and
 * passes them to newInstance in constructor order. Each call therefore builds a new view model,
 * whose constructor seeds its leg subject again. create wraps the three providers without reading
 * them.
 */
package com.valrarel.quell.ui.settings.sleeppositiontracking;

import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.device.VirtualButtonCommander;
import com.valrarel.quell.ui.NavigationCoordinator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsSleepPositionTrackingViewModel_Factory  implements Factory<SettingsSleepPositionTrackingViewModel> {
  private final Provider<AppContext> appContextProvider;

  private final Provider<NavigationCoordinator> navigationCoordinatorProvider;

  private final Provider<VirtualButtonCommander> virtualButtonCommanderProvider;

  public SettingsSleepPositionTrackingViewModel_Factory(Provider<AppContext> appContextProvider,
      Provider<NavigationCoordinator> navigationCoordinatorProvider,
      Provider<VirtualButtonCommander> virtualButtonCommanderProvider) {
    this.appContextProvider = appContextProvider;
    this.navigationCoordinatorProvider = navigationCoordinatorProvider;
    this.virtualButtonCommanderProvider = virtualButtonCommanderProvider;
  }

  @Override
  public SettingsSleepPositionTrackingViewModel get() {
    // Arguments follow the constructor's order. The providers are read here, on each call, not
    // when the factory is created.
    return newInstance(appContextProvider.get(), navigationCoordinatorProvider.get(), virtualButtonCommanderProvider.get());
  }

  public static SettingsSleepPositionTrackingViewModel_Factory create(
      Provider<AppContext> appContextProvider,
      Provider<NavigationCoordinator> navigationCoordinatorProvider,
      Provider<VirtualButtonCommander> virtualButtonCommanderProvider) {
    return new SettingsSleepPositionTrackingViewModel_Factory(appContextProvider, navigationCoordinatorProvider, virtualButtonCommanderProvider);
  }

  public static SettingsSleepPositionTrackingViewModel newInstance(AppContext appContext,
      NavigationCoordinator navigationCoordinator, VirtualButtonCommander virtualButtonCommander) {
    return new SettingsSleepPositionTrackingViewModel(appContext, navigationCoordinator, virtualButtonCommander);
  }
}
