package com.valrarel.quell.bluetooth;

import com.valrarel.quell.bluetooth.peripheral.Peripheral;
import com.valrarel.quell.device.PeripheralChangedHandler;
import com.valrarel.quell.state.AppStateHolder;
import com.valrarel.quell.state.DeviceStateHolder;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

import timber.log.Timber;

@Singleton
public class PeripheralLoader {
    private static final String TAG = PeripheralLoader.class.getSimpleName();
    private PeripheralChangedHandler peripheralChangedHandler;
    public static final int LOOKING_TIMEOUT = 10;

    @Inject
    public PeripheralLoader(PeripheralChangedHandler peripheralChangedHandler) {
        this.peripheralChangedHandler = peripheralChangedHandler;
    }

    /**
     * Loads the peripheral, resubscribing to the handler whenever it fails
     * @param pairedDeviceInfo The device to connect to
     * @param appStateHolder For updating the app state
     * @param deviceStateHolder For holding the information about the peripheral
     */
    public Observable<Peripheral> load(PairedDeviceInfo pairedDeviceInfo, AppStateHolder appStateHolder, DeviceStateHolder deviceStateHolder) {
        // use PeripheralChangedHandler provided to us to handle connecting to the peripheral
        return this.peripheralChangedHandler.handlePeripheral(pairedDeviceInfo, appStateHolder, deviceStateHolder)
                // on any error, make sure that we retry connecting
                .doOnError(exception -> Timber.e(exception, "Retrying due to error: "))
                .doOnSubscribe(() -> Timber.d("Subscribed to PeripheralChangedHandler (should start trying to connect soon)"))
                .retry()
                .doOnUnsubscribe(() -> Timber.d("Completely unsubscribed from the PeripheralChangedHandler (not going to be re-connecting after this)"));
    }
}
