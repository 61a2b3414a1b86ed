/*
 * Uploads the device's trace data to the cloud at most once per trace date. syncDeviceTraceToCloud
 * reads the account status once and continues only for states other than NONE, SKIPPED and
 * SIGNED_OUT. It combines the last synced date, the serial number and the trace and extended-trace
 * characteristic infos, which are chosen by the available features. It takes the first such
 * combination and drops it when trace data is absent. When the trace's update date differs from
 * the stored date, it uploads through QuellWebService and, only after the upload completes, stores
 * the new date in AppStateHolder. Tuple3 carries the three combined values from the combine step
 * to the upload step.
 */
package com.valrarel.quell.device;

import android.util.Pair;

import com.valrarel.quell.account.AccountStatusType;
import com.valrarel.quell.bluetooth.BluetoothCommon;
import com.valrarel.quell.bluetooth.CharacteristicInfo;
import com.valrarel.quell.bluetooth.DeviceTrace2Information;
import com.valrarel.quell.bluetooth.DeviceTraceInformation;
import com.valrarel.quell.monitors.featurerules.AvailableFeatureType;
import com.valrarel.quell.quellwebservice.QuellWebService;
import com.valrarel.quell.rx.RxTimber;
import com.valrarel.quell.state.AppStateHolder;
import com.valrarel.quell.state.DeviceStateHolder;

import javax.inject.Inject;

import org.joda.time.LocalDate;

import rx.Observable;

import timber.log.Timber;

/**
 * This class checks whether the device trace is from a different day than the last successful synchronization.
 * If so, it uploads the device trace via uploadDeviceTraceEntry.
 */
public class DeviceTraceSynchronizer {

    /**
     * Untyped carrier for the three combined values, which are read back with casts. Because
     * ImmutableTuple3.of rejects null in every slot, a null timestamp, serial number or pair fails
     * with NullPointerException before reaching the upload.
     */
    public interface Tuple3 {
        Object first();
        Object second();
        Object third();
    }

    private final QuellWebService quellWebService;

    @Inject
    public DeviceTraceSynchronizer(QuellWebService quellWebService) {
        this.quellWebService = quellWebService;
    }

    public Observable<Void> syncDeviceTraceToCloud(AppStateHolder appStateHolder,
                                                   DeviceStateHolder deviceStateHolder) {

        // take(1) means only the status at subscription time decides; a later status change does
        // not restart or stop the sync.
        return appStateHolder.accountStatusSignal()
                .take(1)
                .doOnNext(accountStateType -> Timber.d("Starting syncDeviceTraceToCloud with account state: %s", accountStateType))
                // Only continue if the account state is valid
                .filter(accountStateType -> !accountStateType.equals(AccountStatusType.NONE)
                        && !accountStateType.equals(AccountStatusType.SKIPPED)
                        && !accountStateType.equals(AccountStatusType.SIGNED_OUT))

                .switchMap(accountStateType -> {
                    Timber.d("Account status is %s. Proceed with sync device trace", accountStateType);
                    // switchMap on the feature list means a feature change rebuilds which
                    // characteristic signals feed the pair.
                    Observable<Pair<CharacteristicInfo, CharacteristicInfo>> traceDataInfosSignal = appStateHolder.availableFeaturesSignal()
                            .switchMap(availableFeatureTypes -> {
                                // Used when the device doesn't support trace data
                                final Observable<CharacteristicInfo> traceDataInfoSignal = Observable.just(null);

                                // Used when the device doesn't support extended trace data
                                final Observable<CharacteristicInfo> extendedTraceDataInfoSignal = Observable.just(null);
                                final boolean hasTraceDataFeature = availableFeatureTypes.contains(AvailableFeatureType.TRACE_DATA);
                                final boolean hasExtendedTraceDataFeature = availableFeatureTypes.contains(AvailableFeatureType.EXTENDED_TRACE_DATA);

                                final Observable<CharacteristicInfo> traceDataInfoSignalFinal;
                                // The base trace characteristic is read when either feature is
                                // present, while the extended one needs EXTENDED_TRACE_DATA. For
                                // example, {TRACE_DATA} gives a pair of (trace signal, null),
                                // {EXTENDED_TRACE_DATA} gives both signals, and an empty set gives
                                // (null, null).
                                if (hasTraceDataFeature || hasExtendedTraceDataFeature) {
                                    traceDataInfoSignalFinal = deviceStateHolder.characteristicInfoSignalFor(BluetoothCommon.deviceTraceTraceDataIdentifier)
                                            .doOnNext(RxTimber.d());
                                } else {
                                    traceDataInfoSignalFinal = traceDataInfoSignal;
                                }

                                final Observable<CharacteristicInfo> extendedTraceDataInfoSignalFinal;
                                if (hasExtendedTraceDataFeature) {
                                    extendedTraceDataInfoSignalFinal = deviceStateHolder.characteristicInfoSignalFor(BluetoothCommon.deviceTraceTraceData2Identifier)
                                            .doOnNext(RxTimber.d());
                                } else {
                                    extendedTraceDataInfoSignalFinal = extendedTraceDataInfoSignal;
                                }

                                // combineLatest emits only once both sides have emitted;
                                // Observable.just(null) emits at once, so an unsupported side
                                // never blocks the pair and shows up as null.
                                return Observable.combineLatest(
                                        traceDataInfoSignalFinal,
                                        extendedTraceDataInfoSignalFinal,
                                        Pair::create
                                );
                            });

                    // All three sources must emit at least once before anything happens. The
                    // take(1) below then uses only the first complete combination, so each
                    // subscription uploads at most once.
                    return Observable.combineLatest(
                            appStateHolder.lastDeviceTraceSyncTimestampSignal()
                                    .doOnNext(RxTimber.d()),
                            appStateHolder.deviceSerialNumberSignal()
                                    .doOnNext(RxTimber.d()),
                            traceDataInfosSignal,
                            (lastDeviceTraceSyncTimestamp, deviceSerialNumber, traceDataInfos) -> {
                                Timber.d("SyncDeviceTrace combining %s, %s, %s, %s",
                                        lastDeviceTraceSyncTimestamp, deviceSerialNumber, traceDataInfos.first, traceDataInfos.second);

                                final Tuple3 tuple3 = ImmutableTuple3.of(lastDeviceTraceSyncTimestamp, deviceSerialNumber, traceDataInfos);
                                return tuple3;
                            }
                    ).take(1)
                            // Only continue if trace data is present
                            .filter(xs -> ((Pair<?, ?>) xs.third()).first != null)
                            .flatMap(xs -> {
                                // These casts assume the timestamp signal emits LocalDate and the
                                // serial signal emits String.
                                final LocalDate lastDeviceTraceSyncTimestamp = (LocalDate) xs.first();
                                final String deviceSerialNumber = (String) xs.second();
                                @SuppressWarnings("unchecked")
                                final Pair<CharacteristicInfo, CharacteristicInfo> traceDataInfos =
                                        (Pair<CharacteristicInfo, CharacteristicInfo>) xs.third();
                                // Never null here, because the filter above drops combinations
                                // whose first trace info is null.
                                final CharacteristicInfo traceDataInfo = traceDataInfos.first;
                                final CharacteristicInfo extendedTraceDataInfo;
                                if (traceDataInfos.second != null) {
                                    extendedTraceDataInfo = traceDataInfos.second;
                                } else {
                                    extendedTraceDataInfo = null;
                                }
                                final DeviceTrace2Information extendedTraceData;
                                // Without extended trace data, null is passed to the upload in its
                                // place.
                                if (extendedTraceDataInfo != null) {
                                    extendedTraceData = (DeviceTrace2Information) extendedTraceDataInfo.value();
                                } else {
                                    extendedTraceData = null;
                                }

                                // Determine if the device trace is from a different day than the last sync
                                final LocalDate currentTimestamp = traceDataInfo.updatedAt().toLocalDate();

                                // This is a date-equality test, not an elapsed-time test: any
                                // differing date, earlier or later than the stored one, triggers
                                // an upload, and the same date skips it.
                                if (!lastDeviceTraceSyncTimestamp.equals(currentTimestamp)) {
                                    Timber.d("It's been more than a day since the last device trace sync. Sync now...");

                                    // The trace is from a different day, so sync the device trace to the cloud.
                                    return quellWebService.uploadDeviceTraceEntry(
                                            (DeviceTraceInformation) traceDataInfo.value(),
                                            extendedTraceData,
                                            deviceSerialNumber,
                                            traceDataInfo.updatedAt(),
                                            appStateHolder).concatWith(Observable.defer(() -> {

                                        // If successful, store the date of the device trace we synced
                                        appStateHolder.updateState(builder -> builder
                                                .lastDeviceTraceSyncTimestamp(currentTimestamp)
                                        );

                                        // concatWith subscribes this deferred step only after the
                                        // upload completes without error. If the upload fails, the
                                        // stored date stays unchanged and a later run tries again.
                                        // The stored value is the trace's own date.
                                        return Observable.empty();
                                    }));
                                } else {
                                    Timber.d("It has not been more than a day since the last device trace sync. Skipping sync.");
                                    // Completes without emitting, so the caller simply sees the
                                    // sync end.
                                    return Observable.empty();
                                }
                            });
                });
    }
}
