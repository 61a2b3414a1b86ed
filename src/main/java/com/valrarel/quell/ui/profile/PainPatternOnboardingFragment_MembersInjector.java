/*
 * Dagger members injector for PainPatternOnboardingFragment: injectMembers asks each provider once
 * and assigns the step controller and then the view model into the fragment's package-visible
 * fields.
 */
package com.valrarel.quell.ui.profile;

import com.valrarel.quell.ui.onboarding.OnboardingStepViewController;
import com.valrarel.quell.ui.onboarding.OnboardingStepViewModel;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class PainPatternOnboardingFragment_MembersInjector implements MembersInjector<PainPatternOnboardingFragment> {
  private final Provider<OnboardingStepViewController> viewControllerProvider;

  /**
   * Supplies the step view model; the type carries no qualifier, so the caller of create must pass
   * the provider bound under "PainPattern".
   */
  private final Provider<OnboardingStepViewModel> viewModelProvider;

  public PainPatternOnboardingFragment_MembersInjector(
      Provider<OnboardingStepViewController> viewControllerProvider,
      Provider<OnboardingStepViewModel> viewModelProvider) {
    this.viewControllerProvider = viewControllerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<PainPatternOnboardingFragment> create(
      Provider<OnboardingStepViewController> viewControllerProvider,
      Provider<OnboardingStepViewModel> viewModelProvider) {
    return new PainPatternOnboardingFragment_MembersInjector(viewControllerProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(PainPatternOnboardingFragment instance) {
    injectViewController(instance, viewControllerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewController(PainPatternOnboardingFragment instance,
      OnboardingStepViewController viewController) {
    instance.viewController = viewController;
  }

  @Named("PainPattern")
  public static void injectViewModel(PainPatternOnboardingFragment instance,
      OnboardingStepViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
