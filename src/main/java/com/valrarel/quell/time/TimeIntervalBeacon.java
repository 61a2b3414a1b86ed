package com.valrarel.quell.time;

import android.util.Pair;

import com.valrarel.quell.monitors.TimerSignalFactory;
import com.valrarel.quell.util.Tuple3;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.joda.time.DateTime;

import rx.Observable;

@Singleton
public class TimeIntervalBeacon {
    private final Observable<DateTime> secondChangedSignal;
    private final Observable<DateTime> dayChangedSignal;

    @Inject
    public TimeIntervalBeacon(TimerSignalFactory timerSignalFactory) {
        // one shared source signal feeds both changed signals.
        final Observable<DateTime> timeIntervalSignal =
            Observable.defer(() -> timerSignalFactory.timeIntervalSourceSignal(1L, TimeUnit.SECONDS))
                        .replay(1)
                        .refCount();

        // emits when day of year OR second of day changes.
        // distinctUntilChanged compares the produced keys with equals(), so each field of the key is checked.
        this.secondChangedSignal = timeIntervalSignal.distinctUntilChanged(now -> Pair.create(now.getDayOfYear(),
            now.getSecondOfDay())).replay(1).refCount();

        // emits when day of year, month of year OR day of month changes.
        dayChangedSignal = timeIntervalSignal
                            .distinctUntilChanged(now -> Tuple3.create(now.getDayOfYear(), now.getMonthOfYear(),
                                now.getDayOfMonth()))
                            .replay(1)
                            .refCount();
    }

    /*
     * Emits an event when day of year OR second of day changes.
     */
    public Observable<DateTime> secondChangedSignal() {
        return secondChangedSignal;
    }

    /*
     * Emits an event when the day changes.
     */
    public Observable<DateTime> dayChangedSignal() {
        return dayChangedSignal;
    }
}
