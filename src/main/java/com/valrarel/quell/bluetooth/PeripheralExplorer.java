/*
 * Runs service and characteristic discovery on a peripheral under a time limit. The bluetooth
 * manager's discovery stream is retried on error and merged with a timer that turns into an error,
 * and the first item to come through decides the outcome.
 */
package com.valrarel.quell.bluetooth;

import com.valrarel.quell.bluetooth.peripheral.Peripheral;
import com.valrarel.quell.monitors.TimerSignalFactory;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class PeripheralExplorer {
    private final TimerSignalFactory timerSignalFactory;
    private final QuellBluetoothManager bluetoothManager;

    @Inject
    public PeripheralExplorer(
            TimerSignalFactory timerSignalFactory,
            QuellBluetoothManager bluetoothManager) {
        this.timerSignalFactory = timerSignalFactory;
        this.bluetoothManager = bluetoothManager;
    }

    /**
     * Emits the given peripheral once, when discovery first emits an item; discovery errors are
     * retried without limit, so a timeout arrives as a RuntimeException. If discovery completes
     * without emitting, the result waits for the timer and then fails. After success, take(1)
     * unsubscribes, which also stops the timer.
     */
    public Observable<Peripheral> discoverServicesAndCharacteristics(Peripheral peripheral) {
        int timeoutInSeconds = BluetoothCommon.SERVICE_DISCOVERY_TIMEOUT_SECONDS;
        // The timer turns into an error. The retry below does not resubscribe to it.
        Observable<?> timeoutObservable = timerSignalFactory
                .afterDelay(timeoutInSeconds, TimeUnit.SECONDS, "Peripheral Explorer")
                .flatMap(d -> Observable.error(new RuntimeException("Service Discovery Timeout")));

        Observable<?> discoverServicesObservable = bluetoothManager.discoverServices(peripheral);

        // Discovery is retried until it completes before the timeout fires
        return Observable
                .merge(discoverServicesObservable.retry(), timeoutObservable)
                .flatMap(d -> Observable.just(peripheral))
                .take(1);
    }

    public static class MissingCharacteristicException extends Exception {}
}
