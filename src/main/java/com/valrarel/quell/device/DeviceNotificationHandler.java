/*
 * Turns value updates from a peripheral into device state changes, and reissues reads for
 * characteristics whose notifications arrive too short. handleUpdatedValuesFromDevice waits for
 * the peripheral's encryption type, then unpacks each update with it. It hands non-null results to
 * the state updater, stamped with the clock's time. handleMultiPacketUpdateFromPeripheral watches
 * the given characteristics and issues a throttled read whenever an update is shorter than its
 * descriptor's minimum length. Both methods return observables that only complete or fail.
 */
package com.valrarel.quell.device;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.valrarel.quell.bluetooth.CharacteristicCodec;
import com.valrarel.quell.bluetooth.CharacteristicIdentifier;
import com.valrarel.quell.bluetooth.CharacteristicTranslatorRegistry;
import com.valrarel.quell.bluetooth.CharacteristicValueUnpacker;
import com.valrarel.quell.bluetooth.CharacteristicsReader;
import com.valrarel.quell.bluetooth.peripheral.Peripheral;
import com.valrarel.quell.bluetooth.translators.CharacteristicTranslationDescriptor;
import com.valrarel.quell.state.AppStateHolder;
import com.valrarel.quell.state.DeviceStateHolder;
import com.valrarel.quell.time.Clock;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

import timber.log.Timber;

@Singleton
public class DeviceNotificationHandler {
	private static final String TAG = DeviceNotificationHandler.class.getSimpleName();

	private CharacteristicTranslatorRegistry characteristicTranslatorRegistry;
	private CharacteristicCodec characteristicCodec;
	private Clock clock;
	private CharacteristicValueUnpacker characteristicValueUnpacker;
	private final CharacteristicsReader characteristicsReader;
	private final DeviceStateCharacteristicUpdater deviceStateCharacteristicUpdater;

	@Inject
	public DeviceNotificationHandler(CharacteristicTranslatorRegistry characteristicTranslatorRegistry,
									 CharacteristicCodec characteristicCodec,
									 Clock clock,
									 CharacteristicValueUnpacker characteristicValueUnpacker,
									 CharacteristicsReader characteristicsReader,
									 DeviceStateCharacteristicUpdater deviceStateCharacteristicUpdater) {
		this.characteristicTranslatorRegistry = characteristicTranslatorRegistry;
		this.characteristicCodec = characteristicCodec;
		this.clock = clock;
		this.characteristicValueUnpacker = characteristicValueUnpacker;
		this.characteristicsReader = characteristicsReader;
		this.deviceStateCharacteristicUpdater = deviceStateCharacteristicUpdater;
	}

	public Observable<Void> handleUpdatedValuesFromDevice(Peripheral peripheral,
														  AppStateHolder appStateHolder,
														  DeviceStateHolder deviceStateHolder) {
		// take(1) fixes the first known encryption type for the life of this subscription. A later
		// change is seen only if the caller subscribes again.
		return peripheral.waitForKnownQuell2EncryptionType()
				.take(1)
				.flatMap(encryptionType ->
						peripheral.didUpdateValueSignal()
								.doOnSubscribe(() -> Timber.d("subscribed to peripheral.didUpdateValueSignal"))
								.flatMap(newCharacteristicInfo -> {
											CharacteristicTranslationDescriptor descriptor = characteristicTranslatorRegistry.translationDescriptorForCharacteristic(newCharacteristicInfo.identifier());

											Object translatedValue =
													characteristicValueUnpacker.unpack(descriptor,
															newCharacteristicInfo,
															peripheral,
															encryptionType);

											// When the unpacker returns null, the update is
											// dropped without touching state or failing the
											// stream.
											if (translatedValue != null) {
												return deviceStateCharacteristicUpdater.update(
														deviceStateHolder,
														appStateHolder,
														newCharacteristicInfo.identifier(),
														translatedValue,
														clock.now());
											}

											return Observable.empty();
										}
								)
								.ignoreElements()
								.cast(Void.class));
	}

	public Observable<Void> handleMultiPacketUpdateFromPeripheral(Peripheral peripheral, List<CharacteristicIdentifier> longCharacteristics) {

		// Lists.transform returns a lazy view, so each per-characteristic signal is built only
		// when merge iterates the list. An empty list gives a signal that completes at once.
		List<Observable<Void>> listOfLongCharacteristicsSignals = Lists.transform(longCharacteristics, identifier ->
				peripheral.didUpdateValueSignal()
						.filter(info -> info.identifier().equals(identifier))
						.filter(info -> {
							CharacteristicTranslationDescriptor descriptor = characteristicTranslatorRegistry.translationDescriptorForCharacteristic(info.identifier());
							// Only short payloads pass this filter. For example, with minLength
							// 20, an 8-byte notification passes and triggers a read, while a
							// 20-byte one is dropped.
							return !isValidLength(info.data(), descriptor);
						})
						// throttle so repeated notifications trigger at most one read per interval
						.throttleLast(500, TimeUnit.MILLISECONDS)
						.flatMap(info -> {

							Timber.d("Issue a read after being notified of a long characteristic update");
							// Only the read's completion or error matters here, because
							// ignoreElements discards anything it emits.
							return characteristicsReader.read(ImmutableList.of(info.identifier()), peripheral);
						})
						.ignoreElements()
						.cast(Void.class));

		return Observable.merge(listOfLongCharacteristicsSignals);
	}

	/**
	 * A payload of exactly minLength bytes counts as complete.
	 */
	private boolean isValidLength(byte[] data, CharacteristicTranslationDescriptor descriptor) {
		return data.length >= descriptor.minLength();
	}
}
