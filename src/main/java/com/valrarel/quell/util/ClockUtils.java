package com.valrarel.quell.util;

import com.valrarel.quell.profile.UserProfile;

import org.joda.time.Days;
import org.joda.time.LocalDate;

public class ClockUtils {

    /**
     * Day 1 is the start date itself, so two days after the start is day 3. A current date before
     * the start gives 0 or less.
     */
    public static int getCurrentDayOfUseForProfile(UserProfile userProfile, LocalDate currentDate) {
        if (userProfile.quellUsageStartDate().isPresent()) {
            final LocalDate quellUsageStartDate = userProfile.quellUsageStartDate().get();

            // Adding 1 to the number of Quell usage days between the start date and the current date
            // because the day that user begins using Quell would be day 1 (not 0).
            // We also add 1 to the current date because if current date = startDate,
            // then daysBetween will be 0,  even though the current day will be day 1.
            return Days.daysBetween(quellUsageStartDate, currentDate.plusDays(1)).getDays();
        } else {
            // Treat this case as if the user is on their first day.
            return 1;
        }
    }
}
