package com.valrarel.quell.util;

import com.valrarel.quell.time.DateRange;

import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;
import org.joda.time.LocalTime;
import org.joda.time.format.DateTimeFormat;

public class DateUtils {

    @Inject
    public DateUtils() {
    }

    public static String localDateStr(DateTime jodaDate) {
        // Printed in the DateTime's own time zone.
        return DateTimeFormat.forPattern("yyyy-MM-dd").withLocale(Locale.getDefault()).print(jodaDate);
    }

    /**
     * This static method provides a way for the rest of the codebase to use LocalDates to represent
     * user-perceived days.
     */
    public static DateTime localDateToDateTimeAtUtcMidnight(LocalDate localDate) {
        // Dates are stored at UTC midnight so that converting back with the UTC zone yields the
        // same LocalDate whatever the device time zone.
        return localDate.toDateTime(LocalTime.MIDNIGHT, DateTimeZone.UTC);
    }

    public static Date localDateToJavaDateAtUtcMidnight(LocalDate localDate) {
        return localDateToDateTimeAtUtcMidnight(localDate).toDate();
    }

    /**
     * Inverse of localDateToJavaDateAtUtcMidnight. A Date not at UTC midnight maps to its UTC
     * calendar day.
     */
    public static LocalDate utcMidnightJavaDateToLocalDate(Date date) {
        return new DateTime(date, DateTimeZone.UTC).toLocalDate();
    }

    public static Date stringToJavaDateAtUtcMidnight(String stringDate) {
        // Expects ISO text such as yyyy-MM-dd; malformed text throws IllegalArgumentException.
        final LocalDate localDate = LocalDate.parse(stringDate);
        return localDateToJavaDateAtUtcMidnight(localDate);
    }

    public static LocalDate earlierDate(LocalDate date1, LocalDate date2) {
        // Equal dates return date2.
        return date1.isBefore(date2) ? date1 : date2;
    }

    public static LocalDate laterDate(LocalDate date1, LocalDate date2) {
        // Equal dates return date2.
        return date1.isAfter(date2) ? date1 : date2;
    }

    public static boolean isBeforeOrEqual(LocalDate date1, LocalDate date2) {
        return date1.isBefore(date2) || date1.isEqual(date2);
    }

    public static boolean isAfterOrEqual(LocalDate date1, LocalDate date2) {
        return date1.isAfter(date2) || date1.isEqual(date2);
    }

    /**
     * Inclusive at both ends. A null date or range gives false instead of throwing.
     */
    public static boolean isDateInRange(LocalDate date, DateRange range) {
        return date != null && range != null &&
                isBeforeOrEqual(range.startDate(), date) &&
                isAfterOrEqual(range.endDate(), date);
    }

    /**
     * This function returns the three letter name for the day of the week,
     * as well as the month and day.
     * For example, "Mon 2/8".
     *
     * @param date the date to provide a user-readable string that references the day
     * @return a string which states the name and date for a given date
     */
    public static String shortDayNameAndDateString(LocalDate date) {
        // Day names follow the default locale.
        return date.toString("EEE M/d");
    }

    /**
     * Generate a string that presents a date range. For example, if passed a range
     * from Dec 30 to Jan 5, will generate:
     * "12/30-1/5"
     */
    public static String monthDayRangeString(DateRange range) {
        return String.format(
                "%s-%s",
                range.startDate().toString("M/d"),
                range.endDate().toString("M/d")
        );
    }

    public static String monthNameAndYear(LocalDate date) {
        return date.toString("MMM yyyy");
    }

    /**
     * Example: a range over three months gives "Jan-Mar", and with appendYearToEnd the end month
     * also shows its year.
     */
    public static String shortMonthSpanFromRange(DateRange range, boolean appendYearToEnd) {
        return String.format(
                "%s-%s",
                range.startDate().toString("MMM"),
                appendYearToEnd ? range.endDate().toString("MMM yyyy") : range.endDate().toString("MMM")
        );
    }

    public static String monthDayString(LocalDate date) {
        return date.toString("M/d");
    }

    public static String fullDayNameAndDateString(LocalDate date) {
        return date.toString("EEEE, MMMM d");
    }

    public static String stringForMediumFormatDateRange(DateRange range) {
        return String.format(
                "%s - %s",
                range.startDate().toString("MMM d, YYYY"),
                range.endDate().toString("MMM d, YYYY")
        );
    }

    public static String fullMonthNameAndYearString(LocalDate date) {
        return date.toString("MMMM YYYY");
    }

    public static String fullMonthNameString(LocalDate date) {
        return date.toString("MMMM");
    }

    public static String fullQuarterMonthNamesWithinYear(DateRange range) {
        return String.format(
                "%s - %s",
                range.startDate().toString("MMMM"),
                range.endDate().toString("MMMM YYYY")
        );
    }

    public static boolean isBetween(DateTime comparatorDatetime, DateTime startDatetime, DateTime endDatetime) {
        // Inclusive at both ends.
        return comparatorDatetime.isEqual(startDatetime) || comparatorDatetime.isEqual(endDatetime) ||
                (
                        comparatorDatetime.isAfter(startDatetime) &&
                                comparatorDatetime.isBefore(endDatetime)
                );
    }

    /*
     * Returns Jan. 1st of year 1, a date in the distant past.
     */
    public static LocalDate dateInDistantPast() {
        return LocalDate.parse("0001-01-01");
    }

    /*
     * Returns Dec. 31st of year 9999, a date in the distant future.
     */
    public static LocalDate dateInDistantFuture() {
        return LocalDate.parse("9999-12-31");
    }

    // String format the time of an instance of DateTime as follows:
    // Example: "4:07 PM"
    public static String shortTimeString(DateTime reminderDate) {
        return reminderDate.toString("h:mm a");
    }

    public static String stringForAbbreviatedMediumFormatDateRange(DateRange range) {
        String fromDate, toDate;

        // Within one year the year appears only once, at the end. Across years both dates carry a
        // two-digit year, and '' in the pattern prints a literal apostrophe.
        if (range.startDate().year().equals(range.endDate().year())) {
            fromDate = range.startDate().toString("MMM d");
            toDate = range.endDate().toString("MMM d, YYYY");
        } else {
            fromDate = range.startDate().toString("MMM d, ''yy");
            toDate = range.endDate().toString("MMM d, ''yy");
        }

        return String.format("%s - %s", fromDate, toDate);
    }

    public static String mediumQuarterMonthNamesWithinYearFrom(DateRange range) {
        return String.format(
                "%s - %s",
                range.startDate().toString("MMM"),
                range.endDate().toString("MMM YYYY")
        );
    }

    public static String electrodeReminderDateString(LocalDate date) {
        // Passes the default locale explicitly, which gives the same result as the implicit
        // default used above.
        return date.toString("EEEE, MMM d", Locale.getDefault());
    }

    public static DateTime endOfDay(LocalDate date) {
        // Uses the default time zone. The time is 23:59:59.000, so the milliseconds of the last
        // second fall after it.
        return new DateTime()
                .withDate(date)
                .withHourOfDay(23)
                .withMinuteOfHour(59)
                .withSecondOfMinute(59)
                .withMillisOfSecond(0);
    }
}
