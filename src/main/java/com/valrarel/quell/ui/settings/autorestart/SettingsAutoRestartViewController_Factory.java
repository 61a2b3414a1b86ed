/*
 * Builds SettingsAutoRestartViewController instances. create stores the alert and progress HUD
 * providers. Each get call takes one value from each provider and passes both to newInstance,
 * which calls the injectable constructor.
 */
package com.valrarel.quell.ui.settings.autorestart;

import com.valrarel.quell.ui.ProgressHudShower;
import com.valrarel.quell.ui.alert.AlertShower;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsAutoRestartViewController_Factory
    implements Factory<SettingsAutoRestartViewController> {

  private final Provider<AlertShower> alertShowerProvider;
  private final Provider<ProgressHudShower> progressHudShowerProvider;

  public SettingsAutoRestartViewController_Factory(
      Provider<AlertShower> alertShowerProvider,
      Provider<ProgressHudShower> progressHudShowerProvider) {
    this.alertShowerProvider = alertShowerProvider;
    this.progressHudShowerProvider = progressHudShowerProvider;
  }

  @Override
  public SettingsAutoRestartViewController get() {
    // A new controller is built on every get; nothing is cached here.
    return newInstance(alertShowerProvider.get(), progressHudShowerProvider.get());
  }

  public static SettingsAutoRestartViewController_Factory create(
      Provider<AlertShower> alertShowerProvider,
      Provider<ProgressHudShower> progressHudShowerProvider) {
    return new SettingsAutoRestartViewController_Factory(
        alertShowerProvider, progressHudShowerProvider);
  }

  /**
   * Lets callers build a controller from values they already hold, without providers.
   */
  public static SettingsAutoRestartViewController newInstance(
      AlertShower alertShower, ProgressHudShower progressHudShower) {
    return new SettingsAutoRestartViewController(alertShower, progressHudShower);
  }
}
