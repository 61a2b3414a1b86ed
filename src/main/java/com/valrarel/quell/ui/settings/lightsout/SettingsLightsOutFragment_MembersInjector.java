/*
 * Sets the two injected fields of SettingsLightsOutFragment through Dagger's MembersInjector
 * interface. create wraps the providers, and injectMembers pulls one value from each and writes it
 * through the static setters. The setters work because the fragment's fields are package-private
 * and this class is in the same package.
 */
package com.valrarel.quell.ui.settings.lightsout;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsLightsOutFragment_MembersInjector implements MembersInjector<SettingsLightsOutFragment> {
  private final Provider<SettingsLightsOutViewModel> viewModelProvider;

  private final Provider<SettingsLightsOutViewController> viewControllerProvider;

  public SettingsLightsOutFragment_MembersInjector(
      Provider<SettingsLightsOutViewModel> viewModelProvider,
      Provider<SettingsLightsOutViewController> viewControllerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.viewControllerProvider = viewControllerProvider;
  }

  public static MembersInjector<SettingsLightsOutFragment> create(
      Provider<SettingsLightsOutViewModel> viewModelProvider,
      Provider<SettingsLightsOutViewController> viewControllerProvider) {
    return new SettingsLightsOutFragment_MembersInjector(
        viewModelProvider, viewControllerProvider);
  }

  @Override
  public void injectMembers(SettingsLightsOutFragment instance) {
    // Each call asks the providers again, so whether fragments share these instances depends on
    // the providers' scope.
    injectViewModel(instance, viewModelProvider.get());
    injectViewController(instance, viewControllerProvider.get());
  }

  public static void injectViewModel(
      SettingsLightsOutFragment instance, SettingsLightsOutViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectViewController(
      SettingsLightsOutFragment instance,
      SettingsLightsOutViewController viewController) {
    instance.viewController = viewController;
  }
}
