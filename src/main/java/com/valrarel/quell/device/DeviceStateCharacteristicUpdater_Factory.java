/*
 * Dagger factory for DeviceStateCharacteristicUpdater that keeps providers for the validity
 * checker and the analytics helper and resolves both on each get().
 */
package com.valrarel.quell.device;

import com.valrarel.quell.device.validity.CharacteristicInfoValidityChecker;
import com.valrarel.quell.util.QuellAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceStateCharacteristicUpdater_Factory
    implements Factory<DeviceStateCharacteristicUpdater> {
  private final Provider<CharacteristicInfoValidityChecker>
      characteristicInfoValidityCheckerProvider;

  private final Provider<QuellAnalytics> quellAnalyticsProvider;

  public DeviceStateCharacteristicUpdater_Factory(
      Provider<CharacteristicInfoValidityChecker> characteristicInfoValidityCheckerProvider,
      Provider<QuellAnalytics> quellAnalyticsProvider) {
    this.characteristicInfoValidityCheckerProvider = characteristicInfoValidityCheckerProvider;
    this.quellAnalyticsProvider = quellAnalyticsProvider;
  }

  /**
   * The checker is fetched before the analytics helper, matching the constructor's argument order.
   */
  @Override
  public DeviceStateCharacteristicUpdater get() {
    return newInstance(characteristicInfoValidityCheckerProvider.get(), quellAnalyticsProvider.get());
  }

  /**
   * Only stores the two providers; nothing is resolved until get() is called.
   */
  public static DeviceStateCharacteristicUpdater_Factory create(
      Provider<CharacteristicInfoValidityChecker> characteristicInfoValidityCheckerProvider,
      Provider<QuellAnalytics> quellAnalyticsProvider) {
    return new DeviceStateCharacteristicUpdater_Factory(
        characteristicInfoValidityCheckerProvider, quellAnalyticsProvider);
  }

  /**
   * Builds the updater directly from instances the caller already has, without using any provider.
   */
  public static DeviceStateCharacteristicUpdater newInstance(
      CharacteristicInfoValidityChecker characteristicInfoValidityChecker, QuellAnalytics quellAnalytics) {
    return new DeviceStateCharacteristicUpdater(characteristicInfoValidityChecker, quellAnalytics);
  }
}
