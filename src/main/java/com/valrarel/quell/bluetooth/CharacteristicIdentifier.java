/*
 * Identifies a GATT characteristic by its service UUID and its characteristic UUID. Each create
 * overload takes those two UUIDs from a descriptor, characteristic, packed info or written-info
 * record and passes them to the UUID-pair form, which builds the immutable implementation.
 * toString prefers a readable name from BluetoothCommon.
 */
package com.valrarel.quell.bluetooth;

import com.valrarel.quell.bluetooth.api.BluetoothGattCharacteristic;
import com.valrarel.quell.bluetooth.api.BluetoothGattDescriptor;

import java.util.UUID;

public abstract class CharacteristicIdentifier
{
    public abstract UUID service();
    public abstract UUID characteristic();

    public static CharacteristicIdentifier create(
            UUID serviceUuid,
            UUID characteristicUuid
    )
    {
        return ImmutableCharacteristicIdentifier
                .builder()
                .service(serviceUuid)
                .characteristic(characteristicUuid)
                .build();
    }

    public static CharacteristicIdentifier create(
            BluetoothGattDescriptor bluetoothGattDescriptor
    )
    {
        // Resolves the descriptor to the characteristic it belongs to, then to that
        // characteristic's service.
        return create(bluetoothGattDescriptor.getCharacteristic());
    }

    public static CharacteristicIdentifier create(
            BluetoothGattCharacteristic characteristic
    )
    {
        // The service UUID comes from the characteristic's parent service, so getService() must
        // return a service here.
        return create(characteristic.getService().getUuid(),
                characteristic.getUuid());
    }

    public static CharacteristicIdentifier create(
            PackedCharacteristicInfo packedCharacteristicInfo
    )
    {
        return create(
                packedCharacteristicInfo.serviceUuid(),
                packedCharacteristicInfo.characteristicUuid());
    }

    public static CharacteristicIdentifier create(
            CharacteristicWrittenInfo characteristicWrittenInfo
    )
    {
        // Copies both UUIDs out of the nested identifier into a newly built instance.
        return create(characteristicWrittenInfo
                        .characteristicIdentifier()
                        .service(),
                characteristicWrittenInfo
                        .characteristicIdentifier()
                        .characteristic());
    }

    @Override
    public String toString()
    {
        // When BluetoothCommon has no display string (null), falls back to Object's default
        // toString.
        String display = BluetoothCommon
                .characteristicDisplayString(this);
        if (display != null)
        {
            return "Characteristic '" + display + "'";
        }
        else
        {
            return super.toString();
        }
    }

}
