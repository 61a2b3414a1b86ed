/*
 * Builds ShamDeviceSimulator instances for dependency injection. It holds one Provider per
 * constructor argument; get() pulls a value from each and passes them through newInstance. Because
 * the constructor subscribes to the write signal, every get() call produces a simulator with its
 * own subscription.
 */
package com.valrarel.quell.bluetooth.api.sham;

import com.valrarel.quell.bluetooth.CharacteristicCodec;
import com.valrarel.quell.bluetooth.CharacteristicTranslatorRegistry;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Observable;

public final class ShamDeviceSimulator_Factory implements Factory<ShamDeviceSimulator> {
  /**
   * Each provider is queried on every get(), so the providers decide whether arguments are shared
   * or fresh.
   */
  private final Provider<ShamProxyDevice> proxyDeviceProvider;

  private final Provider<Observable<ShamProxyDeviceWriteEvent>> deviceWriteSignalProvider;

  private final Provider<Integer> codecKeyProvider;

  private final Provider<CharacteristicTranslatorRegistry> characteristicTranslatorRegistryProvider;

  private final Provider<CharacteristicCodec> characteristicCodecProvider;

  public ShamDeviceSimulator_Factory(
      Provider<ShamProxyDevice> proxyDeviceProvider,
      Provider<Observable<ShamProxyDeviceWriteEvent>> deviceWriteSignalProvider,
      Provider<Integer> codecKeyProvider,
      Provider<CharacteristicTranslatorRegistry> characteristicTranslatorRegistryProvider,
      Provider<CharacteristicCodec> characteristicCodecProvider) {
    this.proxyDeviceProvider = proxyDeviceProvider;
    this.deviceWriteSignalProvider = deviceWriteSignalProvider;
    this.codecKeyProvider = codecKeyProvider;
    this.characteristicTranslatorRegistryProvider = characteristicTranslatorRegistryProvider;
    this.characteristicCodecProvider = characteristicCodecProvider;
  }

  /**
   * The Integer from codecKeyProvider is unboxed to the int parameter here.
   */
  @Override
  public ShamDeviceSimulator get() {
    return newInstance(
        proxyDeviceProvider.get(),
        deviceWriteSignalProvider.get(),
        codecKeyProvider.get(),
        characteristicTranslatorRegistryProvider.get(),
        characteristicCodecProvider.get());
  }

  /**
   * Stores the providers only; no simulator is built until get() is called.
   */
  public static ShamDeviceSimulator_Factory create(
      Provider<ShamProxyDevice> proxyDeviceProvider,
      Provider<Observable<ShamProxyDeviceWriteEvent>> deviceWriteSignalProvider,
      Provider<Integer> codecKeyProvider,
      Provider<CharacteristicTranslatorRegistry> characteristicTranslatorRegistryProvider,
      Provider<CharacteristicCodec> characteristicCodecProvider) {
    return new ShamDeviceSimulator_Factory(
        proxyDeviceProvider,
        deviceWriteSignalProvider,
        codecKeyProvider,
        characteristicTranslatorRegistryProvider,
        characteristicCodecProvider);
  }

  /**
   * Builds a simulator directly from resolved values, bypassing the providers.
   */
  public static ShamDeviceSimulator newInstance(
      ShamProxyDevice proxyDevice,
      Observable<ShamProxyDeviceWriteEvent> deviceWriteSignal,
      int codecKey,
      CharacteristicTranslatorRegistry characteristicTranslatorRegistry,
      CharacteristicCodec characteristicCodec) {
    return new ShamDeviceSimulator(
        proxyDevice,
        deviceWriteSignal,
        codecKey,
        characteristicTranslatorRegistry,
        characteristicCodec);
  }
}
