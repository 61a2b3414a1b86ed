/*
 * Picks the view model for a rating screen by type, drawing a new one from the matching provider
 * on each call.
 */
package com.valrarel.quell.ui.ratepain;

import javax.inject.Inject;
import javax.inject.Provider;

public class PainRatingViewModelFactory {

    /**
     * Package-visible fields, set by field injection after the empty constructor; they are null
     * until then.
     */
    @Inject
    Provider<RatePainViewModel> ratePainViewModelProvider;

    @Inject
    Provider<RateSleepInterferenceViewModel> rateSleepInterferenceViewModelProvider;

    @Inject
    Provider<RateActivityLevelInterferenceViewModel> rateActivityLevelInterferenceViewModelProvider;

    @Inject
    Provider<RateMoodInterferenceViewModel> rateMoodInterferenceViewModelProvider;

    @Inject
    public PainRatingViewModelFactory() {
    }

    /**
     * Each of the four constants has its own provider. A null ratingType throws
     * NullPointerException at the switch; the default branch returns null only for a constant not
     * listed here.
     */
    public PainRatingViewModel get(PainRatingViewType ratingType) {
        switch (ratingType) {
            case PAIN:
                return ratePainViewModelProvider.get();
            case SLEEP_INTERFERENCE:
                return rateSleepInterferenceViewModelProvider.get();
            case ACTIVITY_LEVEL_INTERFERENCE:
                return rateActivityLevelInterferenceViewModelProvider.get();
            case MOOD_INTERFERENCE:
                return rateMoodInterferenceViewModelProvider.get();
            default:
                return null;
        }
    }
}
