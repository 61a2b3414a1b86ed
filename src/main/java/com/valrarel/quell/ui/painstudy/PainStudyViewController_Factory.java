/*
 * Dagger Factory that builds a new PainStudyViewController on each get() call, from an alert
 * shower and a progress HUD shower drawn from its two providers.
 */
package com.valrarel.quell.ui.painstudy;

import com.valrarel.quell.ui.ProgressHudShower;
import com.valrarel.quell.ui.alert.AlertShower;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PainStudyViewController_Factory implements Factory<PainStudyViewController> {
  private final Provider<AlertShower> alertShowerProvider;

  private final Provider<ProgressHudShower> progressHudShowerProvider;

  public PainStudyViewController_Factory(
      Provider<AlertShower> alertShowerProvider,
      Provider<ProgressHudShower> progressHudShowerProvider) {
    this.alertShowerProvider = alertShowerProvider;
    this.progressHudShowerProvider = progressHudShowerProvider;
  }

  @Override
  public PainStudyViewController get() {
    // The providers are read on every call, so no controller is cached here.
    return newInstance(alertShowerProvider.get(), progressHudShowerProvider.get());
  }

  /**
   * Static creator used in place of the constructor; it only stores the providers.
   */
  public static PainStudyViewController_Factory create(
      Provider<AlertShower> alertShowerProvider,
      Provider<ProgressHudShower> progressHudShowerProvider) {
    return new PainStudyViewController_Factory(alertShowerProvider, progressHudShowerProvider);
  }

  /**
   * Builds a controller from dependencies the caller already has, with no providers involved.
   */
  public static PainStudyViewController newInstance(
      AlertShower alertShower, ProgressHudShower progressHudShower) {
    return new PainStudyViewController(alertShower, progressHudShower);
  }
}
