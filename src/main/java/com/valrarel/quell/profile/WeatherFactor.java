/*
 * Lists the weather conditions a user can pick, each with a hyphenated JSON name used by Gson.
 */
package com.valrarel.quell.profile;

import com.google.gson.annotations.SerializedName;

import java.util.EnumSet;

public enum WeatherFactor {
    INVALID,

    @SerializedName("precipitation-weather") PRECIPITATION,
    @SerializedName("cold-weather") COLD,
    @SerializedName("hot-weather") HOT,
    @SerializedName("humid-weather") HUMID,
    @SerializedName("windy-weather") WINDY,
    @SerializedName("cloudy-weather") CLOUDY;


    /**
     * Returns a new, modifiable set of every factor except INVALID, in declaration order.
     */
    public static EnumSet<WeatherFactor> validValues() {
        return EnumSet.complementOf(EnumSet.of(INVALID));
    }
}
