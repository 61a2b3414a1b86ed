/*
 * Dagger factory for the settings handler. It holds a provider of the sleep-sensitivity converter,
 * and get() pulls a converter from it and hands it to newInstance, which calls the handler's
 * constructor. create() wraps a provider without resolving it.
 */
package com.valrarel.quell.bluetooth.updateHandlers;

import com.valrarel.quell.util.SleepSensitivitySettingConverter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceSettingsUpdateHandler_Factory implements Factory<DeviceSettingsUpdateHandler> {
  private final Provider<SleepSensitivitySettingConverter> sleepSensitivitySettingConverterProvider;

  public DeviceSettingsUpdateHandler_Factory(
      Provider<SleepSensitivitySettingConverter> sleepSensitivitySettingConverterProvider) {
    this.sleepSensitivitySettingConverterProvider = sleepSensitivitySettingConverterProvider;
  }

  @Override
  public DeviceSettingsUpdateHandler get() {
    // Builds a new handler on every call; this class keeps no instance between calls.
    return newInstance(sleepSensitivitySettingConverterProvider.get());
  }

  public static DeviceSettingsUpdateHandler_Factory create(
      Provider<SleepSensitivitySettingConverter> sleepSensitivitySettingConverterProvider) {
    return new DeviceSettingsUpdateHandler_Factory(sleepSensitivitySettingConverterProvider);
  }

  public static DeviceSettingsUpdateHandler newInstance(
      SleepSensitivitySettingConverter sleepSensitivitySettingConverter) {
    return new DeviceSettingsUpdateHandler(sleepSensitivitySettingConverter);
  }
}
