/*
 * Lists how long a user has had pain, as time ranges plus NOT_SURE, each with its Gson JSON name.
 */
package com.valrarel.quell.profile;

import com.google.gson.annotations.SerializedName;

import java.util.EnumSet;

public enum PainDuration {
    INVALID,

    @SerializedName("less-than-three-months") LESS_THAN_THREE_MONTHS,
    @SerializedName("three-months-to-one-year") THREE_MONTHS_TO_ONE_YEAR,
    @SerializedName("one-to-three-years") ONE_TO_THREE_YEARS,
    @SerializedName("three-to-ten-years") FOUR_TO_TEN_YEARS,
    @SerializedName("more-than-ten-years") MORE_THAN_TEN_YEARS,
    @SerializedName("not-sure") NOT_SURE;

    /**
     * Returns a new set of every duration except INVALID, in declaration order.
     */
    public static EnumSet<PainDuration> validValues() {
        return EnumSet.complementOf(EnumSet.of(INVALID));
    }
}
