/*
 * Fills DeviceFragment's two package-visible @Inject fields from providers. injectMembers takes a
 * value from each provider, assigning the model first and then the controller. The static inject
 * methods do the assignment alone; they work only from this package because the fields are not
 * public.
 */
package com.valrarel.quell.ui.support.device;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DeviceFragment_MembersInjector implements MembersInjector<DeviceFragment> {
  private final Provider<DeviceViewModel> deviceViewModelProvider;

  private final Provider<DeviceViewController> deviceViewControllerProvider;

  public DeviceFragment_MembersInjector(
      Provider<DeviceViewModel> deviceViewModelProvider,
      Provider<DeviceViewController> deviceViewControllerProvider) {
    this.deviceViewModelProvider = deviceViewModelProvider;
    this.deviceViewControllerProvider = deviceViewControllerProvider;
  }

  public static MembersInjector<DeviceFragment> create(
      Provider<DeviceViewModel> deviceViewModelProvider,
      Provider<DeviceViewController> deviceViewControllerProvider) {
    return new DeviceFragment_MembersInjector(deviceViewModelProvider, deviceViewControllerProvider);
  }

  @Override
  public void injectMembers(DeviceFragment instance) {
    // get() is called on each injectMembers call, so injecting the same fragment twice replaces
    // both fields with whatever the providers return then.
    injectDeviceViewModel(instance, deviceViewModelProvider.get());
    injectDeviceViewController(instance, deviceViewControllerProvider.get());
  }

  public static void injectDeviceViewModel(
      DeviceFragment instance, DeviceViewModel deviceViewModel) {
    instance.deviceViewModel = deviceViewModel;
  }

  public static void injectDeviceViewController(
      DeviceFragment instance, DeviceViewController deviceViewController) {
    instance.deviceViewController = deviceViewController;
  }
}
