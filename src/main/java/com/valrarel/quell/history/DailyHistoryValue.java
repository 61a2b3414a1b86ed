/*
 * Shape of one daily history record: its key, device serial number, closed flag, descriptor, end
 * date, read time, value, source and coordinates.
 */
package com.valrarel.quell.history;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

public interface DailyHistoryValue {

    String key();

    String serialNumber();

    boolean closed();

    LocalDate endedOn();

    DateTime readFromDeviceAt();

    HistoryRecordDescriptor descriptor();

    Integer value();

    DailyHistoryValueSourceType source();

    Double latitude();

    Double longitude();
}
