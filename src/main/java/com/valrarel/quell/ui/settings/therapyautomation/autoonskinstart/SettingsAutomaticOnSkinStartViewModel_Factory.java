/*
 * Creates view models on request. get pulls AppContext, ActionHandler and DeviceSettingsUpdater
 * from their providers on every call and passes them to newInstance, which runs the @Inject
 * constructor. That constructor wires all of the view model's signals at once, so each get yields
 * a fully wired view model. create only stores the providers.
 */
package com.valrarel.quell.ui.settings.therapyautomation.autoonskinstart;

import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.device.DeviceSettingsUpdater;
import com.valrarel.quell.util.ActionHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsAutomaticOnSkinStartViewModel_Factory implements Factory<SettingsAutomaticOnSkinStartViewModel> {
  private final Provider<AppContext> appContextProvider;

  private final Provider<ActionHandler> actionHandlerProvider;

  private final Provider<DeviceSettingsUpdater> deviceSettingsUpdaterProvider;

  public SettingsAutomaticOnSkinStartViewModel_Factory(Provider<AppContext> appContextProvider, Provider<ActionHandler> actionHandlerProvider, Provider<DeviceSettingsUpdater> deviceSettingsUpdaterProvider) {  
    this.appContextProvider = appContextProvider;
    this.actionHandlerProvider = actionHandlerProvider;
    this.deviceSettingsUpdaterProvider = deviceSettingsUpdaterProvider;
  }

  @Override
  public SettingsAutomaticOnSkinStartViewModel get() {  
    // Arguments are requested in constructor order, so the app context is resolved first.
    return newInstance(appContextProvider.get(), actionHandlerProvider.get(), deviceSettingsUpdaterProvider.get());
  }

  public static SettingsAutomaticOnSkinStartViewModel_Factory create(Provider<AppContext> appContextProvider, Provider<ActionHandler> actionHandlerProvider, Provider<DeviceSettingsUpdater> deviceSettingsUpdaterProvider) {  
      return new SettingsAutomaticOnSkinStartViewModel_Factory(appContextProvider, actionHandlerProvider, deviceSettingsUpdaterProvider);
  }

  public static SettingsAutomaticOnSkinStartViewModel newInstance(AppContext appContext, ActionHandler actionHandler, DeviceSettingsUpdater deviceSettingsUpdater) {  
    return new SettingsAutomaticOnSkinStartViewModel(appContext, actionHandler, deviceSettingsUpdater);
  }
}
