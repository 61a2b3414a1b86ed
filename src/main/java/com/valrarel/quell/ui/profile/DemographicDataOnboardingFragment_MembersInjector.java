/*
 * Fills the two injectable fields of a DemographicDataOnboardingFragment. injectMembers calls
 * get() on the controller provider and then on the view-model provider, assigning each result
 * directly to the fragment's package-visible field. The static inject methods do the same
 * assignment with a value already in hand, and create() builds an injector from a pair of
 * providers.
 */
package com.valrarel.quell.ui.profile;

import com.valrarel.quell.ui.onboarding.OnboardingStepViewController;
import com.valrarel.quell.ui.onboarding.OnboardingStepViewModel;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class DemographicDataOnboardingFragment_MembersInjector
    implements MembersInjector<DemographicDataOnboardingFragment> {
  private final Provider<OnboardingStepViewController> viewControllerProvider;

  private final Provider<OnboardingStepViewModel> viewModelProvider;

  public DemographicDataOnboardingFragment_MembersInjector(
      Provider<OnboardingStepViewController> viewControllerProvider,
      Provider<OnboardingStepViewModel> viewModelProvider) {
    this.viewControllerProvider = viewControllerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<DemographicDataOnboardingFragment> create(
      Provider<OnboardingStepViewController> viewControllerProvider,
      Provider<OnboardingStepViewModel> viewModelProvider) {
    return new DemographicDataOnboardingFragment_MembersInjector(
        viewControllerProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(DemographicDataOnboardingFragment instance) {
    injectViewController(instance, viewControllerProvider.get());
    // Both providers are queried on every call, so injecting the same fragment twice overwrites
    // both fields.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewController(
      DemographicDataOnboardingFragment instance,
      OnboardingStepViewController viewController) {
    instance.viewController = viewController;
  }

  /**
   * The qualifier matches the one on the fragment's field, tying this value to the
   * DemographicData-named view model binding.
   */
  @Named("DemographicData")
  public static void injectViewModel(
      DemographicDataOnboardingFragment instance,
      OnboardingStepViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
