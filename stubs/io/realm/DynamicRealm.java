// Stand-in for Realm's io.realm.DynamicRealm (written for this app, in-memory): the Realm a migration receives; it
// gives access to the schema of the stored records.
package io.realm;

public class DynamicRealm {

    private final Realm.Store store;

    DynamicRealm(Realm.Store store) {
        this.store = store;
    }

    public RealmSchema getSchema() {
        return new RealmSchema(store);
    }
}
