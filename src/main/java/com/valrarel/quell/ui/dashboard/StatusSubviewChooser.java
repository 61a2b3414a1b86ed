/*
 * Maps a snapshot of app state to one dashboard status subview. Connection readiness is checked
 * first, then the device state, battery level, skin contact and next-therapy time, in a fixed
 * priority order. The class keeps no state between calls.
 */
package com.valrarel.quell.ui.dashboard;

import com.valrarel.quell.bluetooth.DeviceStateType;
import com.valrarel.quell.monitors.ConnectionStatus;
import com.valrarel.quell.state.AppState;

import javax.inject.Inject;

public class StatusSubviewChooser {

    @SuppressWarnings( "unused" )
    private static final String TAG = StatusSubviewChooser.class.getSimpleName();

    @Inject
    public StatusSubviewChooser() {
    }

    public StatusSubviewType chooseSubview( AppState appState ) {

        final DeviceStateType deviceState = appState.deviceState();
        final Integer batteryLevel = appState.deviceBatteryLevel();

        // BLANK is the fallback: a ready connection with a null device state, or a device state
        // matched by no branch below, ends here.
        StatusSubviewType subview = StatusSubviewType.BLANK;

        // Any connection status other than READY shows LOOKING, whatever the device state or
        // battery level.
        if ( appState.connectionStatus() != ConnectionStatus.READY ) {
            subview = StatusSubviewType.LOOKING;
        }
        else if ( deviceState != null ) {

            if ( deviceState == DeviceStateType.STANDBY_OFF ) {
                subview = StatusSubviewType.LOOKING;
            }
            else if ( deviceState == DeviceStateType.CALIBRATION || deviceState == DeviceStateType.APP_CALIBRATION ) {
                subview = StatusSubviewType.BLANK;
            }
            else if ( deviceState == DeviceStateType.APP_CALIBRATION ) {
                subview = StatusSubviewType.BLANK;
            }
            else if ( deviceState == DeviceStateType.CHARGING ) {
                subview = StatusSubviewType.CHARGING;
            }
            else if ( deviceState == DeviceStateType.THERAPY ) {
                subview = StatusSubviewType.THERAPY;
            }
            else if ( isLowBattery( batteryLevel ) ) {
                subview = StatusSubviewType.LOW_BATTERY;
            }
            else if ( deviceState == DeviceStateType.STANDBY_ON ) {
                Boolean isDeviceOnSkin = appState.isDeviceOnSkin();
                // A null skin-contact flag counts as off skin and shows STANDBY.
                if ( isDeviceOnSkin != null && isDeviceOnSkin ) {
                    // Any known next-therapy time, whatever its value, takes precedence over
                    // READY.
                    if ( appState.nextTherapyMinutes() != null ) {
                        subview = StatusSubviewType.NEXT_THERAPY;
                    }
                    else {
                        subview = StatusSubviewType.READY;
                    }
                }
                else {
                    subview = StatusSubviewType.STANDBY;
                }
            }
            else if ( deviceState == DeviceStateType.DYNAMIC_SLEEP_MODE ) {
                Boolean isDeviceOnSkin = appState.isDeviceOnSkin();
                if ( isDeviceOnSkin != null && isDeviceOnSkin ) {
                    subview = StatusSubviewType.DYNAMIC_SLEEP_MODE;
                }
                else {
                    subview = StatusSubviewType.STANDBY;
                }
            }
        }

        return subview;
    }

    /**
     * Levels 0 through 9 count as low, so 10 is not low, and a null level is never low.
     */
    private boolean isLowBattery( Integer batteryLevel ) {
        return batteryLevel != null && batteryLevel <= 9;
    }
}
