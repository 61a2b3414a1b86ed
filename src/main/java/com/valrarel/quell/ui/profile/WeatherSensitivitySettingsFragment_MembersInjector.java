/*
 * Sets the two injected fields of WeatherSensitivitySettingsFragment from the providers given at
 * creation. injectMembers resolves each provider at call time, the view controller first and then
 * the view model, and writes the results straight into the fragment's fields. The static inject
 * methods set one field without needing an instance of this class. Those direct assignments work
 * only because the target fields are not private and share this package.
 */
package com.valrarel.quell.ui.profile;

import com.valrarel.quell.ui.onboarding.OnboardingStepViewController;
import com.valrarel.quell.ui.onboarding.OnboardingStepViewModel;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class WeatherSensitivitySettingsFragment_MembersInjector implements MembersInjector<WeatherSensitivitySettingsFragment> {
  private final Provider<OnboardingStepViewController> viewControllerProvider;

  private final Provider<OnboardingStepViewModel> viewModelProvider;

  public WeatherSensitivitySettingsFragment_MembersInjector(
      Provider<OnboardingStepViewController> viewControllerProvider,
      Provider<OnboardingStepViewModel> viewModelProvider) {
    this.viewControllerProvider = viewControllerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<WeatherSensitivitySettingsFragment> create(
      Provider<OnboardingStepViewController> viewControllerProvider,
      Provider<OnboardingStepViewModel> viewModelProvider) {
    return new WeatherSensitivitySettingsFragment_MembersInjector(viewControllerProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(WeatherSensitivitySettingsFragment instance) {
    // Each call asks the providers anew; whether the fragment gets a shared or a fresh object
    // depends on how each provider is bound.
    injectViewController(instance, viewControllerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewController(WeatherSensitivitySettingsFragment instance,
      OnboardingStepViewController viewController) {
    instance.viewController = viewController;
  }

  /**
   * The qualifier repeats the one on the fragment's field, so this method is tied to the view
   * model bound under "WeatherSensitivity".
   */
  @Named("WeatherSensitivity")
  public static void injectViewModel(WeatherSensitivitySettingsFragment instance,
      OnboardingStepViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
