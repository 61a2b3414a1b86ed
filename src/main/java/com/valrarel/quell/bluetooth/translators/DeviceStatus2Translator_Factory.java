/*
 * Dagger factory for the translator. It shares one factory instance, created lazily through the
 * holder class, while get and newInstance build a new translator on each call.
 */
package com.valrarel.quell.bluetooth.translators;

import dagger.internal.Factory;

public final class DeviceStatus2Translator_Factory implements Factory<DeviceStatus2Translator> {
  @Override
  public DeviceStatus2Translator get() {
    return newInstance();
  }

  public static DeviceStatus2Translator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeviceStatus2Translator newInstance() {
    return new DeviceStatus2Translator();
  }

  private static final class InstanceHolder {
    private static final DeviceStatus2Translator_Factory INSTANCE = new DeviceStatus2Translator_Factory();
  }
}
