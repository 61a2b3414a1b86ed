package com.valrarel.quell.persistence;

import com.google.common.collect.Ordering;
import com.google.common.primitives.Longs;
import com.valrarel.quell.persistence.models.HistoryUpdateRecord;

import java.util.List;

import javax.inject.Inject;

/**
 * Picks the history update records of one type that are no longer needed: all but the most
 * recently read ones.
 */
public class HistoryUpdateRecordCleaner {

    @Inject
    public HistoryUpdateRecordCleaner() {
    }

    /**
     * Keeps the expectedMostRecentRecordCount records read from the device last and returns the
     * rest, newest first. A count of zero or less returns every record.
     */
    public List<HistoryUpdateRecord> determineRecordsToDelete(List<HistoryUpdateRecord> historyUpdateRecords,
                                                              int expectedMostRecentRecordCount) {
        // Sorts a copy, so the caller's list keeps its order. The sort is stable, so records with
        // equal times keep their input order.
        final List<HistoryUpdateRecord> newestFirst = new Ordering<HistoryUpdateRecord>() {
            @Override
            public int compare(HistoryUpdateRecord left, HistoryUpdateRecord right) {
                // Comparing right before left sorts by read time, newest first.
                return Longs.compare(right.getReadFromDeviceAt(), left.getReadFromDeviceAt());
            }
        }.sortedCopy(historyUpdateRecords);
        // Example: 5 records with a count of 3 return the 2 oldest. A count of 10 returns an empty
        // list.
        final int keepCount = Math.max(0, Math.min(expectedMostRecentRecordCount, newestFirst.size()));
        return newestFirst.subList(keepCount, newestFirst.size());
    }
}
