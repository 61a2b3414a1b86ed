/*
 * Checks StatusSubviewChooser, which maps an app state to the dashboard status subview. Each case
 * builds a state that starts from ready, with a READY connection, a device state and a battery
 * level, and then changes one field to show which rule wins. The tests show that the connection
 * status decides first, that therapy and charging rank above low battery, and that the on-skin
 * flag and a scheduled next therapy separate the standby variants.
 */
package com.valrarel.quell.ui.dashboard;

import static org.junit.Assert.assertEquals;

import com.valrarel.quell.bluetooth.DeviceStateType;
import com.valrarel.quell.monitors.ConnectionStatus;
import com.valrarel.quell.state.ImmutableAppState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StatusSubviewChooserTest {

    /**
     * The chooser holds no state of its own, so one instance serves every test.
     */
    private final StatusSubviewChooser chooser = new StatusSubviewChooser();

    /**
     * Returns a builder rather than a built state so each test can override fields before build().
     */
    private static ImmutableAppState.Builder ready(DeviceStateType state, int battery) {
        return ImmutableAppState.builder()
                .connectionStatus(ConnectionStatus.READY)
                .deviceState(state)
                .deviceBatteryLevel(battery);
    }

    @Test
    public void anythingButAReadyConnectionIsLooking() {
        assertEquals(StatusSubviewType.LOOKING, chooser.chooseSubview(
                ready(DeviceStateType.THERAPY, 80).connectionStatus(ConnectionStatus.CONNECTING).build()));
        // A READY connection with STANDBY_OFF still counts as looking.
        assertEquals(StatusSubviewType.LOOKING, chooser.chooseSubview(ready(DeviceStateType.STANDBY_OFF, 80).build()));
    }

    @Test
    public void lowBatteryIsNineOrLessButNeverHidesTherapyOrCharging() {
        // The threshold is 9: at 9 the low-battery subview shows, and at 10 it is plain standby.
        assertEquals(StatusSubviewType.LOW_BATTERY, chooser.chooseSubview(ready(DeviceStateType.STANDBY_ON, 9).build()));
        assertEquals(StatusSubviewType.STANDBY, chooser.chooseSubview(ready(DeviceStateType.STANDBY_ON, 10).build()));
        assertEquals(StatusSubviewType.THERAPY, chooser.chooseSubview(ready(DeviceStateType.THERAPY, 3).build()));
        assertEquals(StatusSubviewType.CHARGING, chooser.chooseSubview(ready(DeviceStateType.CHARGING, 3).build()));
    }

    /**
     * With no nextTherapyMinutes set, an on-skin standby device is READY.
     */
    @Test
    public void standbyOnSkinIsNextTherapyWhenOneIsScheduledElseReady() {
        assertEquals(StatusSubviewType.NEXT_THERAPY, chooser.chooseSubview(
                ready(DeviceStateType.STANDBY_ON, 80).isDeviceOnSkin(true).nextTherapyMinutes(60).build()));
        assertEquals(StatusSubviewType.READY, chooser.chooseSubview(
                ready(DeviceStateType.STANDBY_ON, 80).isDeviceOnSkin(true).build()));
        // Off skin, a scheduled therapy does not matter and the result stays STANDBY.
        assertEquals(StatusSubviewType.STANDBY, chooser.chooseSubview(
                ready(DeviceStateType.STANDBY_ON, 80).isDeviceOnSkin(false).nextTherapyMinutes(60).build()));
    }

    @Test
    public void dynamicSleepModeNeedsTheDeviceOnSkinAndCalibrationShowsNoStatus() {
        assertEquals(StatusSubviewType.DYNAMIC_SLEEP_MODE, chooser.chooseSubview(
                ready(DeviceStateType.DYNAMIC_SLEEP_MODE, 80).isDeviceOnSkin(true).build()));
        // Without the on-skin flag, dynamic sleep mode falls back to STANDBY.
        assertEquals(StatusSubviewType.STANDBY, chooser.chooseSubview(
                ready(DeviceStateType.DYNAMIC_SLEEP_MODE, 80).build()));
        // APP_CALIBRATION maps to BLANK, so no status text shows during calibration.
        assertEquals(StatusSubviewType.BLANK, chooser.chooseSubview(ready(DeviceStateType.APP_CALIBRATION, 80).build()));
    }
}
