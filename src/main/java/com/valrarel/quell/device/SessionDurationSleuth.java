/*
 * Gives the therapy session length and the time between therapies in minutes, using the
 * device-reported value only when the available features say the device reports it, and a fixed 60
 * otherwise.
 */
package com.valrarel.quell.device;

import com.valrarel.quell.monitors.featurerules.AvailableFeatureType;
import com.valrarel.quell.state.AppStateHolder;

import java.util.Collection;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class SessionDurationSleuth {
    private static final int DEFAULT_TIME = 60;

    @Inject
    public SessionDurationSleuth() {}

    public Observable<Integer> sessionDurationFrom(AppStateHolder appStateHolder) {
        return determineMinutesFromSignal(appStateHolder.deviceSessionDurationSignal(), appStateHolder.availableFeaturesSignal());
    }

    public Observable<Integer> interTherapyMinutesFrom(AppStateHolder appStateHolder) {
        return determineMinutesFromSignal(appStateHolder.deviceInterTherapyTimeSignal(), appStateHolder.availableFeaturesSignal());
    }

    private Observable<Integer> determineMinutesFromSignal(Observable<Integer> minutesSignal,
                                                           Observable<Collection<AvailableFeatureType>> modesSignal) {
        // Zero, negative or null minutes fall back to 60, so a device that reports 0 still yields
        // 60 rather than 0.
        final Observable<Integer> therapyDurationSignal = minutesSignal.map(minutes -> {
            if (minutes == null || minutes <= 0) {
                return DEFAULT_TIME;
            } else {
                return minutes;
            }
        });

        // switchMap drops the device-minutes subscription whenever the feature set changes;
        // without the reporting feature the result is a constant 60.
        return modesSignal.switchMap(therapyModes -> {
            boolean isReported;
            if(therapyModes.contains(AvailableFeatureType.DEVICE_REPORTED_THERAPY_SESSION_DURATION)) {
                isReported = true;
            }else {
                isReported = false;
            }
            if (isReported) {
                return therapyDurationSignal;
            } else {
                return Observable.just(DEFAULT_TIME);
            }
        }).distinctUntilChanged();
    }
}
