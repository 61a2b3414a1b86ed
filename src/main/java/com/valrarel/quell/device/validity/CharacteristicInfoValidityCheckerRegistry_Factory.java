/*
 * Dagger factory for the checker registry. create stores providers for the two checkers. Each get
 * call asks both providers for an instance and passes them to newInstance, which calls the
 * injected constructor. Whether the checkers are shared depends on the providers supplied.
 */
package com.valrarel.quell.device.validity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CharacteristicInfoValidityCheckerRegistry_Factory
    implements Factory<CharacteristicInfoValidityCheckerRegistry> {
  private final Provider<StringValidityChecker> stringValidityCheckerProvider;

  private final Provider<DeviceSettingsValidityChecker> deviceSettingsValidityCheckerProvider;

  public CharacteristicInfoValidityCheckerRegistry_Factory(
      Provider<StringValidityChecker> stringValidityCheckerProvider,
      Provider<DeviceSettingsValidityChecker> deviceSettingsValidityCheckerProvider) {
    this.stringValidityCheckerProvider = stringValidityCheckerProvider;
    this.deviceSettingsValidityCheckerProvider = deviceSettingsValidityCheckerProvider;
  }

  @Override
  public CharacteristicInfoValidityCheckerRegistry get() {
    // Every get builds a new registry; any caching must come from whatever wraps this factory.
    return newInstance(
        stringValidityCheckerProvider.get(), deviceSettingsValidityCheckerProvider.get());
  }

  public static CharacteristicInfoValidityCheckerRegistry_Factory create(
      Provider<StringValidityChecker> stringValidityCheckerProvider,
      Provider<DeviceSettingsValidityChecker> deviceSettingsValidityCheckerProvider) {
    return new CharacteristicInfoValidityCheckerRegistry_Factory(
        stringValidityCheckerProvider, deviceSettingsValidityCheckerProvider);
  }

  /**
   * Static route for callers that already hold both checkers and need no providers.
   */
  public static CharacteristicInfoValidityCheckerRegistry newInstance(
      StringValidityChecker stringValidityChecker,
      DeviceSettingsValidityChecker deviceSettingsValidityChecker) {
    return new CharacteristicInfoValidityCheckerRegistry(
        stringValidityChecker, deviceSettingsValidityChecker);
  }
}
