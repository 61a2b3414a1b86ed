/*
 * Holds the fixed, ordered list of handlers that apply characteristic updates to app state. The
 * list combines the injected status, settings, trace, model number and days-since-first-use
 * handlers with five generic string handlers for device information fields.
 */
package com.valrarel.quell.device;

import com.google.common.collect.ImmutableList;
import com.valrarel.quell.bluetooth.BluetoothCommon;
import com.valrarel.quell.bluetooth.updateHandlers.DaysSinceFirstUseUpdateHandler;
import com.valrarel.quell.bluetooth.updateHandlers.DeviceModelNumberUpdateHandler;
import com.valrarel.quell.bluetooth.updateHandlers.DeviceSettingsUpdateHandler;
import com.valrarel.quell.bluetooth.updateHandlers.DeviceStatusUpdateHandler;
import com.valrarel.quell.bluetooth.updateHandlers.DeviceTraceUpdateHandler;
import com.valrarel.quell.bluetooth.updateHandlers.GenericStringUpdateHandler;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CharacteristicUpdateHandlerRegistry {
    /**
     * Immutable once built; holds ten entries in the order they are added below.
     */
    private final List<CharacteristicUpdateHandler> registry;

    @Inject
    public CharacteristicUpdateHandlerRegistry(
            final DeviceStatusUpdateHandler deviceStatusUpdateHandler,
            final DeviceSettingsUpdateHandler deviceSettingsUpdateHandler,
            final DeviceTraceUpdateHandler deviceTraceUpdateHandler,
            final DaysSinceFirstUseUpdateHandler daysSinceFirstUseUpdateHandler,
            final DeviceModelNumberUpdateHandler deviceModelNumberUpdateHandler) {

        // The order differs from the constructor: the model number handler is fourth and days
        // since first use is last. Each generic handler pairs a state field name with a device
        // information identifier. ImmutableList.Builder rejects a null handler with an exception.
        registry = new ImmutableList
                .Builder<CharacteristicUpdateHandler>()
                .add(deviceStatusUpdateHandler)
                .add(deviceSettingsUpdateHandler)
                .add(deviceTraceUpdateHandler)
                .add(deviceModelNumberUpdateHandler)
                .add(new GenericStringUpdateHandler("deviceManufacturerName", BluetoothCommon.deviceInformationManufacturerNameIdentifier))
                .add(new GenericStringUpdateHandler("deviceSerialNumber", BluetoothCommon.deviceInformationSerialNumberIdentifier))
                .add(new GenericStringUpdateHandler("deviceHardwareRevision", BluetoothCommon.deviceInformationHardwareRevisionIdentifier))
                .add(new GenericStringUpdateHandler("deviceFirmwareRevision", BluetoothCommon.deviceInformationFirmwareRevisionIdentifier))
                .add(new GenericStringUpdateHandler("deviceSoftwareRevision", BluetoothCommon.deviceInformationSoftwareRevisionIdentifier))
                .add(daysSinceFirstUseUpdateHandler)
                .build();
    }

    public List<CharacteristicUpdateHandler> handlers() {
        // Returns the same immutable list every time. Callers cannot add or remove handlers;
        // mutation attempts throw UnsupportedOperationException.
        return registry;
    }
}
