/*
 * Drives DeviceCalibrationOverlayStateMachine directly from a test-owned AppStateHolder, with no
 * activity or overlay shown. Each test seeds an uncalibrated, connected device, subscribes to the
 * machine's state stream and records every state it emits. It then pushes device reports into the
 * holder and waits for the last recorded state. The view model gets only the app context and an
 * UnpairingHelper with null collaborators. Its close command is the only part used, in one test.
 */
package com.valrarel.quell.ui.overlay.calibration;

import static com.valrarel.quell.ui.overlay.calibration.CalibrationOverlayStateType.END;
import static com.valrarel.quell.ui.overlay.calibration.CalibrationOverlayStateType.FAILURE;
import static com.valrarel.quell.ui.overlay.calibration.CalibrationOverlayStateType.IN_CALIBRATION;
import static com.valrarel.quell.ui.overlay.calibration.CalibrationOverlayStateType.START_CALIBRATION;
import static com.valrarel.quell.ui.overlay.calibration.CalibrationOverlayStateType.SUCCESS;
import static com.valrarel.quell.ui.settings.SettingsScreens.idleFor;
import static com.valrarel.quell.ui.settings.SettingsScreens.waitFor;
import static org.junit.Assert.assertEquals;

import com.valrarel.quell.QuellAppRule;
import com.valrarel.quell.bluetooth.CalibrationExitCodeType;
import com.valrarel.quell.bluetooth.DeviceStateType;
import com.valrarel.quell.device.UnpairingHelper;
import com.valrarel.quell.monitors.ConnectionStatus;
import com.valrarel.quell.monitors.featurerules.AvailableFeatureType;
import com.valrarel.quell.state.AppStateHolder;

import com.google.common.collect.ImmutableSet;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import rx.Subscription;

/**
 * Which calibration screen follows which device report: the exit code the device gives when app
 * calibration ends, a device switched off, a tap on close in the failure screen, and a battery
 * running low while the overlay is up.
 */
@RunWith(RobolectricTestRunner.class)
public class CalibrationOverlayStateMachineTest {

    @Rule
    public QuellAppRule app = new QuellAppRule();

    /**
     * A holder of the test's own, separate from the app's, so only the updates written here reach
     * the machine.
     */
    private final AppStateHolder holder = new AppStateHolder();
    /**
     * Copy-on-write, because states are added by the subscription while the test thread reads size
     * and the last element in its waits.
     */
    private final List<CalibrationOverlayStateType> states = new CopyOnWriteArrayList<>();
    private DeviceCalibrationViewModel viewModel;
    private Subscription subscription;

    /** An uncalibrated, connected, in-app-calibration device in standby with the overlay opening. */
    private void startMachine() throws Exception {
        holder.updateState(b -> b.connectionStatus(ConnectionStatus.READY)
                .deviceState(DeviceStateType.STANDBY_ON)
                .isDeviceCalibrated(false)
                .isDeviceOnSkin(true)
                .deviceBatteryLevel(80)
                .availableFeatures(ImmutableSet.of(AvailableFeatureType.IN_APP_CALIBRATION)));
        // Null arguments are collaborators these tests never reach. This machine instance is
        // separate from the one subscribed to below.
        viewModel = new DeviceCalibrationViewModel(false, app.component().appContext(),
                new DeviceCalibrationOverlayStateMachine(),
                new UnpairingHelper(null, null, null, null, null, null), null, null, null, null);
        // The same holder and view model feed the stream, so a close command on the view model
        // shows up in this state list.
        subscription = new DeviceCalibrationOverlayStateMachine().stateMachine(holder, viewModel).subscribe(states::add);
        // Start is reached only once the seeded state has been seen, so later updates are measured
        // from START_CALIBRATION.
        waitFor(() -> states.contains(START_CALIBRATION));
    }

    /** The device goes into app calibration and then reports {@code state} with {@code exitCode}. */
    private CalibrationOverlayStateType calibrationEnds(DeviceStateType state, CalibrationExitCodeType exitCode) throws Exception {
        // A new subscription each call, so one test can check several endings in a row. The holder
        // keeps the previous call's values, but each call sets both state and exit code again.
        startMachine();
        holder.updateState(b -> b.deviceState(DeviceStateType.APP_CALIBRATION));
        waitFor(() -> last() == IN_CALIBRATION);
        // The size is taken before the report, so the wait below catches the very next emitted
        // state, whatever it is.
        int before = states.size();
        holder.updateState(b -> b.deviceState(state).deviceCalibrationExitCode(exitCode));
        waitFor(() -> states.size() > before);
        CalibrationOverlayStateType next = last();
        // Unsubscribing and clearing leaves the list empty for the next call, whose startMachine
        // waits for START_CALIBRATION again.
        subscription.unsubscribe();
        states.clear();
        return next;
    }

    /**
     * Null when nothing has been recorded yet, so waits comparing with a state stay false instead
     * of throwing.
     */
    private CalibrationOverlayStateType last() {
        return states.isEmpty() ? null : states.get(states.size() - 1);
    }

    @Test
    public void exitCodeOfAppCalibrationPicksTheNextScreen() throws Exception {
        // Example: STANDBY_ON with OK gives SUCCESS, while the same standby state with
        // HEARTBEAT_HALT gives FAILURE, so the exit code alone picks the screen here.
        assertEquals(SUCCESS, calibrationEnds(DeviceStateType.STANDBY_ON, CalibrationExitCodeType.OK));
        // Stopped by the user in the app: back to the start screen, not a failure.
        assertEquals(START_CALIBRATION, calibrationEnds(DeviceStateType.STANDBY_ON, CalibrationExitCodeType.VIRTUAL_BUTTON_HALT));
        assertEquals(FAILURE, calibrationEnds(DeviceStateType.STANDBY_ON, CalibrationExitCodeType.HEARTBEAT_HALT));
        // Switched off during calibration fails whatever code it left behind.
        assertEquals(FAILURE, calibrationEnds(DeviceStateType.STANDBY_OFF, CalibrationExitCodeType.OK));
    }

    @Test
    public void closingTheFailureScreenOfAnUncalibratedDeviceGoesBackToTheStartScreen() throws Exception {
        startMachine();
        holder.updateState(b -> b.deviceState(DeviceStateType.APP_CALIBRATION));
        waitFor(() -> last() == IN_CALIBRATION);
        holder.updateState(b -> b.deviceState(DeviceStateType.STANDBY_ON)
                .deviceCalibrationExitCode(CalibrationExitCodeType.ERROR_TIMEOUT));
        waitFor(() -> last() == FAILURE);

        // Executed on the view model passed into the running machine, so the machine's next state
        // comes from this command.
        viewModel.closeButtonCommand().execute();

        waitFor(() -> last() == START_CALIBRATION);
        subscription.unsubscribe();
    }

    @Test
    public void batteryAtNineClosesTheOverlayButTenDoesNot() throws Exception {
        startMachine();

        // 10 is the lowest level that must keep the overlay; after 300 ms the last state is still
        // START_CALIBRATION.
        holder.updateState(b -> b.deviceBatteryLevel(10));
        idleFor(300);
        assertEquals(START_CALIBRATION, last());

        // One step lower, to 9, is enough for the machine to emit END.
        holder.updateState(b -> b.deviceBatteryLevel(9));
        waitFor(() -> last() == END);
        subscription.unsubscribe();
    }
}
