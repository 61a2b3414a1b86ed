/*
 * Builds SettingsLightsOutViewController instances for Dagger. create stores providers for the
 * progress HUD shower and the alert shower. get pulls one of each and passes them to newInstance,
 * which calls the injected constructor.
 */
package com.valrarel.quell.ui.settings.lightsout;

import com.valrarel.quell.ui.ProgressHudShower;
import com.valrarel.quell.ui.alert.AlertShower;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsLightsOutViewController_Factory implements Factory<SettingsLightsOutViewController> {
  private final Provider<ProgressHudShower> progressHudShowerProvider;

  private final Provider<AlertShower> alertShowerProvider;

  public SettingsLightsOutViewController_Factory(
      Provider<ProgressHudShower> progressHudShowerProvider,
      Provider<AlertShower> alertShowerProvider) {
    this.progressHudShowerProvider = progressHudShowerProvider;
    this.alertShowerProvider = alertShowerProvider;
  }

  @Override
  public SettingsLightsOutViewController get() {
    // A new controller is made on each call, and nothing here caches it.
    return newInstance(progressHudShowerProvider.get(), alertShowerProvider.get());
  }

  public static SettingsLightsOutViewController_Factory create(
      Provider<ProgressHudShower> progressHudShowerProvider,
      Provider<AlertShower> alertShowerProvider) {
    return new SettingsLightsOutViewController_Factory(progressHudShowerProvider, alertShowerProvider);
  }

  /**
   * The parameter order must match the controller's constructor.
   */
  public static SettingsLightsOutViewController newInstance(
      ProgressHudShower progressHudShower, AlertShower alertShower) {
    return new SettingsLightsOutViewController(progressHudShower, alertShower);
  }
}
