/*
 * Fills the fragment's two injected fields from the providers it was built with. injectMembers
 * asks each provider for a value on every call, so whether instances are shared depends on the
 * bindings behind those providers. The static inject methods set one field each, so a caller can
 * also inject a single member by hand.
 */
package com.valrarel.quell.ui.settings.therapyautomation.normalizedtherapy;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsNormalizedTherapyFragment_MembersInjector implements MembersInjector<SettingsNormalizedTherapyFragment> {
  private final Provider<SettingsNormalizedTherapyViewModel> viewModelProvider;

  private final Provider<SettingsNormalizedTherapyViewController> viewControllerProvider;

  public SettingsNormalizedTherapyFragment_MembersInjector(
      Provider<SettingsNormalizedTherapyViewModel> viewModelProvider,
      Provider<SettingsNormalizedTherapyViewController> viewControllerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.viewControllerProvider = viewControllerProvider;
  }

  public static MembersInjector<SettingsNormalizedTherapyFragment> create(
      Provider<SettingsNormalizedTherapyViewModel> viewModelProvider,
      Provider<SettingsNormalizedTherapyViewController> viewControllerProvider) {
    return new SettingsNormalizedTherapyFragment_MembersInjector(
        viewModelProvider, viewControllerProvider);
  }

  @Override
  public void injectMembers(SettingsNormalizedTherapyFragment instance) {
    // The view model is fetched before the view controller, but neither field depends on the other
    // at injection time.
    injectViewModel(instance, viewModelProvider.get());
    injectViewController(instance, viewControllerProvider.get());
  }

  public static void injectViewModel(
      SettingsNormalizedTherapyFragment instance, SettingsNormalizedTherapyViewModel viewModel) {
    // The fields are package-private, so this class only compiles from the fragment's own package.
    instance.viewModel = viewModel;
  }

  public static void injectViewController(
      SettingsNormalizedTherapyFragment instance, SettingsNormalizedTherapyViewController viewController) {
    instance.viewController = viewController;
  }
}
