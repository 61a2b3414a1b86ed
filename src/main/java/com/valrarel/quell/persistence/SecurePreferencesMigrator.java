/*
 * Runs a one-off copy of two old preference values into the secure store as an Observable that
 * emits nothing and only completes or fails. The steps are joined with concat, which subscribes to
 * each step only after the one before it completes. As a result, the old file is cleared only
 * after both copies succeed, the migrated flag is written last, and any error stops the chain at
 * that point. Each step is deferred, so the old file is read when the chain is subscribed rather
 * than when it is assembled.
 */
package com.valrarel.quell.persistence;

import android.content.Context;
import android.content.SharedPreferences;

import com.valrarel.quell.util.MapUtils;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

import timber.log.Timber;

/**
 * Moves the session token and account permissions from the keystore preferences file used by
 * earlier versions into the secure preferences repository, once per install.
 */
@Singleton
public class SecurePreferencesMigrator {

    public final static String KEYSTORE_PREFERENCES_FILE_NAME = "keystore.preferences";

    private final SharedPreferencesRepository sharedPreferencesRepository;
    private final SecurePreferencesRepository securePreferencesRepository;
    private final Context context;

    @Inject
    public SecurePreferencesMigrator(SharedPreferencesRepository sharedPreferencesRepository,
                                     SecurePreferencesRepository securePreferencesRepository,
                                     Context context) {
        this.sharedPreferencesRepository = sharedPreferencesRepository;
        this.securePreferencesRepository = securePreferencesRepository;
        this.context = context;
    }

    /**
     * Does nothing once the migrated flag is set. Otherwise copies the values found, clears the old
     * file and then sets the flag, so a failed copy is tried again on the next start.
     */
    public Observable<Void> migrateFromKeystore() {
        return sharedPreferencesRepository.isMigratedFromKeystoreSignal()
                .flatMap(migrated -> {
                    if (migrated) {
                        return Observable.<Void>empty();
                    }
                    Timber.i("Migrating secure values from the keystore preferences");
                    // Order matters: persisting the flag before the copies would mark the install
                    // as migrated even when a copy then failed.
                    return Observable.concat(
                            copySessionToken(),
                            copyAccountPermissions(),
                            clearKeystorePreferences(),
                            sharedPreferencesRepository.persistMigratedFromKeystore(true));
                });
    }

    private SharedPreferences getKeystorePreferences() {
        return context.getSharedPreferences(KEYSTORE_PREFERENCES_FILE_NAME, Context.MODE_PRIVATE);
    }

    private Observable<Void> copySessionToken() {
        return Observable.defer(() -> {
            // A missing token is skipped, so nothing is written to the secure store for it.
            final String token = getKeystorePreferences().getString(SecurePreferencesRepository.SESSION_TOKEN_KEY, null);
            return token != null ? securePreferencesRepository.persistSessionToken(token) : Observable.<Void>empty();
        });
    }

    private Observable<Void> copyAccountPermissions() {
        return Observable.defer(() -> {
            final String serializedPermissions = getKeystorePreferences().getString(SecurePreferencesRepository.ACCOUNT_PERMISSIONS_KEY, null);
            if (serializedPermissions == null) {
                return Observable.<Void>empty();
            }
            // A value MapUtils cannot read becomes an error, so the old file is kept and the flag
            // stays unset. The migration is then tried, and fails, again on each later run while
            // that value remains.
            try {
                final Map<String, Boolean> permissions = MapUtils.unserializeMap(serializedPermissions);
                return securePreferencesRepository.persistAccountPermissions(permissions);
            } catch (Exception e) {
                return Observable.error(e);
            }
        });
    }

    private Observable<Void> clearKeystorePreferences() {
        return Observable.defer(() -> {
            // commit writes synchronously, so the file is emptied before the flag step is
            // subscribed.
            getKeystorePreferences().edit().clear().commit();
            return Observable.<Void>empty();
        });
    }
}
