/*
 * Stores the device serial number string reported over one characteristic in app state. The class
 * is marked as a singleton for injection, and handleUpdate only casts the value and sets it on the
 * builder.
 */
package com.valrarel.quell.bluetooth.updateHandlers;

import com.valrarel.quell.bluetooth.BluetoothCommon;
import com.valrarel.quell.bluetooth.CharacteristicIdentifier;
import com.valrarel.quell.bluetooth.CharacteristicInfo;
import com.valrarel.quell.device.CharacteristicUpdateHandler;
import com.valrarel.quell.state.AppStateHolder;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DeviceInfoSerialNumberUpdateHandler implements CharacteristicUpdateHandler
{
    private static final String TAG = DeviceInfoSerialNumberUpdateHandler.class.getSimpleName();

    @Inject
    public DeviceInfoSerialNumberUpdateHandler()
    {

    }

    @Override
    public CharacteristicIdentifier characteristicIdentifier()
    {
        return BluetoothCommon.deviceInformationSerialNumberIdentifier;
    }

    @Override
    public void handleUpdate(final CharacteristicInfo updateInfo,
                             final AppStateHolder appStateHolder)
    {
        // The value must be a String, or the cast throws ClassCastException; a null string is
        // passed on as null.
        final String deviceSerialNumber = (String) updateInfo.value();

        appStateHolder.updateState(stateBuilder -> stateBuilder.deviceSerialNumber(deviceSerialNumber));
    }
}
