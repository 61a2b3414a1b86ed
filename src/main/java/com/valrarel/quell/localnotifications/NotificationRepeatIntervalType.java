package com.valrarel.quell.localnotifications;

/**
 A notification repeat interval type passed to
 {@link com.valrarel.quell.localnotifications.LocalNotificationConfig#repeatInterval()}.
 */
public enum NotificationRepeatIntervalType {
    /**
     * NONE fires once. WEEKLY repeats every DateUtils.WEEK_IN_MILLIS.
     */
    NONE,
    WEEKLY,
}
