// Stand-in for the interface that Realm's annotation processor generates for AchievementRecord (written for this app,
// in-memory): the field accessors the model implements on its own fields.
package io.realm;

public interface com_valrarel_quell_persistence_models_AchievementRecordRealmProxyInterface {
    public Integer realmGet$achievementType();
    public void realmSet$achievementType(Integer value);
    public java.util.Date realmGet$dateAchieved();
    public void realmSet$dateAchieved(java.util.Date value);
    public Boolean realmGet$dirty();
    public void realmSet$dirty(Boolean value);
    public String realmGet$key();
    public void realmSet$key(String value);
    public Integer realmGet$quantity();
    public void realmSet$quantity(Integer value);
    public Integer realmGet$recordType();
    public void realmSet$recordType(Integer value);
}
