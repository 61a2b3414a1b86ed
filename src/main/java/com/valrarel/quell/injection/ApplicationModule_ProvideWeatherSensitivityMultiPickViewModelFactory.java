/*
 * Supplies MultiPickViewModel<WeatherSensitivity> to Dagger. get() pulls a
 * WeatherSensitivityStrategy from its provider and passes it, together with the held
 * ApplicationModule, to the static provide method. That method calls the module's
 * provideWeatherSensitivityMultiPickViewModel and rejects null.
 */
package com.valrarel.quell.injection;

import com.valrarel.quell.profile.WeatherSensitivity;
import com.valrarel.quell.ui.multipick.MultiPickViewModel;
import com.valrarel.quell.ui.profile.WeatherSensitivityStrategy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideWeatherSensitivityMultiPickViewModelFactory implements Factory<MultiPickViewModel<WeatherSensitivity>> {
  private final ApplicationModule module;

  private final Provider<WeatherSensitivityStrategy> weatherSensitivityStrategyProvider;

  public ApplicationModule_ProvideWeatherSensitivityMultiPickViewModelFactory(
      ApplicationModule module,
      Provider<WeatherSensitivityStrategy> weatherSensitivityStrategyProvider) {
    this.module = module;
    this.weatherSensitivityStrategyProvider = weatherSensitivityStrategyProvider;
  }

  @Override
  public MultiPickViewModel<WeatherSensitivity> get() {
    // A strategy is requested on every call; whether it is a new object depends on the scope of
    // its own binding, not on this factory.
    return provideWeatherSensitivityMultiPickViewModel(module, weatherSensitivityStrategyProvider.get());
  }

  public static ApplicationModule_ProvideWeatherSensitivityMultiPickViewModelFactory create(
      ApplicationModule module,
      Provider<WeatherSensitivityStrategy> weatherSensitivityStrategyProvider) {
    return new ApplicationModule_ProvideWeatherSensitivityMultiPickViewModelFactory(module, weatherSensitivityStrategyProvider);
  }

  public static MultiPickViewModel<WeatherSensitivity> provideWeatherSensitivityMultiPickViewModel(
      ApplicationModule instance, WeatherSensitivityStrategy weatherSensitivityStrategy) {
    // A null from the module surfaces here as a NullPointerException instead of reaching the
    // injected field.
    return Preconditions.checkNotNullFromProvides(instance.provideWeatherSensitivityMultiPickViewModel(weatherSensitivityStrategy));
  }
}
