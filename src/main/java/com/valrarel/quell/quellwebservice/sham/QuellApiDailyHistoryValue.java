/*
 * Declares read-only accessors for one daily history value, typed by HistoryRecordType.
 */
package com.valrarel.quell.quellwebservice.sham;

import com.valrarel.quell.history.HistoryRecordType;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

public interface QuellApiDailyHistoryValue {
    LocalDate endedOn();
    Integer value();
    HistoryRecordType valueType();
    /**
     * Primitive boolean, unlike the boxed accessors, so it cannot return null.
     */
    boolean closed();
    String serialNumber();
    DateTime readFromDeviceAt();
    Double latitude();
    Double longitude();
}
