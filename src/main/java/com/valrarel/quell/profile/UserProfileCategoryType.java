/*
 * Names the profile sections, plus an INVALID placeholder at ordinal zero.
 */
package com.valrarel.quell.profile;

public enum UserProfileCategoryType {
    INVALID,
    DEMOGRAPHIC_DATA,
    GOALS,
    MEDICAL_HISTORY,
    PAIN_ANATOMY,
    PAIN_DURATION,
    PAIN_PATTERN,
    PAIN_FREQUENCY,
    PAIN_CATASTROPHIZING,
    WEATHER_SENSITIVITY
}
