/*
 * Dagger factory for ShamProxyDeviceFactory: it keeps providers for the translator registry and
 * the codec. Each get() resolves both providers at that moment and passes the results to the
 * constructor, so every call produces a new ShamProxyDeviceFactory.
 */
package com.valrarel.quell.bluetooth.api.sham;

import com.valrarel.quell.bluetooth.CharacteristicCodec;
import com.valrarel.quell.bluetooth.CharacteristicTranslatorRegistry;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShamProxyDeviceFactory_Factory implements Factory<ShamProxyDeviceFactory> {
  private final Provider<CharacteristicTranslatorRegistry>
      characteristicTranslatorRegistryProvider;

  private final Provider<CharacteristicCodec> characteristicCodecProvider;

  public ShamProxyDeviceFactory_Factory(
      Provider<CharacteristicTranslatorRegistry> characteristicTranslatorRegistryProvider,
      Provider<CharacteristicCodec> characteristicCodecProvider) {
    this.characteristicTranslatorRegistryProvider = characteristicTranslatorRegistryProvider;
    this.characteristicCodecProvider = characteristicCodecProvider;
  }

  /**
   * Resolves the dependencies on each call rather than caching them, so whatever scoping the
   * providers apply decides whether the same instances are shared.
   */
  @Override
  public ShamProxyDeviceFactory get() {
    return newInstance(
        characteristicTranslatorRegistryProvider.get(), characteristicCodecProvider.get());
  }

  /**
   * Wraps the given providers without resolving them.
   */
  public static ShamProxyDeviceFactory_Factory create(
      Provider<CharacteristicTranslatorRegistry> characteristicTranslatorRegistryProvider,
      Provider<CharacteristicCodec> characteristicCodecProvider) {
    return new ShamProxyDeviceFactory_Factory(
        characteristicTranslatorRegistryProvider, characteristicCodecProvider);
  }

  /**
   * Builds the factory directly from dependencies that have already been resolved, bypassing the
   * providers.
   */
  public static ShamProxyDeviceFactory newInstance(
      CharacteristicTranslatorRegistry characteristicTranslatorRegistry,
      CharacteristicCodec characteristicCodec) {
    return new ShamProxyDeviceFactory(
        characteristicTranslatorRegistry, characteristicCodec);
  }
}
