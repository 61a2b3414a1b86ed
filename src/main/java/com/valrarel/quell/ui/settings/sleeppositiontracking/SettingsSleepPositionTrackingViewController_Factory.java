/*
 * Dagger factory that builds the view controller from providers of its two collaborators. get asks
 * each provider for a value on every call and passes both to newInstance, which calls the
 * injecting constructor directly; create is the static entry point that wraps the providers.
 */
package com.valrarel.quell.ui.settings.sleeppositiontracking;

import com.valrarel.quell.ui.ProgressHudShower;
import com.valrarel.quell.ui.alert.AlertShower;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsSleepPositionTrackingViewController_Factory  implements Factory<SettingsSleepPositionTrackingViewController> {
  private final Provider<AlertShower> alertShowerProvider;

  private final Provider<ProgressHudShower> progressHudShowerProvider;

  public SettingsSleepPositionTrackingViewController_Factory(
      Provider<AlertShower> alertShowerProvider,
      Provider<ProgressHudShower> progressHudShowerProvider) {
    this.alertShowerProvider = alertShowerProvider;
    this.progressHudShowerProvider = progressHudShowerProvider;
  }

  @Override
  public SettingsSleepPositionTrackingViewController get() {
    // The providers are read on every call, so each get builds a new controller, with whatever
    // scoping the providers themselves apply.
    return newInstance(alertShowerProvider.get(), progressHudShowerProvider.get());
  }

  public static SettingsSleepPositionTrackingViewController_Factory create(
      Provider<AlertShower> alertShowerProvider,
      Provider<ProgressHudShower> progressHudShowerProvider) {
    return new SettingsSleepPositionTrackingViewController_Factory(alertShowerProvider, progressHudShowerProvider);
  }

  public static SettingsSleepPositionTrackingViewController newInstance(AlertShower alertShower,
      ProgressHudShower progressHudShower) {
    return new SettingsSleepPositionTrackingViewController(alertShower, progressHudShower);
  }
}
