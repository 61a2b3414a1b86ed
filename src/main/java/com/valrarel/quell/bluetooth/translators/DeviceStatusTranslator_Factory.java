/*
 * Dagger factory for DeviceStatusTranslator. Both get and newInstance construct a new translator
 * on each call.
 */
package com.valrarel.quell.bluetooth.translators;

import dagger.internal.Factory;

public final class DeviceStatusTranslator_Factory implements Factory<DeviceStatusTranslator> {
  @Override
  public DeviceStatusTranslator get() {
    return newInstance();
  }

  /**
   * Returns one shared factory, held in InstanceHolder and created on first use.
   */
  public static DeviceStatusTranslator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeviceStatusTranslator newInstance() {
    return new DeviceStatusTranslator();
  }

  private static final class InstanceHolder {
    private static final DeviceStatusTranslator_Factory INSTANCE =
        new DeviceStatusTranslator_Factory();
  }
}
