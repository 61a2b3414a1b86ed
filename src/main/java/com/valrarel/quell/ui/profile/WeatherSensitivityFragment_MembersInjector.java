/*
 * Dagger members injector that fills the view controller and view model fields of a
 * WeatherSensitivityFragment. injectMembers asks each provider for one value, controller first and
 * then view model. It assigns them through static helpers that write the protected fields
 * directly, which works because this class sits in the fragment's package. create only wraps the
 * providers, and nothing is resolved until injectMembers runs.
 */
package com.valrarel.quell.ui.profile;

import com.valrarel.quell.profile.WeatherAlert;
import com.valrarel.quell.profile.WeatherFactor;
import com.valrarel.quell.profile.WeatherSensitivity;
import com.valrarel.quell.ui.multipick.MultiStageMultiPickViewController;
import com.valrarel.quell.ui.multipick.MultiStageMultiPickViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WeatherSensitivityFragment_MembersInjector
    implements MembersInjector<WeatherSensitivityFragment> {
  private final Provider<MultiStageMultiPickViewController> viewControllerProvider;

  /**
   * Uses the same three type arguments as the fragment's field, so the supplied view model matches
   * the stages the fragment expects.
   */
  private final Provider<
          MultiStageMultiPickViewModel<WeatherSensitivity, WeatherFactor, WeatherAlert>>
      viewModelProvider;

  public WeatherSensitivityFragment_MembersInjector(
      Provider<MultiStageMultiPickViewController> viewControllerProvider,
      Provider<MultiStageMultiPickViewModel<WeatherSensitivity, WeatherFactor, WeatherAlert>>
          viewModelProvider) {
    this.viewControllerProvider = viewControllerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<WeatherSensitivityFragment> create(
      Provider<MultiStageMultiPickViewController> viewControllerProvider,
      Provider<MultiStageMultiPickViewModel<WeatherSensitivity, WeatherFactor, WeatherAlert>>
          viewModelProvider) {
    return new WeatherSensitivityFragment_MembersInjector(viewControllerProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(WeatherSensitivityFragment instance) {
    // Each call resolves both providers again, so injecting the same fragment twice may replace
    // its fields with new instances.
    injectViewController(instance, viewControllerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * The static helpers let a single field be set without providers, for example when a caller
   * supplies its own view controller.
   */
  public static void injectViewController(
      WeatherSensitivityFragment instance, MultiStageMultiPickViewController viewController) {
    instance.viewController = viewController;
  }

  public static void injectViewModel(
      WeatherSensitivityFragment instance,
      MultiStageMultiPickViewModel<WeatherSensitivity, WeatherFactor, WeatherAlert> viewModel) {
    instance.viewModel = viewModel;
  }
}
