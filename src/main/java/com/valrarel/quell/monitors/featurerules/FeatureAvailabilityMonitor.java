/*
 * Keeps the app state's available-features field in step with the feature rules. It combines the
 * app state with the discovered characteristics and runs the rules again when either changes in a
 * way that matters. The result is written back into the same holder. The returned observable emits
 * no items, so it must be subscribed to for any monitoring to happen.
 */
package com.valrarel.quell.monitors.featurerules;

import android.util.Pair;

import com.google.common.collect.ImmutableSet;
import com.valrarel.quell.bluetooth.CharacteristicIdentifier;
import com.valrarel.quell.rx.RxUtils;
import com.valrarel.quell.state.AppState;
import com.valrarel.quell.state.AppStateHolder;
import com.valrarel.quell.state.DeviceStateHolder;
import com.valrarel.quell.state.ImmutableAppState;

import java.util.Collection;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

import timber.log.Timber;

@Singleton
public class FeatureAvailabilityMonitor {

    private static final String TAG = FeatureAvailabilityMonitor.class.getSimpleName();

    private final FeatureAvailabilityRules featureAvailabilityRules;

    @Inject
    public FeatureAvailabilityMonitor(FeatureAvailabilityRules featureAvailabilityRules) {
        this.featureAvailabilityRules = featureAvailabilityRules;
    }

    /**
     * combineLatest waits until both signals have emitted once. The pipeline reacts only to
     * changes: distinct inputs trigger a rule run, and only distinct feature sets reach doOnNext
     * and are written through updateState. ignoreElements drops the feature sets, so subscribers
     * see only completion or error.
     */
    public Observable<Void> monitorFeatureAvailability(AppStateHolder appStateHolder, DeviceStateHolder deviceStateHolder) {
        return Observable.combineLatest(
                appStateHolder.appStateSignal(),
                deviceStateHolder.discoveredCharacteristicsSignal(),
                (appState, discoveredCharacteristicIdentifiers) -> {
                    // android.util.Pair.equals compares both members with equals. With the
                    // features cleared, the next distinctUntilChanged treats states that differ
                    // only in available features as equal.
                    ImmutableAppState copy = ImmutableAppState.copyOf(appState);
                    // strip the available features so that updating them does not trigger a re-evaluation
                    copy = copy.withAvailableFeatures(ImmutableSet.of());
                    return new Pair<AppState, Collection<CharacteristicIdentifier>>(
                            copy,
                            discoveredCharacteristicIdentifiers
                    );
                })
                .distinctUntilChanged()
                .switchMap(appStateAndDiscoveredCharacteristicIdentifiers -> {
                    AppState appState = appStateAndDiscoveredCharacteristicIdentifiers.first;
                    Collection<CharacteristicIdentifier> discoveredCharacteristicIdentifiers = appStateAndDiscoveredCharacteristicIdentifiers.second;
                    // switchMap drops an evaluation still in progress when newer inputs arrive. A
                    // failure is logged, and then onErrorResumeNext swaps it for the stream
                    // RxUtils.omNomNom returns. The error is therefore not passed on to the outer
                    // chain at this step.
                    return featureAvailabilityRules
                            .evaluate(appState, discoveredCharacteristicIdentifiers)
                            .doOnError(error -> Timber.e(error, "Error determining available features"))
                            .onErrorResumeNext(RxUtils::omNomNom);
                })
                .distinctUntilChanged()
                .doOnNext(availableFeatures ->
                        appStateHolder.updateState(builder -> builder.availableFeatures(availableFeatures))
                )
                .ignoreElements()
                .cast(Void.class);
    }

}
