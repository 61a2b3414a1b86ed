/*
 * Realm-persisted daily history entry, keyed by a string and indexed on type and end date for
 * queries. It carries the reading value, the device serial number, when it was read from the
 * device, its source, a closed flag and an optional location. Public getters and setters delegate
 * to the realmGet$/realmSet$ accessors, which touch the fields directly. DailyHistoryRecordBuilder
 * fills these fields in one pass and can copy them back out.
 */
package com.valrarel.quell.persistence.models;

import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;
import io.realm.com_valrarel_quell_persistence_models_DailyHistoryRecordRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

public class DailyHistoryRecord extends RealmObject
        implements com_valrarel_quell_persistence_models_DailyHistoryRecordRealmProxyInterface {

    @PrimaryKey
    @Required
    private String key;

    /**
     * Indexed for queries that filter by type. Holds an int from HistoryRecordType values, and the
     * builder defaults it to UNKNOWN.
     */
    @Index
    private int type;

    /**
     * The end date is kept both as an indexed Date for range queries and, in endedOnStr, as a
     * required string. The two are set separately, and nothing here keeps them in step.
     */
    @Index
    @Required
    private Date endedOn;

    @Required
    private String endedOnStr;

    @Required
    private String serialNumber;

    /**
     * Primitive long, so an unset value reads as 0 rather than null.
     */
    private long readFromDeviceAt;

    /**
     * Stored as an int. The builder uses DailyHistoryValueSourceType UNDEFINED when none is given.
     */
    private int source;

    private boolean closed;

    /**
     * Primitive int, so a value can never be stored as null. The builder's nullable value must
     * therefore be set before build().
     */
    private int value;

    /**
     * Boxed Doubles, so a missing location is null. Latitude and longitude are set independently
     * of each other.
     */
    private Double latitude;

    private Double longitude;

    /**
     * Injects the Realm object context only for proxy subclasses.
     */
    public DailyHistoryRecord() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getKey() {
        return realmGet$key();
    }

    public void setKey(String key) {
        realmSet$key(key);
    }

    public int getType() {
        return realmGet$type();
    }

    public void setType(int type) {
        realmSet$type(type);
    }

    public Date getEndedOn() {
        return realmGet$endedOn();
    }

    public void setEndedOn(Date endedOn) {
        realmSet$endedOn(endedOn);
    }

    public String getEndedOnStr() {
        return realmGet$endedOnStr();
    }

    public void setEndedOnStr(String endedOnStr) {
        realmSet$endedOnStr(endedOnStr);
    }

    public long getReadFromDeviceAt() {
        return realmGet$readFromDeviceAt();
    }

    public void setReadFromDeviceAt(long readFromDeviceAt) {
        realmSet$readFromDeviceAt(readFromDeviceAt);
    }

    public String getSerialNumber() {
        return realmGet$serialNumber();
    }

    public void setSerialNumber(String serialNumber) {
        realmSet$serialNumber(serialNumber);
    }

    public int getSource() {
        return realmGet$source();
    }

    public void setSource(int source) {
        realmSet$source(source);
    }

    public boolean isClosed() {
        return realmGet$closed();
    }

    public void setClosed(boolean closed) {
        realmSet$closed(closed);
    }

    public int getValue() {
        return realmGet$value();
    }

    public void setValue(int value) {
        realmSet$value(value);
    }

    public Double getLatitude() {
        return realmGet$latitude();
    }

    public void setLatitude(Double latitude) {
        realmSet$latitude(latitude);
    }

    public Double getLongitude() {
        return realmGet$longitude();
    }

    public void setLongitude(Double longitude) {
        realmSet$longitude(longitude);
    }

    /**
     * Field accessors in alphabetical order. The public methods above delegate to them, so a proxy
     * override can intercept each access.
     */
    @Override
    public boolean realmGet$closed() {
        return this.closed;
    }

    @Override
    public Date realmGet$endedOn() {
        return this.endedOn;
    }

    @Override
    public String realmGet$endedOnStr() {
        return this.endedOnStr;
    }

    @Override
    public String realmGet$key() {
        return this.key;
    }

    @Override
    public Double realmGet$latitude() {
        return this.latitude;
    }

    @Override
    public Double realmGet$longitude() {
        return this.longitude;
    }

    @Override
    public long realmGet$readFromDeviceAt() {
        return this.readFromDeviceAt;
    }

    @Override
    public String realmGet$serialNumber() {
        return this.serialNumber;
    }

    @Override
    public int realmGet$source() {
        return this.source;
    }

    @Override
    public int realmGet$type() {
        return this.type;
    }

    @Override
    public int realmGet$value() {
        return this.value;
    }

    @Override
    public void realmSet$closed(boolean closed) {
        this.closed = closed;
    }

    @Override
    public void realmSet$endedOn(Date endedOn) {
        this.endedOn = endedOn;
    }

    @Override
    public void realmSet$endedOnStr(String endedOnStr) {
        this.endedOnStr = endedOnStr;
    }

    @Override
    public void realmSet$key(String key) {
        this.key = key;
    }

    @Override
    public void realmSet$latitude(Double latitude) {
        this.latitude = latitude;
    }

    @Override
    public void realmSet$longitude(Double longitude) {
        this.longitude = longitude;
    }

    @Override
    public void realmSet$readFromDeviceAt(long readFromDeviceAt) {
        this.readFromDeviceAt = readFromDeviceAt;
    }

    @Override
    public void realmSet$serialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    @Override
    public void realmSet$source(int source) {
        this.source = source;
    }

    @Override
    public void realmSet$type(int type) {
        this.type = type;
    }

    @Override
    public void realmSet$value(int value) {
        this.value = value;
    }
}
