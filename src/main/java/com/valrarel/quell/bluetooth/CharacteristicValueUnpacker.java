/*
 * Converts a packed characteristic value into a translated object. It takes a translator
 * descriptor rather than choosing one, checks the raw bytes against that descriptor's minimum
 * length, and decrypts them with CharacteristicCodec when the descriptor is marked encrypted. The
 * resulting bytes go to the descriptor's translator. A missing descriptor or bad data is logged
 * and returns null instead of throwing.
 */
package com.valrarel.quell.bluetooth;

import com.valrarel.quell.bluetooth.peripheral.Peripheral;
import com.valrarel.quell.bluetooth.translators.CharacteristicTranslationDescriptor;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

@Singleton
public class CharacteristicValueUnpacker {

	private static final String TAG = CharacteristicValueUnpacker.class.getSimpleName();

	private CharacteristicCodec characteristicCodec;

	@Inject
	public CharacteristicValueUnpacker(CharacteristicCodec characteristicCodec) {
		this.characteristicCodec = characteristicCodec;
	}

	public Object unpack(CharacteristicTranslationDescriptor descriptor, PackedCharacteristicInfo packedCharacteristicInfo, Peripheral peripheral, boolean quell2Encryption) {
		Object unpackedCharacteristicValue = null;
		byte[] rawData = packedCharacteristicInfo.data();

		if (descriptor == null) {
			Timber.e("Attempted to unpack characteristic data but found no matching translator (%s)", packedCharacteristicInfo.identifier());
			return unpackedCharacteristicValue;
		} else if (rawData == null || !isValidLength(rawData, descriptor)) {
			// With minLength 4, a 3-byte value logs "is: 3 minLength: 4" and returns null. Null
			// data logs -1 as its length.
			Timber.d("Attempted to unpack characteristic with invalid data/length (is: %d minLength: %d)", rawData != null ? rawData.length : -1, descriptor.minLength());
			return unpackedCharacteristicValue;
		}

		// peripheral is only used on the encrypted path. There, its codec key and the
		// quell2Encryption flag choose how the codec decodes.
		byte[] dataToUnpack = descriptor.encrypted() ?
				characteristicCodec.decode(rawData, peripheral.codecKey(), quell2Encryption) : rawData;

		unpackedCharacteristicValue = descriptor.translator().unpack(dataToUnpack);

		Timber.d("Unpacked Device Data: %s for characteristic: %s", unpackedCharacteristicValue, packedCharacteristicInfo.identifier());
		return unpackedCharacteristicValue;
	}

	private boolean isValidLength(byte[] data, CharacteristicTranslationDescriptor descriptor) {
		return data.length >= descriptor.minLength();
	}
}
