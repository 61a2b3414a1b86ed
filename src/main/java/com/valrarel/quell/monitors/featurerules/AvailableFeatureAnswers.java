/*
 * Answers feature-availability questions as observables derived from an AppStateHolder's
 * available-features signal. The holder is passed into each call rather than stored, so the
 * singleton keeps no state. The sleep-sensitivity answer emits once and completes. The other
 * answers re-emit whenever the feature set changes.
 */
package com.valrarel.quell.monitors.featurerules;

import com.google.common.collect.ImmutableSet;
import com.valrarel.quell.history.ActivityHistoryMetric;
import com.valrarel.quell.history.HistoryRecordDescriptor;
import com.valrarel.quell.history.HistoryRecordDescriptorRegistry;
import com.valrarel.quell.state.AppStateHolder;

import java.util.Collection;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

/**
 * Simple utility class helps get correct answers for feature availability questions
 */
@Singleton
public class AvailableFeatureAnswers {

    @Inject
    public AvailableFeatureAnswers() {

    }

    /**
     * Skips feature sets with neither sleep-sensitivity initialization feature and emits nothing
     * until one appears. It then emits a single value and completes. The value is true when manual
     * initialization is present, including when both are, and false when only auto initialization
     * is.
     */
    public Observable<Boolean> supportsSleepSensitivitySetting(AppStateHolder appStateHolder) {
        // Use the manual initialization sleep sensitivity as indicative of features that can
        // update the sleep sensitivity setting.
        return appStateHolder
                .availableFeaturesSignal()
                .filter(availableFeatures ->
                        availableFeatures.contains(AvailableFeatureType.SLEEP_SENSITIVITY_MANUAL_INITIALIZATION) || availableFeatures.contains(AvailableFeatureType.SLEEP_SENSITIVITY_AUTO_INITIALIZATION)
                )
                .take(1)
                .map(availableFeatures -> availableFeatures.contains(AvailableFeatureType.SLEEP_SENSITIVITY_MANUAL_INITIALIZATION));
    }

    /**
     * Re-evaluated on each feature-set emission, and switchMap drops the previous inner stream.
     * With activity and gait tracking it follows the holder's activity history metric signal. With
     * activity tracking alone it emits ACTIVITY. Without activity tracking it emits UNKNOWN, even
     * if gait tracking is present.
     */
    public Observable<ActivityHistoryMetric> activityTrackingMetric(AppStateHolder appStateHolder) {
        return appStateHolder.availableFeaturesSignal()
                .switchMap(availableFeatures -> {
                    if (availableFeatures.contains(AvailableFeatureType.ACTIVITY_TRACKING)) {
                        if (availableFeatures.contains(AvailableFeatureType.GAIT_TRACKING)) {
                            return appStateHolder.activityHistoryMetricSignal();
                        } else {
                            return Observable.just(ActivityHistoryMetric.ACTIVITY);
                        }
                    }
                    return Observable.just(ActivityHistoryMetric.UNKNOWN);
                });
    }

    /**
     * Picks the richest descriptor set the features allow: MORE_EXTENDED beats EXTENDED, which
     * beats ORIGINAL. If none is present, an empty set is emitted. Example: a set holding EXTENDED
     * and ORIGINAL yields the extended therapy descriptors.
     */
    public Observable<Collection<HistoryRecordDescriptor>> availableTherapyHistoryTypes(AppStateHolder appStateHolder) {
        return appStateHolder.availableFeaturesSignal().map(availableFeatures -> {
            if (availableFeatures.contains(AvailableFeatureType.MORE_EXTENDED_HISTORY_METRICS)) {
                return HistoryRecordDescriptorRegistry.moreExtendedTherapyHistoryDescriptors();
            }
            if (availableFeatures.contains(AvailableFeatureType.EXTENDED_HISTORY_METRICS)) {
                return HistoryRecordDescriptorRegistry.extendedTherapyHistoryDescriptors();
            }
            if (availableFeatures.contains(AvailableFeatureType.ORIGINAL_HISTORY_METRICS)) {
                return HistoryRecordDescriptorRegistry.originalTherapyHistoryDescriptors();
            }

            return ImmutableSet.of();
        });
    }

    /**
     * Same precedence and empty fallback as the therapy variant, but it draws on the sleep
     * descriptor lists.
     */
    public Observable<Collection<HistoryRecordDescriptor>> availableSleepHistoryTypes(AppStateHolder appStateHolder) {
        return appStateHolder.availableFeaturesSignal().map(availableFeatures -> {
            if (availableFeatures.contains(AvailableFeatureType.MORE_EXTENDED_HISTORY_METRICS)) {
                return HistoryRecordDescriptorRegistry.moreExtendedSleepHistoryDescriptors();
            }
            if (availableFeatures.contains(AvailableFeatureType.EXTENDED_HISTORY_METRICS)) {
                return HistoryRecordDescriptorRegistry.extendedSleepHistoryDescriptors();
            }
            if (availableFeatures.contains(AvailableFeatureType.ORIGINAL_HISTORY_METRICS)) {
                return HistoryRecordDescriptorRegistry.originalSleepHistoryDescriptors();
            }

            return ImmutableSet.of();
        });
    }
}
