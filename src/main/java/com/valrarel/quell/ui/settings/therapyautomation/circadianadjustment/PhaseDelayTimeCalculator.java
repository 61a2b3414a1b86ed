package com.valrarel.quell.ui.settings.therapyautomation.circadianadjustment;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PhaseDelayTimeCalculator {

    @Inject
    public PhaseDelayTimeCalculator() {
    }

    // Shifts the hour forward by 6, wrapping around the day.
    // Example: If you want to start at 6pm (18) hours, you want to adjust the PhaseDelayTime
    // to 12 am (0) hours.
    public int phaseDelayTimeFromMinSensationThresholdTime(int minSensationThresholdTime) {
        // Example: 18 + 6 = 24, and 24 % 24 = 0. Input is expected to be 0..23; a negative input
        // gives a negative result.
        int minSensation = minSensationThresholdTime + 6;
        return minSensation % 24;
    }

    // Inverse of phaseDelayTimeFromMinSensationThresholdTime: shifts the hour back by 6, wrapping around the day.
    // Example: A PhaseDelayTime of 6 am (6) hours is displayed as 12 am (0) hours.
    public int minSensationThresholdTimeFromPhaseDelayTime(int phaseDelayTime) {
        // Adding 24 once is enough only for inputs 0..23. Example: 2 - 6 = -4, which becomes 20.
        int minSensation = phaseDelayTime - 6;
        if (minSensation < 0) {
            minSensation = minSensation + 24;
        }
        return minSensation;
    }
}
