package com.valrarel.quell.persistence;

import static com.valrarel.quell.ui.settings.SettingsScreens.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.google.common.collect.ImmutableList;
import com.valrarel.quell.QuellAppRule;
import com.valrarel.quell.background.BackgroundManager;
import com.valrarel.quell.bluetooth.ImmutablePairedDeviceInfo;
import com.valrarel.quell.history.HistoryRecordDescriptorRegistry;
import com.valrarel.quell.history.HistoryRecordType;
import com.valrarel.quell.history.ImmutableHistoryAuditEntry;
import com.valrarel.quell.injection.TestingApplicationComponent;
import com.valrarel.quell.persistence.models.HistoryUpdateRecord;

import io.realm.Realm;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The background work the app runs for a paired device each time it goes to the background: the
 * record archive trims old history update records, at most once a day.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordArchivistTest {

    @Rule
    public QuellAppRule app = new QuellAppRule();

    @Test
    public void goingToTheBackgroundTrimsOldHistoryUpdatesOnceADay() throws Exception {
        TestingApplicationComponent c = app.component();
        // Start of the clock's today in UTC; every read below falls before it.
        DateTime midnight = c.clock().today().toDateTimeAtStartOfDay(DateTimeZone.UTC);
        // Time on Front holds 15 days per record, so 14 earlier reads are worth keeping.
        persistReads(c, midnight, 1, 16);
        c.appRepository().persistPairedDeviceInfo(ImmutablePairedDeviceInfo.builder()
                .serialNumber("2400001236").hardwareAddress("06:05:04:03:02:0D").build()).toBlocking().subscribe();
        // Obtained for its side effect only, before the bootstrap and the first pause.
        c.backgroundManager();
        c.appContextBootstrapper().bootstrapAppContext().toBlocking().subscribe();
        // A plain activity is enough to drive the app between foreground and background.
        ActivityController<Activity> activity = Robolectric.buildActivity(Activity.class).setup();

        // The pause sends the app to the background. The wait needs both the trimmed count and
        // lastArchived set to today.
        activity.pause();
        waitFor(() -> timeOnFrontReads() == 14 && today(c).equals(lastArchived(c)));
        assertEquals(14, timeOnFrontReads());
        assertEquals(today(c), lastArchived(c));

        // Back and forth again the same day: nothing more is trimmed.
        persistReads(c, midnight, 17, 18);
        activity.resume();
        activity.pause();
        // No change is expected here, so there is nothing to poll for; this waits for the
        // background work to have run instead.
        waitUntilTheBackgroundTasksHaveRead(c);
        // Still 16: lastArchived is already today, so the second trim is skipped.
        assertEquals(16, timeOnFrontReads());

        // The next day it is trimmed again.
        c.fakeClock().setOffsetTime(c.fakeClock().now().plusDays(1));
        activity.resume();
        activity.pause();
        waitFor(() -> timeOnFrontReads() == 14 && today(c).equals(lastArchived(c)));
        assertEquals(14, timeOnFrontReads());
    }

    private static void persistReads(TestingApplicationComponent c, DateTime midnight, int fromHoursBefore, int toHoursBefore) {
        for (int i = fromHoursBefore; i <= toHoursBefore; i++) {
            DateTime readAt = midnight.minusHours(i);
            c.appRepository().persistHistoryUpdate(ImmutableHistoryAuditEntry.builder()
                    .key("unused")
                    .descriptor(HistoryRecordDescriptorRegistry.byType(HistoryRecordType.TIME_ON_FRONT))
                    .readFromDeviceAt(readAt)
                    .values(ImmutableList.of(3, 4))
                    .serialNumber("2400001236")
                    .firmwareVersion("2.1")
                    .endedOn(readAt.toLocalDate())
                    .timeZone("UTC")
                    .platform("Android")
                    .platformVersion("10")
                    .build()).toBlocking().lastOrDefault(null);
        }
    }

    private static long timeOnFrontReads() {
        Realm realm = Realm.getDefaultInstance();
        try {
            // Counted straight from the Realm store by type, bypassing the repository.
            return realm.where(HistoryUpdateRecord.class).equalTo("type", HistoryRecordType.TIME_ON_FRONT.value()).findAll().size();
        } finally {
            realm.close();
        }
    }

    private static LocalDate today(TestingApplicationComponent c) {
        return c.clock().today();
    }

    private static LocalDate lastArchived(TestingApplicationComponent c) {
        // first() reads the account state as it stands now.
        return c.appContext().appStateHolder().accountStateSignal().toBlocking().first().lastArchived();
    }

    /**
     * Waits until the app is reported in the background (a second after the pause), then reads the
     * account state through the state holder's thread twice: the archive's own read of it, queued
     * there when the background state reached the monitors, has then run with its trim.
     */
    private static void waitUntilTheBackgroundTasksHaveRead(TestingApplicationComponent c) throws InterruptedException {
        waitFor(() -> c.backgroundManager().stateSignal().toBlocking().first() == BackgroundManager.State.BACKGROUND);
        lastArchived(c);
        // Runs the queued main-thread work between the two reads, so any hand-off from the main
        // thread is on the state holder's thread before the second read.
        ShadowLooper.idleMainLooper();
        lastArchived(c);
    }
}
