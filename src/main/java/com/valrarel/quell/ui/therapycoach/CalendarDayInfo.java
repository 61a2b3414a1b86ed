/*
 * Abstract value type exposing a day-of-month number, a date and a current-month flag.
 */
package com.valrarel.quell.ui.therapycoach;

import org.joda.time.LocalDate;

public abstract class CalendarDayInfo {

    abstract Integer dayOfMonth();

    abstract LocalDate date();

    abstract Boolean isInCurrentMonth();
}
