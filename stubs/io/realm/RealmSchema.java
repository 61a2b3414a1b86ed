// Stand-in for Realm's io.realm.RealmSchema (written for this app, in-memory). Records are kept per class name; a
// class has no separate schema here, so get and create both return the schema over the stored records of that
// name (none yet if nothing was stored).
package io.realm;

public class RealmSchema {

    private final Realm.Store store;

    RealmSchema(Realm.Store store) {
        this.store = store;
    }

    public RealmObjectSchema get(String className) {
        // Never null here, unlike Realm, where an unknown class gives null.
        return new RealmObjectSchema(store, className);
    }

    public RealmObjectSchema create(String className) {
        return new RealmObjectSchema(store, className);
    }
}
