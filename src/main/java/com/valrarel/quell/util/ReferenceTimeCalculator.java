/*
 * Builds a TimeSyncInformation snapshot for a moment. It holds the seconds left until the next
 * midnight, the seconds left until the end of the night at noon, and the seconds since the Unix
 * epoch. The no-argument form uses the injected clock's current time.
 */
package com.valrarel.quell.util;

import com.valrarel.quell.bluetooth.ImmutableTimeSyncInformation;
import com.valrarel.quell.bluetooth.TimeSyncInformation;
import com.valrarel.quell.time.Clock;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.joda.time.DateTime;
import org.joda.time.Interval;

@Singleton
public class ReferenceTimeCalculator {

    private static final String TAG = ReferenceTimeCalculator.class.getSimpleName();

    private Clock clock;

    @Inject
    public ReferenceTimeCalculator(Clock clock) {
        this.clock = clock;
    }

    public TimeSyncInformation referenceTime() {
        return referenceTime(clock.now());
    }

    public TimeSyncInformation referenceTime(DateTime dateTime) {
        // tomorrow is midnight at the start of the next calendar day in dateTime's own zone.
        DateTime tomorrow = addDays(startOfDay(dateTime), 1);
        DateTime noonToday = setToHour(dateTime, 12);
        DateTime endOfNight;
        // A night ends at noon. At 09:00, endOfNight is noon today, 10800 s away, and the end of
        // the day is 54000 s away. At 12:00 or later it is noon tomorrow, so 18:00 gives 64800 s.
        if (dateTime.isBefore(noonToday)) {
            endOfNight = noonToday;
        } else {
            endOfNight = addDays(noonToday, 1);
        }

        Interval interval = new Interval(dateTime, endOfNight);
        long secondsUntilEndOfNight = interval.toDuration().getStandardSeconds();

        interval = new Interval(dateTime, tomorrow);
        long secondsUntilEndOfDay = interval.toDuration().getStandardSeconds();

        // Integer division drops the milliseconds before the seconds are stored.
        long secondsSinceEpoch = dateTime.getMillis() / 1000;

        return ImmutableTimeSyncInformation.builder()
                .secondsUntilEndOfDay((int) secondsUntilEndOfDay)
                .secondsUntilEndOfNight((int) secondsUntilEndOfNight)
                .secondsSinceUnixEpoch((int) secondsSinceEpoch)
                .build();
    }

    /**
     * Moves to the given hour on the same calendar day and zeroes the minutes, seconds and
     * milliseconds.
     */
    private DateTime setToHour(DateTime dateTime, int hour) {
        return dateTime
                .hourOfDay().setCopy(hour)
                .minuteOfHour().setCopy(0)
                .secondOfMinute().setCopy(0)
                .millisOfSecond().setCopy(0);
    }

    private DateTime addDays(DateTime dateTime, int days) {
        return dateTime.plusDays(days);
    }

    private DateTime startOfDay(DateTime dateTime) {
        return setToHour(dateTime, 0);
    }
}
