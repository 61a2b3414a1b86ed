/*
 * Fills a PainFrequencyOnboardingFragment's step controller and named step view model from two
 * providers. injectMembers asks each provider for a value and passes it to a static setter that
 * assigns the matching field. The setters also work alone with a ready value.
 */
package com.valrarel.quell.ui.profile;

import com.valrarel.quell.ui.onboarding.OnboardingStepViewController;
import com.valrarel.quell.ui.onboarding.OnboardingStepViewModel;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class PainFrequencyOnboardingFragment_MembersInjector implements MembersInjector<PainFrequencyOnboardingFragment> {
  private final Provider<OnboardingStepViewController> viewControllerProvider;

  private final Provider<OnboardingStepViewModel> viewModelProvider;

  /**
   * Stores the providers. Values are requested only when injectMembers runs, and again on every
   * call.
   */
  public PainFrequencyOnboardingFragment_MembersInjector(Provider<OnboardingStepViewController> viewControllerProvider, Provider<OnboardingStepViewModel> viewModelProvider) {
    this.viewControllerProvider = viewControllerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<PainFrequencyOnboardingFragment> create(Provider<OnboardingStepViewController> viewControllerProvider, Provider<OnboardingStepViewModel> viewModelProvider) {
    return new PainFrequencyOnboardingFragment_MembersInjector(viewControllerProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(PainFrequencyOnboardingFragment instance) {
    // The controller is set before the view model, and a null from a provider is assigned
    // unchanged.
    injectViewController(instance, viewControllerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewController(PainFrequencyOnboardingFragment instance,
      OnboardingStepViewController viewController) {
    instance.viewController = viewController;
  }

  /**
   * The PainFrequency name selects the step view model for this fragment. The pain-duration step
   * shares the OnboardingStepViewModel type under its own name.
   */
  @Named("PainFrequency")
  public static void injectViewModel(PainFrequencyOnboardingFragment instance,
      OnboardingStepViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
