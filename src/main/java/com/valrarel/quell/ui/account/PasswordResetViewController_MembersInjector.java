/*
 * Sets the progress HUD shower and alert shower fields of a PasswordResetViewController from two
 * providers. injectMembers pulls one value from each and writes it through the static setters,
 * which the controller's factory also calls after construction. create builds an injector from the
 * providers.
 */
package com.valrarel.quell.ui.account;

import com.valrarel.quell.ui.ProgressHudShower;
import com.valrarel.quell.ui.alert.AlertShower;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PasswordResetViewController_MembersInjector implements MembersInjector<PasswordResetViewController> {
  private final Provider<ProgressHudShower> progressHudShowerProvider;

  private final Provider<AlertShower> alertShowerProvider;

  public PasswordResetViewController_MembersInjector(
      Provider<ProgressHudShower> progressHudShowerProvider,
      Provider<AlertShower> alertShowerProvider) {
    this.progressHudShowerProvider = progressHudShowerProvider;
    this.alertShowerProvider = alertShowerProvider;
  }

  @Override
  public void injectMembers(PasswordResetViewController instance) {
    // Order matches the factory's get: HUD shower first, then alert shower; each get on a provider
    // may return a new or shared instance depending on its scope.
    injectProgressHudShower(instance, progressHudShowerProvider.get());
    injectAlertShower(instance, alertShowerProvider.get());
  }

  public static MembersInjector<PasswordResetViewController> create(
      Provider<ProgressHudShower> progressHudShowerProvider,
      Provider<AlertShower> alertShowerProvider) {
    return new PasswordResetViewController_MembersInjector(progressHudShowerProvider, alertShowerProvider);
  }

  /**
   * Plain assignment to the package-visible field, callable without an injector instance.
   */
  public static void injectProgressHudShower(PasswordResetViewController instance, ProgressHudShower progressHudShower) {
    instance.progressHudShower = progressHudShower;
  }

  public static void injectAlertShower(PasswordResetViewController instance, AlertShower alertShower) {
    instance.alertShower = alertShower;
  }
}
