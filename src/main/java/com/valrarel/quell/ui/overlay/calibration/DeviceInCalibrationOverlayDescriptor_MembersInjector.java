/*
 * Fills the descriptor's view model provider field for Dagger. injectMembers hands the same
 * provider, fixed when this injector was built, to every instance it injects. The static
 * injectViewModelProvider does the assignment directly, which works because the field is not
 * private and both classes share a package.
 */
package com.valrarel.quell.ui.overlay.calibration;

import com.valrarel.quell.ui.overlay.DefaultFullScreenOverlayViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceInCalibrationOverlayDescriptor_MembersInjector implements MembersInjector<DeviceInCalibrationOverlayDescriptor> {
  private final Provider<DefaultFullScreenOverlayViewModel> viewModelProvider;

  public DeviceInCalibrationOverlayDescriptor_MembersInjector(
      Provider<DefaultFullScreenOverlayViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<DeviceInCalibrationOverlayDescriptor> create(
      Provider<DefaultFullScreenOverlayViewModel> viewModelProvider) {
    return new DeviceInCalibrationOverlayDescriptor_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(DeviceInCalibrationOverlayDescriptor instance) {
    injectViewModelProvider(instance, viewModelProvider);
  }

  public static void injectViewModelProvider(
      DeviceInCalibrationOverlayDescriptor instance,
      Provider<DefaultFullScreenOverlayViewModel> viewModelProvider) {
    // Overwrites any provider the instance already holds.
    instance.viewModelProvider = viewModelProvider;
  }
}
