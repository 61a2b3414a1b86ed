/*
 * Dagger members injector for the notification settings fragment. It holds two providers and, on
 * injectMembers, writes one value from each into the fragment's package-private fields. It shares
 * the fragment's package so those fields are reachable.
 */
package com.valrarel.quell.ui.settings.notifications;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsNotificationsFragment_MembersInjector
    implements MembersInjector<SettingsNotificationsFragment> {
  /**
   * Held unresolved, so each injectMembers call asks the provider again; whether that yields a new
   * or shared instance depends on the provider's binding.
   */
  private final Provider<SettingsNotificationsViewModel> viewModelProvider;

  private final Provider<SettingsNotificationsViewController> viewControllerProvider;

  public SettingsNotificationsFragment_MembersInjector(
      Provider<SettingsNotificationsViewModel> viewModelProvider,
      Provider<SettingsNotificationsViewController> viewControllerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.viewControllerProvider = viewControllerProvider;
  }

  /**
   * Static entry point that component code uses in place of calling the constructor.
   */
  public static MembersInjector<SettingsNotificationsFragment> create(
      Provider<SettingsNotificationsViewModel> viewModelProvider,
      Provider<SettingsNotificationsViewController> viewControllerProvider) {
    return new SettingsNotificationsFragment_MembersInjector(
        viewModelProvider, viewControllerProvider);
  }

  @Override
  public void injectMembers(SettingsNotificationsFragment instance) {
    // The view model is set first, then the controller; each setter only assigns a field, so
    // neither depends on the other.
    injectViewModel(instance, viewModelProvider.get());
    injectViewController(instance, viewControllerProvider.get());
  }

  /**
   * Static setters let component code assign a single field directly without first building an
   * injector.
   */
  public static void injectViewModel(
      SettingsNotificationsFragment instance, SettingsNotificationsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectViewController(
      SettingsNotificationsFragment instance,
      SettingsNotificationsViewController viewController) {
    instance.viewController = viewController;
  }
}
