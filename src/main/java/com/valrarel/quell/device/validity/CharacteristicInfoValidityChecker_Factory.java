/*
 * Dagger factory for the characteristic validity checker. create keeps a provider of the registry.
 * Each get pulls a registry from that provider and hands it to newInstance, which runs the
 * injected constructor.
 */
package com.valrarel.quell.device.validity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CharacteristicInfoValidityChecker_Factory
    implements Factory<CharacteristicInfoValidityChecker> {
  private final Provider<CharacteristicInfoValidityCheckerRegistry>
      characteristicInfoValidityCheckerRegistryProvider;

  public CharacteristicInfoValidityChecker_Factory(
      Provider<CharacteristicInfoValidityCheckerRegistry>
          characteristicInfoValidityCheckerRegistryProvider) {
    this.characteristicInfoValidityCheckerRegistryProvider =
        characteristicInfoValidityCheckerRegistryProvider;
  }

  @Override
  public CharacteristicInfoValidityChecker get() {
    // Returns a new checker on each call; the registry it gets is whatever the provider returns.
    return newInstance(characteristicInfoValidityCheckerRegistryProvider.get());
  }

  public static CharacteristicInfoValidityChecker_Factory create(
      Provider<CharacteristicInfoValidityCheckerRegistry>
          characteristicInfoValidityCheckerRegistryProvider) {
    return new CharacteristicInfoValidityChecker_Factory(
        characteristicInfoValidityCheckerRegistryProvider);
  }

  /**
   * Lets code that already holds a registry build the checker directly.
   */
  public static CharacteristicInfoValidityChecker newInstance(
      CharacteristicInfoValidityCheckerRegistry characteristicInfoValidityCheckerRegistry) {
    return new CharacteristicInfoValidityChecker(characteristicInfoValidityCheckerRegistry);
  }
}
