/*
 * Dagger factory that creates a CalibrationManager from a VirtualButtonCommander provider.
 */
package com.valrarel.quell.device;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalibrationManager_Factory implements Factory<CalibrationManager> {
  private final Provider<VirtualButtonCommander> virtualButtonCommanderProvider;

  public CalibrationManager_Factory(Provider<VirtualButtonCommander> virtualButtonCommanderProvider) {
    this.virtualButtonCommanderProvider = virtualButtonCommanderProvider;
  }

  @Override
  public CalibrationManager get() {
    // Calls the provider and constructs a new manager each time; no instance is kept here.
    return newInstance(virtualButtonCommanderProvider.get());
  }

  public static CalibrationManager_Factory create(
      Provider<VirtualButtonCommander> virtualButtonCommanderProvider) {
    // Only wraps the provider; it is not called until get().
    return new CalibrationManager_Factory(virtualButtonCommanderProvider);
  }

  public static CalibrationManager newInstance(VirtualButtonCommander virtualButtonCommander) {
    return new CalibrationManager(virtualButtonCommander);
  }
}
