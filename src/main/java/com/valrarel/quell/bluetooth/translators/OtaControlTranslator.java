/*
 * Converts the OTA control characteristic value, a single command byte, to and from
 * OtaControlInformation.
 */
package com.valrarel.quell.bluetooth.translators;

import com.valrarel.quell.bluetooth.ImmutableOtaControlInformation;
import com.valrarel.quell.bluetooth.OtaControlInformation;
import com.valrarel.quell.util.BytePacker;
import com.valrarel.quell.util.ByteUnpacker;

import javax.inject.Inject;

public class OtaControlTranslator implements CharacteristicTranslator<OtaControlInformation> {

    @Inject
    public OtaControlTranslator() {}

    @Override
    public OtaControlInformation unpack(final byte[] bytes) {
        final ByteUnpacker unpacker = ByteUnpacker.withBytes(bytes);
        // Only the first byte is read; any further bytes are ignored.
        return ImmutableOtaControlInformation.builder()
                .command((byte) unpacker.unpackByte())
                .build();
    }

    @Override
    public byte[] pack(final OtaControlInformation info) {
        // minLength() gives a one-byte buffer that holds only the command.
        final BytePacker packer = BytePacker.ofSize(minLength(), (byte) 0);
        packer.pack(info.command());
        return packer.pack();
    }

    @Override
    public int minLength() {
        return 1;
    }

}
