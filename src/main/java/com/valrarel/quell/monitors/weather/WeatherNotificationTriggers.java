/*
 * Emits a unit when the weather check should run. Either app bootstrap completion or the app
 * entering the foreground starts a wait. The wait lasts until a recent location, a READY device
 * connection and a signed-in account are all seen together. Clock supplies the time used to judge
 * how fresh the location is.
 */
package com.valrarel.quell.monitors.weather;

import com.google.common.base.Optional;
import com.valrarel.quell.account.AccountStatusType;
import com.valrarel.quell.background.ForegroundBackgroundMonitor;
import com.valrarel.quell.monitors.ConnectionStatus;
import com.valrarel.quell.notification.NotificationCenter;
import com.valrarel.quell.notification.NotificationType;
import com.valrarel.quell.rx.RxUnit;
import com.valrarel.quell.rx.RxUtils;
import com.valrarel.quell.state.AppStateHolder;
import com.valrarel.quell.time.Clock;
import com.valrarel.quell.util.Tuple3;

import javax.inject.Inject;

import rx.Observable;

import timber.log.Timber;

public class WeatherNotificationTriggers {
    private final ForegroundBackgroundMonitor foregroundBackgroundMonitor;
    private final Clock clock;
    private final NotificationCenter notificationCenter;

    @Inject
    public WeatherNotificationTriggers(ForegroundBackgroundMonitor foregroundBackgroundMonitor,
                                       Clock clock,
                                       NotificationCenter notificationCenter) {
        this.foregroundBackgroundMonitor = foregroundBackgroundMonitor;
        this.clock = clock;
        this.notificationCenter = notificationCenter;
    }

    /**
     * Each trigger event starts a new wait for the conditions, and take(1) ends it after its first
     * unit. switchMap cancels an unfinished wait when a newer trigger arrives, so rapid triggers
     * give one unit at most.
     */
    public Observable<RxUnit> checkWeatherTrigger(AppStateHolder appStateHolder) {
        // Both sources are mapped to RxUnit so merge can combine them; their payloads are not
        // used.
        return Observable.merge(
            notificationCenter.notificationSignal(NotificationType.APP_CONTEXT_BOOTSTRAP_COMPLETED)
                              .map(ignored -> RxUnit.UNIT)
                              .doOnNext(notification -> Timber.i("Weather notification event: app context bootstrap completed")),
            foregroundBackgroundMonitor.enteredForegroundSignal()
                                       .map(ignored -> RxUnit.UNIT)
                                       .doOnNext(ignored -> Timber.i("Weather notification event: app has entered foreground"))
        ).switchMap(ignored -> checkAdditionalConditions(appStateHolder).take(1));
    }

    /**
     * Builds a stream that emits whenever all three conditions pass together.
     */
    private Observable<RxUnit> checkAdditionalConditions(AppStateHolder appStateHolder) {
        // Absent timestamps are dropped. Fresh means updated within the last 30 seconds of
        // clock.now(): 20 s ago gives true, 45 s ago gives false. The time is read only when a new
        // timestamp arrives, so a true value does not expire by itself.
        Observable<Boolean> locationIsUpToDate =
            appStateHolder.lastKnownLocationUpdatedAtSignal()
                          .filter(Optional::isPresent)
                          .map(Optional::get)
                          .map(locationUpdatedAt -> locationUpdatedAt.isAfter(clock.now().minusSeconds(30)));

        // Only the READY status counts as connected; any other status gives false.
        Observable<Boolean> isDeviceConnected =
            appStateHolder.connectionStatusSignal()
                          .map(connectionStatus -> connectionStatus.equals(ConnectionStatus.READY));

        Observable<Boolean> isSignedIn =
            appStateHolder.accountStatusSignal()
                          .map(AccountStatusType::isSignedInState);

        // startWith(false) lets combineLatest emit before any location timestamp exists.
        // distinctUntilChanged makes the three log lines appear only when a condition changes. The
        // tuple then passes through RxUtils.and3() and RxUtils.ignore(false) before it becomes a
        // unit.
        return Observable.combineLatest(
            locationIsUpToDate.startWith(false),
            isDeviceConnected,
            isSignedIn,
            Tuple3::create
        ).distinctUntilChanged()
         .doOnNext(conditionsTuple -> {
            Timber.i(" • Location up-to-date: %s", conditionsTuple.first());
            Timber.i(" • Device connected: %s", conditionsTuple.second());
            Timber.i(" • User signed in: %s", conditionsTuple.third());
         })
         .compose(RxUtils.and3())
         .compose(RxUtils.ignore(false))
         .map(ignored -> RxUnit.UNIT);
    }
}
