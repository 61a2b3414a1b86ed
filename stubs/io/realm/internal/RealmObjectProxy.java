// Stand-in for Realm's io.realm.internal.RealmObjectProxy (written for this app, in-memory). Realm implements it in
// the proxy subclasses it generates for managed records; this stand-in generates none and stores the model
// objects themselves, so no class implements it.
package io.realm.internal;

public interface RealmObjectProxy {

    void realm$injectObjectContext();
}
