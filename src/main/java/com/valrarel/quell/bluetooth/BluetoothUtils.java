/*
 * Turns numeric Bluetooth GATT status codes and profile connection states into text for log lines.
 * Each method maps its input through a switch to a name and then formats the name and the number
 * together, so the raw value shows even when the name is known. Both methods are static and hold
 * no state.
 */
package com.valrarel.quell.bluetooth;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothProfile;

import java.util.Locale;

/**
 * Readable names for the GATT status codes and connection states passed to the GATT callbacks,
 * for logging. Unknown values keep their number in the text.
 */
public final class BluetoothUtils {

    /**
     * Private so the class is used only through its static methods.
     */
    private BluetoothUtils() {
    }

    public static String gattStatusString(int status) {
        String name;
        switch (status) {
            case BluetoothGatt.GATT_SUCCESS:
                name = "GATT_SUCCESS";
                break;
            case BluetoothGatt.GATT_READ_NOT_PERMITTED:
                name = "GATT_READ_NOT_PERMITTED";
                break;
            case BluetoothGatt.GATT_WRITE_NOT_PERMITTED:
                name = "GATT_WRITE_NOT_PERMITTED";
                break;
            case BluetoothGatt.GATT_INSUFFICIENT_AUTHENTICATION:
                name = "GATT_INSUFFICIENT_AUTHENTICATION";
                break;
            case BluetoothGatt.GATT_REQUEST_NOT_SUPPORTED:
                name = "GATT_REQUEST_NOT_SUPPORTED";
                break;
            case BluetoothGatt.GATT_INVALID_OFFSET:
                name = "GATT_INVALID_OFFSET";
                break;
            // These codes are matched as literals rather than through BluetoothGatt constants, and
            // each case value must stay distinct from every other label, constant or literal, or
            // the switch will not compile.
            case 0x08:
                name = "GATT_CONN_TIMEOUT";
                break;
            case BluetoothGatt.GATT_INVALID_ATTRIBUTE_LENGTH:
                name = "GATT_INVALID_ATTRIBUTE_LENGTH";
                break;
            case BluetoothGatt.GATT_INSUFFICIENT_ENCRYPTION:
                name = "GATT_INSUFFICIENT_ENCRYPTION";
                break;
            case 0x13:
                name = "GATT_CONN_TERMINATE_PEER_USER";
                break;
            case 0x16:
                name = "GATT_CONN_TERMINATE_LOCAL_HOST";
                break;
            case 0x3E:
                name = "GATT_CONN_FAIL_ESTABLISH";
                break;
            case 0x85:
                name = "GATT_ERROR";
                break;
            case BluetoothGatt.GATT_CONNECTION_CONGESTED:
                name = "GATT_CONNECTION_CONGESTED";
                break;
            case BluetoothGatt.GATT_FAILURE:
                name = "GATT_FAILURE";
                break;
            default:
                name = "UNKNOWN";
                break;
        }
        // Locale.US keeps the number in ASCII digits whatever the device locale; for example
        // status 0 gives GATT_SUCCESS (0) and an unmatched 42 gives UNKNOWN (42).
        return String.format(Locale.US, "%s (%d)", name, status);
    }

    public static String connectionStateString(int state) {
        String name;
        switch (state) {
            case BluetoothProfile.STATE_DISCONNECTED:
                name = "STATE_DISCONNECTED";
                break;
            case BluetoothProfile.STATE_CONNECTING:
                name = "STATE_CONNECTING";
                break;
            case BluetoothProfile.STATE_CONNECTED:
                name = "STATE_CONNECTED";
                break;
            case BluetoothProfile.STATE_DISCONNECTING:
                name = "STATE_DISCONNECTING";
                break;
            default:
                name = "UNKNOWN";
                break;
        }
        // Same format as gattStatusString, so an unmatched state such as 7 appears as UNKNOWN (7).
        return String.format(Locale.US, "%s (%d)", name, state);
    }
}
