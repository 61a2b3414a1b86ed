/*
 * Creates view controllers on request. get pulls an AlertShower and a ProgressHudShower from the
 * providers on every call and passes them to newInstance, which calls the @Inject constructor.
 * create only wraps the providers and builds nothing yet.
 */
package com.valrarel.quell.ui.settings.therapyautomation.autoonskinstart;

import com.valrarel.quell.ui.ProgressHudShower;
import com.valrarel.quell.ui.alert.AlertShower;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsAutomaticOnSkinStartViewController_Factory implements Factory<SettingsAutomaticOnSkinStartViewController> {
  private final Provider<AlertShower> alertShowerProvider;

  private final Provider<ProgressHudShower> progressHudShowerProvider;

  public SettingsAutomaticOnSkinStartViewController_Factory(Provider<AlertShower> alertShowerProvider, Provider<ProgressHudShower> progressHudShowerProvider) {  
    this.alertShowerProvider = alertShowerProvider;
    this.progressHudShowerProvider = progressHudShowerProvider;
  }

  @Override
  public SettingsAutomaticOnSkinStartViewController get() {  
    // The alert shower is requested before the progress shower, matching the constructor's
    // parameter order.
    return newInstance(alertShowerProvider.get(), progressHudShowerProvider.get());
  }

  public static SettingsAutomaticOnSkinStartViewController_Factory create(Provider<AlertShower> alertShowerProvider, Provider<ProgressHudShower> progressHudShowerProvider) {  
      return new SettingsAutomaticOnSkinStartViewController_Factory(alertShowerProvider, progressHudShowerProvider);
  }

  public static SettingsAutomaticOnSkinStartViewController newInstance(AlertShower alertShower, ProgressHudShower progressHudShower) {  
    return new SettingsAutomaticOnSkinStartViewController(alertShower, progressHudShower);
  }
}
