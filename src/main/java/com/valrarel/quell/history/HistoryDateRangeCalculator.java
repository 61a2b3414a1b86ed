/*
 * Computes the date range for a history period counted back from a given date, and flags which
 * days of a range have data. Both public methods wrap their work in Observable.defer, so the
 * calculation runs again on each subscription. Each subscription emits a single value, except for
 * unsupported period types, which complete empty. The ranges include both end dates.
 */
package com.valrarel.quell.history;

import com.google.common.collect.ImmutableList;
import com.valrarel.quell.time.DateRange;
import com.valrarel.quell.time.ImmutableDateRange;

import java.util.Collection;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.joda.time.Days;
import org.joda.time.LocalDate;

import rx.Observable;

@Singleton
public class HistoryDateRangeCalculator {
    @Inject
    public HistoryDateRangeCalculator() {

    }

    public Observable<DateRange> dateRangeForTimePeriod(DeviceHistoryPeriodType period, int periodsAgo, LocalDate onDate) {
        return Observable.defer(() -> {
            switch (period) {
                case DAILY:
                    return dateRangeForDay(periodsAgo, onDate);
                case WEEKLY:
                    return dateRangeForWeek(periodsAgo, onDate);
                case MONTHLY:
                    return dateRangeForMonth(periodsAgo, onDate);
                case QUARTERLY:
                    return dateRangeForQuarter(periodsAgo, onDate);
                case THIRTY_DAYS:
                    return dateRangeForThirtyDays(periodsAgo, onDate);
                default:
                    return Observable.empty();
            }
        });
    }

    private Observable<DateRange> dateRangeForDay(int daysBack, LocalDate fromDate) {
        LocalDate dateInPeriod = fromDate.minusDays(daysBack);
        return Observable.just(ImmutableDateRange.of(dateInPeriod, dateInPeriod));
    }

    private Observable<DateRange> dateRangeForWeek(int weeksBack, LocalDate fromDate) {
        // Joda numbers Monday 1 to Sunday 7, and the % 7 maps Sunday to 0, so weeks run Sunday to
        // Saturday. A Wednesday moves back 3 days, and a Sunday stays where it is.
        LocalDate dateInPeriod = fromDate.minusDays(fromDate.getDayOfWeek() % 7);
        dateInPeriod =  dateInPeriod.minusDays(weeksBack * 7);
        LocalDate startDate = dateInPeriod;
        LocalDate endDate = startDate.plusDays(6);
        return Observable.just(ImmutableDateRange.of(startDate, endDate));
    }

    private Observable<DateRange> dateRangeForMonth(int monthsBack, LocalDate fromDate) {
        LocalDate dateInPeriod;

        // Snaps to the 1st before subtracting months, so short months never clamp the day. The end
        // is the day before the next month's 1st.
        dateInPeriod = fromDate.withDayOfMonth(1).minusMonths(monthsBack);

        LocalDate startDate = dateInPeriod;
        LocalDate endDate = startDate.plusMonths(1).minusDays(1);

        return Observable.just(ImmutableDateRange.of(startDate, endDate));
    }

    private Observable<DateRange> dateRangeForQuarter(int quartersBack, LocalDate fromDate) {
        LocalDate dateInPeriod = fromDate.withDayOfMonth(1);

        // A rolling three-month window ending with fromDate's month, not a calendar quarter. With
        // quartersBack 0 it starts on the 1st two months earlier and ends on the last day of
        // fromDate's month.
        dateInPeriod = dateInPeriod.minusMonths((quartersBack * 3) + 2);

        LocalDate startDate = dateInPeriod;
        LocalDate endDate = startDate.plusMonths(3).minusDays(1);

        return Observable.just(ImmutableDateRange.of(startDate, endDate));
    }

    private Observable<DateRange> dateRangeForThirtyDays(int monthsBack, LocalDate fromDate) {
        LocalDate dateInPeriod;

        // Each step back moves 30 days. The start is the end minus 29, giving 30 inclusive days
        // that end on fromDate when monthsBack is 0.
        dateInPeriod = fromDate.minusDays(monthsBack * 30);
        LocalDate startDate = dateInPeriod.minusDays(29);
        LocalDate endDate = dateInPeriod;

        return Observable.just(ImmutableDateRange.of(startDate, endDate));
    }

    public Observable<List<Boolean>> daysWithDatesInRange(DateRange dateRange, Collection<LocalDate> dates, int offset) {
        return Observable.defer(() -> {
            ImmutableList.Builder<Boolean> dayHasRealDataBuilder = ImmutableList.builder();
            // One flag per day of the inclusive range. Day i checks startDate plus i minus offset,
            // so offset 1 makes the first flag test the day before startDate.
            int totalDays = Days.daysBetween(dateRange.startDate(), dateRange.endDate()).getDays() + 1;
            for (int i = 0; i < totalDays; i++){
                int calculatedOffset = i - offset;
                dayHasRealDataBuilder.add(dates.contains(dateRange.startDate().plusDays(calculatedOffset)));
            }
            return Observable.just(dayHasRealDataBuilder.build());
        });
    }
}
