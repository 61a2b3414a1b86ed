/*
 * Dagger factory for the status handler, which has no dependencies. create() returns one shared
 * factory, and get() builds a new handler on each call through newInstance.
 */
package com.valrarel.quell.bluetooth.updateHandlers;

import dagger.internal.Factory;

public final class DeviceStatusUpdateHandler_Factory implements Factory<DeviceStatusUpdateHandler> {
  @Override
  public DeviceStatusUpdateHandler get() {
    return newInstance();
  }

  public static DeviceStatusUpdateHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeviceStatusUpdateHandler newInstance() {
    return new DeviceStatusUpdateHandler();
  }

  /**
   * The nested holder class is initialized on first access to INSTANCE, so the shared factory is
   * created lazily and only once.
   */
  private static final class InstanceHolder {
    private static final DeviceStatusUpdateHandler_Factory INSTANCE = new DeviceStatusUpdateHandler_Factory();
  }
}
