/*
 * Dagger factory for DeviceTraceTranslator. Both get and newInstance construct a new translator on
 * each call.
 */
package com.valrarel.quell.bluetooth.translators;

import dagger.internal.Factory;

public final class DeviceTraceTranslator_Factory implements Factory<DeviceTraceTranslator> {
  @Override
  public DeviceTraceTranslator get() {
    return newInstance();
  }

  /**
   * Returns one shared factory, held in InstanceHolder and created on first use.
   */
  public static DeviceTraceTranslator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeviceTraceTranslator newInstance() {
    return new DeviceTraceTranslator();
  }

  private static final class InstanceHolder {
    private static final DeviceTraceTranslator_Factory INSTANCE =
        new DeviceTraceTranslator_Factory();
  }
}
