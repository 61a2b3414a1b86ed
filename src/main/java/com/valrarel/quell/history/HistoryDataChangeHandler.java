/*
 * Turns history characteristic updates from a connected device into persisted audit entries. For
 * every update on the requested characteristics, it waits for the first non-null serial number and
 * firmware revision, asks HistoryAuditEntryFactory for the entries, and then, for each entry,
 * persists it through AppRepository and posts HISTORY_UPDATES_AVAILABLE. Persistence errors are
 * logged and swallowed. The returned observable carries only completion or error, never items.
 */
package com.valrarel.quell.history;

import com.valrarel.quell.bluetooth.BluetoothCommon;
import com.valrarel.quell.bluetooth.CharacteristicIdentifier;
import com.valrarel.quell.bluetooth.CharacteristicInfo;
import com.valrarel.quell.notification.NotificationCenter;
import com.valrarel.quell.notification.NotificationType;
import com.valrarel.quell.persistence.AppRepository;
import com.valrarel.quell.state.DeviceStateHolder;

import java.util.Collection;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

import timber.log.Timber;

/**
 * helper to sync historical measurements
 */
@Singleton
public class HistoryDataChangeHandler {

    private final AppRepository appRepository;
    private final NotificationCenter notificationCenter;
    private final HistoryAuditEntryFactory historyAuditEntryFactory;

    @Inject
    public HistoryDataChangeHandler(AppRepository appRepository, HistoryAuditEntryFactory historyAuditEntryFactory, NotificationCenter notificationCenter) {
        this.appRepository = appRepository;
        this.historyAuditEntryFactory = historyAuditEntryFactory;
        this.notificationCenter = notificationCenter;
    }

    public Observable<Void> handleHistoryDataChanged(DeviceStateHolder deviceStateHolder, Collection<CharacteristicIdentifier> characteristicIdentifiers) {
        Timber.d("handleHistorytDataChanged() called.");
        Timber.d("Persist characteristics of these types: %s", characteristicIdentifiers);

        // Emits the characteristic updates for the given identifiers, and each emission starts its
        // own audit-entry pass below.
        Observable<CharacteristicInfo> recordSignal = deviceStateHolder.characteristicInfoSignalFor(characteristicIdentifiers);

        // Null infos and null values are filtered out so that toString() below cannot fail; the
        // firmware signal applies the same rule.
        Observable<String> serialNumberSignal =
                deviceStateHolder
                .characteristicInfoSignalFor(BluetoothCommon.deviceInformationSerialNumberIdentifier)
                .skip(0)
                .filter(characteristicInfo -> characteristicInfo != null && characteristicInfo.value() != null)
                .map(
                        characteristicInfo -> {
                            Timber.d("Serial number: %s", characteristicInfo.value());
                            return characteristicInfo.value().toString();
                        });

        Observable<String> firmwareVersionSignal = deviceStateHolder.characteristicInfoSignalFor(BluetoothCommon.deviceInformationFirmwareRevisionIdentifier)
                .skip(0)
                .filter(characteristicInfo -> characteristicInfo != null && characteristicInfo.value() != null)
                .map(
                        characteristicInfo -> {
                            Timber.d("Firmware version: %s", characteristicInfo.value());
                            return characteristicInfo.value().toString();
                        });

        Observable<Void> appRepositoryCall =
                recordSignal
                        .flatMap(
                                characteristicInfo-> {
                                    // take(1) on both signals makes combineLatest emit once per
                                    // record and then complete. If either signal never yields a
                                    // non-null value, that record produces no entries.
                                    return Observable.combineLatest(serialNumberSignal.take(1), firmwareVersionSignal.take(1), (serialNumber, firmwareVersion) -> {
                                        Timber.d("Got history update... (%s, %s, %s, %s)", serialNumber, firmwareVersion, characteristicInfo, characteristicInfo.updatedAt());
                                        return historyAuditEntryFactory.createHistoryAuditEntries(characteristicInfo, serialNumber, firmwareVersion);
                                    });
                                })
                        .flatMap(auditEntries -> {
                            // The factory's result is an observable of entries, so returning it
                            // here flattens it into individual audit entries.
                            return auditEntries;
                        })
                        .flatMap(auditEntry-> {
                            // concat persists the entry before posting the notification, so one
                            // notification follows each entry. Because a persistence error becomes
                            // an empty observable, the notification is still posted after a failed
                            // write, and the outer stream keeps running instead of erroring.
                            return Observable.concat(
                                    appRepository.persistHistoryUpdate(auditEntry).onErrorResumeNext(error-> {
                                        Timber.d("An error occurred while syncing history data.\nThe error is being caught and ignored so that the bluetooth connection is not disrupted.\nError Details: %s", error.getLocalizedMessage());
                                        return Observable.empty();
                                    }),
                                    notificationCenter.postNotification(NotificationType.HISTORY_UPDATES_AVAILABLE)
                            );
                        })
                        .ignoreElements();

        return appRepositoryCall;
    }
}
