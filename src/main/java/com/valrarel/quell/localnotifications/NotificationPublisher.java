package com.valrarel.quell.localnotifications;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.valrarel.quell.QuellApplication;
import com.valrarel.quell.util.ActionUtils;

import timber.log.Timber;

/**
 * Receives the alarms scheduled by {@link LocalNotificationManager} and posts the matching
 * local notification, identified by the {@link LocalNotificationManager#NOTIFICATION_ID_KEY}
 * extra of the received {@link Intent}.
 */
public class NotificationPublisher extends BroadcastReceiver {

    public NotificationPublisher() {
    }

    /**
     * Receives the notification signal from the AlarmManager and delivers the notification
     * whose id is carried by the intent.
     *
     * @param context necessary context needed for {@link Context#getSystemService(String)}
     * @param intent  the {@link Intent} indicating which local notification to fire
     */
    @Override
    public void onReceive(final Context context, final Intent intent) {

        if (intent != null) {

            // -1 marks a missing id, so an intent without the extra posts nothing.
            final int notificationIdFromIntent = intent.getIntExtra(LocalNotificationManager.NOTIFICATION_ID_KEY, -1);

            if (notificationIdFromIntent != -1) {
                deliverNotificationWithId(notificationIdFromIntent, context);
            }
        }


    }

    /**
     * Posts notification notificationId, replacing any notification already shown with that id. If
     * the system has no NotificationManager, nothing happens.
     */
    public static void deliverNotificationWithId(int notificationId, Context context) {

        ActionUtils.with((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE),
            nm -> {

                // The channel is created before posting. Creating one that already exists is
                // allowed, so doing this on every delivery is harmless.
                setupNotificationChannels(nm);

                PendingIntentManager pendingIntentManager = new PendingIntentManager(context);
                // The AppContext is taken from the application component since receivers aren't injected
                RatePainRemindersSchedule ratePainRemindersSchedule = new RatePainRemindersSchedule(((QuellApplication) context.getApplicationContext()).getApplicationComponent().appContext());

                Notification notification = new NotificationFactory(context, pendingIntentManager, ratePainRemindersSchedule).makeNotificationFromId(notificationId);
                Timber.d("Delivering notification #%d", notificationId);
                nm.notify(notificationId, notification);
            });

    }

    /**
     Configures the default notification channel on Android O and later.
     */
    private static void setupNotificationChannels(NotificationManager notificationManager) {

        final int importance = NotificationManager.IMPORTANCE_DEFAULT;

        // Create a NotificationChannel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The id must match NotificationFactory.CHANNEL_ID.
            NotificationChannel notificationChannel = new NotificationChannel("default_channel_id", "Default Channel", importance);
            notificationManager.createNotificationChannel(notificationChannel);
        }
    }


}
