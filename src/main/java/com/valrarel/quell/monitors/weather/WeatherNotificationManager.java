/*
 * Requests a single weather notification from the web service, using a snapshot of app state and
 * the current clock. The firmware revision, last known location and hot and cold thresholds are
 * combined from AppStateHolder signals. The first complete set becomes an
 * ImmutableWeatherNotificationRequest, and the service's reply is returned as the observable's
 * result.
 */
package com.valrarel.quell.monitors.weather;

import com.google.common.base.Optional;
import com.valrarel.quell.monitors.location.Location;
import com.valrarel.quell.quellwebservice.QuellWebService;
import com.valrarel.quell.rx.RxUtils;
import com.valrarel.quell.state.AppStateHolder;
import com.valrarel.quell.time.Clock;
import com.valrarel.quell.util.Tuple4;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class WeatherNotificationManager {
    private final QuellWebService quellWebService;
    private final Clock clock;

    @Inject
    public WeatherNotificationManager(QuellWebService quellWebService,
                                      Clock clock) {
        this.quellWebService = quellWebService;
        this.clock = clock;
    }

    /**
     * combineLatest waits until each of the four signals has emitted once. take(1) then keeps only
     * that first tuple, so one subscription sends at most one request even if the state changes
     * later.
     */
    public Observable<WeatherNotification> weatherNotification(AppStateHolder appStateHolder) {
        // The firmware signal goes through RxUtils.ignore(null) before it is combined; the other
        // three signals are used as they arrive.
        return Observable.combineLatest(appStateHolder.deviceFirmwareRevisionSignal().compose(RxUtils.ignore(null)),
                                        appStateHolder.lastKnownLocationSignal(),
                                        appStateHolder.weatherHotThresholdCelsiusSignal(),
                                        appStateHolder.weatherColdThresholdCelsiusSignal(),
                                        Tuple4::create)
                         .take(1)
                         .switchMap(tuple -> tuple.unpack((String firmwareVersion,
                                                           Optional<Location> location,
                                                           Double hotThresholdCelsius,
                                                           Double coldThresholdCelsius) -> {
                             // An absent Optional location gives null latitude and longitude. The
                             // offset and timestamp are read from the clock when the tuple
                             // arrives, not when the caller subscribes.
                             ImmutableWeatherNotificationRequest weatherNotificationRequest =
                                 ImmutableWeatherNotificationRequest.builder()
                                                                    .firmwareVersion(firmwareVersion)
                                                                    .latitude(location.isPresent()
                                                                              ? location.get().latitude()
                                                                              : null)
                                                                    .longitude(location.isPresent()
                                                                               ? location.get().longitude()
                                                                               : null)
                                                                    .timezoneOffsetSeconds(clock.timeZoneOffsetSecondsNow())
                                                                    .timestamp(clock.now())
                                                                    .hotThresholdCelsius(hotThresholdCelsius)
                                                                    .coldThresholdCelsius(coldThresholdCelsius)
                                                                    .build();

                             // appStateHolder is passed through to the service call, and that
                             // call's observable is what switchMap emits.
                             return quellWebService.requestWeatherNotification(weatherNotificationRequest, appStateHolder);
                         }));
    }
}
