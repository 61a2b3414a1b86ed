/*
 * Handles time-in-bed history updates. It derives the history's ended-on date from the update
 * timestamp and the time-in-bed record descriptor, then rebuilds the raw values as a list starting
 * at that date and going back. DailyHistoryUpdateBuilder then converts last night's entry into
 * minutes in bed. The list is computed before updateState, so the state lambda only sets builder
 * fields.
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

public class DeviceHistorySleepHoursUpdateHandler implements CharacteristicUpdateHandler
{
    private static final String TAG = DeviceHistorySleepHoursUpdateHandler.class.getSimpleName();

    private final DailyHistoryUpdateBuilder dailyHistoryUpdateBuilder;
    private final HistoryRecordDateCalculator historyRecordDateCalculator;
    private final HistoryDataUtils historyDataUtils;

    @Inject
    public DeviceHistorySleepHoursUpdateHandler(final DailyHistoryUpdateBuilder dailyHistoryUpdateBuilder,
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
        // The identifier answered to is the sleep bedtime one, while the descriptor used below is
        // time in bed.
        return BluetoothCommon.deviceReportingSleepBedtimeIdentifier;
    }

    @Override
    public void handleUpdate(final CharacteristicInfo updateInfo,
                             final AppStateHolder appStateHolder)
    {
        // Computed from the same updatedAt that is passed on to the builder below.
        final LocalDate endedOn = historyRecordDateCalculator.calculateEndedOnDateForTimeStamp(updateInfo.updatedAt(),
                HistoryRecordDescriptorRegistry.timeInBed());

        // Throws ClassCastException if the characteristic carries any other value type.
        final DeviceHistoryInformation timeInBed = (DeviceHistoryInformation) updateInfo.value();
        final List<Integer> historicData = historyDataUtils.dataPointsStartingTodayAndGoingBackInTime(endedOn,
                timeInBed.historyData());

        // Only index 0 of the rebuilt list is read downstream, scaled by 6 into minutes.
        appStateHolder.updateState(stateBuilder -> dailyHistoryUpdateBuilder.updateSleepMinutes(stateBuilder,
                historicData,
                updateInfo.updatedAt()));
    }
}
