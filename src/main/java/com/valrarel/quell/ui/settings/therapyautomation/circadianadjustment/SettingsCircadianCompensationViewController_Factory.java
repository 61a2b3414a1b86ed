/*
 * Builds the view controller in two steps. It constructs the object with the progress HUD shower
 * and the alert shower from their providers, then sets the hour formatter field through the
 * members injector. A controller from get() has its formatter set, while one from newInstance
 * alone does not.
 */
package com.valrarel.quell.ui.settings.therapyautomation.circadianadjustment;

import com.valrarel.quell.ui.ProgressHudShower;
import com.valrarel.quell.ui.alert.AlertShower;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsCircadianCompensationViewController_Factory implements Factory<SettingsCircadianCompensationViewController> {
  private final Provider<ProgressHudShower> progressHudShowerProvider;

  private final Provider<AlertShower> alertShowerProvider;

  private final Provider<HourOfDayFormatter> hourOfDayFormatterProvider;

  public SettingsCircadianCompensationViewController_Factory(
      Provider<ProgressHudShower> progressHudShowerProvider,
      Provider<AlertShower> alertShowerProvider,
      Provider<HourOfDayFormatter> hourOfDayFormatterProvider) {
    this.progressHudShowerProvider = progressHudShowerProvider;
    this.alertShowerProvider = alertShowerProvider;
    this.hourOfDayFormatterProvider = hourOfDayFormatterProvider;
  }

  @Override
  public SettingsCircadianCompensationViewController get() {
    // Only the first two providers feed the constructor, because the formatter is not a
    // constructor parameter.
    SettingsCircadianCompensationViewController instance = newInstance(progressHudShowerProvider.get(), alertShowerProvider.get());
    // Without this step the formatter field stays null, and bind would pass null to the picker's
    // setFormatter.
    SettingsCircadianCompensationViewController_MembersInjector.injectHourOfDayFormatter(instance, hourOfDayFormatterProvider.get());
    return instance;
  }

  public static SettingsCircadianCompensationViewController_Factory create(
      Provider<ProgressHudShower> progressHudShowerProvider,
      Provider<AlertShower> alertShowerProvider,
      Provider<HourOfDayFormatter> hourOfDayFormatterProvider) {
    return new SettingsCircadianCompensationViewController_Factory(progressHudShowerProvider, alertShowerProvider, hourOfDayFormatterProvider);
  }

  public static SettingsCircadianCompensationViewController newInstance(
      ProgressHudShower progressHudShower, AlertShower alertShower) {
    return new SettingsCircadianCompensationViewController(progressHudShower, alertShower);
  }
}
