/*
 * Collects HistoryUpdateRecord fields through chained setters and copies them into a new record in
 * build(). Fields start at defaults: null for objects, 0 for readFromDeviceAt, false for both
 * flags and HistoryRecordType.UNKNOWN.value() for type. from() loads every field out of an
 * existing record, so calling from(r), then a few setters, then build() yields an edited copy
 * while r itself is never written.
 */
package com.valrarel.quell.persistence.models;

import com.valrarel.quell.history.HistoryRecordType;

import java.util.Date;

public class HistoryUpdateRecordBuilder {

    private String key = null;

    /**
     * Defaults to the UNKNOWN record type, so a record built without calling type() still carries
     * a defined code.
     */
    private int type = HistoryRecordType.UNKNOWN.value();

    private Date endedOn = null;

    private String serialNumber = null;

    private long readFromDeviceAt = 0L;

    private boolean savedLocally = false;

    private boolean savedToCloud = false;

    /**
     * Kept as int[] here; conversion to bytes happens only when build() calls setValues.
     */
    private int[] values = null;

    private String dateStr = null;

    private String timeZone = null;

    private Double latitude = null;

    private Double longitude = null;

    private String platform = null;

    private String platformVersion = null;

    private String firmwareVersion = null;

    public HistoryUpdateRecordBuilder() {
    }

    public HistoryUpdateRecord build() {

        // Made with new, so the record is a plain unmanaged object until the caller stores it. By
        // then key, endedOn, serialNumber, timeZone and the serialized values must be non-null,
        // because the record marks those fields @Required.
        HistoryUpdateRecord record = new HistoryUpdateRecord();

        record.setKey(this.key);
        record.setType(this.type);
        record.setEndedOn(this.endedOn);
        record.setSerialNumber(this.serialNumber);
        record.setReadFromDeviceAt(this.readFromDeviceAt);
        // Serializes values into the record's byte field; an IOException surfaces here as a
        // RuntimeException thrown out of build().
        record.setValues(this.values);
        record.setSavedLocally(this.savedLocally);
        record.setSavedToCloud(this.savedToCloud);
        record.setDateStr(this.dateStr);
        record.setTimeZone(this.timeZone);
        record.setLatitude(this.latitude);
        record.setLongitude(this.longitude);
        record.setPlatform(this.platform);
        record.setPlatformVersion(this.platformVersion);
        record.setFirmwareVersion(this.firmwareVersion);

        return record;
    }

    public HistoryUpdateRecordBuilder key(String key) {
        this.key = key;
        return this;
    }

    public HistoryUpdateRecordBuilder type(int type) {
        this.type = type;
        return this;
    }

    public HistoryUpdateRecordBuilder endedOn(Date endedOn) {
        this.endedOn = endedOn;
        return this;
    }

    public HistoryUpdateRecordBuilder dateStr(String dateStr) {
        this.dateStr = dateStr;
        return this;
    }

    public HistoryUpdateRecordBuilder serialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
        return this;
    }

    /**
     * The parameter is named readAt but sets readFromDeviceAt; the value stays 0 if this is never
     * called.
     */
    public HistoryUpdateRecordBuilder readFromDeviceAt(long readAt) {
        this.readFromDeviceAt = readAt;
        return this;
    }

    /**
     * Stores the caller's array reference, so changing that array before build() changes what gets
     * serialized.
     */
    public HistoryUpdateRecordBuilder values(int[] values) {
        this.values = values;
        return this;
    }

    public HistoryUpdateRecordBuilder savedLocally(boolean savedLocally) {
        this.savedLocally = savedLocally;
        return this;
    }

    public HistoryUpdateRecordBuilder savedToCloud(boolean savedToCloud) {
        this.savedToCloud = savedToCloud;
        return this;
    }

    public HistoryUpdateRecordBuilder timeZone(String timeZone) {
        this.timeZone = timeZone;
        return this;
    }

    public HistoryUpdateRecordBuilder latitude(Double latitude) {
        this.latitude = latitude;
        return this;
    }

    public HistoryUpdateRecordBuilder longitude(Double longitude) {
        this.longitude = longitude;
        return this;
    }

    public HistoryUpdateRecordBuilder platform(String platform) {
        this.platform = platform;
        return this;
    }

    public HistoryUpdateRecordBuilder platformVersion(String platformVersion) {
        this.platformVersion = platformVersion;
        return this;
    }

    public HistoryUpdateRecordBuilder firmwareVersion(String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
        return this;
    }

    /**
     * Reads every field through the record's getters, so a managed record is read from Realm, and
     * values is decoded from the stored bytes, which can throw a RuntimeException. Example: new
     * HistoryUpdateRecordBuilder().from(r).savedToCloud(true).build() gives a new record with r's
     * key and data but savedToCloud set to true.
     */
    public HistoryUpdateRecordBuilder from(HistoryUpdateRecord record) {

        this.key = record.getKey();
        this.type = record.getType();
        this.endedOn = record.getEndedOn();
        this.serialNumber = record.getSerialNumber();
        this.readFromDeviceAt = record.getReadFromDeviceAt();
        this.values = record.getValues();
        this.savedLocally = record.isSavedLocally();
        this.savedToCloud = record.isSavedToCloud();
        this.dateStr = record.getDateStr();
        this.timeZone = record.getTimeZone();
        this.latitude = record.getLatitude();
        this.longitude = record.getLongitude();
        this.platform = record.getPlatform();
        this.platformVersion = record.getPlatformVersion();
        this.firmwareVersion = record.getFirmwareVersion();

        return this;
    }
}
