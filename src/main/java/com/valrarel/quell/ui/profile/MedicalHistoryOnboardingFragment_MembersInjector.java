/*
 * Supplies MedicalHistoryOnboardingFragment with its step controller and its MedicalHistory-named
 * step view model. The providers are captured by the constructor or through create. injectMembers
 * pulls one value from each provider and assigns it through the public static setters, which write
 * the package-private fields directly.
 */
package com.valrarel.quell.ui.profile;

import com.valrarel.quell.ui.onboarding.OnboardingStepViewController;
import com.valrarel.quell.ui.onboarding.OnboardingStepViewModel;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class MedicalHistoryOnboardingFragment_MembersInjector
    implements MembersInjector<MedicalHistoryOnboardingFragment> {
  private final Provider<OnboardingStepViewController> viewControllerProvider;

  private final Provider<OnboardingStepViewModel> viewModelProvider;

  public MedicalHistoryOnboardingFragment_MembersInjector(
      Provider<OnboardingStepViewController> viewControllerProvider,
      Provider<OnboardingStepViewModel> viewModelProvider) {
    this.viewControllerProvider = viewControllerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<MedicalHistoryOnboardingFragment> create(
      Provider<OnboardingStepViewController> viewControllerProvider,
      Provider<OnboardingStepViewModel> viewModelProvider) {
    return new MedicalHistoryOnboardingFragment_MembersInjector(
        viewControllerProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(final MedicalHistoryOnboardingFragment instance) {
    // Both providers are read on every call, so injecting a second fragment asks them again rather
    // than reusing these values.
    injectViewController(instance, viewControllerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewController(
      MedicalHistoryOnboardingFragment instance, OnboardingStepViewController viewController) {
    instance.viewController = viewController;
  }

  /**
   * Carries the MedicalHistory qualifier so that the setter matches the field's named binding.
   */
  @Named("MedicalHistory")
  public static void injectViewModel(
      MedicalHistoryOnboardingFragment instance, OnboardingStepViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
