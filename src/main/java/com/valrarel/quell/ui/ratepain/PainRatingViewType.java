/*
 * The four rating screens, each mapped to a view model by PainRatingViewModelFactory.
 */
package com.valrarel.quell.ui.ratepain;

public enum PainRatingViewType {
    PAIN, SLEEP_INTERFERENCE, ACTIVITY_LEVEL_INTERFERENCE, MOOD_INTERFERENCE
}
