/*
 * Fills the two injected fields of SettingsEnvironmentFragment. injectMembers asks each Provider
 * for a value on every call, the view controller before the view model. It stores them through the
 * static inject methods, which write the fragment's fields directly.
 */
package com.valrarel.quell.ui.settings.environment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsEnvironmentFragment_MembersInjector
    implements MembersInjector<SettingsEnvironmentFragment> {
  private final Provider<SettingsEnvironmentViewController> viewControllerProvider;

  private final Provider<SettingsEnvironmentViewModel> viewModelProvider;

  public SettingsEnvironmentFragment_MembersInjector(
      Provider<SettingsEnvironmentViewController> viewControllerProvider,
      Provider<SettingsEnvironmentViewModel> viewModelProvider) {
    this.viewControllerProvider = viewControllerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SettingsEnvironmentFragment> create(
      Provider<SettingsEnvironmentViewController> viewControllerProvider,
      Provider<SettingsEnvironmentViewModel> viewModelProvider) {
    return new SettingsEnvironmentFragment_MembersInjector(viewControllerProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(SettingsEnvironmentFragment instance) {
    // The get() calls happen once per injection, so the providers' own scoping decides whether
    // fragments share instances.
    injectViewController(instance, viewControllerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewController(
      SettingsEnvironmentFragment instance,
      SettingsEnvironmentViewController viewController) {
    // A direct field write, which only works because the fragment's fields are not private.
    instance.viewController = viewController;
  }

  public static void injectViewModel(
      SettingsEnvironmentFragment instance,
      SettingsEnvironmentViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
