/*
 * Abstract value pairing an int status with the characteristic identifier it applies to.
 */
package com.valrarel.quell.bluetooth;

public abstract class DescriptorWrittenInfo {
    public abstract int status();

    public abstract CharacteristicIdentifier characteristicIdentifier();
}
