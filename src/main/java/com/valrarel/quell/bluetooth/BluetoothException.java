/*
 * Checked exception that carries only a message, with no cause.
 */
package com.valrarel.quell.bluetooth;

public class BluetoothException extends Exception {

    public BluetoothException(String message) {
        super(message);
    }

}
