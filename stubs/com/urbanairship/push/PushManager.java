// Stand-in for the Urban Airship Android SDK (com.urbanairship.android:urbanairship-core), which no reachable
// Maven registry serves: only the members this app calls, kept on the device with no Airship server behind them.
package com.urbanairship.push;

import com.urbanairship.push.notifications.AirshipNotificationProvider;

public class PushManager {

    private boolean userNotificationsEnabled;
    private AirshipNotificationProvider notificationProvider;

    public synchronized boolean getUserNotificationsEnabled() {
        return userNotificationsEnabled;
    }

    public synchronized void setUserNotificationsEnabled(boolean enabled) {
        userNotificationsEnabled = enabled;
    }

    /** Kept for the notifications of pushes, which never arrive without the Airship server. */
    public synchronized void setNotificationProvider(AirshipNotificationProvider provider) {
        notificationProvider = provider;
    }
}
