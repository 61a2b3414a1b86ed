/*
 * Picks a DateUtils formatter by period type to produce the title for a history detail range.
 */
package com.valrarel.quell.history;

import com.valrarel.quell.time.DateRange;
import com.valrarel.quell.util.DateUtils;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class HistoryDetailDateFormatter {
    @Inject
    public HistoryDetailDateFormatter()
    {

    }
    /**
     * Daily and monthly titles use only startDate, while weekly and quarterly titles format the
     * whole range. Types outside the switch, such as THIRTY_DAYS, get an empty string.
     */
    public String formatDateRange(DateRange dateRange, DeviceHistoryPeriodType period)
    {
        String str = "";
        switch (period) {
            case DAILY:
                str = DateUtils.fullDayNameAndDateString(dateRange.startDate());
                break;
            case WEEKLY:
                str = DateUtils.stringForAbbreviatedMediumFormatDateRange(dateRange);
                break;
            case MONTHLY:
                str = DateUtils.fullMonthNameAndYearString(dateRange.startDate());
                break;
            case QUARTERLY:
                str = DateUtils.mediumQuarterMonthNamesWithinYearFrom(dateRange);
                break;
        }
        return str;
    }
}
