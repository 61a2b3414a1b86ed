/*
 * Creates a MultiPickViewModel of WeatherFactor choices from a WeatherFactorsStrategy. get
 * resolves the strategy through its provider, and the static
 * provideWeatherFactorsMultiPickViewModel passes it to ApplicationModule and null-checks what the
 * module returns. The static method can also be called directly with a module and a strategy
 * already in hand.
 */
package com.valrarel.quell.injection;

import com.valrarel.quell.profile.WeatherFactor;
import com.valrarel.quell.ui.multipick.MultiPickViewModel;
import com.valrarel.quell.ui.profile.WeatherFactorsStrategy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideWeatherFactorsMultiPickViewModelFactory implements Factory<MultiPickViewModel<WeatherFactor>> {
  private final ApplicationModule module;

  private final Provider<WeatherFactorsStrategy> weatherFactorsStrategyProvider;

  public ApplicationModule_ProvideWeatherFactorsMultiPickViewModelFactory(ApplicationModule module, Provider<WeatherFactorsStrategy> weatherFactorsStrategyProvider) {
    this.module = module;
    this.weatherFactorsStrategyProvider = weatherFactorsStrategyProvider;
  }

  @Override
  public MultiPickViewModel<WeatherFactor> get() {
    // The strategy is looked up here, at call time, not in the constructor.
    return provideWeatherFactorsMultiPickViewModel(module, weatherFactorsStrategyProvider.get());
  }

  public static ApplicationModule_ProvideWeatherFactorsMultiPickViewModelFactory create(ApplicationModule module, Provider<WeatherFactorsStrategy> weatherFactorsStrategyProvider) {
    return new ApplicationModule_ProvideWeatherFactorsMultiPickViewModelFactory(module, weatherFactorsStrategyProvider);
  }

  public static MultiPickViewModel<WeatherFactor> provideWeatherFactorsMultiPickViewModel(ApplicationModule instance, WeatherFactorsStrategy weatherFactorsStrategy) {
    // checkNotNullFromProvides throws NullPointerException on a null module result.
    return Preconditions.checkNotNullFromProvides(instance.provideWeatherFactorsMultiPickViewModel(weatherFactorsStrategy));
  }
}
