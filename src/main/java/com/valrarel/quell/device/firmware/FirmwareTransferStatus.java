/*
 * Progress snapshot of a firmware upload: bytes sent, total length, checksum.
 */
package com.valrarel.quell.device.firmware;

public interface FirmwareTransferStatus {

    long bytesSent();

    long totalLength();

    byte[] checksumBytes();
}
