/*
 * Reads daily history for the history package, passing most queries straight to AppRepository.
 * aggregatableHistoricValues does more: it detects calculated descriptors, then joins repository
 * values with values from CalculatedHistoryValuesLoader into one map keyed by record type.
 */
package com.valrarel.quell.history;

import com.google.common.collect.Collections2;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.valrarel.quell.persistence.AppRepository;
import com.valrarel.quell.time.DateRange;
import com.valrarel.quell.util.MapUtils;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

import rx.Observable;

/**
 * Abstraction around loading data from the app repository and merging in
 * the values that are calculated from it.
 */
@Singleton
public class DailyHistoryStore {
    private final AppRepository appRepository;
    private final CalculatedHistoryValuesLoader calculatedHistoryValuesLoader;

    @Inject
    public DailyHistoryStore(
            AppRepository appRepository,
            CalculatedHistoryValuesLoader calculatedHistoryValuesLoader) {
        this.appRepository = appRepository;
        this.calculatedHistoryValuesLoader = calculatedHistoryValuesLoader;
    }

    public Observable<DateTime> mostRecentReadFromDevice(Collection<HistoryRecordDescriptor> descriptors) {
        return appRepository.mostRecentReadFromDevice(descriptors);
    }

    /**
     * validValues goes only to the repository query. The loader receives just the date range and
     * calculatedHistoricValues.
     */
    public Observable<Map<HistoryRecordType, List<Integer>>> aggregatableHistoricValues(Collection<HistoryRecordDescriptor> descriptors, DateRange dateRange,
                                                                                        Collection<HistoryRecordDescriptor> calculatedHistoricValues,
                                                                                        Collection<Integer> validValues) {
        // True when at least one requested descriptor is among the registry's calculated types.
        // size() on the filtered view walks the whole collection.
        boolean descriptorsContainCalculated =
                Collections2.filter(descriptors, HistoryRecordDescriptorRegistry.calculatedTypes()::contains)
                        .size() > 0;

        if (descriptorsContainCalculated) {
            Collection<HistoryRecordDescriptor> possibleCalculatedValuesFromRawData =
                    HistoryRecordDescriptorRegistry.typesForCalculatedTypes();

            // Drops every requested descriptor that appears in typesForCalculatedTypes before
            // querying the repository. copyOf snapshots the lazy filtered view and removes
            // duplicates.
            ImmutableSet<HistoryRecordDescriptor> nonCalculatedDisallowedDescriptors =
                    ImmutableSet.copyOf(
                            Collections2.filter(descriptors, descriptor -> !possibleCalculatedValuesFromRawData.contains(descriptor))
                    );
            // combineLatest emits nothing until both the repository and the loader have emitted
            // once, then merges again with MapUtils.updateMap whenever either side emits.
            return Observable.combineLatest(
                    appRepository.aggregatableHistoricValues(nonCalculatedDisallowedDescriptors, dateRange, validValues),
                    calculatedHistoryValuesLoader.loadValues(dateRange, calculatedHistoricValues),
                    MapUtils::updateMap
                    );
        } else {
            // With no calculated descriptor requested, the repository answers alone and the loader
            // is never subscribed.
            return appRepository.aggregatableHistoricValues(descriptors, dateRange, validValues);
        }
    }

    public Observable<DailyHistoryValue> oldestRecordOfAnyType(Collection<HistoryRecordDescriptor> historyRecordDescriptors) {
        return appRepository.retrieveOldestRecordOfType(historyRecordDescriptors);
    }

    public Observable<Boolean> anyValidHistoryRecordOfType(Collection<HistoryRecordDescriptor> historyRecordDescriptors, List<Integer> validValues) {
        return appRepository.anyValidHistoryRecordOfType(historyRecordDescriptors, validValues);
    }

    /**
     * Passes the range's start and end dates to the repository and keeps only each record's value.
     * Lists.transform returns a lazy view, so value() is called again on every access rather than
     * once.
     */
    public Observable<List<Integer>> historyDataPoints(HistoryRecordDescriptor recordDescriptor, DateRange dateRange) {
        return appRepository.retrieveCurrentDailyHistoryValues(recordDescriptor, dateRange.startDate(), dateRange.endDate())
                .map(dailyHistoryValues -> Lists.transform(dailyHistoryValues, DailyHistoryValue::value));
    }

    public Observable<Collection<LocalDate>> datesWithValues(Collection<HistoryRecordDescriptor> historyRecordDescriptors, DateRange dateRange, Collection<Integer> validValues) {
        return appRepository.datesWithValues(historyRecordDescriptors, dateRange, validValues);
    }
}
