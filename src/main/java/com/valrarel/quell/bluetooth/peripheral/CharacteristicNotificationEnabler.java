/*
 * Turns the callback-driven steps that switch on a characteristic's notifications into one
 * Observable. The Observable completes once the peripheral reports a descriptor write for that
 * characteristic, and it fails if the local notification setting or the descriptor write request
 * cannot be started. Nothing happens until subscription, when the work is scheduled on the Android
 * main thread. There it sets the local notification flag, puts the notification value into the
 * client characteristic configuration descriptor, and issues the descriptor write. Meanwhile it
 * listens for the matching write callback.
 */
package com.valrarel.quell.bluetooth.peripheral;

import com.valrarel.quell.bluetooth.BluetoothCommon;
import com.valrarel.quell.bluetooth.CharacteristicIdentifier;
import com.valrarel.quell.bluetooth.api.BluetoothGattCharacteristic;
import com.valrarel.quell.bluetooth.api.BluetoothGattDescriptor;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

public class CharacteristicNotificationEnabler {
    private static final String TAG = CharacteristicNotificationEnabler.class.getSimpleName();

    @Inject
    public CharacteristicNotificationEnabler() {
    }

    public Observable<Void> enable(Peripheral peripheral,
                            CharacteristicIdentifier characteristicIdentifier,
                            boolean enabled) {
        // Deferred so that looking up the characteristic and calling the peripheral happen at
        // subscription time, not when enable is called.
        return Observable.<Void>defer(() -> {
            Timber.d(String.format("setNotify [%s]", characteristicIdentifier));
            BluetoothGattCharacteristic characteristic = peripheral.findCharacteristic(characteristicIdentifier);
            boolean didSetAnything = peripheral.setCharacteristicNotification(characteristic, enabled);
            if (!didSetAnything) {
                // Fails before any descriptor is touched, so no write is issued when the local
                // setting was refused.
                return Observable.error(new RuntimeException("Unable to setCharacteristicNotification"));
            }
            BluetoothGattDescriptor descriptor = characteristic.getDescriptor(BluetoothCommon.CLIENT_CHARACTERISTIC_CONFIG);
            descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            // The write request gets its own deferred Observable, so it is issued only when merge
            // subscribes to it.
            Observable<Void> signal = Observable.<Void>defer(() -> {
                Timber.d(String.format("writeDescriptor [%s]", characteristicIdentifier));
                boolean writeDescriptorDidSucceed = peripheral.writeDescriptor(descriptor);
                if (writeDescriptorDidSucceed) {
                    return Observable.empty();
                } else {
                    return Observable.error(new RuntimeException("Unable to writeDescriptor: " + characteristicIdentifier));
                }
            })
                    .subscribeOn(AndroidSchedulers.mainThread());

            // Merge subscribes to the callback stream before the write Observable, so a quick
            // callback cannot be missed. The merged Observable completes only after the first
            // matching callback arrives and the write request has completed; an error from either
            // side ends it.
            return Observable.merge(peripheral.didWriteDescriptorSignal().
                    filter(info -> characteristicIdentifier.equals(info.characteristicIdentifier())).
                    take(1).
                    ignoreElements().cast(Void.class), signal);
        }).subscribeOn(AndroidSchedulers.mainThread());
    }
}
