package com.valrarel.quell.persistence;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.common.collect.ImmutableMap;
import com.valrarel.quell.util.MapUtils;

import java.io.IOException;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

/**
 * Keeps the account's secrets (the web service session token and the account permissions) in a
 * private preferences file of their own, apart from the plain app preferences, so they can be
 * cleared together on sign out.
 */
@Singleton
public class SecurePreferencesRepository {

    /**
     * A file of its own, so clearAllSecurePreferences never touches the plain app preferences.
     */
    public final static String SECURE_PREFERENCES_FILE_NAME = "secure.preferences";
    /**
     * The old keystore file used the same keys. SecurePreferencesMigrator reads it through these
     * constants.
     */
    public final static String SESSION_TOKEN_KEY = "quell.secure.session_token";
    public final static String ACCOUNT_PERMISSIONS_KEY = "quell.secure.account_permissions";

    private final Context context;

    @Inject
    public SecurePreferencesRepository(Context context) {
        this.context = context;
    }

    private SharedPreferences getSecurePreferences() {
        return context.getSharedPreferences(SECURE_PREFERENCES_FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Writes are committed synchronously, so the value is stored before the Observable completes.
     */
    private Observable<Void> commit(SharedPreferencesEdit edit) {
        // Deferred so the edit runs on the subscribing thread at subscription. Unlike apply(),
        // commit() blocks there until the write reaches disk.
        return Observable.defer(() -> {
            final SharedPreferences.Editor editor = getSecurePreferences().edit();
            try {
                // An IOException while building the value ends the write before anything is
                // committed.
                edit.apply(editor);
            } catch (IOException e) {
                return Observable.error(e);
            }
            // commit() returns false when the write fails. That is turned into an error rather
            // than dropped silently.
            if (!editor.commit()) {
                return Observable.error(new IllegalStateException("Could not write secure preferences"));
            }
            return Observable.empty();
        });
    }

    private interface SharedPreferencesEdit {
        void apply(SharedPreferences.Editor editor) throws IOException;
    }

    public Observable<Void> persistSessionToken(String token) {
        return commit(editor -> editor.putString(SESSION_TOKEN_KEY, token));
    }

    /**
     * Emits the stored token, or null when none is stored.
     */
    public Observable<String> sessionTokenSignal() {
        // Deferred so each subscriber reads the value current at that moment.
        return Observable.defer(() -> Observable.just(getSecurePreferences().getString(SESSION_TOKEN_KEY, null)));
    }

    public Observable<Void> removeSessionToken() {
        return commit(editor -> editor.remove(SESSION_TOKEN_KEY));
    }

    public Observable<Void> persistAccountPermissions(Map<String, Boolean> permissions) {
        // ImmutableMap.copyOf rejects null keys and values, so a map holding one makes the write
        // fail.
        return commit(editor -> editor.putString(ACCOUNT_PERMISSIONS_KEY,
                MapUtils.serializeMap(ImmutableMap.copyOf(permissions))));
    }

    /**
     * Emits an empty map when no permissions are stored, and fails when the stored value cannot be
     * read back.
     */
    public Observable<Map<String, Boolean>> accountPermissionsSignal() {
        return Observable.defer(() -> {
            final String serializedPermissions = getSecurePreferences().getString(ACCOUNT_PERMISSIONS_KEY, null);
            if (serializedPermissions == null) {
                return Observable.just(ImmutableMap.<String, Boolean>of());
            }
            try {
                return Observable.just(MapUtils.<String, Boolean>unserializeMap(serializedPermissions));
            } catch (Exception e) {
                return Observable.error(e);
            }
        });
    }

    public Observable<Void> clearAllSecurePreferences() {
        // Clears everything in the secure file: token, permissions and any other key.
        return commit(SharedPreferences.Editor::clear);
    }
}
