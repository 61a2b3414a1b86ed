/*
 * Dagger factory for ChangePasswordViewController. It holds providers for the alert shower and
 * progress HUD shower. Each get draws one value from both and builds a new controller through
 * newInstance; create wraps the constructor.
 */
package com.valrarel.quell.ui.account;

import com.valrarel.quell.ui.ProgressHudShower;
import com.valrarel.quell.ui.alert.AlertShower;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordViewController_Factory implements Factory<ChangePasswordViewController> {
  private final Provider<AlertShower> alertShowerProvider;

  private final Provider<ProgressHudShower> progressHudShowerProvider;

  public ChangePasswordViewController_Factory(
      Provider<AlertShower> alertShowerProvider,
      Provider<ProgressHudShower> progressHudShowerProvider) {
    this.alertShowerProvider = alertShowerProvider;
    this.progressHudShowerProvider = progressHudShowerProvider;
  }

  @Override
  public ChangePasswordViewController get() {
    // Each call yields a new controller; whether controllers share showers depends on how the
    // providers are scoped.
    return newInstance(alertShowerProvider.get(), progressHudShowerProvider.get());
  }

  public static ChangePasswordViewController_Factory create(
      Provider<AlertShower> alertShowerProvider,
      Provider<ProgressHudShower> progressHudShowerProvider) {
    return new ChangePasswordViewController_Factory(alertShowerProvider, progressHudShowerProvider);
  }

  /**
   * Lets callers build the controller from showers already in hand, skipping the providers.
   */
  public static ChangePasswordViewController newInstance(AlertShower alertShower,
      ProgressHudShower progressHudShower) {
    return new ChangePasswordViewController(alertShower, progressHudShower);
  }
}
