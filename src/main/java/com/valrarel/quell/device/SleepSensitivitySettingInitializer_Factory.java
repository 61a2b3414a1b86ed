/*
 * Builds SleepSensitivitySettingInitializer objects for Dagger from four providers: a clock, a
 * sleep-sensitivity setting converter, a device state characteristic updater and a device
 * characteristic writer. The static create method puts the providers into a new factory. get takes
 * one value from each provider on every call and passes them to newInstance. newInstance calls the
 * constructor directly, so a caller can also build an instance by hand without providers.
 */
package com.valrarel.quell.device;

import com.valrarel.quell.time.Clock;
import com.valrarel.quell.util.SleepSensitivitySettingConverter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SleepSensitivitySettingInitializer_Factory implements Factory<SleepSensitivitySettingInitializer> {
  /**
   * The providers are kept rather than their values, so each get call asks them again and uses
   * whatever each provider gives at that moment.
   */
  private final Provider<Clock> clockProvider;

  private final Provider<SleepSensitivitySettingConverter> sleepSensitivitySettingConverterProvider;

  private final Provider<DeviceStateCharacteristicUpdater> deviceStateCharacteristicUpdaterProvider;

  private final Provider<DeviceCharacteristicWriter> deviceCharacteristicWriterProvider;

  public SleepSensitivitySettingInitializer_Factory(
      Provider<Clock> clockProvider,
      Provider<SleepSensitivitySettingConverter> sleepSensitivitySettingConverterProvider,
      Provider<DeviceStateCharacteristicUpdater> deviceStateCharacteristicUpdaterProvider,
      Provider<DeviceCharacteristicWriter> deviceCharacteristicWriterProvider) {
    this.clockProvider = clockProvider;
    this.sleepSensitivitySettingConverterProvider = sleepSensitivitySettingConverterProvider;
    this.deviceStateCharacteristicUpdaterProvider = deviceStateCharacteristicUpdaterProvider;
    this.deviceCharacteristicWriterProvider = deviceCharacteristicWriterProvider;
  }

  @Override
  public SleepSensitivitySettingInitializer get() {
    // The arguments follow the constructor order of clock, converter, updater and writer; all four
    // types differ, so putting them in the wrong order fails to compile instead of wiring the
    // wrong object.
    return newInstance(
        clockProvider.get(),
        sleepSensitivitySettingConverterProvider.get(),
        deviceStateCharacteristicUpdaterProvider.get(),
        deviceCharacteristicWriterProvider.get());
  }

  public static SleepSensitivitySettingInitializer_Factory create(
      Provider<Clock> clockProvider,
      Provider<SleepSensitivitySettingConverter> sleepSensitivitySettingConverterProvider,
      Provider<DeviceStateCharacteristicUpdater> deviceStateCharacteristicUpdaterProvider,
      Provider<DeviceCharacteristicWriter> deviceCharacteristicWriterProvider) {
    return new SleepSensitivitySettingInitializer_Factory(
        clockProvider,
        sleepSensitivitySettingConverterProvider,
        deviceStateCharacteristicUpdaterProvider,
        deviceCharacteristicWriterProvider);
  }

  public static SleepSensitivitySettingInitializer newInstance(
      Clock clock,
      SleepSensitivitySettingConverter sleepSensitivitySettingConverter,
      DeviceStateCharacteristicUpdater deviceStateCharacteristicUpdater,
      DeviceCharacteristicWriter deviceCharacteristicWriter) {
    // Returns a new object on each call, and this method keeps no reference to it.
    return new SleepSensitivitySettingInitializer(
        clock,
        sleepSensitivitySettingConverter,
        deviceStateCharacteristicUpdater,
        deviceCharacteristicWriter);
  }
}
