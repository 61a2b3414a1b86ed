package com.valrarel.quell.time;

import com.google.common.base.Optional;

import java.util.Calendar;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.Interval;

import timber.log.Timber;

/*
 * FakeClock
 * 
 * Fake version of Clock for testing
 */
@Singleton
public class FakeClock extends Clock {

    private static final String TAG = FakeClock.class.getSimpleName();
    
    /**
     * While this is set, it overrides both the real time and the offset.
     */
    private DateTime frozenTime;
    /**
     * When this is null, Joda adds nothing, so now() returns the real time.
     */
    private org.joda.time.Duration offsetDuration;
    /**
     * Set to -1 or 1 so that one non-negative duration can move the time backward or forward.
     */
    private int offsetScalar;
    /**
     * This only affects timeZone(); now() still uses the zone of the real clock.
     */
    private DateTimeZone timeZone;

    @Inject
    public FakeClock() {}

    @Override
    public DateTime now() {
        // The argument to or() is computed even while the time is frozen; its value is used only
        // when frozenTime is null.
        return Optional.fromNullable(frozenTime).or(super.now().withDurationAdded(offsetDuration, offsetScalar));
    }

    @Override
    public Calendar getTimestamp() {
        return Calendar.getInstance();
    }

    /*
     * Sets the current time to a fixed time.
     */
    public void freezeTime(DateTime frozenTime) {
        Timber.d("FakeClock %s: Freezing time to %s", this, frozenTime);
        this.frozenTime = frozenTime;
    }

    /*
     * @returns true if current time was frozen with freezeTime(), false otherwise
     */
    public boolean isFrozen() {
        return frozenTime != null;
    }

    /*
     * Removes the time frozen with freezeTime(), and returns to a time with
     * a setOffsetTime() value applied to it.
     */
    public void unfreezeTime() {
        this.frozenTime = null;
    }

    /*
     * Sets a time to be offset from the current time, i.e. this time will add/subtract above the
     * current time.
     */
    public void setOffsetTime(DateTime offsetTime) {
        // This clears any frozen time first, since a frozen time would hide the new offset.
        returnToNow();

        // Joda's Interval rejects a start later than its end, so the earlier instant always comes
        // first. For example, a target two hours ago gives a two-hour duration with scalar -1.
        if (offsetTime.isBefore(super.now())) {
            this.offsetDuration = new Interval(offsetTime, super.now()).toDuration();
            this.offsetScalar = -1;
        } else {
            this.offsetDuration = new Interval(super.now(), offsetTime).toDuration();
            this.offsetScalar = 1;
        }

        Timber.d("Updated time to: %s", now());
    }

    /*
     * Removes frozen values, if any, and returns to current time.
     */
    public void returnToNow() {
        unfreezeTime();
        // The old offsetScalar stays in place but has no effect while offsetDuration is null.
        offsetDuration = null;
    }

    /**
     * Pass null to go back to the real clock's zone.
     */
    public void setTimeZone(DateTimeZone newTimeZone) {
        this.timeZone = newTimeZone;
    }

    @Override
    public DateTimeZone timeZone() {
        if (timeZone != null) {
            return timeZone;
        }

        return super.timeZone();
    }
}
