package com.valrarel.quell.history;

import static com.valrarel.quell.ui.settings.SettingsScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.valrarel.quell.QuellAppRule;
import com.valrarel.quell.bluetooth.ImmutablePairedDeviceInfo;
import com.valrarel.quell.injection.TestingApplicationComponent;
import com.valrarel.quell.persistence.models.HistoryUpdateRecord;
import com.valrarel.quell.quellwebservice.sham.QuellApiDeviceHistoryAuditEntry;
import com.valrarel.quell.quellwebservice.sham.QuellApiUser;

import io.realm.Realm;

import org.joda.time.LocalDate;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The history sync as the app runs it: the paired (simulated) device is read when the app comes to
 * the foreground, its history becomes daily history records, and for a signed-in user the read
 * history goes up to the web API once the cloud sync delay has passed.
 */
@RunWith(RobolectricTestRunner.class)
public class HistorySyncJobTest {

    @Rule
    public QuellAppRule app = new QuellAppRule();

    @Test
    public void deviceHistoryBecomesDailyRecordsAndIsUploaded() throws Exception {
        TestingApplicationComponent c = app.component();
        // The user must exist on the sham server before sign-in; its id is used later to read back
        // what was uploaded.
        QuellApiUser user = c.quellApiServer().injectUser("sync@example.com", "password1", true);
        c.appRepository().persistPairedDeviceInfo(ImmutablePairedDeviceInfo.builder()
                .serialNumber("2400001236").hardwareAddress("06:05:04:03:02:0D").build()).toBlocking().subscribe();
        // The returned manager is unused; the call only makes the component create it before the
        // activity below starts.
        c.backgroundManager();
        c.appContextBootstrapper().bootstrapAppContext().toBlocking().subscribe();
        c.accountManager().signIn("sync@example.com", "password1", c.appContext().appStateHolder()).toBlocking().subscribe();
        // Starting an activity brings the app to the foreground, and that starts the device read.
        Robolectric.buildActivity(Activity.class).setup();

        // Device usage (today first: 5, 7, ...) is stored as one record per day.
        LocalDate today = c.clock().today();
        // The read runs in the background; wait until the records for yesterday and today are both
        // stored.
        waitFor(() -> usage(c, today).size() == 2);
        List<DailyHistoryValue> usage = usage(c, today);
        assertEquals(Integer.valueOf(5), usage.get(0).value());
        assertEquals(Integer.valueOf(7), usage.get(1).value());

        // Once the cloud sync delay has passed, the reads are uploaded and, synced both ways, dropped.
        c.fakeClock().setOffsetTime(c.fakeClock().now().plusMinutes(2));
        // Both conditions must hold: the audit entries are on the server and the local update
        // records are gone.
        waitFor(() -> c.quellApiServer().historyAuditEntriesForUser(user.userId()).size() >= 3
                && historyUpdateRecords() == 0);
        List<QuellApiDeviceHistoryAuditEntry> uploaded = c.quellApiServer().historyAuditEntriesForUser(user.userId());
        QuellApiDeviceHistoryAuditEntry usageEntry = null;
        // If more than one usage entry was uploaded, the last one in the list is the one checked.
        for (QuellApiDeviceHistoryAuditEntry entry : uploaded) {
            if (entry.entryType() == HistoryRecordType.DEVICE_USAGE) {
                usageEntry = entry;
            }
        }
        assertEquals("2400001236", usageEntry.serialNumber());
        // The upload carries more days than the two read back locally; only the first four values
        // are checked.
        assertEquals(java.util.Arrays.asList(5, 7, 6, 8), usageEntry.value().subList(0, 4));
        assertEquals(0, historyUpdateRecords());
        // Dropping the update records leaves the daily records in place.
        assertTrue(usage(c, today).size() == 2);
    }

    private static List<DailyHistoryValue> usage(TestingApplicationComponent c, LocalDate today) {
        return c.appRepository().retrieveCurrentDailyHistoryValues(HistoryRecordDescriptorRegistry.byType(HistoryRecordType.DEVICE_USAGE),
                today.minusDays(1), today).toBlocking().single();
    }

    /**
     * Counts pending update records, closing the Realm instance in finally so none stays open
     * between polls.
     */
    private static long historyUpdateRecords() {
        Realm realm = Realm.getDefaultInstance();
        try {
            return realm.where(HistoryUpdateRecord.class).findAll().size();
        } finally {
            realm.close();
        }
    }
}
