/*
 * Stateless Dagger Factory for the serial number handler. create returns one shared factory, built
 * lazily through a nested holder class. get still constructs a new handler on each call, so
 * single-instance behaviour must come from whatever holds the factory.
 */
package com.valrarel.quell.bluetooth.updateHandlers;

import dagger.internal.Factory;

public final class DeviceInfoSerialNumberUpdateHandler_Factory implements Factory<DeviceInfoSerialNumberUpdateHandler> {
  @Override
  public DeviceInfoSerialNumberUpdateHandler get() {
    return newInstance();
  }

  public static DeviceInfoSerialNumberUpdateHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeviceInfoSerialNumberUpdateHandler newInstance() {
    return new DeviceInfoSerialNumberUpdateHandler();
  }

  private static final class InstanceHolder {
    private static final DeviceInfoSerialNumberUpdateHandler_Factory INSTANCE = new DeviceInfoSerialNumberUpdateHandler_Factory();
  }
}
