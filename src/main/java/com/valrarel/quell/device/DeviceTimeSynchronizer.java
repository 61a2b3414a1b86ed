/*
 * Writes the phone's current reference time to a peripheral's time-sync characteristic.
 * syncCurrentTime waits for the first list of discovered characteristic identifiers and picks the
 * nano time-sync characteristic if it is listed, otherwise the non-nano one. It then asks
 * ReferenceTimeCalculator for the reference time and passes it to DeviceCharacteristicWriter.
 * Nothing is read or written until the returned Observable is subscribed.
 */
package com.valrarel.quell.device;

import com.valrarel.quell.bluetooth.BluetoothCommon;
import com.valrarel.quell.bluetooth.TimeSyncInformation;
import com.valrarel.quell.bluetooth.peripheral.Peripheral;
import com.valrarel.quell.util.ReferenceTimeCalculator;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

import timber.log.Timber;

/**
 * Useful for synchronizing the current time with the device.
 */
@Singleton
public class DeviceTimeSynchronizer {

    private static final String TAG = DeviceTimeSynchronizer.class.getSimpleName();

    private DeviceCharacteristicWriter deviceCharacteristicWriter;
    private ReferenceTimeCalculator referenceTimeCalculator;

    @Inject
    public DeviceTimeSynchronizer(ReferenceTimeCalculator referenceTimeCalculator,
                           DeviceCharacteristicWriter deviceCharacteristicWriter) {
        this.referenceTimeCalculator = referenceTimeCalculator;
        this.deviceCharacteristicWriter = deviceCharacteristicWriter;
    }

    // === External Methods ===

    /**
     * Used to sync the current phone time with the device.
     *
     * @param peripheral the peripheral to sync the time to
     * @return an Observable for writing the time sync info to the device
     */
    public Observable<Void> syncCurrentTime(Peripheral peripheral) {
        // defer builds a fresh chain for each subscriber, so the characteristic list is read when
        // the subscriber subscribes, not when syncCurrentTime is called. take(1) uses only the
        // first discovered list, so later discovery updates never trigger a second write.
        return Observable.defer(() -> peripheral.discoveredCharacteristicsSignal()
                .take(1)
                .map(discoveredCharacteristicIdentifiers -> {
                    // When both identifiers are present, the nano one wins.
                    if (discoveredCharacteristicIdentifiers.contains(BluetoothCommon.appTimeSyncNanoIdentifier)) {
                        return BluetoothCommon.appTimeSyncNanoIdentifier;
                    } else if (discoveredCharacteristicIdentifiers.contains(BluetoothCommon.appTimeSyncIdentifier)) {
                        return BluetoothCommon.appTimeSyncIdentifier;
                    } else {
                        // The non-nano identifier is also returned when neither identifier is
                        // listed, including for an empty list, so a write is still attempted.
                        Timber.d("No Time Sync characteristic detected. " +
                                "Falling back on Time Sync (non-nano) characteristic");
                        return BluetoothCommon.appTimeSyncIdentifier;
                    }
                })
                .switchMap(characteristicIdentifier -> {
                    // The reference time is computed right before each write
                    final TimeSyncInformation timeSyncInformation = referenceTimeCalculator.referenceTime();
                    // Because take(1) lets only one identifier through, switchMap never cancels
                    // this write in favour of another; the writer's completion or error ends the
                    // caller's stream.
                    return deviceCharacteristicWriter.writeValue(timeSyncInformation, characteristicIdentifier, peripheral)
                            .doOnSubscribe(() ->
                                    Timber.i("Writing time sync info to device... " + timeSyncInformation))
                            .doOnCompleted(() -> Timber.d(
                                    "Completed writing time sync info to device (" + timeSyncInformation + ")"));
                })
        ).doOnUnsubscribe(() -> Timber.d("Unsubscribed from syncCurrentTime"));
    }
}
