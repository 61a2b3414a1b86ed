package com.valrarel.quell.util;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Writes values bit by bit, least significant bit first, into a fixed-size buffer. Bit position p
 * lands in byte p / 8 at bit p % 8.
 */
public class BytePacker {
    private final byte[] data;
    private final int size;

    private int position = 0;

    private BytePacker(int size, byte defaultValue) {
        this.size = size;
        this.data = new byte[size];

        // Only populate data if defaultValue is non-zero.
        // This avoids wasted cycles for zero-initialized data.
        if (defaultValue != 0) {
            for (int i = 0; i < size; i += 1) {
                data[i] = defaultValue;
            }
        }
    }

    public static BytePacker ofSize(int size) {
        return new BytePacker(size, (byte) 0);
    }

    public static BytePacker ofSize(int size, byte defaultValue) {
        return new BytePacker(size, defaultValue);
    }

    // MARK: - Data

    public byte[] pack() {
        // Returns a copy, so later packing does not change arrays already handed out.
        return data.clone();
    }

    // MARK: Packing Bits

    public void pack(boolean value) {
        pack(1, value ? 1 : 0);
    }

    public void pack(int n) {
        // Packs only the low 8 bits of n.
        pack(8, n);
    }

    /**
     * Pack a series of at most `length` bytes into the buffer.
     * @param bytes the source bytes
     * @param length the maximum number of bytes to copy
     */
    public void pack(byte[] bytes, int length) {
        // Copies exactly the first length bytes, so bytes must hold at least that many.
        for (int i = 0; i < length; i += 1) {
            pack(bytes[i]);
        }
    }

    /**
     * Pack the entire byte array into the BytePacker buffer.
     */
    public void pack(byte[] bytes) {
        pack(bytes, bytes.length);
    }

    public void packChecksum() {
        // Sums bytes 0 through the byte holding the current bit position, wrapping modulo 256.
        // Example: at position 16, n is 2 and data[0..2] are summed.
        int n = byteIndexForBit(position);
        byte checksum = 0;
        // Note that n is the zero-indexed value, thus the length of the array we want to sum
        // is n + 1
        for (int i = 0; i < n + 1; i += 1) {
            checksum += data[i];
        }

        pack(checksum);
    }

    /**
     * Pack an `n` bit value into the output
     * @param n - the number of bits to pack
     * @param m - the integer value to be packed into `n` bits
     */
    public void pack(int n, int m) throws IndexOutOfBoundsException {
        // Example: on a fresh buffer, pack(3, 5) sets bits 0-2 of data[0] to 1, 0, 1, giving 0x05
        // and position 3. Bits of m above n are ignored.
        for (int _n = 0; _n < n; _n += 1) {
            int i = byteIndexForBit(position);

            // Guard against overrunning the buffer.
            if (i >= data.length) {
                // Bits packed before the overrun stay written, and position stays advanced.
                throw new AssertionError("BytePacker buffer overrun");
            }

            byte o = data[i];

            int b = position % 8;

            byte v;
            byte bit = (byte) (m >> _n & 1);
            if (bit == 0) {
                // The bit is cleared explicitly because the buffer may be filled with a non-zero
                // defaultValue.
                v = (byte) (o & ~(1 << b));
            } else {
                v = (byte) (o | bit << b);
            }
            data[i] = v;
            position += 1;
        }
    }

    private int byteIndexForBit(int b) {
        return b / 8;
    }

    public void packFloat(float f) {
        // Four IEEE 754 bytes in little-endian order, packed at the current bit position, which
        // need not be byte aligned. For example, 1.0f packs 00 00 80 3F.
        ByteBuffer byteBuffer = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN);
        byteBuffer.putFloat(f);

        byte[] bytes = byteBuffer.array();
        pack(bytes, bytes.length);
    }
}
