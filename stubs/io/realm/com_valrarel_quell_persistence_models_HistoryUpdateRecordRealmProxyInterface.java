// Stand-in for the interface that Realm's annotation processor generates for HistoryUpdateRecord (written for this app,
// in-memory): the field accessors the model implements on its own fields.
package io.realm;

public interface com_valrarel_quell_persistence_models_HistoryUpdateRecordRealmProxyInterface {
    public String realmGet$dateStr();
    public void realmSet$dateStr(String value);
    public java.util.Date realmGet$endedOn();
    public void realmSet$endedOn(java.util.Date value);
    public String realmGet$firmwareVersion();
    public void realmSet$firmwareVersion(String value);
    public String realmGet$key();
    public void realmSet$key(String value);
    public Double realmGet$latitude();
    public void realmSet$latitude(Double value);
    public Double realmGet$longitude();
    public void realmSet$longitude(Double value);
    public String realmGet$platform();
    public void realmSet$platform(String value);
    public String realmGet$platformVersion();
    public void realmSet$platformVersion(String value);
    public long realmGet$readFromDeviceAt();
    public void realmSet$readFromDeviceAt(long value);
    public boolean realmGet$savedLocally();
    public void realmSet$savedLocally(boolean value);
    public boolean realmGet$savedToCloud();
    public void realmSet$savedToCloud(boolean value);
    public String realmGet$serialNumber();
    public void realmSet$serialNumber(String value);
    public String realmGet$timeZone();
    public void realmSet$timeZone(String value);
    public int realmGet$type();
    public void realmSet$type(int value);
    public byte[] realmGet$update();
    public void realmSet$update(byte[] value);
}
