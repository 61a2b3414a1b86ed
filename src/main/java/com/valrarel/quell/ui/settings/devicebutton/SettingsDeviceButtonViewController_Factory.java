/*
 * Supplies SettingsDeviceButtonViewController to Dagger. get takes an AlertShower and a
 * ProgressHudShower from its providers and passes them to the constructor through newInstance, so
 * every get builds a new controller. newInstance can also be called directly with dependencies
 * that already exist.
 */
package com.valrarel.quell.ui.settings.devicebutton;

import com.valrarel.quell.ui.ProgressHudShower;
import com.valrarel.quell.ui.alert.AlertShower;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsDeviceButtonViewController_Factory
    implements Factory<SettingsDeviceButtonViewController> {
  private final Provider<AlertShower> alertShowerProvider;

  private final Provider<ProgressHudShower> progressHudShowerProvider;

  public SettingsDeviceButtonViewController_Factory(
      Provider<AlertShower> alertShowerProvider,
      Provider<ProgressHudShower> progressHudShowerProvider) {
    this.alertShowerProvider = alertShowerProvider;
    this.progressHudShowerProvider = progressHudShowerProvider;
  }

  @Override
  public SettingsDeviceButtonViewController get() {
    // Values are taken from the providers in the same order as the constructor's parameters.
    return newInstance(
        alertShowerProvider.get(), progressHudShowerProvider.get());
  }

  public static SettingsDeviceButtonViewController_Factory create(
      Provider<AlertShower> alertShowerProvider,
      Provider<ProgressHudShower> progressHudShowerProvider) {
    return new SettingsDeviceButtonViewController_Factory(alertShowerProvider, progressHudShowerProvider);
  }

  public static SettingsDeviceButtonViewController newInstance(
      AlertShower alertShower, ProgressHudShower progressHudShower) {
    return new SettingsDeviceButtonViewController(alertShower, progressHudShower);
  }
}
