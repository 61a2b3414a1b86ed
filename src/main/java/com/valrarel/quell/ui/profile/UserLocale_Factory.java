/*
 * Dagger factory that builds a new UserLocale from the locale provider on each get(). newInstance
 * does the same from a locale the caller already holds.
 */
package com.valrarel.quell.ui.profile;

import dagger.internal.Factory;

import java.util.Locale;

import javax.inject.Provider;

public final class UserLocale_Factory implements Factory<UserLocale> {
  private final Provider<Locale> localeProvider;

  public UserLocale_Factory(Provider<Locale> localeProvider) {
    this.localeProvider = localeProvider;
  }

  @Override
  public UserLocale get() {
    return newInstance(localeProvider.get());
  }

  /**
   * Static counterpart to the constructor.
   */
  public static UserLocale_Factory create(Provider<Locale> localeProvider) {
    return new UserLocale_Factory(localeProvider);
  }

  public static UserLocale newInstance(Locale locale) {
    return new UserLocale(locale);
  }
}
