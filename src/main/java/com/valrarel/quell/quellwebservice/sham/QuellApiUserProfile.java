/*
 * Describes a user's profile as Gson maps it to JSON, each accessor naming its snake_case field
 * through @SerializedName. Single answers are Optional, so an unanswered one is absent rather than
 * null, while the multi-choice answers (selected goals, medical history, pain anatomy, weather
 * factors) are plain lists. Most answers have a matching updated-at DateTime recording when that
 * part last changed, and the four pain catastrophizing answers are Integer values sharing one such
 * timestamp. QuellApiStorage keeps at most one profile per user id, replacing it on each
 * insertUserProfile.
 */
package com.valrarel.quell.quellwebservice.sham;

import com.google.common.base.Optional;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.joda.time.DateTime;

@SuppressWarnings("AnnotationUseStyle")
public abstract class QuellApiUserProfile {
    @SerializedName("birth_year")
    public abstract Optional<Integer> birthYear();

    @SerializedName("gender")
    public abstract Optional<String> gender();

    @SerializedName("weight_kg")
    public abstract Optional<Double> weightKG();

    @SerializedName("height_cm")
    public abstract Optional<Double> heightCM();

    /**
     * Unlike the timestamps, which are DateTime, the usage start date is kept as a plain String.
     */
    @SerializedName("quell_usage_start_date")
    public abstract Optional<String> quellUsageStartDate();

    @SerializedName("demographics_updated_at")
    public abstract Optional<DateTime> demographicsUpdatedAt();

    @SerializedName("pain_duration")
    public abstract Optional<String> painDuration();

    @SerializedName("pain_duration_updated_at")
    public abstract Optional<DateTime> painDurationUpdatedAt();

    @SerializedName("pain_frequency")
    public abstract Optional<String> painFrequency();

    @SerializedName("pain_frequency_updated_at")
    public abstract Optional<DateTime> painFrequencyUpdatedAt();

    @SerializedName("pain_pattern")
    public abstract Optional<String> painPattern();

    @SerializedName("pain_pattern_updated_at")
    public abstract Optional<DateTime> painPatternUpdatedAt();

    @SerializedName("selected_goals")
    public abstract List<String> selectedGoals();

    @SerializedName("selected_goals_updated_at")
    public abstract Optional<DateTime> selectedGoalsUpdatedAt();

    @SerializedName("pain_catastrophizing_im_afraid")
    public abstract Optional<Integer> painCatastrophizingImAfraid();

    @SerializedName("pain_catastrophizing_keep_thinking_about_it")
    public abstract Optional<Integer> painCatastrophizingKeepThinkingAboutIt();

    @SerializedName("pain_catastrophizing_its_terrible")
    public abstract Optional<Integer> painCatastrophizingItsTerrible();

    @SerializedName("pain_catastrophizing_want_it_to_stop")
    public abstract Optional<Integer> painCatastrophizingWantItToStop();

    @SerializedName("pain_catastrophizing_updated_at")
    public abstract Optional<DateTime> painCatastrophizingUpdatedAt();

    @SerializedName("medical_history")
    public abstract List<String> medicalHistory();

    @SerializedName("medical_history_updated_at")
    public abstract Optional<DateTime> medicalHistoryUpdatedAt();

    @SerializedName("custom_goal")
    public abstract Optional<String> customGoal();

    @SerializedName("custom_goal_updated_at")
    public abstract Optional<DateTime> customGoalUpdatedAt();

    @SerializedName("pain_anatomy")
    public abstract List<String> painAnatomy();

    @SerializedName("pain_anatomy_updated_at")
    public abstract Optional<DateTime> painAnatomyUpdatedAt();

    @SerializedName("weather_sensitivity")
    public abstract Optional<String> weatherSensitivity();

    @SerializedName("weather_sensitivity_updated_at")
    public abstract Optional<DateTime> weatherSensitivityUpdatedAt();

    /**
     * Neither weather_factors nor measurement_units has a matching updated-at field.
     */
    @SerializedName("weather_factors")
    public abstract List<String> weatherFactors();

    @SerializedName("measurement_units")
    public abstract Optional<String> measurementUnits();
}
