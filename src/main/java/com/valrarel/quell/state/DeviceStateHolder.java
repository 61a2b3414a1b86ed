/*
 * Keeps the device's state as an immutable DeviceState inside a StateHolder and exposes it as
 * RxJava observables. Callers change the state only through updateState, passing a block that
 * edits an ImmutableDeviceState.Builder. The characteristic helpers use that path to add or remove
 * one entry in the characteristic-info map. The constructor derives the info-map and
 * discovered-identifier signals from the held-state signal, each dropping consecutive equal
 * values. characteristicInfoSignalFor turns the info map into a stream of individual new or
 * changed entries.
 */
package com.valrarel.quell.state;

import android.util.Pair;

import com.google.common.collect.Collections2;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.MapDifference;
import com.google.common.collect.Maps;
import com.valrarel.quell.bluetooth.CharacteristicIdentifier;
import com.valrarel.quell.bluetooth.CharacteristicInfo;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.internal.operators.OperatorScan;

public class DeviceStateHolder {

    private static final String TAG = DeviceStateHolder.class.getSimpleName();

    /**
     * Tells the generic StateHolder how to start a builder, copy an existing state into it, and
     * finish it as an ImmutableDeviceState.
     */
    private StateHolder<DeviceState, ImmutableDeviceState.Builder> stateHolder = new StateHolder<>(
            new StateHolder.StateBuilder<DeviceState, ImmutableDeviceState.Builder>() {
                @Override
                public ImmutableDeviceState.Builder builder() {
                    return ImmutableDeviceState.builder();
                }

                @Override
                public ImmutableDeviceState.Builder from(
                        ImmutableDeviceState.Builder builder,
                        DeviceState existingState) {
                    return builder.from(existingState);
                }

                @Override
                public DeviceState build(ImmutableDeviceState.Builder builder) {
                    return builder.build();
                }
            }
    );

    public interface DeviceStateUpdaterBlock {
        ImmutableDeviceState.Builder update(ImmutableDeviceState.Builder builder);
    }

    private Observable<DeviceState> deviceStateSignal;
    private Observable<Map<CharacteristicIdentifier, CharacteristicInfo>> characteristicInfoSignal;
    private Observable<Collection<CharacteristicIdentifier>> discoveredCharacteristicsSignal;

    @Inject
    public DeviceStateHolder() {
        deviceStateSignal = stateHolder.heldStateSignal();
        // distinctUntilChanged compares by equals, so a state update that touches only other
        // fields emits nothing on this signal.
        characteristicInfoSignal = deviceStateSignal
                .map(DeviceState::characteristicInfo)
                .distinctUntilChanged();
        discoveredCharacteristicsSignal = deviceStateSignal
                .map(DeviceState::discoveredCharacteristicIdentifiers)
                .distinctUntilChanged();
    }

    public void updateState(StateHolder.UpdaterBlock<ImmutableDeviceState.Builder> updaterBlock) {
        stateHolder.updateState(updaterBlock);

    }

    public void updateCharacteristicInfo(CharacteristicInfo characteristicInfo) {
        // The current map is read by building a snapshot from the builder and copying it into a
        // mutable HashMap, where put replaces any entry with the same identifier; for example
        // {A:a1, B:b1} plus a2 for A gives {A:a2, B:b1}, which is then stored as an immutable
        // copy.
        updateState(builder -> {
            Map<CharacteristicIdentifier, CharacteristicInfo> updatedCharacteristicInfo = new HashMap<>();
            updatedCharacteristicInfo.putAll(builder.build().characteristicInfo());
            updatedCharacteristicInfo.put(characteristicInfo.identifier(), characteristicInfo);
            builder.characteristicInfo(ImmutableMap.copyOf(updatedCharacteristicInfo));
        });
    }

    public void clearCharacteristicInfo(CharacteristicIdentifier characteristicIdentifier) {
        updateState(builder -> {
            Map<CharacteristicIdentifier, CharacteristicInfo> updatedCharacteristicInfo = new HashMap<>();
            updatedCharacteristicInfo.putAll(builder.build().characteristicInfo());
            // Removing an identifier that is absent leaves the contents unchanged but still stores
            // a fresh copy.
            updatedCharacteristicInfo.remove(characteristicIdentifier);
            builder.characteristicInfo(ImmutableMap.copyOf(updatedCharacteristicInfo));
        });
    }

    /**
     * Emits, one at a time, each CharacteristicInfo for the given identifiers that is new or whose
     * value differs from the previous filtered map, while removed entries emit nothing; for
     * example a previous {A:a1} followed by {A:a2, B:b1} emits a2 and then b1.
     */
    public Observable<CharacteristicInfo> characteristicInfoSignalFor(Collection<CharacteristicIdentifier> characteristicIdentifiers) {
        // Pair of (previous filtered state, CharacteristicInfos that are new or changed since then)
        Pair<Map<CharacteristicIdentifier, CharacteristicInfo>, Collection<CharacteristicInfo>> initialAcc =
                Pair.create(ImmutableMap.of(), ImmutableSet.of());
        OperatorScan<Pair<Map<CharacteristicIdentifier, CharacteristicInfo>, Collection<CharacteristicInfo>>, Map<CharacteristicIdentifier, CharacteristicInfo>> deltaAccumulator =
                new OperatorScan<>(initialAcc, (currentAcc, currentValue) -> {
                    Map<CharacteristicIdentifier, CharacteristicInfo> beforeValue = currentAcc.first;
                    Collection<CharacteristicInfo> changedOrNew = null;
                    // An empty previous map, as on the first value or after every watched entry
                    // was removed, treats all current entries as new, so entries that are added
                    // back are emitted again.
                    if (beforeValue.isEmpty()) {
                        changedOrNew = currentValue.values();
                    }
                    else {
                        MapDifference<CharacteristicIdentifier, CharacteristicInfo> mapDifference =
                                Maps.difference(beforeValue, currentValue);

                        Collection<CharacteristicInfo> differing = Collections2.transform(mapDifference.entriesDiffering().values(),
                                MapDifference.ValueDifference::rightValue);
                        Collection<CharacteristicInfo> rightOnly = mapDifference.entriesOnlyOnRight().values();

                        // Copying into an ImmutableSet materialises the lazy transformed view
                        // before the accumulator moves on.
                        changedOrNew = ImmutableSet.<CharacteristicInfo>builder()
                                .addAll(differing)
                                .addAll(rightOnly)
                                .build();
                    }
                    Pair<Map<CharacteristicIdentifier, CharacteristicInfo>, Collection<CharacteristicInfo>> newAcc =
                            Pair.create(currentValue, changedOrNew);
                    return newAcc;
                });
        // Filtering first means changes to unwatched identifiers give an empty delta and so no
        // emissions; the scan's seed pair carries an empty set, which concatMap also turns into
        // nothing.
        return characteristicInfoSignal()
                .map(map -> Maps.filterEntries(map, entry -> characteristicIdentifiers.contains(entry.getKey())))
                .lift(deltaAccumulator)
                .map(pair -> pair.second)
                .concatMap(Observable::from);
    }

    public Observable<CharacteristicInfo> characteristicInfoSignalFor(CharacteristicIdentifier characteristicIdentifier) {
        return characteristicInfoSignalFor(ImmutableSet.of(characteristicIdentifier));
    }

    public Observable<DeviceState> deviceStateSignal() {
        return deviceStateSignal;
    }

    public Observable<Map<CharacteristicIdentifier, CharacteristicInfo>> characteristicInfoSignal() {
        return characteristicInfoSignal;
    }

    public Observable<Collection<CharacteristicIdentifier>> discoveredCharacteristicsSignal() {
        return discoveredCharacteristicsSignal;
    }
}
