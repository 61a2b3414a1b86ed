/*
 * Creates one total-sleep-period-start audit entry per device history read. The characteristic's
 * value is read as DeviceHistoryInformation, and each history datum is mapped to minutes from the
 * sleep period start by the same HistoryDataUtils method that TimeInBedStartScribe uses, so the
 * two entries differ only in their descriptor. The entry is stamped with the serial number, the
 * read time, the zone abbreviation at that time and an ended-on date from
 * HistoryRecordDateCalculator.
 */
package com.valrarel.quell.history;

import com.valrarel.quell.bluetooth.CharacteristicInfo;
import com.valrarel.quell.bluetooth.DeviceHistoryInformation;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class TotalSleepPeriodStartScribe implements HistoryAuditEntryScribe {

    private final HistoryRecordDateCalculator historyRecordDateCalculator;
    private final HistoryDataUtils historyDataUtils;

    @Inject
    public TotalSleepPeriodStartScribe(HistoryRecordDateCalculator historyRecordDateCalculator,
                                       HistoryDataUtils historyDataUtils) {
        this.historyRecordDateCalculator = historyRecordDateCalculator;
        this.historyDataUtils = historyDataUtils;
    }

    @Override
    public Observable<HistoryAuditEntry> createHistoryAuditEntries(CharacteristicInfo characteristicInfo,
                                                                   String deviceSerialNumber) {
        // Because the abbreviation is computed for the read instant, it reflects the
        // daylight-saving state at the moment of reading.
        String timeZoneShortName = characteristicInfo.updatedAt().getZone()
                .getShortName(characteristicInfo.updatedAt().getMillis());
        // The cast throws ClassCastException if the characteristic carries any other type of
        // value.
        DeviceHistoryInformation historyInformation = (DeviceHistoryInformation) characteristicInfo.value();
        final HistoryRecordDescriptor descriptor = HistoryRecordDescriptorRegistry.byType(HistoryRecordType.TOTAL_SLEEP_PERIOD_START);
        List<Integer> minutesFromStart = HistoryAuditEntryUtils.transform(historyInformation.historyData(),
                historyDataUtils::minutesFromSleepPeriodStart);
        // Emits exactly one entry and then completes.
        return Observable.just(ImmutableHistoryAuditEntry.builder()
                .descriptor(descriptor)
                .serialNumber(deviceSerialNumber)
                .endedOn(historyRecordDateCalculator.calculateEndedOnDateForTimeStamp(characteristicInfo.updatedAt(), descriptor))
                .readFromDeviceAt(characteristicInfo.updatedAt())
                .timeZone(timeZoneShortName)
                .values(minutesFromStart)
                .build());
    }
}
