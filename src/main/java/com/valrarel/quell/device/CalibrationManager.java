/*
 * Checks device conditions before calibrating. If they pass, it tells the device to start
 * calibration and then enables calibration heartbeats in the app state. Single readings of on-skin
 * state, device state and battery level are combined into one decision. That decision either fails
 * with a CalibrationException naming the reason, completes doing nothing, or runs the start
 * sequence.
 */
package com.valrarel.quell.device;

import com.valrarel.quell.R;
import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.bluetooth.DeviceStateType;
import com.valrarel.quell.state.AppStateHolder;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class CalibrationManager {
    private final VirtualButtonCommander virtualButtonCommander;

    @Inject
    public CalibrationManager(VirtualButtonCommander virtualButtonCommander) {
        this.virtualButtonCommander = virtualButtonCommander;
    }

    public Observable<Void> startCalibration(final AppContext appContext) {
        AppStateHolder appStateHolder = appContext.appStateHolder();
        // Skips null readings so the check waits for a known on-skin value; take(1) then uses only
        // that first one.
        final Observable<Boolean> isOnSkin = appStateHolder
                .isDeviceOnSkinSignal()
                .filter(b -> b != null)
                .take(1);
        final Observable<DeviceStateType> deviceStateTypeSignal = appStateHolder.deviceStateSignal()
                .take(1);
        final Observable<Integer> devicePowerLevelSignal = appStateHolder.deviceBatteryLevelSignal()
                .take(1);
        // Built here but subscribed only if the checks pass. defer runs updateState after the
        // start command completes, so heartbeats are enabled only after a successful start and
        // never when this chain is assembled.
        final Observable<Void> startCalibrationObservable =
                virtualButtonCommander.startCalibration(appContext).concatWith(Observable.defer(() -> {
                    appStateHolder.updateState(builder ->
                                    builder.calibrationHeartbeatEnabled(true)
                    );
                    return Observable.empty();
                }));
        // Each input takes one value, so combineLatest yields at most one decision, which
        // switchMap then subscribes to. Checks run in order: THERAPY, then STANDBY_OFF, then
        // battery. For example, battery 10 passes (10 > 9), while 9 or null fails with the
        // low-battery error.
        return Observable
                .combineLatest(
                        isOnSkin,
                        deviceStateTypeSignal,
                        devicePowerLevelSignal,
                        (aBoolean, deviceStateType, devicePowerLevel) -> {
                            if (deviceStateType == DeviceStateType.THERAPY) {
                                return Observable
                                        .<Void>error(new CalibrationException(R.string.recalibrate_in_therapy_error_message));
                            } else if (deviceStateType == DeviceStateType.STANDBY_OFF) {
                                return Observable
                                        .<Void>error(new CalibrationException(R.string.recalibrate_not_connected_error_message));
                            } else if (devicePowerLevel != null && devicePowerLevel > 9) {
                                // A device that is not on skin completes without calibrating and
                                // without any error.
                                return aBoolean ? startCalibrationObservable : Observable.empty();
                            } else {
                                return Observable
                                        .<Void>error(new CalibrationException(R.string.recalibrate_low_battery_error_message));
                            }
                        })
                .switchMap(observable -> observable)
                .cast(Void.class);
    }
}
