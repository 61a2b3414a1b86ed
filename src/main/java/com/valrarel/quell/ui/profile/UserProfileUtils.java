/*
 * Decides whether a profile's demographic section is complete by requiring birth year, gender,
 * height in centimetres and weight in kilograms to all be present.
 */
package com.valrarel.quell.ui.profile;

import com.valrarel.quell.profile.UserProfile;

import javax.inject.Inject;

public class UserProfileUtils {
    @Inject
    public UserProfileUtils() {
    }

    public boolean demographicsDataIsComplete(UserProfile userProfile) {
        // The && chain short-circuits, so the first absent field ends the check with false.
        return userProfile.birthYear().isPresent() &&
                userProfile.gender().isPresent() &&
                userProfile.heightCM().isPresent() &&
                userProfile.weightKG().isPresent();
    }
}
