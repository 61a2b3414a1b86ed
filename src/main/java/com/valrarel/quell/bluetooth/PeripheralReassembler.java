/*
 * Builds the stream that brings back a previously paired peripheral. On subscription it marks the
 * app state LOOKING, then waits for the Bluetooth ready signal to complete, then runs the locator
 * alongside the state monitor's disabled error, so turning Bluetooth off mid-search fails the
 * stream. Because concat subscribes in sequence, each stage starts only after the previous one
 * completes.
 */
package com.valrarel.quell.bluetooth;

import com.valrarel.quell.bluetooth.peripheral.Peripheral;
import com.valrarel.quell.monitors.ConnectionStatus;
import com.valrarel.quell.state.AppStateHolder;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

import timber.log.Timber;

@Singleton
public class PeripheralReassembler {
    private static final String TAG = PeripheralReassembler.class.getSimpleName();

    private PeripheralLocator peripheralLocator;
    private BluetoothReadyMonitor bluetoothReadyMonitor;
    private BluetoothStateMonitor bluetoothStateMonitor;

    @Inject
    public PeripheralReassembler(PeripheralLocator peripheralLocator, BluetoothReadyMonitor bluetoothReadyMonitor, BluetoothStateMonitor bluetoothStateMonitor) {
        this.peripheralLocator = peripheralLocator;
        this.bluetoothReadyMonitor = bluetoothReadyMonitor;
        this.bluetoothStateMonitor = bluetoothStateMonitor;
    }

    public Observable<Peripheral> reassemble(PairedDeviceInfo pairedDeviceInfo, AppStateHolder appStateHolder) {
        // defer runs the state update when the stream is subscribed rather than when reassemble is
        // called, and again on each resubscribe; it emits nothing and just completes.
        Observable<Peripheral> lookingSignal = Observable.defer( () -> {
            appStateHolder.updateState( builder -> builder.connectionStatus(ConnectionStatus.LOOKING));
            return Observable.empty();
        });

        //Cast to Peripheral
        final Observable<Peripheral> waitForBluetoothOperational = 
                bluetoothReadyMonitor.waitForBluetoothReadySignal()
                .cast(Peripheral.class)
                        .doOnSubscribe(() -> Timber.d("Wait for bluetooth enabled before proceeding"))
                        .doOnCompleted(() -> Timber.d("Done waiting for bluetooth, move ahead"));
                
        // The ready wait is subscribed a second time here, after the first wait in the returned
        // chain, and the locator starts only once this second subscription completes.
        final Observable<Peripheral>
                retrievePeripheral =
                // Guarantee that we don't proceed until bluetooth is available
                Observable.concat(
                        waitForBluetoothOperational,
                        Observable.merge(
                                bluetoothStateMonitor
                                        .errorWhenBluetoothDisabled()
                                        .cast(Peripheral.class),
                                peripheralLocator
                                        .locate(pairedDeviceInfo)
                        )
                );

        // Order matters: LOOKING is set first, then the ready wait runs, and only then does
        // retrievePeripheral start.
        return
                Observable.concat( 
                        lookingSignal, 
                        waitForBluetoothOperational
                )
                .concatWith(retrievePeripheral);
    }
}
