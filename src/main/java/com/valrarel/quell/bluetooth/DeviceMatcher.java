/*
 * Finds a scanned peripheral whose serial number ends in given characters and can then connect to
 * it and discover its services. Scan results from PeripheralCollector are annotated by
 * SerialNumberAnnotator, filtered by suffix and passed through RxUtils.takeNextAndUnsubscribe().
 * The discovery variant chains each match into ConnectionManager. Errors are logged at debug level
 * and still passed downstream, since doOnError does not swallow them.
 */
package com.valrarel.quell.bluetooth;

import com.valrarel.quell.bluetooth.peripheral.Peripheral;
import com.valrarel.quell.rx.RxUtils;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

import timber.log.Timber;

@Singleton
public class DeviceMatcher {
    private final PeripheralCollector peripheralCollector;
    private final SerialNumberAnnotator serialNumberAnnotator;
    private final ConnectionManager connectionManager;

    @Inject
    public DeviceMatcher(
            PeripheralCollector peripheralCollector,
            SerialNumberAnnotator serialNumberAnnotator,
            ConnectionManager connectionManager) {
        this.peripheralCollector = peripheralCollector;
        this.serialNumberAnnotator = serialNumberAnnotator;
        this.connectionManager = connectionManager;
    }

    public Observable<Peripheral> connectByLastTwoDigits(String lastTwoDigitsOfSN) {
        return peripheralCollector.scan()
                .map(annotable ->
                        serialNumberAnnotator.annotateSerialNumber(annotable, lastTwoDigitsOfSN))
                .filter(annotable -> annotable.getSerialNumber() != null
                            && annotable.getSerialNumber().endsWith(lastTwoDigitsOfSN))
                .compose(RxUtils.takeNextAndUnsubscribe())
                .doOnError(throwable -> Timber.d("Got exception: "+throwable.getMessage()));
    }

    public Observable<Peripheral> connectAndDiscoverByLastTwoDigits(String lastTwoDigitsOfSN) {
        // flatMap replaces each matched peripheral with the stream from
        // connectAndDiscoverServices, so callers get what that call emits rather than the scanned
        // peripheral itself.
        return connectByLastTwoDigits(lastTwoDigitsOfSN)
                .flatMap(this::discover);
    }

    private Observable<Peripheral> discover(Peripheral connectedAnnotable) {
        // The second argument is null, so any behaviour it would select is left to
        // ConnectionManager's handling of null.
        return connectionManager.connectAndDiscoverServices(connectedAnnotable, null)
                .doOnError(throwable -> Timber.d("Got exception: "+throwable.getMessage()));
    }
}
