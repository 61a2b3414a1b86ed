/*
 * Declares a single command byte, with one named command constant.
 */
package com.valrarel.quell.bluetooth;

public interface OtaControlInformation {
    byte START_TRANSFER = 0x7f;

    byte command();
}
