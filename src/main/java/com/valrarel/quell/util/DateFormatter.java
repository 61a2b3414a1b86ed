/*
 * Formats Joda DateTime values as locale-specific short dates. The formatter is built once in the
 * constructor and reused by every shortDate call.
 */
package com.valrarel.quell.util;

import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

@Singleton
public class DateFormatter {

    private final Locale locale;
    private final DateTimeFormatter shortDateFormatter;

    @Inject
    public DateFormatter(Locale locale) {
        this.locale = locale;
        // Joda formatters are immutable, so this one instance serves all shortDate calls.
        this.shortDateFormatter = DateTimeFormat.shortDate().withLocale(locale);
    }

    public String shortDate(DateTime date) {
        return date.toString(shortDateFormatter);
    }
}
