/*
 * Dagger members injector for the onboarding step fragment, setting its view controller and its
 * named view model. injectMembers takes one value from each provider, controller first, and hands
 * them to static helpers. Those helpers assign the package-private fields directly, which is why
 * this class shares the fragment's package.
 */
package com.valrarel.quell.ui.profile;

import com.valrarel.quell.ui.onboarding.OnboardingStepViewController;
import com.valrarel.quell.ui.onboarding.OnboardingStepViewModel;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class WeatherSensitivityOnboardingFragment_MembersInjector
    implements MembersInjector<WeatherSensitivityOnboardingFragment> {
  private final Provider<OnboardingStepViewController> viewControllerProvider;

  private final Provider<OnboardingStepViewModel> viewModelProvider;

  public WeatherSensitivityOnboardingFragment_MembersInjector(
      Provider<OnboardingStepViewController> viewControllerProvider,
      Provider<OnboardingStepViewModel> viewModelProvider) {
    this.viewControllerProvider = viewControllerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<WeatherSensitivityOnboardingFragment> create(
      Provider<OnboardingStepViewController> viewControllerProvider,
      Provider<OnboardingStepViewModel> viewModelProvider) {
    return new WeatherSensitivityOnboardingFragment_MembersInjector(
        viewControllerProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(WeatherSensitivityOnboardingFragment instance) {
    // Both providers are asked again on every call, so a repeated injection may install new
    // controller and view model instances.
    injectViewController(instance, viewControllerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewController(
      WeatherSensitivityOnboardingFragment instance,
      OnboardingStepViewController viewController) {
    instance.viewController = viewController;
  }

  /**
   * Carries the same WeatherSensitivity qualifier as the fragment's field. The assignment itself
   * does not check it, so the provider given to this injector must already be the matching
   * binding.
   */
  @Named("WeatherSensitivity")
  public static void injectViewModel(
      WeatherSensitivityOnboardingFragment instance, OnboardingStepViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
