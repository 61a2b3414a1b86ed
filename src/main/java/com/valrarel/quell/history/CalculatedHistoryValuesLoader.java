/*
 * Loads stored per-date values for the calculated history record types over a date range, lets
 * WakeAfterSleepMinutesCalculator update the wake-after-sleep minutes, and then drops null entries
 * from each type's list. The result is an immutable map from record type to the remaining values,
 * which is emitted again whenever the repository emits new values.
 */
package com.valrarel.quell.history;

import com.google.common.collect.ImmutableMap;
import com.valrarel.quell.persistence.AppRepository;
import com.valrarel.quell.time.DateRange;
import com.valrarel.quell.util.ListUtils;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

public class CalculatedHistoryValuesLoader
{
    private final AppRepository appRepository;
    private final WakeAfterSleepMinutesCalculator wakeAfterSleepMinutesCalculator;

    @Inject
    public CalculatedHistoryValuesLoader(AppRepository appRepository,
                                         WakeAfterSleepMinutesCalculator wakeAfterSleepMinutesCalculator)
    {
        this.appRepository = appRepository;
        this.wakeAfterSleepMinutesCalculator = wakeAfterSleepMinutesCalculator;
    }

    /**
     * The descriptors do not choose what is queried; they only go to the wake-after-sleep
     * calculator.
     */
    public Observable<Map<HistoryRecordType, List<Integer>>> loadValues(DateRange dateRange, Collection<HistoryRecordDescriptor> descriptors)
    {
        // The query always covers the types listed by typesForCalculatedTypes, whatever
        // descriptors were passed.
        return appRepository.historicValuesForEachDateInRange(HistoryRecordDescriptorRegistry.typesForCalculatedTypes(),
                                                              dateRange)
                .switchMap(stats -> wakeAfterSleepMinutesCalculator.updateWASOMinutesInStats(stats, descriptors))
                .map(stats -> {
                    // Each list keeps its order but loses nulls, for example 30, null, 45 becomes
                    // 30, 45; a list that is all nulls becomes empty rather than being removed.
                    Map<HistoryRecordType, List<Integer>> filteredMap = new HashMap<>();
                    for (HistoryRecordType historyRecordType : stats.keySet())
                    {
                        filteredMap.put(historyRecordType,
                                        ListUtils.filter(stats.get(historyRecordType),
                                                         input -> input != null));
                    }
                    // The copy stops callers from changing the map after it is emitted.
                    return ImmutableMap.copyOf(filteredMap);
                });
    }
}
