/*
 * Turns one periodic leg movement characteristic reading into a single history audit entry. The
 * entry carries the serial number, read time and time-zone short name. Its end date comes from
 * HistoryRecordDateCalculator with the periodic leg movement descriptor. The read values are
 * doubled before they are stored.
 */
package com.valrarel.quell.history;

import com.valrarel.quell.bluetooth.CharacteristicInfo;
import com.valrarel.quell.bluetooth.DeviceHistoryInformation;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class PeriodicLegMovement2Scribe implements HistoryAuditEntryScribe {
    private final HistoryRecordDateCalculator historyRecordDateCalculator;

    @Inject
    public PeriodicLegMovement2Scribe(HistoryRecordDateCalculator historyRecordDateCalculator) {
        this.historyRecordDateCalculator = historyRecordDateCalculator;
    }
    @Override
    public Observable<HistoryAuditEntry> createHistoryAuditEntries(CharacteristicInfo info, String serialNumber) {
        final String timeZoneName = info.updatedAt().getZone().getShortName(info.updatedAt().getMillis());
        // The cast runs when the method is called, so a value of another type throws straight to
        // the caller rather than through the Observable.
        final DeviceHistoryInformation value = (DeviceHistoryInformation)info.value();
        final HistoryRecordDescriptor descriptor = HistoryRecordDescriptorRegistry.byType(HistoryRecordType.PERIODIC_LEG_MOVEMENT);
        final ImmutableHistoryAuditEntry rawEntry = ImmutableHistoryAuditEntry.builder()
                .descriptor(descriptor)
                .serialNumber(serialNumber)
                .endedOn(historyRecordDateCalculator.calculateEndedOnDateForTimeStamp(info.updatedAt(), descriptor))
                .readFromDeviceAt(info.updatedAt())
                .timeZone(timeZoneName)
                .values(
                        HistoryAuditEntryUtils.transform(
                                value.historyData(), x -> x * 2)
                )
                .build();
        return Observable.just(rawEntry);
    }
}
