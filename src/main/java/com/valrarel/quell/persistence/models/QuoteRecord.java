/*
 * Stores a quote as a Realm object and converts between it and the immutable Quote type. fromQuote
 * copies the author, body and upload time out of a Quote under a new random UUID key. toQuote
 * rebuilds a Quote from those three fields and drops the key. As in the other records, getters and
 * setters route through realmGet$ and realmSet$, so a Realm proxy can serve them from storage.
 */
package com.valrarel.quell.persistence.models;

import com.valrarel.quell.ui.therapycoach.dynamiccontentcard.ImmutableQuote;
import com.valrarel.quell.ui.therapycoach.dynamiccontentcard.Quote;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;
import io.realm.com_valrarel_quell_persistence_models_QuoteRecordRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;
import java.util.UUID;

import org.joda.time.DateTime;

public class QuoteRecord extends RealmObject
        implements com_valrarel_quell_persistence_models_QuoteRecordRealmProxyInterface {

    /**
     * Key is UUID
     */
    @PrimaryKey
    @Required
    private String key;

    /**
     * body of the quote
     */
    @Required
    private String body;

    /**
     * who said the quote
     */
    @Required
    private String author;

    /**
     * the date the quote was uploaded
     */
    @Required
    private Date uploadedAt;

    public QuoteRecord() {
        // Binds the Realm proxy context in the same way as the other records; a quote created with
        // new stays unmanaged.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getKey() { return realmGet$key(); }

    public void setKey(String key) { realmSet$key(key); }

    public String getBody() { return realmGet$body(); }

    public void setBody(String body) { realmSet$body(body); }

    public String getAuthor() {
        return realmGet$author();
    }

    public void setAuthor(String author) {
        realmSet$author(author);
    }

    public Date getUploadedAt() {
        return realmGet$uploadedAt();
    }

    public void setUploadedAt(Date uploadedAt) {
        realmSet$uploadedAt(uploadedAt);
    }

    /**
     * Each call draws a new random UUID, so converting the same Quote twice gives two records with
     * different primary keys. The upload time becomes a java.util.Date through toDate().
     */
    public static QuoteRecord fromQuote(Quote quote) {
        QuoteRecord record = new QuoteRecord();
        record.setKey(UUID.randomUUID().toString());
        record.setAuthor(quote.author());
        record.setBody(quote.body());
        record.setUploadedAt(quote.uploadedAt().toDate());
        return record;
    }

    /**
     * new DateTime(Date) reads the stored instant in the JVM default time zone, so the same record
     * can show different local fields on devices set to different zones.
     */
    public Quote toQuote() {
        return ImmutableQuote.builder()
                .author(this.getAuthor())
                .body(this.getBody())
                .uploadedAt(new DateTime(this.getUploadedAt()))
                .build();
    }

    @Override
    public String realmGet$author() {
        return author;
    }

    @Override
    public String realmGet$body() {
        return body;
    }

    @Override
    public String realmGet$key() {
        return key;
    }

    @Override
    public Date realmGet$uploadedAt() {
        return uploadedAt;
    }

    @Override
    public void realmSet$author(String author) {
        this.author = author;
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
