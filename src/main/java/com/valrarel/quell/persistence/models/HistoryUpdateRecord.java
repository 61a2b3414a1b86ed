/*
 * Holds one history update as a Realm object: device identity, timing, location, phone details and
 * two save flags, plus an int[] of readings that is kept as bytes. Each public getter and setter
 * goes through a matching realmGet$ or realmSet$ method. On a plain instance those methods read
 * and write the fields here, while a Realm-generated proxy subclass overrides them to reach the
 * stored row. The readings pass through ByteUtils on every access: setValues serializes the int[]
 * into update, and getValues decodes update on each call rather than caching it.
 */
package com.valrarel.quell.persistence.models;

import com.valrarel.quell.util.ByteUtils;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;
import io.realm.com_valrarel_quell_persistence_models_HistoryUpdateRecordRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.IOException;
import java.util.Date;

/**
 * Persisted history update read from the device.
 */
public class HistoryUpdateRecord extends RealmObject
        implements com_valrarel_quell_persistence_models_HistoryUpdateRecordRealmProxyInterface {

    // Note: the "values" are not stored directly; they are serialized/deserialized through a byte[]
    // which lives in the "update" variable (builder/getters/setters are still used with an int[])

    @PrimaryKey
    @Required
    private String key;

    /**
     * Plain int with no Realm constraint; HistoryUpdateRecordBuilder starts it at
     * HistoryRecordType.UNKNOWN.value() when no type is given.
     */
    private int type;

    /**
     * Time block this update was captured
     */
    @Required
    private Date endedOn;

    /**
     * Device serial number
     */
    @Required
    private String serialNumber;

    /**
     * Time reading data from the device
     */
    private long readFromDeviceAt;

    /**
     * Serialized form of the int[] values
     */
    @Required
    private byte[] update;

    /**
     * Both flags default to false through the builder, and nothing in this class ties one flag to
     * the other.
     */
    private boolean savedLocally;

    private boolean savedToCloud;

    /**
     * Local date string
     */
    private String dateStr;

    /**
     * TimeZone name, i.e. America/Los_Angeles or GMT-8:00
     */
    @Required
    private String timeZone;

    private Double latitude;

    private Double longitude;

    /**
     * Phone Platform
     */
    private String platform;

    /**
     * Phone OS Version
     */
    private String platformVersion;

    private String firmwareVersion;

    // Realm requires an empty default constructor
    public HistoryUpdateRecord() {
        // A Realm-generated proxy subclass passes this check and binds itself to its Realm context
        // here; an instance made with new skips it and stays unmanaged, with plain fields.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Reads the primary key, which Realm keeps unique per table and which must not be null when
     * the record is stored.
     */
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

    public long getReadFromDeviceAt() {
        return realmGet$readFromDeviceAt();
    }

    public void setReadFromDeviceAt(long readFromDeviceAt) {
        realmSet$readFromDeviceAt(readFromDeviceAt);
    }

    public String getTimeZone() {
        return realmGet$timeZone();
    }

    public void setTimeZone(String timeZone) {
        realmSet$timeZone(timeZone);
    }

    public Date getEndedOn() {
        return realmGet$endedOn();
    }

    public void setEndedOn(Date endedOn) {
        realmSet$endedOn(endedOn);
    }

    public String getSerialNumber() {
        return realmGet$serialNumber();
    }

    public void setSerialNumber(String serialNumber) {
        realmSet$serialNumber(serialNumber);
    }

    /**
     * Decodes update on every call; an IOException from ByteUtils is rethrown unchecked, so
     * callers see a RuntimeException wrapping it instead of a checked exception.
     */
    public int[] getValues() {
        try {
            return ByteUtils.deserializeIntArray(realmGet$update());
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Replaces the previous bytes as a whole; if serialization throws, realmSet$update is never
     * reached, so update keeps its old value and the caller gets a RuntimeException.
     */
    public void setValues(int[] values) {
        try {
            realmSet$update(ByteUtils.serializeIntArray(values));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public boolean isSavedLocally() {
        return realmGet$savedLocally();
    }

    public void setSavedLocally(boolean savedLocally) {
        realmSet$savedLocally(savedLocally);
    }

    public boolean isSavedToCloud() {
        return realmGet$savedToCloud();
    }

    public void setSavedToCloud(boolean savedToCloud) {
        realmSet$savedToCloud(savedToCloud);
    }

    public String getDateStr() {
        return realmGet$dateStr();
    }

    public void setDateStr(String dateStr) {
        realmSet$dateStr(dateStr);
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

    public String getPlatform() {
        return realmGet$platform();
    }

    public void setPlatform(String platform) {
        realmSet$platform(platform);
    }

    public String getPlatformVersion() {
        return realmGet$platformVersion();
    }

    public void setPlatformVersion(String platformVersion) {
        realmSet$platformVersion(platformVersion);
    }

    public String getFirmwareVersion() {
        return realmGet$firmwareVersion();
    }

    public void setFirmwareVersion(String firmwareVersion) {
        realmSet$firmwareVersion(firmwareVersion);
    }

    /**
     * The accessors below are what the public getters and setters call; a managed proxy overrides
     * them, so these direct field reads and writes apply only to unmanaged instances.
     */
    @Override
    public String realmGet$dateStr() {
        return dateStr;
    }

    @Override
    public Date realmGet$endedOn() {
        return endedOn;
    }

    @Override
    public String realmGet$firmwareVersion() {
        return firmwareVersion;
    }

    @Override
    public String realmGet$key() {
        return key;
    }

    @Override
    public Double realmGet$latitude() {
        return latitude;
    }

    @Override
    public Double realmGet$longitude() {
        return longitude;
    }

    @Override
    public String realmGet$platform() {
        return platform;
    }

    @Override
    public String realmGet$platformVersion() {
        return platformVersion;
    }

    @Override
    public long realmGet$readFromDeviceAt() {
        return readFromDeviceAt;
    }

    @Override
    public boolean realmGet$savedLocally() {
        return savedLocally;
    }

    @Override
    public boolean realmGet$savedToCloud() {
        return savedToCloud;
    }

    @Override
    public String realmGet$serialNumber() {
        return serialNumber;
    }

    @Override
    public String realmGet$timeZone() {
        return timeZone;
    }

    @Override
    public int realmGet$type() {
        return type;
    }

    /**
     * Returns the field's own array, so on an unmanaged instance changing that array changes the
     * stored readings without going through setValues.
     */
    @Override
    public byte[] realmGet$update() {
        return update;
    }

    @Override
    public void realmSet$dateStr(String dateStr) {
        this.dateStr = dateStr;
    }

    @Override
    public void realmSet$endedOn(Date endedOn) {
        this.endedOn = endedOn;
    }

    @Override
    public void realmSet$firmwareVersion(String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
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
    public void realmSet$platform(String platform) {
        this.platform = platform;
    }

    @Override
    public void realmSet$platformVersion(String platformVersion) {
        this.platformVersion = platformVersion;
    }

    @Override
    public void realmSet$readFromDeviceAt(long readFromDeviceAt) {
        this.readFromDeviceAt = readFromDeviceAt;
    }

    @Override
    public void realmSet$savedLocally(boolean savedLocally) {
        this.savedLocally = savedLocally;
    }

    @Override
    public void realmSet$savedToCloud(boolean savedToCloud) {
        this.savedToCloud = savedToCloud;
    }

    @Override
    public void realmSet$serialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    @Override
    public void realmSet$timeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    @Override
    public void realmSet$type(int type) {
        this.type = type;
    }

    /**
     * Takes the caller's array as is; setValues is the normal path and passes in the output of
     * ByteUtils.serializeIntArray.
     */
    @Override
    public void realmSet$update(byte[] update) {
        this.update = update;
    }
}
