/*
 * Dagger factory for ShamQuellDevice: it holds providers for the simulated Bluetooth stack, the
 * translator registry and the codec. Each get() resolves all three providers in declaration order
 * and passes them to newInstance, so every call builds a new ShamQuellDevice.
 */
package com.valrarel.quell.bluetooth.api.sham;

import com.valrarel.quell.bluetooth.CharacteristicCodec;
import com.valrarel.quell.bluetooth.CharacteristicTranslatorRegistry;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShamQuellDevice_Factory implements Factory<ShamQuellDevice> {
  private final Provider<ShamBluetooth> shamBluetoothProvider;

  private final Provider<CharacteristicTranslatorRegistry> translatorRegistryProvider;

  private final Provider<CharacteristicCodec> characteristicCodecProvider;

  public ShamQuellDevice_Factory(
      Provider<ShamBluetooth> shamBluetoothProvider,
      Provider<CharacteristicTranslatorRegistry> translatorRegistryProvider,
      Provider<CharacteristicCodec> characteristicCodecProvider) {
    this.shamBluetoothProvider = shamBluetoothProvider;
    this.translatorRegistryProvider = translatorRegistryProvider;
    this.characteristicCodecProvider = characteristicCodecProvider;
  }

  @Override
  public ShamQuellDevice get() {
    return newInstance(
        shamBluetoothProvider.get(),
        translatorRegistryProvider.get(),
        characteristicCodecProvider.get());
  }

  /**
   * Stores the providers without resolving them.
   */
  public static ShamQuellDevice_Factory create(
      Provider<ShamBluetooth> shamBluetoothProvider,
      Provider<CharacteristicTranslatorRegistry> translatorRegistryProvider,
      Provider<CharacteristicCodec> characteristicCodecProvider) {
    return new ShamQuellDevice_Factory(
        shamBluetoothProvider,
        translatorRegistryProvider,
        characteristicCodecProvider);
  }

  /**
   * Builds a device from dependencies that have already been resolved, bypassing the providers.
   */
  public static ShamQuellDevice newInstance(
      ShamBluetooth shamBluetooth,
      CharacteristicTranslatorRegistry translatorRegistry,
      CharacteristicCodec characteristicCodec) {
    return new ShamQuellDevice(shamBluetooth, translatorRegistry, characteristicCodec);
  }
}
