/*
 * Once the app reports the connection as READY, reads one set of extra characteristics and turns
 * on notifications for another, each limited to those the peripheral has actually discovered, then
 * marks device sync as complete in the app state. Both jobs are built once per call and restarted
 * through switchMap each time a READY status arrives. The returned Observable carries no items,
 * only completion or an error.
 */
package com.valrarel.quell.device;

import com.valrarel.quell.bluetooth.BluetoothCommon;
import com.valrarel.quell.bluetooth.CharacteristicIdentifier;
import com.valrarel.quell.bluetooth.CharacteristicsNotificationEnabler;
import com.valrarel.quell.bluetooth.CharacteristicsReader;
import com.valrarel.quell.bluetooth.PeripheralExplorer;
import com.valrarel.quell.bluetooth.peripheral.Peripheral;
import com.valrarel.quell.monitors.ConnectionStatus;
import com.valrarel.quell.state.AppStateHolder;
import com.valrarel.quell.util.ArrayIntersector;

import java.util.Collection;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

import timber.log.Timber;

@Singleton
public class PostConnectionHandler {
    private static final String TAG = PostConnectionHandler.class.getSimpleName();

    private PeripheralExplorer peripheralExplorer;
    private CharacteristicsReader characteristicsReader;
    private CharacteristicsNotificationEnabler characteristicsNotificationEnabler;
    private ArrayIntersector arrayIntersector;

    @Inject
    public PostConnectionHandler(PeripheralExplorer peripheralExplorer,
                                 CharacteristicsReader characteristicsReader,
                                 CharacteristicsNotificationEnabler characteristicsNotificationEnabler,
                                 ArrayIntersector arrayIntersector) {
        this.peripheralExplorer = peripheralExplorer;
        this.characteristicsReader = characteristicsReader;
        this.characteristicsNotificationEnabler = characteristicsNotificationEnabler;
        this.arrayIntersector = arrayIntersector;
    }

    public Observable<Void> handlePostConnection(Peripheral peripheral, AppStateHolder appStateHolder) {
        // Both jobs below take only the first discovered-characteristics value seen at
        // subscription time, so a later change in the discovered set does not affect a run already
        // started.
        Observable<Collection<CharacteristicIdentifier>> discoveredCharacteristics = peripheral.discoveredCharacteristicsSignal();

        Observable<Void> readAdditional = discoveredCharacteristics.take(1).flatMap(discoveredCharacteristicsActual -> {
            // The intersection keeps only the additional readable characteristics the peripheral
            // exposes, so no read is sent for one it lacks; an empty result is passed on to the
            // reader as is.
            List<CharacteristicIdentifier> additionalReaded = arrayIntersector
                    .intersect(BluetoothCommon.additionalReadableCharacteristics(), discoveredCharacteristicsActual);
            return characteristicsReader.read(additionalReaded, peripheral);
        }).doOnSubscribe(() -> Timber.d("PostConnectionHandler - readAdditional started"))
                .doOnCompleted(() -> Timber.d("PostConnectionHandler - read completed"));

        Observable<Void> notifyAdditional = discoveredCharacteristics.take(1).flatMap(discoveredCharacteristicsActual -> {
            List<CharacteristicIdentifier> additionalNotified = arrayIntersector
                    .intersect(BluetoothCommon.additionalNotifiableServicesAndCharacteristics(), discoveredCharacteristicsActual);
            return characteristicsNotificationEnabler.enableNotifications(additionalNotified, peripheral);
        }).doOnSubscribe(() -> Timber.d("PostConnectionHandler - enableNotifications started"))
                .doOnCompleted(() -> Timber.d("PostConnectionHandler - enable postNotification completed"));

        // Merging subscribes to both jobs together; the merged stream completes only after both
        // complete, and an error in either one ends it.
        Observable<Void> allAdditional = Observable.merge(notifyAdditional, readAdditional);

        // Each READY emission unsubscribes the previous run and starts a fresh one, so a reconnect
        // restarts the work; non-READY statuses are filtered out and do not cancel a run already
        // in progress.
        return appStateHolder.connectionStatusSignal()
                .filter(status -> status == ConnectionStatus.READY)
                .switchMap(status -> allAdditional
                        .doOnCompleted(() -> {
                            Timber.d("PostConnectionHandler - All Completed");
                            // Sync is flagged complete only when both the read and the notify jobs
                            // finish; if either errors, this update is skipped.
                            appStateHolder.updateState(builder -> builder.isDeviceSyncCompleted(true));
                        }))
                .ignoreElements()
                .cast(Void.class);
    }
}
