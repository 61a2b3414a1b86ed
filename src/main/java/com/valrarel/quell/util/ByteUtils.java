/*
 * Static helpers that move small values in and out of bit fields within a byte, convert signed
 * Java primitives to unsigned values, and turn int lists and arrays into bytes and back. Field
 * packing masks a value, shifts it to an offset and ORs it into an existing byte; unpacking shifts
 * right and masks. The int-array pair uses a length-prefixed big-endian format, so
 * deserializeIntArray reads exactly what serializeIntArray writes.
 */
package com.valrarel.quell.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class ByteUtils {
    private static final String TAG = ByteUtils.class.getSimpleName();

    /**
     * Masks for fields one to seven bits wide, passed as the bitmask argument to the field
     * helpers.
     */
    public static final int ONE_BIT = 0x1; // 0000 0001
    public static final int TWO_BITS = 0x3; // 0000 0011
    public static final int THREE_BITS = 0x7; // 0000 0111
    public static final int FOUR_BITS = 0xF; // 0000 1111
    public static final int FIVE_BITS = 0x1F; // 0001 1111
    public static final int SIX_BITS = 0x3F; // 0011 1111 (63)
    public static final int SEVEN_BITS = 0x7F; // 0111 1111 (127)

    @Inject
    public ByteUtils() {
    }

    public static int unpackIntForField(byte data, int offset, int bitmask) {
        // Shifts the unsigned byte right by the offset, then masks. For 0xB4 (180), offset 4 and
        // FOUR_BITS: 180 >> 4 = 11, and 11 & 0xF = 11.
        return (getInt(data) >> offset) & bitmask;
    }

    public static boolean unpackBooleanForField(byte data, int offset) {
        return unpackIntForField(data, offset, ONE_BIT) != 0;
    }

    public static byte packIntForField(byte newValue, int offset, int bitmask) {
        return packIntForField((byte) 0, newValue, offset, bitmask);
    }

    public static byte packIntForField(byte initialValue, byte newValue, int offset, int bitmask) {
        // The value is masked before shifting, so excess bits are dropped: 5 under TWO_BITS
        // becomes 1. The field is ORed in without being cleared first, so bits already set in
        // initialValue stay set, and writing 0 never clears a bit.
        return (byte) (initialValue | ((newValue & bitmask) << offset));
    }

    public static byte packBooleanForField(byte initialValue, boolean newValue, int offset) {
        return packIntForField(initialValue, newValue ? (byte) 1 : (byte) 0, offset, ONE_BIT);
    }

    public static byte[] trim(byte[] bytes) {
        int i = 0;
        // Stops at the first zero byte and keeps only the bytes before it. With no zero the whole
        // array is copied, and a leading zero gives an empty array.
        while (i < bytes.length && bytes[i] != 0) {
            i++;
        }

        return Arrays.copyOf(bytes, i);
    }

    public static byte[] byteArray(int... bytes) {
        ByteBuffer bb = ByteBuffer.allocate(bytes.length).order(ByteOrder.LITTLE_ENDIAN);

        for (int i : bytes) {
            // Each int is narrowed to its low eight bits, so 255 and -1 both become 0xFF and 256
            // becomes 0; the byte order has no effect on single-byte puts.
            bb.put((byte) i);
        }

        return bb.array();
    }

    public static byte[] toByteArray(List<Integer> bytes) {
        ByteBuffer bb = ByteBuffer.allocate(bytes.size());

        for (int i : bytes) {
            bb.put((byte) i);
        }

        return bb.array();
    }

    public static int[] toIntArray(List<Integer> ints) {
        int[] unboxed = new int[ints.size()];

        for (int i = 0; i < ints.size(); i++) {
            unboxed[i] = ints.get(i);
        }

        return unboxed;
    }

    public static String toBitString(byte b) {
        StringBuilder sb = new StringBuilder();
        for (int i = 7; i >= 0; i--) {
            // Prints bits from most to least significant. Masking each shifted value with 1 gives
            // only 0 or 1, so (byte) -1 prints "11111111".
            sb.append(b >> i & 1);
        }

        return sb.toString();
    }


    /**
     * Turns an array of ints like [0, 3, 2, 1] into an array of bytes
     *
     * @param array the array like [0,3,2,1]
     * @return the serialized bytes from the array
     */
    public static byte[] serializeIntArray(int[] array)
            throws IOException {
        // Empty input yields an empty array rather than a four-byte zero count. Otherwise the
        // output is a big-endian count followed by each value as four big-endian bytes, so
        // [0,3,2,1] becomes 20 bytes.
        if (array.length > 0) {
            ByteArrayOutputStream byteArrayOutputStream =
                    new ByteArrayOutputStream();
            DataOutputStream objectOutputStream =
                    new DataOutputStream(byteArrayOutputStream);
            try {
                objectOutputStream.writeInt(array.length);
                for (Integer integer : array) {
                    objectOutputStream.writeInt(integer);
                }
                objectOutputStream.flush();
            } finally {
                objectOutputStream.close();
                byteArrayOutputStream.close();
            }
            // ByteArrayOutputStream keeps its buffer after close, so the bytes can still be read
            // here.
            return byteArrayOutputStream.toByteArray();
        }
        return new byte[0];
    }

    /**
     * Turns an array of bytes into an array like [0,3,2,1]
     *
     * @param array the byte array
     * @return the deserialized array
     */
    public static int[] deserializeIntArray(byte[] array)
            throws IOException {
        if (array.length > 0) {
            ByteArrayInputStream byteArrayInputStream =
                    new ByteArrayInputStream(array);
            DataInputStream dataInputStream =
                    new DataInputStream(byteArrayInputStream);
            try {
                // The leading count sizes the result; if fewer values follow it, readInt throws
                // EOFException.
                int count = dataInputStream.readInt();
                int[] result = new int[count];
                for (int i = 0; i < result.length; i++) {
                    result[i] = dataInputStream.readInt();
                }
                return result;
            } finally {
                dataInputStream.close();
                byteArrayInputStream.close();
            }
        }
        return new int[0];
    }

    public static int getInt(byte b) {
        // Masks off sign extension to give a value from 0 to 255; for example, (byte) -1 gives
        // 255.
        return b & 0xFF;
    }

    public static int getInt(short s) {
        return s & 0xFFFF;
    }

    /**
     * Convert unsigned 32-bit integer from the device into a long.
     */
    public static long getLong(int i) {
        // Reads the int's bits as unsigned; for example, -1 becomes 4294967295.
        return i & 0xffffffffL;
    }
}
