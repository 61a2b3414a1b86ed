/*
 * Replaces a peripheral's serial number with one decrypted from its encrypted serial by
 * CharacteristicCodec. The memory location for decoding comes from the serial number passed in. A
 * peripheral with no encrypted serial comes back unchanged. If ASCII decoding fails, the error is
 * logged and the serial is left as it was. The same peripheral instance is changed and returned.
 */
package com.valrarel.quell.bluetooth;

import com.valrarel.quell.bluetooth.peripheral.Peripheral;
import com.valrarel.quell.util.StringUtils;

import java.io.UnsupportedEncodingException;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

@Singleton
public class SerialNumberAnnotator {

    private static final String TAG = SerialNumberAnnotator.class.getSimpleName();

    private final CharacteristicCodec characteristicCodec;

    @Inject
    public SerialNumberAnnotator(CharacteristicCodec characteristicCodec) {
        this.characteristicCodec = characteristicCodec;
    }

    public Peripheral annotateSerialNumber(Peripheral peripheral, String serialNumber) {
        Timber.d("Annotate with serial number");
        if (peripheral.encryptedSerialNumber() != null) {
            // The memory location handed to decode is derived from the caller's serial number, not
            // from the peripheral.
            final int memoryLocation = StringUtils.integerFromLastTwoCharacters(serialNumber);
            byte[] decryptedBytes = characteristicCodec.decode(peripheral.encryptedSerialNumber(), memoryLocation, false);
            Timber.d("Got decrypted bytes: %s", StringUtils.hexDump(decryptedBytes));
            try {
                // The parameter is overwritten here, but the peripheral is updated only if the
                // ASCII conversion succeeds.
                serialNumber = new String(decryptedBytes, "ASCII");
                peripheral.setSerialNumber(serialNumber);
                Timber.d("Set serial number to: %s", serialNumber);
            }
            catch (UnsupportedEncodingException e) {
                Timber.e("Unsupported encoding: %s", e.getMessage());
            }
        }
        return peripheral;
    }
}
