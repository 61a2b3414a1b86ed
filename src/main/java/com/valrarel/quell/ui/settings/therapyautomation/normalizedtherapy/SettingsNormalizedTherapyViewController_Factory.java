/*
 * Creates the switch screen's view controller from two providers, one for the alert shower and one
 * for the progress HUD shower. get() builds a new controller on each call. newInstance builds one
 * straight from dependencies that are already resolved.
 */
package com.valrarel.quell.ui.settings.therapyautomation.normalizedtherapy;

import com.valrarel.quell.ui.ProgressHudShower;
import com.valrarel.quell.ui.alert.AlertShower;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsNormalizedTherapyViewController_Factory implements Factory<SettingsNormalizedTherapyViewController> {
  private final Provider<AlertShower> alertShowerProvider;

  private final Provider<ProgressHudShower> progressHudShowerProvider;

  public SettingsNormalizedTherapyViewController_Factory(
      Provider<AlertShower> alertShowerProvider,
      Provider<ProgressHudShower> progressHudShowerProvider) {
    this.alertShowerProvider = alertShowerProvider;
    this.progressHudShowerProvider = progressHudShowerProvider;
  }

  @Override
  public SettingsNormalizedTherapyViewController get() {
    // Both providers are asked again on every call, so two controllers share a shower only if that
    // provider returns the same object.
    return newInstance(alertShowerProvider.get(), progressHudShowerProvider.get());
  }

  public static SettingsNormalizedTherapyViewController_Factory create(
      Provider<AlertShower> alertShowerProvider,
      Provider<ProgressHudShower> progressHudShowerProvider) {
    return new SettingsNormalizedTherapyViewController_Factory(
        alertShowerProvider, progressHudShowerProvider);
  }

  public static SettingsNormalizedTherapyViewController newInstance(
      AlertShower alertShower, ProgressHudShower progressHudShower) {
    return new SettingsNormalizedTherapyViewController(alertShower, progressHudShower);
  }
}
