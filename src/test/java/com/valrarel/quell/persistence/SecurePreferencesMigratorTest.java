package com.valrarel.quell.persistence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.common.collect.ImmutableMap;
import com.valrarel.quell.QuellAppRule;
import com.valrarel.quell.injection.TestingApplicationComponent;
import com.valrarel.quell.util.MapUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Upgrading from a version that kept the session in the keystore preferences file: the app start
 * moves the token and permissions into the secure preferences, once.
 */
@RunWith(RobolectricTestRunner.class)
public class SecurePreferencesMigratorTest {

    @Rule
    public QuellAppRule app = new QuellAppRule();

    @Test
    public void keystoreValuesMoveToTheSecurePreferencesOnce() throws Exception {
        TestingApplicationComponent c = app.component();
        Context context = RuntimeEnvironment.getApplication();
        // What the earlier version left behind (it had not run this migration).
        context.getSharedPreferences("app.preferences", Context.MODE_PRIVATE).edit()
                .putBoolean(SharedPreferencesRepository.MIGRATED_FROM_KEYSTORE_KEY, false).commit();
        // The handle is kept so the same file can be checked for emptiness after migration and
        // written to again for the second run.
        SharedPreferences keystore = context.getSharedPreferences(SecurePreferencesMigrator.KEYSTORE_PREFERENCES_FILE_NAME, Context.MODE_PRIVATE);
        keystore.edit()
                .putString(SecurePreferencesRepository.SESSION_TOKEN_KEY, "token-1")
                .putString(SecurePreferencesRepository.ACCOUNT_PERMISSIONS_KEY,
                        MapUtils.serializeMap(ImmutableMap.of("can_update_email_password", true)))
                .commit();

        // lastOrDefault(null) blocks until the migration completes, and does not fail if it emits
        // nothing.
        c.securePreferencesMigrator().migrateFromKeystore().toBlocking().lastOrDefault(null);

        SecurePreferencesRepository secure = c.securePreferencesRepository();
        assertEquals("token-1", secure.sessionTokenSignal().toBlocking().single());
        assertEquals(ImmutableMap.of("can_update_email_password", true), secure.accountPermissionsSignal().toBlocking().single());
        // The moved values are removed from the keystore file, not just copied.
        assertTrue(keystore.getAll().isEmpty());

        // A later start finds the flag set and leaves the secure values alone.
        keystore.edit().putString(SecurePreferencesRepository.SESSION_TOKEN_KEY, "stale").commit();
        c.securePreferencesMigrator().migrateFromKeystore().toBlocking().lastOrDefault(null);
        // Still "token-1", not "stale": the second run copied nothing.
        assertEquals("token-1", secure.sessionTokenSignal().toBlocking().single());
    }
}
