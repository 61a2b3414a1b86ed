/*
 * Gson reads the names none, hello and increase-therapy into these constants; INVALID has no
 * serialized name.
 */
package com.valrarel.quell.monitors.weather;

import com.google.gson.annotations.SerializedName;

public enum WeatherNotificationType {
    INVALID,
    @SerializedName("none") NONE,
    @SerializedName("hello") HELLO,
    @SerializedName("increase-therapy") INCREASE_THERAPY
}
