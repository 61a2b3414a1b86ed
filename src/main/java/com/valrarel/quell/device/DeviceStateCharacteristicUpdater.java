/*
 * Stores a new value for one characteristic in the device state after checking it, and reports
 * values that are rejected. The value is wrapped with the characteristic's service and
 * characteristic UUIDs and a timestamp, then passed to the validity checker together with the app
 * state. A valid value goes into the DeviceStateHolder, and the stream completes without emitting.
 * An invalid value flags invalid device data in the app state and is logged. It also sends an
 * analytics event tagged with the device serial number and firmware, and the stream then fails
 * with a RuntimeException.
 */
package com.valrarel.quell.device;

import android.util.Pair;

import com.google.common.base.Optional;
import com.valrarel.quell.bluetooth.BluetoothCommon;
import com.valrarel.quell.bluetooth.CharacteristicIdentifier;
import com.valrarel.quell.bluetooth.CharacteristicInfo;
import com.valrarel.quell.bluetooth.ImmutableCharacteristicInfo;
import com.valrarel.quell.device.validity.CharacteristicInfoValidityChecker;
import com.valrarel.quell.state.AppStateHolder;
import com.valrarel.quell.state.DeviceStateHolder;
import com.valrarel.quell.util.QuellAnalytics;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.joda.time.DateTime;

import rx.Observable;

import timber.log.Timber;

@Singleton
public class DeviceStateCharacteristicUpdater {

    private static final String TAG = DeviceStateCharacteristicUpdater.class.getSimpleName();
    private final CharacteristicInfoValidityChecker characteristicInfoValidityChecker;
    private final QuellAnalytics quellAnalytics;

    @Inject
    public DeviceStateCharacteristicUpdater(CharacteristicInfoValidityChecker characteristicInfoValidityChecker,
                                            QuellAnalytics quellAnalytics) {
        this.characteristicInfoValidityChecker = characteristicInfoValidityChecker;
        this.quellAnalytics = quellAnalytics;
    }

    public Observable<Void> update(final DeviceStateHolder deviceStateHolder,
                                   final AppStateHolder appStateHolder,
                                   final CharacteristicIdentifier characteristicIdentifier,
                                   final Object value,
                                   final DateTime updatedAt) {
        // The UUIDs are taken from the identifier, so the stored info carries the same identity
        // that the caller named.
        CharacteristicInfo characteristicInfo =
                ImmutableCharacteristicInfo
                        .builder()
                        .serviceUUID(characteristicIdentifier.service())
                        .characteristicUUID(characteristicIdentifier.characteristic())
                        .value(value)
                        .updatedAt(updatedAt)
                        .build();

        // The branch below runs only when the checker's answer arrives, and it runs again for each
        // answer the checker emits.
        final Observable<Void> updateOrRaiseError = characteristicInfoValidityChecker.isValid(characteristicInfo, appStateHolder)
                .flatMap(characteristicInfoIsValid -> {
                    if (characteristicInfoIsValid) {
                        deviceStateHolder.updateCharacteristicInfo(characteristicInfo);
                        return Observable.empty();
                    } else {
                        // Set before the analytics lookup, so the app state shows the bad data
                        // even if the serial or firmware signal never emits.
                        appStateHolder.updateState(builder -> builder.invalidDeviceDataReceived(true));
                        final RuntimeException invalidCharacteristicException =
                                new RuntimeException("Invalid characteristic value: " + characteristicInfo);
                        Timber.e(invalidCharacteristicException, "Unable to update device state");
                        // Waits for one serial/firmware pair; if either signal never emits,
                        // neither the analytics event nor the final error is produced.
                        return Observable
                                .combineLatest(appStateHolder.deviceSerialNumberSignal(),
                                        appStateHolder.deviceFirmwareRevisionSignal(),
                                        Pair::new)
                                .take(1)
                                .doOnNext(pair -> {
                                    // Falls back to the raw characteristic UUID string when no
                                    // display name is known for the identifier.
                                    final String characteristicName = Optional
                                            .fromNullable(BluetoothCommon.characteristicDisplayString(characteristicInfo.identifier()))
                                            .or(characteristicInfo.characteristicUUID().toString());
                                    // A null serial or firmware is replaced by a fixed marker; for
                                    // example, the name Battery, a null serial and firmware 1.2
                                    // give the combined key Battery-null-serial-1.2.
                                    final String serialNumber = Optional
                                            .fromNullable(pair.first)
                                            .or("null-serial");
                                    final String firmware = Optional
                                            .fromNullable(pair.second)
                                            .or("null-firmware");
                                    final String combined = String.format("%s-%s-%s", characteristicName, serialNumber, firmware);
                                    final Map<String, Object> payload = new HashMap<>();
                                    payload.put("characteristicName", characteristicName);
                                    payload.put("serialNumber", serialNumber);
                                    payload.put("firmware", firmware);
                                    payload.put("combined", combined);
                                    quellAnalytics.logCustom("Invalid Device Data", payload);
                                })
                                .ignoreElements()
                                .cast(Void.class)
                                .concatWith(Observable.error(invalidCharacteristicException));
                    }
                });
        // The caller sees only completion on success, or the RuntimeException on rejection.
        // DeviceSettingsWriter concatenates this after its write, so a rejected settings value
        // also fails that write call.
        return updateOrRaiseError;
    }
}
