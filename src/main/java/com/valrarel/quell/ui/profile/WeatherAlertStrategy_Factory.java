/*
 * Dagger factory that builds a WeatherAlertStrategy from an app-context provider and a repository
 * provider.
 */
package com.valrarel.quell.ui.profile;

import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.persistence.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeatherAlertStrategy_Factory implements Factory<WeatherAlertStrategy> {
  private final Provider<AppContext> appContextProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  public WeatherAlertStrategy_Factory(
      Provider<AppContext> appContextProvider, Provider<AppRepository> appRepositoryProvider) {
    this.appContextProvider = appContextProvider;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public WeatherAlertStrategy get() {
    // Both providers are asked for a value on every call, app context first, and a new strategy is
    // constructed each time.
    return newInstance(appContextProvider.get(), appRepositoryProvider.get());
  }

  public static WeatherAlertStrategy_Factory create(
      Provider<AppContext> appContextProvider, Provider<AppRepository> appRepositoryProvider) {
    return new WeatherAlertStrategy_Factory(appContextProvider, appRepositoryProvider);
  }

  /**
   * Static entry point that skips the providers, for callers that already hold both dependencies.
   */
  public static WeatherAlertStrategy newInstance(
      AppContext appContext, AppRepository appRepository) {
    return new WeatherAlertStrategy(appContext, appRepository);
  }
}
