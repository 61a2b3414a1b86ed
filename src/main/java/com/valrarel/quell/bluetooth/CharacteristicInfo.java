/*
 * Holds a characteristic value together with its service UUID, characteristic UUID and update
 * time; identifier() pairs the two UUIDs into a CharacteristicIdentifier, and toString renders the
 * fields as a map.
 */
package com.valrarel.quell.bluetooth;

import com.google.common.collect.ImmutableMap;

import java.util.Map;
import java.util.UUID;

import org.joda.time.DateTime;

public abstract class CharacteristicInfo
{
    /**
     * Defaults to false; a subclass may override it.
     */
    public boolean readFromDisk()
    {
        return false;
    }
    public abstract UUID serviceUUID();
    public abstract UUID characteristicUUID();
    public abstract Object value();
    public abstract DateTime updatedAt();

    public CharacteristicIdentifier identifier()
    {
        return ImmutableCharacteristicIdentifier.create(
                serviceUUID(),
                characteristicUUID()
        );
    }

    @Override
    public String toString()
    {
        String identifier = identifier().toString();
        // ImmutableMap rejects null values, so value() and updatedAt() must be non-null for
        // toString to succeed.
        Map<String, Object> map = ImmutableMap.<String, Object>builder()
                .put("char", identifier)
                .put("value", value())
                .put("updatedAt", updatedAt())
                .put("readFromDisk", readFromDisk())
                .build();
        return map.toString();
    }
}
