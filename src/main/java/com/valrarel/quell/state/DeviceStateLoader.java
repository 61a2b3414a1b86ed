/*
 * Loads persisted characteristic info and discovered characteristic identifiers from AppRepository
 * into a given DeviceStateHolder, then emits that holder. One read per requested identifier plus
 * one read of the discovered list run merged together, each writing into the holder as values
 * arrive. Their items are discarded, and their errors are logged and handed to RxUtils::omNomNom.
 * The returned observable emits the holder once the merged reads finish.
 */
package com.valrarel.quell.state;

import com.google.common.collect.Collections2;
import com.valrarel.quell.bluetooth.CharacteristicIdentifier;
import com.valrarel.quell.bluetooth.CharacteristicInfo;
import com.valrarel.quell.persistence.AppRepository;
import com.valrarel.quell.rx.RxUtils;

import java.util.Collection;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

import timber.log.Timber;

@Singleton
public class DeviceStateLoader {

    private static final String TAG = DeviceStateLoader.class.getSimpleName();

    private final AppRepository appRepository;

    @Inject
    public DeviceStateLoader(AppRepository appRepository) {
        this.appRepository = appRepository;
    }

    public Observable<DeviceStateHolder> loadDeviceStateWithCharacteristics(
            final DeviceStateHolder deviceStateHolder,
            final List<CharacteristicIdentifier> characteristicIdentifiersToBeLoaded) {

        // Collections2.transform gives a lazy view, so each pass over it builds new observables;
        // merge walks it once.
        Collection<Observable<DeviceStateHolder>> characteristicLoadObservables =
                Collections2.transform(characteristicIdentifiersToBeLoaded,
                        characteristicIdentifier ->
                                appRepository.readPersistedCharacteristicInfoFor(characteristicIdentifier)
                                        .doOnError(exception -> Timber.e(exception, "Failure reading persisted characteristic " + characteristicIdentifier))
                                        .doOnNext(loadedCharacteristicInfo -> {
                                            // Each loaded info goes straight into the holder
                                            // through updateCharacteristicInfo, replacing any
                                            // entry with the same identifier.
                                            Timber.d("Update device state with " + loadedCharacteristicInfo.value());

                                            deviceStateHolder.updateCharacteristicInfo(loadedCharacteristicInfo);
                                        })
                                        .ignoreElements()
                                        .onErrorResumeNext(RxUtils::omNomNom)
                                        .cast(DeviceStateHolder.class));

        Observable<DeviceStateHolder> discoveredCharacteristicsStateObservable =
                appRepository.readPersistedDiscoveredCharacteristics()
                        .doOnNext(discoveredCharactstics -> {
                            Timber.d("Update device state with persisted discovered characteristics (" + discoveredCharactstics.size() + ")");
                            deviceStateHolder.updateState(builder -> {
                                builder.discoveredCharacteristicIdentifiers(discoveredCharactstics);
                            });
                        })
                        .ignoreElements()
                        .doOnError(exception -> Timber.e(exception, "Failed to read persisted discovered characteristics"))
                        .onErrorResumeNext(RxUtils::omNomNom)
                        .cast(DeviceStateHolder.class);

        Observable<DeviceStateHolder> characteristicLoadSignal =
                Observable.merge(characteristicLoadObservables)
                        .mergeWith(discoveredCharacteristicsStateObservable);

        // concat subscribes to Observable.just only after the merged reads complete, so
        // subscribers receive the holder after the persisted values were written into it.
        return Observable.concat(
                characteristicLoadSignal,
                Observable.just(deviceStateHolder));
    }
  }
