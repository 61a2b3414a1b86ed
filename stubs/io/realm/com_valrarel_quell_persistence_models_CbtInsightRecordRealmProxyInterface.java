// Stand-in for the interface that Realm's annotation processor generates for CbtInsightRecord (written for this app,
// in-memory): the field accessors the model implements on its own fields.
package io.realm;

public interface com_valrarel_quell_persistence_models_CbtInsightRecordRealmProxyInterface {
    public String realmGet$body();
    public void realmSet$body(String value);
    public String realmGet$key();
    public void realmSet$key(String value);
    public java.util.Date realmGet$uploadedAt();
    public void realmSet$uploadedAt(java.util.Date value);
}
