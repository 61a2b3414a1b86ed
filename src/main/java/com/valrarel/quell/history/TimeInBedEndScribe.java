/*
 * Turns one history read from a device into a single time-in-bed-end audit entry. The
 * characteristic's value is read as DeviceHistoryInformation, and each history datum is converted
 * to minutes from the sleep period end through HistoryDataUtils. The entry is then stamped with
 * the serial number, the read time, the zone abbreviation at that time and an ended-on date from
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
public class TimeInBedEndScribe implements HistoryAuditEntryScribe {

    private final HistoryRecordDateCalculator historyRecordDateCalculator;
    private final HistoryDataUtils historyDataUtils;

    @Inject
    public TimeInBedEndScribe(HistoryRecordDateCalculator historyRecordDateCalculator,
                              HistoryDataUtils historyDataUtils) {
        this.historyRecordDateCalculator = historyRecordDateCalculator;
        this.historyDataUtils = historyDataUtils;
    }

    @Override
    public Observable<HistoryAuditEntry> createHistoryAuditEntries(CharacteristicInfo characteristicInfo,
                                                                   String deviceSerialNumber) {
        // The abbreviation is taken at the read instant, so a zone that observes daylight saving
        // gives its summer or winter name, whichever was in force then.
        String timeZoneShortName = characteristicInfo.updatedAt().getZone()
                .getShortName(characteristicInfo.updatedAt().getMillis());
        // The cast throws ClassCastException if the characteristic holds any other type of value.
        DeviceHistoryInformation historyInformation = (DeviceHistoryInformation) characteristicInfo.value();
        final HistoryRecordDescriptor descriptor = HistoryRecordDescriptorRegistry.byType(HistoryRecordType.TIME_IN_BED_END);
        List<Integer> minutesFromEnd = HistoryAuditEntryUtils.transform(historyInformation.historyData(),
                historyDataUtils::minutesFromSleepPeriodEnd);
        // Observable.just emits exactly one entry and then completes.
        return Observable.just(ImmutableHistoryAuditEntry.builder()
                .descriptor(descriptor)
                .serialNumber(deviceSerialNumber)
                .endedOn(historyRecordDateCalculator.calculateEndedOnDateForTimeStamp(characteristicInfo.updatedAt(), descriptor))
                .readFromDeviceAt(characteristicInfo.updatedAt())
                .timeZone(timeZoneShortName)
                .values(minutesFromEnd)
                .build());
    }
}
