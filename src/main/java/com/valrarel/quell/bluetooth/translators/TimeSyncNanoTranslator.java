/*
 * Builds and reads a 13-byte time-sync payload of three 32-bit second counts followed by a
 * one-byte checksum. pack writes the counts little-endian with ByteBuffer. unpack reads three
 * 32-bit fields in the same order through ByteUnpacker and ignores the checksum byte.
 */
package com.valrarel.quell.bluetooth.translators;

import com.valrarel.quell.bluetooth.ImmutableTimeSyncInformation;
import com.valrarel.quell.bluetooth.TimeSyncInformation;
import com.valrarel.quell.util.ByteUnpacker;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TimeSyncNanoTranslator implements CharacteristicTranslator<TimeSyncInformation> {
    private static final String TAG = TimeSyncNanoTranslator.class.getSimpleName();

    @Inject
    public TimeSyncNanoTranslator() { }

    @Override
    public int minLength() { return 13; }

    @Override
    public TimeSyncInformation unpack(byte[] value) {
        final ByteUnpacker unpacker = ByteUnpacker.withBytes(value);
        final ImmutableTimeSyncInformation.Builder model = ImmutableTimeSyncInformation.builder();

        model.secondsUntilEndOfDay(unpacker.unpackBits(32));
        model.secondsUntilEndOfNight(unpacker.unpackBits(32));
        model.secondsSinceUnixEpoch(unpacker.unpackBits(32));

        return model.build();
    }

    @Override
    public byte[] pack(TimeSyncInformation model) {
        ByteBuffer bb = ByteBuffer.allocate(13).order(ByteOrder.LITTLE_ENDIAN);
        bb.putInt(model.secondsUntilEndOfDay());
        bb.putInt(model.secondsUntilEndOfNight());
        bb.putInt(model.secondsSinceUnixEpoch());

        // add checksum
        byte checksum = 0;
        // The sum runs over all 13 bytes, but the last byte is still 0 at this point, so only the
        // twelve data bytes count; byte addition wraps, so a total of 300 leaves a checksum of 44.
        for (byte b : bb.array()) {
            checksum += b;
        }
        // Writes the checksum at position 12, the one byte left after the three 4-byte counts.
        bb.put(checksum);

        return bb.array();
    }
}
