package com.valrarel.quell.ui.settings;

import com.valrarel.quell.ui.ProgressHudShower;
import com.valrarel.quell.ui.alert.AlertShower;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SinglePickViewController_Factory implements Factory<SinglePickViewController> {
  private final Provider<AlertShower> alertShowerProvider;

  private final Provider<ProgressHudShower> progressHudShowerProvider;

  public SinglePickViewController_Factory(
      Provider<AlertShower> alertShowerProvider,
      Provider<ProgressHudShower> progressHudShowerProvider) {
    this.alertShowerProvider = alertShowerProvider;
    this.progressHudShowerProvider = progressHudShowerProvider;
  }

  @Override
  public SinglePickViewController get() {
    // Each get() asks both providers again, so whether instances share dependencies depends
    // entirely on how the providers are scoped.
    return newInstance(alertShowerProvider.get(), progressHudShowerProvider.get());
  }

  public static SinglePickViewController_Factory create(
      Provider<AlertShower> alertShowerProvider,
      Provider<ProgressHudShower> progressHudShowerProvider) {
    // Only stores the providers; nothing is resolved until get() is called.
    return new SinglePickViewController_Factory(alertShowerProvider, progressHudShowerProvider);
  }

  public static SinglePickViewController newInstance(
      AlertShower alertShower, ProgressHudShower progressHudShower) {
    // Builds directly from ready instances and skips the providers altogether.
    return new SinglePickViewController(alertShower, progressHudShower);
  }
}
