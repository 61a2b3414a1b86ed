/*
 * Parses raw BLE advertisement bytes as a sequence of fields, each a length byte, a type byte and
 * data. It collects 128-bit service UUIDs and manufacturer-specific data into an
 * ImmutableScanRecord and skips all other field types. A zero length, or a length longer than the
 * bytes left, stops parsing and keeps what was gathered so far. A null input yields a record with
 * an empty UUID list and empty manufacturer data.
 */
package com.valrarel.quell.bluetooth;

import android.os.ParcelUuid;
import android.util.SparseArray;

import com.google.common.collect.ImmutableList;
import com.valrarel.quell.util.StringUtils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

@Singleton
public class ScanRecordParser {

    /**
     * Field type codes, compared against the type byte that follows each field's length byte.
     */
    public static final short GAP_DATA_TYPE_INCOMPLETE_LIST_OF_128_BIT_UUIDS = 0x6;
    public static final short GAP_DATA_TYPE_COMPLETE_LIST_OF_128_BIT_UUIDS = 0x7;
    public static final short GAP_DATA_TYPE_MANUFACTURER_SPECIFIC_DATA = 0xff;

    private static final String TAG = ScanRecordParser.class.getSimpleName();

    @Inject
    public ScanRecordParser() { }

    public ScanRecord parse(byte[] scanRecord) {
        final List<ParcelUuid> serviceUuids = new ArrayList<>();
        final SparseArray<byte[]> manufacturerSpecificData = new SparseArray<>();
        final ImmutableScanRecord.Builder builder = ImmutableScanRecord.builder();
        Timber.d("parse: %s", StringUtils.hexDump(scanRecord));
        if (scanRecord != null) {
            // Little-endian order makes getLong read the UUID halves in the byte order used on
            // air.
            final ByteBuffer bytes = ByteBuffer.wrap(scanRecord).order(ByteOrder.LITTLE_ENDIAN);
            // The loop runs only while at least three bytes remain: one length byte, one type byte
            // and at least one more byte.
            while (bytes.remaining() > 2) {
                // Masking keeps lengths from 128 to 255 positive instead of sign-extended.
                final int fieldLength = bytes.get() & 0xFF;
                if (fieldLength == 0) {
                    break;
                }
                // fieldLength counts the type byte plus the data, and the type byte is still
                // unread, so this compares the whole rest of the field against the bytes left.
                if (fieldLength > bytes.remaining()) {
                    Timber.w("Truncated scan record field of length %d", fieldLength);
                    break;
                }
                final int fieldType = bytes.get() & 0xFF;
                switch (fieldType) {
                    case GAP_DATA_TYPE_INCOMPLETE_LIST_OF_128_BIT_UUIDS:
                    case GAP_DATA_TYPE_COMPLETE_LIST_OF_128_BIT_UUIDS:
                        // Example: length 17 leaves 16 data bytes and gives one UUID. Length 33
                        // gives two UUIDs. Length 20 gives one UUID, and the 3 leftover bytes are
                        // skipped after the loop.
                        int fieldDataLength = fieldLength - 1;
                        while (fieldDataLength >= 16) {
                            // little-endian: the low 64 bits come first
                            long lsb = bytes.getLong();
                            long msb = bytes.getLong();
                            // The UUID constructor takes the most significant half first, the
                            // reverse of the read order.
                            final ParcelUuid uuid = new ParcelUuid(new UUID(msb, lsb));
                            serviceUuids.add(uuid);
                            Timber.d("Got UUID: %s", uuid);
                            fieldDataLength -= 16;
                        }
                        bytes.position(bytes.position() + fieldDataLength);
                        break;
                    case GAP_DATA_TYPE_MANUFACTURER_SPECIFIC_DATA: {
                        Timber.d("Manufacturer Specific Data size: %d bytes", fieldLength);
                        final int length = fieldLength - 1;
                        // A payload shorter than two bytes cannot hold the manufacturer id, so it
                        // is skipped without being stored.
                        if (length < 2) {
                            bytes.position(bytes.position() + length);
                            break;
                        }
                        final byte[] data = new byte[length];
                        bytes.get(data);
                        // The id is little-endian: data bytes 0x0D, 0x01 give 0x010D, which is
                        // 269.
                        int manufacturerId = (data[1] & 0xff) << 8 | (data[0] & 0xff);
                        // The stored array still starts with the two id bytes. SparseArray.append
                        // falls back to put for a key it already holds, so a later field with the
                        // same id replaces the earlier one.
                        manufacturerSpecificData.append(manufacturerId, data);

                        StringBuffer hexDump = new StringBuffer();
                        hexDump.append("[");
                        for (int i = 0; i < length; i++) {
                            hexDump.append(String.format("%02x", data[i]));
                        }
                        hexDump
                                .append("]");
                        Timber.d("Manufacturer specific data for company %d is: %s", manufacturerId, hexDump);
                        break;
                    }
                    default:
                        // Skips the data bytes; the minus one accounts for the type byte already
                        // read.
                        bytes.position(bytes.position() + fieldLength - 1);
                        break;
                }
            }
        }

        // The builder is filled only here, so the record holds exactly what the loop collected, or
        // empty collections for null input.
        return builder
                .serviceUuids(ImmutableList.copyOf(serviceUuids))
                .manufacturerSpecificData(manufacturerSpecificData)
                .build();
    }
}
