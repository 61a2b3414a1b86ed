// Stand-in for the Urban Airship Android SDK (com.urbanairship.android:urbanairship-core), which no reachable
// Maven registry serves: only the members this app calls, kept on the device with no Airship server behind them.
package com.urbanairship;

import com.urbanairship.analytics.Analytics;
import com.urbanairship.channel.AirshipChannel;
import com.urbanairship.channel.NamedUser;
import com.urbanairship.push.PushManager;

public class UAirship {

    private static UAirship sharedAirship;

    private final PushManager pushManager = new PushManager();
    private final AirshipChannel channel = new AirshipChannel();
    private final Analytics analytics = new Analytics();
    private final NamedUser namedUser = new NamedUser();

    private UAirship() {}

    /** The one instance, made on first use (there is no takeOff to wait for). */
    public static synchronized UAirship shared() {
        if (sharedAirship == null) {
            sharedAirship = new UAirship();
        }
        return sharedAirship;
    }

    public PushManager getPushManager() {
        return pushManager;
    }

    public AirshipChannel getChannel() {
        return channel;
    }

    public Analytics getAnalytics() {
        return analytics;
    }

    public NamedUser getNamedUser() {
        return namedUser;
    }
}
