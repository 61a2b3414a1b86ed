/*
 * An amount of time given as a count and a TimeUnit. Equality and hashing use the total in
 * nanoseconds, so 1 SECONDS equals 1000 MILLISECONDS when both objects have the same class.
 */
package com.valrarel.quell.time;

import java.util.concurrent.TimeUnit;

public abstract class Duration {

    public abstract TimeUnit units();
    public abstract int time();

    @Override
    public boolean equals(Object other) {
        boolean result = false;
        // If other is null, the result stays false.
        if (other != null && getClass().equals(other.getClass())) {
            Duration duration = (Duration)other;
            result = units().toNanos(time()) == duration.units().toNanos(duration.time());
        }
        return result;
    }

    @Override
    public int hashCode() {
        // Equal nanosecond totals always give equal hashes.
        return (int)(units().toNanos(time()) % Integer.MAX_VALUE);
    }
}
