/*
 * Classifies the connected device's feature set version from its discovered Bluetooth
 * characteristics. When that version is newer than the one stored in app state, it persists it and
 * then updates app state. Each characteristics list is mapped to a version, paired with the latest
 * stored version, and turned into an operation observable. switchMap runs that operation, dropping
 * any older one still in progress. The stream ends at the first item any operation emits and emits
 * nothing itself; errors are logged and then handed to RxUtils::omNomNom.
 */
package com.valrarel.quell.monitors;

import com.google.common.collect.Iterables;
import com.valrarel.quell.bluetooth.BluetoothCommon;
import com.valrarel.quell.device.FeatureSetVersionType;
import com.valrarel.quell.persistence.AppRepository;
import com.valrarel.quell.rx.RxUnit;
import com.valrarel.quell.rx.RxUtils;
import com.valrarel.quell.state.AppStateHolder;
import com.valrarel.quell.state.DeviceStateHolder;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

import timber.log.Timber;

@Singleton
public class FeatureSetVersionMonitor {
    private final AppRepository appRepository;

    @Inject
    public FeatureSetVersionMonitor(AppRepository appRepository) {
        this.appRepository = appRepository;
    }

    public Observable<Void> monitorFeatureSetVersion(AppStateHolder appStateHolder, DeviceStateHolder deviceStateHolder) {
        return Observable.combineLatest(
                deviceStateHolder.discoveredCharacteristicsSignal().map(characteristics -> {
                    // No sleep-service characteristic gives GATT_A and the sleep service alone
                    // gives GATT_B. Adding the wake-after-sleep-onset characteristic gives GATT_C,
                    // and also having the sleep status characteristic gives GATT_D.
                    FeatureSetVersionType featureSetVersionType = FeatureSetVersionType.GATT_A;
                    if (Iterables.any(characteristics, characteristic -> characteristic.service().equals(BluetoothCommon.sleep))) {
                        featureSetVersionType = FeatureSetVersionType.GATT_B;
                        if (Iterables.any(characteristics, characteristic -> characteristic.equals(BluetoothCommon.sleepWakeAfterSleepOnsetIdentifier))) {
                            featureSetVersionType = Iterables.any(characteristics, characteristic -> characteristic.equals(BluetoothCommon.sleepStatusIdentifier)) ?
                                    FeatureSetVersionType.GATT_D : FeatureSetVersionType.GATT_C;
                        }
                    }
                    return featureSetVersionType;
                }),
                appStateHolder.featureSetVersionSignal(),
                (featureSetVersion, previouslyStoredFeatureSetVersion) -> {
                    // Emits one unit, which take(1) below turns into the end of the whole stream.
                    if (previouslyStoredFeatureSetVersion == FeatureSetVersionType.GATT_D) {
                        // Never downgrade from GATT D
                        return Observable.just(RxUnit.UNIT);
                    }
                    // A null stored version means nothing is stored yet; otherwise only a strictly
                    // larger value() is written, so an equal or older detected version does
                    // nothing.
                    if ((previouslyStoredFeatureSetVersion == null) || isVersionGreaterThan(featureSetVersion, previouslyStoredFeatureSetVersion)) {
                        // Persist first; defer holds back the state update until the persist
                        // observable completes, rather than running it while the operation is
                        // being built.
                        return Observable.concat(
                                appRepository.persistFeatureSetVersion(featureSetVersion),
                                Observable.defer(() -> {
                                    appStateHolder.updateState(builder -> builder.featureSetVersion(featureSetVersion));
                                    return Observable.empty();
                                })
                        );
                    }
                    // Emits nothing, so the stream keeps waiting for the next combination.
                    return Observable.empty();
                })
                .switchMap(op -> op)
                .take(1)
                .ignoreElements()
                .doOnError(e -> {
                    Timber.e(e, "Error monitoring sleep metrics version");
                })
                .onErrorResumeNext(RxUtils::omNomNom)
                .cast(Void.class);
    }

    private boolean isVersionGreaterThan(FeatureSetVersionType featureSetVersion, FeatureSetVersionType currentVersion) {
        return featureSetVersion.value() > currentVersion.value();
    }
}
