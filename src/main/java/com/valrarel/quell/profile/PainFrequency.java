/*
 * Pain frequencies a profile can hold, mapped by Gson to their serialized names; INVALID carries
 * no such name.
 */
package com.valrarel.quell.profile;

import com.google.gson.annotations.SerializedName;

import java.util.EnumSet;

public enum PainFrequency {
    INVALID,

    @SerializedName("daily") DAILY,
    @SerializedName("weekly") WEEKLY,
    @SerializedName("monthly") MONTHLY,
    @SerializedName("rarely") RARELY,
    @SerializedName("not-sure") NOT_SURE;

    /**
     * Every frequency except INVALID.
     */
    public static EnumSet<PainFrequency> validValues() {
        // complementOf builds a new set on each call, so callers may change it freely.
        return EnumSet.complementOf(EnumSet.of(INVALID));
    }
}
