/*
 * Fluent builder for DailyHistoryRecord in which each setter stores one field and returns this.
 * build() copies every field into a new record. from() loads all fields of an existing record so a
 * copy can be changed before building.
 */
package com.valrarel.quell.persistence.models;

import com.valrarel.quell.history.DailyHistoryValueSourceType;
import com.valrarel.quell.history.HistoryRecordType;

import java.util.Date;

public class DailyHistoryRecordBuilder {

    private String key = null;
    /**
     * Defaults used when a field is never set are UNKNOWN type, UNDEFINED source, zero read time
     * and not closed. Every other field starts as null.
     */
    private int type = HistoryRecordType.UNKNOWN.value();
    private Date endedOn = null;
    private String endedOnStr = null;
    private String serialNumber = null;
    private long readFromDeviceAt = 0L;
    private int source = DailyHistoryValueSourceType.UNDEFINED.value();
    private boolean closed = false;
    /**
     * Boxed so it can start as null, but build() passes it to setValue(int). Building without
     * first calling value() or from() therefore throws NullPointerException on unboxing.
     */
    private Integer value = null;
    private Double latitude = null;
    private Double longitude = null;

    /**
     * Creates a new unmanaged record on each call, so one builder can produce several independent
     * records. The builder keeps its fields after build().
     */
    public DailyHistoryRecord build() {
        DailyHistoryRecord record = new DailyHistoryRecord();
        record.setKey(key);
        record.setType(type);
        record.setEndedOn(endedOn);
        record.setEndedOnStr(endedOnStr);
        record.setSerialNumber(serialNumber);
        record.setReadFromDeviceAt(readFromDeviceAt);
        record.setSource(source);
        record.setClosed(closed);
        record.setValue(value);
        record.setLatitude(latitude);
        record.setLongitude(longitude);
        return record;
    }

    public DailyHistoryRecordBuilder key(String key) {
        this.key = key;
        return this;
    }

    public DailyHistoryRecordBuilder type(int type) {
        this.type = type;
        return this;
    }

    public DailyHistoryRecordBuilder endedOn(Date endedOn) {
        this.endedOn = endedOn;
        return this;
    }

    public DailyHistoryRecordBuilder endedOnStr(String endedOnStr) {
        this.endedOnStr = endedOnStr;
        return this;
    }

    public DailyHistoryRecordBuilder serialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
        return this;
    }

    public DailyHistoryRecordBuilder readFromDeviceAt(long readFromDeviceAt) {
        this.readFromDeviceAt = readFromDeviceAt;
        return this;
    }

    public DailyHistoryRecordBuilder source(int source) {
        this.source = source;
        return this;
    }

    public DailyHistoryRecordBuilder closed(boolean closed) {
        this.closed = closed;
        return this;
    }

    public DailyHistoryRecordBuilder value(Integer value) {
        this.value = value;
        return this;
    }

    public DailyHistoryRecordBuilder longitude(Double longitude) {
        this.longitude = longitude;
        return this;
    }

    public DailyHistoryRecordBuilder latitude(Double latitude) {
        this.latitude = latitude;
        return this;
    }

    /**
     * Overwrites every field from the given record, including any set earlier, so call it first
     * and then override fields. The value arrives as a primitive, so it is never null afterwards.
     */
    public DailyHistoryRecordBuilder from(DailyHistoryRecord record) {
        this.key = record.getKey();
        this.type = record.getType();
        this.endedOn = record.getEndedOn();
        this.endedOnStr = record.getEndedOnStr();
        this.serialNumber = record.getSerialNumber();
        this.readFromDeviceAt = record.getReadFromDeviceAt();
        this.source  = record.getSource();
        this.closed = record.isClosed();
        this.value = record.getValue();
        this.latitude = record.getLatitude();
        this.longitude = record.getLongitude();
        return this;
    }
}
