/*
 * Dagger factory for WeatherFactorsDataFormatter. Each get() pulls an AppContext from its provider
 * and constructs a new formatter, which resolves its labels in its own constructor.
 */
package com.valrarel.quell.ui.profile;

import com.valrarel.quell.application.AppContext;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeatherFactorsDataFormatter_Factory
    implements Factory<WeatherFactorsDataFormatter> {
  private final Provider<AppContext> appContextProvider;

  public WeatherFactorsDataFormatter_Factory(Provider<AppContext> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public WeatherFactorsDataFormatter get() {
    // Nothing is cached here, so repeated get() calls return distinct formatter instances.
    return newInstance(appContextProvider.get());
  }

  public static WeatherFactorsDataFormatter_Factory create(
      Provider<AppContext> appContextProvider) {
    return new WeatherFactorsDataFormatter_Factory(appContextProvider);
  }

  public static WeatherFactorsDataFormatter newInstance(AppContext appContext) {
    return new WeatherFactorsDataFormatter(appContext);
  }
}
