package com.valrarel.quell.history;

import com.google.common.collect.ImmutableList;
import com.valrarel.quell.util.MapUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

import timber.log.Timber;

/*
    Fills in wake after sleep onset (WASO) minutes in the history stats.
    Existing WASO values are kept; missing ones are calculated from sleep
    efficiency and sleep time (or time in bed when sleep time is not part
    of the stats) where possible.
 */
public class WakeAfterSleepMinutesCalculator {

    @Inject
    public WakeAfterSleepMinutesCalculator() {
    }

    /**
     * Returns a deferred stream emitting a copy of stats whose WAKE_AFTER_SLEEP_ONSET list has
     * each null filled in where it can be calculated. Existing non-null values are kept as they
     * are. The WASO and sleep efficiency lists must both be present and at least as long as the
     * WASO list, or the loop throws.
     */
    public Observable<Map<HistoryRecordType, List<Integer>>> updateWASOMinutesInStats(
            Map<HistoryRecordType, List<Integer>> stats,
            Collection<HistoryRecordDescriptor> statDescriptors) {

        return Observable.defer(() -> {

            List<Integer> wamsStatsBeforeUpdate = stats.get(HistoryRecordType.WAKE_AFTER_SLEEP_ONSET);
            List<Integer> seStats = stats.get(HistoryRecordType.SLEEP_EFFICIENCY);

            List<Integer> sleepTimeStats;
            boolean timeIsTimeInBed = false;
            List<Integer> tibStats = stats.get(HistoryRecordType.TIME_IN_BED);
            // Sleep time is preferred as the time base; time in bed is the fallback. With neither,
            // an empty list makes every missing value stay null.
            if ( statDescriptors.contains(HistoryRecordDescriptorRegistry.byType(HistoryRecordType.SLEEP_TIME))) {
                sleepTimeStats = stats.get(HistoryRecordType.SLEEP_TIME);
            } else if ( statDescriptors.contains(HistoryRecordDescriptorRegistry.byType(HistoryRecordType.TIME_IN_BED))) {
                sleepTimeStats = tibStats;
                timeIsTimeInBed = true;
            } else {
                Timber.e("Missing time component");
                sleepTimeStats = ImmutableList.of();
            }

            List<Integer> wamsStatsPostUpdate = new ArrayList<>();
            // The output list keeps the same length and order as the input WASO list, so day i
            // still lines up with index i in the other lists.
            for ( int i = 0; i < wamsStatsBeforeUpdate.size(); i++ ) {
                Integer wams = wamsStatsBeforeUpdate.get(i);
                if ( wams != null ) {
                    // Use existing data if available
                    wamsStatsPostUpdate.add(wams);
                } else {
                    // Calculate wams if we can and use it
                    Integer total = i < sleepTimeStats.size() ? sleepTimeStats.get(i) : null;
                    Integer calculatedWams = timeIsTimeInBed
                            ? calculateWasoFromTimeInBed(seStats.get(i), total)
                            : calculateWaso(seStats.get(i), total);
                    if ( calculatedWams != null ) {
                        wamsStatsPostUpdate.add(calculatedWams);
                    } else {
                        wamsStatsPostUpdate.add(null);
                    }
                }
            }
            // The stored list is unmodifiable, so later callers cannot change the updated stats in
            // place.
            Map<HistoryRecordType, List<Integer>> updated = MapUtils.updateMap(
                    stats,
                    HistoryRecordType.WAKE_AFTER_SLEEP_ONSET,
                    Collections.unmodifiableList(wamsStatsPostUpdate));
            return Observable.just(updated);
        });
    }

    // Returns wams from time in bed, using the same scale as calculateWaso
    private Integer calculateWasoFromTimeInBed(Integer seOrNull, Integer tibOrNull) {
        if ( seOrNull == null || tibOrNull == null ) {
            return null;
        }
        return Math.round(( 1f - seOrNull / 100f) * tibOrNull * 6);
    }

    // Returns calculated wams in minutes rounded to the nearest minute
    private Integer calculateWaso(Integer seOrNull, Integer totalMinutesOrNull) {
        // A zero efficiency would divide by zero below, so it yields null like missing input.
        if ( seOrNull == null ||  totalMinutesOrNull == null || seOrNull.equals(0)) {
            return null;
        }
        float se = seOrNull;
        int totalSleepMinutes = totalMinutesOrNull;
        // The total is multiplied by 6 before the efficiency ratio is applied.
        int minutesOfNonWaso = totalSleepMinutes * 6;
        // Worked example: se 80 and total 60 give minutesOfNonWaso 360, then (1/0.8 - 1) * 360 =
        // 90. An efficiency above 100 gives a negative result.
        return Math.round(( 1f / (se / 100) - 1f) * minutesOfNonWaso);
    }
}
