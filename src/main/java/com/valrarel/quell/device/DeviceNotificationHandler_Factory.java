/*
 * Builds DeviceNotificationHandler for Dagger from six providers: translator registry, codec,
 * clock, value unpacker, reader and state updater. get resolves each provider on every call and
 * forwards the results to newInstance, which calls the constructor in the same order; create only
 * wraps the providers.
 */
package com.valrarel.quell.device;

import com.valrarel.quell.bluetooth.CharacteristicCodec;
import com.valrarel.quell.bluetooth.CharacteristicTranslatorRegistry;
import com.valrarel.quell.bluetooth.CharacteristicValueUnpacker;
import com.valrarel.quell.bluetooth.CharacteristicsReader;
import com.valrarel.quell.time.Clock;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceNotificationHandler_Factory implements Factory<DeviceNotificationHandler> {
  /**
   * The providers are held unresolved until get runs, so constructing this factory creates none of
   * the handler's dependencies.
   */
  private final Provider<CharacteristicTranslatorRegistry> characteristicTranslatorRegistryProvider;

  private final Provider<CharacteristicCodec> characteristicCodecProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<CharacteristicValueUnpacker> characteristicValueUnpackerProvider;

  private final Provider<CharacteristicsReader> characteristicsReaderProvider;

  private final Provider<DeviceStateCharacteristicUpdater> deviceStateCharacteristicUpdaterProvider;

  /**
   * The providers are taken in the same order as the handler constructor's parameters, and get
   * relies on that order when it forwards them.
   */
  public DeviceNotificationHandler_Factory(
      Provider<CharacteristicTranslatorRegistry> characteristicTranslatorRegistryProvider,
      Provider<CharacteristicCodec> characteristicCodecProvider,
      Provider<Clock> clockProvider,
      Provider<CharacteristicValueUnpacker> characteristicValueUnpackerProvider,
      Provider<CharacteristicsReader> characteristicsReaderProvider,
      Provider<DeviceStateCharacteristicUpdater> deviceStateCharacteristicUpdaterProvider) {
    this.characteristicTranslatorRegistryProvider = characteristicTranslatorRegistryProvider;
    this.characteristicCodecProvider = characteristicCodecProvider;
    this.clockProvider = clockProvider;
    this.characteristicValueUnpackerProvider = characteristicValueUnpackerProvider;
    this.characteristicsReaderProvider = characteristicsReaderProvider;
    this.deviceStateCharacteristicUpdaterProvider = deviceStateCharacteristicUpdaterProvider;
  }

  /**
   * Dagger calls this whenever it needs a handler built through this factory.
   */
  @Override
  public DeviceNotificationHandler get() {
    // There is no caching here: two calls give two handler objects, each built from whatever the
    // providers return at that moment.
    return newInstance(characteristicTranslatorRegistryProvider.get(), characteristicCodecProvider.get(), clockProvider.get(), characteristicValueUnpackerProvider.get(), characteristicsReaderProvider.get(), deviceStateCharacteristicUpdaterProvider.get());
  }

  public static DeviceNotificationHandler_Factory create(
      Provider<CharacteristicTranslatorRegistry> characteristicTranslatorRegistryProvider,
      Provider<CharacteristicCodec> characteristicCodecProvider,
      Provider<Clock> clockProvider,
      Provider<CharacteristicValueUnpacker> characteristicValueUnpackerProvider,
      Provider<CharacteristicsReader> characteristicsReaderProvider,
      Provider<DeviceStateCharacteristicUpdater> deviceStateCharacteristicUpdaterProvider) {
    // create behaves the same as the public constructor.
    return new DeviceNotificationHandler_Factory(characteristicTranslatorRegistryProvider, characteristicCodecProvider, clockProvider, characteristicValueUnpackerProvider, characteristicsReaderProvider, deviceStateCharacteristicUpdaterProvider);
  }

  public static DeviceNotificationHandler newInstance(CharacteristicTranslatorRegistry characteristicTranslatorRegistry, CharacteristicCodec characteristicCodec, Clock clock, CharacteristicValueUnpacker characteristicValueUnpacker, CharacteristicsReader characteristicsReader, DeviceStateCharacteristicUpdater deviceStateCharacteristicUpdater) {
    // The argument order must match the handler constructor, with the clock third and the state
    // updater last.
    return new DeviceNotificationHandler(characteristicTranslatorRegistry, characteristicCodec, clock, characteristicValueUnpacker, characteristicsReader, deviceStateCharacteristicUpdater);
  }
}
