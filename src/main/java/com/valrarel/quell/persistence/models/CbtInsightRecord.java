/*
 * Realm-persisted form of a CBT insight, holding its body text and upload time. fromCbtInsight
 * copies both into a new record under a fresh random key. toCbtInsight rebuilds an
 * ImmutableCbtInsight from those two fields, so the key exists only on the stored side.
 */
package com.valrarel.quell.persistence.models;

import com.valrarel.quell.ui.therapycoach.dynamiccontentcard.CbtInsight;
import com.valrarel.quell.ui.therapycoach.dynamiccontentcard.ImmutableCbtInsight;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;
import io.realm.com_valrarel_quell_persistence_models_CbtInsightRecordRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;
import java.util.UUID;

import org.joda.time.DateTime;

public class CbtInsightRecord extends RealmObject
        implements com_valrarel_quell_persistence_models_CbtInsightRecordRealmProxyInterface {

    /**
     * Set to a random UUID by fromCbtInsight. Converting the same insight twice therefore yields
     * two records with different keys, rather than one record being replaced.
     */
    @PrimaryKey
    @Required
    private String key;

    @Required
    private String body;

    @Required
    private Date uploadedAt;

    /**
     * Injects the Realm object context only when this instance is a proxy subclass.
     */
    public CbtInsightRecord() {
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

    public String getBody() {
        return realmGet$body();
    }

    public void setBody(String body) {
        realmSet$body(body);
    }

    public Date getUploadedAt() {
        return realmGet$uploadedAt();
    }

    public void setUploadedAt(Date uploadedAt) {
        realmSet$uploadedAt(uploadedAt);
    }

    public static CbtInsightRecord fromCbtInsight(CbtInsight cbtInsight) {
        CbtInsightRecord record = new CbtInsightRecord();
        record.setKey(UUID.randomUUID().toString());
        record.setBody(cbtInsight.body());
        // The Joda DateTime is stored as a java.util.Date instant. toCbtInsight wraps it back in a
        // DateTime in the default time zone.
        record.setUploadedAt(cbtInsight.uploadedAt().toDate());
        return record;
    }

    public CbtInsight toCbtInsight() {
        return ImmutableCbtInsight.builder()
                .body(this.getBody())
                .uploadedAt(new DateTime(this.getUploadedAt()))
                .build();
    }

    /**
     * Direct field accessors. The public getters and setters delegate here, so a proxy override
     * sees all reads and writes.
     */
    @Override
    public String realmGet$body() {
        return this.body;
    }

    @Override
    public String realmGet$key() {
        return this.key;
    }

    @Override
    public Date realmGet$uploadedAt() {
        return this.uploadedAt;
    }

    @Override
    public void realmSet$body(String body) {
        this.body = body;
    }

    @Override
    public void realmSet$key(String key) {
        this.key = key;
    }

    @Override
    public void realmSet$uploadedAt(Date uploadedAt) {
        this.uploadedAt = uploadedAt;
    }
}
