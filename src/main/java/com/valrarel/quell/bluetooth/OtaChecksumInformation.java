/*
 * Declares a value that holds a checksum byte array for a whole image.
 */
package com.valrarel.quell.bluetooth;

public interface OtaChecksumInformation {
    byte[] entireImageChecksum();
}
