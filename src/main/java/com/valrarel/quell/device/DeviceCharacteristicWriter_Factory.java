/*
 * Builds DeviceCharacteristicWriter instances for Dagger from three providers: the translator
 * registry, the characteristic codec and the Bluetooth manager. Callers either wrap the providers
 * with create and then call get, or pass already resolved objects straight to newInstance.
 */
package com.valrarel.quell.device;

import com.valrarel.quell.bluetooth.CharacteristicCodec;
import com.valrarel.quell.bluetooth.CharacteristicTranslatorRegistry;
import com.valrarel.quell.bluetooth.QuellBluetoothManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceCharacteristicWriter_Factory implements Factory<DeviceCharacteristicWriter> {
  /**
   * The providers are kept unresolved, so nothing is created until get is called.
   */
  private final Provider<CharacteristicTranslatorRegistry> characteristicTranslatorRegistryProvider;

  private final Provider<CharacteristicCodec> characteristicCodecProvider;

  private final Provider<QuellBluetoothManager> quellBluetoothManagerProvider;

  public DeviceCharacteristicWriter_Factory(
      Provider<CharacteristicTranslatorRegistry> characteristicTranslatorRegistryProvider,
      Provider<CharacteristicCodec> characteristicCodecProvider,
      Provider<QuellBluetoothManager> quellBluetoothManagerProvider) {
    this.characteristicTranslatorRegistryProvider = characteristicTranslatorRegistryProvider;
    this.characteristicCodecProvider = characteristicCodecProvider;
    this.quellBluetoothManagerProvider = quellBluetoothManagerProvider;
  }

  @Override
  public DeviceCharacteristicWriter get() {
    // Each call asks all three providers again, so whether writers share their dependencies
    // depends on how the providers are scoped, not on this factory.
    return newInstance(characteristicTranslatorRegistryProvider.get(), characteristicCodecProvider.get(), quellBluetoothManagerProvider.get());
  }

  public static DeviceCharacteristicWriter_Factory create(
      Provider<CharacteristicTranslatorRegistry> characteristicTranslatorRegistryProvider,
      Provider<CharacteristicCodec> characteristicCodecProvider,
      Provider<QuellBluetoothManager> quellBluetoothManagerProvider) {
    return new DeviceCharacteristicWriter_Factory(characteristicTranslatorRegistryProvider, characteristicCodecProvider, quellBluetoothManagerProvider);
  }

  public static DeviceCharacteristicWriter newInstance(CharacteristicTranslatorRegistry characteristicTranslatorRegistry, CharacteristicCodec characteristicCodec, QuellBluetoothManager quellBluetoothManager) {
    // The argument order here must match the writer constructor: registry, then codec, then
    // Bluetooth manager.
    return new DeviceCharacteristicWriter(characteristicTranslatorRegistry, characteristicCodec, quellBluetoothManager);
  }
}
