// Stand-in for Realm's io.realm.Sort (written for this app, in-memory): the order RealmQuery.sort applies.
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
