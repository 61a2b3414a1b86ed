/*
 * Handles device usage history updates. It works out the date the history ends on from the update
 * timestamp and the device usage record descriptor. It then rebuilds the raw history as a list
 * starting at that date and going back in time, and hands that list to DailyHistoryUpdateBuilder
 * inside a state update. The date and list are computed before updateState is called, so the
 * lambda only writes builder fields.
 */
package com.valrarel.quell.bluetooth.updateHandlers;

import com.valrarel.quell.bluetooth.BluetoothCommon;
import com.valrarel.quell.bluetooth.CharacteristicIdentifier;
import com.valrarel.quell.bluetooth.CharacteristicInfo;
import com.valrarel.quell.bluetooth.DeviceHistoryInformation;
import com.valrarel.quell.device.CharacteristicUpdateHandler;
import com.valrarel.quell.history.HistoryDataUtils;
import com.valrarel.quell.history.HistoryRecordDateCalculator;
import com.valrarel.quell.history.HistoryRecordDescriptorRegistry;
import com.valrarel.quell.state.AppStateHolder;

import java.util.List;

import javax.inject.Inject;

import org.joda.time.LocalDate;

public class DeviceHistoryDeviceUsageUpdateHandler implements CharacteristicUpdateHandler
{
    private static final String TAG = DeviceHistoryDeviceUsageUpdateHandler.class.getSimpleName();

    /**
     * Does the averaging and field writes; not final, though only the constructor assigns it.
     */
    private DailyHistoryUpdateBuilder dailyHistoryUpdateBuilder;
    private final HistoryRecordDateCalculator historyRecordDateCalculator;
    private final HistoryDataUtils historyDataUtils;

    @Inject
    public DeviceHistoryDeviceUsageUpdateHandler(final DailyHistoryUpdateBuilder dailyHistoryUpdateBuilder,
                                                 final HistoryRecordDateCalculator historyRecordDateCalculator,
                                                 final HistoryDataUtils historyDataUtils)
    {
        this.dailyHistoryUpdateBuilder = dailyHistoryUpdateBuilder;
        this.historyRecordDateCalculator = historyRecordDateCalculator;
        this.historyDataUtils = historyDataUtils;
    }

    @Override
    public CharacteristicIdentifier characteristicIdentifier()
    {
        return BluetoothCommon.deviceReportingDeviceUsageIdentifier;
    }

    @Override
    public void handleUpdate(final CharacteristicInfo updateInfo,
                             final AppStateHolder appStateHolder)
    {
        // The resulting date anchors index 0 of the rebuilt list; it is derived from the same
        // updatedAt that is later stored as the update time.
        final LocalDate endedOn = historyRecordDateCalculator.calculateEndedOnDateForTimeStamp(updateInfo.updatedAt(),
                HistoryRecordDescriptorRegistry.deviceUsage());

        // Throws ClassCastException if the characteristic carries any other value type.
        final DeviceHistoryInformation deviceUsage = (DeviceHistoryInformation) updateInfo.value();
        final List<Integer> historicData = historyDataUtils.dataPointsStartingTodayAndGoingBackInTime(endedOn,
                deviceUsage.historyData());

        // The lambda captures the already built list, and passes updatedAt rather than endedOn as
        // the therapy update timestamp.
        appStateHolder.updateState(stateBuilder -> dailyHistoryUpdateBuilder.updateDeviceUsage(stateBuilder,
                historicData,
                updateInfo.updatedAt()));
    }
}
