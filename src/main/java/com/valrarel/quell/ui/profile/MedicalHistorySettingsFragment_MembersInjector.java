/*
 * Injects MedicalHistorySettingsFragment with a step controller and the MedicalHistory-named step
 * view model. It holds one provider per field. injectMembers takes a value from each in turn and
 * passes it to a static setter that assigns the fragment field. Because the fields are
 * package-private, the injector has to stay in the fragment's package.
 */
package com.valrarel.quell.ui.profile;

import com.valrarel.quell.ui.onboarding.OnboardingStepViewController;
import com.valrarel.quell.ui.onboarding.OnboardingStepViewModel;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class MedicalHistorySettingsFragment_MembersInjector
    implements MembersInjector<MedicalHistorySettingsFragment> {
  private final Provider<OnboardingStepViewController> viewControllerProvider;

  private final Provider<OnboardingStepViewModel> viewModelProvider;

  public MedicalHistorySettingsFragment_MembersInjector(
      Provider<OnboardingStepViewController> viewControllerProvider,
      Provider<OnboardingStepViewModel> viewModelProvider) {
    this.viewControllerProvider = viewControllerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<MedicalHistorySettingsFragment> create(
      Provider<OnboardingStepViewController> viewControllerProvider,
      Provider<OnboardingStepViewModel> viewModelProvider) {
    return new MedicalHistorySettingsFragment_MembersInjector(
        viewControllerProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(final MedicalHistorySettingsFragment instance) {
    // Controller first, then view model. Each provider is asked once per injected fragment.
    injectViewController(instance, viewControllerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewController(
      MedicalHistorySettingsFragment instance, OnboardingStepViewController viewController) {
    instance.viewController = viewController;
  }

  @Named("MedicalHistory")
  public static void injectViewModel(
      MedicalHistorySettingsFragment instance, OnboardingStepViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
