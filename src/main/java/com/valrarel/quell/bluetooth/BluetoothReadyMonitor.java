/*
 * Combines the Bluetooth and app foreground signals into two completion-only checks. One waits
 * until Bluetooth is on and the app is in the foreground. The other fails as soon as Bluetooth
 * turns off or the app moves to the background.
 */
package com.valrarel.quell.bluetooth;

import com.valrarel.quell.background.ForegroundBackgroundMonitor;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class BluetoothReadyMonitor {

    @SuppressWarnings("unused")
    private static final String TAG = BluetoothReadyMonitor.class.getSimpleName();

    /**
     * Source of the Bluetooth enabled and disabled signals.
     */
    private BluetoothStateMonitor bluetoothStateMonitor;
    /**
     * Source of the foreground and background transition signals.
     */
    private ForegroundBackgroundMonitor foregroundBackgroundMonitor;

    @Inject
    public BluetoothReadyMonitor(
            BluetoothStateMonitor bluetoothStateMonitor,
            ForegroundBackgroundMonitor foregroundBackgroundMonitor
    ) {
        this.bluetoothStateMonitor = bluetoothStateMonitor;
        this.foregroundBackgroundMonitor = foregroundBackgroundMonitor;
    }

    /**
     * Completes when bluetooth is enabled and the application enters foreground. Note that this is a "completes"
     * signal, so monitor the bluetooth enable/disable signal to track changes in state.
     */
    public Observable<Void> waitForBluetoothReadySignal() {
        // concat subscribes to the foreground wait only after the Bluetooth wait completes, so the
        // checks run in order and no items are emitted.
        return Observable.concat(
                bluetoothStateMonitor.waitForBluetoothEnabled(),
                foregroundBackgroundMonitor.completesWhenWillEnterForegroundSignal()
        );
    }

    public Observable<Void> errorWhenBluetoothNotReady() {
        // merge fails with whichever error comes first. Being in the background at subscribe time
        // does not fail, because enteredBackgroundSignal skips the current state; only a later
        // move to the background does.
        return Observable.merge(
                bluetoothStateMonitor.errorWhenBluetoothDisabled(),
                foregroundBackgroundMonitor.enteredBackgroundSignal()
                        .take(1)
                        .ignoreElements()
                        .concatWith(Observable.error(new RuntimeException("Application entered background")))
                        .cast(Void.class)
        );
    }

}
