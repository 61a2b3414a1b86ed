/*
 * Requests a read of every listed characteristic on one peripheral. It merges one
 * QuellBluetoothManager.readCharacteristic observable per identifier into a single stream of Void.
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
public class CharacteristicsReader {

	private static final String TAG = CharacteristicsReader.class.getSimpleName();

	private final QuellBluetoothManager quellBluetoothManager;

	@Inject
	public CharacteristicsReader(QuellBluetoothManager quellBluetoothManager) {
		this.quellBluetoothManager = quellBluetoothManager;
	}

	public Observable<Void> read(List<CharacteristicIdentifier> characteristicIdentifiers, Peripheral peripheral) {
		// Reads start only when the result is subscribed, since the lazy Guava view is iterated
		// then. The log line prints the whole identifier list, and an empty list completes
		// immediately.
		return Observable.merge(Collections2.transform(characteristicIdentifiers, characteristicIdentifier -> quellBluetoothManager.readCharacteristic(peripheral, characteristicIdentifier)))
				.doOnSubscribe(() -> Timber.d("reading characteristics: " + characteristicIdentifiers));
	}
}
