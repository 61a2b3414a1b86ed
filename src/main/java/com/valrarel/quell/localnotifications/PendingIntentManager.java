package com.valrarel.quell.localnotifications;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.valrarel.quell.ui.MainActivity;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Creates pending intents on behalf of other systems.
 */
@Singleton
public class PendingIntentManager {

    private final Context androidContext;

    @Inject
    public PendingIntentManager(Context androidContext) {
        this.androidContext = androidContext;
    }

    /**
     * The request code doubles as the notification id, so each id gets its own pending intent and
     * a second call with the same id replaces the extras instead of adding one.
     */
    public PendingIntent makeNotificationIntent(int notificationId) {

        Intent intent = new Intent(androidContext, NotificationPublisher.class);
        intent.putExtra("NOTIFICATION_ID", notificationId);

        int flags =
                PendingIntent.FLAG_UPDATE_CURRENT // If the intent already exists, update the data
                | PendingIntent.FLAG_IMMUTABLE // The intent cannot be redirected
                ;

        return PendingIntent.getBroadcast(
                androidContext,
                notificationId,
                intent,
                flags);
    }

    /**
     * Returns null when no intent was made for this id. It matches even without the extra, because
     * extras are not part of the intent match.
     */
    public PendingIntent getNotificationIntent(int notificationId) {

        Intent intent = new Intent(androidContext, NotificationPublisher.class);

        int flags =
                PendingIntent.FLAG_NO_CREATE // Only return an existing intent, never create one
                | PendingIntent.FLAG_IMMUTABLE // The intent cannot be redirected
                ;

        // The request code and component must match makeNotificationIntent or the lookup finds
        // nothing.
        return PendingIntent.getBroadcast(
                androidContext,
                notificationId,
                intent,
                flags);
    }

    /**
     * The action string is part of the intent match, so two calls that share a request code but
     * differ in action make separate intents.
     */
    public PendingIntent makeActionIntent(int requestCode, String actionId) {

        Intent intent = new Intent(androidContext, MainActivity.class);
        intent.setAction(actionId);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

        int flags =
                PendingIntent.FLAG_IMMUTABLE // The intent cannot be redirected
                ;

        // There is no update flag, so reusing a matching request code and action hands back the
        // existing intent unchanged.
        return PendingIntent.getActivity(
                androidContext,
                requestCode,
                intent,
                flags
        );

    }

    /**
     * The action is not set here, so only an intent created with no action would match. This can
     * return null.
     */
    public PendingIntent getActionIntent(int requestCode) {

        Intent intent = new Intent(androidContext, MainActivity.class);

        int flags =
                PendingIntent.FLAG_NO_CREATE // Only return an existing intent, never create one
                | PendingIntent.FLAG_IMMUTABLE // The intent cannot be redirected
                ;

        return PendingIntent.getActivity(
                androidContext,
                requestCode,
                intent,
                flags
        );

    }

}
