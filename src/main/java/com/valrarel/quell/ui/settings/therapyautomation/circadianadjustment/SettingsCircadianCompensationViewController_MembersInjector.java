/*
 * Sets the view controller's one field-injected dependency, the hour formatter. injectMembers
 * takes it from a stored provider, while the static method takes an instance from the caller, and
 * the factory also uses that static method.
 */
package com.valrarel.quell.ui.settings.therapyautomation.circadianadjustment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsCircadianCompensationViewController_MembersInjector implements MembersInjector<SettingsCircadianCompensationViewController> {
  private final Provider<HourOfDayFormatter> hourOfDayFormatterProvider;

  public SettingsCircadianCompensationViewController_MembersInjector(
      Provider<HourOfDayFormatter> hourOfDayFormatterProvider) {
    this.hourOfDayFormatterProvider = hourOfDayFormatterProvider;
  }

  public static MembersInjector<SettingsCircadianCompensationViewController> create(
      Provider<HourOfDayFormatter> hourOfDayFormatterProvider) {
    return new SettingsCircadianCompensationViewController_MembersInjector(hourOfDayFormatterProvider);
  }

  @Override
  public void injectMembers(SettingsCircadianCompensationViewController instance) {
    // Calls get() once per call, so each injected controller receives whatever the provider
    // returns at that moment.
    injectHourOfDayFormatter(instance, hourOfDayFormatterProvider.get());
  }

  public static void injectHourOfDayFormatter(SettingsCircadianCompensationViewController instance,
      HourOfDayFormatter hourOfDayFormatter) {
    // Writes the field directly, which works only because the field is package-visible.
    instance.hourOfDayFormatter = hourOfDayFormatter;
  }
}
