/*
 * Dagger members injector for SettingsAccountInfoFragment. injectMembers takes one value from each
 * provider and writes it straight into the fragment's @Inject fields, first the view model and
 * then the view controller.
 */
package com.valrarel.quell.ui.settings.account;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsAccountInfoFragment_MembersInjector
    implements MembersInjector<SettingsAccountInfoFragment> {
  /**
   * Asked once for each injectMembers call, so scoping decides whether fragments share a view
   * model.
   */
  private final Provider<SettingsAccountInfoViewModel> viewModelProvider;

  private final Provider<SettingsAccountInfoViewController> viewControllerProvider;

  public SettingsAccountInfoFragment_MembersInjector(
      Provider<SettingsAccountInfoViewModel> viewModelProvider,
      Provider<SettingsAccountInfoViewController> viewControllerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.viewControllerProvider = viewControllerProvider;
  }

  public static MembersInjector<SettingsAccountInfoFragment> create(
      Provider<SettingsAccountInfoViewModel> viewModelProvider,
      Provider<SettingsAccountInfoViewController> viewControllerProvider) {
    return new SettingsAccountInfoFragment_MembersInjector(viewModelProvider, viewControllerProvider);
  }

  @Override
  public void injectMembers(SettingsAccountInfoFragment instance) {
    // Each call fetches new values from the providers and overwrites whatever the fields held
    // before.
    injectViewModel(instance, viewModelProvider.get());
    injectViewController(instance, viewControllerProvider.get());
  }

  public static void injectViewModel(
      SettingsAccountInfoFragment instance, SettingsAccountInfoViewModel viewModel) {
    // A direct field assignment, which compiles only because the fragment's field is not private
    // and shares this package.
    instance.viewModel = viewModel;
  }

  public static void injectViewController(
      SettingsAccountInfoFragment instance, SettingsAccountInfoViewController viewController) {
    instance.viewController = viewController;
  }
}
