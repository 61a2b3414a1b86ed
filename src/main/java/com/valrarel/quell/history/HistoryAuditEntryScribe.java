/*
 * Turns one Bluetooth characteristic read, tagged with a device serial number, into a stream of
 * audit entries.
 */
package com.valrarel.quell.history;

import com.valrarel.quell.bluetooth.CharacteristicInfo;

import rx.Observable;

public interface HistoryAuditEntryScribe {
    Observable<HistoryAuditEntry> createHistoryAuditEntries(CharacteristicInfo characteristicInfo, String serialNumber);
}
