/*
 * Dagger factory that assembles a WeatherFactorsStrategy from four providers: app context,
 * repository, clock and the factors formatter. get() pulls one value from each provider in that
 * order and passes them to newInstance, which constructs a new strategy each time. The static
 * create method only wraps the providers, and nothing is resolved until get() runs.
 */
package com.valrarel.quell.ui.profile;

import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.persistence.AppRepository;
import com.valrarel.quell.time.Clock;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeatherFactorsStrategy_Factory implements Factory<WeatherFactorsStrategy> {
  private final Provider<AppContext> appContextProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<Clock> clockProvider;

  /**
   * Provider for the formatter, whose value reaches the strategy through the Object-typed
   * parameter of newInstance.
   */
  private final Provider<WeatherFactorsDataFormatter> weatherFactorsDataFormatterProvider;

  public WeatherFactorsStrategy_Factory(
      Provider<AppContext> appContextProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<Clock> clockProvider,
      Provider<WeatherFactorsDataFormatter> weatherFactorsDataFormatterProvider) {
    this.appContextProvider = appContextProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.clockProvider = clockProvider;
    this.weatherFactorsDataFormatterProvider = weatherFactorsDataFormatterProvider;
  }

  @Override
  public WeatherFactorsStrategy get() {
    return newInstance(
        appContextProvider.get(),
        appRepositoryProvider.get(),
        clockProvider.get(),
        weatherFactorsDataFormatterProvider.get());
  }

  public static WeatherFactorsStrategy_Factory create(
      Provider<AppContext> appContextProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<Clock> clockProvider,
      Provider<WeatherFactorsDataFormatter> weatherFactorsDataFormatterProvider) {
    return new WeatherFactorsStrategy_Factory(
        appContextProvider,
        appRepositoryProvider,
        clockProvider,
        weatherFactorsDataFormatterProvider);
  }

  /**
   * The formatter parameter is declared as Object and cast back to WeatherFactorsDataFormatter
   * before the constructor call. Passing any other type throws ClassCastException at that cast.
   */
  public static WeatherFactorsStrategy newInstance(
      AppContext appContext,
      AppRepository appRepository,
      Clock clock,
      Object weatherFactorsDataFormatter) {
    return new WeatherFactorsStrategy(
        appContext, appRepository, clock, (WeatherFactorsDataFormatter) weatherFactorsDataFormatter);
  }
}
