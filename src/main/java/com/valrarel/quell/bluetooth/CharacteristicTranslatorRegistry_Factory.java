/*
 * Supplies CharacteristicTranslatorRegistry objects to Dagger. It keeps one Provider for each of
 * the fifteen translator types the registry needs and passes their values to the registry
 * constructor. Construction is lazy: the constructor and create() only store providers, and
 * nothing is built until get() runs. get() asks every provider for a value and forwards the values
 * through newInstance. newInstance is also the entry point for callers that already hold
 * translator objects. Whether a translator is shared between registries or made fresh depends on
 * each provider's binding, not on this class.
 */
package com.valrarel.quell.bluetooth;

import com.valrarel.quell.bluetooth.translators.AppControlTranslator;
import com.valrarel.quell.bluetooth.translators.DeviceSettingsTranslator;
import com.valrarel.quell.bluetooth.translators.DeviceStatus2Translator;
import com.valrarel.quell.bluetooth.translators.DeviceStatusTranslator;
import com.valrarel.quell.bluetooth.translators.DeviceTrace2Translator;
import com.valrarel.quell.bluetooth.translators.DeviceTraceTranslator;
import com.valrarel.quell.bluetooth.translators.OtaChecksumsTranslator;
import com.valrarel.quell.bluetooth.translators.OtaControlTranslator;
import com.valrarel.quell.bluetooth.translators.OutOfBed1Translator;
import com.valrarel.quell.bluetooth.translators.OutOfBed2Translator;
import com.valrarel.quell.bluetooth.translators.ShortCharacteristicTranslator;
import com.valrarel.quell.bluetooth.translators.StringCharacteristicTranslator;
import com.valrarel.quell.bluetooth.translators.TimeSyncNanoTranslator;
import com.valrarel.quell.bluetooth.translators.TimeSyncTranslator;
import com.valrarel.quell.bluetooth.translators.UsageDataTranslator;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Because this class implements Factory, any holder can call get() repeatedly. get() caches
 * nothing, so each call builds a separate registry.
 */
public final class CharacteristicTranslatorRegistry_Factory implements Factory<CharacteristicTranslatorRegistry> {
  /**
   * The providers are stored in the same order as the registry constructor takes its arguments,
   * which keeps get(), create() and newInstance() in step. Adding a translator needs four changes:
   * a field here, a parameter in all three signatures, and an argument in every forwarding call.
   */
  private final Provider<DeviceStatusTranslator> deviceStatusTranslatorProvider;

  /**
   * This provider is kept separate from the one above, so the registry receives both status
   * translators as distinct arguments.
   */
  private final Provider<DeviceStatus2Translator> deviceStatus2TranslatorProvider;

  private final Provider<StringCharacteristicTranslator> stringCharacteristicTranslatorProvider;

  private final Provider<DeviceSettingsTranslator> deviceSettingsTranslatorProvider;

  /**
   * The two time-sync translators likewise arrive through separate providers and separate
   * constructor arguments.
   */
  private final Provider<TimeSyncTranslator> timeSyncTranslatorProvider;

  private final Provider<TimeSyncNanoTranslator> timeSyncNanoTranslatorProvider;

  private final Provider<ShortCharacteristicTranslator> shortCharacteristicTranslatorProvider;

  private final Provider<AppControlTranslator> appControlTranslatorProvider;

  private final Provider<OutOfBed1Translator> outOfBed1TranslatorProvider;

  private final Provider<OutOfBed2Translator> outOfBed2TranslatorProvider;

  private final Provider<UsageDataTranslator> usageDataTranslatorProvider;

  /**
   * The trace and trace-2 translators are also injected independently; neither is derived from the
   * other here.
   */
  private final Provider<DeviceTraceTranslator> deviceTraceTranslatorProvider;

  private final Provider<DeviceTrace2Translator> deviceTrace2TranslatorProvider;

  /**
   * The two OTA translators sit last in the argument list, after the trace translators, and must
   * keep that position in every forwarding call below.
   */
  private final Provider<OtaControlTranslator> otaControlTranslatorProvider;

  private final Provider<OtaChecksumsTranslator> otaChecksumsTranslatorProvider;

  /**
   * Stores the providers without calling them, so building the factory cannot fail because a
   * translator cannot be made. Such failures surface on the first get().
   */
  public CharacteristicTranslatorRegistry_Factory(
      Provider<DeviceStatusTranslator> deviceStatusTranslatorProvider,
      Provider<DeviceStatus2Translator> deviceStatus2TranslatorProvider,
      Provider<StringCharacteristicTranslator> stringCharacteristicTranslatorProvider,
      Provider<DeviceSettingsTranslator> deviceSettingsTranslatorProvider,
      Provider<TimeSyncTranslator> timeSyncTranslatorProvider,
      Provider<TimeSyncNanoTranslator> timeSyncNanoTranslatorProvider,
      Provider<ShortCharacteristicTranslator> shortCharacteristicTranslatorProvider,
      Provider<AppControlTranslator> appControlTranslatorProvider,
      Provider<OutOfBed1Translator> outOfBed1TranslatorProvider,
      Provider<OutOfBed2Translator> outOfBed2TranslatorProvider,
      Provider<UsageDataTranslator> usageDataTranslatorProvider,
      Provider<DeviceTraceTranslator> deviceTraceTranslatorProvider,
      Provider<DeviceTrace2Translator> deviceTrace2TranslatorProvider,
      Provider<OtaControlTranslator> otaControlTranslatorProvider,
      Provider<OtaChecksumsTranslator> otaChecksumsTranslatorProvider) {
    this.deviceStatusTranslatorProvider = deviceStatusTranslatorProvider;
    this.deviceStatus2TranslatorProvider = deviceStatus2TranslatorProvider;
    this.stringCharacteristicTranslatorProvider = stringCharacteristicTranslatorProvider;
    this.deviceSettingsTranslatorProvider = deviceSettingsTranslatorProvider;
    this.timeSyncTranslatorProvider = timeSyncTranslatorProvider;
    this.timeSyncNanoTranslatorProvider = timeSyncNanoTranslatorProvider;
    this.shortCharacteristicTranslatorProvider = shortCharacteristicTranslatorProvider;
    this.appControlTranslatorProvider = appControlTranslatorProvider;
    this.outOfBed1TranslatorProvider = outOfBed1TranslatorProvider;
    this.outOfBed2TranslatorProvider = outOfBed2TranslatorProvider;
    this.usageDataTranslatorProvider = usageDataTranslatorProvider;
    this.deviceTraceTranslatorProvider = deviceTraceTranslatorProvider;
    this.deviceTrace2TranslatorProvider = deviceTrace2TranslatorProvider;
    this.otaControlTranslatorProvider = otaControlTranslatorProvider;
    this.otaChecksumsTranslatorProvider = otaChecksumsTranslatorProvider;
  }

  /**
   * Java evaluates the arguments left to right, so translators are requested in field order, from
   * device status first to OTA checksums last. If one provider throws, the providers after it are
   * not called and no registry is returned.
   */
  @Override
  public CharacteristicTranslatorRegistry get() {
    return newInstance(deviceStatusTranslatorProvider.get(), deviceStatus2TranslatorProvider.get(), stringCharacteristicTranslatorProvider.get(), deviceSettingsTranslatorProvider.get(), timeSyncTranslatorProvider.get(), timeSyncNanoTranslatorProvider.get(), shortCharacteristicTranslatorProvider.get(), appControlTranslatorProvider.get(), outOfBed1TranslatorProvider.get(), outOfBed2TranslatorProvider.get(), usageDataTranslatorProvider.get(), deviceTraceTranslatorProvider.get(), deviceTrace2TranslatorProvider.get(), otaControlTranslatorProvider.get(), otaChecksumsTranslatorProvider.get());
  }

  /**
   * Static equivalent of the constructor, for wiring code that obtains factories through a method
   * rather than new. It adds no checks of its own.
   */
  public static CharacteristicTranslatorRegistry_Factory create(
      Provider<DeviceStatusTranslator> deviceStatusTranslatorProvider,
      Provider<DeviceStatus2Translator> deviceStatus2TranslatorProvider,
      Provider<StringCharacteristicTranslator> stringCharacteristicTranslatorProvider,
      Provider<DeviceSettingsTranslator> deviceSettingsTranslatorProvider,
      Provider<TimeSyncTranslator> timeSyncTranslatorProvider,
      Provider<TimeSyncNanoTranslator> timeSyncNanoTranslatorProvider,
      Provider<ShortCharacteristicTranslator> shortCharacteristicTranslatorProvider,
      Provider<AppControlTranslator> appControlTranslatorProvider,
      Provider<OutOfBed1Translator> outOfBed1TranslatorProvider,
      Provider<OutOfBed2Translator> outOfBed2TranslatorProvider,
      Provider<UsageDataTranslator> usageDataTranslatorProvider,
      Provider<DeviceTraceTranslator> deviceTraceTranslatorProvider,
      Provider<DeviceTrace2Translator> deviceTrace2TranslatorProvider,
      Provider<OtaControlTranslator> otaControlTranslatorProvider,
      Provider<OtaChecksumsTranslator> otaChecksumsTranslatorProvider) {
    return new CharacteristicTranslatorRegistry_Factory(deviceStatusTranslatorProvider, deviceStatus2TranslatorProvider, stringCharacteristicTranslatorProvider, deviceSettingsTranslatorProvider, timeSyncTranslatorProvider, timeSyncNanoTranslatorProvider, shortCharacteristicTranslatorProvider, appControlTranslatorProvider, outOfBed1TranslatorProvider, outOfBed2TranslatorProvider, usageDataTranslatorProvider, deviceTraceTranslatorProvider, deviceTrace2TranslatorProvider, otaControlTranslatorProvider, otaChecksumsTranslatorProvider);
  }

  /**
   * Builds a registry directly from ready translator objects, bypassing the providers. get()
   * delegates here, so construction happens in one place.
   */
  public static CharacteristicTranslatorRegistry newInstance(
      DeviceStatusTranslator deviceStatusTranslator,
      DeviceStatus2Translator deviceStatus2Translator,
      StringCharacteristicTranslator stringCharacteristicTranslator,
      DeviceSettingsTranslator deviceSettingsTranslator, TimeSyncTranslator timeSyncTranslator,
      TimeSyncNanoTranslator timeSyncNanoTranslator,
      ShortCharacteristicTranslator shortCharacteristicTranslator,
      AppControlTranslator appControlTranslator, OutOfBed1Translator outOfBed1Translator,
      OutOfBed2Translator outOfBed2Translator, UsageDataTranslator usageDataTranslator,
      DeviceTraceTranslator deviceTraceTranslator, DeviceTrace2Translator deviceTrace2Translator,
      OtaControlTranslator otaControlTranslator, OtaChecksumsTranslator otaChecksumsTranslator) {
    // Passes every translator through unchanged and in the same order; this method does no
    // validation of its own.
    return new CharacteristicTranslatorRegistry(deviceStatusTranslator, deviceStatus2Translator, stringCharacteristicTranslator, deviceSettingsTranslator, timeSyncTranslator, timeSyncNanoTranslator, shortCharacteristicTranslator, appControlTranslator, outOfBed1Translator, outOfBed2Translator, usageDataTranslator, deviceTraceTranslator, deviceTrace2Translator, otaControlTranslator, otaChecksumsTranslator);
  }
}
