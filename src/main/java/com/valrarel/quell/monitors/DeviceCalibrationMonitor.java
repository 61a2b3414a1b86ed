/*
 * Decides, from the app state and whether Bluetooth is on, if the device calibration overlay
 * should be up, and asks the full-screen overlay shower to show it when that decision turns true.
 * monitorDeviceCalibration combines the latest app state with the Bluetooth flag and drops every
 * update made while Bluetooth is off. It works out the decision on the computation scheduler and
 * passes on only changes of it.
 */
package com.valrarel.quell.monitors;

import com.valrarel.quell.bluetooth.BluetoothStateMonitor;
import com.valrarel.quell.bluetooth.DeviceStateType;
import com.valrarel.quell.state.AppStateHolder;
import com.valrarel.quell.ui.overlay.FullScreenOverlayShower;
import com.valrarel.quell.ui.overlay.calibration.DeviceCalibrationOverlayDescriptor;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.schedulers.Schedulers;

import timber.log.Timber;

@Singleton
public class DeviceCalibrationMonitor {
    private static final String TAG = DeviceCalibrationMonitor.class.getSimpleName();

    private final FullScreenOverlayShower fullScreenOverlayShower;
    private final BluetoothStateMonitor bluetoothStateMonitor;

    @Inject
    public DeviceCalibrationMonitor(FullScreenOverlayShower fullScreenOverlayShower,
                                    BluetoothStateMonitor bluetoothStateMonitor) {
        this.fullScreenOverlayShower = fullScreenOverlayShower;
        this.bluetoothStateMonitor = bluetoothStateMonitor;
    }

    public Observable<Void> monitorDeviceCalibration(final AppStateHolder appStateHolder) {
        return Observable.combineLatest(
                appStateHolder.appStateSignal(),
                bluetoothStateMonitor.bluetoothEnabledDisabledSignal(),
                (appState, bluetoothEnabled) -> {
                    // Null marks this pair for the next filter to drop, so no decision is made
                    // while Bluetooth is off and the last one stands.
                    if (!bluetoothEnabled) {
                        return null;
                    }
                    return appState;
                }
        )
                .filter(appState -> appState != null)
                .observeOn(Schedulers.computation())
                .map(appState -> {
                    boolean hasDeviceState = (appState.deviceState() != null);
                    Boolean appCalibrated = appState.isDeviceCalibrated();
                    DeviceStateType deviceStateType = appState.deviceState();
                    ConnectionStatus connectionStatus = appState.connectionStatus();
                    Integer remainingBatteryLifePercent = appState.deviceBatteryLevel();
                    // A null battery level counts as not above the minimum; 9 percent fails and 10
                    // passes.
                    boolean remainingBatteryLifeAboveMinimum = (remainingBatteryLifePercent != null) && (remainingBatteryLifePercent > 9);
                    boolean monitorCanUpdateOverlay = appState.calibrationOverlayMonitorEnabled();

                    // Outside READY, or with the monitor flag off, the decision is false, which
                    // lets a later true show the overlay again.
                    boolean isReadyAndCanUpdateOverlay = ((connectionStatus == ConnectionStatus.READY) &&
                            (monitorCanUpdateOverlay));

                    if (isReadyAndCanUpdateOverlay) {
                        // Keep the overlay up while the device is calibrating
                        if ((hasDeviceState && deviceStateType == DeviceStateType.CALIBRATION) ||
                                (deviceStateType == DeviceStateType.APP_CALIBRATION)) {
                            return true;
                        }

                        // An unknown calibration state never brings up the overlay
                        boolean calibrationStateIndeterminate = (appCalibrated == null);
                        boolean calibrationCompleted = !calibrationStateIndeterminate && appCalibrated;
                        boolean isDeviceStateActiveCalibration = (deviceStateType == DeviceStateType.CALIBRATION);
                        // True only when calibration is known to be incomplete, the battery is
                        // above 9 percent, and the device is not calibrating, charging, in therapy
                        // or in OTA. A null device state passes those state checks. Example:
                        // calibrated false, battery 50, state null gives true; calibrated false,
                        // battery 5 gives false.
                        boolean deviceNeedsCalibration = !calibrationStateIndeterminate &&
                                !calibrationCompleted &&
                                remainingBatteryLifeAboveMinimum &&
                                !isDeviceStateActiveCalibration &&
                                (deviceStateType != DeviceStateType.CHARGING) &&
                                (deviceStateType != DeviceStateType.THERAPY) &&
                                (deviceStateType != DeviceStateType.OTA);
                        return deviceNeedsCalibration;
                    }

                    return false;
                })
                .distinctUntilChanged()
                .filter(shouldShowOverlay -> shouldShowOverlay)
                .switchMap(shouldShowOverlay -> {
                    // Reached once per change of the decision to true, since equal decisions in a
                    // row are removed before the filter. A later true replaces the earlier overlay
                    // subscription through switchMap, while a false alone leaves it running.
                    Timber.i("[CALIBRATION] Monitor decided we should be showing the overlay");
                    return fullScreenOverlayShower.showOverlay(new DeviceCalibrationOverlayDescriptor(false));
                });
    }
}
