/*
 * Dagger factory for SerialNumberAnnotator. Each get() call fetches a CharacteristicCodec from its
 * provider and builds a new annotator, with no caching in the factory.
 */
package com.valrarel.quell.bluetooth;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SerialNumberAnnotator_Factory implements Factory<SerialNumberAnnotator> {
  private final Provider<CharacteristicCodec> characteristicCodecProvider;

  public SerialNumberAnnotator_Factory(Provider<CharacteristicCodec> characteristicCodecProvider) {
    this.characteristicCodecProvider = characteristicCodecProvider;
  }

  @Override
  public SerialNumberAnnotator get() {
    return newInstance(characteristicCodecProvider.get());
  }

  public static SerialNumberAnnotator_Factory create(
      Provider<CharacteristicCodec> characteristicCodecProvider) {
    return new SerialNumberAnnotator_Factory(characteristicCodecProvider);
  }

  /**
   * Constructs directly from a ready codec, without going through the provider.
   */
  public static SerialNumberAnnotator newInstance(
      CharacteristicCodec characteristicCodec) {
    return new SerialNumberAnnotator(characteristicCodec);
  }
}
