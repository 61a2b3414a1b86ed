/*
 * Maps the device-status characteristic into app state. Within one builder callback the handler
 * casts the update value to the status record and packs the four intensity readings into a
 * stimulation-intensity info object. It then copies the remaining fields: the 0xFF marker becomes
 * null for the optional numbers, codes go through each enum's valueOf, on-skin time is scaled by
 * six, and the update's own time is stamped on.
 */
package com.valrarel.quell.bluetooth.updateHandlers;

import com.valrarel.quell.bluetooth.BluetoothCommon;
import com.valrarel.quell.bluetooth.CalibrationExitCodeType;
import com.valrarel.quell.bluetooth.CharacteristicIdentifier;
import com.valrarel.quell.bluetooth.CharacteristicInfo;
import com.valrarel.quell.bluetooth.DeviceStateType;
import com.valrarel.quell.bluetooth.DeviceStatusInformation;
import com.valrarel.quell.bluetooth.ImmutableStimulationIntensityInfo;
import com.valrarel.quell.bluetooth.SleepPositionTrackingLegType;
import com.valrarel.quell.bluetooth.StimCodeType;
import com.valrarel.quell.bluetooth.TherapyCodeType;
import com.valrarel.quell.device.CharacteristicUpdateHandler;
import com.valrarel.quell.state.AppStateHolder;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * This is in the same vein as a data mapping, but it is actually meaningful business logic. So for instance,
 * if the battery level is 255 (unknown), we really want it to be null.
 */
@Singleton
public class DeviceStatusUpdateHandler implements CharacteristicUpdateHandler {

    private static final String TAG = DeviceStatusUpdateHandler.class.getSimpleName();

    @Inject
    public DeviceStatusUpdateHandler() {
    }

    @Override
    public CharacteristicIdentifier characteristicIdentifier() {
        return BluetoothCommon.deviceReportingDeviceStatusIdentifier;
    }

    @Override
    public void handleUpdate(CharacteristicInfo update, AppStateHolder appStateHolder) {
        appStateHolder.updateState(builder -> {
            // The cast runs inside the callback, so a value that is not a DeviceStatusInformation
            // throws ClassCastException from within updateState rather than before it.
            final DeviceStatusInformation deviceStatusInformation = (DeviceStatusInformation)update.value();
            // The intensity info takes sensationOrSessionDuration as it comes, including 0xFF. By
            // contrast, sessionDuration below maps 0xFF to null, although the same raw field feeds
            // both.
            final ImmutableStimulationIntensityInfo stimulationIntensityInfo = ImmutableStimulationIntensityInfo.builder()
                .sensationDuration(deviceStatusInformation.sensationOrSessionDuration())
                .sensationIntensity(deviceStatusInformation.sensationIntensity())
                .appliedIntensity(deviceStatusInformation.appliedIntensity())
                .stimulationIntensity(deviceStatusInformation.stimulationIntensity())
                .build();
            // The 0xFF checks turn 255 into null for battery level, sessions remaining, next
            // therapy, on-skin time, session duration and inter-therapy time; any other value is
            // boxed and stored as is. On-skin time is multiplied by six only after the check, so
            // raw 10 becomes 60 while raw 255 becomes null rather than 1530. The calibration exit
            // code is tested before valueOf, so that lookup never receives 255, whereas the other
            // enum lookups get their raw codes directly. The timestamp comes from the update
            // itself, not from the clock.
            builder
                .deviceBatteryLevel(deviceStatusInformation.batteryLevel() == 0xFF ? null : deviceStatusInformation.batteryLevel())
                .estimatedSessionsRemaining(deviceStatusInformation.therapySessionsRemaining() == 0xFF ? null : deviceStatusInformation.therapySessionsRemaining())
                .deviceState(DeviceStateType.valueOf(deviceStatusInformation.deviceState()))
                .isDeviceCalibrated(deviceStatusInformation.calibrated())
                .isDeviceOnSkin(deviceStatusInformation.onSkin())
                .isDeviceSkinAlert(deviceStatusInformation.skinAlert())
                .therapyElapsedMinutes(deviceStatusInformation.therapyElapsed())
                .therapyCode(TherapyCodeType.valueOf(deviceStatusInformation.therapyCode()))
                .stimCode(StimCodeType.valueOf(deviceStatusInformation.stimCode()))
                .nextTherapyMinutes(deviceStatusInformation.nextTherapy() == 0xFF ? null : deviceStatusInformation.nextTherapy())
                .onSkinMinutes(deviceStatusInformation.onSkinTime() == 0xFF ? null : deviceStatusInformation.onSkinTime() * 6)
                .isReducedIntensity(deviceStatusInformation.reducedIntensity())
                .isUserWithinTSP(deviceStatusInformation.userWithinTSP())
                .isRecumbentNow(deviceStatusInformation.recumbentNow())
                .sleepPositionTrackingLegConfigured(deviceStatusInformation.toesUpConfigured())
                .sleepPositionTrackingLeg(SleepPositionTrackingLegType.valueOf(deviceStatusInformation.toesUpLeg()))
                .deviceStimulationIntensityInfo(stimulationIntensityInfo)
                .deviceStatusUpdatedAt(update.updatedAt())
                .sessionDuration(deviceStatusInformation.sensationOrSessionDuration() == 0xFF ? null : deviceStatusInformation.sensationOrSessionDuration())
                .interTherapyTime(deviceStatusInformation.interTherapyTime() == 0xFF ? null : deviceStatusInformation.interTherapyTime())
                .deviceCalibrationExitCode(deviceStatusInformation.calibrationExitCode() != 0xFF ? CalibrationExitCodeType.valueOf(deviceStatusInformation.calibrationExitCode()) : null)
                .lightsOutVBReceived(deviceStatusInformation.lightsOutVBReceived())
                .wakeUpVBReceived(deviceStatusInformation.wakeUpVBReceived());
        });
    }
}
