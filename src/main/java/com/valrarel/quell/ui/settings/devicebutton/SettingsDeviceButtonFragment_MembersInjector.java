/*
 * Fills the fragment's two injected fields. On each injectMembers call it takes one value from
 * each provider and assigns it through the static helpers, which write the package-private fields
 * directly. Whether the same model or controller instance comes back on later calls depends on the
 * providers, not on this class.
 */
package com.valrarel.quell.ui.settings.devicebutton;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsDeviceButtonFragment_MembersInjector
    implements MembersInjector<SettingsDeviceButtonFragment> {
  private final Provider<SettingsDeviceButtonViewModel> viewModelProvider;

  private final Provider<SettingsDeviceButtonViewController> viewControllerProvider;

  public SettingsDeviceButtonFragment_MembersInjector(
      Provider<SettingsDeviceButtonViewModel> viewModelProvider,
      Provider<SettingsDeviceButtonViewController> viewControllerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.viewControllerProvider = viewControllerProvider;
  }

  public static MembersInjector<SettingsDeviceButtonFragment> create(
      Provider<SettingsDeviceButtonViewModel> viewModelProvider,
      Provider<SettingsDeviceButtonViewController> viewControllerProvider) {
    return new SettingsDeviceButtonFragment_MembersInjector(viewModelProvider, viewControllerProvider);
  }

  @Override
  public void injectMembers(SettingsDeviceButtonFragment instance) {
    // The view model is fetched and assigned first, then the controller; neither assignment checks
    // for null.
    injectViewModel(instance, viewModelProvider.get());
    injectViewController(instance, viewControllerProvider.get());
  }

  /**
   * The helper is static and takes the target instance, so a caller can set the field directly
   * without building an injector.
   */
  public static void injectViewModel(SettingsDeviceButtonFragment instance, SettingsDeviceButtonViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectViewController(SettingsDeviceButtonFragment instance, SettingsDeviceButtonViewController viewController) {
    instance.viewController = viewController;
  }
}
