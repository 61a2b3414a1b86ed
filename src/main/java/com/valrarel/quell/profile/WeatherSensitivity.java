/*
 * Yes, no or not-sure answer to weather sensitivity, with Gson JSON names.
 */
package com.valrarel.quell.profile;

import com.google.gson.annotations.SerializedName;

import java.util.EnumSet;

public enum WeatherSensitivity {
    INVALID,

    @SerializedName("yes") YES,
    @SerializedName("no") NO,
    @SerializedName("not-sure") NOT_SURE;

    /**
     * Returns a new set of all answers except INVALID.
     */
    public static EnumSet<WeatherSensitivity> validValues() {
        return EnumSet.complementOf(EnumSet.of(INVALID));
    }
}
