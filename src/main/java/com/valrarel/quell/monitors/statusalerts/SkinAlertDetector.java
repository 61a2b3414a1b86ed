/*
 * Turns device state and on-skin minutes from the shared app state into a stream that carries
 * either a skin warning or no alert, recomputed on each change.
 */
package com.valrarel.quell.monitors.statusalerts;

import com.valrarel.quell.bluetooth.DeviceStateType;
import com.valrarel.quell.state.AppStateHolder;

import javax.inject.Inject;

import rx.Observable;

public class SkinAlertDetector {
    /**
     * Threshold in minutes: 4 * 60 = 240. The check below is strictly greater, so 240 minutes
     * gives NONE and 241 gives the warning.
     */
    private static int skinWarningTimeoutInMinutes = 4 * 60;

    @Inject
    public SkinAlertDetector() {
    }

    /**
     * Monitors how long the device has been on skin while in standby.
     * If this time exceeds the skin threshold, return status alert skin.
     */
    public Observable<StatusAlertType> detectSkinWarning(AppStateHolder stateHolder) {
        // combineLatest waits until both signals have emitted once, then recomputes on every
        // emission of either, pairing it with the other's latest value.
        Observable<StatusAlertType> shouldShowSkinWarning = Observable.combineLatest(
                stateHolder.deviceStateSignal(),
                stateHolder.deviceOnSkinMinutesSignal(),
                (deviceState, deviceOnSkinMinutes) -> {
                    // A null minute count, or any state other than STANDBY_ON, yields NONE.
                    if (deviceState == DeviceStateType.STANDBY_ON
                            && deviceOnSkinMinutes != null
                            && deviceOnSkinMinutes > skinWarningTimeoutInMinutes) {
                        return StatusAlertType.STATUS_ALERT_SKIN_WARNING;
                    }
                    else {
                        return StatusAlertType.NONE;
                    }
                });
        return shouldShowSkinWarning;
    }
}
