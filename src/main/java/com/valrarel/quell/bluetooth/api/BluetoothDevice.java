/*
 * Represents a remote device that reports its address and can open a GATT connection.
 */
package com.valrarel.quell.bluetooth.api;

import android.content.Context;

public interface BluetoothDevice {
    BluetoothGatt connectGatt(Context context, BluetoothGattCallback gattCallback);
    String getAddress();
}
