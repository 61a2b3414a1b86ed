/*
 * Converts between a byte array and OutOfBedHistoryInformation, treating each byte as one slot
 * that holds a 3-bit count and a 5-bit time. unpack yields one count and one time per input byte
 * and fills empty slots with 255. pack writes at most minLength() slots and clamps each value to
 * its field's cap.
 */
package com.valrarel.quell.bluetooth.translators;

import com.google.common.collect.ImmutableList;
import com.valrarel.quell.bluetooth.ImmutableOutOfBedHistoryInformation;
import com.valrarel.quell.bluetooth.OutOfBedHistoryInformation;
import com.valrarel.quell.util.BytePacker;
import com.valrarel.quell.util.ByteUnpacker;
import com.valrarel.quell.util.ByteUtils;
import com.valrarel.quell.util.Make;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import static java.lang.Math.min;

public class OutOfBed2Translator implements CharacteristicTranslator<OutOfBedHistoryInformation> {
    @Inject
    public OutOfBed2Translator() { }

    /**
     * Caps for the 3-bit count field and the 5-bit time field; pack clamps to them, and unpack
     * compares against them to spot empty slots.
     */
    private static int MAX_COUNT_VALUE = ByteUtils.getInt(Make.byteFromString("00000111"));
    private static int MAX_TIME_VALUE = ByteUtils.getInt(Make.byteFromString("00011111"));

    @Override
    public int minLength() { return 15; }

    /**
     * @return OutOfBedHistoryInformation with one count value and one time value per input byte.  Bytes that hold
     * the all-ones marker (0xFF) leave both values at 255.
     */
    @Override
    public OutOfBedHistoryInformation unpack(final byte[] value) {
        ByteUnpacker unpacker = new ByteUnpacker(value);
        List<Integer> countValues = new ArrayList<>();
        List<Integer> timeValues = new ArrayList<>();

        // default time and count values to 0xFF
        for (int x = 0; x < value.length; x++) {
            countValues.add(255);
            timeValues.add(255);
        }

        for (int x = 0; x < value.length; x++) {
            int count = unpacker.unpackBits(3);
            int time = unpacker.unpackBits(5);
            // A slot is skipped only when count and time both equal their caps, so it keeps the
            // 255 defaults; if just one field is at its cap, the real values are stored.
            if (count != MAX_COUNT_VALUE || time != MAX_TIME_VALUE) {
                countValues.set(x, count);
                timeValues.set(x, time);
            }
        }

        return ImmutableOutOfBedHistoryInformation.builder()
                .countValues(ImmutableList.copyOf(countValues))
                .timeValues(ImmutableList.copyOf(timeValues))
                .build();
    }

    @Override
    public byte[] pack(final OutOfBedHistoryInformation model) {
        BytePacker packer = BytePacker.ofSize(minLength(), (byte) 0xFF);

        final List<Integer> countValues = model.countValues();
        final List<Integer> timeValues = model.timeValues();
        // The number of slots written is the shorter list's length, capped at minLength(); for
        // example, 20 counts and 10 times give min(min(20, 10), 15) = 10 slots.
        final int size = min(min(countValues.size(), timeValues.size()), minLength());
        for (int index = 0; index < size; index++) {
            // Oversized values are clamped, not rejected, so a count above the cap is written as
            // the cap; a slot where both values reach their caps reads back through unpack as 255.
            packer.pack(3, min(countValues.get(index), MAX_COUNT_VALUE));
            packer.pack(5, min(timeValues.get(index), MAX_TIME_VALUE));
        }

        return packer.pack();
    }
}
