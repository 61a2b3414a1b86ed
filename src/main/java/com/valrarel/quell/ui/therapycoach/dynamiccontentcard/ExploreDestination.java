/*
 * Lists the navigation targets for explore cards: rating, profile, tracking screens, settings
 * screens, support pages and social links.
 */
package com.valrarel.quell.ui.therapycoach.dynamiccontentcard;

/**
 * Every place in the app that an explore card might want to navigate to.
 */
public enum ExploreDestination {
    /**
     * Declaration order fixes each constant's ordinal() and the order of values(), so inserting a
     * constant here shifts every later ordinal.
     */
    RATE_PAIN,

    PROFILE,

    TRACKING_THERAPY,

    TRACKING_ACTIVITY_STEPS,

    TRACKING_ACTIVITY_GAIT,

    TRACKING_SLEEP,

    TRACKING_PAIN,

    SETTINGS_SLEEP_MODE,

    SETTINGS_STIMULATION,

    SETTINGS_WEATHER,

    SETTINGS_DOSAGE,

    SETTINGS_BODY_POSITION,

    SETTINGS_CALIBRATION,

    SETTINGS_AUTO_START,

    SETTINGS_NOTIFICATIONS,

    SETTINGS_INTENSITY_DISPLAY,

    SETTINGS_LIGHTS_OUT,

    SETTINGS_ACCOUNT,

    SETTINGS_TIME_OF_DAY,

    SETTINGS_REGISTRATION,

    SETTINGS_ELECTRODE_REMINDER,

    SETTINGS_SLEEP_POSITION,

    SUPPORT_USER_MANUAL,

    SUPPORT_ELECTRODE_TIPS,

    SOCIAL_FACEBOOK,

    SOCIAL_QUELL_BLOG
}
