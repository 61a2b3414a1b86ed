/*
 * Writes a store at schema version 6 holding a local profile with an older pain-duration string
 * and a daily history record. It closes that store, runs AppBootstrapper.bootstrapSystem as a
 * restart would, and then checks two things. The profile must read back with
 * PainDuration.FOUR_TO_TEN_YEARS, and the history record must keep its value. A helper first
 * deletes any leftover store, retrying until the app lets go of it.
 */
package com.valrarel.quell.persistence;

import static org.junit.Assert.assertEquals;

import com.google.common.base.Optional;
import com.valrarel.quell.QuellAppRule;
import com.valrarel.quell.history.HistoryRecordType;
import com.valrarel.quell.persistence.models.DailyHistoryRecord;
import com.valrarel.quell.profile.ImmutableUserProfile;
import com.valrarel.quell.profile.PainDuration;
import com.valrarel.quell.profile.UserProfileRecord;
import com.valrarel.quell.profile.UserProfileRecordType;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Date;

/**
 * The Realm schema migration that AppBootstrapper.bootstrapSystem sets up, run on records stored by
 * an earlier version of the app.
 */
@RunWith(RobolectricTestRunner.class)
public class RealmMigrationTest {

    @Rule
    public QuellAppRule app = new QuellAppRule();

    @Test
    public void upgradeRenamesTheOldPainDurationAndKeepsStoredRecords() throws Exception {
        // The store as schema version 6 left it.
        RealmConfiguration version6 = new RealmConfiguration.Builder().name("quell.realm").schemaVersion(6).build();
        // Starting from an empty file means the only records present are the two written here.
        deleteWhenClosed(version6);
        Realm.setDefaultConfiguration(version6);
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> {
            UserProfileRecord profile = UserProfileRecord.fromUserProfile(
                    ImmutableUserProfile.builder().build(), UserProfileRecordType.LOCAL, true);
            // realmSet$painDuration writes the raw string directly, storing a value the current
            // enum does not use so the migration has something to rename.
            profile.realmSet$painDuration("THREE_TO_TEN_YEARS");
            r.copyToRealm(profile);
            DailyHistoryRecord record = new DailyHistoryRecord();
            record.setKey("k1");
            record.setType(HistoryRecordType.DEVICE_USAGE.value());
            record.setEndedOn(new Date(0));
            record.setEndedOnStr("1970-01-01");
            record.setSerialNumber("2400001236");
            record.setValue(4);
            r.copyToRealm(record);
        });
        // The instance is closed before bootstrapping, so the upgrade is not run against a store
        // this test still holds open.
        realm.close();

        // The app starts again.
        app.component().appBootstraper().bootstrapSystem(RuntimeEnvironment.getApplication(), false);

        assertEquals(Optional.of(PainDuration.FOUR_TO_TEN_YEARS), app.component().appRecordPersistence()
                .retrieveUserProfile(UserProfileRecordType.LOCAL).toBlocking().single().painDuration());
        realm = Realm.getDefaultInstance();
        try {
            // The daily history record must come through the upgrade with its value of 4
            // unchanged.
            assertEquals(4, realm.where(DailyHistoryRecord.class).equalTo("key", "k1").findFirst().getValue());
        } finally {
            realm.close();
        }
    }

    /** Work the app still has running may hold the store open for a moment. */
    private static void deleteWhenClosed(RealmConfiguration configuration) throws InterruptedException {
        // Allows five seconds for other holders to close the store.
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            try {
                Realm.deleteRealm(configuration);
                return;
            } catch (IllegalStateException stillOpen) {
                if (System.currentTimeMillis() > end) {
                    throw stillOpen;
                }
                Thread.sleep(10);
            }
        }
    }
}
