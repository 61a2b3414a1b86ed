/*
 * Supplies DateFormatter instances to Dagger. Each get() reads the Locale from its provider and
 * passes it to the constructor through newInstance; create() wraps a provider in a new factory.
 */
package com.valrarel.quell.util;

import dagger.internal.Factory;

import java.util.Locale;

import javax.inject.Provider;

public final class DateFormatter_Factory implements Factory<DateFormatter> {
  private final Provider<Locale> localeProvider;

  public DateFormatter_Factory(Provider<Locale> localeProvider) {
    this.localeProvider = localeProvider;
  }

  @Override
  public DateFormatter get() {
    return newInstance(localeProvider.get());
  }

  public static DateFormatter_Factory create(Provider<Locale> localeProvider) {
    return new DateFormatter_Factory(localeProvider);
  }

  public static DateFormatter newInstance(Locale locale) {
    return new DateFormatter(locale);
  }
}
