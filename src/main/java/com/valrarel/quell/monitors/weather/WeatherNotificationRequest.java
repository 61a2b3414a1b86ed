/*
 * Immutables generates ImmutableWeatherNotificationRequest from this interface;
 * WeatherNotificationManager fills its builder.
 */
package com.valrarel.quell.monitors.weather;

import org.immutables.value.Value;
import org.joda.time.DateTime;

@Value.Immutable
public interface WeatherNotificationRequest {
    String firmwareVersion();
    Double latitude();
    Double longitude();
    int timezoneOffsetSeconds();
    DateTime timestamp();
    double hotThresholdCelsius();
    double coldThresholdCelsius();
}
