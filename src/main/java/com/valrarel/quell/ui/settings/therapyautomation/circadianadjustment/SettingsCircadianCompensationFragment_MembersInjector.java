/*
 * Fills the fragment's view model and view controller fields from two providers. injectMembers
 * asks each provider once per call, view model first. The static inject methods let a caller set
 * either field directly with an instance it already holds.
 */
package com.valrarel.quell.ui.settings.therapyautomation.circadianadjustment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsCircadianCompensationFragment_MembersInjector implements MembersInjector<SettingsCircadianCompensationFragment> {
  private final Provider<SettingsCircadianCompensationViewModel> viewModelProvider;

  private final Provider<SettingsCircadianCompensationViewController> viewControllerProvider;

  public SettingsCircadianCompensationFragment_MembersInjector(
      Provider<SettingsCircadianCompensationViewModel> viewModelProvider,
      Provider<SettingsCircadianCompensationViewController> viewControllerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.viewControllerProvider = viewControllerProvider;
  }

  public static MembersInjector<SettingsCircadianCompensationFragment> create(
      Provider<SettingsCircadianCompensationViewModel> viewModelProvider,
      Provider<SettingsCircadianCompensationViewController> viewControllerProvider) {
    return new SettingsCircadianCompensationFragment_MembersInjector(viewModelProvider, viewControllerProvider);
  }

  @Override
  public void injectMembers(SettingsCircadianCompensationFragment instance) {
    // Each call takes a new get() from the provider, so whether the fragment receives a shared or
    // a fresh object depends on that provider.
    injectViewModel(instance, viewModelProvider.get());
    injectViewController(instance, viewControllerProvider.get());
  }

  public static void injectViewModel(
      SettingsCircadianCompensationFragment instance,
      SettingsCircadianCompensationViewModel viewModel) {
    // Writes the field directly, which works only because the fragment's injected fields are not
    // private and this class is in the same package.
    instance.viewModel = viewModel;
  }

  public static void injectViewController(
      SettingsCircadianCompensationFragment instance,
      SettingsCircadianCompensationViewController viewController) {
    instance.viewController = viewController;
  }
}
