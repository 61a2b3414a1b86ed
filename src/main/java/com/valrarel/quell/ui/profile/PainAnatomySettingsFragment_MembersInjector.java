/*
 * Fills the onboarding step view controller and the "PainAnatomy"-qualified step view model of a
 * PainAnatomySettingsFragment from Dagger providers. injectMembers takes one instance from each
 * provider, controller first, and passes it to the static setters, which assign the fields
 * directly.
 */
package com.valrarel.quell.ui.profile;

import com.valrarel.quell.ui.onboarding.OnboardingStepViewController;
import com.valrarel.quell.ui.onboarding.OnboardingStepViewModel;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class PainAnatomySettingsFragment_MembersInjector implements MembersInjector<PainAnatomySettingsFragment> {
  private final Provider<OnboardingStepViewController> viewControllerProvider;

  /**
   * The provider's type carries no qualifier. The caller of create must supply the provider for
   * the "PainAnatomy" binding, because the compiler would accept any OnboardingStepViewModel here.
   */
  private final Provider<OnboardingStepViewModel> viewModelProvider;

  public PainAnatomySettingsFragment_MembersInjector(
      Provider<OnboardingStepViewController> viewControllerProvider,
      Provider<OnboardingStepViewModel> viewModelProvider) {
    this.viewControllerProvider = viewControllerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<PainAnatomySettingsFragment> create(
      Provider<OnboardingStepViewController> viewControllerProvider,
      Provider<OnboardingStepViewModel> viewModelProvider) {
    return new PainAnatomySettingsFragment_MembersInjector(viewControllerProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(PainAnatomySettingsFragment instance) {
    injectViewController(instance, viewControllerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewController(PainAnatomySettingsFragment instance,
      OnboardingStepViewController viewController) {
    instance.viewController = viewController;
  }

  /**
   * The qualifier matches the fragment's field annotation and names the binding the argument must
   * come from. The body is a plain assignment.
   */
  @Named("PainAnatomy")
  public static void injectViewModel(PainAnatomySettingsFragment instance,
      OnboardingStepViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
