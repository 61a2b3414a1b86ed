/*
 * Turns on notifications for a list of characteristics on one peripheral. It asks
 * QuellBluetoothManager for one setNotify observable per identifier and merges them into one
 * stream.
 */
package com.valrarel.quell.bluetooth;

import com.google.common.collect.Collections2;
import com.valrarel.quell.bluetooth.peripheral.Peripheral;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

import timber.log.Timber;

@Singleton
public class CharacteristicsNotificationEnabler {
	private static final String TAG = CharacteristicsNotificationEnabler.class.getSimpleName();

	private final QuellBluetoothManager quellBluetoothManager;

	@Inject
	public CharacteristicsNotificationEnabler(QuellBluetoothManager quellBluetoothManager) {
		this.quellBluetoothManager = quellBluetoothManager;
	}

	public Observable<Void> enableNotifications(List<CharacteristicIdentifier> characteristicIdentifiers, Peripheral peripheral) {
		boolean shouldEnable = true;

		// The transformed list is a lazy Guava view, so setNotify is called as merge iterates it
		// on subscription. An empty list completes at once, and the first error from any
		// characteristic ends the merged stream.
		return Observable.merge(Collections2.transform(characteristicIdentifiers, characteristicIdentifier -> quellBluetoothManager.setNotify(peripheral, characteristicIdentifier, shouldEnable)))
				.doOnSubscribe(() -> Timber.d("Enabling notifications..."));
	}
}
