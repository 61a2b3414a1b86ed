/*
 * Realm-persisted form of an achievement, tagged with a record type and a dirty flag.
 * fromAchievement flattens an Achievement into the stored fields and builds a key from its type
 * and record type. toAchievement rebuilds an ImmutableAchievement from the type, date and quantity
 * only. Public getters and setters go through the realmGet$/realmSet$ accessors instead of
 * touching the fields.
 */
package com.valrarel.quell.persistence.models;

import com.google.common.base.Optional;
import com.valrarel.quell.achievements.Achievement;
import com.valrarel.quell.achievements.AchievementType;
import com.valrarel.quell.achievements.ImmutableAchievement;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;
import io.realm.com_valrarel_quell_persistence_models_AchievementRecordRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

import javax.annotation.Nullable;

import org.joda.time.DateTime;

public class AchievementRecord extends RealmObject
        implements com_valrarel_quell_persistence_models_AchievementRecordRealmProxyInterface {

    /**
     * Set by fromAchievement to the achievement type, a hyphen, then the record type, so there is
     * one key per pair. For example, type 4 with RemoteAchievementRecord (1) gives "4-1".
     */
    @PrimaryKey
    @Required
    private String key;

    @Required
    private Date dateAchieved;

    @Required
    private Integer achievementType;

    @Nullable
    private Integer quantity;

    private Integer recordType;
    private Boolean dirty;

    /**
     * When this object is a Realm proxy subclass, its object context is injected at construction.
     * A plain instance skips this step.
     */
    public AchievementRecord() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public static AchievementRecord fromAchievement(Achievement achievement, AchievementRecordType achievementRecordType, boolean dirty) {
        AchievementRecord record = new AchievementRecord();
        record.setDirty(dirty);
        record.setRecordType(achievementRecordType.getValue());
        record.setKey(String.format("%d-%d", achievement.achievementType().getValue(), achievementRecordType.getValue()));
        record.setAchievementType(achievement.achievementType().getValue());
        record.setDateAchieved(achievement.dateAchieved().toDate());
        // An absent Optional quantity is stored as null, matching the @Nullable field.
        record.setQuantity(achievement.quantity().isPresent() ? achievement.quantity().get() : null);
        return record;
    }

    /**
     * Record type and dirty flag are not carried over, so a local and a remote record of the same
     * achievement type cannot be told apart after conversion. A null quantity becomes
     * Optional.absent().
     */
    public Achievement toAchievement() {
        return ImmutableAchievement.builder()
                .achievementType(AchievementType.valueOf(this.getAchievementType()))
                .dateAchieved(new DateTime(this.getDateAchieved()))
                .quantity(Optional.fromNullable(this.getQuantity()))
                .build();
    }

    public int getAchievementType() {
        return realmGet$achievementType();
    }

    public void setAchievementType(int achievementType) {
        realmSet$achievementType(achievementType);
    }

    public int getRecordType() {
        return realmGet$recordType();
    }

    public void setRecordType(int recordType) {
        realmSet$recordType(recordType);
    }

    public boolean isDirty() {
        return realmGet$dirty();
    }

    public void setDirty(boolean dirty) {
        realmSet$dirty(dirty);
    }

    public String getKey() {
        return realmGet$key();
    }

    public Date getDateAchieved() {
        return realmGet$dateAchieved();
    }

    @Nullable
    public Integer getQuantity() {
        return realmGet$quantity();
    }

    public void setKey(String key) {
        realmSet$key(key);
    }

    public void setDateAchieved(Date dateAchieved) {
        realmSet$dateAchieved(dateAchieved);
    }

    public void setQuantity(Integer quantity) {
        realmSet$quantity(quantity);
    }

    /**
     * These accessors read and write the backing fields directly. Because the public getters and
     * setters route through them, an overriding proxy subclass can intercept every access.
     */
    @Override
    public Integer realmGet$achievementType() {
        return this.achievementType;
    }

    @Override
    public Date realmGet$dateAchieved() {
        return this.dateAchieved;
    }

    @Override
    public Boolean realmGet$dirty() {
        return this.dirty;
    }

    @Override
    public String realmGet$key() {
        return this.key;
    }

    @Nullable
    @Override
    public Integer realmGet$quantity() {
        return this.quantity;
    }

    @Override
    public Integer realmGet$recordType() {
        return this.recordType;
    }

    @Override
    public void realmSet$achievementType(Integer achievementType) {
        this.achievementType = achievementType;
    }

    @Override
    public void realmSet$dateAchieved(Date dateAchieved) {
        this.dateAchieved = dateAchieved;
    }

    @Override
    public void realmSet$dirty(Boolean dirty) {
        this.dirty = dirty;
    }

    @Override
    public void realmSet$key(String key) {
        this.key = key;
    }

    @Override
    public void realmSet$quantity(Integer quantity) {
        this.quantity = quantity;
    }

    @Override
    public void realmSet$recordType(Integer recordType) {
        this.recordType = recordType;
    }
}
