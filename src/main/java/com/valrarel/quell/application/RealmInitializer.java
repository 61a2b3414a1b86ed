package com.valrarel.quell.application;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.exceptions.RealmFileException;

/**
 * Opens the default Realm at startup and recovers from an unreadable file by deleting it.
 */
public class RealmInitializer {

    /**
     * On RealmFileException the stored data is lost: the file for this configuration is deleted
     * and recreated empty.
     */
    public static void initializeRealm(RealmConfiguration realmConfiguration) {
        // Open the default Realm once early so that it is initialized
        // as soon as possible.
        try {
            Realm realm = Realm.getDefaultInstance();
            // if realm is not null, then we know Realm has been properly initialized
            // and we can close its connection
            if (realm != null) {
                realm.close();
            }
        } catch (RealmFileException ex) {
            // Recorded before the delete so the failure is reported even though it is recovered
            // from.
            FirebaseCrashlytics.getInstance()
                .recordException(ex);
            // The Realm file could not be opened: delete it and start over
            // with the given configuration.
            Realm.deleteRealm(realmConfiguration);
            // Set as default so the reopen below uses the configuration whose file was just
            // deleted.
            Realm.setDefaultConfiguration(realmConfiguration);
            // Once the old Realm file is deleted, opening it again
            // should succeed
            Realm realm = Realm.getDefaultInstance();
            // if realm is not null, then we know Realm has been properly initialized
            // and we can close its connection
            if (realm != null) {
                // Not wrapped in a try block, so an error on this second open reaches the caller.
                realm.close();
            }
        }
    }
}
