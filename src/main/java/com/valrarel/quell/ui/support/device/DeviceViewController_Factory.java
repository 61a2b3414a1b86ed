/*
 * Dagger factory for DeviceViewController. create() returns one shared factory held in a lazily
 * initialized holder class; get() builds a new controller each time.
 */
package com.valrarel.quell.ui.support.device;

import dagger.internal.Factory;

public final class DeviceViewController_Factory implements Factory<DeviceViewController> {
  @Override
  public DeviceViewController get() {
    return newInstance();
  }

  public static DeviceViewController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeviceViewController newInstance() {
    return new DeviceViewController();
  }

  private static final class InstanceHolder {
    private static final DeviceViewController_Factory INSTANCE = new DeviceViewController_Factory();
  }
}
