/*
 * Dagger factory for the detector. The detector has no dependencies, so create returns one shared
 * factory held in a lazily loaded holder class, while get builds a new detector on every call.
 */
package com.valrarel.quell.device.validity;

import dagger.internal.Factory;

public final class DeviceFormFactorDetector_Factory
    implements Factory<DeviceFormFactorDetector> {
  @Override
  public DeviceFormFactorDetector get() {
    return newInstance();
  }

  public static DeviceFormFactorDetector_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeviceFormFactorDetector newInstance() {
    return new DeviceFormFactorDetector();
  }

  private static final class InstanceHolder {
    private static final DeviceFormFactorDetector_Factory INSTANCE = new DeviceFormFactorDetector_Factory();
  }
}
