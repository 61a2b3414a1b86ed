/*
 * Runs the device search only once Bluetooth reports ready, and restarts it whenever Bluetooth
 * stops being ready or any step fails.
 */
package com.valrarel.quell.bluetooth;

import com.valrarel.quell.bluetooth.peripheral.Peripheral;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class BluetoothWelderHelper
{

    private final DeviceMatcher deviceMatcher;
    private BluetoothReadyMonitor bluetoothReadyMonitor;

    @Inject
    public BluetoothWelderHelper(
            DeviceMatcher deviceMatcher,
            BluetoothReadyMonitor bluetoothReadyMonitor
    )
    {
        this.deviceMatcher = deviceMatcher;
        this.bluetoothReadyMonitor = bluetoothReadyMonitor;
    }

    public Observable<Peripheral> findAndConnectUsingDigits(String digits)
    {
        Observable<Peripheral> ready = bluetoothReadyMonitor
                .waitForBluetoothReadySignal()
                .cast(Peripheral.class);

        Observable<Peripheral> errorWhenNotReady = bluetoothReadyMonitor
                .errorWhenBluetoothNotReady()
                .cast(Peripheral.class);

        // The first ready wait must complete before the merge subscribes. Inside the merge, the
        // not-ready watcher runs alongside a second ready wait followed by the digit-based
        // connect, so a not-ready error aborts the connect. retry() with no limit resubscribes on
        // every error, so this stream never fails by itself; BluetoothWelder's timer bounds it.
        return Observable.concat(ready, Observable.merge(errorWhenNotReady,
                Observable.concat(
                        ready,
                        deviceMatcher.connectAndDiscoverByLastTwoDigits(digits)
                )))
                .retry();
    }
}
