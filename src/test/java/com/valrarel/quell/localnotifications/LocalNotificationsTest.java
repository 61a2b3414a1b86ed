/*
 * Drives reminder scheduling end to end. The bootstrapped app context schedules rate-pain alarms
 * on the Robolectric alarm manager, and firing one posts a notification.
 * LocalNotificationConfigBuilder works out electrode reminder dates against a frozen clock, and
 * LocalNotificationManager replaces alarms by id. Scheduled alarms and posted notifications are
 * read through Robolectric shadows.
 */
package com.valrarel.quell.localnotifications;

import static com.valrarel.quell.ui.settings.SettingsScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.valrarel.quell.QuellAppRule;
import com.valrarel.quell.R;
import com.valrarel.quell.bluetooth.ImmutablePairedDeviceInfo;
import com.valrarel.quell.injection.TestingApplicationComponent;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Local reminders: scheduled with the alarm manager by the app's monitors, and posted by
 * NotificationPublisher when the alarm goes off.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalNotificationsTest {

    @Rule
    public QuellAppRule app = new QuellAppRule();

    @Test
    public void ratePainRemindersAreScheduledAndPostedWhenTheAlarmFires() throws Exception {
        TestingApplicationComponent c = app.component();
        Context context = RuntimeEnvironment.getApplication();
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // The paired device is stored and awaited before the bootstrap that schedules the
        // reminders.
        c.appRepository().persistPairedDeviceInfo(ImmutablePairedDeviceInfo.builder()
                .serialNumber("2400001236").hardwareAddress("06:05:04:03:02:0D").build()).toBlocking().subscribe();
        c.appContextBootstrapper().bootstrapAppContext().toBlocking().subscribe();

        ShadowAlarmManager alarms = shadowOf(alarmManager);
        // Scheduling happens asynchronously after bootstrap, so the test waits for the count
        // before reading it. Asserting exactly 55 afterwards also catches extra alarms.
        waitFor(() -> alarms.getScheduledAlarms().size() >= 55);
        // 1 reminder after two days, 4 every three days, 50 weekly: all at 08:00.
        assertEquals(55, alarms.getScheduledAlarms().size());
        // The earliest alarm's trigger time gives the date and hour checked below.
        ShadowAlarmManager.ScheduledAlarm first = alarms.peekNextScheduledAlarm();
        DateTime firstFire = new DateTime(first.getTriggerAtMs());
        assertEquals(c.clock().today().plusDays(2), firstFire.toLocalDate());
        assertEquals(8, firstFire.getHourOfDay());

        // Sending the alarm's pending intent and then draining the main looper lets the publisher
        // run, so the notification exists before it is read.
        first.operation.send();
        ShadowLooper.idleMainLooper();

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification posted = shadowOf(notificationManager).getNotification(0);
        assertEquals(context.getString(R.string.rate_pain_reminder_first_message),
                shadowOf(posted).getContentText().toString());
    }

    @Test
    public void electrodeRemindersInThePastAreDroppedAndTheWeeklyOneMovesAhead() {
        TestingApplicationComponent c = app.component();
        // The clock is frozen before the builder is made, so every fire date below is worked out
        // from 09:00 on that day.
        c.fakeClock().freezeTime(new DateTime(2021, 3, 20, 9, 0));
        LocalNotificationConfigBuilder builder = new LocalNotificationConfigBuilder(c.appContext(), c.clock(),
                new RatePainRemindersSchedule(c.appContext()));

        // Replaced 15 days ago: the day-14 reminder is gone, day 17 and the weekly one remain.
        List<LocalNotificationConfig> configs = new ArrayList<>(builder.buildElectrodeReminderConfigs(new LocalDate(2021, 3, 5)));
        assertEquals(2, configs.size());
        assertEquals(101, (int) configs.get(0).id());
        assertEquals(new DateTime(2021, 3, 22, 12, 0), configs.get(0).fireDate());
        assertEquals(NotificationRepeatIntervalType.WEEKLY, configs.get(1).repeatInterval());
        // The weekly reminder lands 20 days after the replacement date here and 34 days after it
        // in the next case. Both are six days plus whole weeks.
        assertEquals(new DateTime(2021, 3, 25, 12, 0), configs.get(1).fireDate());

        // Replaced 30 days ago: only the weekly reminder, on the next of its weekdays to come.
        Collection<LocalNotificationConfig> late = builder.buildElectrodeReminderConfigs(new LocalDate(2021, 2, 18));
        assertEquals(1, late.size());
        // This one fires at 12:00 four days after the frozen now, a day earlier than in the case
        // above.
        assertEquals(new DateTime(2021, 3, 24, 12, 0), late.iterator().next().fireDate());
    }

    @Test
    public void aReminderDueInThePastCancelsTheOneScheduledBefore() {
        TestingApplicationComponent c = app.component();
        Context context = RuntimeEnvironment.getApplication();
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        PendingIntentManager pendingIntentManager = new PendingIntentManager(context);
        // Built by hand, so the test holds the same PendingIntentManager the manager uses and can
        // check the stored intent afterwards.
        LocalNotificationManager manager = new LocalNotificationManager(c.clock(), alarmManager, pendingIntentManager);
        DateTime now = c.clock().now();

        // A reminder one day ahead sets one alarm.
        manager.scheduleLocalNotification(ImmutableLocalNotificationConfig.builder()
                .id(101).fireDate(now.plusDays(1)).build()).toBlocking().lastOrDefault(null);
        assertEquals(1, shadowOf(alarmManager).getScheduledAlarms().size());

        // Reusing id 101 with a fire date a minute in the past removes the earlier alarm and its
        // pending intent, and schedules nothing new.
        manager.scheduleLocalNotification(ImmutableLocalNotificationConfig.builder()
                .id(101).fireDate(now.minusMinutes(1)).build()).toBlocking().lastOrDefault(null);
        assertTrue(shadowOf(alarmManager).getScheduledAlarms().isEmpty());
        assertNull(pendingIntentManager.getNotificationIntent(101));
    }
}
