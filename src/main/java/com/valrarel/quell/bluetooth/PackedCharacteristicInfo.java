/*
 * Abstract holder for a characteristic's service UUID, characteristic UUID, status and data;
 * identifier() combines the two UUIDs into a CharacteristicIdentifier.
 */
package com.valrarel.quell.bluetooth;

import java.util.UUID;

public abstract class PackedCharacteristicInfo {
    public abstract UUID serviceUuid();
    public abstract UUID characteristicUuid();
    public abstract int status();
    public abstract byte[] data();

    public CharacteristicIdentifier identifier() {
        return ImmutableCharacteristicIdentifier.create(serviceUuid(), characteristicUuid());
    }
}
