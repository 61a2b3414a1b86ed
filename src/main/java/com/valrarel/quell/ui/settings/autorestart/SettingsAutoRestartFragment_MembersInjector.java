/*
 * Fills the fragment's two injected fields: injectMembers pulls one value from each provider and
 * writes it through the static setters, view model first, then view controller. The static setters
 * assign the package-private fields directly, which is why this class sits in the fragment's
 * package.
 */
package com.valrarel.quell.ui.settings.autorestart;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsAutoRestartFragment_MembersInjector
    implements MembersInjector<SettingsAutoRestartFragment> {

  private final Provider<SettingsAutoRestartViewModel> viewModelProvider;

  private final Provider<SettingsAutoRestartViewController> viewControllerProvider;

  public SettingsAutoRestartFragment_MembersInjector(
      Provider<SettingsAutoRestartViewModel> viewModelProvider,
      Provider<SettingsAutoRestartViewController> viewControllerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.viewControllerProvider = viewControllerProvider;
  }

  public static MembersInjector<SettingsAutoRestartFragment> create(
      Provider<SettingsAutoRestartViewModel> viewModelProvider,
      Provider<SettingsAutoRestartViewController> viewControllerProvider) {
    return new SettingsAutoRestartFragment_MembersInjector(
        viewModelProvider, viewControllerProvider);
  }

  @Override
  public void injectMembers(SettingsAutoRestartFragment instance) {
    // Each call asks the providers again, so whether the fragment gets a shared or a fresh object
    // depends on how the providers are scoped.
    injectViewModel(instance, viewModelProvider.get());
    injectViewController(instance, viewControllerProvider.get());
  }

  public static void injectViewModel(
      SettingsAutoRestartFragment instance, SettingsAutoRestartViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectViewController(
      SettingsAutoRestartFragment instance, SettingsAutoRestartViewController viewController) {
    instance.viewController = viewController;
  }
}
