/*
 * Dagger MembersInjector for SettingsPairingFragment. It takes a Provider for the view model and
 * one for the view controller. injectMembers asks each provider for a fresh value on every call
 * and writes it straight into the fragment's package-visible fields, view model first.
 */
package com.valrarel.quell.ui.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsPairingFragment_MembersInjector implements MembersInjector<SettingsPairingFragment> {
  private final Provider<SettingsPairingViewModel> settingsPairingViewModelProvider;

  private final Provider<SettingsPairingViewController> settingsPairingViewControllerProvider;

  /**
   * The argument order, view model then controller, must match create and the order used by
   * injectMembers.
   */
  public SettingsPairingFragment_MembersInjector(
      Provider<SettingsPairingViewModel> settingsPairingViewModelProvider,
      Provider<SettingsPairingViewController> settingsPairingViewControllerProvider) {
    this.settingsPairingViewModelProvider = settingsPairingViewModelProvider;
    this.settingsPairingViewControllerProvider = settingsPairingViewControllerProvider;
  }

  /**
   * Static entry point that returns the injector typed as the MembersInjector interface.
   */
  public static MembersInjector<SettingsPairingFragment> create(
      Provider<SettingsPairingViewModel> settingsPairingViewModelProvider,
      Provider<SettingsPairingViewController> settingsPairingViewControllerProvider) {
    return new SettingsPairingFragment_MembersInjector(settingsPairingViewModelProvider, settingsPairingViewControllerProvider);
  }

  @Override
  public void injectMembers(SettingsPairingFragment instance) {
    // Each call pulls new values from both providers, so injecting twice can hand the fragment
    // different instances if the providers are unscoped.
    injectSettingsPairingViewModel(instance, settingsPairingViewModelProvider.get());
    injectSettingsPairingViewController(instance, settingsPairingViewControllerProvider.get());
  }

  /**
   * Direct field assignment; it needs the fragment's field to be at least package-visible.
   */
  public static void injectSettingsPairingViewModel(SettingsPairingFragment instance,
      SettingsPairingViewModel settingsPairingViewModel) {
    instance.settingsPairingViewModel = settingsPairingViewModel;
  }

  public static void injectSettingsPairingViewController(SettingsPairingFragment instance,
      SettingsPairingViewController settingsPairingViewController) {
    instance.settingsPairingViewController = settingsPairingViewController;
  }
}
