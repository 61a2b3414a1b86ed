/*
 * Turns each pairing scan result into a Peripheral through the injected factory and logs it, as
 * one shared singleton.
 */
package com.valrarel.quell.bluetooth;

import com.valrarel.quell.bluetooth.peripheral.Peripheral;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

import timber.log.Timber;

@Singleton
public class PeripheralCollector {
    private static final String TAG = PeripheralCollector.class.getSimpleName();

    private final PeripheralFactory peripheralFactory;
    private final ScanHelper scanHelper;

    @Inject
    public PeripheralCollector(
            PeripheralFactory peripheralFactory,
            ScanHelper scanHelper)
    {
        this.peripheralFactory = peripheralFactory;
        this.scanHelper = scanHelper;
    }

    /**
     * Each item from scanForPairing becomes one Peripheral, and the stream ends or fails when the
     * scan stream does.
     */
    public Observable<Peripheral> scan() {
        return scanHelper
                .scanForPairing()
                .map(peripheralFactory::create)
                .doOnNext(peripheral -> Timber.d("Got peripheral " + peripheral));
    }
}
