/*
 * Dagger factory for DeviceSettingsWriter that holds one provider per constructor argument. get()
 * asks each provider for an instance in constructor order and passes them to newInstance, while
 * create() only wraps the providers in a new factory.
 */
package com.valrarel.quell.device;

import com.valrarel.quell.monitors.featurerules.AvailableFeatureAnswers;
import com.valrarel.quell.time.Clock;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceSettingsWriter_Factory implements Factory<DeviceSettingsWriter> {
  private final Provider<SettingsUpdateAllowed> settingsUpdateAllowedProvider;

  private final Provider<DeviceCharacteristicWriter> deviceCharacteristicWriterProvider;

  private final Provider<DeviceStateCharacteristicUpdater> deviceStateCharacteristicUpdaterProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<AvailableFeatureAnswers> availableFeatureAnswersProvider;

  public DeviceSettingsWriter_Factory(
      Provider<SettingsUpdateAllowed> settingsUpdateAllowedProvider,
      Provider<DeviceCharacteristicWriter> deviceCharacteristicWriterProvider,
      Provider<DeviceStateCharacteristicUpdater> deviceStateCharacteristicUpdaterProvider,
      Provider<Clock> clockProvider,
      Provider<AvailableFeatureAnswers> availableFeatureAnswersProvider) {
    this.settingsUpdateAllowedProvider = settingsUpdateAllowedProvider;
    this.deviceCharacteristicWriterProvider = deviceCharacteristicWriterProvider;
    this.deviceStateCharacteristicUpdaterProvider = deviceStateCharacteristicUpdaterProvider;
    this.clockProvider = clockProvider;
    this.availableFeatureAnswersProvider = availableFeatureAnswersProvider;
  }

  /**
   * Each call fetches values from all five providers; whether those are fresh or shared instances
   * is decided by the providers themselves.
   */
  @Override
  public DeviceSettingsWriter get() {
    return newInstance(
        settingsUpdateAllowedProvider.get(),
        deviceCharacteristicWriterProvider.get(),
        deviceStateCharacteristicUpdaterProvider.get(),
        clockProvider.get(),
        availableFeatureAnswersProvider.get());
  }

  /**
   * Equivalent to calling the constructor: it stores the providers and resolves nothing until
   * get() is called.
   */
  public static DeviceSettingsWriter_Factory create(
      Provider<SettingsUpdateAllowed> settingsUpdateAllowedProvider,
      Provider<DeviceCharacteristicWriter> deviceCharacteristicWriterProvider,
      Provider<DeviceStateCharacteristicUpdater> deviceStateCharacteristicUpdaterProvider,
      Provider<Clock> clockProvider,
      Provider<AvailableFeatureAnswers> availableFeatureAnswersProvider) {
    return new DeviceSettingsWriter_Factory(
        settingsUpdateAllowedProvider,
        deviceCharacteristicWriterProvider,
        deviceStateCharacteristicUpdaterProvider,
        clockProvider,
        availableFeatureAnswersProvider);
  }

  /**
   * SettingsUpdateAllowed arrives as Object and is cast before construction, so passing anything
   * else fails with ClassCastException; the other four arguments are typed and passed through
   * unchanged.
   */
  public static DeviceSettingsWriter newInstance(
      Object settingsUpdateAllowed,
      DeviceCharacteristicWriter deviceCharacteristicWriter,
      DeviceStateCharacteristicUpdater deviceStateCharacteristicUpdater,
      Clock clock,
      AvailableFeatureAnswers availableFeatureAnswers) {
    return new DeviceSettingsWriter(
        (SettingsUpdateAllowed) settingsUpdateAllowed,
        deviceCharacteristicWriter,
        deviceStateCharacteristicUpdater,
        clock,
        availableFeatureAnswers);
  }
}
