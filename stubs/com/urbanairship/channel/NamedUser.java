// Stand-in for the Urban Airship Android SDK (com.urbanairship.android:urbanairship-core), which no reachable
// Maven registry serves: only the members this app calls, kept on the device with no Airship server behind them.
package com.urbanairship.channel;

public class NamedUser {

    private String id;

    public synchronized String getId() {
        return id;
    }

    public synchronized void setId(String id) {
        this.id = id;
    }
}
