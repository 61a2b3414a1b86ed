/*
 * Builds the combined weather picker view model, MultiStageMultiPickViewModel<WeatherSensitivity,
 * WeatherFactor, WeatherAlert>, for Dagger by delegating to
 * ApplicationModule.provideWeatherSensitivityDualStageMultiPickViewModel. The factory holds the
 * module and one Provider per stage. get() resolves all three single-type MultiPickViewModel
 * instances and hands them to the static provide method, which calls the module and rejects a null
 * result. create() and the public constructor are two equivalent ways to wire it.
 */
package com.valrarel.quell.injection;

import com.valrarel.quell.profile.WeatherAlert;
import com.valrarel.quell.profile.WeatherFactor;
import com.valrarel.quell.profile.WeatherSensitivity;
import com.valrarel.quell.ui.multipick.MultiPickViewModel;
import com.valrarel.quell.ui.multipick.MultiStageMultiPickViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideWeatherSensitivityDualStageMultiPickViewModelFactory implements Factory<MultiStageMultiPickViewModel<WeatherSensitivity, WeatherFactor, WeatherAlert>> {
  private final ApplicationModule module;

  /**
   * The stage inputs are kept as Provider rather than instances, so nothing is resolved until
   * get() runs; every get() asks all three providers again.
   */
  private final Provider<MultiPickViewModel<WeatherSensitivity>> weatherSensitivityViewModelProvider;

  private final Provider<MultiPickViewModel<WeatherFactor>> weatherFactorsViewModelProvider;

  private final Provider<MultiPickViewModel<WeatherAlert>> weatherAlertViewModelProvider;

  public ApplicationModule_ProvideWeatherSensitivityDualStageMultiPickViewModelFactory(
      ApplicationModule module,
      Provider<MultiPickViewModel<WeatherSensitivity>> weatherSensitivityViewModelProvider,
      Provider<MultiPickViewModel<WeatherFactor>> weatherFactorsViewModelProvider,
      Provider<MultiPickViewModel<WeatherAlert>> weatherAlertViewModelProvider) {
    this.module = module;
    this.weatherSensitivityViewModelProvider = weatherSensitivityViewModelProvider;
    this.weatherFactorsViewModelProvider = weatherFactorsViewModelProvider;
    this.weatherAlertViewModelProvider = weatherAlertViewModelProvider;
  }

  @Override
  public MultiStageMultiPickViewModel<WeatherSensitivity, WeatherFactor, WeatherAlert> get() {
    // Arguments are evaluated left to right, so the sensitivity, factor and alert view models are
    // obtained in that order; an exception from an earlier provider means the later ones are never
    // asked.
    return provideWeatherSensitivityDualStageMultiPickViewModel(module, weatherSensitivityViewModelProvider.get(), weatherFactorsViewModelProvider.get(), weatherAlertViewModelProvider.get());
  }

  public static ApplicationModule_ProvideWeatherSensitivityDualStageMultiPickViewModelFactory create(
      ApplicationModule module,
      Provider<MultiPickViewModel<WeatherSensitivity>> weatherSensitivityViewModelProvider,
      Provider<MultiPickViewModel<WeatherFactor>> weatherFactorsViewModelProvider,
      Provider<MultiPickViewModel<WeatherAlert>> weatherAlertViewModelProvider) {
    return new ApplicationModule_ProvideWeatherSensitivityDualStageMultiPickViewModelFactory(module, weatherSensitivityViewModelProvider, weatherFactorsViewModelProvider, weatherAlertViewModelProvider);
  }

  public static MultiStageMultiPickViewModel<WeatherSensitivity, WeatherFactor, WeatherAlert> provideWeatherSensitivityDualStageMultiPickViewModel(
      ApplicationModule instance, MultiPickViewModel<WeatherSensitivity> weatherSensitivityViewModel, MultiPickViewModel<WeatherFactor> weatherFactorsViewModel, MultiPickViewModel<WeatherAlert> weatherAlertViewModel) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // users of this factory never receive a null view model.
    return Preconditions.checkNotNullFromProvides(instance.provideWeatherSensitivityDualStageMultiPickViewModel(weatherSensitivityViewModel, weatherFactorsViewModel, weatherAlertViewModel));
  }
}
