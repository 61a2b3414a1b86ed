/*
 * Contract for a weather notification carrying only its notification type.
 */
package com.valrarel.quell.monitors.weather;

public interface WeatherNotification {
    WeatherNotificationType notificationType();
}
