/*
 * Turns one steps history reading from the device into a single STEPS audit entry. It casts the
 * characteristic value to DeviceHistoryInformation, scales each raw value by 64, and stamps the
 * entry with the serial number, the computed end date, the read time and the zone's short name.
 */
package com.valrarel.quell.history;

import com.valrarel.quell.bluetooth.CharacteristicInfo;
import com.valrarel.quell.bluetooth.DeviceHistoryInformation;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class StepsBy64Scribe implements HistoryAuditEntryScribe {

    private final HistoryRecordDateCalculator historyRecordDateCalculator;

    @Inject
    public StepsBy64Scribe(HistoryRecordDateCalculator historyRecordDateCalculator) {
        this.historyRecordDateCalculator = historyRecordDateCalculator;
    }

    @Override
    public Observable<HistoryAuditEntry> createHistoryAuditEntries(CharacteristicInfo characteristicInfo,
                                          String currentDeviceSerialNumber) {
        // The short name is taken at the read instant, so a zone with daylight saving gives the
        // abbreviation in effect at that moment.
        String timeZoneShortName = characteristicInfo
                .updatedAt()
                .getZone()
                .getShortName(characteristicInfo.updatedAt().getMillis());

        // Unchecked cast: a value of any other type throws ClassCastException before an Observable
        // is returned.
        DeviceHistoryInformation deviceHistoryInformation = (DeviceHistoryInformation) characteristicInfo.value();

        HistoryRecordDescriptor stepsDescriptor = HistoryRecordDescriptorRegistry.byType(HistoryRecordType.STEPS);
        // the device reports steps in units of 64
        List<Integer> transformedValues = HistoryAuditEntryUtils.transform(
                deviceHistoryInformation.historyData(),
                input -> input * 64);

        // Observable.just emits exactly one entry, which is built eagerly before anyone
        // subscribes.
        return Observable.just(ImmutableHistoryAuditEntry.builder()
                                         .descriptor(stepsDescriptor)
                                         .serialNumber(currentDeviceSerialNumber)
                                         .endedOn(historyRecordDateCalculator.calculateEndedOnDateForTimeStamp(characteristicInfo.updatedAt(),
                                                                                                               stepsDescriptor))
                                         .readFromDeviceAt(characteristicInfo.updatedAt())
                                         .timeZone(timeZoneShortName)
                                         .values(transformedValues)
                                         .build());
    }

}
