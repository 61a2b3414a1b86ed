/*
 * Builds DeviceCalibrationViewController instances for Dagger. Each get asks the navigation
 * coordinator provider for a value at that moment and passes it to newInstance. create only wraps
 * a provider in a new factory and resolves nothing, so no coordinator is looked up until get is
 * called.
 */
package com.valrarel.quell.ui.overlay.calibration;

import com.valrarel.quell.ui.NavigationCoordinator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceCalibrationViewController_Factory implements Factory<DeviceCalibrationViewController> {
  /**
   * Kept unresolved so the coordinator is fetched on each get, not once at construction.
   */
  private final Provider<NavigationCoordinator> navigationCoordinatorProvider;

  public DeviceCalibrationViewController_Factory(
      Provider<NavigationCoordinator> navigationCoordinatorProvider) {
    this.navigationCoordinatorProvider = navigationCoordinatorProvider;
  }

  @Override
  public DeviceCalibrationViewController get() {
    return newInstance(navigationCoordinatorProvider.get());
  }

  public static DeviceCalibrationViewController_Factory create(
      Provider<NavigationCoordinator> navigationCoordinatorProvider) {
    return new DeviceCalibrationViewController_Factory(navigationCoordinatorProvider);
  }

  public static DeviceCalibrationViewController newInstance(
      NavigationCoordinator navigationCoordinator) {
    return new DeviceCalibrationViewController(navigationCoordinator);
  }
}
