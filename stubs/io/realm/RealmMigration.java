// Stand-in for Realm's io.realm.RealmMigration (written for this app, in-memory): called when a Realm is opened with
// a schemaVersion higher than the one its stored records were written with.
package io.realm;

public interface RealmMigration {

    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
