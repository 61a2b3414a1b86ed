// Stand-in for the Urban Airship Android SDK (com.urbanairship.android:urbanairship-core), which no reachable
// Maven registry serves: only the members this app calls, kept on the device with no Airship server behind them.
package com.urbanairship.push.notifications;

import android.content.Context;

import androidx.core.app.NotificationCompat;

import com.urbanairship.AirshipConfigOptions;

public class AirshipNotificationProvider {

    /**
     * Unlike Airship, both arguments are ignored here.
     */
    public AirshipNotificationProvider(Context context, AirshipConfigOptions configOptions) {}

    /** The default build steps add nothing here: the builder is returned as it came. */
    protected NotificationCompat.Builder onExtendBuilder(Context context, NotificationCompat.Builder builder,
            NotificationArguments arguments) {
        return builder;
    }
}
