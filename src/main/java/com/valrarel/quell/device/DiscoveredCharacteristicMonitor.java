/*
 * Copies each non-empty list of discovered characteristic identifiers from the peripheral into
 * DeviceStateHolder for as long as the returned Observable stays subscribed. The stream emits no
 * items and passes on only the peripheral signal's completion or error.
 */
package com.valrarel.quell.device;

import com.valrarel.quell.bluetooth.peripheral.Peripheral;
import com.valrarel.quell.state.DeviceStateHolder;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

/**
 * For monitoring discovered characteristics
 */
@Singleton
public class DiscoveredCharacteristicMonitor {

    @Inject
    public DiscoveredCharacteristicMonitor() {}

    public Observable<Void> monitor(Peripheral peripheral, DeviceStateHolder deviceStateHolder) {
        // Empty lists are filtered out, so an empty emission never clears identifiers already
        // stored. ignoreElements followed by cast gives an Observable<Void> that carries only
        // termination.
        return peripheral.discoveredCharacteristicsSignal()
                .filter(discoveredCharacteristicIdentifiers -> discoveredCharacteristicIdentifiers.size() > 0)
                .doOnNext(discoveredCharacteristicIdentifiers -> deviceStateHolder.updateState(builder ->
                        builder.discoveredCharacteristicIdentifiers(discoveredCharacteristicIdentifiers)))
                .ignoreElements()
                .cast(Void.class);
    }
}
