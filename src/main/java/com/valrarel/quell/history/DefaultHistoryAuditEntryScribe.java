/*
 * Turns one history characteristic read from a device into a single audit entry. The entry is
 * stamped with the device serial, the record descriptor, the end date computed by
 * HistoryRecordDateCalculator, the read time and its time zone.
 */
package com.valrarel.quell.history;

import com.valrarel.quell.bluetooth.CharacteristicInfo;
import com.valrarel.quell.bluetooth.DeviceHistoryInformation;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class DefaultHistoryAuditEntryScribe implements HistoryAuditEntryScribe {
    final private HistoryRecordDateCalculator historyRecordDateCalculator;

    @Inject
    public DefaultHistoryAuditEntryScribe(HistoryRecordDateCalculator historyRecordDateCalculator) {
        this.historyRecordDateCalculator = historyRecordDateCalculator;
    }

    @Override
    public Observable<HistoryAuditEntry> createHistoryAuditEntries(CharacteristicInfo characteristicInfo, String serialNumber) {

        // Takes the short zone name at the read instant, so the same zone can give different
        // abbreviations for readings on either side of a daylight-saving change.
        final String readFromDeviceTimeZone =
                characteristicInfo.updatedAt().getZone().getShortName(characteristicInfo.updatedAt().getMillis());
        final HistoryRecordDescriptor recordDescriptor = HistoryAuditEntryUtils.historyRecordDescriptorForCharacteristic(characteristicInfo);

        // Observable.just builds the entry eagerly. A characteristic value that is not a
        // DeviceHistoryInformation therefore throws ClassCastException from this call instead of
        // arriving as an onError.
        return Observable.just(
                ImmutableHistoryAuditEntry.builder()
                        .descriptor(recordDescriptor)
                        .serialNumber(serialNumber)
                        .endedOn(
                                historyRecordDateCalculator.calculateEndedOnDateForTimeStamp(
                                        characteristicInfo.updatedAt(),
                                        recordDescriptor
                                )
                        )
                        .readFromDeviceAt(characteristicInfo.updatedAt())
                        .timeZone(readFromDeviceTimeZone)
                        .values(((DeviceHistoryInformation) characteristicInfo.value()).historyData())
                        .build()
        );
    }
}
