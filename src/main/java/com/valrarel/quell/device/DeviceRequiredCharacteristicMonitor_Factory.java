/*
 * A Dagger factory for the dependency-free DeviceRequiredCharacteristicMonitor. create returns one
 * shared factory held in a lazily initialized holder class, while get builds a new monitor on each
 * call.
 */
package com.valrarel.quell.device;

import dagger.internal.Factory;

public final class DeviceRequiredCharacteristicMonitor_Factory implements Factory<DeviceRequiredCharacteristicMonitor> {
  @Override
  public DeviceRequiredCharacteristicMonitor get() {
    return newInstance();
  }

  public static DeviceRequiredCharacteristicMonitor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeviceRequiredCharacteristicMonitor newInstance() {
    return new DeviceRequiredCharacteristicMonitor();
  }

  private static final class InstanceHolder {
    private static final DeviceRequiredCharacteristicMonitor_Factory INSTANCE = new DeviceRequiredCharacteristicMonitor_Factory();
  }
}
