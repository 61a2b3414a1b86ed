/*
 * Performs a characteristic read as an Observable that completes when the peripheral reports a
 * read for the same characteristic. It fails if the read request cannot be started. It emits no
 * value, so callers must take the data from elsewhere once it completes.
 */
package com.valrarel.quell.bluetooth.peripheral;

import com.valrarel.quell.bluetooth.CharacteristicIdentifier;
import com.valrarel.quell.bluetooth.api.BluetoothGattCharacteristic;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

@Singleton
public class CharacteristicReader {
    private static final String TAG = CharacteristicReader.class.getSimpleName();

    @Inject
    public CharacteristicReader() {
    }

    public Observable<Void> read(Peripheral peripheral,
                          CharacteristicIdentifier characteristicIdentifier) {
        // Unlike the request itself, this lookup runs as soon as read is called, not at
        // subscription.
        BluetoothGattCharacteristic characteristic = peripheral.findCharacteristic(characteristicIdentifier);
        Observable<Void> signal = Observable.<Void>defer(() -> {
            Timber.d(String.format("readCharacteristic [%s]", characteristicIdentifier));
            boolean writeCharacteristicDidSucceed = peripheral.readCharacteristic(characteristic);
            if (writeCharacteristicDidSucceed) {
                return Observable.empty();
            } else {
                // An error here ends the merged Observable even though the read callback listener
                // is already subscribed.
                return Observable.error(new RuntimeException("Unable to initiate readCharacteristic for " + characteristicIdentifier));
            }
        })
                .subscribeOn(AndroidSchedulers.mainThread());

        // Only the first read callback whose service and characteristic match counts; callbacks
        // for other characteristics are ignored.
        Observable<Void> didRead = peripheral.didReadSignal().
                filter(info -> characteristicIdentifier.equals(CharacteristicIdentifier.create(info))).
                take(1).
                ignoreElements().cast(Void.class);
        // The read callback listener is subscribed before the request, and the result completes
        // once both have completed.
        return Observable.merge(didRead, signal);
    }
}
