/*
 * Dagger factory for the settings checker. It has no constructor dependencies, so create hands out
 * a single lazily held factory, and get constructs a new checker on each call.
 */
package com.valrarel.quell.device.validity;

import dagger.internal.Factory;

public final class DeviceSettingsValidityChecker_Factory
    implements Factory<DeviceSettingsValidityChecker> {
  @Override
  public DeviceSettingsValidityChecker get() {
    return newInstance();
  }

  public static DeviceSettingsValidityChecker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeviceSettingsValidityChecker newInstance() {
    return new DeviceSettingsValidityChecker();
  }

  private static final class InstanceHolder {
    private static final DeviceSettingsValidityChecker_Factory INSTANCE = new DeviceSettingsValidityChecker_Factory();
  }
}
