/*
 * Writes a value to a characteristic as an Observable that completes only when the peripheral's
 * write callback for that characteristic reports success. Three things can produce an error: the
 * value is rejected when set locally, the write request cannot be started, or the callback reports
 * a failure status. The write is deferred to subscription and runs on the Android main thread. The
 * callback listener is merged in first so that a quick reply is not lost.
 */
package com.valrarel.quell.bluetooth.peripheral;

import android.bluetooth.BluetoothGatt;

import com.valrarel.quell.bluetooth.BluetoothException;
import com.valrarel.quell.bluetooth.CharacteristicIdentifier;
import com.valrarel.quell.bluetooth.api.BluetoothGattCharacteristic;
import com.valrarel.quell.util.StringUtils;

import java.util.Locale;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

public class CharacteristicWriter {
    private static final String TAG = CharacteristicWriter.class.getSimpleName();

    @Inject
    public CharacteristicWriter() {
    }

    public Observable<Void> write(Peripheral peripheral,
                                  CharacteristicIdentifier characteristicIdentifier,
                                  byte[] value) {
        // Looked up when write is called, before any subscription.
        BluetoothGattCharacteristic characteristic = peripheral.findCharacteristic(characteristicIdentifier);
        Observable<Void> event = Observable.<Void>defer(() -> {
            Timber.d("writeCharacteristic [%s] %s", characteristicIdentifier, StringUtils.hexDump(value));
            // The value is stored on the characteristic object first because writeCharacteristic
            // sends whatever value the characteristic currently holds.
            boolean setValueDidSucceed = characteristic.setValue(value);
            if (!setValueDidSucceed) {
                return Observable.error(new BluetoothException(String.format(
                        Locale.getDefault(),
                        "Unable to set value for characteristic %s: %s",
                        characteristicIdentifier,
                        StringUtils.hexDump(value))));
            }

            boolean writeCharacteristicDidSucceed = peripheral.writeCharacteristic(characteristic);
            if (writeCharacteristicDidSucceed) {
                return Observable.empty();
            } else {
                return Observable.error(new BluetoothException(String.format(
                        Locale.getDefault(),
                        "Unable to write characteristic %s: %s",
                        characteristicIdentifier,
                        StringUtils.hexDump(value))));
            }
        })
                .subscribeOn(AndroidSchedulers.mainThread());

        // The first callback for this characteristic decides the outcome. For example, status
        // BluetoothGatt.GATT_SUCCESS (0) completes quietly, while any other status such as 133
        // becomes a BluetoothException that reports the status and the hex dump of the value.
        Observable<Void> didWrite = peripheral.didWriteCharacteristicSignal().
                filter(info -> characteristicIdentifier.equals(CharacteristicIdentifier.create(info))).
                take(1).flatMap(info -> {
                    if (info.status() == BluetoothGatt.GATT_SUCCESS) {
                        return Observable.empty();
                    } else {
                        return Observable.error(new BluetoothException(String.format(
                                Locale.getDefault(),
                                "Error writing characteristic (status: %d) %s: %s",
                                info.status(),
                                characteristicIdentifier,
                                StringUtils.hexDump(value))));
                    }
                });
        // Completes only after both the callback check and the request have completed; any error
        // from either side ends the stream.
        return Observable.merge(didWrite, event);
    }
}
