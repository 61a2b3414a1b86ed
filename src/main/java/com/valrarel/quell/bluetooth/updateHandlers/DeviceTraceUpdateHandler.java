/*
 * Records the last therapeutic intensity from the device-trace characteristic. The handler casts
 * the update value to the trace record and converts its raw bytes with ByteUtils.getInt. It stores
 * the result as the calibrated intensity, or null when the result equals 0xFF.
 */
package com.valrarel.quell.bluetooth.updateHandlers;

import com.valrarel.quell.bluetooth.BluetoothCommon;
import com.valrarel.quell.bluetooth.CharacteristicIdentifier;
import com.valrarel.quell.bluetooth.CharacteristicInfo;
import com.valrarel.quell.bluetooth.DeviceTraceInformation;
import com.valrarel.quell.device.CharacteristicUpdateHandler;
import com.valrarel.quell.state.AppStateHolder;
import com.valrarel.quell.util.ByteUtils;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DeviceTraceUpdateHandler implements CharacteristicUpdateHandler {

    @Inject
    public DeviceTraceUpdateHandler() {
    }

    @Override
    public CharacteristicIdentifier characteristicIdentifier() {
        return BluetoothCommon.deviceTraceTraceDataIdentifier;
    }

    @Override
    public void handleUpdate(CharacteristicInfo update, AppStateHolder appStateHolder) {
        final DeviceTraceInformation deviceTraceInformation = (DeviceTraceInformation)update.value();
        // The conversion happens before updateState, so the builder callback only reads the
        // finished Integer.
        final Integer lastTherapeuticIntensity = ByteUtils.getInt(deviceTraceInformation.lastTherapeuticIntensitymA());

        // The Integer is unboxed for the comparison with 0xFF; for example, 255 is stored as null
        // and 12 is stored as 12.
        appStateHolder.updateState(builder ->
            builder.deviceCalibratedIntensity(lastTherapeuticIntensity == 0xFF ? null : lastTherapeuticIntensity)
        );
    }
}
