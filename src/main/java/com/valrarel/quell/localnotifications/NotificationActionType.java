/*
 * Lists the actions a notification or deeplink can request. DEFAULT means no action and is the
 * fallback for unrecognised intents and for non-pain notification ids.
 */
package com.valrarel.quell.localnotifications;

public enum NotificationActionType {
    DEFAULT,
    RATE_PAIN,
    TRACKING_THERAPY,
    TRACKING_SLEEP,
    TRACKING_ACTIVITY,
    TRACKING_PAIN,
    PROFILE_SUMMARY,
    INTENSITY_DISPLAY,
    WEATHER_SENSITIVITY,
    NOTIFICATION_SETTINGS,
    SETUP_ASSISTANT,
    THERAPY_COACH,
    PROGRESS,
    MY_ACHIEVEMENTS,
    MY_GOALS,
    STIMULATION,
    THERAPY_DOSE,
    WEATHER_ALERTS,
    AUTO_START,
    SLEEP_MODE,
    SLEEP_POSITION_TRACKING,
    ACCOUNT,
    CALIBRATION
}
