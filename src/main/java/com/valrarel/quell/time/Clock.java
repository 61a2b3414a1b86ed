/*
 * Gives injectable access to the current time, date, time zone and elapsed time since boot.
 * today(), timeZone(), timeZoneName() and timeZoneOffsetSecondsNow() all read now(), so a subclass
 * that overrides now() changes all four.
 */
package com.valrarel.quell.time;

import android.os.SystemClock;

import java.util.Calendar;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;

/*
 * Clock
 * 
 * A centralized and testable way to access current time-related values
 */
@Singleton
public class Clock {
    @Inject
    public Clock() {}

    public DateTime now() {
        return DateTime.now();
    }

    public Calendar getTimestamp() {
        return Calendar.getInstance();
    }

    public LocalDate today() {
        return now().toLocalDate();
    }


    public String timeZoneName() {
        DateTime time = now();

        // The short name can change with daylight saving, so it is looked up for the same instant
        // that was just read.
        return time.getZone().getShortName(time.getMillis());
    }

    public DateTimeZone timeZone() {
        return now().getZone();
    }

    public long elapsedRealtimeNanos() {
        return SystemClock.elapsedRealtimeNanos();
    }

    public int timeZoneOffsetSecondsNow() {
        DateTime time = now();
        // getOffset gives milliseconds, so 19800000 ms becomes 19800 seconds.
        return time.getZone().getOffset(time) / 1000;
    }
}
