/*
 * Fills the onboarding step view controller and the "PainCatastrophizing"-qualified step view
 * model of a PainCatastrophizingOnboardingFragment from Dagger providers. injectMembers takes one
 * instance from each provider, controller first, and hands it to the static setters, which write
 * the fields directly.
 */
package com.valrarel.quell.ui.profile;

import com.valrarel.quell.ui.onboarding.OnboardingStepViewController;
import com.valrarel.quell.ui.onboarding.OnboardingStepViewModel;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class PainCatastrophizingOnboardingFragment_MembersInjector implements MembersInjector<PainCatastrophizingOnboardingFragment> {
  private final Provider<OnboardingStepViewController> viewControllerProvider;

  /**
   * The qualifier is not part of this Provider type. Whoever calls create must pass the provider
   * for the "PainCatastrophizing" binding, since any OnboardingStepViewModel provider would
   * type-check.
   */
  private final Provider<OnboardingStepViewModel> viewModelProvider;

  public PainCatastrophizingOnboardingFragment_MembersInjector(
      Provider<OnboardingStepViewController> viewControllerProvider,
      Provider<OnboardingStepViewModel> viewModelProvider) {
    this.viewControllerProvider = viewControllerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<PainCatastrophizingOnboardingFragment> create(
      Provider<OnboardingStepViewController> viewControllerProvider,
      Provider<OnboardingStepViewModel> viewModelProvider) {
    return new PainCatastrophizingOnboardingFragment_MembersInjector(viewControllerProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(PainCatastrophizingOnboardingFragment instance) {
    injectViewController(instance, viewControllerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewController(PainCatastrophizingOnboardingFragment instance,
      OnboardingStepViewController viewController) {
    instance.viewController = viewController;
  }

  /**
   * The annotation mirrors the qualifier on the fragment field and names where the value must come
   * from. The method only assigns it.
   */
  @Named("PainCatastrophizing")
  public static void injectViewModel(PainCatastrophizingOnboardingFragment instance,
      OnboardingStepViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
