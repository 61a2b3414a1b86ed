/*
 * Watches the device state for changes to each registered characteristic and passes every new,
 * distinct value to that characteristic's handler, together with the app state. One stream per
 * handler is built from the registry, and the streams are merged into a single Observable<Void>
 * that emits no items. Monitoring lasts for as long as that Observable stays subscribed.
 */
package com.valrarel.quell.device;

import com.google.common.collect.Collections2;
import com.valrarel.quell.state.AppStateHolder;
import com.valrarel.quell.state.DeviceStateHolder;

import java.util.Collection;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

import timber.log.Timber;

@Singleton
public class DeviceStateChangeMonitor {
    private static final String TAG = DeviceStateChangeMonitor.class.getSimpleName();

    private CharacteristicUpdateHandlerRegistry characteristicUpdateHandlerRegistry;

    @Inject
    public DeviceStateChangeMonitor(final CharacteristicUpdateHandlerRegistry characteristicUpdateHandlerRegistry) {
        this.characteristicUpdateHandlerRegistry = characteristicUpdateHandlerRegistry;
    }

    public Observable<Void> handleUpdatedDeviceState(final DeviceStateHolder deviceStateHolder,
                                                     final AppStateHolder appStateHolder) {
        // Collections2.transform returns a lazy view, so the streams are built only when merge
        // iterates it. Each stream picks its own identifier out of the map, drops absent entries
        // and skips repeats, so a handler runs only when its value changes; for example, updates
        // A, A, B call the handler for A and then for B.
        final Collection<Observable<Void>> observables = Collections2.transform(characteristicUpdateHandlerRegistry.handlers(),
                characteristicUpdateHandler -> deviceStateHolder.characteristicInfoSignal()
                            .map(characteristicIdentifierStringMap -> characteristicIdentifierStringMap.get(characteristicUpdateHandler.characteristicIdentifier()))
                            .filter(characteristicInfo -> characteristicInfo != null)
                            .distinctUntilChanged()
                            .doOnNext(characteristicInfo -> characteristicUpdateHandler.handleUpdate(characteristicInfo, appStateHolder))
                            .ignoreElements()
                            .cast(Void.class));
        // An error from any one handler stream ends the merged stream, which stops monitoring for
        // every characteristic.
        return Observable.merge(observables)
                .doOnSubscribe(() -> Timber.d("Monitoring for device state changes."))
                .doOnUnsubscribe(() -> Timber.d("Stopped monitoring for device state changes."));
    }
}
