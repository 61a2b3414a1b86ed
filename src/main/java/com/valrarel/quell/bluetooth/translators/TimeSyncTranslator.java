/*
 * Builds and reads a 9-byte time-sync payload of two little-endian 32-bit second counts plus a
 * one-byte checksum; unpack reads just the two counts and sets no epoch value.
 */
package com.valrarel.quell.bluetooth.translators;

import com.valrarel.quell.bluetooth.ImmutableTimeSyncInformation;
import com.valrarel.quell.bluetooth.TimeSyncInformation;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TimeSyncTranslator implements CharacteristicTranslator<TimeSyncInformation> {
    private static final String TAG = TimeSyncTranslator.class.getSimpleName();

    @Inject
    public TimeSyncTranslator() { }

    @Override
    public int minLength() { return 9; }

    @Override
    public TimeSyncInformation unpack(byte[] value) {
        // The view is limited to the first 8 bytes, so the checksum byte is neither read nor
        // checked; an array shorter than 8 bytes makes wrap throw IndexOutOfBoundsException.
        ByteBuffer bb = ByteBuffer.wrap(value, 0 ,8).order(ByteOrder.LITTLE_ENDIAN);
        int secondsUntilEndOfDay = bb.getInt();
        int secondsUntilEndOfNight = bb.getInt();

        return ImmutableTimeSyncInformation.builder()
                .secondsUntilEndOfDay(secondsUntilEndOfDay)
                .secondsUntilEndOfNight(secondsUntilEndOfNight)
                .build();
    }

    @Override
    public byte[] pack(TimeSyncInformation model) {
        ByteBuffer bb = ByteBuffer.allocate(9).order(ByteOrder.LITTLE_ENDIAN);
        bb.putInt(model.secondsUntilEndOfDay());
        bb.putInt(model.secondsUntilEndOfNight());

        // add checksum
        byte checksum = 0;
        // Sums all nine bytes while the ninth is still 0, so the checksum is the wrapping byte sum
        // of the eight data bytes.
        for (byte b : bb.array()) {
            checksum += b;
        }
        bb.put(checksum);

        return bb.array();
    }
}
