/*
 * Supplies SettingsLightsOutViewModel to Dagger. create stores five providers, get pulls one value
 * from each and passes them to newInstance, and newInstance calls the injected constructor. The
 * argument order follows the constructor (app context, settings updater, action handler, virtual
 * button commander, navigation coordinator), which differs from the view model's field order. Any
 * change to that constructor's parameters therefore has to be matched in newInstance.
 */
package com.valrarel.quell.ui.settings.lightsout;

import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.device.DeviceSettingsUpdater;
import com.valrarel.quell.device.VirtualButtonCommander;
import com.valrarel.quell.ui.NavigationCoordinator;
import com.valrarel.quell.util.ActionHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsLightsOutViewModel_Factory implements Factory<SettingsLightsOutViewModel> {
  private final Provider<AppContext> appContextProvider;

  private final Provider<DeviceSettingsUpdater> deviceSettingsUpdaterProvider;

  private final Provider<ActionHandler> actionHandlerProvider;

  private final Provider<VirtualButtonCommander> virtualButtonCommanderProvider;

  private final Provider<NavigationCoordinator> navigationCoordinatorProvider;

  /**
   * Only holds the providers, and no value is requested until get runs.
   */
  public SettingsLightsOutViewModel_Factory(
      Provider<AppContext> appContextProvider,
      Provider<DeviceSettingsUpdater> deviceSettingsUpdaterProvider,
      Provider<ActionHandler> actionHandlerProvider,
      Provider<VirtualButtonCommander> virtualButtonCommanderProvider,
      Provider<NavigationCoordinator> navigationCoordinatorProvider) {
    this.appContextProvider = appContextProvider;
    this.deviceSettingsUpdaterProvider = deviceSettingsUpdaterProvider;
    this.actionHandlerProvider = actionHandlerProvider;
    this.virtualButtonCommanderProvider = virtualButtonCommanderProvider;
    this.navigationCoordinatorProvider = navigationCoordinatorProvider;
  }

  @Override
  public SettingsLightsOutViewModel get() {
    // Each call builds a new view model, whose constructor builds new commands and signals. Any
    // sharing of dependencies comes from the providers' scope, not from here.
    return newInstance(appContextProvider.get(), deviceSettingsUpdaterProvider.get(), actionHandlerProvider.get(), virtualButtonCommanderProvider.get(), navigationCoordinatorProvider.get());
  }

  public static SettingsLightsOutViewModel_Factory create(
      Provider<AppContext> appContextProvider,
      Provider<DeviceSettingsUpdater> deviceSettingsUpdaterProvider,
      Provider<ActionHandler> actionHandlerProvider,
      Provider<VirtualButtonCommander> virtualButtonCommanderProvider,
      Provider<NavigationCoordinator> navigationCoordinatorProvider) {
    return new SettingsLightsOutViewModel_Factory(appContextProvider, deviceSettingsUpdaterProvider, actionHandlerProvider, virtualButtonCommanderProvider, navigationCoordinatorProvider);
  }

  public static SettingsLightsOutViewModel newInstance(
      AppContext appContext,
      DeviceSettingsUpdater deviceSettingsUpdater,
      ActionHandler actionHandler,
      VirtualButtonCommander virtualButtonCommander,
      NavigationCoordinator navigationCoordinator) {
    return new SettingsLightsOutViewModel(appContext, deviceSettingsUpdater, actionHandler, virtualButtonCommander, navigationCoordinator);
  }
}
