/*
 * Creates DeviceInCalibrationViewModelFactory instances for Dagger. get resolves the virtual
 * button commander provider at call time and passes the result to newInstance. create only wraps a
 * provider in a new factory and resolves nothing. newInstance builds the factory straight from a
 * commander, without a provider.
 */
package com.valrarel.quell.ui.overlay.calibration;

import com.valrarel.quell.device.VirtualButtonCommander;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceInCalibrationViewModelFactory_Factory implements Factory<DeviceInCalibrationViewModelFactory> {
  /**
   * Kept unresolved, so a commander is fetched on every get rather than once.
   */
  private final Provider<VirtualButtonCommander> virtualButtonCommanderProvider;

  public DeviceInCalibrationViewModelFactory_Factory(
      Provider<VirtualButtonCommander> virtualButtonCommanderProvider) {
    this.virtualButtonCommanderProvider = virtualButtonCommanderProvider;
  }

  @Override
  public DeviceInCalibrationViewModelFactory get() {
    return newInstance(virtualButtonCommanderProvider.get());
  }

  public static DeviceInCalibrationViewModelFactory_Factory create(
      Provider<VirtualButtonCommander> virtualButtonCommanderProvider) {
    return new DeviceInCalibrationViewModelFactory_Factory(virtualButtonCommanderProvider);
  }

  public static DeviceInCalibrationViewModelFactory newInstance(
      VirtualButtonCommander virtualButtonCommander) {
    return new DeviceInCalibrationViewModelFactory(virtualButtonCommander);
  }
}
