/*
 * Converts the OTA checksum characteristic value to and from OtaChecksumInformation, a two-byte
 * image checksum kept as raw bytes in both directions.
 */
package com.valrarel.quell.bluetooth.translators;

import com.valrarel.quell.bluetooth.ImmutableOtaChecksumInformation;
import com.valrarel.quell.bluetooth.OtaChecksumInformation;
import com.valrarel.quell.util.BytePacker;
import com.valrarel.quell.util.ByteUnpacker;

import javax.inject.Inject;

public class OtaChecksumsTranslator implements CharacteristicTranslator<OtaChecksumInformation> {

    @Inject
    public OtaChecksumsTranslator() {}

    @Override
    public OtaChecksumInformation unpack(final byte[] bytes) {
        final ByteUnpacker unpacker = ByteUnpacker.withBytes(bytes);
        final ImmutableOtaChecksumInformation.Builder builder = ImmutableOtaChecksumInformation.builder();
        // Takes the first two bytes as they stand; any later bytes are ignored.
        builder.entireImageChecksum(unpacker.unpackBytes(2));
        return builder.build();
    }

    @Override
    public byte[] pack(final OtaChecksumInformation info) {
        // The buffer is sized by minLength(), which matches the two checksum bytes.
        final BytePacker packer = BytePacker.ofSize(minLength());
        packer.pack(info.entireImageChecksum());
        return packer.pack();
    }

    @Override
    public int minLength() {
        return 2;
    }

}
