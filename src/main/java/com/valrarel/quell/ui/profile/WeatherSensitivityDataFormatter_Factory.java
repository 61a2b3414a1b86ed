/*
 * Dagger factory for WeatherSensitivityDataFormatter. get() takes an AppContext from the provider
 * and builds a new formatter on every call, so each instance resolves its three labels separately.
 */
package com.valrarel.quell.ui.profile;

import com.valrarel.quell.application.AppContext;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeatherSensitivityDataFormatter_Factory
    implements Factory<WeatherSensitivityDataFormatter> {
  private final Provider<AppContext> appContextProvider;

  public WeatherSensitivityDataFormatter_Factory(Provider<AppContext> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public WeatherSensitivityDataFormatter get() {
    return newInstance(appContextProvider.get());
  }

  public static WeatherSensitivityDataFormatter_Factory create(
      Provider<AppContext> appContextProvider) {
    return new WeatherSensitivityDataFormatter_Factory(appContextProvider);
  }

  /**
   * Direct construction without a provider, for callers that already hold an AppContext.
   */
  public static WeatherSensitivityDataFormatter newInstance(AppContext appContext) {
    return new WeatherSensitivityDataFormatter(appContext);
  }
}
