/*
 * Produces a MultiPickViewModel over WeatherAlert values. get pulls a WeatherAlertStrategy from
 * its provider and, with the stored module, hands it to the static
 * provideWeatherAlertMultiPickViewModel, which calls ApplicationModule and null-checks the
 * outcome.
 */
package com.valrarel.quell.injection;

import com.valrarel.quell.profile.WeatherAlert;
import com.valrarel.quell.ui.multipick.MultiPickViewModel;
import com.valrarel.quell.ui.profile.WeatherAlertStrategy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideWeatherAlertMultiPickViewModelFactory implements Factory<MultiPickViewModel<WeatherAlert>> {
  private final ApplicationModule module;

  private final Provider<WeatherAlertStrategy> weatherAlertStrategyProvider;

  public ApplicationModule_ProvideWeatherAlertMultiPickViewModelFactory(ApplicationModule module, Provider<WeatherAlertStrategy> weatherAlertStrategyProvider) {
    this.module = module;
    this.weatherAlertStrategyProvider = weatherAlertStrategyProvider;
  }

  @Override
  public MultiPickViewModel<WeatherAlert> get() {
    // The strategy is resolved on every get call, so building the factory and looking up the
    // strategy happen at different times. The provider's binding decides whether instances repeat.
    return provideWeatherAlertMultiPickViewModel(module, weatherAlertStrategyProvider.get());
  }

  public static ApplicationModule_ProvideWeatherAlertMultiPickViewModelFactory create(ApplicationModule module, Provider<WeatherAlertStrategy> weatherAlertStrategyProvider) {
    return new ApplicationModule_ProvideWeatherAlertMultiPickViewModelFactory(module, weatherAlertStrategyProvider);
  }

  public static MultiPickViewModel<WeatherAlert> provideWeatherAlertMultiPickViewModel(ApplicationModule instance, WeatherAlertStrategy weatherAlertStrategy) {
    // A null from the module is rejected with NullPointerException rather than returned.
    return Preconditions.checkNotNullFromProvides(instance.provideWeatherAlertMultiPickViewModel(weatherAlertStrategy));
  }
}
