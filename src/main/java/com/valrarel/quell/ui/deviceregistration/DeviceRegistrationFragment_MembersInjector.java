/*
 * Fills the view controller and view model fields of a DeviceRegistrationFragment from Dagger
 * providers. Construction only keeps the providers, and values are fetched when injectMembers
 * runs. The two static inject methods are single field assignments that can also be used on their
 * own with a ready value.
 */
package com.valrarel.quell.ui.deviceregistration;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceRegistrationFragment_MembersInjector
    implements MembersInjector<DeviceRegistrationFragment> {
  private final Provider<DeviceRegistrationViewController> viewControllerProvider;

  private final Provider<DeviceRegistrationViewModel> viewModelProvider;

  public DeviceRegistrationFragment_MembersInjector(
      Provider<DeviceRegistrationViewController> viewControllerProvider,
      Provider<DeviceRegistrationViewModel> viewModelProvider) {
    this.viewControllerProvider = viewControllerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<DeviceRegistrationFragment> create(
      Provider<DeviceRegistrationViewController> viewControllerProvider,
      Provider<DeviceRegistrationViewModel> viewModelProvider) {
    return new DeviceRegistrationFragment_MembersInjector(viewControllerProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(DeviceRegistrationFragment instance) {
    // The controller is set before the view model; both must be in place before onCreateView,
    // which binds the layout with them.
    injectViewController(instance, viewControllerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewController(DeviceRegistrationFragment instance,
      DeviceRegistrationViewController viewController) {
    instance.viewController = viewController;
  }

  public static void injectViewModel(DeviceRegistrationFragment instance,
      DeviceRegistrationViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
