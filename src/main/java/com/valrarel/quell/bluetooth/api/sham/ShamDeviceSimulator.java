/*
 * Simulates how a peripheral reacts to characteristic writes. Each write event from the injected
 * observable is routed by characteristic identifier: app-control commands are decoded and sent to
 * per-command handlers, and OTA control and data writes go to their own handlers. Handlers decode
 * characteristic bytes from the event's value map through the translator registry, decrypting with
 * the codec when the descriptor is marked encrypted. They copy the decoded value into an immutable
 * builder, change some fields, then re-pack it and push it through the proxy device's
 * setAndNotifyValue. Calibration keeps state shared across events: a sensation counter, the last
 * heartbeat time, and a subject whose emissions end a running calibration stream.
 */
package com.valrarel.quell.bluetooth.api.sham;

import android.os.SystemClock;

import com.valrarel.quell.bluetooth.BluetoothCommon;
import com.valrarel.quell.bluetooth.CalibrationExitCodeType;
import com.valrarel.quell.bluetooth.CharacteristicCodec;
import com.valrarel.quell.bluetooth.CharacteristicIdentifier;
import com.valrarel.quell.bluetooth.CharacteristicTranslatorRegistry;
import com.valrarel.quell.bluetooth.DeviceSettingsInformation;
import com.valrarel.quell.bluetooth.DeviceStateType;
import com.valrarel.quell.bluetooth.DeviceStatusInformation;
import com.valrarel.quell.bluetooth.DeviceTraceInformation;
import com.valrarel.quell.bluetooth.DosageSettingType;
import com.valrarel.quell.bluetooth.ImmutableDeviceSettingsInformation;
import com.valrarel.quell.bluetooth.ImmutableDeviceStatusInformation;
import com.valrarel.quell.bluetooth.ImmutableDeviceTraceInformation;
import com.valrarel.quell.bluetooth.OtaControlInformation;
import com.valrarel.quell.bluetooth.SleepPositionTrackingLegType;
import com.valrarel.quell.bluetooth.translators.CharacteristicTranslationDescriptor;
import com.valrarel.quell.bluetooth.translators.CharacteristicTranslator;
import com.valrarel.quell.device.AppControlInformation;
import com.valrarel.quell.device.VirtualButtonCommandWriter;
import com.valrarel.quell.rx.RxUnit;
import com.valrarel.quell.rx.RxUtils;
import com.valrarel.quell.util.ActionUtils;
import com.valrarel.quell.util.Make;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.joda.time.DateTime;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

import timber.log.Timber;

/**
 * Checks and updates read the value map carried by the triggering event, and results leave only
 * through the proxy device's notified values.
 */
public class ShamDeviceSimulator {

    private final ShamProxyDevice proxyDevice;
    /**
     * Passed, together with the proxy's usesQuell2Encryption flag, to both decode and encode, so
     * values read and written here use the same key.
     */
    private final int codecKey;
    private final CharacteristicTranslatorRegistry characteristicTranslatorRegistry;
    private final CharacteristicCodec characteristicCodec;
    /**
     * When true, app-control writes are dropped before decoding, so no handler runs and no virtual
     * button command is recorded; OTA writes still go through.
     */
    private boolean ignoreAppControlCommands;

    /**
     * Ends an app calibration: the start-calibration chain uses takeUntil on it, so an emission
     * from halt, a completed sensation sequence or a missed heartbeat unsubscribes the delay and
     * the heartbeat poll.
     */
    private final PublishSubject<RxUnit> haltCalibrationSubject = PublishSubject.create();

    /**
     * Sensation-felt presses seen in the current calibration; reset to 0 on calibration start,
     * halt and successful completion.
     */
    private int calibrationSensationsFelt = 0;

    /**
     * Time of the latest heartbeat command; the calibration poll treats null (no heartbeat yet) as
     * a missed heartbeat.
     */
    private DateTime lastHeartbeat = null;

    @Inject
    public ShamDeviceSimulator(ShamProxyDevice proxyDevice,
                               Observable<ShamProxyDeviceWriteEvent> deviceWriteSignal,
                               int codecKey,
                               CharacteristicTranslatorRegistry characteristicTranslatorRegistry,
                               CharacteristicCodec characteristicCodec) {
        super();

        this.proxyDevice = proxyDevice;
        this.codecKey = codecKey;
        this.characteristicTranslatorRegistry = characteristicTranslatorRegistry;
        this.characteristicCodec = characteristicCodec;

        // flatMap subscribes to each handler's observable as writes arrive, so delayed handlers
        // such as the 750 ms therapy entry or the 1500 ms calibration start do not hold back later
        // writes.
        deviceWriteSignal
                .flatMap(this::handleDeviceWriteEvent)
                .subscribe(RxUtils.defaultObserver());
    }

    /**
     * Returns an observable that performs the simulated reaction when subscribed and completes
     * without items; unrecognised characteristics, unmatched commands and failed preconditions all
     * yield an empty observable.
     */
    private Observable<Void> handleDeviceWriteEvent(ShamProxyDeviceWriteEvent event) {
        if (event.characteristicIdentifier().equals(BluetoothCommon.appControlAppControlIdentifier)) {
            if (ignoreAppControlCommands) {
                return Observable.empty();
            }

            // The command payload is decoded under the same identifier it was written to; absent
            // or zero-length bytes decode to null and the write is ignored.
            AppControlInformation appControlInfo = (AppControlInformation)query(event.characteristicIdentifier(), event.values());
            if (appControlInfo == null) return Observable.empty();

            // Recorded before the switch, so commands with no matching case are still stored on
            // the proxy.
            proxyDevice.setLastVirtualButtonCommand(appControlInfo.virtualButtonCommand());

            switch (appControlInfo.virtualButtonCommand()) {
                case VirtualButtonCommandWriter.AppControlValueVirtualButtonStartTherapy: { // enter therapy
                    // Entry requires a calibrated, on-skin device in STANDBY_ON or
                    // DYNAMIC_SLEEP_MODE with battery above 9; otherwise nothing changes.
                    if(isAbleToEnterTherapy(event.values())) {

                        DeviceSettingsInformation settings = (DeviceSettingsInformation)query(BluetoothCommon.appSettingsIdentifier, event.values());
                        if (settings == null) return Observable.empty();

                        // LOW dosage starts therapy with therapyElapsed 30; every other dosage
                        // setting starts at 0.
                        int therapyElapsed = settings.dosageSetting() == DosageSettingType.LOW.value() ? 30 : 0;

                        // A single interval tick delays the status change by 750 ms after
                        // subscription; ignoreElements and cast turn the tick into an item-less
                        // Observable<Void>. The builder starts from the status found in
                        // event.values() when the tick fires.
                        Observable<Void> enterTherapy = Observable.interval(750, TimeUnit.MILLISECONDS)
                                .take(1)
                                .doOnNext(next -> {
                                    updateDeviceStatus(event.values(), builder -> {
                                        builder.deviceState(DeviceStateType.THERAPY.value());
                                        builder.therapyElapsed(therapyElapsed);
                                        builder.nextTherapy(255);
                                        builder.stimulationIntensity(100);
                                    });
                                })
                                .ignoreElements()
                                .cast(Void.class);
                        return enterTherapy;

                    } else {
                        return Observable.empty();
                    }
                }
                case VirtualButtonCommandWriter.AppControlValueVirtualButtonHaltTherapy: { // halt therapy
                    // Halting is accepted only while the reported state is THERAPY.
                    if(isAbleToHaltTherapy(event.values())) {

                        DeviceSettingsInformation settings = (DeviceSettingsInformation)query(BluetoothCommon.appSettingsIdentifier, event.values());
                        if (settings == null) return Observable.empty();

                        // Auto-restart sets nextTherapy to 60; without it the value is 255.
                        byte nextTherapy = (byte) (settings.isAutoRestart() ? 60 : 255);

                        // Deferred so the status write happens on subscription, not when this
                        // method returns.
                        return Observable.defer(() -> {
                            updateDeviceStatus(event.values(), builder -> {
                                builder.deviceState(DeviceStateType.STANDBY_ON.value());
                                builder.therapyElapsed(255);
                                builder.stimulationIntensity(255);
                                builder.nextTherapy(nextTherapy);
                            });
                            return Observable.empty();
                        });
                    }
                    // Reached when the device is not in therapy; control falls through to the
                    // final empty observable.
                    break;
                }
                case VirtualButtonCommandWriter.AppControlValueVirtualButtonIncreaseIntensity: { // increase intensity
                    // Each press moves intensity by exactly one, e.g. 100 becomes 101; decrease
                    // turns 100 into 99.
                    return changeIntensity(event, old -> old + 1);
                }
                case VirtualButtonCommandWriter.AppControlValueVirtualButtonDecreaseIntensity: { // decrease intensity
                    return changeIntensity(event, old -> old - 1);
                }
                case VirtualButtonCommandWriter.AppControlValueVirtualButtonStartCalibration: { // start app calibration
                    return handleStartCalibration(event);
                }
                case VirtualButtonCommandWriter.AppControlValueVirtualButtonSensationFelt: { // sensation felt
                    return handleSensationFelt(event);
                }
                case VirtualButtonCommandWriter.AppControlValueVirtualButtonHaltCalibration: { // halt calibration
                    return handleHaltCalibration(event);
                }
                case VirtualButtonCommandWriter.AppControlValueVirtualButtonLightsOut: { // lights out
                    return handleSleepTrackingLightsOut(event);
                }
                case VirtualButtonCommandWriter.AppControlValueVirtualButtonWakeUp: { // wake up
                    return handleSleepTrackingWakeUp(event);
                }
                case VirtualButtonCommandWriter.AppControlValueToesUpDeviceOnRight: { // right leg
                    return configureSleepPositionTracking(event, SleepPositionTrackingLegType.RIGHT);
                }
                case VirtualButtonCommandWriter.AppControlValueToesUpDeviceOnLeft: { // left leg
                    return configureSleepPositionTracking(event, SleepPositionTrackingLegType.LEFT);
                }
                case VirtualButtonCommandWriter.AppControlValueVirtualButtonHeartbeat: { // calibration heartbeat
                    return handleCalibrationHeartbeat(event);
                }
                case VirtualButtonCommandWriter.AppControlValueVirtualButtonTemporaryHighDoseTherapy: { // temporary high dose
                    return handleTemporaryHighDoseTherapy(event);
                }
            }
        }
        else if (event.characteristicIdentifier().equals(BluetoothCommon.otaOtaDataIdentifier)) {
            return handleOtaData(event);
        }
        else if (event.characteristicIdentifier().equals(BluetoothCommon.otaOtaControlIdentifier)) {
            return handleOtaControl(event);
        }

        return Observable.empty();
    }

    /**
     * Only START_TRANSFER changes state, moving the device into OTA; other control commands are
     * decoded and have no effect. Because data writes are gated on OTA state, chunks sent before
     * this command are not stored.
     */
    private Observable<Void> handleOtaControl(ShamProxyDeviceWriteEvent event) {
        return Observable.defer(() -> {
            OtaControlInformation info = (OtaControlInformation)query(BluetoothCommon.otaOtaControlIdentifier, event.values());
            if (info.command() == OtaControlInformation.START_TRANSFER) {
                updateDeviceStatus(event.values(), builder -> {
                    builder.deviceState(DeviceStateType.OTA.value());
                });
            }
            return Observable.empty();
        });
    }

    /**
     * Chunks are appended to simulated flash only while the reported state is OTA. The chunk goes
     * through query first, so it is decrypted when the data descriptor is marked encrypted.
     */
    private Observable<Void> handleOtaData(ShamProxyDeviceWriteEvent event) {
        return Observable.defer(() -> {
            byte[] chunk = (byte[])query(BluetoothCommon.otaOtaDataIdentifier, event.values());
            if (isinOtaState(event.values())) {
                proxyDevice.appendDataToFlash(chunk);
            }
            return Observable.empty();
        });
    }

    /**
     * After 1500 ms the device enters APP_CALIBRATION and a 1 s poll starts checking heartbeats.
     * Timeline: calibration begins at 1.5 s, first poll at 2.5 s. If no heartbeat arrived within
     * the 500 ms before a poll, the device returns to STANDBY_ON with HEARTBEAT_HALT and the halt
     * subject fires.
     */
    private Observable<Void> handleStartCalibration(ShamProxyDeviceWriteEvent event) {
        if(isAbleToStartCalibration(event.values())) {
            return Observable.interval(1500, TimeUnit.MILLISECONDS, Schedulers.computation())
                    .take(1)
                    .flatMap(__ -> {
                        // Reset on entry so presses from an earlier session do not count toward
                        // this one.
                        calibrationSensationsFelt = 0;
                        Timber.d("[SIMULATOR] Starting app calibration (updating device status)");
                        updateDeviceStatus(event.values(), builder -> {
                            builder.deviceState(DeviceStateType.APP_CALIBRATION.value());
                        });

                        return Observable.interval(1000, TimeUnit.MILLISECONDS, Schedulers.computation())
                                .flatMap(__2 -> {
                                    // Example: heartbeat at 2.0 s, poll at 2.6 s; 2.6 is after 2.0
                                    // + 0.5, so calibration halts. A heartbeat at 2.2 s keeps it
                                    // running.
                                    if (lastHeartbeat == null ||
                                            DateTime.now().isAfter(lastHeartbeat.plusMillis(500))) {
                                        updateDeviceStatus(event.values(), builder -> {
                                            builder.deviceState(DeviceStateType.STANDBY_ON.value());
                                            builder.calibrationExitCode(CalibrationExitCodeType.HEARTBEAT_HALT.value());
                                        });

                                        Timber.d("NO HEARTBEAT");
                                        haltCalibrationSubject.onNext(RxUnit.UNIT);
                                    }
                                    return Observable.empty();
                                })
                                .ignoreElements()
                                .cast(Void.class);
                    })
                    .takeUntil(haltCalibrationSubject);
        } else {
            return Observable.empty();
        }
    }

    /**
     * Status is reset only while in APP_CALIBRATION, but the halt subject fires in every case, so
     * a start still waiting on its delay is cancelled too. The work runs on the computation
     * scheduler.
     */
    private Observable<Void> handleHaltCalibration(ShamProxyDeviceWriteEvent event) {
        return Observable.<Void>defer(() -> {
            if(isInAppCalibration(event.values())) {
                calibrationSensationsFelt = 0;
                updateDeviceStatus(event.values(), builder -> {
                    builder.deviceState(DeviceStateType.STANDBY_ON.value());
                    builder.calibrationExitCode(CalibrationExitCodeType.VIRTUAL_BUTTON_HALT.value());
                });
            }
            haltCalibrationSubject.onNext(RxUnit.UNIT);
            return Observable.empty();
        }).subscribeOn(Schedulers.computation());
    }

    /**
     * The third press completes calibration. Presses finding the counter at 0 or 1 only increment
     * it; the press that finds 2 sets STANDBY_ON, exit code OK and calibrated, stores 75 as the
     * last therapeutic intensity and fires the halt subject. Presses outside APP_CALIBRATION are
     * ignored.
     */
    private Observable<Void> handleSensationFelt(ShamProxyDeviceWriteEvent event) {
        return Observable.<Void>defer(() -> {
            Timber.d("Sensation felt");
            if(isInAppCalibration(event.values())) {
                Timber.d("Is in app calibration, already had %d", calibrationSensationsFelt);
                if(calibrationSensationsFelt >= 2) {
                    calibrationSensationsFelt = 0;
                    Timber.d("Enough sensation, calibration going to end successfully");
                    updateDeviceStatus(event.values(), builder -> {
                        builder.deviceState(DeviceStateType.STANDBY_ON.value());
                        builder.calibrationExitCode(CalibrationExitCodeType.OK.value());
                        builder.calibrated(true);
                    });
                    // Written after the status change; when no trace value exists,
                    // updateDeviceTrace starts from a default builder.
                    updateDeviceTrace(event.values(), builder -> {
                        builder.lastTherapeuticIntensitymA((byte)75);
                    });
                    haltCalibrationSubject.onNext(RxUnit.UNIT);
                }
                else {
                    calibrationSensationsFelt++;
                }
            }
            else {
                Timber.d("Not in app calibration, so ignoring sensation felt");
            }

            return Observable.empty();
        }).subscribeOn(Schedulers.computation());
    }

    /**
     * Runs in any device state: bumps the proxy's heartbeat count and stamps the time the
     * calibration poll compares against.
     */
    private Observable<Void> handleCalibrationHeartbeat(ShamProxyDeviceWriteEvent event) {
        return Observable.<Void>defer(() -> {
            proxyDevice.countOfHeartbeats(proxyDevice.countOfHeartbeats() + 1);
            lastHeartbeat = DateTime.now();
            return Observable.empty();
        }).subscribeOn(Schedulers.computation());
    }

    /**
     * Blocks the subscribing thread for 1 s, then sets lightsOutVBReceived; an interrupt only
     * prints the stack trace, and the update still happens.
     */
    private Observable<Void> handleSleepTrackingLightsOut(ShamProxyDeviceWriteEvent event) {
        return Observable.defer(() -> {
            // simulate some time processing...
            try {
                Thread.sleep(1000);
            }
            catch (InterruptedException e) {
                e.printStackTrace();
            }

            updateDeviceStatus(event.values(), builder -> {
                builder.lightsOutVBReceived(true);
            });

            return Observable.empty();
        });
    }

    /**
     * Same 1 s blocking delay as lights-out, then sets wakeUpVBReceived.
     */
    private Observable<Void> handleSleepTrackingWakeUp(ShamProxyDeviceWriteEvent event) {
        return Observable.defer(() -> {

            // simulate some time processing...
            try {
                Thread.sleep(1000);
            }
            catch (InterruptedException e) {
                e.printStackTrace();
            }

            updateDeviceStatus(event.values(), builder -> {
                builder.wakeUpVBReceived(true);
            });

            return Observable.empty();
        });
    }

    /**
     * Changes the settings characteristic, not status: after a 1 s SystemClock.sleep, which does
     * not stop on interrupt, dosage becomes HIGH.
     */
    private Observable<Void> handleTemporaryHighDoseTherapy(ShamProxyDeviceWriteEvent event) {
        return Observable.defer(() -> {
            SystemClock.sleep(1000);
            updateDeviceSettings(event.values(), builder -> {
                builder.dosageSetting(DosageSettingType.HIGH.value());
            });
            return Observable.empty();
        });
    }

    /**
     * Gated on THERAPY state. The new intensity is computed at once from the status in the event,
     * while the write is deferred until subscription.
     */
    private Observable<Void> changeIntensity(ShamProxyDeviceWriteEvent event, Func1<Integer, Integer> transformer) {
        if(isAbleToHaltTherapy(event.values())) {

            DeviceStatusInformation status = (DeviceStatusInformation)query(BluetoothCommon.deviceReportingDeviceStatusIdentifier, event.values());
            if (status == null) return Observable.empty();

            int newIntensity = transformer.call(status.stimulationIntensity());
            return Observable.defer(() -> {
                updateDeviceStatus(event.values(), builder -> {
                    builder.stimulationIntensity(newIntensity);
                });
                return Observable.empty();
            });
        } else {
            return Observable.empty();
        }
    }

    /**
     * Allowed in every state except CHARGING; records that toes-up is configured and stores the
     * leg's value narrowed to a byte.
     */
    private Observable<Void> configureSleepPositionTracking(ShamProxyDeviceWriteEvent event, final SleepPositionTrackingLegType leg) {
        if (isSleepPositionTrackingAllowed(event.values())) {
            return Observable.defer(() -> {
                updateDeviceStatus(event.values(), builder -> {
                    builder.toesUpConfigured(true);
                    builder.toesUpLeg((byte)leg.value());
                });
                return Observable.empty();
            });
        } else {
            return Observable.empty();
        }
    }

    /**
     * Toggles handleDeviceWriteEvent's early return for app-control writes; takes effect on the
     * next write event.
     */
    public void ignoreAppControlCommands(boolean ignored) {
        ignoreAppControlCommands = ignored;
    }

    /**
     * The battery test is strict: level 10 passes, 9 fails. A missing status counts as not able.
     */
    private boolean isAbleToEnterTherapy(Map<CharacteristicIdentifier, byte[]> values) {
        DeviceStatusInformation status = (DeviceStatusInformation)query(BluetoothCommon.deviceReportingDeviceStatusIdentifier, values);
        return status != null &&
                status.calibrated() &&
                status.onSkin() &&
                (status.deviceState() == DeviceStateType.STANDBY_ON.value() || status.deviceState() == DeviceStateType.DYNAMIC_SLEEP_MODE.value()) &&
                status.batteryLevel() > 9;
    }

    private boolean isAbleToHaltTherapy(Map<CharacteristicIdentifier, byte[]> values) {
        return isInTherapy(values);
    }

    /**
     * Same gate as therapy entry except that the device need not already be calibrated.
     */
    private boolean isAbleToStartCalibration(Map<CharacteristicIdentifier, byte[]> values) {
        DeviceStatusInformation status = (DeviceStatusInformation)query(BluetoothCommon.deviceReportingDeviceStatusIdentifier, values);
        return status != null &&
                status.onSkin() &&
                (status.deviceState() == DeviceStateType.STANDBY_ON.value() || status.deviceState() == DeviceStateType.DYNAMIC_SLEEP_MODE.value()) &&
                status.batteryLevel() > 9;
    }

    /**
     * A missing status is treated as not charging, so tracking is allowed.
     */
    private boolean isSleepPositionTrackingAllowed(Map<CharacteristicIdentifier, byte[]> values) {
        return !isDeviceCharging(values);
    }

    private boolean isInTherapy(Map<CharacteristicIdentifier, byte[]> values) {
        DeviceStatusInformation status = (DeviceStatusInformation)query(BluetoothCommon.deviceReportingDeviceStatusIdentifier, values);
        return status != null && status.deviceState() == DeviceStateType.THERAPY.value();
    }

    private boolean isInAppCalibration(Map<CharacteristicIdentifier, byte[]> values) {
        DeviceStatusInformation status = (DeviceStatusInformation)query(BluetoothCommon.deviceReportingDeviceStatusIdentifier, values);
        return status != null && status.deviceState() == DeviceStateType.APP_CALIBRATION.value();
    }

    private boolean isinOtaState(Map<CharacteristicIdentifier, byte[]> values) {
        DeviceStatusInformation status = (DeviceStatusInformation)query(BluetoothCommon.deviceReportingDeviceStatusIdentifier, values);
        return status != null && status.deviceState() == DeviceStateType.OTA.value();
    }

    private boolean isDeviceCharging(Map<CharacteristicIdentifier, byte[]> values) {
        DeviceStatusInformation status = (DeviceStatusInformation)query(BluetoothCommon.deviceReportingDeviceStatusIdentifier, values);
        return status != null && status.deviceState() == DeviceStateType.CHARGING.value();
    }

    /**
     * A characteristic absent from the map gives null bytes, and therefore a null result.
     */
    private Object query(CharacteristicIdentifier characteristicIdentifier, Map<CharacteristicIdentifier, byte[]> values) {
        return query(characteristicIdentifier, values.get(characteristicIdentifier));
    }

    /**
     * Returns null for absent or zero-length data. Otherwise it unpacks the bytes, decoding first
     * when the descriptor is encrypted; callers cast the result to the type they expect for that
     * identifier.
     */
    private Object query(CharacteristicIdentifier characteristicIdentifier, byte[] characteristicData) {
        CharacteristicTranslationDescriptor descriptor = characteristicTranslatorRegistry.translationDescriptorForCharacteristic(characteristicIdentifier);
        CharacteristicTranslator translator = descriptor.translator();
        if (characteristicData == null || characteristicData.length == 0) return null;

        if(descriptor.encrypted()) {
            byte[] decoded = characteristicCodec.decode(characteristicData, codecKey, proxyDevice.usesQuell2Encryption());
            return translator.unpack(decoded);
        } else {
            return translator.unpack(characteristicData);
        }
    }

    /**
     * The reverse of query: packs through the same descriptor's translator and encodes only when
     * the descriptor is marked encrypted.
     */
    private byte[] packInfo(Object info, CharacteristicIdentifier characteristicIdentifier) {
        CharacteristicTranslationDescriptor descriptor = characteristicTranslatorRegistry.translationDescriptorForCharacteristic(characteristicIdentifier);
        CharacteristicTranslator translator = descriptor.translator();
        byte[] rawData = translator.pack(info);
        if(descriptor.encrypted()) {
            return characteristicCodec.encode(rawData, codecKey, proxyDevice.usesQuell2Encryption());
        } else {
            return rawData;
        }
    }

    /**
     * Read-modify-write: the current settings are copied into a builder, the block changes some
     * fields, and the rebuilt value is packed and notified. Fields the block leaves alone keep
     * their decoded values.
     */
    private void updateDeviceSettings(Map<CharacteristicIdentifier, byte[]> values, Action1<ImmutableDeviceSettingsInformation.Builder> mutationBlock) {
        ActionUtils.with((DeviceSettingsInformation)query(BluetoothCommon.appSettingsIdentifier, values), information -> {
            ImmutableDeviceSettingsInformation.Builder builder = ImmutableDeviceSettingsInformation.builder()
                    .from(information);
            mutationBlock.call(builder);
            byte[] packed = packInfo(builder.build(), BluetoothCommon.appSettingsIdentifier);
            proxyDevice.setAndNotifyValue(BluetoothCommon.appSettingsIdentifier, packed);
        });
    }

    /**
     * Same read-modify-write as updateDeviceSettings, for the status characteristic, with the
     * resulting status logged before it is pushed.
     */
    private void updateDeviceStatus(Map<CharacteristicIdentifier, byte[]> values, Action1<ImmutableDeviceStatusInformation.Builder> mutationBlock) {
        ActionUtils.with((DeviceStatusInformation)query(BluetoothCommon.deviceReportingDeviceStatusIdentifier, values), information -> {
            ImmutableDeviceStatusInformation.Builder builder = ImmutableDeviceStatusInformation.builder()
                    .from(information);
            mutationBlock.call(builder);
            ImmutableDeviceStatusInformation statusToSet = builder.build();
            Timber.d("[SIMULATOR] Updating device status to: %s", statusToSet);
            byte[] packed = packInfo(statusToSet, BluetoothCommon.deviceReportingDeviceStatusIdentifier);
            proxyDevice.setAndNotifyValue(BluetoothCommon.deviceReportingDeviceStatusIdentifier, packed);
        });
    }

    /**
     * Unlike status and settings, trace is always written: a trace that is missing or fails to
     * decode starts from Make.deviceTraceInformation() instead.
     */
    private void updateDeviceTrace(Map<CharacteristicIdentifier, byte[]> values, Action1<ImmutableDeviceTraceInformation.Builder> mutationBlock) {
        DeviceTraceInformation traceInformation = (DeviceTraceInformation)query(BluetoothCommon.deviceTraceTraceDataIdentifier, values);

        ImmutableDeviceTraceInformation.Builder builder;
        if(traceInformation != null) {
            builder = ImmutableDeviceTraceInformation.builder().from(traceInformation);
        } else {
            builder = Make.deviceTraceInformation();
        }

        mutationBlock.call(builder);

        byte[] packed = packInfo(builder.build(), BluetoothCommon.deviceTraceTraceDataIdentifier);
        proxyDevice.setAndNotifyValue(BluetoothCommon.deviceTraceTraceDataIdentifier, packed);
    }

}
