/*
 * Runs the weather notification pipeline while the user setting allows it. Each trigger from
 * WeatherNotificationTriggers fetches a notification through WeatherNotificationManager and passes
 * it to WeatherNotificationShower. The result emits no items and exists only to keep that chain
 * subscribed.
 */
package com.valrarel.quell.monitors.weather;

import com.valrarel.quell.state.AppStateHolder;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

import timber.log.Timber;

@Singleton
public class WeatherNotificationMonitor {
    private final WeatherNotificationTriggers weatherNotificationTriggers;
    private final WeatherNotificationManager weatherNotificationManager;
    private final WeatherNotificationShower weatherNotificationShower;

    @Inject
    public WeatherNotificationMonitor(WeatherNotificationTriggers weatherNotificationTriggers,
                                      WeatherNotificationManager weatherNotificationManager,
                                      WeatherNotificationShower weatherNotificationShower) {
        this.weatherNotificationTriggers = weatherNotificationTriggers;
        this.weatherNotificationManager = weatherNotificationManager;
        this.weatherNotificationShower = weatherNotificationShower;
    }

    public Observable<Void> monitorForWeatherNotifications(AppStateHolder appStateHolder) {
        // flatMap lets fetches from overlapping triggers run side by side. Errors are logged at
        // two levels. retry() then resubscribes to the whole chain, trigger signal included, so
        // one failure does not end monitoring. ignoreElements and cast make the output a Void
        // stream that never emits.
        Observable<Void> notificationMonitor =
            weatherNotificationTriggers.checkWeatherTrigger(appStateHolder)
                                       .doOnSubscribe(() -> Timber.v("Weather notification monitor is starting up"))
                                       .doOnUnsubscribe(() -> Timber.v("Weather notification monitor is shutting down"))
                                       .flatMap(trigger -> weatherNotificationManager.weatherNotification(appStateHolder)
                                                                                     .doOnError(error -> Timber.e(error, "Error while checking for weather notification"))
                                                                                     .switchMap(weatherNotificationShower::presentWeatherNotification))
                                       .doOnError(error -> Timber.e(error, "Error on weather notification monitor"))
                                       .ignoreElements()
                                       .cast(Void.class)
                                       .retry();

        // switchMap drops the previous inner subscription on every enabled value. Turning the
        // setting off stops the monitor, and each true emission subscribes to notificationMonitor
        // afresh.
        Observable<Void> gatedNotificationMonitor =
            appStateHolder.weatherNotificationsEnabledSignal()
                          .switchMap(enabled -> {
                              // A false value maps to an empty observable, which completes at
                              // once, so nothing runs until the next setting value arrives.
                              if (!enabled) {
                                  return Observable.empty();
                              }
                              return notificationMonitor;
                          });

        return gatedNotificationMonitor;
    }
}
