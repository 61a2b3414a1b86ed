package com.valrarel.quell.profile;

import com.google.gson.annotations.SerializedName;

/**
 * INVALID has no serialized name, so it is never written as a profile value.
 */
public enum Gender {
    /**
     * Gson reads an unknown string as null, not as INVALID.
     */
    INVALID,

    @SerializedName("male") MALE,
    @SerializedName("female") FEMALE,
    @SerializedName("other") OTHER,
    @SerializedName("unspecified") UNSPECIFIED,
}
