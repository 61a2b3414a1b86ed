/*
 * Subclasses supply fire time and id; repeatInterval defaults to NONE unless a subclass overrides
 * it.
 */
package com.valrarel.quell.localnotifications;

import org.joda.time.DateTime;

public abstract class LocalNotificationConfig {
    public abstract DateTime fireDate();
    public abstract Integer id();

    public NotificationRepeatIntervalType repeatInterval() {
        return NotificationRepeatIntervalType.NONE;
    }
}
