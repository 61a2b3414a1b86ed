/*
 * Transforms characteristic bytes by rotating each byte's bits by an amount taken from printCnt
 * and the byte's position. decode applies the inverse rotation of encode, so decoding needs the
 * same printCnt and encode_blocks that were used for encoding. The input is never modified; each
 * call returns a new array of the same length.
 */
package com.valrarel.quell.bluetooth;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CharacteristicCodec
{
    @Inject
    public CharacteristicCodec()
    {
    }

    public byte[] decode(final byte[] input, final int printCnt,
                         final boolean encode_blocks)
    {
        int len = input.length;
        byte[] output = new byte[len];
        DecryptBytes(len, input, output, printCnt, encode_blocks);
        return output;
    }

    public byte[] encode(final byte[] input, final int printCnt, final
    boolean encode_blocks)
    {
        int len = input.length;
        byte[] output = new byte[len];
        EncryptBytes(len, input, output, printCnt, encode_blocks);
        return output;
    }

    private static int ComputeBitShift(int printCnt, int i)
    {
        // Java's % keeps the sign of the dividend, so a negative sum is moved into 0..7; for
        // example, printCnt -3 and i 0 give -3, which becomes 5.
        int bit_shift = (printCnt + i) % 8;
        if (bit_shift < 0)
        {
            bit_shift = bit_shift + 8;
        }
        return bit_shift;
    }

    private static int EncryptByte(byte in, int printCnt, int i)
    {
        int inU = in & 0xff; // convert byte to unsigned integer
        int bit_shift = ComputeBitShift(printCnt, i);
        // Rotates left within 8 bits; the caller's byte cast drops bits shifted above bit 7. For
        // example, 0x81 with shift 1 gives 0x01 | 0x102 = 0x103, which is stored as 0x03. With
        // shift 0, inU >> 8 is 0, so the byte is unchanged.
        int out = inU >> (8 - bit_shift) | inU << (bit_shift);
        return out;
    }

    private static int DecryptByte(byte in, int printCnt, int i)
    {
        int inU = in & 0xff; // convert byte to unsigned integer
        int bit_shift = ComputeBitShift(printCnt, i);
        // Rotates right, undoing EncryptByte: 0x03 with shift 1 gives 0x180 | 0x01 = 0x181, which
        // is stored as 0x81.
        int out = inU << (8 - bit_shift) | inU >> (bit_shift);
        return out;
    }


    private static void EncryptBytes(final int len, final byte[] input,
                                     final byte[] output, final int printCnt, final boolean encodeBlocks)
    {
        int i_ble_blocks;
        for (int i = 0; i < len; i++)
        {
            // With encodeBlocks the position restarts every 20 bytes, so byte 20 gets the same
            // shift as byte 0.
            i_ble_blocks = encodeBlocks ? i % 20 : i;
            output[i] = (byte) EncryptByte(input[i], printCnt, i_ble_blocks);
        }
    }

    private static void DecryptBytes(final int len, final byte[] input,
                                     final byte[] output, final int printCnt, final boolean encodeBlocks)
    {
        int i_ble_blocks;
        for (int i = 0; i < len; i++)
        {
            i_ble_blocks = encodeBlocks ? i % 20 : i;
            output[i] = (byte) DecryptByte(input[i], printCnt, i_ble_blocks);
        }
    }
}
