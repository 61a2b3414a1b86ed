/*
 * Read-only view of a parsed BLE advertisement: the 128-bit service UUIDs it lists and
 * manufacturer data keyed by the 16-bit manufacturer id.
 */
package com.valrarel.quell.bluetooth;

import android.os.ParcelUuid;
import android.util.SparseArray;

import java.util.List;

public interface ScanRecord {

    List<ParcelUuid> serviceUuids();

    SparseArray<byte[]> manufacturerSpecificData();
}
