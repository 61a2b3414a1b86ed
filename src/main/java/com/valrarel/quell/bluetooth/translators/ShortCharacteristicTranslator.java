/*
 * Converts a Short to and from two little-endian bytes using ByteBuffer.
 */
package com.valrarel.quell.bluetooth.translators;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import javax.inject.Inject;

public class ShortCharacteristicTranslator implements CharacteristicTranslator<Short> {
    private static final String TAG = ShortCharacteristicTranslator.class.getSimpleName();

    @Inject
    public ShortCharacteristicTranslator() { }

    @Override
    public Short unpack(byte[] value) {
        // Reads only the first two bytes, so extra bytes are ignored and fewer than two throw
        // BufferUnderflowException; the bytes {0x34, 0x12} give 0x1234.
        return ByteBuffer.wrap(value).order(ByteOrder.LITTLE_ENDIAN).getShort();
    }

    @Override
    public byte[] pack(Short model) {
        ByteBuffer bb = ByteBuffer.allocate(2).order(ByteOrder.LITTLE_ENDIAN);
        bb.putShort(model);

        return bb.array();
    }

    @Override
    public int minLength() { return 2; }
}
