package com.valrarel.quell.localnotifications;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.text.format.DateUtils;

import com.valrarel.quell.time.Clock;
import com.valrarel.quell.util.ActionUtils;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

import timber.log.Timber;

/**
 * Schedules and cancels local notifications with the {@link android.app.AlarmManager}
 * via calls to {@link #scheduleLocalNotification(LocalNotificationConfig)} and
 * {@link #clearLocalNotification(int)}.
 *
 * Note the alarm manager is not designed for exact timing events: an alarm is never
 * delivered before the requested time, but it might be slightly late.
 */
@Singleton
public class LocalNotificationManager {

    @Deprecated()
    public final static String NOTIFICATION_KEY = "NOTIFICATION";
    public final static String NOTIFICATION_ID_KEY = "NOTIFICATION_ID";

    final private AlarmManager alarmManager;
    final private Clock clock;
    final private PendingIntentManager pendingIntentManager;

    @Inject
    public LocalNotificationManager(Clock clock,
                                    AlarmManager alarmManager,
                                    PendingIntentManager pendingIntentManager) {
        this.clock = clock;
        this.alarmManager = alarmManager;
        this.pendingIntentManager = pendingIntentManager;
    }

    /**
     * Sets an {@link AlarmManager} alarm of type {@link AlarmManager#RTC} that fires off a
     * notification at the given time. If the fire date is not in the future, the notification
     * is cleared instead.
     *
     * @param notificationConfig the LocalNotificationConfig
     * @return an observable that completes once the alarm is scheduled
     */
    public Observable<Void> scheduleLocalNotification(final LocalNotificationConfig notificationConfig) {

        // Deferred so that the clock is read when the caller subscribes, not when this method is
        // called.
        return Observable.defer(() -> {

            // A fire date equal to now counts as past, so it clears any alarm with this id instead
            // of setting one.
            if (notificationConfig.fireDate().isAfter(clock.now())) {

                // The pending intent is keyed on the notification id, so scheduling the same id
                // again replaces the earlier alarm.
                PendingIntent pendingIntent = pendingIntentManager.makeNotificationIntent(notificationConfig.id());

                switch (notificationConfig.repeatInterval()) {
                    case NONE: {
                        Timber.d("Scheduling notification #%d for %s",
                                 notificationConfig.id(),
                                 notificationConfig.fireDate());

                        alarmManager.set(AlarmManager.RTC, notificationConfig.fireDate().getMillis(), pendingIntent);
                        break;
                    }
                    case WEEKLY: {
                        Timber.d("Scheduling notification #%d for %s, repeating weekly (every %d milliseconds)",
                                 notificationConfig.id(),
                                 notificationConfig.fireDate(),
                                 DateUtils.WEEK_IN_MILLIS);
                        // RTC alarms do not wake the device, so a weekly reminder due while it
                        // sleeps fires on the next wake. The first firing is at the fire date, and
                        // each later one comes one week after the previous.
                        alarmManager.setRepeating(AlarmManager.RTC,
                                notificationConfig.fireDate().getMillis(),
                                DateUtils.WEEK_IN_MILLIS,
                                pendingIntent);
                        break;
                    }
                }

            } else {
                // Past fire dates reuse the cancel path, so the returned observable still
                // completes without emitting.
                return clearLocalNotification(notificationConfig.id());
            }

            return Observable.empty();
        });
    }

    /**
     Clear a notification given the {@link LocalNotificationConfig}'s id field.

     @param notificationId the notification id corresponding to the {@link LocalNotificationConfig}
     when the notification was originally scheduled.
     @return an observable that completes once the alarm is canceled
     */
    public Observable<Void> clearLocalNotification(final int notificationId) {
        return Observable.defer(() -> {

            // Only acts if an intent for this id already exists. Clearing an id that was never
            // scheduled does nothing.
            ActionUtils.with(pendingIntentManager.getNotificationIntent(notificationId),
                pendingIntent -> {
                    Timber.d("Canceling notification #%d", notificationId);
                    // Cancels the alarm first and then the pending intent itself, so a later
                    // lookup for this id finds nothing.
                    alarmManager.cancel(pendingIntent);
                    pendingIntent.cancel();
                });

            return Observable.empty();

        });
    }

}
