/*
 * Fills a PainDurationOnboardingFragment's step controller and named step view model from two
 * providers. injectMembers takes a value from each provider and hands it to a static setter that
 * assigns the fragment's field. The setters can also be called alone with a value.
 */
package com.valrarel.quell.ui.profile;

import com.valrarel.quell.ui.onboarding.OnboardingStepViewController;
import com.valrarel.quell.ui.onboarding.OnboardingStepViewModel;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class PainDurationOnboardingFragment_MembersInjector implements MembersInjector<PainDurationOnboardingFragment> {
  private final Provider<OnboardingStepViewController> viewControllerProvider;

  private final Provider<OnboardingStepViewModel> viewModelProvider;

  /**
   * Stores the providers without calling them. Every injectMembers call requests fresh values from
   * them.
   */
  public PainDurationOnboardingFragment_MembersInjector(Provider<OnboardingStepViewController> viewControllerProvider, Provider<OnboardingStepViewModel> viewModelProvider) {
    this.viewControllerProvider = viewControllerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<PainDurationOnboardingFragment> create(Provider<OnboardingStepViewController> viewControllerProvider, Provider<OnboardingStepViewModel> viewModelProvider) {
    return new PainDurationOnboardingFragment_MembersInjector(viewControllerProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(PainDurationOnboardingFragment instance) {
    // The controller is assigned before the view model. A null from either provider is stored as
    // is.
    injectViewController(instance, viewControllerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewController(PainDurationOnboardingFragment instance,
      OnboardingStepViewController viewController) {
    instance.viewController = viewController;
  }

  /**
   * The PainDuration name picks out which OnboardingStepViewModel belongs here. The PainFrequency
   * step uses the same type under a different name, so the type alone would not tell the two
   * apart.
   */
  @Named("PainDuration")
  public static void injectViewModel(PainDurationOnboardingFragment instance,
      OnboardingStepViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
