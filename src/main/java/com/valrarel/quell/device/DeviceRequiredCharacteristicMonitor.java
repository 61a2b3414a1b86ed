/*
 * Waits until every identifier in a given list has a non-null value in the device state, then sets
 * the app's connection status to READY and completes. It emits no items. If it is unsubscribed
 * before all values appear, the status is left unchanged.
 */
package com.valrarel.quell.device;

import com.google.common.collect.Collections2;
import com.valrarel.quell.bluetooth.CharacteristicIdentifier;
import com.valrarel.quell.bluetooth.CharacteristicInfo;
import com.valrarel.quell.monitors.ConnectionStatus;
import com.valrarel.quell.state.AppStateHolder;
import com.valrarel.quell.state.DeviceStateHolder;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

import timber.log.Timber;

@Singleton
public class DeviceRequiredCharacteristicMonitor {

	private static final String TAG = DeviceRequiredCharacteristicMonitor.class.getSimpleName();

	@Inject
	public DeviceRequiredCharacteristicMonitor() {
		// No-op.
	}

	public Observable<Void> monitor(List<CharacteristicIdentifier> requiredIdentifiers,
									DeviceStateHolder deviceStateHolder,
									AppStateHolder appStateHolder) {

		// Each emission of characteristicInfoSignal is checked in full, and take(1) stops at the
		// first map that holds them all.
		return deviceStateHolder.characteristicInfoSignal()
				.doOnNext(characteristics -> Timber.d("Checking new characteristics: " + characteristics))
				.filter(map-> hasRequired(requiredIdentifiers, map))
				.doOnNext(characteristics -> Timber.d("found required characteristics"))
				.take(1)
				.ignoreElements()
				.cast(Void.class)
				.doOnUnsubscribe(() -> Timber.d("Unsubscribed from required char monitor. App Ready!"))
				.doOnCompleted(() -> {
					Timber.d("Completed! Updating Connection Status to READY");
					appStateHolder.updateState(builder -> builder.connectionStatus(ConnectionStatus.READY));
				});
	}

	/**
	 * Counts the identifiers that are missing from the map or mapped to null. For example, with
	 * required [A, B, C], where A is set, B is null and C is absent, 2 are missing, the log reads
	 * "1 of 3" and the method returns false. An empty required list returns true.
	 */
	private Boolean hasRequired(List<CharacteristicIdentifier> requiredIdentifiers, Map<CharacteristicIdentifier, CharacteristicInfo> map) {
		int missingRequiredCharacteristicsCount = Collections2.filter(requiredIdentifiers, identifier -> !map.containsKey(identifier) || map.get(identifier) == null).size();

		Timber.d("hasRequired: %d of %d", requiredIdentifiers.size() - missingRequiredCharacteristicsCount, requiredIdentifiers.size());

		return missingRequiredCharacteristicsCount == 0;
	}
}
