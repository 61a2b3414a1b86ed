/*
 * Dagger factory for DeviceTrace2Translator. Both get and newInstance construct a new translator
 * on each call.
 */
package com.valrarel.quell.bluetooth.translators;

import dagger.internal.Factory;

public final class DeviceTrace2Translator_Factory implements Factory<DeviceTrace2Translator> {
  @Override
  public DeviceTrace2Translator get() {
    return newInstance();
  }

  /**
   * Returns one shared factory, held in InstanceHolder and created on first use.
   */
  public static DeviceTrace2Translator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeviceTrace2Translator newInstance() {
    return new DeviceTrace2Translator();
  }

  private static final class InstanceHolder {
    private static final DeviceTrace2Translator_Factory INSTANCE =
        new DeviceTrace2Translator_Factory();
  }
}
