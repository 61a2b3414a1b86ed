/*
 * Dagger factory for the unpacker. It holds a provider for the single CharacteristicCodec
 * dependency and builds a new unpacker around the codec on each get().
 */
package com.valrarel.quell.bluetooth;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CharacteristicValueUnpacker_Factory implements Factory<CharacteristicValueUnpacker> {
  private final Provider<CharacteristicCodec> characteristicCodecProvider;

  public CharacteristicValueUnpacker_Factory(
      Provider<CharacteristicCodec> characteristicCodecProvider) {
    this.characteristicCodecProvider = characteristicCodecProvider;
  }

  @Override
  public CharacteristicValueUnpacker get() {
    return newInstance(characteristicCodecProvider.get());
  }

  public static CharacteristicValueUnpacker_Factory create(
      Provider<CharacteristicCodec> characteristicCodecProvider) {
    return new CharacteristicValueUnpacker_Factory(characteristicCodecProvider);
  }

  /**
   * Direct construction for callers that already have a codec; get() routes through here as well.
   */
  public static CharacteristicValueUnpacker newInstance(
      CharacteristicCodec characteristicCodec) {
    return new CharacteristicValueUnpacker(characteristicCodec);
  }
}
