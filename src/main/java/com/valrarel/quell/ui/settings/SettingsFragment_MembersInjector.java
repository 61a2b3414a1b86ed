/*
 * Dagger MembersInjector that fills SettingsFragment's three injected fields from their Providers.
 * The static inject methods assign the fields directly, so those fields cannot be private.
 * injectMembers calls get() on every provider each time it runs. The order is view model, then
 * view controller, then main menu view model.
 */
package com.valrarel.quell.ui.settings;

import com.valrarel.quell.ui.mainmenu.MainMenuViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  /**
   * One provider per injected field; the constructor and create take them in the same order.
   */
  private final Provider<SettingsViewModel> settingsViewModelProvider;

  private final Provider<SettingsViewController> settingsViewControllerProvider;

  private final Provider<MainMenuViewModel> mainMenuViewModelProvider;

  public SettingsFragment_MembersInjector(
      Provider<SettingsViewModel> settingsViewModelProvider,
      Provider<SettingsViewController> settingsViewControllerProvider,
      Provider<MainMenuViewModel> mainMenuViewModelProvider) {
    this.settingsViewModelProvider = settingsViewModelProvider;
    this.settingsViewControllerProvider = settingsViewControllerProvider;
    this.mainMenuViewModelProvider = mainMenuViewModelProvider;
  }

  /**
   * Static creation entry point. It returns the instance through the MembersInjector interface and
   * keeps the argument order of the constructor.
   */
  public static MembersInjector<SettingsFragment> create(
      Provider<SettingsViewModel> settingsViewModelProvider,
      Provider<SettingsViewController> settingsViewControllerProvider,
      Provider<MainMenuViewModel> mainMenuViewModelProvider) {
    return new SettingsFragment_MembersInjector(settingsViewModelProvider, settingsViewControllerProvider, mainMenuViewModelProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // The three fields are set one after another with no checks between them, so a provider that
    // throws leaves the later fields unset.
    injectSettingsViewModel(instance, settingsViewModelProvider.get());
    injectSettingsViewController(instance, settingsViewControllerProvider.get());
    injectMainMenuViewModel(instance, mainMenuViewModelProvider.get());
  }

  /**
   * Plain field writes, so the same fragment can also be filled without a provider, for example
   * with a prepared view model.
   */
  public static void injectSettingsViewModel(SettingsFragment instance,
      SettingsViewModel settingsViewModel) {
    instance.settingsViewModel = settingsViewModel;
  }

  public static void injectSettingsViewController(SettingsFragment instance,
      SettingsViewController settingsViewController) {
    instance.settingsViewController = settingsViewController;
  }

  public static void injectMainMenuViewModel(SettingsFragment instance,
      MainMenuViewModel mainMenuViewModel) {
    instance.mainMenuViewModel = mainMenuViewModel;
  }
}
