/*
 * Turns a fetched weather notification into a full-screen overlay. Only an INCREASE_THERAPY
 * notification asks WeatherNotificationStylist for a style, chooses the matching overlay
 * descriptor, shows it and logs an analytics event. Every other type ends with an empty
 * observable.
 */
package com.valrarel.quell.monitors.weather;

import com.google.common.collect.ImmutableMap;
import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.ui.overlay.FullScreenOverlayDescriptor;
import com.valrarel.quell.ui.overlay.FullScreenOverlayShower;
import com.valrarel.quell.ui.overlay.weather.WeatherNotificationOverlayMessageOnlyDescriptor;
import com.valrarel.quell.ui.overlay.weather.WeatherNotificationOverlayWithIncreaseTherapyOptionDescriptor;
import com.valrarel.quell.util.QuellAnalytics;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class WeatherNotificationShower {
    private final AppContext appContext;
    private final WeatherNotificationStylist weatherNotificationStylist;
    private final FullScreenOverlayShower fullScreenOverlayShower;
    private final QuellAnalytics quellAnalytics;

    @Inject
    public WeatherNotificationShower(AppContext appContext,
                                     WeatherNotificationStylist weatherNotificationStylist,
                                     FullScreenOverlayShower fullScreenOverlayShower,
                                     QuellAnalytics quellAnalytics) {
        this.appContext = appContext;
        this.weatherNotificationStylist = weatherNotificationStylist;
        this.fullScreenOverlayShower = fullScreenOverlayShower;
        this.quellAnalytics = quellAnalytics;
    }

    /**
     * The returned observable is switchMapped by WeatherNotificationMonitor, so an overlay is
     * shown only while that subscription lives.
     */
    public Observable<Void> presentWeatherNotification(WeatherNotification weatherNotification) {

        // NONE and HELLO have no case, so they fall out of the switch to the empty result, just
        // like INVALID.
        switch (weatherNotification.notificationType()) {
            case INVALID:
                // ignore
                break;
            case INCREASE_THERAPY:
                // The style is sampled once with take(1), so a later change in dosage or features
                // does not reshow or swap the overlay.
                return weatherNotificationStylist
                    .weatherNotificationStyle(appContext.appStateHolder())
                    .take(1)
                    .switchMap(style -> {
                        FullScreenOverlayDescriptor overlayDescriptor = overlayDescriptorForStyle(style);
                        return fullScreenOverlayShower
                            .showOverlay(overlayDescriptor)
                            .doOnSubscribe(() -> {
                                // The analytics event fires when the overlay subscription starts.
                                // canIncreaseTherapy is true only for
                                // WITH_INCREASE_THERAPY_OPTION; MESSAGE_ONLY logs false.
                                boolean canIncreaseTherapy = style.equals(WeatherNotificationStyleType.WITH_INCREASE_THERAPY_OPTION);
                                quellAnalytics.logCustom("Weather Notification",
                                                         ImmutableMap.of("canIncreaseTherapy", canIncreaseTherapy));
                            });
                    });
        }

        return Observable.empty();
    }

    /**
     * Maps each style to its overlay descriptor. WeatherNotificationStylist emits only
     * WITH_INCREASE_THERAPY_OPTION or MESSAGE_ONLY, so the null branches are not reached through
     * presentWeatherNotification.
     */
    private FullScreenOverlayDescriptor overlayDescriptorForStyle(WeatherNotificationStyleType style) {
        switch (style) {
            case INVALID:
                return null;
            case WITH_INCREASE_THERAPY_OPTION:
                return new WeatherNotificationOverlayWithIncreaseTherapyOptionDescriptor();
            case MESSAGE_ONLY:
                return new WeatherNotificationOverlayMessageOnlyDescriptor();
        }

        // Java does not treat a switch over an enum as exhaustive, so a return after it is still
        // required.
        return null;
    }
}
