/*
 * Decides whether a moment falls in the afternoon by comparing two countdowns in the
 * TimeSyncInformation that ReferenceTimeCalculator produces. One method checks the current
 * reference time and the other checks a given timestamp; both go through the same comparison.
 */
package com.valrarel.quell.history;

import com.valrarel.quell.bluetooth.TimeSyncInformation;
import com.valrarel.quell.util.ReferenceTimeCalculator;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.joda.time.DateTime;

@Singleton
public class AfternoonDetector {
    private static final String TAG = AfternoonDetector.class.getSimpleName();

    private final ReferenceTimeCalculator referenceTimeCalculator;

    @Inject
    public AfternoonDetector(ReferenceTimeCalculator referenceTimeCalculator) {
        this.referenceTimeCalculator = referenceTimeCalculator;
    }

    /**
     * Uses the calculator's current reference time.
     */
    public boolean isAfterNoon() {
        TimeSyncInformation currentTimeSync = referenceTimeCalculator.referenceTime();
        return checkIsAfternoon(currentTimeSync);
    }

    /**
     * Uses the reference time the calculator derives for the given timestamp instead of the
     * present moment.
     */
    public boolean isAfterNoon(DateTime timestamp) {
        TimeSyncInformation currentTimeSync = referenceTimeCalculator.referenceTime(timestamp);
        return checkIsAfternoon(currentTimeSync);
    }

    private boolean checkIsAfternoon(TimeSyncInformation currentTimeSync)
    {
        int secondsToEndOfNight = currentTimeSync.secondsUntilEndOfNight();
        int secondsToEndOfDay = currentTimeSync.secondsUntilEndOfDay();

        // Afternoon means more seconds remain until the end of the night than until the end of the
        // day: with 50000 and 20000 the result is true, and with equal values it is false.
        return secondsToEndOfNight > secondsToEndOfDay;
    }
}
