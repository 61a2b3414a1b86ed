/*
 * Reduces stored daily history values into aggregate therapy, sleep, pain and activity summaries
 * for a requested date range. Each aggregate method first derives a query range bounded by
 * serverPacketDate. statsForRecordTypes then fetches per-type value lists and the dates that have
 * values from DailyHistoryStore on the io scheduler and pairs them. A map step turns each list
 * that is present into a mean or median, sometimes scaled, and sets it on an immutable builder;
 * types missing from the map leave their fields unset. Two further public methods count history
 * intervals since the oldest record and ask the store whether enough valid data exist.
 */
package com.valrarel.quell.history;

import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.google.common.primitives.Doubles;
import com.valrarel.quell.time.DateRange;
import com.valrarel.quell.time.ImmutableDateRange;
import com.valrarel.quell.util.ByteUtils;
import com.valrarel.quell.util.DateUtils;
import com.valrarel.quell.util.Tuple2;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.apache.commons.math3.stat.StatUtils;
import org.joda.time.LocalDate;

import rx.Observable;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * One shared instance holds only the store and the utilities. Each aggregate call builds its own
 * observable and builder, so calls share no mutable state in this class.
 */
@Singleton
public class HistoryDataAnalyzer {

    private final DailyHistoryStore dailyHistoryStore;
    private final HistoryDataUtils historyDataUtils;

    @Inject
    public HistoryDataAnalyzer(DailyHistoryStore dailyHistoryStore, HistoryDataUtils historyDataUtils) {
        this.dailyHistoryStore = dailyHistoryStore;
        this.historyDataUtils = historyDataUtils;
    }

    /**
     * Runs the value query and the dates query on Schedulers.io and joins them with combineLatest.
     * Nothing is emitted until both have emitted once; after that, each new emission from either
     * side re-pairs with the other side's latest value, so the aggregate map steps may run more
     * than once per subscription. filteredValues goes unchanged to both queries, and every caller
     * except the activity aggregate passes null.
     */
    private Observable<Tuple2<Map<HistoryRecordType, List<Integer>>, Collection<LocalDate>>> statsForRecordTypes(Collection<HistoryRecordDescriptor> historyRecordTypes, Collection<HistoryRecordDescriptor> datesRecordTypes, DateRange dateRange, Collection<Integer> filteredValues) {
        Observable<Map<HistoryRecordType, List<Integer>>> historicDataObservable = dailyHistoryStore.aggregatableHistoricValues(historyRecordTypes, dateRange, datesRecordTypes, filteredValues).subscribeOn(Schedulers.io());
        Observable<Collection<LocalDate>> datesObservable = dailyHistoryStore.datesWithValues(datesRecordTypes, dateRange, filteredValues).subscribeOn(Schedulers.io());
        return Observable.combineLatest(historicDataObservable, datesObservable, (a, b) -> Tuple2.create(a, b));
    }

    public Observable<AggregateTherapyInformation> aggregateTherapyForDateRange(DateRange dateRange, DeviceHistoryPeriodType historyPeriod, LocalDate serverPacketDate, Collection<HistoryRecordDescriptor> historyRecordTypes, Collection<HistoryRecordDescriptor> datesRecordTypes) {
        // Only the end date is clipped, to the earlier of serverPacketDate and the requested end;
        // from(dateRange) keeps the start. For a requested 1st–7th with a server date of the 5th,
        // the query covers the 1st–5th, yet the builder below still records the unclipped
        // dateRange.
        DateRange boundedDateRange = ImmutableDateRange.builder().from(dateRange).endDate(DateUtils.earlierDate(serverPacketDate, dateRange.endDate())).build();
        Observable<Tuple2<Map<HistoryRecordType, List<Integer>>, Collection<LocalDate>>> statsObservable = statsForRecordTypes(historyRecordTypes, datesRecordTypes, boundedDateRange, null);

        return statsObservable.map(historyData -> {
            Map<HistoryRecordType, List<Integer>> sortedHistoryData = historyData.first();
            Collection<LocalDate> datesWithData = historyData.second();

            ImmutableAggregateTherapyInformation.Builder builder = ImmutableAggregateTherapyInformation.builder();

            builder.dateRangeOnly(false);
            builder.dateRange(dateRange);
            builder.historyPeriod(historyPeriod);
            // daysWithEntry comes from the separate dates query, not from the length of any value
            // list.
            builder.daysWithEntry(datesWithData.size());
            builder.datesWithData(datesWithData);

            // Each type's list is looked up by HistoryRecordType; a type absent from the map
            // returns null, and its fields are skipped.
            List<Integer> weeklyDeviceUsage = sortedHistoryData.get(HistoryRecordType.DEVICE_USAGE);

            if (weeklyDeviceUsage != null) {
                double[] deviceUsageData = Doubles.toArray(weeklyDeviceUsage);
                // The mean becomes therapyCount, while max and min are truncated to int; usage [2,
                // 3, 4] gives 3.0, 4 and 2. An empty list makes StatUtils return NaN, which the
                // float keeps and the int casts turn into 0.
                float averageUsageInDays = (float) StatUtils.mean(deviceUsageData);
                int mostSessions = (int) StatUtils.max(deviceUsageData);
                int fewestSessions = (int) StatUtils.min(deviceUsageData);
                builder.therapyCount(averageUsageInDays);
                builder.mostSessions(mostSessions);
                builder.fewestSessions(fewestSessions);

                Optional<Float> utilizationPercentage = historyDataUtils.utilizationPercentageFromUsageData(weeklyDeviceUsage);
                builder.utilizationPercentage(utilizationPercentage);
            }

            List<Integer> therapyData = sortedHistoryData.get(HistoryRecordType.TOTAL_THERAPY_TIME);

            if (therapyData != null) {
                double[] therapyTimeData = Doubles.toArray(therapyData);
                float therapyTime = (float) StatUtils.mean(therapyTimeData);
                // Therapy time uses the mean, not the median, scaled by 6: stored values 9 and 11
                // average 10 and give 60 therapy minutes.
                builder.therapyMinutes(therapyTime * 6f);
            }

            return builder.build();
        });
    }

    public Observable<AggregateSleepInformation> aggregateSleepForDateRange(DateRange dateRange, DeviceHistoryPeriodType historyPeriod, LocalDate serverPacketDate, Collection<HistoryRecordDescriptor> historyRecordTypes, Collection<HistoryRecordDescriptor> datesRecordTypes) {
        // Sleep queries move both ends one day later, each clipped to serverPacketDate. A
        // requested 1st–7th with a server date of the 5th queries the 2nd–5th; with a server date
        // of the 1st, both ends become the 1st. The builder still records the requested dateRange.
        DateRange querySleepDateRange = ImmutableDateRange.builder().startDate(DateUtils.earlierDate(serverPacketDate, dateRange.startDate().plusDays(1))).endDate(DateUtils.earlierDate(serverPacketDate, dateRange.endDate().plusDays(1))).build();
        Observable<Tuple2<Map<HistoryRecordType, List<Integer>>, Collection<LocalDate>>> statsObservable = statsForRecordTypes(historyRecordTypes, datesRecordTypes, querySleepDateRange, null);

        return statsObservable.map(historyData -> {
            AggregateSleepInformation result = null;
            Map<HistoryRecordType, List<Integer>> sortedHistoryData = historyData.first();
            Collection<LocalDate> datesWithData = historyData.second();
            ImmutableAggregateSleepInformation.Builder builder = ImmutableAggregateSleepInformation.builder();

            builder.dateRangeOnly(false);
            builder.dateRange(dateRange);
            builder.historyPeriod(historyPeriod);
            builder.nightsWithEntry(datesWithData.size());
            builder.datesWithData(datesWithData);

            List<Integer> sleepEfficiencyData = sortedHistoryData.get(HistoryRecordType.SLEEP_EFFICIENCY);

            if (sleepEfficiencyData != null) {
                // median returns null for an empty list, so an empty list leaves the field unset,
                // just like a missing type; the sleep fields below follow the same pattern.
                Float medianSleepEfficiency = median(sleepEfficiencyData);
                if (medianSleepEfficiency != null) {
                    builder.sleepEfficiency(medianSleepEfficiency);
                }
            }

            List<Integer> timeInBedData = sortedHistoryData.get(HistoryRecordType.TIME_IN_BED);

            Timber.d("Time in bed values for %s: %s", querySleepDateRange, timeInBedData);
            if (timeInBedData != null) {
                Float medianTimeInBed = median(timeInBedData);
                if (medianTimeInBed != null) {
                    // Time in bed and sleep time use the median scaled by 6; a median of 70 gives
                    // 420 minutes. The sleep fields after these are stored unscaled.
                    builder.inBedMinutes(medianTimeInBed * 6f);
                }
            }

            List<Integer> sleepTimeData = sortedHistoryData.get(HistoryRecordType.SLEEP_TIME);

            Timber.d("Sleep Time values for %s: %s", querySleepDateRange, sleepTimeData);
            if (sleepTimeData != null) {
                Float medianSleepTime = median(sleepTimeData);
                if (medianSleepTime != null) {
                    builder.sleepMinutes(medianSleepTime * 6f);
                }
            }

            List<Integer> timeOnBackData = sortedHistoryData.get(HistoryRecordType.TIME_ON_BACK);

            if (timeOnBackData != null) {
                // Position values are masked with ByteUtils.SEVEN_BITS before the median is taken,
                // so the top bit of each value does not affect the result. Front, left and right
                // get the same masking.
                timeOnBackData = arrayAfterStrippingMSb(timeOnBackData);
                Float timeOnBackMedian = median(timeOnBackData);
                if (timeOnBackMedian != null) {
                    builder.timeOnBack(timeOnBackMedian);
                }
            }

            List<Integer> timeOnFrontData = sortedHistoryData.get(HistoryRecordType.TIME_ON_FRONT);

            if (timeOnFrontData != null) {
                timeOnFrontData = arrayAfterStrippingMSb(timeOnFrontData);
                Float timeOnFrontMedian = median(timeOnFrontData);

                if (timeOnFrontMedian != null) {
                    builder.timeOnFront(timeOnFrontMedian);
                }
            }

            Optional<Float> timeOnLeft = Optional.absent();
            Optional<Float> timeOnRight = Optional.absent();

            List<Integer> timeOnLeftData = sortedHistoryData.get(HistoryRecordType.TIME_ON_LEFT);

            if (timeOnLeftData != null) {
                timeOnLeftData = arrayAfterStrippingMSb(timeOnLeftData);
                Float timeOnLeftMedian = median(timeOnLeftData);

                // Unlike the fields above, timeOnLeft is set even when its list is empty, as an
                // absent Optional; timeOnRight behaves the same way.
                timeOnLeft = Optional.fromNullable(timeOnLeftMedian);
                builder.timeOnLeft(timeOnLeft);
            }

            List<Integer> timeOnRightData = sortedHistoryData.get(HistoryRecordType.TIME_ON_RIGHT);

            if (timeOnRightData != null) {
                timeOnRightData = arrayAfterStrippingMSb(timeOnRightData);
                Float timeOnRightMedian = median(timeOnRightData);

                timeOnRight = Optional.fromNullable(timeOnRightMedian);
                builder.timeOnRight(timeOnRight);
            }

            // timeOnSide is the sum of the left and right medians, with a missing side counted as
            // 0. For example, left 30 and no right gives 30. It stays unset only when neither side
            // has a median.
            if (timeOnLeft.isPresent() || timeOnRight.isPresent()) {
                builder.timeOnSide(timeOnLeft.or(0f) + timeOnRight.or(0f));
            }

            List<Integer> periodicLegMovements = sortedHistoryData.get(HistoryRecordType.PERIODIC_LEG_MOVEMENT);

            if (periodicLegMovements != null) {
                Float periodicLegMovementsMedian = median(periodicLegMovements);

                if (periodicLegMovementsMedian != null) {
                    builder.periodicLegMovementCount(periodicLegMovementsMedian);
                }
            }

            List<Integer> positionChangeData = sortedHistoryData.get(HistoryRecordType.POSITION_CHANGES);

            if (positionChangeData != null) {
                Float positionChangeDataMedian = median(positionChangeData);

                if (positionChangeDataMedian != null) {
                    builder.bodyRollCount(positionChangeDataMedian);
                }
            }

            List<Integer> outOfBedMinutesData = sortedHistoryData.get(HistoryRecordType.OUT_OF_BED_MINUTES);

            if (outOfBedMinutesData != null) {
                Float outOfBedMinutesMedian = median(outOfBedMinutesData);

                if (outOfBedMinutesMedian != null) {
                    builder.outOfBedMinutes(outOfBedMinutesMedian);
                }
            }

            List<Integer> outOfBedCountData = sortedHistoryData.get(HistoryRecordType.OUT_OF_BED_COUNT);

            if (outOfBedCountData != null) {
                Float outOfBedCountMedian = median(outOfBedCountData);

                if (outOfBedCountMedian != null) {
                    builder.outOfBedCount(outOfBedCountMedian);
                }
            }

            List<Integer> wasoData = sortedHistoryData.get(HistoryRecordType.WAKE_AFTER_SLEEP_ONSET);

            if (wasoData != null) {
                Float wasoMedian = median(wasoData);

                if (wasoMedian != null) {
                    builder.wasoMinutes(wasoMedian);
                }
            }

            List<Integer> sleepPeriodStartData = sortedHistoryData.get(HistoryRecordType.TOTAL_SLEEP_PERIOD_START);

            if (sleepPeriodStartData != null) {
                Float sleepPeriodStartMedian = median(sleepPeriodStartData);

                if (sleepPeriodStartMedian != null) {
                    builder.sleepPeriodStartMinutes(sleepPeriodStartMedian);
                }
            }

            List<Integer> sleepPeriodEndData = sortedHistoryData.get(HistoryRecordType.TOTAL_SLEEP_PERIOD_END);

            if (sleepPeriodEndData != null) {
                Float sleepPeriodEndMedian = median(sleepPeriodEndData);

                if (sleepPeriodEndMedian != null) {
                    builder.sleepPeriodEndMinutes(sleepPeriodEndMedian);
                }
            }

            List<Integer> therapyTimeSleepData = sortedHistoryData.get(HistoryRecordType.SLEEP_THERAPY_TIME);

            if (therapyTimeSleepData != null) {
                Float therapyTimeSleepMedian = median(therapyTimeSleepData);
                // sleepTimeData may be null here, in which case no percentage is computed.
                Float sleepTimeMedian = sleepTimeData != null ? median(sleepTimeData) : null;

                // Explicitly DO NOT divide if sleepTimeData is 0
                if (therapyTimeSleepMedian != null && sleepTimeMedian != null && sleepTimeMedian != 0) {
                    // The factors of 6 cancel, leaving the therapy median divided by the sleep
                    // median, times 100: medians 30 and 60 give 50.
                    float percentage = (therapyTimeSleepMedian * 6f * 100f) / (sleepTimeMedian * 6f);
                    builder.therapyTimePercentage(percentage);
                }
            }

            List<Integer> timeInBedStartData = sortedHistoryData.get(HistoryRecordType.TIME_IN_BED_START);

            if (timeInBedStartData != null) {
                Float timeInBedStartMedian = median(timeInBedStartData);

                if (timeInBedStartMedian != null) {
                    builder.timeInBedStartMinutes(timeInBedStartMedian);
                }
            }

            List<Integer> timeInBedEndData = sortedHistoryData.get(HistoryRecordType.TIME_IN_BED_END);

            if (timeInBedEndData != null) {
                Float timeInBedEndMedian = median(timeInBedEndData);

                if (timeInBedEndMedian != null) {
                    builder.timeInBedEndMinutes(timeInBedEndMedian);
                }
            }

            result = builder.build();

            return result;
        });
    }

    public Observable<AggregatePainInformation> aggregatePainForDateRange(DateRange dateRange, DeviceHistoryPeriodType historyPeriod, LocalDate serverPacketDate, Collection<HistoryRecordDescriptor> historyRecordTypes, Collection<HistoryRecordDescriptor> datesRecordTypes) {
        // Uses the same end-date clipping as the therapy aggregate; the start date is kept.
        DateRange queryRange = ImmutableDateRange.builder().from(dateRange).endDate(DateUtils.earlierDate(serverPacketDate, dateRange.endDate())).build();
        Observable<Tuple2<Map<HistoryRecordType, List<Integer>>, Collection<LocalDate>>> statsObservable = statsForRecordTypes(historyRecordTypes, datesRecordTypes, queryRange, null);
        return statsObservable.map(historyData -> {
            Map<HistoryRecordType, List<Integer>> sortedHistoryData = historyData.first();
            Collection<LocalDate> datesWithData = historyData.second();
            ImmutableAggregatePainInformation.Builder builder = ImmutableAggregatePainInformation.builder();

            builder.dateRangeOnly(false);
            builder.dateRange(dateRange);
            builder.historyPeriod(historyPeriod);
            builder.daysWithEntry(datesWithData.size());
            builder.datesWithData(datesWithData);

            List<Integer> painData = sortedHistoryData.get(HistoryRecordType.PAIN_REPORTING_PAIN);

            if (painData != null) {
                Float painMedian = median(painData);
                // Each pain field is given an Optional even when its list is empty, so the builder
                // receives an absent value rather than no call.
                builder.pain(Optional.fromNullable(painMedian));
            }

            List<Integer> sleepInterferenceData = sortedHistoryData.get(HistoryRecordType.PAIN_REPORTING_SLEEP_INTERFERENCE);

            if (sleepInterferenceData != null) {
                Float sleepInterferenceMedian = median(sleepInterferenceData);
                builder.sleepInterference(Optional.fromNullable(sleepInterferenceMedian));
            }

            List<Integer> activityLevelInterferenceData = sortedHistoryData.get(HistoryRecordType.PAIN_REPORTING_ACTIVITY_LEVEL_INTERFERENCE);

            if (activityLevelInterferenceData != null) {
                Float activityLevelInterferenceMedian = median(activityLevelInterferenceData);
                builder.activityLevelInterference(Optional.fromNullable(activityLevelInterferenceMedian));
            }

            List<Integer> moodInterferenceData = sortedHistoryData.get(HistoryRecordType.PAIN_REPORTING_MOOD_INTERFERENCE);

            if (moodInterferenceData != null) {
                Float moodInterferenceMedian = median(moodInterferenceData);
                builder.moodInterference(Optional.fromNullable(moodInterferenceMedian));
            }

            return builder.build();
        });
    }

    public Observable<AggregateActivityInformation> aggregateActivityForDateRange(DateRange dateRange, DeviceHistoryPeriodType historyPeriod, LocalDate serverPacketDate, Collection<HistoryRecordDescriptor> historyRecordTypes, Collection<HistoryRecordDescriptor> datesRecordTypes) {
        DateRange queryRange = ImmutableDateRange.builder().from(dateRange).endDate(DateUtils.earlierDate(serverPacketDate, dateRange.endDate())).build();
        // Only the activity query passes a filteredValues set, {0, 255}, and it goes to both store
        // queries.
        Observable<Tuple2<Map<HistoryRecordType, List<Integer>>, Collection<LocalDate>>> statsObservable = statsForRecordTypes(historyRecordTypes, datesRecordTypes, queryRange, ImmutableSet.of(0, 255));

        return statsObservable.map(historyData -> {
            AggregateActivityInformation result = null;

            Map<HistoryRecordType, List<Integer>> sortedHistoryData = historyData.first();
            Collection<LocalDate> datesWithData = historyData.second();

            ImmutableAggregateActivityInformation.Builder builder = ImmutableAggregateActivityInformation.builder();

            builder.dateRangeOnly(false);
            builder.dateRange(dateRange);
            builder.historyPeriod(historyPeriod);
            builder.daysWithEntry(datesWithData.size());
            builder.datesWithData(datesWithData);

            List<Integer> minimumCOVData = sortedHistoryData.get(HistoryRecordType.MINIMUM_COV);

            Timber.d("[ACTIVITY] Calculating with minimumCOVData: %s", minimumCOVData);

            if (minimumCOVData != null) {
                Float cov = median(minimumCOVData);

                if (cov != null) {
                    // strideVariability is the median divided by 10, so 45 gives 4.5.
                    builder.strideVariability(cov / 10f);
                }
            }

            List<Integer> strideDurations = sortedHistoryData.get(HistoryRecordType.STRIDE_DURATION);

            Timber.d("[ACTIVITY] Calculating with strideDurationData: %s", strideDurations);
            if (strideDurations != null) {
                Float averageDuration = median(strideDurations);
                if (averageDuration != null) {
                    // averageDuration holds the median stride value. Dividing it by 100 and taking
                    // 120 over the result gives the cadence: a median of 100 gives 1.0 and then
                    // 120. A median of 0 or below gives 0 instead of a division.
                    float averageCadence = averageDuration / 100f;
                    builder.stepCadence(averageCadence > 0f ? 120f / averageCadence : 0f);
                }
            }


            List<Integer> stepCountData = sortedHistoryData.get(HistoryRecordType.STEPS);

            if (stepCountData != null) {
                // stepCount is the median of the step values, stored unscaled.
                Float averageSteps = median(stepCountData);
                if (averageSteps != null) {
                    builder.stepCount(averageSteps);
                }
            }

            List<Integer> walkDurationData = sortedHistoryData.get(HistoryRecordType.WALK_DURATION);

            if (walkDurationData != null) {
                Float walkDurationMedian = median(walkDurationData);

                if (walkDurationMedian != null) {
                    builder.walkDurationMinutes(walkDurationMedian);
                }
            }

            List<Integer> totalTimeOnSkinData = sortedHistoryData.get(HistoryRecordType.TOTAL_TIME_ON_SKIN);

            if (totalTimeOnSkinData != null) {
                Float totalTimeOnSkinMedian = median(totalTimeOnSkinData);

                if (totalTimeOnSkinMedian != null) {
                    // Time on skin is the only activity value scaled by 6; a median of 50 gives
                    // 300 minutes.
                    builder.totalTimeOnSkinMinutes(totalTimeOnSkinMedian * 6f);
                }
            }

            result = builder.build();

            return result;
        });
    }

    /**
     * Returns a lazy Lists.transform view, so the masking reruns on every access. Null entries
     * read as 0, which means they still count toward the median instead of being dropped. The
     * masked value is cast to byte and converted back through ByteUtils.getInt.
     */
    private List<Integer> arrayAfterStrippingMSb(List<Integer> inputArray) {
        return Lists.transform(inputArray, new Function<Integer, Integer>() {
            @Override
            public Integer apply(Integer byteValue) {
                if (byteValue != null) {
                    return ByteUtils.getInt((byte) (byteValue & ByteUtils.SEVEN_BITS));
                }

                return 0;
            }
        });
    }

    public Observable<Integer> getIntervalsOfDataRecorded(Collection<HistoryRecordDescriptor> descriptor, LocalDate endDate, DeviceHistoryPeriodType interval) {
        // The count spans from the oldest record's endedOn date to endDate and is computed by
        // HistoryDataUtils for the given interval type; a null record yields 0.
        Observable<Integer> numberOfInterval = dailyHistoryStore.oldestRecordOfAnyType(descriptor).map(record -> {
            if (record != null) {
                ImmutableDateRange dateRange = ImmutableDateRange.of(record.endedOn(), endDate);
                return historyDataUtils.numIntervalsInRange(dateRange, interval);
            }
            return 0;
        });

        return numberOfInterval;
    }

    public Observable<Boolean> isEnoughHistoryDataAvailable(Collection<HistoryRecordDescriptor> descriptors, List<Integer> dateList) {
        // Delegates straight to the store, with descriptors and dateList passed unchanged.
        return dailyHistoryStore.anyValidHistoryRecordOfType(descriptors, dateList);
    }

    /**
     * Returns null for an empty list so callers can skip the field. Otherwise StatUtils.percentile
     * at 50 interpolates between the middle values: [1, 5, 9] gives 5, and [1, 2, 3, 4] gives 2.5.
     * A null element makes Doubles.toArray throw NullPointerException.
     */
    private Float median(List<Integer> data) {
        if (data.isEmpty()) {
            return null;
        }

        double[] values = Doubles.toArray(data);
        double median = StatUtils.percentile(values, 50.0);

        return Double.valueOf(median).floatValue();
    }
}
