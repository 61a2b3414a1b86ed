/*
 * Keeps simulated Quell device characteristic values for tests: values are packed into bytes,
 * encoded with the device's key when the characteristic is marked encrypted, and stored in a
 * ShamBluetooth instance, which the reads decode and unpack again. Most update methods do a
 * read-modify-write. getCurrentUnpackedValue recovers the stored object, or a freshly built
 * default when nothing is stored. A builder seeded from that object is handed to the caller's
 * Action1 to edit, and updateCharacteristic writes the built result back. Other methods forward
 * phone and device control to ShamBluetooth or the device, and keep a list of registered devices
 * that can be searched by serial number.
 */
package com.valrarel.quell.bluetooth.api.sham;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.valrarel.quell.bluetooth.BluetoothCommon;
import com.valrarel.quell.bluetooth.CharacteristicCodec;
import com.valrarel.quell.bluetooth.CharacteristicIdentifier;
import com.valrarel.quell.bluetooth.CharacteristicTranslatorRegistry;
import com.valrarel.quell.bluetooth.DeviceHistoryInformation;
import com.valrarel.quell.bluetooth.DeviceSettingsInformation;
import com.valrarel.quell.bluetooth.DeviceStateType;
import com.valrarel.quell.bluetooth.DeviceStatus2Information;
import com.valrarel.quell.bluetooth.DeviceStatusInformation;
import com.valrarel.quell.bluetooth.DeviceTrace2Information;
import com.valrarel.quell.bluetooth.DeviceTraceInformation;
import com.valrarel.quell.bluetooth.ImmutableDeviceHistoryInformation;
import com.valrarel.quell.bluetooth.ImmutableDeviceSettingsInformation;
import com.valrarel.quell.bluetooth.ImmutableDeviceStatus2Information;
import com.valrarel.quell.bluetooth.ImmutableDeviceStatusInformation;
import com.valrarel.quell.bluetooth.ImmutableOtaChecksumInformation;
import com.valrarel.quell.bluetooth.ImmutableOutOfBedHistoryInformation;
import com.valrarel.quell.bluetooth.OtaChecksumInformation;
import com.valrarel.quell.bluetooth.OutOfBedHistoryInformation;
import com.valrarel.quell.bluetooth.translators.CharacteristicTranslationDescriptor;
import com.valrarel.quell.bluetooth.translators.CharacteristicTranslator;
import com.valrarel.quell.util.Make;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.functions.Action1;

/**
 * Scoped as a singleton, so every injection point in one injector shares the same
 * registeredDevices list and the same ShamBluetooth store.
 */
@Singleton
public class ShamQuellDevice {
    private static final String TAG = ShamQuellDevice.class.getSimpleName();

    private final ShamBluetooth shamBluetooth;
    /**
     * Looked up per characteristic to get the translator that packs and unpacks values and the
     * flag saying whether the bytes are encrypted.
     */
    private final CharacteristicTranslatorRegistry translatorRegistry;
    /**
     * Encodes and decodes encrypted characteristic bytes using the device's codec key and its
     * Quell 2 encryption flag.
     */
    private final CharacteristicCodec characteristicCodec;

    /**
     * Never changed in place: registerDevice swaps in a new ImmutableList, so a reference read
     * earlier keeps its old contents.
     */
    private List<ShamBluetoothDevice> registeredDevices;

    /**
     * All collaborators come from injection; the registered list starts empty, so a serial number
     * lookup before any registration finds nothing.
     */
    @Inject
    public ShamQuellDevice(ShamBluetooth shamBluetooth,
                           CharacteristicTranslatorRegistry translatorRegistry,
                           CharacteristicCodec characteristicCodec) {
        this.shamBluetooth = shamBluetooth;
        this.translatorRegistry = translatorRegistry;
        this.characteristicCodec = characteristicCodec;
        registeredDevices = ImmutableList.of();
    }

    /**
     * Packs before encoding, the reverse of getCurrentUnpackedValue's decode-then-unpack, so a
     * value written here reads back as the same object. The value's runtime type must be the one
     * the registry's translator for this identifier accepts, because it is passed on as a plain
     * Object.
     */
    private void updateCharacteristic(CharacteristicIdentifier identifier, ShamBluetoothDevice device, Object value) {
        CharacteristicTranslationDescriptor translationDescriptor =
                translatorRegistry.translationDescriptorForCharacteristic(identifier);
        byte[] packedValue = translationDescriptor.translator().pack(value);
        byte[] valueToSend;
        // The descriptor, not the caller, decides encryption, so one update method cannot store an
        // encrypted and a plain form of the same characteristic.
        if (translationDescriptor.encrypted()) {
            valueToSend = characteristicCodec.encode(packedValue,
                    device.codecKey(),
                    device.usesQuell2Encryption());
        } else {
            valueToSend = packedValue;
        }
        // Replaces whatever bytes were stored before; a later read sees only this value.
        shamBluetooth.setCharacteristicValue(device, identifier, valueToSend);
    }

    /**
     * String values go straight to the translator with no read of the previous value, so each call
     * fully overwrites the device information field.
     */
    public void updateDeviceInfoSerialNumber(ShamBluetoothDevice device, String value) {
        updateCharacteristic(BluetoothCommon.deviceInformationSerialNumberIdentifier, device, value);
    }

    public void updateDeviceInfoManufacturerName(ShamBluetoothDevice device, String value) {
        updateCharacteristic(BluetoothCommon.deviceInformationManufacturerNameIdentifier, device, value);
    }

    public void updateDeviceInfoModelNumber(ShamBluetoothDevice device, String value) {
        updateCharacteristic(BluetoothCommon.deviceInformationModelNumberIdentifier, device, value);
    }

    public void updateDeviceInfoHardwareRevision(ShamBluetoothDevice device, String value) {
        updateCharacteristic(BluetoothCommon.deviceInformationHardwareRevisionIdentifier, device, value);
    }

    public void updateDeviceInfoFirmware(ShamBluetoothDevice device, String value) {
        updateCharacteristic(BluetoothCommon.deviceInformationFirmwareRevisionIdentifier, device, value);
    }

    public void updateDeviceInfoSoftware(ShamBluetoothDevice device, String value) {
        updateCharacteristic(BluetoothCommon.deviceInformationSoftwareRevisionIdentifier, device, value);
    }

    /**
     * The int is narrowed to short before packing, keeping only the low 16 bits. For example 13
     * stays 13, while 70000 becomes 70000 - 65536 = 4464. The translator receives a boxed Short,
     * not an Integer.
     */
    public void updateDaysSinceFirstUse(ShamBluetoothDevice device, int valueNow) {
        final short value = (short)valueNow;
        updateCharacteristic(BluetoothCommon.deviceReportingDaysSinceFirstUseIdentifier, device, value);
    }

    /**
     * Returns null when nothing is stored or the stored array is empty. The update methods use
     * that null to fall back to their defaults, and the testing accessors return it to callers.
     * Otherwise it decodes when the descriptor says encrypted and unpacks, and the caller casts
     * the result.
     */
    private Object getCurrentUnpackedValue(CharacteristicIdentifier identifier,
                                           ShamBluetoothDevice device) {
        byte[] currentValue = shamBluetooth.getValueForCharacteristic(device, identifier);
        CharacteristicTranslationDescriptor descriptor =
                translatorRegistry.translationDescriptorForCharacteristic(identifier);
        CharacteristicTranslator translator = descriptor.translator();
        // The empty-array check comes before any decode, so neither the codec nor the translator
        // is ever given zero bytes.
        if (currentValue == null || currentValue.length == 0) {
            return null;
        }

        byte[] plainMessage;
        if (descriptor.encrypted()) {
            plainMessage = characteristicCodec.decode(currentValue,
                    device.codecKey(),
                    device.usesQuell2Encryption());
        } else {
            plainMessage = currentValue;
        }
        return translator.unpack(plainMessage);
    }

    /**
     * Read-modify-write of the app settings. Fields the action leaves alone keep their stored
     * values, or the values from Make's default builder when nothing is stored yet.
     */
    public void updateDeviceSettings(ShamBluetoothDevice device,
                                     Action1<ImmutableDeviceSettingsInformation.Builder> applyChanges) {
        CharacteristicIdentifier characteristic = BluetoothCommon.appSettingsIdentifier;
        DeviceSettingsInformation defaultDeviceSettings = Make.deviceSettingsInformation().build();
        // The cast relies on the translator registered for appSettingsIdentifier unpacking to
        // DeviceSettingsInformation; any other type throws ClassCastException here.
        DeviceSettingsInformation fromBluetooth = (DeviceSettingsInformation)getCurrentUnpackedValue(characteristic, device);

        // A missing or empty stored value becomes the default, so the builder below is always
        // seeded from a complete object.
        DeviceSettingsInformation currentDeviceSettings =
                Optional.fromNullable(fromBluetooth).or(defaultDeviceSettings);
        ImmutableDeviceSettingsInformation.Builder newDeviceSettings =
                ImmutableDeviceSettingsInformation.builder().from(currentDeviceSettings);
        // The action edits the builder in place. The characteristic is only overwritten after it
        // returns, so if it throws, the stored value is left unchanged.
        applyChanges.call(newDeviceSettings);
        updateCharacteristic(characteristic, device, newDeviceSettings.build());
    }

    /**
     * Same read-modify-write as updateDeviceSettings, for the device status characteristic.
     * initializeDefaultCharacteristicValues and the deviceStatus accessor rely on this.
     */
    public void updateDeviceStatus(ShamBluetoothDevice device,
                                   Action1<ImmutableDeviceStatusInformation.Builder> applyChanges) {
        CharacteristicIdentifier characteristic = BluetoothCommon.deviceReportingDeviceStatusIdentifier;
        DeviceStatusInformation defaultDeviceStatus = Make.deviceStatusInformation().build();
        DeviceStatusInformation fromBluetooth = (DeviceStatusInformation)getCurrentUnpackedValue(characteristic, device);
        DeviceStatusInformation currentDeviceStatus =
                Optional.fromNullable(fromBluetooth).or(defaultDeviceStatus);
        ImmutableDeviceStatusInformation.Builder newDeviceStatus =
                ImmutableDeviceStatusInformation.builder().from(currentDeviceStatus);
        applyChanges.call(newDeviceStatus);
        updateCharacteristic(characteristic, device, newDeviceStatus.build());
    }

    /**
     * Same read-modify-write pattern for the second status characteristic, seeded from Make's
     * deviceStatus2Information default when nothing is stored.
     */
    public void updateDeviceStatus2(ShamBluetoothDevice device,
                                    Action1<ImmutableDeviceStatus2Information.Builder> applyChanges) {
        CharacteristicIdentifier characteristic = BluetoothCommon.deviceReportingDeviceStatus2Identifier;
        DeviceStatus2Information defaultDeviceStatus2 = Make.deviceStatus2Information().build();
        DeviceStatus2Information fromBluetooth =
                (DeviceStatus2Information)getCurrentUnpackedValue(characteristic, device);
        DeviceStatus2Information currentDeviceStatus2 =
                Optional.fromNullable(fromBluetooth).or(defaultDeviceStatus2);
        ImmutableDeviceStatus2Information.Builder newDeviceStatus2 =
                ImmutableDeviceStatus2Information.builder().from(currentDeviceStatus2);
        applyChanges.call(newDeviceStatus2);
        updateCharacteristic(characteristic, device, newDeviceStatus2.build());
    }

    /**
     * Spells out the same steps updateHistoryCharacteristic performs, applied to the usage
     * characteristic.
     */
    public void updateUsageDays(ShamBluetoothDevice device,
                                Action1<ImmutableDeviceHistoryInformation.Builder> applyChanges) {
        CharacteristicIdentifier characteristic = BluetoothCommon.deviceReportingDeviceUsageIdentifier;
        DeviceHistoryInformation defaultDeviceHistory = Make.deviceHistoryInformation().build();
        DeviceHistoryInformation fromBluetooth = (DeviceHistoryInformation)getCurrentUnpackedValue(characteristic, device);
        DeviceHistoryInformation currentUsageDays =
                Optional.fromNullable(fromBluetooth).or(defaultDeviceHistory);
        ImmutableDeviceHistoryInformation.Builder newUsageDays =
                ImmutableDeviceHistoryInformation.builder().from(currentUsageDays);
        applyChanges.call(newUsageDays);
        updateCharacteristic(characteristic, device, newUsageDays.build());
    }

    /**
     * Also spells out the history read-modify-write, here for the night sessions characteristic.
     */
    public void updateUsageNightSessions(ShamBluetoothDevice device,
                                         Action1<ImmutableDeviceHistoryInformation.Builder> applyChanges) {
        CharacteristicIdentifier characteristic = BluetoothCommon.usageNightSessionsIdentifier;
        DeviceHistoryInformation defaultUsageNightSessions = Make.deviceHistoryInformation().build();
        DeviceHistoryInformation fromBluetooth =
                (DeviceHistoryInformation) getCurrentUnpackedValue(characteristic, device);
        DeviceHistoryInformation currentUsageNightSessions =
                Optional.fromNullable(fromBluetooth).or(defaultUsageNightSessions);
        ImmutableDeviceHistoryInformation.Builder newUsageNightSessions =
                ImmutableDeviceHistoryInformation.builder().from(currentUsageNightSessions);
        applyChanges.call(newUsageNightSessions);
        updateCharacteristic(characteristic, device, newUsageNightSessions.build());
    }

    /**
     * From here on, the history characteristics delegate to updateHistoryCharacteristic and differ
     * only in the identifier they pass.
     */
    public void updateEfficiencyNights(ShamBluetoothDevice device,
                                       Action1<ImmutableDeviceHistoryInformation.Builder> applyChanges) {
        CharacteristicIdentifier characteristic = BluetoothCommon.deviceReportingSleepEfficiencyIdentifier;
        updateHistoryCharacteristic(device, characteristic, applyChanges);
    }

    public void updateTotalSleepTime(ShamBluetoothDevice device,
                                     Action1<ImmutableDeviceHistoryInformation.Builder> applyChanges) {
        CharacteristicIdentifier characteristic = BluetoothCommon.sleepTotalSleepTimeIdentifier;
        updateHistoryCharacteristic(device, characteristic, applyChanges);
    }

    public void updateTotalSleepTime2(ShamBluetoothDevice device,
                                      Action1<ImmutableDeviceHistoryInformation.Builder> applyChanges) {
        CharacteristicIdentifier characteristic = BluetoothCommon.sleepTotalSleepTime2Identifier;
        updateHistoryCharacteristic(device, characteristic, applyChanges);
    }

    public void updateBedtimeHours(ShamBluetoothDevice device,
                                   Action1<ImmutableDeviceHistoryInformation.Builder> applyChanges) {
        CharacteristicIdentifier characteristic = BluetoothCommon.deviceReportingSleepBedtimeIdentifier;
        updateHistoryCharacteristic(device, characteristic, applyChanges);
    }

    public void updateSleepServiceTimeOnBack(ShamBluetoothDevice device,
                                                   Action1<ImmutableDeviceHistoryInformation.Builder> applyChanges) {
        CharacteristicIdentifier characteristic = BluetoothCommon.sleepTimeOnBackIdentifier;
        updateHistoryCharacteristic(device, characteristic, applyChanges);
    }

    public void updateSleepServiceTimeOnFront(ShamBluetoothDevice device,
                                              Action1<ImmutableDeviceHistoryInformation.Builder> applyChanges) {
        CharacteristicIdentifier characteristic = BluetoothCommon.sleepTimeOnFrontIdentifier;
        updateHistoryCharacteristic(device, characteristic, applyChanges);
    }

    public void updateSleepServiceTimeOnLeft(ShamBluetoothDevice device,
                                              Action1<ImmutableDeviceHistoryInformation.Builder> applyChanges) {
        CharacteristicIdentifier characteristic = BluetoothCommon.sleepTimeOnLeftIdentifier;
        updateHistoryCharacteristic(device, characteristic, applyChanges);
    }

    public void updateSleepServiceTimeOnRight(ShamBluetoothDevice device,
                                              Action1<ImmutableDeviceHistoryInformation.Builder> applyChanges) {
        CharacteristicIdentifier characteristic = BluetoothCommon.sleepTimeOnRightIdentifier;
        updateHistoryCharacteristic(device, characteristic, applyChanges);
    }

    public void updateSleepServicePeriodicLegMovement1(ShamBluetoothDevice device,
                                              Action1<ImmutableDeviceHistoryInformation.Builder> applyChanges) {
        CharacteristicIdentifier characteristic = BluetoothCommon.sleepPeriodicLegMovement1Identifier;
        updateHistoryCharacteristic(device, characteristic, applyChanges);
    }

    public void updateSleepServicePeriodicLegMovement2(ShamBluetoothDevice device,
                                              Action1<ImmutableDeviceHistoryInformation.Builder> applyChanges) {
        CharacteristicIdentifier characteristic = BluetoothCommon.sleepPeriodicLegMovement2Identifier;
        updateHistoryCharacteristic(device, characteristic, applyChanges);
    }

    public void updateMuscleCrampIndex(ShamBluetoothDevice device,
            Action1<ImmutableDeviceHistoryInformation.Builder> applyChanges) {
        CharacteristicIdentifier characteristic = BluetoothCommon.sleepWakeAfterSleepOnsetIdentifier;
        updateHistoryCharacteristic(device, characteristic, applyChanges);
    }

    public void updateActivityServiceStepsBy64(ShamBluetoothDevice device,
                                              Action1<ImmutableDeviceHistoryInformation.Builder> applyChanges) {
        CharacteristicIdentifier characteristic = BluetoothCommon.activityStepsBy64Identifier;
        updateHistoryCharacteristic(device, characteristic, applyChanges);
    }

    public void updateActivityServiceWalkDuration(ShamBluetoothDevice device,
                                               Action1<ImmutableDeviceHistoryInformation.Builder> applyChanges) {
        CharacteristicIdentifier characteristic = BluetoothCommon.activityWalkDurationIdentifier;
        updateHistoryCharacteristic(device, characteristic, applyChanges);
    }

    public void updateActivityServiceStrideDuration(ShamBluetoothDevice device,
                                               Action1<ImmutableDeviceHistoryInformation.Builder> applyChanges) {
        CharacteristicIdentifier characteristic = BluetoothCommon.activityStrideDurationIdentifier;
        updateHistoryCharacteristic(device, characteristic, applyChanges);
    }

    public void updateActivityServiceStrideVariability(ShamBluetoothDevice device,
                                                    Action1<ImmutableDeviceHistoryInformation.Builder> applyChanges) {
        CharacteristicIdentifier characteristic = BluetoothCommon.activityStrideVariabilityIdentifier;
        updateHistoryCharacteristic(device, characteristic, applyChanges);
    }

    public void updateActivityServiceMinimumCOV(ShamBluetoothDevice device,
            Action1<ImmutableDeviceHistoryInformation.Builder> applyChanges) {
        CharacteristicIdentifier characteristic = BluetoothCommon.activityMinimumCOVIdentifier;
        updateHistoryCharacteristic(device, characteristic, applyChanges);
    }

    public void updateSleepServicePositionChanges(ShamBluetoothDevice device,
                                              Action1<ImmutableDeviceHistoryInformation.Builder> applyChanges) {
        CharacteristicIdentifier characteristic = BluetoothCommon.sleepPositionChangesIdentifier;
        updateHistoryCharacteristic(device, characteristic, applyChanges);
    }

    public void updateTotalTimeOnSkin(ShamBluetoothDevice device,
                                   Action1<ImmutableDeviceHistoryInformation.Builder> applyChanges) {
        CharacteristicIdentifier characteristic =
                BluetoothCommon.deviceReportingTotalTimeOnSkinIdentifier;
        updateHistoryCharacteristic(device, characteristic, applyChanges);
    }

    public void updateTotalTherapyTime(ShamBluetoothDevice device,
                                    Action1<ImmutableDeviceHistoryInformation.Builder> applyChanges) {
        CharacteristicIdentifier characteristic =
            BluetoothCommon.deviceReportingTotalTherapyTimeIdentifier;
        updateHistoryCharacteristic(device, characteristic, applyChanges);
    }

    public void updateSleepTimeInBed(ShamBluetoothDevice device,
                                     Action1<ImmutableDeviceHistoryInformation.Builder> applyChanges) {
        CharacteristicIdentifier characteristic =
                BluetoothCommon.sleepTimeInBedIdentifier;
        updateHistoryCharacteristic(device, characteristic, applyChanges);
    }

    public void updateSleepServiceWakeAfterSleepOnset(ShamBluetoothDevice device,
                                             Action1<ImmutableDeviceHistoryInformation.Builder> applyChanges) {
        CharacteristicIdentifier characteristic = BluetoothCommon.sleepWakeAfterSleepOnsetIdentifier;
        updateHistoryCharacteristic(device, characteristic, applyChanges);
    }

    public void updateSleepServiceTotalSleepPeriodStart(ShamBluetoothDevice device,
                                                      Action1<ImmutableDeviceHistoryInformation.Builder> applyChanges) {
        CharacteristicIdentifier characteristic =
                BluetoothCommon.sleepTotalSleepPeriodStartIdentifier;
        updateHistoryCharacteristic(device, characteristic, applyChanges);
    }

    public void updateSleepServiceTotalSleepPeriodEnd(ShamBluetoothDevice device,
                                                        Action1<ImmutableDeviceHistoryInformation.Builder> applyChanges) {
        CharacteristicIdentifier characteristic =
                BluetoothCommon.sleepTotalSleepPeriodEndIdentifier;
        updateHistoryCharacteristic(device, characteristic, applyChanges);
    }

    public void updateSleepServiceSleepTherapyTime(ShamBluetoothDevice device,
                                                      Action1<ImmutableDeviceHistoryInformation.Builder> applyChanges) {
        CharacteristicIdentifier characteristic =
                BluetoothCommon.sleepTherapyTimeIdentifier;
        updateHistoryCharacteristic(device, characteristic, applyChanges);
    }

    public void updateSleepServiceSleepStatus(ShamBluetoothDevice device,
                                                   Action1<ImmutableDeviceHistoryInformation.Builder> applyChanges) {
        CharacteristicIdentifier characteristic =
                BluetoothCommon.sleepStatusIdentifier;
        updateHistoryCharacteristic(device, characteristic, applyChanges);
    }

    public void updateSleepServiceTimeInBedStart(ShamBluetoothDevice device,
                                                Action1<ImmutableDeviceHistoryInformation.Builder> applyChanges) {
        CharacteristicIdentifier characteristic =
                BluetoothCommon.sleepTimeInBedStartIdentifier;
        updateHistoryCharacteristic(device, characteristic, applyChanges);
    }

    public void updateSleepServiceTimeInBedEnd(ShamBluetoothDevice device,
                                                   Action1<ImmutableDeviceHistoryInformation.Builder> applyChanges) {
        CharacteristicIdentifier characteristic =
                BluetoothCommon.sleepTimeInBedEndIdentifier;
        updateHistoryCharacteristic(device, characteristic, applyChanges);
    }

    /**
     * Out-of-bed history uses its own default: both the time and the count lists start empty, so
     * the action sees empty lists on a device with nothing stored.
     */
    public void updateSleepServiceOutOfBed1(ShamBluetoothDevice device,
                                               Action1<ImmutableOutOfBedHistoryInformation.Builder> applyChanges) {
        CharacteristicIdentifier characteristic =
                BluetoothCommon.sleepOutOfBedCountAndTime1Identifier;
        OutOfBedHistoryInformation defaultOutOfBedHistory =
                ImmutableOutOfBedHistoryInformation.builder()
                        .timeValues(ImmutableList.of())
                        .countValues(ImmutableList.of())
                        .build();
        OutOfBedHistoryInformation fromBluetooth =
                (OutOfBedHistoryInformation) getCurrentUnpackedValue(characteristic, device);
        OutOfBedHistoryInformation currentOutOfBed =
                Optional.fromNullable(fromBluetooth).or(defaultOutOfBedHistory);
        ImmutableOutOfBedHistoryInformation.Builder newOutOfBed =
                ImmutableOutOfBedHistoryInformation.builder().from(currentOutOfBed);
        applyChanges.call(newOutOfBed);
        updateCharacteristic(characteristic, device, newOutOfBed.build());
    }

    /**
     * Identical to updateSleepServiceOutOfBed1 except for the second out-of-bed characteristic
     * identifier.
     */
    public void updateSleepServiceOutOfBed2(ShamBluetoothDevice device,
                                            Action1<ImmutableOutOfBedHistoryInformation.Builder> applyChanges) {
        CharacteristicIdentifier characteristic =
                BluetoothCommon.sleepOutOfBedCountAndTime2Identifier;
        OutOfBedHistoryInformation defaultOutOfBedHistory =
                ImmutableOutOfBedHistoryInformation.builder()
                        .timeValues(ImmutableList.of())
                        .countValues(ImmutableList.of())
                        .build();
        OutOfBedHistoryInformation fromBluetooth =
                (OutOfBedHistoryInformation) getCurrentUnpackedValue(characteristic, device);
        OutOfBedHistoryInformation currentOutOfBed =
                Optional.fromNullable(fromBluetooth).or(defaultOutOfBedHistory);
        ImmutableOutOfBedHistoryInformation.Builder newOutOfBed =
                ImmutableOutOfBedHistoryInformation.builder().from(currentOutOfBed);
        applyChanges.call(newOutOfBed);
        updateCharacteristic(characteristic, device, newOutOfBed.build());
    }

    /**
     * When nothing is stored, the builder is seeded with an entire-image checksum made by
     * Make.byteArray(2, 0xFF, 0xFF). initializeDefaultCharacteristicValues instead sets
     * Make.byteArray(2, 0, 0) on devices that have this characteristic.
     */
    public void updateOtaChecksums(ShamBluetoothDevice device,
                                     Action1<ImmutableOtaChecksumInformation.Builder> applyChanges) {
        CharacteristicIdentifier characteristic = BluetoothCommon.otaChecksumsIdentifier;
        OtaChecksumInformation defaultChecksums =
                ImmutableOtaChecksumInformation.builder()
                        .entireImageChecksum(Make.byteArray(2, 0xFF, 0xFF))
                        .build();
        OtaChecksumInformation fromBluetooth =
                (OtaChecksumInformation) getCurrentUnpackedValue(characteristic, device);
        OtaChecksumInformation currentChecksums =
                Optional.fromNullable(fromBluetooth).or(defaultChecksums);
        ImmutableOtaChecksumInformation.Builder newChecksums =
                ImmutableOtaChecksumInformation.builder().from(currentChecksums);
        applyChanges.call(newChecksums);
        updateCharacteristic(characteristic, device, newChecksums.build());
    }

    //region Synchronous Bluetooth update

    public void initializeDefaultCharacteristicValues(ShamBluetoothDevice device) {
        // Status starts in STANDBY_ON, calibrated, with battery level 50, next therapy 255 and off
        // skin. Other status fields come from the stored or default value.
        updateDeviceStatus(device, builder ->  builder
                    .deviceState(DeviceStateType.STANDBY_ON.value())
                    .calibrated(true)
                    .batteryLevel(50)
                    .nextTherapy(255)
                    .onSkin(false));
        // Settings flags are turned on and the sensitivity is set to the literal 9999. The builder
        // is seeded from the stored settings, so repeated calls keep other fields.
        updateDeviceSettings(device, builder -> builder
                    .isAutoRestart(true)
                    .automaticSleepOnset(true)
                    .sleepSensitivitySetting(9999)
                    .isValid(true));
        // Usage history is always reset to a single zero entry, whatever the device's
        // characteristic set.
        updateUsageDays(device, builder -> builder.historyData(ImmutableList.of(0)));
        // Only devices that report a characteristic get these history values; for the others the
        // characteristic is left unwritten.
        if (device.hasCharacteristic(BluetoothCommon.deviceReportingSleepBedtimeIdentifier)) {
            updateBedtimeHours(device, builder -> builder.historyData(ImmutableList.of(0)));
        }
        if (device.hasCharacteristic(BluetoothCommon.sleepTimeInBedIdentifier)) {
            updateSleepTimeInBed(device, builder -> builder.historyData(ImmutableList.of(0)));
        }
        if (device.hasCharacteristic(BluetoothCommon.deviceReportingSleepEfficiencyIdentifier)) {
            updateEfficiencyNights(device, builder -> builder.historyData(ImmutableList.of(0)));
        }
        // The serial number characteristic is filled from the device's own serial number, so it
        // matches the value findRegisteredDeviceBySerialNumber compares against.
        updateDeviceInfoSerialNumber(device, device.getSerialNumber());
        updateDeviceInfoFirmware(device, "1.1.81");
        updateDeviceInfoModelNumber(device, "12345678");
        updateDaysSinceFirstUse(device, 13);
        if (device.hasCharacteristic(BluetoothCommon.sleepTotalSleepTimeIdentifier)) {
            // 0xFF is 255, the same single-entry history uninitializedHistoryData writes, so total
            // sleep time starts the same way in both paths.
            updateTotalSleepTime(device, builder -> builder.historyData(ImmutableList.of(0xFF)));
        }
        if (device.hasCharacteristic(BluetoothCommon.otaChecksumsIdentifier)) {
            updateOtaChecksums(device, builder -> builder.entireImageChecksum(Make.byteArray(2, 0, 0)));
        }
        if (device.hasCharacteristic(BluetoothCommon.sleepWakeAfterSleepOnsetIdentifier)) {
            updateSleepServiceWakeAfterSleepOnset(device, builder -> builder.historyData(ImmutableList.of(0xFF)));
        }
    }
    //endregion

    //region Bluetooth Device and Phone control
    public ShamBluetoothDevice findKnownDeviceBySerialNumber(String serialNumber) {
        return shamBluetooth.findKnownDeviceBySerialNumber(serialNumber);
    }

    /**
     * Forwards to ShamBluetooth; whether the device counts as in range is decided there.
     */
    public void addInRangeDevice(ShamBluetoothDevice device) {
        shamBluetooth.addInRangeDevice(device);
    }

    public void removeInRangeDevice(ShamBluetoothDevice device) {
        shamBluetooth.removeInRangeDevice(device);
    }

    /**
     * Phone Bluetooth on and off are forwarded unchanged; this class keeps no Bluetooth state of
     * its own.
     */
    public void enableBluetooth() {
        shamBluetooth.enableBluetooth();
    }

    public void disableBluetooth() {
        shamBluetooth.disableBluetooth();
    }

    /**
     * Builds a new list with the previous entries followed by the device. Registering the same
     * device twice keeps both entries. A null device makes ImmutableList's builder throw
     * NullPointerException and leaves the old list in place.
     */
    public void registerDevice(ShamBluetoothDevice device) {
        registeredDevices =  ImmutableList.<ShamBluetoothDevice>builder()
                .addAll(registeredDevices)
                .add(device)
                .build();
    }

    /**
     * Guava's Iterables.find returns the first registered device whose serial number equals the
     * argument and throws NoSuchElementException when none does. A null argument never matches. A
     * registered device with a null serial number throws NullPointerException inside the
     * predicate.
     */
    public ShamBluetoothDevice findRegisteredDeviceBySerialNumber(String serialNumber) {
        return Iterables.find(registeredDevices,
                input -> input.getSerialNumber().equals(serialNumber));
    }
    //endregion

    //region testing accessors
    public DeviceSettingsInformation deviceSettings(ShamBluetoothDevice device) {
        return (DeviceSettingsInformation) getCurrentUnpackedValue(
                BluetoothCommon.appSettingsIdentifier, device);
    }

    /**
     * Like deviceSettings, this returns null rather than a default when nothing is stored.
     */
    public DeviceStatusInformation deviceStatus(ShamBluetoothDevice device) {
        return  (DeviceStatusInformation) getCurrentUnpackedValue(
                BluetoothCommon.deviceReportingDeviceStatusIdentifier, device);
    }

    /**
     * Passes the flag through the device's proxy to its simulator, which decides how app control
     * commands are handled.
     */
    public void ignoreAppControlCommands(ShamBluetoothDevice confirmingDevice,
                                         boolean confirmingActionSuppressed) {
        confirmingDevice.
                proxyDevice().
                deviceSimulator().
                ignoreAppControlCommands(confirmingActionSuppressed);
    }
    // endregion

    public void uninitializedHistoryData(ShamBluetoothDevice notConfirmingDevice) {
        if (notConfirmingDevice.hasCharacteristic(BluetoothCommon.sleepTotalSleepTimeIdentifier)) {
            updateTotalSleepTime(notConfirmingDevice, builder -> builder.historyData(ImmutableList.of(255)));
        }
        if (notConfirmingDevice.hasCharacteristic(BluetoothCommon.deviceReportingSleepBedtimeIdentifier)) {
            updateBedtimeHours(notConfirmingDevice, builder -> builder.historyData(ImmutableList.of(255)));
        }
        if (notConfirmingDevice.hasCharacteristic(BluetoothCommon.deviceReportingSleepEfficiencyIdentifier)) {
            updateEfficiencyNights(notConfirmingDevice, builder -> builder.historyData(ImmutableList.of(255)));
        }
        if (notConfirmingDevice.hasCharacteristic(BluetoothCommon.deviceReportingDeviceUsageIdentifier)) {
            updateUsageDays(notConfirmingDevice, builder -> builder.historyData(ImmutableList.of(255)));
        }
    }

    /**
     * Shared read-modify-write for every characteristic whose value is DeviceHistoryInformation.
     * It starts from the stored history or Make's default, lets the action edit a builder seeded
     * from it, then packs, encodes if required, and stores the result.
     */
    private void updateHistoryCharacteristic(ShamBluetoothDevice device,
                                             CharacteristicIdentifier characteristic,
                                             Action1<ImmutableDeviceHistoryInformation.Builder> applyChanges) {
        DeviceHistoryInformation defaultHistory =
                Make.deviceHistoryInformation().build();
        // The cast holds only when the registry's translator for the given identifier unpacks to
        // DeviceHistoryInformation, so pass only history identifiers to this helper.
        DeviceHistoryInformation fromCharacteristic =
                (DeviceHistoryInformation) getCurrentUnpackedValue(characteristic, device);
        DeviceHistoryInformation currentHistory =
                Optional.fromNullable(fromCharacteristic).or(defaultHistory);
        ImmutableDeviceHistoryInformation.Builder newHistory =
                ImmutableDeviceHistoryInformation.builder().from(currentHistory);
        applyChanges.call(newHistory);
        updateCharacteristic(characteristic, device, newHistory.build());
    }

    /**
     * Trace data is written whole, without reading the previous value, so each call replaces the
     * stored trace entirely.
     */
    public void updateDeviceTraceData(ShamBluetoothDevice device,
                                      DeviceTraceInformation deviceTrace) {
        updateCharacteristic(BluetoothCommon.deviceTraceTraceDataIdentifier, device, deviceTrace);
    }

    /**
     * Same whole-value write as updateDeviceTraceData, for the second trace characteristic.
     */
    public void updateDeviceTrace2Data(ShamBluetoothDevice device,
                                      DeviceTrace2Information deviceTrace2) {
        updateCharacteristic(BluetoothCommon.deviceTraceTraceData2Identifier, device, deviceTrace2);
    }

    /**
     * The heartbeat count, flash contents and last button command are read from the device or its
     * proxy; this class keeps no copy of any of them.
     */
    public int countOfHeartbeats(ShamBluetoothDevice device) {
        return device.countOfHeartbeats();
    }

    public byte[] contentsOfBlueGigaFlash(ShamBluetoothDevice device) {
        return device.proxyDevice().blueGigaFlash();
    }

    public int lastVirtualButtonCommand(ShamBluetoothDevice device) {
        return device.lastVirtualButtonCommand();
    }
}
