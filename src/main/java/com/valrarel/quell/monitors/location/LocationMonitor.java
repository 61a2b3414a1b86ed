/*
 * Keeps the app state's last known location fresh. Each time the foreground signal fires, it
 * listens to the location manager until one fix is both recent and has positive accuracy. It then
 * reduces that fix to latitude and longitude and writes it, with the current clock time, into the
 * AppStateHolder. Entering background or a one-minute timer ends an attempt early through an error
 * that is logged and swallowed. The returned stream emits no items, and any error elsewhere in the
 * chain makes retry resubscribe the whole chain.
 */
package com.valrarel.quell.monitors.location;

import com.valrarel.quell.background.ForegroundBackgroundMonitor;
import com.valrarel.quell.monitors.TimerSignalFactory;
import com.valrarel.quell.state.AppStateHolder;
import com.valrarel.quell.time.Clock;
import com.valrarel.quell.time.ImmutableDuration;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

import timber.log.Timber;

@Singleton
public class LocationMonitor {

    private final ForegroundBackgroundMonitor foregroundBackgroundMonitor;
    private final Clock clock;
    private final LocationManager locationManager;
    private final TimerSignalFactory timerSignalFactory;

    @Inject
    public LocationMonitor(
            ForegroundBackgroundMonitor foregroundBackgroundMonitor,
            Clock clock,
            LocationManager locationManager,
            TimerSignalFactory timerSignalFactory) {
        this.foregroundBackgroundMonitor = foregroundBackgroundMonitor;
        this.clock = clock;
        this.locationManager = locationManager;
        this.timerSignalFactory = timerSignalFactory;
    }

    /**
     * 30 s expressed as 30,000,000,000 ns, the maximum age of an accepted fix.
     */
    private static final long THIRTY_SECONDS_IN_NANOS = TimeUnit.NANOSECONDS.convert(30, TimeUnit.SECONDS);

    public Observable<Void> monitorLocation(AppStateHolder appStateHolder) {
        Observable<Location> currentLocations = locationManager.currentLocations();

        // Both abort sources emit no locations, only an error. They are built once but subscribed
        // anew by each attempt merged below.
        Observable<Location> enteredBackground = foregroundBackgroundMonitor.enteredBackgroundSignal()
                .flatMap(ignore -> Observable.error(
                        new RuntimeException("Entered background, stop updating location")));

        Observable<Location> timeout = timerSignalFactory.afterDelay(ImmutableDuration.of(
                1,
                TimeUnit.MINUTES),
                "Location Monitor")
                .flatMap(ignore -> Observable.error(
                        new RuntimeException("LocationMonitor timeout")));

        // switchMap drops the running attempt whenever the foreground signal fires again, so at
        // most one attempt listens at a time.
        return foregroundBackgroundMonitor.alreadyInOrWillEnterForegroundSignal()
                .switchMap(ignore -> {

                    Timber.d("Asking for current locations");

                    return currentLocations
                            .mergeWith(enteredBackground)
                            .mergeWith(timeout)
                            // check for accurate and recent
                            .filter(location -> {
                                long fixNanos;
                                if (location.elapsedRealtimeNanos().isPresent()) {
                                    // TODO: Is it actually problematic if this is zero but accuracy
                                    // makes up for it?
                                    fixNanos = location.elapsedRealtimeNanos().get();
                                } else {
                                    // unknown
                                    fixNanos = 0;
                                }

                                float accuracy;
                                if (location.accuracy().isPresent()) {
                                    accuracy = location.accuracy().get();
                                } else {
                                    // this means it can't pass the test below
                                    accuracy = 0;
                                }

                                long nowNanos = clock.elapsedRealtimeNanos();

                                Timber.d("Location accuracy is: %f", accuracy);

                                // Example: now at 100 s and a fix at 80 s gives 20 s, which counts
                                // as recent. With no fix time, fixNanos is 0, so only a clock
                                // reading within 30 s of its zero passes.
                                boolean isRecent = nowNanos - fixNanos <= THIRTY_SECONDS_IN_NANOS;
                                // A missing accuracy was mapped to 0 above, so such a fix always
                                // fails here.
                                boolean isAccurate = accuracy > 0;

                                Timber.d("(Location) isRecent? %b", isRecent);

                                return isRecent && isAccurate;
                            })
                            .take(1)
                            .onErrorResumeNext(throwable -> {
                                // Reached on background, timeout or an error from the location
                                // manager. Returning empty ends only this attempt, and when
                                // take(1) finishes first it unsubscribes all three merged sources.
                                Timber.e(throwable, "Give up on getting location information");
                                return Observable.empty();
                            });
                })
                .map(location -> {
                    Timber.d("Found a suitable location: %s", location);
                    // Keeps only the coordinates; fix time, accuracy and provider are dropped
                    // before storing.
                    return ImmutableLocation.builder()
                            .latitude(location.latitude())
                            .longitude(location.longitude())
                            .build();
                })
                .doOnNext(location -> {
                    Timber.d("Location: (%f, %f)",
                            location.latitude(),
                            location.longitude());
                    appStateHolder.updateState(builder -> {
                        builder.lastKnownLocation(location);
                        // Records when the location was stored, not when the fix was taken.
                        builder.lastKnownLocationUpdatedAt(clock.now());
                    });
                })
                // keep trying
                .retry()
                .ignoreElements()
                .cast(Void.class);
    }
}
