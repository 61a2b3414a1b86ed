/*
 * Kinds of notification; NotificationCenter compares these by identity when filtering for
 * subscribers.
 */
package com.valrarel.quell.notification;

public enum NotificationType {
    DUMMY,
    HISTORY_UPDATES_AVAILABLE,
    DAILY_HISTORY_VALUES_UPDATED,
    TESTING_SHUTDOWN_NOTIFICATION,
    EDITING_PROFILE_DID_FINISH,
    APP_CONTEXT_BOOTSTRAP_COMPLETED,
    ACHIEVEMENTS_UPDATED
}
