/*
 * Lets Dagger build ChangeEmailViewController. get pulls an AlertShower and a ProgressHudShower
 * from the providers stored at construction and passes them to the controller's constructor. The
 * static newInstance builds a controller from values already in hand.
 */
package com.valrarel.quell.ui.account;

import com.valrarel.quell.ui.ProgressHudShower;
import com.valrarel.quell.ui.alert.AlertShower;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeEmailViewController_Factory implements Factory<ChangeEmailViewController> {
  private final Provider<AlertShower> alertShowerProvider;

  private final Provider<ProgressHudShower> progressHudShowerProvider;

  public ChangeEmailViewController_Factory(Provider<AlertShower> alertShowerProvider,
      Provider<ProgressHudShower> progressHudShowerProvider) {
    this.alertShowerProvider = alertShowerProvider;
    this.progressHudShowerProvider = progressHudShowerProvider;
  }

  @Override
  public ChangeEmailViewController get() {
    // Reads both providers on every call, so each get produces a new controller, even if the
    // providers hand back shared showers.
    return newInstance(alertShowerProvider.get(), progressHudShowerProvider.get());
  }

  public static ChangeEmailViewController_Factory create(Provider<AlertShower> alertShowerProvider,
      Provider<ProgressHudShower> progressHudShowerProvider) {
    return new ChangeEmailViewController_Factory(alertShowerProvider, progressHudShowerProvider);
  }

  public static ChangeEmailViewController newInstance(AlertShower alertShower,
      ProgressHudShower progressHudShower) {
    return new ChangeEmailViewController(alertShower, progressHudShower);
  }
}
