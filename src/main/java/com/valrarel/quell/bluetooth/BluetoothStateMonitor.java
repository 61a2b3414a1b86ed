/*
 * Turns the manager's Bluetooth enabled stream into completion and error signals, and passes
 * support and enabled streams straight through.
 */
package com.valrarel.quell.bluetooth;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

import timber.log.Timber;

@Singleton
public class BluetoothStateMonitor {

    @SuppressWarnings("unused")
    private static final String TAG = BluetoothStateMonitor.class.getSimpleName();

    /**
     * The only source of Bluetooth state for every method here.
     */
    private final QuellBluetoothManager quellBluetoothManager;

    @Inject
    public BluetoothStateMonitor(QuellBluetoothManager quellBluetoothManager) {
        this.quellBluetoothManager = quellBluetoothManager;
    }

    /**
     * Completes once the phone's Bluetooth is on.
     */
    public Observable<Void> waitForBluetoothEnabled() {
        // Example: false, false, true makes it wait through both falses and complete at the first
        // true. If the source completes without a true, this completes too.
        return quellBluetoothManager.bluetoothEnabledSignal()
                .doOnSubscribe(() -> Timber.d("Waiting for bluetooth to be enabled before proceeding"))
                .filter(b -> b)
                .take(1)
                .doOnNext(b -> Timber.d("Bluetooth enabled, proceed..."))
                .ignoreElements()
                .cast(Void.class);
    }

    /**
     * Emits nothing for true values; the first false becomes a RuntimeException, and the stream
     * ends there.
     */
    public Observable<Void> errorWhenBluetoothDisabled() {
        return quellBluetoothManager.bluetoothEnabledSignal()
                .filter(b -> !b)
                .take(1)
                .flatMap(b -> {
                    return Observable.error(new RuntimeException("Bluetooth disabled"));
                });
    }

    /**
     * Passed through unchanged.
     */
    public Observable<Boolean> isBluetoothSupported() {
        return quellBluetoothManager.bluetoothSupportedSignal();
    }

    /**
     * Passed through unchanged, with no filtering or take, so every value from the manager is
     * seen.
     */
    public Observable<Boolean> bluetoothEnabledDisabledSignal() {
        return quellBluetoothManager.bluetoothEnabledSignal();
    }

}
