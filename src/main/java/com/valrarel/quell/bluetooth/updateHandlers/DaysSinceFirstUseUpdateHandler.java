/*
 * Copies the days-since-first-use count reported by the device into app state, answering to one
 * characteristic identifier and storing the value as an int.
 */
package com.valrarel.quell.bluetooth.updateHandlers;

import com.valrarel.quell.bluetooth.BluetoothCommon;
import com.valrarel.quell.bluetooth.CharacteristicIdentifier;
import com.valrarel.quell.bluetooth.CharacteristicInfo;
import com.valrarel.quell.device.CharacteristicUpdateHandler;
import com.valrarel.quell.state.AppStateHolder;

import javax.inject.Inject;

public class DaysSinceFirstUseUpdateHandler implements CharacteristicUpdateHandler
{
    @Inject
    public DaysSinceFirstUseUpdateHandler()
    {
    }

    @Override
    public CharacteristicIdentifier characteristicIdentifier()
    {
        return BluetoothCommon.deviceReportingDaysSinceFirstUseIdentifier;
    }

    @Override
    public void handleUpdate(final CharacteristicInfo updateInfo,
                             final AppStateHolder appStateHolder)
    {
        // The value must be a Short: another type throws ClassCastException here, and a null would
        // throw when intValue unboxes it inside the lambda.
        final Short discoveredDaysSinceFirstUse = (Short) updateInfo.value();
        appStateHolder.updateState(builder -> builder.daysSinceFirstUse(discoveredDaysSinceFirstUse.intValue()));
    }
}
