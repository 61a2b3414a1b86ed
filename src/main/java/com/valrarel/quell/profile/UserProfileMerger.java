/*
 * Merges a local and a network UserProfile into a new ImmutableUserProfile, one field group at a
 * time. For each group, chooseProfile compares that group's UpdatedAt timestamp on both sides and
 * picks a profile. The lambda then copies every field of the group, together with its timestamp,
 * into one shared builder. Groups are decided independently, so the result can take demographics
 * from the network profile and goals from the local one. The usage start date has no timestamp and
 * is picked by chooseQuellUsageStartDate instead.
 */
package com.valrarel.quell.profile;

import com.google.common.base.Optional;
import com.valrarel.quell.util.ActionUtils;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

import rx.functions.Func1;

public class UserProfileMerger {

    /**
     * Holds no state or dependencies; the Inject constructor lets Dagger create it through
     * UserProfileMerger_Factory.
     */
    @Inject
    public UserProfileMerger() {

    }

    /**
     * Both arguments are read through their accessors for every group, so passing null for either
     * throws a NullPointerException in chooseProfile. Neither profile is modified.
     */
    public UserProfile merge(UserProfile localProfile,
                             UserProfile networkProfile) {

        // The groups below set disjoint builder fields, so each with-call adds only its own group,
        // and their order does not affect the result.
        ImmutableUserProfile.Builder builder = ImmutableUserProfile.builder();

        // Demographics move as one block: height, weight and units all come from the same side, so
        // measurements never end up paired with the other side's measurement units.
        ActionUtils.with(chooseProfile(localProfile, networkProfile, UserProfile::demographicsUpdatedAt),
                profile -> {
                    builder.birthYear(profile.birthYear());
                    builder.gender(profile.gender());
                    builder.heightCM(profile.heightCM());
                    builder.weightKG(profile.weightKG());
                    builder.measurementUnits(profile.measurementUnits());
                    builder.demographicsUpdatedAt(profile.demographicsUpdatedAt());
                });

        ActionUtils.with(chooseProfile(localProfile, networkProfile, UserProfile::medicalHistoryUpdatedAt),
                profile -> {
                    builder.medicalHistory(profile.medicalHistory());
                    builder.medicalHistoryUpdatedAt(profile.medicalHistoryUpdatedAt());
                });

        ActionUtils.with(chooseProfile(localProfile, networkProfile, UserProfile::painAnatomyUpdatedAt),
                profile -> {
                    builder.painAnatomy(profile.painAnatomy());
                    builder.painAnatomyUpdatedAt(profile.painAnatomyUpdatedAt());
                });

        ActionUtils.with(chooseProfile(localProfile, networkProfile, UserProfile::painDurationUpdatedAt),
                profile -> {
                    builder.painDuration(profile.painDuration());
                    builder.painDurationUpdatedAt(profile.painDurationUpdatedAt());
                });

        ActionUtils.with(chooseProfile(localProfile, networkProfile, UserProfile::painPatternUpdatedAt),
                profile -> {
                    builder.painPattern(profile.painPattern());
                    builder.painPatternUpdatedAt(profile.painPatternUpdatedAt());
                });

        ActionUtils.with(chooseProfile(localProfile, networkProfile, UserProfile::painFrequencyUpdatedAt),
                profile -> {
                    builder.painFrequency(profile.painFrequency());
                    builder.painFrequencyUpdatedAt(profile.painFrequencyUpdatedAt());
                });

        // weatherFactors follows weatherSensitivityUpdatedAt, so the factor set always comes from
        // the same side as the sensitivity answer.
        ActionUtils.with(chooseProfile(localProfile, networkProfile, UserProfile::weatherSensitivityUpdatedAt),
                profile -> {
                    builder.weatherSensitivity(profile.weatherSensitivity());
                    builder.weatherFactors(profile.weatherFactors());
                    builder.weatherSensitivityUpdatedAt(profile.weatherSensitivityUpdatedAt());
                });

        // The four catastrophizing answers share one timestamp and are copied together, never
        // mixed between the two sides.
        ActionUtils.with(chooseProfile(localProfile, networkProfile, UserProfile::painCatastrophizingUpdatedAt),
                profile -> {
                    builder.painCatastrophizingItsTerrible(profile.painCatastrophizingItsTerrible());
                    builder.painCatastrophizingImAfraid(profile.painCatastrophizingImAfraid());
                    builder.painCatastrophizingKeepThinkingAboutIt(profile.painCatastrophizingKeepThinkingAboutIt());
                    builder.painCatastrophizingWantItToStop(profile.painCatastrophizingWantItToStop());
                    builder.painCatastrophizingUpdatedAt(profile.painCatastrophizingUpdatedAt());
                });

        // Selected goals and the custom goal are timed separately, so a newer custom goal on one
        // side can be kept alongside newer selected goals from the other.
        ActionUtils.with(chooseProfile(localProfile, networkProfile, UserProfile::selectedGoalsUpdatedAt),
                profile -> {
                    builder.selectedGoals(profile.selectedGoals());
                    builder.selectedGoalsUpdatedAt(profile.selectedGoalsUpdatedAt());
                });

        ActionUtils.with(chooseProfile(localProfile, networkProfile, UserProfile::customGoalUpdatedAt),
                profile -> {
                    builder.customGoal(profile.customGoal());
                    builder.customGoalUpdatedAt(profile.customGoalUpdatedAt());
                });

        // No timestamp applies here; the choice follows chooseQuellUsageStartDate instead of the
        // rule in chooseProfile.
        ActionUtils.with(chooseQuellUsageStartDate(localProfile, networkProfile),
                localDate -> builder.quellUsageStartDate(localDate));

        return builder.build();
    }

    /**
     * Returns the profile whose getUpdatedAt value is newer, or null when neither side has one.
     * Ties go to local. Local 10:00 and network 10:00 gives local; local 09:00 and network 10:00
     * gives network; local absent and network 10:00 gives network.
     */
    private UserProfile chooseProfile(UserProfile localProfile,
                                      UserProfile networkProfile,
                                      Func1<UserProfile, Optional<DateTime>> getUpdatedAt) {
        Optional<DateTime> localUpdatedAt = getUpdatedAt.call(localProfile);
        Optional<DateTime> networkUpdatedAt = getUpdatedAt.call(networkProfile);

        if (localUpdatedAt.isPresent() && networkUpdatedAt.isPresent()) {
            // isEqual and isAfter compare instants, so two DateTimes for the same moment in
            // different time zones count as a tie and pick local.
            if (localUpdatedAt.get().isEqual(networkUpdatedAt.get()) ||
                    localUpdatedAt.get().isAfter(networkUpdatedAt.get())) {
                return localProfile;
            }
            return networkProfile;
        } else if (localUpdatedAt.isPresent()) {
            return localProfile;
        } else if (networkUpdatedAt.isPresent()) {
            return networkProfile;
        }

        // Reached only when both timestamps are absent; this null goes to ActionUtils.with as the
        // chosen profile.
        return null;
    }

    /**
     * Local wins whenever it has a start date, even if the network date differs. The network date
     * is used only when local has none, and the result is null when neither has one.
     */
    private LocalDate chooseQuellUsageStartDate(UserProfile localProfile,
                                                UserProfile networkProfile) {
        if (localProfile.quellUsageStartDate().isPresent()) {
            return localProfile.quellUsageStartDate().get();
        } else if (networkProfile.quellUsageStartDate().isPresent()) {
            return networkProfile.quellUsageStartDate().get();
        }
        return null;
    }

}
