/*
 * Defines the Bluetooth LE catalogue the app works with: service and characteristic UUIDs, a
 * CharacteristicIdentifier pairing each characteristic with its service, a display name for each
 * identifier, and ordered identifier lists that callers read through static getters. Static fields
 * are set once during class initialization, in declaration order, so each constant can only use
 * constants declared above it. The GATT definitions are chained: B copies A, C is built from B, D
 * from C, and Nano from D. Every list and the map is a Guava immutable collection, so all callers
 * share the same instances, and any attempt to change them throws UnsupportedOperationException.
 */
package com.valrarel.quell.bluetooth;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Has only static members and no instance state; everything it offers comes from static constants
 * and getters.
 */
public class BluetoothCommon {

    public static final int PAIRING_TIMEOUT_SECONDS = 45;

    public static final int SERVICE_DISCOVERY_TIMEOUT_SECONDS = 45;

    /**
     * Service UUID constants
     */
    public static final UUID CLIENT_CHARACTERISTIC_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    /**
     * 180A is the standard Device Information service short number. It is expanded to the full
     * base UUID by a static method, which can safely run during static initialization because it
     * reads no other field.
     */
    public static final UUID deviceInformation = uuidFromShortString("180A");
    /**
     * Every vendor UUID here shares all groups except the second. Services use a second group
     * ending in 00 (1000, 1100, 1200, 1300, then 2000 to 6000), and their characteristics count up
     * from that value. The pairing below does not rely on this pattern: each identifier names its
     * service explicitly. This same UUID is also what the advertised-service getter returns.
     */
    public static final UUID deviceReporting = UUID.fromString("75000d1f-1000-40f7-8204-ee627068ec88");
    public static final UUID usage = UUID.fromString("75000d1f-1100-40f7-8204-ee627068ec88");
    public static final UUID sleep = UUID.fromString("75000d1f-1200-40f7-8204-ee627068ec88");
    public static final UUID activity = UUID.fromString("75000d1f-1300-40f7-8204-ee627068ec88");
    /**
     * From the app service on, services step by whole thousands in the second group, and their
     * characteristics use the low digits, e.g. 2001 to 2003 here.
     */
    public static final UUID app = UUID.fromString("75000d1f-2000-40f7-8204-ee627068ec88");
    public static final UUID dataTransceiver = UUID.fromString("75000d1f-3000-40f7-8204-ee627068ec88");
    public static final UUID appControl = UUID.fromString("75000d1f-4000-40f7-8204-ee627068ec88");
    public static final UUID deviceTrace = UUID.fromString("75000d1f-5000-40f7-8204-ee627068ec88");
    public static final UUID otaService = UUID.fromString("75000d1f-6000-40f7-8204-ee627068ec88");

    /**
     * Device information characteristic UUID constants
     */
    public static final UUID deviceInformationManufacturerName = uuidFromShortString("2A29");
    /**
     * Like the manufacturer name, these are standard Device Information characteristics given in
     * 16-bit form and expanded with the same base UUID as the 180A service.
     */
    public static final UUID deviceInformationModelNumber = uuidFromShortString("2A24");
    public static final UUID deviceInformationSerialNumber = uuidFromShortString("2A25");
    public static final UUID deviceInformationHardwareRevision = uuidFromShortString("2A27");
    public static final UUID deviceInformationFirmwareRevision = uuidFromShortString("2A26");
    public static final UUID deviceInformationSoftwareRevision = uuidFromShortString("2A28");

    /**
     * Device reporting
     */
    public static final UUID deviceReportingDeviceStatus = UUID.fromString("75000d1f-1001-40f7-8204-ee627068ec88");
    /**
     * Takes 1008, the next free number after 1007, so its UUID is not next to the first status
     * characteristic at 1001.
     */
    public static final UUID deviceReportingDeviceStatus2 = UUID.fromString("75000d1f-1008-40f7-8204-ee627068ec88");
    public static final UUID deviceReportingDeviceUsage = UUID.fromString("75000d1f-1002-40f7-8204-ee627068ec88");
    public static final UUID deviceReportingSleepBedtime = UUID.fromString("75000d1f-1003-40f7-8204-ee627068ec88");
    public static final UUID deviceReportingSleepEfficiency = UUID.fromString("75000d1f-1004-40f7-8204-ee627068ec88");
    public static final UUID deviceReportingDaysSinceFirstUse = UUID.fromString("75000d1f-1005-40f7-8204-ee627068ec88");
    public static final UUID deviceReportingTotalTimeOnSkin = UUID.fromString("75000d1f-1006-40f7-8204-ee627068ec88");
    public static final UUID deviceReportingTotalTherapyTime = UUID.fromString("75000d1f-1007-40f7-8204-ee627068ec88");

    /**
     * Usage and sleep
     */
    public static final UUID usageWear = UUID.fromString("75000d1f-1101-40f7-8204-ee627068ec88");

    /**
     * Usage characteristics count up from the usage service's 1100, as 1101 to 1103.
     */
    public static final UUID usageUsage = UUID.fromString("75000d1f-1102-40f7-8204-ee627068ec88");
    public static final UUID usageNightSessions = UUID.fromString("75000d1f-1103-40f7-8204-ee627068ec88");

    /**
     * Sleep numbers are hexadecimal: 120A to 120F fall between 1209 and 1210. So
     * sleepTotalSleepTime2 at 1210 sorts right after sleepTimeInBed at 120F, not after 1209.
     */
    public static final UUID sleepTotalSleepTime = UUID.fromString("75000d1f-1201-40f7-8204-ee627068ec88");
    public static final UUID sleepTotalSleepTime2 = UUID.fromString("75000d1f-1210-40f7-8204-ee627068ec88");
    public static final UUID sleepTimeOnFront = UUID.fromString("75000d1f-1202-40f7-8204-ee627068ec88");
    public static final UUID sleepTimeOnBack = UUID.fromString("75000d1f-1203-40f7-8204-ee627068ec88");
    public static final UUID sleepPeriodicLegMovement1 = UUID.fromString("75000d1f-1204-40f7-8204-ee627068ec88");
    /**
     * UUID.fromString reads hex digits without regard to case, so the uppercase A here parses the
     * same as a lowercase one. Compare UUID objects rather than strings, because toString prints
     * lowercase.
     */
    public static final UUID sleepPeriodicLegMovement2 = UUID.fromString("75000d1f-120A-40f7-8204-ee627068ec88");
    public static final UUID sleepOutOfBedCount1 = UUID.fromString("75000d1f-1205-40f7-8204-ee627068ec88");
    public static final UUID sleepOutOfBedCount2 = UUID.fromString("75000d1f-120B-40f7-8204-ee627068ec88");
    public static final UUID sleepWakeAfterSleepOnset = UUID.fromString("75000d1f-1211-40f7-8204-ee627068ec88");
    public static final UUID sleepPositionChanges = UUID.fromString("75000d1f-1207-40f7-8204-ee627068ec88");
    public static final UUID sleepTimeOnRight = UUID.fromString("75000d1f-1208-40f7-8204-ee627068ec88");
    public static final UUID sleepTimeOnLeft = UUID.fromString("75000d1f-1209-40f7-8204-ee627068ec88");
    public static final UUID sleepTimeInBedStart = UUID.fromString("75000d1f-1212-40f7-8204-ee627068ec88");
    public static final UUID sleepTimeInBedEnd = UUID.fromString("75000d1f-1213-40f7-8204-ee627068ec88");
    public static final UUID sleepTotalSleepPeriodStart = UUID.fromString("75000d1f-120C-40f7-8204-ee627068ec88");
    public static final UUID sleepTotalSleepPeriodEnd = UUID.fromString("75000d1f-120D-40f7-8204-ee627068ec88");
    public static final UUID sleepTherapyTime = UUID.fromString("75000d1f-120E-40f7-8204-ee627068ec88");
    public static final UUID sleepTimeInBed = UUID.fromString("75000d1f-120F-40f7-8204-ee627068ec88");
    public static final UUID sleepStatus = UUID.fromString("75000d1f-1214-40f7-8204-ee627068ec88");

    /**
     * Activity
     */
    public static final UUID activityStepsBy64 = UUID.fromString("75000d1f-1301-40f7-8204-ee627068ec88");
    /**
     * Activity characteristics use the 1300 service block, as 1301 to 1305.
     */
    public static final UUID activityWalkDuration = UUID.fromString("75000d1f-1302-40f7-8204-ee627068ec88");
    public static final UUID activityStrideDuration = UUID.fromString("75000d1f-1303-40f7-8204-ee627068ec88");
    public static final UUID activityStrideVariability = UUID.fromString("75000d1f-1304-40f7-8204-ee627068ec88");
    public static final UUID activityMinimumCOV = UUID.fromString("75000d1f-1305-40f7-8204-ee627068ec88");

    /**
     * App Settings
     */
    public static final UUID appServiceTimeSync = UUID.fromString("75000d1f-2001-40f7-8204-ee627068ec88");
    /**
     * The Nano time sync sits at 2003, after settings at 2002. The Nano GATT definition uses it in
     * place of 2001.
     */
    public static final UUID appServiceTimeSyncNano = UUID.fromString("75000d1f-2003-40f7-8204-ee627068ec88");
    public static final UUID appServiceSettings = UUID.fromString("75000d1f-2002-40f7-8204-ee627068ec88");

    /**
     * Data transceiver
     */
    public static final UUID dataTransceiverRxData = UUID.fromString("75000d1f-3001-40f7-8204-ee627068ec88");
    /**
     * Receive and transmit share the data transceiver service and differ only in the last digit of
     * the second group.
     */
    public static final UUID dataTransceiverTxData = UUID.fromString("75000d1f-3002-40f7-8204-ee627068ec88");

    /**
     * Application control
     */
    public static final UUID appControlAppControl = UUID.fromString("75000d1f-4001-40f7-8204-ee627068ec88");

    /**
     * Device trace data
     */
    public static final UUID deviceTraceTraceData = UUID.fromString("75000d1f-5001-40f7-8204-ee627068ec88");
    /**
     * The second trace characteristic only shows up in the lists from GATT definition D onward.
     */
    public static final UUID deviceTraceTraceData2 = UUID.fromString("75000d1f-5002-40f7-8204-ee627068ec88");

    /**
     * OTA Firmware Update
     */
    public static final UUID otaOtaControl = UUID.fromString("75000d1f-6001-40f7-8204-ee627068ec88");
    /**
     * The three OTA characteristics first appear in GATT definition C; definitions A and B do not
     * have them.
     */
    public static final UUID otaOtaData = UUID.fromString("75000d1f-6002-40f7-8204-ee627068ec88");
    public static final UUID otaChecksums = UUID.fromString("75000d1f-6003-40f7-8204-ee627068ec88");

    /**
     * Characteristic identifiers
     */
    public static final CharacteristicIdentifier deviceInformationManufacturerNameIdentifier =
            characteristicIdentifier(deviceInformation, deviceInformationManufacturerName);

    /**
     * Each identifier is created once as a static constant and reused by every list and by the
     * display map. Membership tests and map lookups on them rely on CharacteristicIdentifier's
     * equals and hashCode.
     */
    public static final CharacteristicIdentifier deviceInformationModelNumberIdentifier =
            characteristicIdentifier(deviceInformation, deviceInformationModelNumber);

    public static final CharacteristicIdentifier deviceInformationSerialNumberIdentifier =
            characteristicIdentifier(deviceInformation, deviceInformationSerialNumber);

    public static final CharacteristicIdentifier deviceInformationHardwareRevisionIdentifier =
            characteristicIdentifier(deviceInformation, deviceInformationHardwareRevision);

    public static final CharacteristicIdentifier deviceInformationFirmwareRevisionIdentifier =
            characteristicIdentifier(deviceInformation, deviceInformationFirmwareRevision);

    public static final CharacteristicIdentifier deviceInformationSoftwareRevisionIdentifier =
            characteristicIdentifier(deviceInformation, deviceInformationSoftwareRevision);

    /**
     * All device reporting identifiers pair their characteristic with the deviceReporting service
     * UUID, not with the service that UUID happens to sort near.
     */
    public static final CharacteristicIdentifier deviceReportingDeviceStatusIdentifier =
            characteristicIdentifier(deviceReporting, deviceReportingDeviceStatus);

    public static final CharacteristicIdentifier deviceReportingDeviceStatus2Identifier =
            characteristicIdentifier(deviceReporting, deviceReportingDeviceStatus2);

    public static final CharacteristicIdentifier deviceReportingDeviceUsageIdentifier =
            characteristicIdentifier(deviceReporting, deviceReportingDeviceUsage);

    public static final CharacteristicIdentifier deviceReportingSleepBedtimeIdentifier =
            characteristicIdentifier(deviceReporting, deviceReportingSleepBedtime);

    public static final CharacteristicIdentifier deviceReportingSleepEfficiencyIdentifier =
            characteristicIdentifier(deviceReporting, deviceReportingSleepEfficiency);

    public static final CharacteristicIdentifier deviceReportingDaysSinceFirstUseIdentifier =
            characteristicIdentifier(deviceReporting, deviceReportingDaysSinceFirstUse);

    public static final CharacteristicIdentifier deviceReportingTotalTimeOnSkinIdentifier =
            characteristicIdentifier(deviceReporting, deviceReportingTotalTimeOnSkin);

    public static final CharacteristicIdentifier deviceReportingTotalTherapyTimeIdentifier =
            characteristicIdentifier(deviceReporting, deviceReportingTotalTherapyTime);

    /**
     * Usage identifiers pair with the usage service, so usageUsageIdentifier and
     * deviceReportingDeviceUsageIdentifier are different keys even though both concern usage.
     */
    public static final CharacteristicIdentifier usageWearIdentifier =
            characteristicIdentifier(usage, usageWear);

    public static final CharacteristicIdentifier usageUsageIdentifier =
            characteristicIdentifier(usage, usageUsage);

    public static final CharacteristicIdentifier usageNightSessionsIdentifier =
            characteristicIdentifier(usage, usageNightSessions);

    public static final CharacteristicIdentifier sleepTotalSleepTimeIdentifier =
            characteristicIdentifier(sleep, sleepTotalSleepTime);

    public static final CharacteristicIdentifier sleepTotalSleepTime2Identifier =
            characteristicIdentifier(sleep, sleepTotalSleepTime2);

    public static final CharacteristicIdentifier sleepTimeOnFrontIdentifier =
            characteristicIdentifier(sleep, sleepTimeOnFront);

    public static final CharacteristicIdentifier sleepTimeOnBackIdentifier =
            characteristicIdentifier(sleep, sleepTimeOnBack);

    public static final CharacteristicIdentifier sleepPeriodicLegMovement1Identifier =
            characteristicIdentifier(sleep, sleepPeriodicLegMovement1);

    public static final CharacteristicIdentifier sleepPeriodicLegMovement2Identifier =
            characteristicIdentifier(sleep, sleepPeriodicLegMovement2);

    /**
     * The identifier is called CountAndTime while its UUID constant is sleepOutOfBedCount1. The
     * lists and the display map use the identifier name.
     */
    public static final CharacteristicIdentifier sleepOutOfBedCountAndTime1Identifier =
            characteristicIdentifier(sleep, sleepOutOfBedCount1);

    public static final CharacteristicIdentifier sleepOutOfBedCountAndTime2Identifier =
            characteristicIdentifier(sleep, sleepOutOfBedCount2);

    public static final CharacteristicIdentifier sleepWakeAfterSleepOnsetIdentifier =
            characteristicIdentifier(sleep, sleepWakeAfterSleepOnset);

    public static final CharacteristicIdentifier sleepPositionChangesIdentifier =
            characteristicIdentifier(sleep, sleepPositionChanges);

    public static final CharacteristicIdentifier sleepTimeOnRightIdentifier =
            characteristicIdentifier(sleep, sleepTimeOnRight);

    public static final CharacteristicIdentifier sleepTimeOnLeftIdentifier =
            characteristicIdentifier(sleep, sleepTimeOnLeft);

    /**
     * The order these sleep identifiers are declared in has no effect; the order inside each list
     * below comes only from that list's builder calls.
     */
    public static final CharacteristicIdentifier sleepTotalSleepPeriodStartIdentifier =
            characteristicIdentifier(sleep, sleepTotalSleepPeriodStart);

    public static final CharacteristicIdentifier sleepTotalSleepPeriodEndIdentifier =
            characteristicIdentifier(sleep, sleepTotalSleepPeriodEnd);

    public static final CharacteristicIdentifier sleepTherapyTimeIdentifier =
            characteristicIdentifier(sleep, sleepTherapyTime);

    public static final CharacteristicIdentifier sleepTimeInBedIdentifier =
            characteristicIdentifier(sleep, sleepTimeInBed);

    public static final CharacteristicIdentifier sleepTimeInBedStartIdentifier =
            characteristicIdentifier(sleep, sleepTimeInBedStart);

    public static final CharacteristicIdentifier sleepTimeInBedEndIdentifier =
            characteristicIdentifier(sleep, sleepTimeInBedEnd);

    public static final CharacteristicIdentifier sleepStatusIdentifier =
            characteristicIdentifier(sleep, sleepStatus);

    /**
     * Activity identifiers pair with the activity service, whose block is 1300.
     */
    public static final CharacteristicIdentifier activityStepsBy64Identifier =
            characteristicIdentifier(activity, activityStepsBy64);

    public static final CharacteristicIdentifier activityWalkDurationIdentifier=
            characteristicIdentifier(activity, activityWalkDuration);

    public static final CharacteristicIdentifier activityStrideDurationIdentifier =
            characteristicIdentifier(activity, activityStrideDuration);

    public static final CharacteristicIdentifier activityStrideVariabilityIdentifier =
            characteristicIdentifier(activity, activityStrideVariability);

    public static final CharacteristicIdentifier activityMinimumCOVIdentifier =
            characteristicIdentifier(activity, activityMinimumCOV);

    /**
     * Both time sync variants belong to the app service. A GATT definition holds one or the other:
     * Nano swaps the first for the second.
     */
    public static final CharacteristicIdentifier appTimeSyncIdentifier =
            characteristicIdentifier(app, appServiceTimeSync);

    public static final CharacteristicIdentifier appTimeSyncNanoIdentifier =
            characteristicIdentifier(app, appServiceTimeSyncNano);

    public static final CharacteristicIdentifier appSettingsIdentifier =
            characteristicIdentifier(app, appServiceSettings);

    public static final CharacteristicIdentifier dataTransceiverRxDataIdentifier =
            characteristicIdentifier(dataTransceiver, dataTransceiverRxData);

    public static final CharacteristicIdentifier dataTransceiverTxDataIdentifier =
            characteristicIdentifier(dataTransceiver, dataTransceiverTxData);

    /**
     * App control is its own service at 4000, with a single characteristic at 4001.
     */
    public static final CharacteristicIdentifier appControlAppControlIdentifier =
            characteristicIdentifier(appControl, appControlAppControl);

    public static final CharacteristicIdentifier deviceTraceTraceDataIdentifier =
            characteristicIdentifier(deviceTrace, deviceTraceTraceData);

    public static final CharacteristicIdentifier deviceTraceTraceData2Identifier =
            characteristicIdentifier(deviceTrace, deviceTraceTraceData2);

    /**
     * OTA identifiers pair with otaService. The control and data ones appear in the discovery list
     * but not in the readable list.
     */
    public static final CharacteristicIdentifier otaOtaControlIdentifier =
            characteristicIdentifier(otaService, otaOtaControl);

    public static final CharacteristicIdentifier otaOtaDataIdentifier =
            characteristicIdentifier(otaService, otaOtaData);

    public static final CharacteristicIdentifier otaChecksumsIdentifier =
            characteristicIdentifier(otaService, otaChecksums);

    /**
     * Holds one entry for each of the 52 identifier constants above, and iterates in insertion
     * order. ImmutableMap.Builder.build throws IllegalArgumentException if two put calls use equal
     * keys, so a new identifier must get exactly one entry.
     */
    private static final Map<CharacteristicIdentifier, String> displayStrings = new ImmutableMap.Builder<CharacteristicIdentifier, String>()
            .put(deviceInformationManufacturerNameIdentifier, "Manufacturer Name")
            .put(deviceInformationModelNumberIdentifier, "Model Number")
            .put(deviceInformationSerialNumberIdentifier, "Serial Number")
            .put(deviceInformationHardwareRevisionIdentifier, "Hardware Revision")
            .put(deviceInformationFirmwareRevisionIdentifier, "Firmware Revision")
            .put(deviceInformationSoftwareRevisionIdentifier, "Software Revision")
            .put(deviceReportingDeviceStatusIdentifier, "Device Status")
            .put(deviceReportingDeviceStatus2Identifier, "Device Status 2")
            .put(deviceReportingDeviceUsageIdentifier, "Device Usage")
            .put(deviceReportingSleepBedtimeIdentifier, "Total Bed Time")
            .put(deviceReportingSleepEfficiencyIdentifier, "Sleep Efficiency")
            .put(deviceReportingDaysSinceFirstUseIdentifier, "Days Since First Use")
            .put(deviceReportingTotalTimeOnSkinIdentifier, "Total Time On Skin")
            .put(deviceReportingTotalTherapyTimeIdentifier, "Total Therapy Time")
            .put(usageWearIdentifier, "Wear")
            .put(usageUsageIdentifier, "Usage")
            .put(usageNightSessionsIdentifier, "Night Sessions")
            .put(sleepTotalSleepTimeIdentifier, "Total Sleep Time")
            .put(sleepTotalSleepTime2Identifier, "Total Sleep Time 2")
            .put(sleepTimeOnBackIdentifier, "Time On Back")
            .put(sleepTimeOnFrontIdentifier, "Time On Front")
            .put(sleepTimeOnLeftIdentifier, "Time On Left")
            .put(sleepTimeOnRightIdentifier, "Time On Right")
            .put(sleepPeriodicLegMovement1Identifier, "Periodic Leg Movement (1)")
            .put(sleepPeriodicLegMovement2Identifier, "Periodic Leg Movement (2)")
            .put(sleepOutOfBedCountAndTime1Identifier, "Out Of Bed Count/Time (1)")
            .put(sleepOutOfBedCountAndTime2Identifier, "Out Of Bed Count/Time (2)")
            .put(sleepWakeAfterSleepOnsetIdentifier, "WASO")
            .put(sleepPositionChangesIdentifier, "Position Changes")
            .put(sleepTimeInBedStartIdentifier, "TIB Start")
            .put(sleepTimeInBedEndIdentifier, "TIB End")
            .put(sleepTotalSleepPeriodStartIdentifier, "TSP Start")
            .put(sleepTotalSleepPeriodEndIdentifier, "TSP End")
            .put(sleepTherapyTimeIdentifier, "Sleep Therapy Time")
            .put(sleepTimeInBedIdentifier, "Sleep Time In Bed")
            .put(sleepStatusIdentifier, "Sleep Status")
            .put(activityStepsBy64Identifier, "Steps By 64")
            .put(activityWalkDurationIdentifier, "Walk Duration")
            .put(activityStrideDurationIdentifier, "Stride Duration")
            .put(activityStrideVariabilityIdentifier, "Stride Variability")
            .put(activityMinimumCOVIdentifier, "Minimum CoV")
            .put(appTimeSyncIdentifier, "Time Sync")
            .put(appTimeSyncNanoIdentifier, "Time Sync Nano")
            .put(appSettingsIdentifier, "Device Settings")
            .put(dataTransceiverRxDataIdentifier, "Data Transfer Rx")
            .put(dataTransceiverTxDataIdentifier, "Data Transfer Tx")
            .put(deviceTraceTraceDataIdentifier, "Trace Data")
            .put(deviceTraceTraceData2Identifier, "Trace Data 2")
            .put(appControlAppControlIdentifier, "App Control")
            .put(otaOtaControlIdentifier, "OTA Control")
            .put(otaOtaDataIdentifier, "OTA Data")
            .put(otaChecksumsIdentifier, "OTA Checksums")
            .build();

    /**
     * Thirteen entries. It contains every entry of the required loading list plus the two time
     * sync identifiers and app control.
     */
    private static final List<CharacteristicIdentifier> initialDiscoveryCharacteristics =
            new ImmutableList.Builder<CharacteristicIdentifier>()
                    .add(deviceInformationSerialNumberIdentifier)
                    .add(deviceInformationModelNumberIdentifier)
                    .add(deviceInformationFirmwareRevisionIdentifier)
                    .add(deviceReportingDeviceStatusIdentifier)
                    .add(deviceReportingDeviceUsageIdentifier)
                    .add(deviceReportingSleepBedtimeIdentifier)
                    .add(deviceReportingSleepEfficiencyIdentifier)
                    .add(sleepWakeAfterSleepOnsetIdentifier)
                    .add(appSettingsIdentifier)
                    .add(appTimeSyncIdentifier)
                    .add(appTimeSyncNanoIdentifier)
                    .add(appControlAppControlIdentifier)
                    .add(sleepTotalSleepTimeIdentifier)
                    .build();

    /**
     * Ten entries, all of them also in the initial discovery list. Every entry of the notifiable
     * list is in turn inside this one, so the three lists are nested.
     */
    private static final List<CharacteristicIdentifier> requiredLoadingCharacteristicIdentifiers =
            new ImmutableList.Builder<CharacteristicIdentifier>()
                    .add(deviceInformationSerialNumberIdentifier)
                    .add(deviceInformationModelNumberIdentifier)
                    .add(deviceInformationFirmwareRevisionIdentifier)
                    .add(deviceReportingDeviceUsageIdentifier)
                    .add(sleepTotalSleepTimeIdentifier)
                    .add(sleepWakeAfterSleepOnsetIdentifier)
                    .add(deviceReportingSleepBedtimeIdentifier)
                    .add(deviceReportingSleepEfficiencyIdentifier)
                    .add(deviceReportingDeviceStatusIdentifier)
                    .add(appSettingsIdentifier)
                    .build();


    /**
     * Exactly the six device information identifiers, all from the 180A service.
     */
    private static final List<CharacteristicIdentifier> persistedCharacteristicIdentifiers =
            new ImmutableList.Builder<CharacteristicIdentifier>()
                    .add(deviceInformationManufacturerNameIdentifier)
                    .add(deviceInformationModelNumberIdentifier)
                    .add(deviceInformationSerialNumberIdentifier)
                    .add(deviceInformationHardwareRevisionIdentifier)
                    .add(deviceInformationFirmwareRevisionIdentifier)
                    .add(deviceInformationSoftwareRevisionIdentifier)
                    .build();

    /**
     * Seven entries, all taken from the required loading list. It shares no entry with the
     * additional notifiable list below.
     */
    private static final List<CharacteristicIdentifier> notifiableCharacteristicIdentifiers =
            new ImmutableList.Builder<CharacteristicIdentifier>()
                    .add(deviceReportingDeviceStatusIdentifier)
                    .add(deviceReportingDeviceUsageIdentifier)
                    .add(deviceReportingSleepBedtimeIdentifier)
                    .add(deviceReportingSleepEfficiencyIdentifier)
                    .add(appSettingsIdentifier)
                    .add(sleepTotalSleepTimeIdentifier)
                    .add(sleepWakeAfterSleepOnsetIdentifier)
                    .build();

    /**
     * The blank lines only group the builder calls. Entry order is the call order, with the trace
     * and OTA checksum entries first.
     */
    private static final List<CharacteristicIdentifier> additionalNotifiableServicesAndCharacteristics =
            new ImmutableList.Builder<CharacteristicIdentifier>()
                    .add(deviceTraceTraceDataIdentifier)
                    .add(deviceTraceTraceData2Identifier)
                    .add(otaChecksumsIdentifier)
                    .add(deviceReportingDeviceStatus2Identifier)
                    .add(sleepTimeInBedIdentifier)
                    .add(activityStepsBy64Identifier)
                    .add(activityWalkDurationIdentifier)
                    .add(activityStrideDurationIdentifier)
                    .add(activityMinimumCOVIdentifier)

                    .add(sleepTimeOnBackIdentifier)
                    .add(sleepTimeOnFrontIdentifier)
                    .add(sleepTimeOnLeftIdentifier)
                    .add(sleepTimeOnRightIdentifier)
                    .add(sleepPeriodicLegMovement1Identifier)
                    .add(sleepPeriodicLegMovement2Identifier)
                    .add(sleepOutOfBedCountAndTime1Identifier)
                    .add(sleepOutOfBedCountAndTime2Identifier)
                    .add(sleepPositionChangesIdentifier)
                    .add(sleepTimeInBedStartIdentifier)
                    .add(sleepTimeInBedEndIdentifier)
                    .add(sleepTotalSleepPeriodStartIdentifier)
                    .add(sleepTotalSleepPeriodEndIdentifier)
                    .add(sleepTherapyTimeIdentifier)
                    .add(sleepTotalSleepTime2Identifier)
                    .add(sleepStatusIdentifier)

                    .add(activityStrideVariabilityIdentifier)
                    .add(deviceReportingDaysSinceFirstUseIdentifier)
                    .add(deviceReportingTotalTimeOnSkinIdentifier)
                    .add(deviceReportingTotalTherapyTimeIdentifier)

                    .add(usageWearIdentifier)
                    .add(usageUsageIdentifier)

                    .build();

    /**
     * Besides the GATT definitions, this is the only list holding the OTA control and data
     * identifiers.
     */
    private static final List<CharacteristicIdentifier> additionalDiscoveryCharacteristics =
            new ImmutableList.Builder<CharacteristicIdentifier>()
                    .add(deviceInformationManufacturerNameIdentifier)
                    .add(deviceInformationModelNumberIdentifier)
                    .add(deviceInformationHardwareRevisionIdentifier)
                    .add(deviceInformationSoftwareRevisionIdentifier)
                    .add(deviceReportingDaysSinceFirstUseIdentifier)
                    .add(deviceReportingTotalTimeOnSkinIdentifier)
                    .add(deviceReportingTotalTherapyTimeIdentifier)
                    .add(deviceTraceTraceDataIdentifier)
                    .add(deviceTraceTraceData2Identifier)
                    .add(deviceReportingDeviceStatus2Identifier)
                    .add(usageWearIdentifier)
                    .add(usageUsageIdentifier)
                    .add(sleepTimeInBedIdentifier)
                    .add(sleepTimeOnBackIdentifier)
                    .add(sleepTimeOnFrontIdentifier)
                    .add(sleepTimeOnLeftIdentifier)
                    .add(sleepTimeOnRightIdentifier)
                    .add(sleepPeriodicLegMovement1Identifier)
                    .add(sleepPeriodicLegMovement2Identifier)
                    .add(sleepOutOfBedCountAndTime1Identifier)
                    .add(sleepOutOfBedCountAndTime2Identifier)
                    .add(sleepPositionChangesIdentifier)
                    .add(sleepTimeInBedStartIdentifier)
                    .add(sleepTimeInBedEndIdentifier)
                    .add(sleepTotalSleepPeriodStartIdentifier)
                    .add(sleepTotalSleepPeriodEndIdentifier)
                    .add(sleepTherapyTimeIdentifier)
                    .add(sleepTotalSleepTime2Identifier)
                    .add(sleepStatusIdentifier)
                    .add(activityStepsBy64Identifier)
                    .add(activityWalkDurationIdentifier)
                    .add(activityStrideDurationIdentifier)
                    .add(activityStrideVariabilityIdentifier)
                    .add(activityMinimumCOVIdentifier)
                    .add(otaOtaControlIdentifier)
                    .add(otaOtaDataIdentifier)
                    .add(otaChecksumsIdentifier)
                    .build();

    /**
     * Of the OTA service it holds only the checksums identifier. It also includes the four device
     * information characteristics other than serial number and firmware revision.
     */
    private static final List<CharacteristicIdentifier> additionalReadableCharacteristics =
            new ImmutableList.Builder<CharacteristicIdentifier>()
                    .add(activityStepsBy64Identifier)
                    .add(activityWalkDurationIdentifier)
                    .add(activityStrideDurationIdentifier)
                    .add(activityMinimumCOVIdentifier)
                    .add(deviceReportingTotalTimeOnSkinIdentifier)
                    .add(sleepTimeInBedIdentifier)
                    .add(sleepTimeOnBackIdentifier)
                    .add(sleepTimeOnFrontIdentifier)
                    .add(sleepTimeOnLeftIdentifier)
                    .add(sleepTimeOnRightIdentifier)
                    .add(sleepPeriodicLegMovement1Identifier)
                    .add(sleepPeriodicLegMovement2Identifier)
                    .add(sleepOutOfBedCountAndTime1Identifier)
                    .add(sleepOutOfBedCountAndTime2Identifier)
                    .add(sleepPositionChangesIdentifier)
                    .add(sleepTimeInBedStartIdentifier)
                    .add(sleepTimeInBedEndIdentifier)
                    .add(sleepTotalSleepPeriodStartIdentifier)
                    .add(sleepTotalSleepPeriodEndIdentifier)
                    .add(sleepTherapyTimeIdentifier)
                    .add(sleepStatusIdentifier)
                    .add(deviceTraceTraceDataIdentifier)
                    .add(deviceTraceTraceData2Identifier)
                    .add(deviceReportingDaysSinceFirstUseIdentifier)
                    .add(deviceReportingTotalTherapyTimeIdentifier)
                    .add(deviceReportingDeviceStatus2Identifier)

                    .add(deviceInformationManufacturerNameIdentifier)
                    .add(deviceInformationModelNumberIdentifier)
                    .add(deviceInformationHardwareRevisionIdentifier)
                    .add(deviceInformationSoftwareRevisionIdentifier)

                    .add(otaChecksumsIdentifier)
                    .add(activityStrideVariabilityIdentifier)

                    .add(usageWearIdentifier)
                    .add(usageUsageIdentifier)
                    .add(sleepTotalSleepTime2Identifier)

                    .build();

    /**
     * Four entries: three device reporting characteristics plus OTA checksums. Membership is
     * checked by equality of the shared identifier instances.
     */
    private static final List<CharacteristicIdentifier> multiPacketCharacteristics = ImmutableList.<CharacteristicIdentifier>builder()
            .add(deviceReportingDeviceUsageIdentifier)
            .add(deviceReportingSleepEfficiencyIdentifier)
            .add(deviceReportingSleepBedtimeIdentifier)
            .add(otaChecksumsIdentifier)
            .build();

    /**
     * Covers the device reporting, sleep and activity history characteristics. It holds no device
     * information or app service identifiers, and it has both total sleep time identifiers.
     */
    private static final List<CharacteristicIdentifier> syncedHistoryDataCharacteristics = ImmutableList.<CharacteristicIdentifier>builder()
            .add(deviceReportingDeviceUsageIdentifier)
            .add(deviceReportingSleepEfficiencyIdentifier)
            .add(deviceReportingSleepBedtimeIdentifier)
            .add(deviceReportingTotalTimeOnSkinIdentifier)
            .add(deviceReportingTotalTherapyTimeIdentifier)

            .add(sleepTotalSleepTimeIdentifier)
            .add(sleepTimeOnBackIdentifier)
            .add(sleepTimeOnFrontIdentifier)
            .add(sleepTimeOnLeftIdentifier)
            .add(sleepTimeOnRightIdentifier)
            .add(sleepPeriodicLegMovement1Identifier)
            .add(sleepPeriodicLegMovement2Identifier)
            .add(sleepOutOfBedCountAndTime1Identifier)
            .add(sleepOutOfBedCountAndTime2Identifier)
            .add(sleepWakeAfterSleepOnsetIdentifier)
            .add(sleepPositionChangesIdentifier)
            .add(sleepTimeInBedIdentifier)
            .add(sleepTimeInBedStartIdentifier)
            .add(sleepTimeInBedEndIdentifier)
            .add(sleepTotalSleepPeriodStartIdentifier)
            .add(sleepTotalSleepPeriodEndIdentifier)
            .add(sleepTherapyTimeIdentifier)
            .add(sleepTotalSleepTime2Identifier)
            .add(sleepStatusIdentifier)

            .add(activityStepsBy64Identifier)
            .add(activityWalkDurationIdentifier)
            .add(activityStrideDurationIdentifier)
            .add(activityStrideVariabilityIdentifier)
            .add(activityMinimumCOVIdentifier)

            .build();

    /**
     * Thirteen entries: the six device information identifiers, five device reporting ones,
     * settings and the regular time sync.
     */
    private static final List<CharacteristicIdentifier> gattDefinitionA =
            ImmutableList.<CharacteristicIdentifier>builder()
                    .add(deviceInformationManufacturerNameIdentifier)
                    .add(deviceInformationModelNumberIdentifier)
                    .add(deviceInformationSerialNumberIdentifier)
                    .add(deviceInformationHardwareRevisionIdentifier)
                    .add(deviceInformationFirmwareRevisionIdentifier)
                    .add(deviceInformationSoftwareRevisionIdentifier)
                    .add(deviceReportingDeviceStatusIdentifier)
                    .add(deviceReportingDeviceUsageIdentifier)
                    .add(deviceReportingSleepBedtimeIdentifier)
                    .add(deviceReportingSleepEfficiencyIdentifier)
                    .add(deviceReportingDaysSinceFirstUseIdentifier)
                    .add(appSettingsIdentifier)
                    .add(appTimeSyncIdentifier)

                    .build();


    // Definition B extends definition A
    private static final List<CharacteristicIdentifier> gattDefinitionB =
            ImmutableList.<CharacteristicIdentifier>builder()
                    .addAll(gattDefinitionA)
                    .add(deviceTraceTraceDataIdentifier)
                    .add(appControlAppControlIdentifier)
                    .add(usageUsageIdentifier)
                    .add(usageWearIdentifier)
                    .add(sleepTotalSleepTimeIdentifier)
                    .add(sleepTimeOnFrontIdentifier)
                    .add(sleepTimeOnBackIdentifier)
                    .add(sleepPeriodicLegMovement1Identifier)
                    .add(sleepOutOfBedCountAndTime1Identifier)
                    .add(sleepPositionChangesIdentifier)
                    .add(sleepTimeOnRightIdentifier)
                    .add(sleepTimeOnLeftIdentifier)
                    .add(activityStepsBy64Identifier)
                    .add(activityWalkDurationIdentifier)

                    .build();


    /**
     * Must stay declared after gattDefinitionB. The builder reads that field, and if it were still
     * null, ArrayList.addAll would throw NullPointerException and class initialization would fail.
     */
    private static final List<CharacteristicIdentifier> gattDefinitionC = buildGattDefinitionC();

    /**
     * Must stay after gattDefinitionC for the same reason, since its builder copies C.
     */
    private static final List<CharacteristicIdentifier> gattDefinitionD = buildGattDefinitionD();

    /**
     * Must stay after gattDefinitionD, whose contents the Nano builder copies.
     */
    private static final List<CharacteristicIdentifier> gattDefinitionNano = buildGattDefinitionNano();

    //
    // Static methods
    //

    public static final String characteristicDisplayString(CharacteristicIdentifier name) {
        // Looks up the shared map by the identifier's equality. Since every identifier constant
        // has an entry, only identifiers created elsewhere and not equal to any constant get null.
        return BluetoothCommon.displayStrings.get(name);
    }


    //
    // Private methods
    //

    // Definition C starts from definition B, adds newer characteristics and drops retired ones
    private static List<CharacteristicIdentifier> buildGattDefinitionC() {
        // A mutable ArrayList is used because the immutable B list cannot be changed; the finished
        // list is wrapped again before it is returned.
        List<CharacteristicIdentifier> gattDefinitionC = new ArrayList<>();
        gattDefinitionC.addAll(gattDefinitionB);

        // The additions go after B's 27 entries in call order, giving 45. The entries of B that
        // survive keep their original order at the front.
        gattDefinitionC.add(sleepPeriodicLegMovement2Identifier);
        gattDefinitionC.add(sleepOutOfBedCountAndTime2Identifier);
        gattDefinitionC.add(sleepTimeInBedStartIdentifier);
        gattDefinitionC.add(sleepTimeInBedEndIdentifier);
        gattDefinitionC.add(sleepTotalSleepPeriodStartIdentifier);
        gattDefinitionC.add(sleepTotalSleepPeriodEndIdentifier);
        gattDefinitionC.add(sleepTherapyTimeIdentifier);
        gattDefinitionC.add(sleepTimeInBedIdentifier);
        gattDefinitionC.add(sleepWakeAfterSleepOnsetIdentifier);
        gattDefinitionC.add(sleepTotalSleepTime2Identifier);
        gattDefinitionC.add(activityStrideDurationIdentifier);
        gattDefinitionC.add(activityStrideVariabilityIdentifier);
        gattDefinitionC.add(activityMinimumCOVIdentifier);
        gattDefinitionC.add(otaOtaControlIdentifier);
        gattDefinitionC.add(otaOtaDataIdentifier);
        gattDefinitionC.add(otaChecksumsIdentifier);
        gattDefinitionC.add(deviceReportingTotalTimeOnSkinIdentifier);
        gattDefinitionC.add(deviceReportingTotalTherapyTimeIdentifier);

        // remove with a CharacteristicIdentifier argument resolves to remove(Object) and drops the
        // first equal element. Each of these seven occurs once in the list, so 45 becomes 38. An
        // absent element would just make remove return false.
        gattDefinitionC.remove(deviceReportingSleepBedtimeIdentifier);
        gattDefinitionC.remove(deviceReportingSleepEfficiencyIdentifier);
        gattDefinitionC.remove(usageUsageIdentifier);
        gattDefinitionC.remove(usageWearIdentifier);
        gattDefinitionC.remove(sleepTimeOnFrontIdentifier);
        gattDefinitionC.remove(sleepPeriodicLegMovement1Identifier);
        gattDefinitionC.remove(sleepOutOfBedCountAndTime1Identifier);

        // ImmutableList.copyOf throws NullPointerException on a null element, so every identifier
        // used above must be declared earlier in the class than the list fields.
        return ImmutableList.<CharacteristicIdentifier>copyOf(gattDefinitionC);
    }

    /**
     * D keeps all 38 entries of C in order and appends three more, giving 41, with no removals.
     */
    private static List<CharacteristicIdentifier> buildGattDefinitionD() {
        List<CharacteristicIdentifier> gattDefinitionD = new ArrayList<>();
        gattDefinitionD.addAll(gattDefinitionC);

        // These three appear in no earlier definition, so appending them creates no duplicates.
        gattDefinitionD.add(sleepStatusIdentifier);
        gattDefinitionD.add(deviceTraceTraceData2Identifier);
        gattDefinitionD.add(deviceReportingDeviceStatus2Identifier);

        return ImmutableList.<CharacteristicIdentifier>copyOf(gattDefinitionD);
    }

    // Nano uses its own time sync characteristic in place of the regular one
    private static List<CharacteristicIdentifier> buildGattDefinitionNano() {
        // Starts from D's 41 entries.
        List<CharacteristicIdentifier> gattDefinitionNano = new ArrayList<>();
        gattDefinitionNano.addAll(gattDefinitionD);

        // The Nano time sync is appended at the end, not put in the removed entry's place. Its
        // index therefore differs from the regular time sync's index of 12 in the other
        // definitions.
        gattDefinitionNano.add(appTimeSyncNanoIdentifier);
        // The regular time sync has been present since definition A, so the list stays at 41
        // entries.
        gattDefinitionNano.remove(appTimeSyncIdentifier);

        return ImmutableList.<CharacteristicIdentifier>copyOf(gattDefinitionNano);
    }


    //
    // Getters
    //

    public static UUID quellAdvertisedServiceUuid() {
        // Returns the device reporting service UUID itself, so callers get the same UUID object as
        // the constant.
        return deviceReporting;
    }

    public static List<CharacteristicIdentifier> notifiableCharacteristicIdentifiers() {
        // Every getter in this class returns the shared immutable instance, not a copy.
        return notifiableCharacteristicIdentifiers;
    }

    public static List<CharacteristicIdentifier> requiredLoadingCharacteristicIdentifiers() {
        return requiredLoadingCharacteristicIdentifiers;
    }

    public static List<CharacteristicIdentifier> persistedCharacteristicIdentifiers() {
        return persistedCharacteristicIdentifiers;
    }

    public static List<CharacteristicIdentifier> additionalNotifiableServicesAndCharacteristics() {
        return additionalNotifiableServicesAndCharacteristics;
    }

    public static List<CharacteristicIdentifier> additionalDiscoveryCharacteristics() {
        return additionalDiscoveryCharacteristics;
    }

    public static List<CharacteristicIdentifier> additionalReadableCharacteristics() {
        return additionalReadableCharacteristics;
    }

    public static List<CharacteristicIdentifier> allCharacteristicIdentifiers() {
        // Returns definition B with its 27 entries. Identifiers first added in C, D or Nano, such
        // as the OTA ones, are not part of this result.
        return gattDefinitionB;
    }

    public static List<CharacteristicIdentifier> multiPacketCharacteristics() {
        // Same four-entry list on every call.
        return multiPacketCharacteristics;
    }

    public static List<CharacteristicIdentifier> initialDiscoveryCharacteristics() {
        // Same thirteen-entry list on every call, in the order it was built.
        return initialDiscoveryCharacteristics;
    }

    // Expands a 16-bit short UUID into the full Bluetooth base UUID
    public static UUID uuidFromShortString(String uuidStringPart) {
        // For example, "180A" becomes 0000180A-0000-1000-8000-00805f9b34fb. A null argument
        // formats as the text null, and UUID.fromString then throws IllegalArgumentException on
        // it, just as it does for any non-hex input.
        return UUID.fromString(String.format("0000%s-0000-1000-8000-00805f9b34fb", uuidStringPart));
    }

    private static CharacteristicIdentifier characteristicIdentifier(UUID serviceUuid, UUID characteristicUuid) {
        // A thin wrapper kept private; any checking of the two UUIDs is left to
        // CharacteristicIdentifier.create.
        return CharacteristicIdentifier.create(serviceUuid, characteristicUuid);
    }

    /**
     * Returns the base definition that every later definition is built from.
     */
    public static List<CharacteristicIdentifier> gattDefinitionA() {
        return gattDefinitionA;
    }

    public static List<CharacteristicIdentifier> gattDefinitionB() {
        return gattDefinitionB;
    }

    /**
     * Returns the 38-entry list built from B during class initialization.
     */
    public static List<CharacteristicIdentifier> gattDefinitionC() {
        return gattDefinitionC;
    }

    /**
     * Returns the 41-entry list built from C.
     */
    public static List<CharacteristicIdentifier> gattDefinitionD() {
        return gattDefinitionD;
    }

    /**
     * Returns 41 entries, the same size as D, with the Nano time sync in place of the regular one.
     */
    public static List<CharacteristicIdentifier> gattDefinitionNano() {
        return gattDefinitionNano;
    }

    public static List<CharacteristicIdentifier> syncedHistoryDataCharacteristics() {
        // Same list on every call; its order is the builder's call order.
        return syncedHistoryDataCharacteristics;
    }

}
