/*
 * Dagger factory that builds a new DeviceStateHolder on each get(), while the factory itself is
 * one instance created lazily through the holder class.
 */
package com.valrarel.quell.state;

import dagger.internal.Factory;

public final class DeviceStateHolder_Factory implements Factory<DeviceStateHolder> {
  @Override
  public DeviceStateHolder get() {
    return newInstance();
  }

  public static DeviceStateHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeviceStateHolder newInstance() {
    return new DeviceStateHolder();
  }

  private static final class InstanceHolder {
    private static final DeviceStateHolder_Factory INSTANCE = new DeviceStateHolder_Factory();
  }
}
