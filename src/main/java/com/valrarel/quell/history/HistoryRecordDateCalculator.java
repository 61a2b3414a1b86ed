/*
 * Maps a history record's timestamp to the local date it belongs to. Sleep records that
 * AfternoonDetector flags as after noon are shifted to the following day.
 */
package com.valrarel.quell.history;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

import timber.log.Timber;

@Singleton
public class HistoryRecordDateCalculator {
    private final static String TAG = HistoryRecordDateCalculator.class.getSimpleName();

    private final AfternoonDetector afternoonDetector;

    @Inject
    public HistoryRecordDateCalculator(AfternoonDetector afternoonDetector) {
        this.afternoonDetector = afternoonDetector;
    }

    /**
     * Non-sleep records use the timestamp's own date. A sleep record stamped on day D and judged
     * to be after noon is dated D+1. The date is taken in the timestamp's own zone.
     */
    public LocalDate calculateEndedOnDateForTimeStamp(DateTime timestamp, HistoryRecordDescriptor historyRecordDescriptor) {
        if (historyRecordDescriptor.sleepRecord()) {
            if (afternoonDetector.isAfterNoon(timestamp)) {
                Timber.d("After noon, dropping first history data point");
                timestamp = tomorrow(timestamp);
            } else {
                Timber.d("Not after noon, retaining first history data point");
            }
        }

        return timestamp.toLocalDate();
    }

    private DateTime tomorrow(DateTime timestamp) {
        return timestamp.plusDays(1);
    }
}
