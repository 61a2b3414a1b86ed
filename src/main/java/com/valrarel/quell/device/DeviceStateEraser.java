/*
 * Resets the app's view of a device and then reloads its persisted characteristics. The app state
 * is first set back to a looking, standby-off state with its readings cleared. Once the app state
 * shows STANDBY_OFF, the device state's characteristic map and its discovered identifiers are
 * emptied. After the map is seen empty, the persisted characteristics are loaded back through
 * DeviceStateLoader. The returned Observable<Void> emits no items and finishes when that load
 * does.
 */
package com.valrarel.quell.device;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.valrarel.quell.bluetooth.BluetoothCommon;
import com.valrarel.quell.bluetooth.DeviceStateType;
import com.valrarel.quell.bluetooth.StimCodeType;
import com.valrarel.quell.bluetooth.TherapyCodeType;
import com.valrarel.quell.monitors.ConnectionStatus;
import com.valrarel.quell.rx.RxUnit;
import com.valrarel.quell.state.AppStateHolder;
import com.valrarel.quell.state.DeviceStateHolder;
import com.valrarel.quell.state.DeviceStateLoader;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

import timber.log.Timber;

@Singleton
public class DeviceStateEraser {

    private static final String TAG = DeviceStateEraser.class.getSimpleName();
    private final DeviceStateLoader deviceStateLoader;

    @Inject
    public DeviceStateEraser(DeviceStateLoader deviceStateLoader) {
        this.deviceStateLoader = deviceStateLoader;
    }

    public Observable<Void> clearDeviceState(final DeviceStateHolder deviceStateHolder,
                                             final AppStateHolder appStateHolder) {

        // Because of defer, the resets run on each subscribe rather than when this method is
        // called.
        return Observable
                .defer(() -> {
                    // Numeric and calibration readings are set to null, the on-skin, skin-alert,
                    // sync and invalid-data flags to false, and both codes to OK.
                    appStateHolder.updateState(builder -> builder
                            .connectionStatus(ConnectionStatus.LOOKING)
                            .deviceBatteryLevel(null)
                            .estimatedSessionsRemaining(null)
                            .deviceState(DeviceStateType.STANDBY_OFF)
                            .isDeviceCalibrated(null)
                            .isDeviceOnSkin(false)
                            .isDeviceSkinAlert(false)
                            .therapyElapsedMinutes(null)
                            .therapyCode(TherapyCodeType.OK)
                            .stimCode(StimCodeType.OK)
                            .nextTherapyMinutes(null)
                            .isDeviceSyncCompleted(false)
                            .invalidDeviceDataReceived(false)
                            .deviceCalibrationExitCode(null));

                    // Waits until the app state reflects the reset above before touching the
                    // device state, so the app state is always reset first.
                    return appStateHolder
                            .appStateSignal()
                            .filter(state -> DeviceStateType.STANDBY_OFF.equals(state.deviceState()))
                            .take(1)
                            .flatMap(appState -> Observable
                                    .defer(() -> {
                                        // The clear sits inside its own defer, so each retry
                                        // repeats the clear and not only the wait.
                                        deviceStateHolder.updateState(builder -> {
                                            builder.characteristicInfo(ImmutableMap.of());
                                            builder.discoveredCharacteristicIdentifiers(ImmutableSet.of());
                                        });
                                        // Emits one unit to start the wait for an empty map. A map
                                        // still non-empty after one second fails the inner stream
                                        // through the timeout, and retry() then repeats the clear
                                        // and the wait with no limit on attempts.
                                        return Observable.just(RxUnit.UNIT);
                                    })
                                    .flatMap(unit -> deviceStateHolder
                                            .characteristicInfoSignal()
                                            .filter(characteristicInfo -> characteristicInfo.equals(ImmutableMap.of()))
                                            .take(1)
                                            .timeout(1, TimeUnit.SECONDS)
                                            .doOnError(error -> Timber.d("[ERASER] Failed to clear device state within one second (should try again)!")))
                                    // Clear again and wait anew until the device state is empty.
                                    .retry()
                                    .take(1))
                            .take(1)
                            .flatMap(characteristicInfo -> deviceStateLoader.loadDeviceStateWithCharacteristics(deviceStateHolder, BluetoothCommon.persistedCharacteristicIdentifiers())
                                    .doOnSubscribe(() -> Timber.d("Going to load up device state with persisted characteristics")))
                            .ignoreElements()
                            .cast(Void.class);
                });
    }
}
