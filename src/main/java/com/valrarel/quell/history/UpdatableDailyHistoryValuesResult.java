/*
 * Declares two accessors: a collection of LocalDate values and a map from each LocalDate to its
 * DailyHistoryValue.
 */
package com.valrarel.quell.history;

import java.util.Collection;
import java.util.Map;

import org.joda.time.LocalDate;

public interface UpdatableDailyHistoryValuesResult {

    Collection<LocalDate> closedDates();

    Map<LocalDate,DailyHistoryValue> dailyHistoryValues();

}
