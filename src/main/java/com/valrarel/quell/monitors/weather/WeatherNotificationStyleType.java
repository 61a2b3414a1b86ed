/*
 * Overlay styles; WeatherNotificationStylist only ever produces the last two.
 */
package com.valrarel.quell.monitors.weather;

public enum WeatherNotificationStyleType {
    INVALID,
    WITH_INCREASE_THERAPY_OPTION,
    MESSAGE_ONLY
}
