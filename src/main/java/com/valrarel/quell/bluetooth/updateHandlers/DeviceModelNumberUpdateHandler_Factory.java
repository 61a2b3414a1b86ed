/*
 * Dagger factory for the model-number handler. get() asks the stored provider for a detector and
 * passes it to newInstance, which calls the handler's constructor directly. create() only wraps a
 * provider without resolving it.
 */
package com.valrarel.quell.bluetooth.updateHandlers;

import com.valrarel.quell.device.validity.DeviceFormFactorDetector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceModelNumberUpdateHandler_Factory implements Factory<DeviceModelNumberUpdateHandler> {
  private final Provider<DeviceFormFactorDetector> formFactorDetectorProvider;

  public DeviceModelNumberUpdateHandler_Factory(
      Provider<DeviceFormFactorDetector> formFactorDetectorProvider) {
    this.formFactorDetectorProvider = formFactorDetectorProvider;
  }

  @Override
  public DeviceModelNumberUpdateHandler get() {
    // Nothing is cached here: each call fetches a detector from the provider and builds a new
    // handler.
    return newInstance(formFactorDetectorProvider.get());
  }

  public static DeviceModelNumberUpdateHandler_Factory create(
      Provider<DeviceFormFactorDetector> formFactorDetectorProvider) {
    return new DeviceModelNumberUpdateHandler_Factory(formFactorDetectorProvider);
  }

  /**
   * Static path for callers that already hold a detector, skipping the provider entirely.
   */
  public static DeviceModelNumberUpdateHandler newInstance(
      DeviceFormFactorDetector formFactorDetector) {
    return new DeviceModelNumberUpdateHandler(formFactorDetector);
  }
}
