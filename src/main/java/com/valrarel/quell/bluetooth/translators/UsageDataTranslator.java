/*
 * Converts between a byte array and DeviceHistoryInformation, whose historyData holds one 4-bit
 * value per nibble. unpack splits at most the first 12 bytes into two nibbles each. pack requires
 * exactly 24 values, packs them two per byte into 12 bytes and pads the 20-byte result with 0xFF.
 */
package com.valrarel.quell.bluetooth.translators;

import com.google.common.collect.ImmutableList;
import com.valrarel.quell.bluetooth.DeviceHistoryInformation;
import com.valrarel.quell.bluetooth.ImmutableDeviceHistoryInformation;
import com.valrarel.quell.util.ByteUtils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class UsageDataTranslator implements CharacteristicTranslator<DeviceHistoryInformation> {

    private static final int USAGE_INFO_NIBBLES = 24;

    @Inject
    public UsageDataTranslator() { }

    @Override
    public int minLength() { return 20; }

    @Override
    public DeviceHistoryInformation unpack(byte[] value) {
        final List<Integer> historyData = new ArrayList<>(minLength());
        // Reads 24 nibbles when the array has more than 12 bytes, and two per byte otherwise; for
        // example, 20 bytes give 24 values and 5 bytes give 10, so bytes past the twelfth, such as
        // pack's padding, are never read.
        final int numberNibbles = value.length > USAGE_INFO_NIBBLES / 2 ? USAGE_INFO_NIBBLES : value.length * 2;
        for (int nibbleIndex = 0; nibbleIndex < numberNibbles; ++nibbleIndex) {
            final byte packedByte = value[nibbleIndex / 2];
            boolean oddNibble = (nibbleIndex & 1) != 0;
            // Even nibble indexes read the field at offset 0 of their byte and odd ones at offset
            // 4, so indexes 6 and 7 both come from byte 3.
            int offset = oddNibble ? 4 : 0;
            int field = ByteUtils.unpackIntForField(packedByte, offset, ByteUtils.FOUR_BITS);
            historyData.add(field);
        }
        return ImmutableDeviceHistoryInformation.builder()
                .historyData(ImmutableList.copyOf(historyData))
                .build();
    }

    @Override
    public byte[] pack(DeviceHistoryInformation model) {
        final List<Integer> historyData = model.historyData();
        // Any other size throws, which also keeps index + 1 in range in the loop below.
        if (historyData.size() != USAGE_INFO_NIBBLES) {
            throw new RuntimeException("Invalid length for Usage Data (should be " + USAGE_INFO_NIBBLES + ")");
        }
        ByteBuffer bb = ByteBuffer.allocate(minLength()).order(ByteOrder.LITTLE_ENDIAN);
        for (int index = 0, size = historyData.size(); index < size; index += 2) {
            // Each value is narrowed with byteValue() before packing; the value at index goes to
            // offset 0 and the one at index + 1 to offset 4 of the same byte, mirroring unpack's
            // order.
            byte first = ByteUtils.packIntForField((byte) 0, historyData.get(index).byteValue(), 0, ByteUtils.FOUR_BITS);
            byte second = ByteUtils.packIntForField(first, historyData.get(index + 1).byteValue(), 4, ByteUtils.FOUR_BITS);
            bb.put(second);
        }

        // pad the remaining bytes with 0xFF
        while (bb.hasRemaining()) {
            bb.put((byte) 0xFF);
        }

        return bb.array();
    }
}
