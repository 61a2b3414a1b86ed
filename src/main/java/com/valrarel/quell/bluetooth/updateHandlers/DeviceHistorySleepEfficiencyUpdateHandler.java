/*
 * Handles sleep efficiency history updates. It derives the history's ended-on date from the update
 * timestamp using the sleep efficiency record descriptor. It rebuilds the raw values as a list
 * starting at that date and going back, then lets DailyHistoryUpdateBuilder write last-night,
 * median and data-point fields. The date calculation and list building run before updateState, so
 * the state lambda only copies prepared values into the builder.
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

public class DeviceHistorySleepEfficiencyUpdateHandler implements CharacteristicUpdateHandler
{
    private static final String TAG = DeviceHistorySleepEfficiencyUpdateHandler.class.getSimpleName();

    private final DailyHistoryUpdateBuilder dailyHistoryUpdateBuilder;
    private final HistoryRecordDateCalculator historyRecordDateCalculator;
    private final HistoryDataUtils historyDataUtils;

    @Inject
    public DeviceHistorySleepEfficiencyUpdateHandler(final DailyHistoryUpdateBuilder dailyHistoryUpdateBuilder,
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
        return BluetoothCommon.deviceReportingSleepEfficiencyIdentifier;
    }

    @Override
    public void handleUpdate(final CharacteristicInfo updateInfo,
                             final AppStateHolder appStateHolder)
    {
        // The descriptor passed here is the sleep efficiency one, so the ended-on date can differ
        // from the one the other history handlers compute for the same timestamp.
        final LocalDate endedOn = historyRecordDateCalculator.calculateEndedOnDateForTimeStamp(updateInfo.updatedAt(),
                HistoryRecordDescriptorRegistry.sleepEfficiency());

        // Throws ClassCastException if the characteristic carries any other value type.
        final DeviceHistoryInformation sleepEfficiency = (DeviceHistoryInformation) updateInfo.value();
        final List<Integer> historicData = historyDataUtils.dataPointsStartingTodayAndGoingBackInTime(endedOn,
                sleepEfficiency.historyData());
        // Passes updatedAt, not endedOn, which becomes the sleep information timestamp.
        appStateHolder.updateState(stateBuilder -> dailyHistoryUpdateBuilder.updateSleepEfficiency(stateBuilder,
                historicData,
                updateInfo.updatedAt()));
    }
}
