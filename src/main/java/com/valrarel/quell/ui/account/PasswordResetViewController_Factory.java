/*
 * Creates PasswordResetViewController instances. get calls the no-argument constructor through
 * newInstance, then sets the progress HUD shower and alert shower through the members injector's
 * static setters, pulling each from its provider on every call. create wraps the two providers in
 * a new factory.
 */
package com.valrarel.quell.ui.account;

import com.valrarel.quell.ui.ProgressHudShower;
import com.valrarel.quell.ui.alert.AlertShower;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PasswordResetViewController_Factory implements Factory<PasswordResetViewController> {
  private final Provider<ProgressHudShower> progressHudShowerProvider;

  private final Provider<AlertShower> alertShowerProvider;

  public PasswordResetViewController_Factory(Provider<ProgressHudShower> progressHudShowerProvider,
      Provider<AlertShower> alertShowerProvider) {  
    this.progressHudShowerProvider = progressHudShowerProvider;
    this.alertShowerProvider = alertShowerProvider;
  }

  @Override
  public PasswordResetViewController get() {  
    PasswordResetViewController instance = newInstance();
    // The showers are injected fields, not constructor parameters, so they are set after
    // construction; an instance from newInstance alone has both fields null.
    PasswordResetViewController_MembersInjector.injectProgressHudShower(instance, progressHudShowerProvider.get());
    PasswordResetViewController_MembersInjector.injectAlertShower(instance, alertShowerProvider.get());
    return instance;
  }

  public static PasswordResetViewController_Factory create(Provider<ProgressHudShower> progressHudShowerProvider,
      Provider<AlertShower> alertShowerProvider) {  
    return new PasswordResetViewController_Factory(progressHudShowerProvider, alertShowerProvider);
  }

  public static PasswordResetViewController newInstance() {
    return new PasswordResetViewController();
  }
}
