/*
 * Builds WeatherSensitivityStrategy instances for the injector. get() resolves each of the four
 * providers per call, in constructor order, and passes the values to newInstance, so every call
 * yields a new strategy. It also gets a new merged, replayed profile stream of its own. create
 * only wraps the providers. newInstance can be called directly with ready dependencies and does
 * the construction for both paths.
 */
package com.valrarel.quell.ui.profile;

import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.persistence.AppRepository;
import com.valrarel.quell.time.Clock;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeatherSensitivityStrategy_Factory implements Factory<WeatherSensitivityStrategy> {
  private final Provider<AppContext> appContextProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<WeatherSensitivityDataFormatter> weatherSensitivityDataFormatterProvider;

  public WeatherSensitivityStrategy_Factory(Provider<AppContext> appContextProvider,
      Provider<AppRepository> appRepositoryProvider, Provider<Clock> clockProvider,
      Provider<WeatherSensitivityDataFormatter> weatherSensitivityDataFormatterProvider) {
    this.appContextProvider = appContextProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.clockProvider = clockProvider;
    this.weatherSensitivityDataFormatterProvider = weatherSensitivityDataFormatterProvider;
  }

  @Override
  public WeatherSensitivityStrategy get() {
    // Providers resolve in the order app context, repository, clock, formatter, each on every
    // get() call.
    return newInstance(appContextProvider.get(), appRepositoryProvider.get(), clockProvider.get(), weatherSensitivityDataFormatterProvider.get());
  }

  public static WeatherSensitivityStrategy_Factory create(Provider<AppContext> appContextProvider,
      Provider<AppRepository> appRepositoryProvider, Provider<Clock> clockProvider,
      Provider<WeatherSensitivityDataFormatter> weatherSensitivityDataFormatterProvider) {
    return new WeatherSensitivityStrategy_Factory(appContextProvider, appRepositoryProvider, clockProvider, weatherSensitivityDataFormatterProvider);
  }

  /**
   * The formatter arrives typed as Object and is cast back, so passing any other type throws
   * ClassCastException at this call.
   */
  public static WeatherSensitivityStrategy newInstance(AppContext appContext,
      AppRepository appRepository, Clock clock,
      Object weatherSensitivityDataFormatter) {
    return new WeatherSensitivityStrategy(appContext, appRepository, clock, (WeatherSensitivityDataFormatter) weatherSensitivityDataFormatter);
  }
}
