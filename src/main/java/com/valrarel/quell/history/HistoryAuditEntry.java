/*
 * Describes one history audit record: its descriptor, its integer values, the date it ended on,
 * when it was read, and its device, platform, time-zone and nullable location details.
 */
package com.valrarel.quell.history;

import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

public interface HistoryAuditEntry {
    String key();

    HistoryRecordDescriptor descriptor();

    DateTime readFromDeviceAt();

    List<Integer> values();

    String serialNumber();

    String firmwareVersion();

    LocalDate endedOn();

    String timeZone();

    Double latitude();

    Double longitude();

    String platform();

    String platformVersion();
}
