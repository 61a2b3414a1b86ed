/*
 * Formats an hour of the day from 0 to 23 as a 12-hour label for a NumberPicker, so 0 reads "12:00
 * AM", 13 reads "1:00 PM" and 12 reads "12:00 PM".
 */
package com.valrarel.quell.ui.settings.therapyautomation.circadianadjustment;

import android.widget.NumberPicker;

import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class HourOfDayFormatter implements NumberPicker.Formatter {

    @Inject
    public HourOfDayFormatter() {
    }

    @Override
    public String format(int hourOfDay) {
        int hour = hourOfDay % 12;
        // Hours 0 and 12 both leave remainder 0, which a 12-hour clock shows as 12.
        if (hour == 0) {
            hour = 12;
        }
        String amOrPm = hourOfDay <= 11 ? "AM" : "PM";
        return String.format(Locale.getDefault(), "%s:00 %s", hour, amOrPm);
    }
}
