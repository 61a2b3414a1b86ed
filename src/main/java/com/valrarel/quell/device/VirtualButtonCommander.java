/*
 * Turns each therapy, calibration and sleep-tracking action into an Observable that writes a
 * virtual button command through VirtualButtonCommandWriter, then hands it to
 * VirtualButtonCommandSignalFactory.commandSignalWithMinTime along with the exception to report on
 * failure. Several actions merge the write with a one-shot watch on an AppStateHolder signal, so
 * the returned signal completes only when the write has completed and the device has reported the
 * expected state. The returned signals never emit items; callers wait for completion or an error.
 * Lights-out and wake-up first check skin contact and only then build the command signal.
 */
package com.valrarel.quell.device;

import com.valrarel.quell.R;
import com.valrarel.quell.application.AppConstants;
import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.bluetooth.DeviceStateType;
import com.valrarel.quell.bluetooth.SleepPositionTrackingLegType;
import com.valrarel.quell.state.AppStateHolder;
import com.valrarel.quell.ui.ProgressDialogContent;
import com.valrarel.quell.util.QuellAnalytics;

import javax.inject.Inject;

import rx.Observable;

import timber.log.Timber;

public class VirtualButtonCommander {

    private final VirtualButtonCommandSignalFactory virtualButtonCommandSignalFactory;
    private final VirtualButtonCommandWriter virtualButtonCommandWriter;
    private final CalibrationHeartbeatPacemaker calibrationHeartbeatPacemaker;
    private final QuellAnalytics quellAnalytics;

    /**
     * Dagger builds this through VirtualButtonCommander_Factory, and all four collaborators are
     * kept for the life of the instance.
     */
    @Inject
    public VirtualButtonCommander(
            VirtualButtonCommandSignalFactory virtualButtonCommandSignalFactory,
            VirtualButtonCommandWriter virtualButtonCommandWriter,
            CalibrationHeartbeatPacemaker calibrationHeartbeatPacemaker,
            QuellAnalytics quellAnalytics
    ) {
        this.virtualButtonCommandSignalFactory = virtualButtonCommandSignalFactory;
        this.virtualButtonCommandWriter = virtualButtonCommandWriter;
        this.calibrationHeartbeatPacemaker = calibrationHeartbeatPacemaker;
        this.quellAnalytics = quellAnalytics;
    }

    public Observable<Void> startTherapy(AppContext appContext) {
        // The analytics event is logged when the method is called, not when the returned
        // Observable is subscribed, so it is recorded even if the caller never subscribes.
        quellAnalytics.logCustom("Therapy Control Start Therapy");
        final Observable<Void> command = virtualButtonCommandWriter.writeCommand(
                VirtualButtonCommandType.START_THERAPY,
                appContext.deviceContext()
        );
        // The merge completes only after both sources complete: the write, and the first THERAPY
        // state (take(1) ends the watch, ignoreElements drops the state value, cast fits the Void
        // type). If either source errors, the merged signal errors.
        Observable<Void> vbCommand = Observable.merge(
                appContext.appStateHolder().deviceStateSignal()
                .filter(deviceStateType -> deviceStateType == DeviceStateType.THERAPY)
                .take(1)
                .ignoreElements()
                .cast(Void.class),
                command);

        // Min-time handling and failure reporting are left to the factory; the exception passed
        // here carries the start-therapy failure message resource.
        return virtualButtonCommandSignalFactory.commandSignalWithMinTime(
                appContext,
                vbCommand,
                new VirtualButtonCommandException(R.string.unable_to_start_therapy_message));
    }

    public Observable<Void> haltTherapy(AppContext appContext) {
        quellAnalytics.logCustom("Therapy Control Stop Therapy");
        final Observable<Void> command = virtualButtonCommandWriter.writeCommand(
                VirtualButtonCommandType.STOP_THERAPY,
                appContext.deviceContext());
        // Completes on the first device state that is anything other than THERAPY, together with
        // the write, so a device that already reports a non-therapy state confirms as soon as that
        // value is emitted.
        Observable<Void> vbCommand = Observable.merge(
                appContext.appStateHolder().deviceStateSignal()
                .filter(deviceStateType -> deviceStateType != DeviceStateType.THERAPY)
                .take(1)
                .ignoreElements()
                .cast(Void.class),
                command);
        final Observable<Void> stopTherapyCommandSignal = virtualButtonCommandSignalFactory
                .commandSignalWithMinTime(
                        appContext,
                        vbCommand,
                        new VirtualButtonCommandException(R.string.unable_to_stop_therapy_message)
                );
        return stopTherapyCommandSignal;
    }

    /**
     * Emits syncingContent once if the first sync-completed value is false, and completes empty if
     * it is true; take(1) means later changes in sync state are ignored.
     */
    public Observable<ProgressDialogContent> spinnerContentSignal(ProgressDialogContent syncingContent, AppStateHolder appStateHolder) {
        // Show the spinner content only while the device sync has not completed
        return appStateHolder.isDeviceSyncCompletedSignal().take(1).switchMap(received -> received ?
                Observable.empty() : Observable.just(syncingContent));
    }

    public Observable<Void> increaseIntensity(AppContext appContext) {
        quellAnalytics.logCustom("Therapy Control Increase Intensity");
        final Observable<Void> command = virtualButtonCommandWriter.writeCommand(
                VirtualButtonCommandType.INCREASE_INTENSITY,
                appContext.deviceContext());
        // Unlike start and stop, intensity changes wait only for the write to complete; no device
        // state is watched to confirm the new level.
        final Observable<Void> increaseIntensityCommandSignal = virtualButtonCommandSignalFactory.commandSignalWithMinTime(
                appContext,
                command,
                new VirtualButtonCommandException(R.string.unable_to_change_intensity_message));
        return increaseIntensityCommandSignal;
    }

    public Observable<Void> decreaseIntensity(AppContext appContext) {
        quellAnalytics.logCustom("Therapy Control Decrease Intensity");
        final Observable<Void> command = virtualButtonCommandWriter.writeCommand(
                VirtualButtonCommandType.DECREASE_INTENSITY,
                appContext.deviceContext());
        // Same flow as increaseIntensity, differing only in the command type, and both report the
        // same failure message.
        final Observable<Void> decreaseIntensityCommandSignal = virtualButtonCommandSignalFactory.commandSignalWithMinTime(
                appContext,
                command,
                new VirtualButtonCommandException(R.string.unable_to_change_intensity_message));
        return decreaseIntensityCommandSignal;
    }

    public Observable<Void> startSleepPositionTracking(
            AppContext appContext,
            Observable<SleepPositionTrackingLegType> sleepPositionTrackingLegSignal
    ) {

        AppStateHolder appStateHolder = appContext.appStateHolder();

        // combineLatest fires once all four inputs have emitted; because each input is limited by
        // take(1), the combiner runs at most once, and flatMap then completes after that single
        // inner Observable finishes.
        return Observable.<SleepPositionTrackingLegType, Integer, Boolean, Boolean, Observable<Void>>combineLatest(
                sleepPositionTrackingLegSignal.take(1),
                appStateHolder.deviceBatteryLevelSignal().take(1),
                appStateHolder.isRecumbentNowSignal().take(1),
                appStateHolder.isDeviceOnSkinSignal().take(1),
                (sleepPositionTrackingLegType, deviceBatteryLevel, isRecumbentNow, isDeviceOnSkin) -> {
                    // Checks run in order and the first failing one wins: a battery level of 9
                    // with the device off skin reports the battery error, while a level of 10
                    // passes on to the skin check. A null value skips its check.
                    if (deviceBatteryLevel != null && deviceBatteryLevel <= 9) {
                        return Observable.error(new SleepPositionTrackingException(
                                R.string.unable_to_start_sleep_position_tracking_battery_level_description));
                    } else if (isDeviceOnSkin != null && !isDeviceOnSkin) {
                        return Observable.error(new SleepPositionTrackingException(
                                R.string.unable_to_start_sleep_position_tracking_not_on_skin_description));
                    } else if (isRecumbentNow != null && !isRecumbentNow) {
                        return Observable.error(new SleepPositionTrackingException(
                                R.string.unable_to_start_sleep_position_tracking_not_recumbent_description));
                    } else if (sleepPositionTrackingLegType != SleepPositionTrackingLegType.UNDEFINED) {
                        // send VB
                        VirtualButtonCommandType command;
                        // LEFT maps to the left-leg command; any other defined leg value maps to
                        // the right-leg command.
                        if (sleepPositionTrackingLegType == SleepPositionTrackingLegType.LEFT) {
                            command = VirtualButtonCommandType.TOES_UP_DEVICE_ON_LEFT;
                        } else {
                            command = VirtualButtonCommandType.TOES_UP_DEVICE_ON_RIGHT;
                        }

                        final Observable<Void> writeCommand = virtualButtonCommandWriter.writeCommand(
                                command,
                                appContext.deviceContext());

                        // skip(1) discards the first value the app-state leg signal emits, so only
                        // a later value equal to the requested leg can complete this half of the
                        // merge.
                        Observable<Void> vbCommand = Observable.merge(
                                appContext.appStateHolder().sleepPositionTrackingLegSignal()
                                        .doOnNext(sleepPositionTrackingLegType1 -> Timber.d("appState says leg " + sleepPositionTrackingLegType1))
                                        .skip(1)
                                        .filter(sleepPositionTrackingLegType1 -> sleepPositionTrackingLegType1 != null && sleepPositionTrackingLegType1 == sleepPositionTrackingLegType)
                                        .take(1)
                                        .ignoreElements()
                                        .cast(Void.class),
                                writeCommand);

                        // Both minimum spinner times use the same sleep-tracking constant, while
                        // the short and long timeouts differ; the other commands call the overload
                        // without timing parameters.
                        final ImmutableVBCommandTimingParameters vbCommandTimingParameters =
                                ImmutableVBCommandTimingParameters.builder()
                                        .minCommandTimeShort(AppConstants.SLEEP_POSITION_TRACKING_MIN_SPINNER_TIME)
                                        .minCommandTimeLong(AppConstants.SLEEP_POSITION_TRACKING_MIN_SPINNER_TIME)
                                        .commandTimeoutShort(AppConstants.START_SLEEP_POSITION_TRACKING_TIMEOUT)
                                        .commandTimeoutLong(AppConstants.APP_CONTROL_COMMAND_TIMEOUT)
                                        .build();

                        // ignoreElements keeps the inner signal item-free, so flatMap passes on
                        // only completion or the SleepPositionTrackingException.
                        final Observable<Void> startTrackingCommandSignal = virtualButtonCommandSignalFactory.commandSignalWithMinTime(
                                appContext,
                                vbCommand,
                                new SleepPositionTrackingException(R.string.unable_to_start_sleep_position_tracking_description),
                                vbCommandTimingParameters).doOnCompleted(() -> Timber.d("sendStartTrackingSignal is done")).ignoreElements();
                        return startTrackingCommandSignal;
                    } else {
                        // An UNDEFINED leg sends no command and the returned signal simply
                        // completes.
                        return Observable.empty();
                    }
                }).flatMap(voidObservable -> voidObservable);
    }

    public Observable<Void> startCalibration(AppContext appContext) {
        final Observable<Void> command = virtualButtonCommandWriter.writeCommand(
                VirtualButtonCommandType.START_CALIBRATION,
                appContext.deviceContext())
                .doOnSubscribe(() -> Timber.d("About to write START_CALIBRATION command"));

        // The outer merge subscribes to the write and to the inner merge at once, so heartbeats
        // start alongside the write. The inner part finishes on the first item from either the
        // heartbeat stream or an APP_CALIBRATION state, and take(1) then unsubscribes both of its
        // sources.
        final Observable<Void> merged = Observable.merge(
                command,
                Observable.merge(
                        calibrationHeartbeatPacemaker.sendHeartbeats(appContext),
                        appContext.appStateHolder()
                                .deviceStateSignal()
                                .filter(deviceStateType -> deviceStateType == DeviceStateType.APP_CALIBRATION)
                                .take(1)
                ).take(1)
                        .ignoreElements()
                        .cast(Void.class)
        );
        final Observable<Void> startCalibrationCommandSignal = virtualButtonCommandSignalFactory.commandSignalWithMinTime(
                appContext,
                merged,
                new VirtualButtonCommandException(R.string.unable_to_start_calibration_message));
        return startCalibrationCommandSignal;
    }

    public Observable<Void> calibrationSensationFelt(AppContext appContext) {
        // Sensation felt waits only for the write to complete, with no device state confirmation.
        final Observable<Void> command = virtualButtonCommandWriter.writeCommand(
                VirtualButtonCommandType.SENSATION_FELT,
                appContext.deviceContext());
        final Observable<Void> sensationFeltCommandSignal = virtualButtonCommandSignalFactory.commandSignalWithMinTime(
                appContext,
                command,
                new VirtualButtonCommandException(R.string.unable_to_indicate_sensation_felt_title));
        return sensationFeltCommandSignal;
    }

    public Observable<Void> haltCalibration(AppContext appContext) {
        final Observable<Void> command = virtualButtonCommandWriter.writeCommand(
                VirtualButtonCommandType.HALT_CALIBRATION,
                appContext.deviceContext());

        // The state check maps CALIBRATION and APP_CALIBRATION to true, so the first state outside
        // both, such as THERAPY, completes this half of the merge.
        Observable<Void> vbCommand = Observable.merge(
                command,
                appContext.appStateHolder().deviceStateSignal()
                .map(deviceStateType -> deviceStateType == DeviceStateType.CALIBRATION || deviceStateType == DeviceStateType.APP_CALIBRATION)
                .filter(inCalibration -> !inCalibration)
                .take(1)
                .ignoreElements()
                .cast(Void.class));

        final Observable<Void> haltCalibrationCommandSignal = virtualButtonCommandSignalFactory.commandSignalWithMinTime(
                appContext,
                vbCommand,
                new VirtualButtonCommandException(R.string.unable_to_start_calibration_message));
        return haltCalibrationCommandSignal;
    }

    /**
     * Reads only the first skin-contact value: false fails with the off-skin error, while true or
     * null complete empty so the caller's concat can continue.
     */
    private Observable<Void> verifyOnSkinForLightsOutWakeUpSignal(AppStateHolder appStateHolder) {
        return appStateHolder.isDeviceOnSkinSignal().take(1).flatMap(isDeviceOnSkin -> {
            if ( (isDeviceOnSkin != null) && (!isDeviceOnSkin) ) {
                return Observable.error(new VirtualButtonCommandException(R.string.sleep_onset_device_off_skin_error_message));
            } else {
                return Observable.empty();
            }
        });
    }

    public Observable<Void> sleepTrackingLightsOut(AppContext appContext) {
        final Observable<Void> command = virtualButtonCommandWriter.writeCommand(
                VirtualButtonCommandType.LIGHTS_OUT,
                appContext.deviceContext());

        // Only a non-null true from lightsOutVBReceived confirms the command; false or null values
        // are skipped while waiting.
        Observable<Void> vbCommand = Observable.merge(
                appContext.appStateHolder().lightsOutVBReceived()
                .filter(lightsOutReceived -> lightsOutReceived != null && lightsOutReceived)
                .take(1)
                .ignoreElements()
                .cast(Void.class),
                command);

        // concatWith subscribes the deferred command signal only after the skin check completes;
        // if the check errors, commandSignalWithMinTime is never called and the error is passed
        // on.
        return verifyOnSkinForLightsOutWakeUpSignal(appContext.appStateHolder())
                .concatWith(Observable.defer(() -> virtualButtonCommandSignalFactory
                        .commandSignalWithMinTime(
                                appContext,
                                vbCommand,
                                new VirtualButtonCommandException (R.string.unable_to_send_command_message)
                        )));
    }

    public Observable<Void> sleepTrackingWakeUp(AppContext appContext) {

        final Observable<Void> command = virtualButtonCommandWriter.writeCommand(
                VirtualButtonCommandType.WAKE_UP,
                appContext.deviceContext());

        Observable<Void> vbCommand = Observable.merge(
                appContext.appStateHolder().wakeUpVBReceived()
                .filter(wakeUpReceived -> wakeUpReceived != null && wakeUpReceived)
                .take(1)
                .ignoreElements()
                .cast(Void.class),
                command);

        // Same ordering as lights-out: the skin check comes first, then the deferred command
        // signal, confirmed by a true wakeUpVBReceived value.
        return verifyOnSkinForLightsOutWakeUpSignal(appContext.appStateHolder())
                .concatWith(Observable.defer(() -> virtualButtonCommandSignalFactory
                        .commandSignalWithMinTime(
                                appContext,
                                vbCommand,
                                new VirtualButtonCommandException(R.string.unable_to_send_command_message)
                        )));
    }

    public Observable<Void> temporaryHighDoseTherapy(AppContext appContext) {
        final Observable<Void> command = virtualButtonCommandWriter.writeCommand(
                VirtualButtonCommandType.TEMPORARY_HIGH_DOSE_THERAPY,
                appContext.deviceContext());
        // Like the intensity commands, this completes on the write alone, without waiting for any
        // device state.
        final Observable<Void> temporaryHighDoseCommandSignal = virtualButtonCommandSignalFactory.commandSignalWithMinTime(
                appContext,
                command,
                new VirtualButtonCommandException(R.string.unable_to_save_setting_message));
        return temporaryHighDoseCommandSignal;
    }
}
