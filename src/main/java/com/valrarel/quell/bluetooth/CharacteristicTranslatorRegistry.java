/*
 * Builds a fixed lookup from characteristic identifiers to translation descriptors, each of which
 * pairs a translator with a boolean flag. The constructor receives most translators by injection
 * and creates the byte-per-day and raw-data translators itself. It fills an immutable map of 50
 * entries once, and translationDescriptorForCharacteristic then answers read-only lookups. Several
 * identifiers share one translator instance, so that translator serves every characteristic it is
 * registered under.
 */
package com.valrarel.quell.bluetooth;

import com.google.common.collect.ImmutableMap;
import com.valrarel.quell.bluetooth.translators.AppControlTranslator;
import com.valrarel.quell.bluetooth.translators.BytePerDayDataTranslator;
import com.valrarel.quell.bluetooth.translators.CharacteristicTranslationDescriptor;
import com.valrarel.quell.bluetooth.translators.DeviceSettingsTranslator;
import com.valrarel.quell.bluetooth.translators.DeviceStatus2Translator;
import com.valrarel.quell.bluetooth.translators.DeviceStatusTranslator;
import com.valrarel.quell.bluetooth.translators.DeviceTrace2Translator;
import com.valrarel.quell.bluetooth.translators.DeviceTraceTranslator;
import com.valrarel.quell.bluetooth.translators.ImmutableCharacteristicTranslationDescriptor;
import com.valrarel.quell.bluetooth.translators.OtaChecksumsTranslator;
import com.valrarel.quell.bluetooth.translators.OtaControlTranslator;
import com.valrarel.quell.bluetooth.translators.OutOfBed1Translator;
import com.valrarel.quell.bluetooth.translators.OutOfBed2Translator;
import com.valrarel.quell.bluetooth.translators.RawDataTranslator;
import com.valrarel.quell.bluetooth.translators.ShortCharacteristicTranslator;
import com.valrarel.quell.bluetooth.translators.StringCharacteristicTranslator;
import com.valrarel.quell.bluetooth.translators.TimeSyncNanoTranslator;
import com.valrarel.quell.bluetooth.translators.TimeSyncTranslator;
import com.valrarel.quell.bluetooth.translators.UsageDataTranslator;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Under the singleton scope, each injecting component holds one registry, and so one set of the
 * translator instances gathered and built in the constructor.
 */
@Singleton
public class CharacteristicTranslatorRegistry
{
    /**
     * Assigned once in the constructor and only read afterwards. Its keys are the
     * CharacteristicIdentifier values from BluetoothCommon, so a lookup succeeds only for an
     * identifier equal to one of those keys. As an ImmutableMap, its contents cannot change after
     * construction, and it iterates in insertion order.
     */
    private ImmutableMap<CharacteristicIdentifier,
            CharacteristicTranslationDescriptor>
            characteristicTranslators;

    /**
     * Every injected translator is registered under at least one identifier below. The usage data
     * translator covers both the wear and the usage characteristics, and the string translator
     * covers six device information fields. Translators that take constructor arguments, as the
     * byte-per-day and raw-data ones do, are built in the body instead of being injected.
     */
    @Inject
    public CharacteristicTranslatorRegistry(
            DeviceStatusTranslator deviceStatusTranslator,
            DeviceStatus2Translator deviceStatus2Translator,
            StringCharacteristicTranslator stringCharacteristicTranslator,
            DeviceSettingsTranslator deviceSettingsTranslator,
            TimeSyncTranslator timeSyncTranslator,
            TimeSyncNanoTranslator timeSyncNanoTranslator,
            ShortCharacteristicTranslator shortCharacteristicTranslator,
            AppControlTranslator appControlTranslator,
            OutOfBed1Translator outOfBed1Translator,
            OutOfBed2Translator outOfBed2Translator,
            UsageDataTranslator usageDataTranslator,
            DeviceTraceTranslator deviceTraceTranslator,
            DeviceTrace2Translator deviceTrace2Translator,
            OtaControlTranslator otaControlTranslator,
            OtaChecksumsTranslator otaChecksumsTranslator
    )
    {
        // The single instance constructed with 91 serves three entries: device usage, sleep
        // efficiency and sleep bedtime. Because the instance is shared, any state it keeps is
        // shared by those three characteristics.
        BytePerDayDataTranslator bytePerDay91Translator =
                new BytePerDayDataTranslator(91
                );
        // The instance constructed with 15 is the most reused, serving 25 entries across the
        // device reporting, usage, sleep and activity characteristics. Any state it keeps is
        // shared in the same way as with the instance constructed with 91.
        BytePerDayDataTranslator bytePerDay15Translator =
                new BytePerDayDataTranslator(15
                );
        // Guava's builder throws IllegalArgumentException at build() on a duplicate key, so every
        // BluetoothCommon identifier registered here must be distinct or constructing the registry
        // fails. The boolean passed to each descriptor is false for 12 entries and true for the
        // remaining 38. The false entries are the five device information strings other than the
        // serial number, both time sync characteristics, app settings, both trace data
        // characteristics, OTA data and OTA checksums. OTA data gets its own RawDataTranslator
        // constructed with 16, which no other entry shares.
        characteristicTranslators = new ImmutableMap.Builder<CharacteristicIdentifier, CharacteristicTranslationDescriptor>()
                .put(BluetoothCommon.deviceReportingDaysSinceFirstUseIdentifier,
                        ImmutableCharacteristicTranslationDescriptor.of(
                                shortCharacteristicTranslator, true))
                .put(BluetoothCommon.deviceReportingDeviceStatusIdentifier,
                        ImmutableCharacteristicTranslationDescriptor.of(
                                deviceStatusTranslator, true
                        ))
                .put(BluetoothCommon.deviceReportingDeviceStatus2Identifier,
                        ImmutableCharacteristicTranslationDescriptor.of(
                                deviceStatus2Translator, true
                        ))
                .put(BluetoothCommon.deviceReportingDeviceUsageIdentifier,
                        ImmutableCharacteristicTranslationDescriptor.of(
                                bytePerDay91Translator, true))
                .put(BluetoothCommon.deviceReportingSleepEfficiencyIdentifier,
                        ImmutableCharacteristicTranslationDescriptor.of(
                                bytePerDay91Translator, true))
                .put(BluetoothCommon.deviceReportingSleepBedtimeIdentifier,
                        ImmutableCharacteristicTranslationDescriptor.of(
                                bytePerDay91Translator, true))
                .put(BluetoothCommon.deviceReportingTotalTimeOnSkinIdentifier,
                        ImmutableCharacteristicTranslationDescriptor.of(
                                bytePerDay15Translator, true))
                .put(BluetoothCommon.deviceReportingTotalTherapyTimeIdentifier,
                        ImmutableCharacteristicTranslationDescriptor.of(
                                bytePerDay15Translator, true))
                .put(BluetoothCommon.deviceInformationManufacturerNameIdentifier,
                        ImmutableCharacteristicTranslationDescriptor.of(
                                stringCharacteristicTranslator, false))
                .put(BluetoothCommon.deviceInformationModelNumberIdentifier,
                        ImmutableCharacteristicTranslationDescriptor.of(
                                stringCharacteristicTranslator, false))
                .put(BluetoothCommon.deviceInformationSerialNumberIdentifier,
                        ImmutableCharacteristicTranslationDescriptor.of(
                                stringCharacteristicTranslator, true))
                .put(BluetoothCommon.deviceInformationHardwareRevisionIdentifier,
                        ImmutableCharacteristicTranslationDescriptor.of(
                                stringCharacteristicTranslator, false))
                .put(BluetoothCommon.deviceInformationFirmwareRevisionIdentifier,
                        ImmutableCharacteristicTranslationDescriptor.of(
                                stringCharacteristicTranslator, false))
                .put(BluetoothCommon.deviceInformationSoftwareRevisionIdentifier,
                        ImmutableCharacteristicTranslationDescriptor.of(
                                stringCharacteristicTranslator, false))
                .put(BluetoothCommon.appTimeSyncIdentifier,
                        ImmutableCharacteristicTranslationDescriptor.of(
                                timeSyncTranslator, false))
                .put(BluetoothCommon.appTimeSyncNanoIdentifier,
                        ImmutableCharacteristicTranslationDescriptor.of(
                                timeSyncNanoTranslator, false))
                .put(BluetoothCommon.appSettingsIdentifier,
                        ImmutableCharacteristicTranslationDescriptor.of(
                                deviceSettingsTranslator, false))
                .put(BluetoothCommon.appControlAppControlIdentifier,
                        ImmutableCharacteristicTranslationDescriptor.of(
                                appControlTranslator, true))
                .put(BluetoothCommon.deviceTraceTraceDataIdentifier,
                        ImmutableCharacteristicTranslationDescriptor.of(
                                deviceTraceTranslator, false))
                .put(BluetoothCommon.deviceTraceTraceData2Identifier,
                        ImmutableCharacteristicTranslationDescriptor.of(
                                deviceTrace2Translator, false))
                .put(BluetoothCommon.usageWearIdentifier,
                        ImmutableCharacteristicTranslationDescriptor.of(
                                usageDataTranslator, true))
                .put(BluetoothCommon.usageUsageIdentifier,
                        ImmutableCharacteristicTranslationDescriptor.of(
                                usageDataTranslator, true))
                .put(BluetoothCommon.usageNightSessionsIdentifier,
                        ImmutableCharacteristicTranslationDescriptor.of(
                                bytePerDay15Translator, true))
                .put(BluetoothCommon.sleepTotalSleepTimeIdentifier,
                        ImmutableCharacteristicTranslationDescriptor.of(
                                bytePerDay15Translator, true))
                .put(BluetoothCommon.sleepTimeOnFrontIdentifier,
                        ImmutableCharacteristicTranslationDescriptor.of(
                                bytePerDay15Translator, true))
                .put(BluetoothCommon.sleepTimeOnBackIdentifier,
                        ImmutableCharacteristicTranslationDescriptor.of(
                                bytePerDay15Translator, true))
                .put(BluetoothCommon.sleepTimeOnLeftIdentifier,
                        ImmutableCharacteristicTranslationDescriptor.of(
                                bytePerDay15Translator, true))
                .put(BluetoothCommon.sleepTimeOnRightIdentifier,
                        ImmutableCharacteristicTranslationDescriptor.of(
                                bytePerDay15Translator, true))
                .put(BluetoothCommon.sleepPeriodicLegMovement1Identifier,
                        ImmutableCharacteristicTranslationDescriptor.of(
                                bytePerDay15Translator, true))
                .put(BluetoothCommon.sleepPeriodicLegMovement2Identifier,
                        ImmutableCharacteristicTranslationDescriptor.of(
                                bytePerDay15Translator, true))
                .put(BluetoothCommon.sleepOutOfBedCountAndTime1Identifier,
                        ImmutableCharacteristicTranslationDescriptor.of(
                                outOfBed1Translator, true))
                .put(BluetoothCommon.sleepOutOfBedCountAndTime2Identifier,
                        ImmutableCharacteristicTranslationDescriptor.of(
                                outOfBed2Translator, true))
                .put(BluetoothCommon.sleepWakeAfterSleepOnsetIdentifier,
                        ImmutableCharacteristicTranslationDescriptor.of(
                                bytePerDay15Translator, true))
                .put(BluetoothCommon.sleepPositionChangesIdentifier,
                        ImmutableCharacteristicTranslationDescriptor.of(
                                bytePerDay15Translator, true))
                .put(BluetoothCommon.sleepTherapyTimeIdentifier,
                        ImmutableCharacteristicTranslationDescriptor.of(
                                bytePerDay15Translator, true))
                .put(BluetoothCommon.sleepTotalSleepPeriodStartIdentifier,
                        ImmutableCharacteristicTranslationDescriptor.of(
                                bytePerDay15Translator, true))
                .put(BluetoothCommon.sleepTotalSleepPeriodEndIdentifier,
                        ImmutableCharacteristicTranslationDescriptor.of(
                                bytePerDay15Translator, true))
                .put(BluetoothCommon.sleepTimeInBedIdentifier,
                        ImmutableCharacteristicTranslationDescriptor.of(
                                bytePerDay15Translator, true))
                .put(BluetoothCommon.sleepStatusIdentifier,
                        ImmutableCharacteristicTranslationDescriptor.of(
                                bytePerDay15Translator, true))
                .put(BluetoothCommon.sleepTimeInBedStartIdentifier,
                        ImmutableCharacteristicTranslationDescriptor.of(
                                bytePerDay15Translator, true))
                .put(BluetoothCommon.sleepTimeInBedEndIdentifier,
                        ImmutableCharacteristicTranslationDescriptor.of(
                                bytePerDay15Translator, true))
                .put(BluetoothCommon.sleepTotalSleepTime2Identifier,
                        ImmutableCharacteristicTranslationDescriptor.of(
                                bytePerDay15Translator, true))
                .put(BluetoothCommon.activityStepsBy64Identifier,
                        ImmutableCharacteristicTranslationDescriptor.of(
                                bytePerDay15Translator, true))
                .put(BluetoothCommon.activityWalkDurationIdentifier,
                        ImmutableCharacteristicTranslationDescriptor.of(
                                bytePerDay15Translator, true))
                .put(BluetoothCommon.activityStrideDurationIdentifier,
                        ImmutableCharacteristicTranslationDescriptor.of(
                                bytePerDay15Translator, true))
                .put(BluetoothCommon.activityStrideVariabilityIdentifier,
                        ImmutableCharacteristicTranslationDescriptor.of(
                                bytePerDay15Translator, true))
                .put(BluetoothCommon.activityMinimumCOVIdentifier,
                        ImmutableCharacteristicTranslationDescriptor.of(
                                bytePerDay15Translator, true))
                .put(BluetoothCommon.otaOtaDataIdentifier,
                        ImmutableCharacteristicTranslationDescriptor.of(
                                new RawDataTranslator(16), false))
                .put(BluetoothCommon.otaOtaControlIdentifier,
                        ImmutableCharacteristicTranslationDescriptor.of(
                                otaControlTranslator, true))
                .put(BluetoothCommon.otaChecksumsIdentifier,
                        ImmutableCharacteristicTranslationDescriptor.of(
                                otaChecksumsTranslator, false))
                .build();
    }

    /**
     * Returns the descriptor registered for the identifier, or null when none is registered,
     * because ImmutableMap.get returns null for an absent key; callers must handle null for any
     * characteristic not listed in the constructor. For example, an identifier built by
     * CharacteristicIdentifier.create from a characteristic's service and characteristic UUIDs
     * matches only if it equals a registered key.
     */
    public CharacteristicTranslationDescriptor
    translationDescriptorForCharacteristic(
            CharacteristicIdentifier characteristicIdentifier)
    {
        // A single hash lookup, with no fallback to a default descriptor.
        return characteristicTranslators.get(characteristicIdentifier);
    }
}
