/*
 * Copies the device's settings characteristic into app state. The handler claims the app-settings
 * identifier and casts the update value to the settings record. In a single builder callback it
 * converts each raw field: several pass through enum valueOf lookups, sleep sensitivity goes
 * through the injected converter, phase delay is narrowed to int, and the flags are copied
 * unchanged.
 */
package com.valrarel.quell.bluetooth.updateHandlers;

import com.valrarel.quell.bluetooth.BluetoothCommon;
import com.valrarel.quell.bluetooth.CharacteristicIdentifier;
import com.valrarel.quell.bluetooth.CharacteristicInfo;
import com.valrarel.quell.bluetooth.DeviceSettingsInformation;
import com.valrarel.quell.bluetooth.DosageSettingType;
import com.valrarel.quell.bluetooth.OvernightTherapySettingType;
import com.valrarel.quell.bluetooth.StimulationPatternSettingType;
import com.valrarel.quell.device.CharacteristicUpdateHandler;
import com.valrarel.quell.state.AppStateHolder;
import com.valrarel.quell.util.SleepSensitivitySettingConverter;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DeviceSettingsUpdateHandler implements CharacteristicUpdateHandler {

    /**
     * Converter for the sleep-sensitivity field; it is set once by the constructor and read on
     * every update.
     */
    private SleepSensitivitySettingConverter sleepSensitivitySettingConverter;

    @Inject
    public DeviceSettingsUpdateHandler(final SleepSensitivitySettingConverter sleepSensitivitySettingConverter) {
        this.sleepSensitivitySettingConverter = sleepSensitivitySettingConverter;
    }

    @Override
    public CharacteristicIdentifier characteristicIdentifier() {
        return BluetoothCommon.appSettingsIdentifier;
    }

    @Override
    public void handleUpdate(CharacteristicInfo update, AppStateHolder appStateHolder) {

        // The cast throws ClassCastException if the value for this identifier is not a
        // DeviceSettingsInformation. Because it runs before updateState, no state update is
        // attempted in that case.
        final DeviceSettingsInformation deviceSettingsInformation = (DeviceSettingsInformation)update.value();
        // Each enum comes from its raw setting through that type's valueOf; only sleep sensitivity
        // needs the converter. The normal and extended stimulation patterns share
        // StimulationPatternSettingType. The (int) cast narrows whatever numeric type
        // phaseDelayTime returns before it is stored.
        appStateHolder.updateState(builder ->
            builder.deviceAutoRestart(deviceSettingsInformation.isAutoRestart())
                   .deviceOvernightTherapySetting(OvernightTherapySettingType.valueOf(deviceSettingsInformation.overnightTherapySetting()))
                   .deviceSleepSensitivitySetting(sleepSensitivitySettingConverter.convertToEnumFrom(deviceSettingsInformation.sleepSensitivitySetting()))
                   .deviceStimulationPatternSetting(StimulationPatternSettingType.valueOf(deviceSettingsInformation.stimulationPatternSetting()))
                   .deviceExtendedStimulationPatternSetting(StimulationPatternSettingType.valueOf(deviceSettingsInformation.extendedStimulationPatternSetting()))
                   .deviceAutomaticSleepOnset(deviceSettingsInformation.automaticSleepOnset())
                   .deviceButtonDisabled(deviceSettingsInformation.deviceButtonDisabled())
                   .deviceDosageSetting(DosageSettingType.valueOf(deviceSettingsInformation.dosageSetting()))
                   .deviceNormalizedTherapy(deviceSettingsInformation.normalizedTherapy())
                   .deviceCircadianCompensation(deviceSettingsInformation.circadianCompensation())
                   .devicePhaseDelayTime((int)deviceSettingsInformation.phaseDelayTime())
                   .deviceAutomaticOnSkinTherapyStart(deviceSettingsInformation.automaticOnSkinStart()));
    }
}
