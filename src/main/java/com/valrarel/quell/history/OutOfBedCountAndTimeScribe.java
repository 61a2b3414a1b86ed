/*
 * Turns one out-of-bed characteristic reading into two history audit entries: one for out-of-bed
 * minutes and one for out-of-bed counts. They share the serial number, read time and time-zone
 * short name. Each entry's end date comes from HistoryRecordDateCalculator using that entry's own
 * descriptor. Both entries are returned in one Observable.
 */
package com.valrarel.quell.history;

import com.valrarel.quell.bluetooth.BluetoothCommon;
import com.valrarel.quell.bluetooth.CharacteristicInfo;
import com.valrarel.quell.bluetooth.OutOfBedHistoryInformation;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class OutOfBedCountAndTimeScribe implements HistoryAuditEntryScribe {
    private final HistoryRecordDateCalculator historyRecordDateCalculator;

    @Inject
    public OutOfBedCountAndTimeScribe(HistoryRecordDateCalculator historyRecordDateCalculator) {
        this.historyRecordDateCalculator = historyRecordDateCalculator;
    }
    @Override
    public Observable<HistoryAuditEntry> createHistoryAuditEntries(CharacteristicInfo info, String serialNumber) {
        // The short name is taken at the reading's own instant, so the zone's offset at that
        // moment, including daylight saving, decides which name is used.
        final String timeZoneName = info.updatedAt().getZone().getShortName(info.updatedAt().getMillis());
        // The cast runs when the method is called, not on subscription, so a value of another type
        // throws ClassCastException straight to the caller.
        final OutOfBedHistoryInformation value = (OutOfBedHistoryInformation)info.value();
        final HistoryRecordDescriptor descriptor = HistoryRecordDescriptorRegistry.outOfBedMinutes();
        List<Integer> timeList = value.timeValues();
        // Time values from the second characteristic version are scaled by 6
        if (info.identifier().equals(BluetoothCommon.sleepOutOfBedCountAndTime2Identifier)) {
           // For example, read minutes [10, 3] become [60, 18]; readings from any other identifier
           // keep their values.
           timeList = HistoryAuditEntryUtils.transform(
                    value.timeValues(), x -> x * 6);
        }

        final ImmutableHistoryAuditEntry timeRecord = ImmutableHistoryAuditEntry.builder()
                .descriptor(descriptor)
                .serialNumber(serialNumber)
                .endedOn(historyRecordDateCalculator.calculateEndedOnDateForTimeStamp(info.updatedAt(), descriptor))
                .readFromDeviceAt(info.updatedAt())
                .timeZone(timeZoneName)
                .values(timeList)
                .build();

        final HistoryRecordDescriptor countDescriptor = HistoryRecordDescriptorRegistry.outOfBedCount();
        final ImmutableHistoryAuditEntry countRecord = ImmutableHistoryAuditEntry.builder()
                .descriptor(countDescriptor)
                .serialNumber(serialNumber)
                .endedOn(historyRecordDateCalculator.calculateEndedOnDateForTimeStamp(info.updatedAt(), countDescriptor))
                .readFromDeviceAt(info.updatedAt())
                .timeZone(timeZoneName)
                .values(value.countValues())
                .build();

        // Both entries go out in one merged stream, which completes after emitting the two
        // records.
        return Observable.merge(Observable.just(timeRecord), Observable.just(countRecord));
    }
}
