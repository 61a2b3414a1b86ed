/*
 * Converts a 15-slot out-of-bed history to and from bytes, one byte per slot holding a count and a
 * time. unpack decodes each byte into parallel count and time lists and uses 0xFF to mark empty
 * slots. pack clamps the values, re-encodes them and pads unused slots with 0xFF.
 */
package com.valrarel.quell.bluetooth.translators;

import com.google.common.collect.ImmutableList;
import com.valrarel.quell.bluetooth.ImmutableOutOfBedHistoryInformation;
import com.valrarel.quell.bluetooth.OutOfBedHistoryInformation;
import com.valrarel.quell.util.ByteUtils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class OutOfBed1Translator implements CharacteristicTranslator<OutOfBedHistoryInformation> {

    /**
     * Count uses shift 0 and mask 3, and time uses shift 2 and mask 63, so 2 + 6 bits fill one
     * byte.
     */
    private static final int COUNT_SHIFT = 0;
    private static final int COUNT_MASK = 3; // 0 to 3
    private static final int TIME_SHIFT = 2;
    private static final int TIME_MASK = 63; // 0 to 63

    @Inject
    public OutOfBed1Translator() {}

    @Override
    public OutOfBedHistoryInformation unpack(final byte[] bytes) {
        final List<Integer> countValues = new ArrayList<>(minLength());
        final List<Integer> timeValues = new ArrayList<>(minLength());
        // Pre-filling all 15 slots with 0xFF lets a short input leave its trailing slots marked
        // empty. Input beyond 15 bytes is cut off by the loop bound.
        for( int i = 0 ; i < minLength() ; ++i ) {
            countValues.add(0xFF);
            timeValues.add(0xFF);
        }
        for( int i = 0 ; i < bytes.length && i < minLength() ; ++i ) {
            final byte b = bytes[i];
            if ( b != -1 ) { // 0xFF means no data
                final int count = ByteUtils.unpackIntForField(b, COUNT_SHIFT, COUNT_MASK);
                countValues.set(i, count);
                final int time = ByteUtils.unpackIntForField(b, TIME_SHIFT, TIME_MASK);
                timeValues.set(i, time);
            }
        }
        return ImmutableOutOfBedHistoryInformation.builder()
                .countValues(ImmutableList.copyOf(countValues))
                .timeValues(ImmutableList.copyOf(timeValues))
                .build();
    }

    @Override
    public byte[] pack(final OutOfBedHistoryInformation out) {
        final ByteBuffer b = ByteBuffer.allocate(minLength()).order(ByteOrder.LITTLE_ENDIAN);
        // Packs only as many slots as both lists and minLength() allow. For example, 10 counts and
        // 12 times pack 10 slots, and the other 5 become 0xFF.
        final int n = Math.min(Math.min(minLength(), out.countValues().size()), out.timeValues().size());
        for( int i = 0 ; i < n ; ++i ) {

            // first pack time
            int time = ByteUtils.getInt(out.timeValues().get(i).byteValue());
            // clamp
            if ( time > TIME_MASK ) { time = TIME_MASK; }

            // Time above 63 is clamped to 63 first, so 70 becomes 63. Count above 3 likewise
            // becomes 3 before it is packed into the same byte.
            final byte t = ByteUtils.packIntForField((byte) 0, (byte) time, TIME_SHIFT, TIME_MASK);

            // then pack count
            int cnt = ByteUtils.getInt(out.countValues().get(i).byteValue());
            // clamp
            if ( cnt > COUNT_MASK ) { cnt = COUNT_MASK; }

            final byte c = ByteUtils.packIntForField(t, (byte) cnt, COUNT_SHIFT, COUNT_MASK);
            b.put(c);
        }
        while ( b.hasRemaining() ) {
            b.put((byte) 0xFF);
        }
        // Returns the backing array, which is always 15 bytes long.
        return b.array();
    }

    @Override
    public int minLength() {
        return 15;
    }

}
