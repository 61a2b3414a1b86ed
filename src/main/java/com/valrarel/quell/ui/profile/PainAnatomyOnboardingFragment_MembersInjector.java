/*
 * Fills the onboarding step view controller and the "PainAnatomy"-qualified step view model of a
 * PainAnatomyOnboardingFragment from Dagger providers. injectMembers takes one instance from each
 * provider, controller first, and passes it to the static setters. The setters write the
 * fragment's package-visible fields directly.
 */
package com.valrarel.quell.ui.profile;

import com.valrarel.quell.ui.onboarding.OnboardingStepViewController;
import com.valrarel.quell.ui.onboarding.OnboardingStepViewModel;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class PainAnatomyOnboardingFragment_MembersInjector implements MembersInjector<PainAnatomyOnboardingFragment> {
  private final Provider<OnboardingStepViewController> viewControllerProvider;

  private final Provider<OnboardingStepViewModel> viewModelProvider;

  public PainAnatomyOnboardingFragment_MembersInjector(
      Provider<OnboardingStepViewController> viewControllerProvider,
      Provider<OnboardingStepViewModel> viewModelProvider) {
    this.viewControllerProvider = viewControllerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<PainAnatomyOnboardingFragment> create(
      Provider<OnboardingStepViewController> viewControllerProvider,
      Provider<OnboardingStepViewModel> viewModelProvider) {
    return new PainAnatomyOnboardingFragment_MembersInjector(viewControllerProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(PainAnatomyOnboardingFragment instance) {
    injectViewController(instance, viewControllerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewController(PainAnatomyOnboardingFragment instance,
      OnboardingStepViewController viewController) {
    instance.viewController = viewController;
  }

  /**
   * The qualifier repeats the one on the fragment field and records which binding the value must
   * come from. The method itself only assigns.
   */
  @Named("PainAnatomy")
  public static void injectViewModel(PainAnatomyOnboardingFragment instance,
      OnboardingStepViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
