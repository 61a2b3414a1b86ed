/*
 * Fills a DemographicDataFragment's two @Inject fields. injectMembers gets one instance from each
 * provider and assigns them through the static helpers, controller first, then view model. The
 * helpers assign the fields directly, so those fields must stay non-private and in this package.
 */
package com.valrarel.quell.ui.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DemographicDataFragment_MembersInjector implements MembersInjector<DemographicDataFragment> {
  private final Provider<DemographicDataViewController> viewControllerProvider;

  private final Provider<DemographicDataViewModel> viewModelProvider;

  public DemographicDataFragment_MembersInjector(
      Provider<DemographicDataViewController> viewControllerProvider,
      Provider<DemographicDataViewModel> viewModelProvider) {
    this.viewControllerProvider = viewControllerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<DemographicDataFragment> create(
      Provider<DemographicDataViewController> viewControllerProvider,
      Provider<DemographicDataViewModel> viewModelProvider) {
    return new DemographicDataFragment_MembersInjector(viewControllerProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(DemographicDataFragment instance) {
    // The providers are asked on every call; whether instances repeat across fragments depends on
    // their scope, which is set outside this class.
    injectViewController(instance, viewControllerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewController(
      DemographicDataFragment instance,
      DemographicDataViewController viewController) {
    instance.viewController = viewController;
  }

  public static void injectViewModel(
      DemographicDataFragment instance, DemographicDataViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
