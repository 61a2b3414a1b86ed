/*
 * Builds the Android Notification shown for a local notification id. makeNotificationFromId checks
 * the id against the rate-pain schedule and the electrode ids to choose a title, a text and a tap
 * action. makeNotification then combines these with a content intent from PendingIntentManager on
 * a fixed channel id. An id in neither group gets blank title and text and the DEFAULT action.
 */
package com.valrarel.quell.localnotifications;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import com.valrarel.quell.R;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class NotificationFactory {

    /**
     * Must match the channel id that NotificationPublisher creates on Android O and later;
     * otherwise notifications would target a channel that does not exist.
     */
    private static final String CHANNEL_ID = "default_channel_id";

    /**
     * NotificationActionHandler also matches this string to map a tap back to RATE_PAIN.
     */
    private static final String ACTION_RATEPAIN = "com.valrarel.quell.RATE_PAIN";

    private final Context androidContext;
    private final PendingIntentManager pendingIntentManager;
    private final RatePainRemindersSchedule ratePainRemindersSchedule;

    @Inject
    public NotificationFactory(
            Context androidContext,
            PendingIntentManager pendingIntentManager,
            RatePainRemindersSchedule ratePainRemindersSchedule
    ) {
        this.androidContext = androidContext;
        this.pendingIntentManager = pendingIntentManager;
        this.ratePainRemindersSchedule = ratePainRemindersSchedule;
    }

    public Notification makeNotificationFromId(int notificationId) {

        return makeNotification(titleForNotificationId(notificationId, androidContext),
                textForNotificationId(notificationId, androidContext),
                actionForNotificationId(notificationId));

    }

    private Notification makeNotification(String title, String text, NotificationActionType notificationActionType) {

        // The content intent is keyed by action type, not by notification id. Every rate-pain
        // notification uses request code ACTION_RATE_PAIN (0) with the rate-pain action, and every
        // other notification uses ACTION_DEFAULT (50) with ACTION_MAIN.
        PendingIntent pendingIntent = pendingIntentManager.makeActionIntent(intentId(notificationActionType),intentAction(notificationActionType));

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(androidContext, CHANNEL_ID);

        notificationBuilder.setContentTitle(title);
        notificationBuilder.setContentText(text);
        notificationBuilder.setSmallIcon(R.drawable.icon_notification);

        // Repeats the text in the expanded style so a long reminder message is not cut to one
        // line.
        notificationBuilder.setStyle(new NotificationCompat.BigTextStyle()
                .bigText(text));
        notificationBuilder.setContentIntent(pendingIntent);
        notificationBuilder.setAutoCancel(true);

        return notificationBuilder.build();
    }

    /**
     * The action depends only on membership in the pain schedule's ids. Electrode ids therefore
     * fall to DEFAULT; for example, id 101 gets an ACTION_MAIN intent.
     */
    private NotificationActionType actionForNotificationId(int notificationId){
        if(ratePainRemindersSchedule.painNotificationIds().contains(notificationId)) {
            return NotificationActionType.RATE_PAIN;
        } else {
            return NotificationActionType.DEFAULT;
        }
    }

    private String textForNotificationId(final int notificationId, final Context context) {

        // Pain ids are checked before electrode ids, so an id in both groups gets the pain text.
        // That text comes from the schedule's definition for the id, whose text function is called
        // with the id itself.
        if(ratePainRemindersSchedule.painNotificationIds().contains(notificationId)) {
            return ratePainRemindersSchedule.getDefinitionById(notificationId).textForNotifcation().call(notificationId);

        } else {
            if(LocalNotificationHelper.NOTIFICATION_ELECTRODE_FIRST == notificationId){
                return androidContext.getResources().getString(R.string.electrode_replacement_reminder_first_message);
            }else if(LocalNotificationHelper.NOTIFICATION_ELECTRODE_SECOND == notificationId){
                return androidContext.getResources().getString(R.string.electrode_replacement_reminder_second_message);
            }else if(LocalNotificationHelper.NOTIFICATION_ELECTRODE_THIRD == notificationId){
                return androidContext.getResources().getString(R.string.electrode_replacement_reminder_third_message);
            }else {
                return androidContext.getResources().getString(R.string.blank);

            }

        }
    }

    private String titleForNotificationId(final int notificationId, final Context context) {

        if(ratePainRemindersSchedule.painNotificationIds().contains(notificationId)) {
            return androidContext.getResources().getString(R.string.rate_pain_notification_title);
        } else {

            if(LocalNotificationHelper.electrodeNotificationIDs().contains(notificationId)){
                return androidContext.getResources().getString(R.string.electrode_notification_title);
            }else {
                return androidContext.getResources().getString(R.string.blank);

            }

        }
    }

    /**
     * Maps DEFAULT to the launcher main action and RATE_PAIN to the custom action string; intentId
     * pairs each with its request code.
     */
    private String intentAction(NotificationActionType notificationActionType){
        switch (notificationActionType){
            case DEFAULT:
                return Intent.ACTION_MAIN;
            case RATE_PAIN:
                return ACTION_RATEPAIN;
            default:
                return null;
        }
    }

    private int intentId(NotificationActionType notificationActionType){
        switch (notificationActionType){
            case DEFAULT:
                return LocalNotificationHelper.ACTION_DEFAULT;
            case RATE_PAIN:
                return LocalNotificationHelper.ACTION_RATE_PAIN;
            default:
                return -1;
        }
    }

}
