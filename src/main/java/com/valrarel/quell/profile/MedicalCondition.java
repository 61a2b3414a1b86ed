/*
 * Lists the medical conditions a user can report, each mapped by Gson to and from a hyphenated
 * JSON name. INVALID carries no annotation, so Gson uses its constant name for it.
 */
package com.valrarel.quell.profile;

import com.google.gson.annotations.SerializedName;

import java.util.EnumSet;

public enum MedicalCondition {
    INVALID,

    @SerializedName("arthritis") ARTHRITIS,
    @SerializedName("diabetes") DIABETES,
    @SerializedName("fibromyalgia") FIBROMYALGIA,
    @SerializedName("herniated-disc") HERNIATED_DISC,
    @SerializedName("spinal-stenosis") SPINAL_STENOSIS,
    @SerializedName("back-injury") BACK_INJURY,
    @SerializedName("neck-injury") NECK_INJURY,
    @SerializedName("arm-hand-injury") ARM_HAND_INJURY,
    @SerializedName("leg-foot-injury") LEG_FOOT_INJURY,
    @SerializedName("chronic-regional-pain") COMPLEX_REGIONAL_PAIN,
    @SerializedName("shingles") SHINGLES,
    @SerializedName("restless-leg-syndrome") RESTLESS_LEG,
    @SerializedName("cancer") CANCER,
    @SerializedName("headaches-migraine") HEADACHES,
    @SerializedName("multiple-sclerosis") MULTIPLE_SCLEROSIS,
    @SerializedName("other") OTHER,

    @SerializedName("osteoarthritis") OSTEOARTHRITIS,
    @SerializedName("rheumatoid-arthritis") RHEUMATOID_ARTHRITIS;


    /**
     * Builds a new, modifiable EnumSet of every condition except INVALID, in declaration order.
     * Callers can offer it as the list of choices, or check input against it, without changing a
     * shared set.
     */
    public static EnumSet<MedicalCondition> validValues() {
        return EnumSet.complementOf(EnumSet.of(INVALID));
    }
}
