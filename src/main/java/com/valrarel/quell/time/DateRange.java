/*
 * A span of time given by a start LocalDate and an end LocalDate.
 */
package com.valrarel.quell.time;

import java.io.Serializable;

import org.joda.time.LocalDate;

public abstract class DateRange implements Serializable {

    public abstract LocalDate startDate();

    public abstract LocalDate endDate();
}
