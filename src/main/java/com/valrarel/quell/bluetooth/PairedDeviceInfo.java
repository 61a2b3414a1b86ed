/*
 * Declares a paired device's hardware address and serial number as strings.
 */
package com.valrarel.quell.bluetooth;

public interface PairedDeviceInfo {
    String hardwareAddress();
    String serialNumber();
}
