/*
 * Supplies SleepSensitivitySettingConverter objects through the injection Factory interface.
 * create always returns the same lazily built factory, while get and newInstance each construct a
 * new converter.
 */
package com.valrarel.quell.util;

import dagger.internal.Factory;

public final class SleepSensitivitySettingConverter_Factory implements Factory<SleepSensitivitySettingConverter> {
  @Override
  public SleepSensitivitySettingConverter get() {
    return newInstance();
  }

  public static SleepSensitivitySettingConverter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SleepSensitivitySettingConverter newInstance() {
    return new SleepSensitivitySettingConverter();
  }

  private static final class InstanceHolder {
    private static final SleepSensitivitySettingConverter_Factory INSTANCE = new SleepSensitivitySettingConverter_Factory();
  }
}
