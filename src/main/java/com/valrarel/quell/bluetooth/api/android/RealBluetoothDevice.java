/*
 * Wraps a platform Bluetooth device, exposing its address and opening GATT connections whose
 * events are routed through a RealBluetoothGattCallback.
 */
package com.valrarel.quell.bluetooth.api.android;

import android.content.Context;
import android.os.Build;

import com.valrarel.quell.bluetooth.api.BluetoothDevice;
import com.valrarel.quell.bluetooth.api.BluetoothGatt;
import com.valrarel.quell.bluetooth.api.BluetoothGattCallback;

public class RealBluetoothDevice implements BluetoothDevice {
    private final android.bluetooth.BluetoothDevice device;

    public RealBluetoothDevice(final android.bluetooth.BluetoothDevice device) {
        this.device = device;
    }

    /**
     * Package-private, so the adapter code can unwrap devices passed back to it.
     */
    android.bluetooth.BluetoothDevice getWrappedDevice() {
        return device;
    }

    @Override
    public String getAddress() {
        return getWrappedDevice().getAddress();
    }

    @Override
    public BluetoothGatt connectGatt(Context context, BluetoothGattCallback gattCallback) {
        android.bluetooth.BluetoothGatt gatt;
        // From Android M onward the LE transport is requested explicitly. Older versions use the
        // overload without a transport argument.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            gatt = getWrappedDevice().connectGatt(
                    context,
                    false,
                    ((RealBluetoothAdapter.RealBluetoothGattCallback) gattCallback).wrapped(),
                    android.bluetooth.BluetoothDevice.TRANSPORT_LE
            );
        }
        else {
            gatt = getWrappedDevice().connectGatt(
                    context,
                    false,
                    ((RealBluetoothAdapter.RealBluetoothGattCallback) gattCallback).wrapped()
            );
        }

        // A null platform result is returned as null rather than wrapped.
        if (gatt != null) {
            return new RealBluetoothGatt(gatt);
        }
        else {
            return null;
        }
    }
}
