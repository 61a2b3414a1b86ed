/*
 * Dagger factory for the translator. It shares one factory instance, created lazily through the
 * holder class, while get and newInstance build a new translator on each call.
 */
package com.valrarel.quell.bluetooth.translators;

import dagger.internal.Factory;

public final class DeviceSettingsTranslator_Factory implements Factory<DeviceSettingsTranslator> {
  @Override
  public DeviceSettingsTranslator get() {
    return newInstance();
  }

  public static DeviceSettingsTranslator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeviceSettingsTranslator newInstance() {
    return new DeviceSettingsTranslator();
  }

  private static final class InstanceHolder {
    private static final DeviceSettingsTranslator_Factory INSTANCE = new DeviceSettingsTranslator_Factory();
  }
}
