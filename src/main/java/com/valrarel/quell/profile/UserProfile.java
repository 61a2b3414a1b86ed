/*
 * Read-only view of a user's profile, split into demographic, goal, health, catastrophizing and
 * usage-date groups. Single answers are Optional and multi-select answers are plain Sets. Each
 * group except the usage date carries an UpdatedAt timestamp. UserProfileMerger uses these
 * timestamps to choose, group by group, between a local and a network copy, and returns its result
 * as an ImmutableUserProfile.
 */
package com.valrarel.quell.profile;

import com.google.common.base.Optional;

import java.util.Set;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

public abstract class UserProfile {
    // ------- Demographic Data ---------
    public abstract Optional<Integer> birthYear();
    public abstract Optional<Gender> gender();

    public abstract Optional<Double> weightKG();
    public abstract Optional<Double> heightCM();
    public abstract Optional<MeasurementUnits> measurementUnits();
    /**
     * One timestamp covers birth year, gender, weight, height and units. The merger copies all
     * five from whichever side this value is newer on.
     */
    public abstract Optional<DateTime> demographicsUpdatedAt();

    // -------- Goals ----------
    public abstract Set<PrePopulatedGoal> selectedGoals();
    public abstract Optional<String> customGoal();
    /**
     * Selected goals and the custom goal have separate timestamps and are merged independently of
     * each other.
     */
    public abstract Optional<DateTime> selectedGoalsUpdatedAt();
    public abstract Optional<DateTime> customGoalUpdatedAt();

    // ------- Health Data ---------
    public abstract Set<MedicalCondition> medicalHistory();
    /**
     * Each health answer has its own timestamp, so the merger can take, for example, medical
     * history from one side and pain anatomy from the other.
     */
    public abstract Optional<DateTime> medicalHistoryUpdatedAt();

    public abstract Optional<PainFrequency> painFrequency();
    public abstract Optional<DateTime> painFrequencyUpdatedAt();

    public abstract Set<PainAnatomy> painAnatomy();
    public abstract Optional<DateTime> painAnatomyUpdatedAt();

    public abstract Optional<PainDuration> painDuration();
    public abstract Optional<DateTime> painDurationUpdatedAt();

    public abstract Optional<PainPattern> painPattern();
    public abstract Optional<DateTime> painPatternUpdatedAt();

    public abstract Optional<WeatherSensitivity> weatherSensitivity();
    /**
     * Has no timestamp of its own; it is merged together with weatherSensitivity under
     * weatherSensitivityUpdatedAt.
     */
    public abstract Set<WeatherFactor> weatherFactors();
    public abstract Optional<DateTime> weatherSensitivityUpdatedAt();

    // ------- Pain Catastrophizing Data ---------
    public abstract Optional<Integer> painCatastrophizingItsTerrible();
    public abstract Optional<Integer> painCatastrophizingImAfraid();
    public abstract Optional<Integer> painCatastrophizingKeepThinkingAboutIt();
    public abstract Optional<Integer> painCatastrophizingWantItToStop();
    /**
     * Shared by the four answers above, which are merged as one block. The usage start date below
     * has no timestamp, and the merger prefers the local value whenever one is present.
     */
    public abstract Optional<DateTime> painCatastrophizingUpdatedAt();

    // ------- Meta-Data ---------
    public abstract Optional<LocalDate> quellUsageStartDate();
}
