/*
 * Lists when a user's pain tends to occur, with the JSON names Gson uses.
 */
package com.valrarel.quell.profile;

import com.google.gson.annotations.SerializedName;

import java.util.EnumSet;

public enum PainPattern {
    INVALID,

    @SerializedName("morning") MORNING,
    @SerializedName("night-sleeping") NIGHT,
    @SerializedName("active") WHEN_ACTIVE,
    @SerializedName("resting") WHEN_RESTING,
    @SerializedName("all-time") ALL_THE_TIME,
    @SerializedName("not-sure") NOT_SURE;


    /**
     * Returns a new set of all patterns except INVALID, in declaration order.
     */
    public static EnumSet<PainPattern> validValues() {
        return EnumSet.complementOf(EnumSet.of(INVALID));
    }


}
