/*
 * Dagger factory for the sham adapter. Each get() asks the provider for a codec and constructs a
 * new adapter with it, and newInstance lets callers build one directly from a codec.
 */
package com.valrarel.quell.bluetooth.api.sham;

import com.valrarel.quell.bluetooth.CharacteristicCodec;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShamBluetoothAdapter_Factory implements Factory<ShamBluetoothAdapter> {
  private final Provider<CharacteristicCodec> characteristicCodecProvider;

  public ShamBluetoothAdapter_Factory(
      Provider<CharacteristicCodec> characteristicCodecProvider) {
    this.characteristicCodecProvider = characteristicCodecProvider;
  }

  @Override
  public ShamBluetoothAdapter get() {
    // A new adapter is made on every call, so reusing one instance depends on the caller.
    return newInstance(characteristicCodecProvider.get());
  }

  public static ShamBluetoothAdapter_Factory create(
      Provider<CharacteristicCodec> characteristicCodecProvider) {
    return new ShamBluetoothAdapter_Factory(characteristicCodecProvider);
  }

  public static ShamBluetoothAdapter newInstance(CharacteristicCodec characteristicCodec) {
    return new ShamBluetoothAdapter(characteristicCodec);
  }
}
