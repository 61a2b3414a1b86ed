/*
 * Dagger factory that builds SettingsIntensityDisplayViewController from providers of AlertShower
 * and ProgressHudShower. get asks both providers and passes the results to newInstance, which
 * calls the injectable constructor. create only wraps the providers.
 */
package com.valrarel.quell.ui.settings.intensitydisplay;

import com.valrarel.quell.ui.ProgressHudShower;
import com.valrarel.quell.ui.alert.AlertShower;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsIntensityDisplayViewController_Factory implements Factory<SettingsIntensityDisplayViewController> {
  private final Provider<AlertShower> alertShowerProvider;

  private final Provider<ProgressHudShower> progressHudShowerProvider;

  public SettingsIntensityDisplayViewController_Factory(
      Provider<AlertShower> alertShowerProvider,
      Provider<ProgressHudShower> progressHudShowerProvider) {
    this.alertShowerProvider = alertShowerProvider;
    this.progressHudShowerProvider = progressHudShowerProvider;
  }

  @Override
  public SettingsIntensityDisplayViewController get() {
    // Both providers are queried on every get() call, so a new controller is built each time.
    return newInstance(alertShowerProvider.get(), progressHudShowerProvider.get());
  }

  public static SettingsIntensityDisplayViewController_Factory create(
      Provider<AlertShower> alertShowerProvider,
      Provider<ProgressHudShower> progressHudShowerProvider) {
    // A static entry point that stores the providers without calling them; nothing is built until
    // get().
    return new SettingsIntensityDisplayViewController_Factory(alertShowerProvider, progressHudShowerProvider);
  }

  /** Proxies {@link SettingsIntensityDisplayViewController#SettingsIntensityDisplayViewController} */
  public static SettingsIntensityDisplayViewController newInstance(
      AlertShower alertShower, ProgressHudShower progressHudShower) {
    // The same constructor call that get() uses, also callable with instances supplied directly.
    return new SettingsIntensityDisplayViewController(alertShower, progressHudShower);
  }
}
