// Stand-in for the interface that Realm's annotation processor generates for DailyHistoryRecord (written for this app,
// in-memory): the field accessors the model implements on its own fields.
package io.realm;

public interface com_valrarel_quell_persistence_models_DailyHistoryRecordRealmProxyInterface {
    public boolean realmGet$closed();
    public void realmSet$closed(boolean value);
    public java.util.Date realmGet$endedOn();
    public void realmSet$endedOn(java.util.Date value);
    public String realmGet$endedOnStr();
    public void realmSet$endedOnStr(String value);
    public String realmGet$key();
    public void realmSet$key(String value);
    public Double realmGet$latitude();
    public void realmSet$latitude(Double value);
    public Double realmGet$longitude();
    public void realmSet$longitude(Double value);
    public long realmGet$readFromDeviceAt();
    public void realmSet$readFromDeviceAt(long value);
    public String realmGet$serialNumber();
    public void realmSet$serialNumber(String value);
    public int realmGet$source();
    public void realmSet$source(int value);
    public int realmGet$type();
    public void realmSet$type(int value);
    public int realmGet$value();
    public void realmSet$value(int value);
}
