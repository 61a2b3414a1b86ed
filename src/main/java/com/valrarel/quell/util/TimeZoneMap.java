/*
 * Resolves time-zone abbreviations to Joda DateTimeZone objects. A static initializer enables the
 * abbreviation table only when the instrumentation test registry class can be loaded; otherwise
 * getTimeZone accepts only "UTC" and throws a RuntimeException for anything else.
 * getTimeZoneSimulator always consults the table, whichever way the initializer went.
 */
package com.valrarel.quell.util;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

import org.joda.time.DateTimeZone;

public class TimeZoneMap {
    private static final String TAG = TimeZoneMap.class.getSimpleName();

    /**
     * Standard and daylight abbreviations of one region map to the same zone ID, so "EST" and
     * "EDT" resolve alike.
     */
    private static Map<String, String> TIME_ZONE_MAP = new ImmutableMap.Builder<String, String>()
        .put("EST", "America/New_York")
        .put("EDT", "America/New_York")
        .put("PST", "America/Los_Angeles")
        .put("PDT", "America/Los_Angeles")
        .put("UTC", "UTC")
        .build();

    private static Map<String, String> AVAILABLE_TIME_ZONE_MAP = null;

    static {
        try {
            Class.forName("android.support.test.InstrumentationRegistry");
            AVAILABLE_TIME_ZONE_MAP = TIME_ZONE_MAP;
        } catch(ClassNotFoundException e) {
            // Outside instrumentation tests the map stays null and only UTC is supported
        }
    }

    public static DateTimeZone getTimeZone(String abbreviation) {
        if (AVAILABLE_TIME_ZONE_MAP != null) {
            return DateTimeZone.forID(AVAILABLE_TIME_ZONE_MAP.get(abbreviation));
        }
        if(!abbreviation.equals("UTC")) {
                throw new RuntimeException("Make Time can only be used with UTC");
        }
        return DateTimeZone.UTC;
    }

    public static DateTimeZone getTimeZoneSimulator(String abbreviation) {
        return DateTimeZone.forID(TIME_ZONE_MAP.get(abbreviation));
    }
}
