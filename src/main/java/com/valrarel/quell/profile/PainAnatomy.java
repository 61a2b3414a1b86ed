/*
 * Lists the body areas where a user can report pain, each with its Gson JSON name. Several areas
 * cover more than one body part under a single value.
 */
package com.valrarel.quell.profile;

import com.google.gson.annotations.SerializedName;

import java.util.EnumSet;

public enum PainAnatomy {
    INVALID,

    // Does not distinguish between feet and ankle
    @SerializedName("feet") FEET_OR_ANKLE,

    @SerializedName("legs") LEGS,

    @SerializedName("hips") HIPS,
    @SerializedName("lower-back") LOWER_BACK,
    @SerializedName("trunk") TRUNK,

    // Does not distinguish between hand or wrist
    @SerializedName("hands-wrist") HANDS_OR_WRISTS,

    @SerializedName("arms") ARMS,
    @SerializedName("shoulders") SHOULDERS,
    @SerializedName("neck") NECK,
    @SerializedName("head") HEAD_OR_FACE,
    @SerializedName("other") OTHER,

    @SerializedName("calves") CALVES,
    @SerializedName("knees") KNEES,
    @SerializedName("thighs") THIGHS;


    /**
     * Returns a fresh EnumSet holding every area except INVALID, in declaration order, so changes
     * made by a caller stay local.
     */
    public static EnumSet<PainAnatomy> validValues() {
        return EnumSet.complementOf(EnumSet.of(INVALID));
    }
}
