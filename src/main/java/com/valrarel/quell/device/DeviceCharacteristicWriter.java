/*
 * Writes an app value to a device characteristic. It looks up the characteristic's translation
 * descriptor, packs the value to bytes, waits until the peripheral's encryption type is known,
 * optionally encodes the bytes, then hands them to the Bluetooth manager.
 */
package com.valrarel.quell.device;

import com.valrarel.quell.bluetooth.CharacteristicCodec;
import com.valrarel.quell.bluetooth.CharacteristicIdentifier;
import com.valrarel.quell.bluetooth.CharacteristicTranslatorRegistry;
import com.valrarel.quell.bluetooth.QuellBluetoothManager;
import com.valrarel.quell.bluetooth.peripheral.Peripheral;
import com.valrarel.quell.bluetooth.translators.CharacteristicTranslationDescriptor;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class DeviceCharacteristicWriter {
    private static final String TAG = DeviceCharacteristicWriter.class.getSimpleName();
    private CharacteristicTranslatorRegistry characteristicTranslatorRegistry;
    private CharacteristicCodec characteristicCodec;
    private final QuellBluetoothManager quellBluetoothManager;

    @Inject
    public DeviceCharacteristicWriter(CharacteristicTranslatorRegistry characteristicTranslatorRegistry,
                                      CharacteristicCodec characteristicCodec,
                                      QuellBluetoothManager quellBluetoothManager) {
        this.characteristicTranslatorRegistry = characteristicTranslatorRegistry;
        this.characteristicCodec = characteristicCodec;
        this.quellBluetoothManager = quellBluetoothManager;
    }

    public Observable<Void> writeValue(Object value, CharacteristicIdentifier characteristicIdentifier, final Peripheral peripheral) {
        // Lookup and packing run as soon as writeValue is called, before anyone subscribes. An
        // exception from the translator is therefore thrown to the caller instead of arriving as
        // an error on the stream.
        CharacteristicTranslationDescriptor translationDescriptor = characteristicTranslatorRegistry.translationDescriptorForCharacteristic(characteristicIdentifier);
        byte[] packedTranslatedValue = translationDescriptor.translator().pack(value);
        // take(1) uses only the first known encryption type, so each subscription performs a
        // single write.
        return peripheral.waitForKnownQuell2EncryptionType()
                .take(1)
                .flatMap(quell2IsEncrypted -> {
                    byte[] finalValue;
                    // Only descriptors marked encrypted are encoded, using the peripheral's codec
                    // key and the reported encryption flag; other values are sent exactly as
                    // packed.
                    if (translationDescriptor.encrypted()) {
                        finalValue = characteristicCodec.encode(packedTranslatedValue, peripheral.codecKey(), quell2IsEncrypted);
                    } else {
                        finalValue = packedTranslatedValue;
                    }
                    return quellBluetoothManager.writeCharacteristic(peripheral, characteristicIdentifier, finalValue);
                });
    }
}
