/*
 * Abstract class whose every accessor is abstract, so a subclass must supply each field of a
 * device history audit entry.
 */
package com.valrarel.quell.quellwebservice.sham;

import com.valrarel.quell.history.HistoryRecordType;

import java.util.List;

import org.joda.time.DateTime;

public abstract class QuellApiDeviceHistoryAuditEntry {
    public abstract int userId();
    public abstract String serialNumber();
    public abstract DateTime readAt();
    public abstract HistoryRecordType entryType();
    public abstract String dateString();
    public abstract String timeZone();
    /**
     * Holds a list of integers where the daily history value holds a single Integer.
     */
    public abstract List<Integer> value();
    public abstract String platform();
    public abstract String platformVersion();
    public abstract String firmwareVersion();
    public abstract String uuid();
    public abstract Double latitude();
    public abstract Double longitude();
}
