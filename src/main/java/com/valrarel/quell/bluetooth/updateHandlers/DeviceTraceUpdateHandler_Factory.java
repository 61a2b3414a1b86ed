/*
 * Dagger factory for the trace handler, which has no dependencies. create() hands out one shared
 * factory held in a lazily initialized nested class, and get() constructs a fresh handler through
 * newInstance on every call.
 */
package com.valrarel.quell.bluetooth.updateHandlers;

import dagger.internal.Factory;

public final class DeviceTraceUpdateHandler_Factory implements Factory<DeviceTraceUpdateHandler> {
  @Override
  public DeviceTraceUpdateHandler get() {
    return newInstance();
  }

  public static DeviceTraceUpdateHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeviceTraceUpdateHandler newInstance() {
    return new DeviceTraceUpdateHandler();
  }

  private static final class InstanceHolder {
    private static final DeviceTraceUpdateHandler_Factory INSTANCE = new DeviceTraceUpdateHandler_Factory();
  }
}
