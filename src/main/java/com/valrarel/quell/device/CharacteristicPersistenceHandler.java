/*
 * Writes device characteristic data to local storage as it arrives in a device state holder. Two
 * streams run side by side: one persists individual characteristic values for the requested
 * identifiers, and the other persists whole sets of discovered characteristics. Both are stripped
 * of items, so the result only signals completion or error, and its work happens by subscribing.
 */
package com.valrarel.quell.device;

import com.valrarel.quell.bluetooth.CharacteristicIdentifier;
import com.valrarel.quell.persistence.AppRepository;
import com.valrarel.quell.rx.RxUtils;
import com.valrarel.quell.state.DeviceStateHolder;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.schedulers.Schedulers;

import timber.log.Timber;

@Singleton
public class CharacteristicPersistenceHandler {
    private final static String TAG = CharacteristicPersistenceHandler.class.getSimpleName();
    private final AppRepository appRepository;

    @Inject
    public CharacteristicPersistenceHandler(AppRepository appRepository) {
        this.appRepository = appRepository;
    }

    public Observable<Void> persistCharacteristics(
            List<CharacteristicIdentifier> selectorCharacteristicIdentifiers,
            final DeviceStateHolder deviceStateHolder) {
        // Single values: readings that came from disk are skipped, so loaded data is not written
        // straight back. Work moves to the io scheduler, and flatMap lets several writes run at
        // once. A failed write is logged and replaced by whatever RxUtils.omNomNom returns for
        // that error, so one failure does not end the later writes.
        return Observable
                .merge(
                        deviceStateHolder
                                .characteristicInfoSignalFor(selectorCharacteristicIdentifiers)
                                .observeOn(Schedulers.io())
                                .filter(characteristicInfo -> !characteristicInfo.readFromDisk())
                                .flatMap(characteristicInfo -> {
                                    Timber.d(
                                            "About to persist " + characteristicInfo + "... ");
                                    return appRepository
                                            .locallyPersistCharacteristic(characteristicInfo)
                                            .doOnCompleted(() -> Timber.d(
                                                    "Completed persisting " + characteristicInfo))
                                            .doOnError(e -> Timber.e(e,
                                                    "Failed writing characteristic "
                                                            + characteristicInfo))
                                            .onErrorResumeNext(RxUtils::omNomNom);
                                })
                                .ignoreElements()
                                .onErrorResumeNext(RxUtils::omNomNom),
                        deviceStateHolder.discoveredCharacteristicsSignal()
                                .filter(characteristicInfos -> characteristicInfos.size() > 0)
                                .distinctUntilChanged()
                                .concatMap(characteristicInfos -> {
                                    Timber
                                            .d("About to persist set of discovered characteristics (" + characteristicInfos
                                                    .size() + ")");
                                    // Discovered sets: empty lists are filtered out above, and
                                    // distinctUntilChanged drops a list equal to the one before
                                    // it. concatMap persists sets one at a time in arrival order,
                                    // so a new set waits until the previous write finishes. Write
                                    // errors are logged and handed to RxUtils.omNomNom.
                                    return appRepository
                                            .locallyPersistDiscoveredCharacteristics(
                                                    characteristicInfos)
                                            .doOnCompleted(() -> Timber.d(
                                                    "Finished persisting set of discovered characteristics"))
                                            .doOnError(e -> Timber.e(e,
                                                    "Error persisting set of discovered charateristics"))
                                            .onErrorResumeNext(RxUtils::omNomNom);
                                })
                                .ignoreElements());
    }
}
