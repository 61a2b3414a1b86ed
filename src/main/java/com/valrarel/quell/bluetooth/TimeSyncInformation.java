/*
 * Abstract time-sync data: seconds until end of day and until end of night. secondsSinceUnixEpoch
 * returns 0 unless a subclass overrides it.
 */
package com.valrarel.quell.bluetooth;

public abstract class TimeSyncInformation {

    public abstract int secondsUntilEndOfDay();

    public abstract int secondsUntilEndOfNight();

    public int secondsSinceUnixEpoch() {
        return 0;
    }
}
