/*
 * Derives a therapy-halted alert from the device state, therapy code and stim code in the shared
 * app state. The three signals are combined so that each change recomputes one alert. A stim-code
 * alert results when the stimulator reports a fault alongside a real therapy symptom. A
 * low-battery alert results when the stim code is OK but the therapy code is BATTERY_LOW;
 * everything else gives NONE.
 */
package com.valrarel.quell.monitors.statusalerts;

import com.valrarel.quell.bluetooth.DeviceStateType;
import com.valrarel.quell.bluetooth.StimCodeType;
import com.valrarel.quell.bluetooth.TherapyCodeType;
import com.valrarel.quell.state.AppStateHolder;

import javax.inject.Inject;

import rx.Observable;

public class TherapyHaltedAlertDetector {

    @Inject
    public TherapyHaltedAlertDetector() {

    }
    /**
     * Checks if any symptom exists and converts the symptom into a StatusAlertType.
     * StimCodeType.OK is discarded as a symptom.
     */
    public Observable<StatusAlertType> detectTherapyHaltedWarning(AppStateHolder appStateHolder) {
        // Emits only after all three signals have produced a value, then again on each emission of
        // any of them.
        Observable<StatusAlertType> therapyHaltedWarning = Observable.combineLatest(
                appStateHolder.deviceStateSignal(),
                appStateHolder.therapyCodeTypeSignal(),
                appStateHolder.stimCodeTypeSignal(),
                (deviceState, therapyCode, stimCode) -> {
                    // A null therapy code, and the codes OK, BUTTON_PRESS, VIRTUAL_BUTTON_HALT and
                    // INIT, do not count as symptoms; any other code, including BATTERY_LOW, does.
                    boolean symptomExists = therapyCode != null &&
                                            therapyCode != TherapyCodeType.OK &&
                                            therapyCode != TherapyCodeType.BUTTON_PRESS &&
                                            therapyCode != TherapyCodeType.VIRTUAL_BUTTON_HALT &&
                                            therapyCode != TherapyCodeType.INIT;

                    // Alerts arise only in STANDBY_ON or DYNAMIC_SLEEP_MODE. This branch is tried
                    // first, so STANDBY_ON with BATTERY_LOW and OVERLOAD gives the overload alert,
                    // not the low-battery one.
                    if ((deviceState == DeviceStateType.STANDBY_ON || deviceState == DeviceStateType.DYNAMIC_SLEEP_MODE) && stimCode != StimCodeType.OK && symptomExists) {
                        switch (stimCode) {
                            case ELECTRODE_OFF:
                                return StatusAlertType.STATUS_ALERT_THERAPY_HALTED_ELECTRODE_OFF;
                            case OVERLOAD:
                                return StatusAlertType.STATUS_ALERT_THERAPY_HALTED_OVERLOAD;
                            case COMPLIANCE:
                                return StatusAlertType.STATUS_ALERT_THERAPY_HALTED_COMPLIANCE;
                            case ELECTRODE_PEEL:
                                return StatusAlertType.STATUS_ALERT_THERAPY_HALTED_ELECTRODE_PEEL;
                            case ELECTRODE_SHUNT:
                                return StatusAlertType.STATUS_ALERT_THERAPY_HALTED_ELECTRODE_SHUNT;
                            // Stim codes not listed above also end up as NONE.
                            case OK:
                            default:
                                return StatusAlertType.NONE;
                        }
                    }
                    else if ((deviceState == DeviceStateType.STANDBY_ON || deviceState == DeviceStateType.DYNAMIC_SLEEP_MODE) && stimCode == StimCodeType.OK &&
                            therapyCode == TherapyCodeType.BATTERY_LOW) {
                        return StatusAlertType.STATUS_ALERT_THERAPY_HALTED_LOW_BATTERY;
                    }
                    else {
                        return StatusAlertType.NONE;
                    }
                });
        return therapyHaltedWarning;
    }
}
