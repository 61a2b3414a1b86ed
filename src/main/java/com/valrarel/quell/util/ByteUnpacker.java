package com.valrarel.quell.util;

/**
 * Reads bits least significant first, matching BytePacker. Reads past the end yield zero bits
 * instead of throwing, and position still advances.
 */
public class ByteUnpacker {
    private final byte[] data;
    private int position;

    public ByteUnpacker(byte[] data) {
        // The array is kept, not copied, so later changes to it are seen by unpacking.
        this.data = data;
        position = 0;
    }

    // MARK: - Instance creation helpers

    /**
     * Create an unpacker from the given byte.
     */
    public static ByteUnpacker withByte(byte b) {
        byte[] singleByteArray = new byte[1];
        singleByteArray[0] = b;
        return new ByteUnpacker(singleByteArray);
    }

    /**
     * Create an unpacker from the given byte array.
     */
    public static ByteUnpacker withBytes(byte[] bytes) {
        return new ByteUnpacker(bytes);
    }

    // MARK: - Device Protocol Unpacking

    /**
     * Unpack `n` bits from the buffer and return as an integer.
     */
    public int unpackBits(int n) {
        return unpackAndShift(n);
    }

    /**
     * Unpack a byte from the buffer and return as an integer.
     */
    public int unpackByte() {
        return unpackBits(8);
    }

    /**
     * Reads n bytes from the current bit position, which need not be byte aligned.
     */
    public byte[] unpackBytes(int n) {
        byte[] bytes = new byte[n];
        for (int i = 0; i < n; i += 1) {
            bytes[i] = (byte) unpackByte();
        }
        return bytes;
    }

    /**
     * Return the next n bits from the buffer as integer.
     */
    public int unpackAndShift(int n) {
        int m = 0;
        for (int _n = 0; _n < n; _n += 1) {
            int b = byteForBit(position);
            int f = position % 8;

            int v = (b >> f) & 0x01;
            // Example: with data {0x05}, unpackAndShift(3) reads bits 1, 0, 1 and returns 5.
            m |= (v << _n);
            position += 1;
        }
        return m;
    }

    public int byteForBit(int b) {
        int byteNumber = b / 8;
        if (byteNumber < data.length) {
            return ByteUtils.getInt(data[byteNumber]);
        } else {
            return 0;
        }
    }

    public boolean unpackBoolean() {
        return unpackBits(1) == 1;
    }
}
