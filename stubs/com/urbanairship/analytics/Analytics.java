// Stand-in for the Urban Airship Android SDK (com.urbanairship.android:urbanairship-core), which no reachable
// Maven registry serves: only the members this app calls, kept on the device with no Airship server behind them.
package com.urbanairship.analytics;

public class Analytics {

    /** Events go nowhere: there is no Airship server to send them to. */
    public void addEvent(CustomEvent event) {}
}
