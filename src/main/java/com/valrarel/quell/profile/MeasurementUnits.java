/*
 * Measurement unit choice; Gson reads and writes IMPERIAL and METRIC by their annotated names.
 */
package com.valrarel.quell.profile;

import com.google.gson.annotations.SerializedName;

public enum MeasurementUnits {
    INVALID,

    @SerializedName("imperial")
    IMPERIAL,

    @SerializedName("metric")
    METRIC,
}
