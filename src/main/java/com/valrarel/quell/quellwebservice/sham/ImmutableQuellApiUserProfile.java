/*
 * Holds one user profile as an immutable value: twenty-nine final fields, each either a Guava
 * Optional that is absent when unset or an ImmutableList that is empty when unset, exposed through
 * overrides of the QuellApiUserProfile accessors. New instances come only from the private
 * constructor, reached through the nested Builder's build() or through the with* methods, each of
 * which either returns this when nothing changes or builds a new profile that passes every other
 * field through and replaces exactly one. The static copyOf returns an existing
 * ImmutableQuellApiUserProfile as it is and otherwise runs any other QuellApiUserProfile through
 * Builder.from and build. equals, hashCode and toString read every field in the same declaration
 * order, so a new field has to be threaded through the constructor, every with* call, equalTo,
 * hashCode, toString, the Builder fields, from and build.
 */
package com.valrarel.quell.quellwebservice.sham;

import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import org.joda.time.DateTime;

/**
 * The two annotations set contracts for the whole class. Ignoring a returned value, above all from
 * a with* method, is flagged by tools that honour CheckReturnValue, because these methods never
 * change the receiver and a discarded result means the change is lost. Every parameter is declared
 * non-null unless marked otherwise, so callers express no value with Optional.absent() or an empty
 * list rather than null; Nullable appears only on the equals parameter, which must accept null
 * under the Object contract.
 */
@CheckReturnValue
@ParametersAreNonnullByDefault
public final class ImmutableQuellApiUserProfile
    extends QuellApiUserProfile
{
  /**
   * Each Optional field is absent when no value was supplied. The Builder starts all twenty-five
   * Optionals as Optional.absent() and all four lists empty, so builder().build() with no setters
   * yields a profile with nothing present. As long as callers pass no null through the Optional
   * overloads, no field of an instance is ever null.
   */
  private final Optional<Integer> birthYear;
  /**
   * Stored as plain text with no normalisation or trimming, so "x" and "X" are different values to
   * equals, hashCode and every with* comparison.
   */
  private final Optional<String> gender;
  /**
   * Compared through Double.equals wherever equality is checked, so 0.0 and -0.0 count as
   * different heights while two NaN values count as the same; no unit conversion is applied
   * anywhere in this class.
   */
  private final Optional<Double> heightCM;
  /**
   * No range check exists for this value: zero, negative and NaN weights are stored exactly as
   * given by the Builder or withWeightKG.
   */
  private final Optional<Double> weightKG;
  /**
   * Nothing in this class reads this value, so setting it has no effect on how heightCM or
   * weightKG are stored, compared or printed.
   */
  private final Optional<String> measurementUnits;
  /**
   * None of the *UpdatedAt fields is set as a side effect of changing another field; withGender,
   * for example, passes demographicsUpdatedAt through unchanged, so a caller wanting both changed
   * chains two calls.
   */
  private final Optional<DateTime> demographicsUpdatedAt;
  /**
   * List fields keep insertion order and duplicates, and ImmutableList does not accept null
   * elements, so every list here is non-null and holds only non-null strings; an empty list, not
   * an absent Optional, is the unset state.
   */
  private final ImmutableList<String> medicalHistory;
  /**
   * Kept independent of medicalHistory: replacing the list through withMedicalHistory leaves this
   * timestamp as it was, and setting the timestamp leaves the list alone.
   */
  private final Optional<DateTime> medicalHistoryUpdatedAt;
  private final ImmutableList<String> painAnatomy;
  private final Optional<DateTime> painAnatomyUpdatedAt;
  /**
   * Free text, compared character by character; the code attaches no fixed set of allowed values
   * to it.
   */
  private final Optional<String> painDuration;
  private final Optional<DateTime> painDurationUpdatedAt;
  private final Optional<String> painPattern;
  private final Optional<DateTime> painPatternUpdatedAt;
  private final Optional<String> painFrequency;
  private final Optional<DateTime> painFrequencyUpdatedAt;
  /**
   * A single optional text value, unrelated in code to the weatherFactors list below; factors may
   * be present while this is absent, and the reverse.
   */
  private final Optional<String> weatherSensitivity;
  private final ImmutableList<String> weatherFactors;
  private final Optional<DateTime> weatherSensitivityUpdatedAt;
  private final Optional<DateTime> painCatastrophizingUpdatedAt;
  /**
   * The four Integer scores carry no range check anywhere in the class; any int, including zero
   * and negatives, is accepted and stored.
   */
  private final Optional<Integer> painCatastrophizingItsTerrible;
  private final Optional<Integer> painCatastrophizingImAfraid;
  private final Optional<Integer> painCatastrophizingKeepThinkingAboutIt;
  private final Optional<Integer> painCatastrophizingWantItToStop;
  /**
   * selectedGoals and customGoal are separate: a custom goal may be present with an empty goal
   * list, and withSelectedGoals never touches customGoal.
   */
  private final ImmutableList<String> selectedGoals;
  private final Optional<DateTime> selectedGoalsUpdatedAt;
  private final Optional<String> customGoal;
  private final Optional<DateTime> customGoalUpdatedAt;
  /**
   * Held as a String rather than a DateTime, so it is compared, hashed and printed as text with no
   * parsing, unlike the *UpdatedAt fields.
   */
  private final Optional<String> quellUsageStartDate;

  /**
   * Private, so instances are created only through Builder.build and the with* methods, which pass
   * values positionally in declaration order. Twenty-nine arguments arrive with several neighbours
   * of the same type, such as weatherSensitivityUpdatedAt followed by
   * painCatastrophizingUpdatedAt, so two swapped arguments still compile; any edit to this list
   * must be mirrored in every call site in the same order.
   */
  private ImmutableQuellApiUserProfile(
      Optional<Integer> birthYear,
      Optional<String> gender,
      Optional<Double> heightCM,
      Optional<Double> weightKG,
      Optional<String> measurementUnits,
      Optional<DateTime> demographicsUpdatedAt,
      ImmutableList<String> medicalHistory,
      Optional<DateTime> medicalHistoryUpdatedAt,
      ImmutableList<String> painAnatomy,
      Optional<DateTime> painAnatomyUpdatedAt,
      Optional<String> painDuration,
      Optional<DateTime> painDurationUpdatedAt,
      Optional<String> painPattern,
      Optional<DateTime> painPatternUpdatedAt,
      Optional<String> painFrequency,
      Optional<DateTime> painFrequencyUpdatedAt,
      Optional<String> weatherSensitivity,
      ImmutableList<String> weatherFactors,
      Optional<DateTime> weatherSensitivityUpdatedAt,
      Optional<DateTime> painCatastrophizingUpdatedAt,
      Optional<Integer> painCatastrophizingItsTerrible,
      Optional<Integer> painCatastrophizingImAfraid,
      Optional<Integer> painCatastrophizingKeepThinkingAboutIt,
      Optional<Integer> painCatastrophizingWantItToStop,
      ImmutableList<String> selectedGoals,
      Optional<DateTime> selectedGoalsUpdatedAt,
      Optional<String> customGoal,
      Optional<DateTime> customGoalUpdatedAt,
      Optional<String> quellUsageStartDate) {
    // Fields are assigned exactly as passed, with no validation or defaulting; a null Optional
    // reaching here through a Builder Optional setter shows up only later, as a
    // NullPointerException in equals, hashCode, toString or a with* comparison.
    this.birthYear = birthYear;
    this.gender = gender;
    this.heightCM = heightCM;
    this.weightKG = weightKG;
    this.measurementUnits = measurementUnits;
    this.demographicsUpdatedAt = demographicsUpdatedAt;
    this.medicalHistory = medicalHistory;
    this.medicalHistoryUpdatedAt = medicalHistoryUpdatedAt;
    this.painAnatomy = painAnatomy;
    this.painAnatomyUpdatedAt = painAnatomyUpdatedAt;
    this.painDuration = painDuration;
    this.painDurationUpdatedAt = painDurationUpdatedAt;
    this.painPattern = painPattern;
    this.painPatternUpdatedAt = painPatternUpdatedAt;
    this.painFrequency = painFrequency;
    this.painFrequencyUpdatedAt = painFrequencyUpdatedAt;
    this.weatherSensitivity = weatherSensitivity;
    this.weatherFactors = weatherFactors;
    this.weatherSensitivityUpdatedAt = weatherSensitivityUpdatedAt;
    this.painCatastrophizingUpdatedAt = painCatastrophizingUpdatedAt;
    this.painCatastrophizingItsTerrible = painCatastrophizingItsTerrible;
    this.painCatastrophizingImAfraid = painCatastrophizingImAfraid;
    this.painCatastrophizingKeepThinkingAboutIt = painCatastrophizingKeepThinkingAboutIt;
    this.painCatastrophizingWantItToStop = painCatastrophizingWantItToStop;
    this.selectedGoals = selectedGoals;
    this.selectedGoalsUpdatedAt = selectedGoalsUpdatedAt;
    this.customGoal = customGoal;
    this.customGoalUpdatedAt = customGoalUpdatedAt;
    this.quellUsageStartDate = quellUsageStartDate;
  }

  /**
   * Returns the stored Optional object itself, so repeated calls yield the same reference;
   * Builder.from tests isPresent() on this result to decide whether to copy the birth year.
   */
  @Override
  public Optional<Integer> birthYear() {
    return birthYear;
  }

  /**
   * Returns the field directly with no fallback; a caller wanting a default applies Guava's
   * or(...) to the result.
   */
  @Override
  public Optional<String> gender() {
    return gender;
  }

  /**
   * Hands back the boxed Double as stored; the value is not converted using measurementUnits.
   */
  @Override
  public Optional<Double> heightCM() {
    return heightCM;
  }

  /**
   * Same shape as heightCM: the raw stored value, absent when it was never set.
   */
  @Override
  public Optional<Double> weightKG() {
    return weightKG;
  }

  /**
   * Returned as stored; this class attaches no meaning to the text.
   */
  @Override
  public Optional<String> measurementUnits() {
    return measurementUnits;
  }

  /**
   * Returns the DateTime with whatever zone it carried when set, and that zone takes part in
   * equals because Joda's DateTime equality compares chronology as well as instant.
   */
  @Override
  public Optional<DateTime> demographicsUpdatedAt() {
    return demographicsUpdatedAt;
  }

  /**
   * Returns the ImmutableList itself; since it cannot be changed, handing it out gives callers no
   * way to alter this profile, and an empty list means nothing was recorded.
   */
  @Override
  public ImmutableList<String> medicalHistory() {
    return medicalHistory;
  }

  /**
   * Returned as stored; absent when the timestamp was never given, regardless of whether
   * medicalHistory holds entries.
   */
  @Override
  public Optional<DateTime> medicalHistoryUpdatedAt() {
    return medicalHistoryUpdatedAt;
  }

  /**
   * Returns the same ImmutableList reference each time, which is what lets
   * withPainAnatomy(painAnatomy()) take its identity shortcut and return this.
   */
  @Override
  public ImmutableList<String> painAnatomy() {
    return painAnatomy;
  }

  /**
   * Returned as stored; the timestamp is independent of the painAnatomy list.
   */
  @Override
  public Optional<DateTime> painAnatomyUpdatedAt() {
    return painAnatomyUpdatedAt;
  }

  /**
   * Returned as stored, absent when unset.
   */
  @Override
  public Optional<String> painDuration() {
    return painDuration;
  }

  /**
   * Returned as stored; not changed by withPainDuration.
   */
  @Override
  public Optional<DateTime> painDurationUpdatedAt() {
    return painDurationUpdatedAt;
  }

  /**
   * Returned as stored, absent when unset.
   */
  @Override
  public Optional<String> painPattern() {
    return painPattern;
  }

  /**
   * Returned as stored; not changed by withPainPattern.
   */
  @Override
  public Optional<DateTime> painPatternUpdatedAt() {
    return painPatternUpdatedAt;
  }

  /**
   * Returned as stored, absent when unset.
   */
  @Override
  public Optional<String> painFrequency() {
    return painFrequency;
  }

  /**
   * Returned as stored; not changed by withPainFrequency.
   */
  @Override
  public Optional<DateTime> painFrequencyUpdatedAt() {
    return painFrequencyUpdatedAt;
  }

  /**
   * Returned as stored; absent even when weatherFactors has entries, since the two are not linked
   * in code.
   */
  @Override
  public Optional<String> weatherSensitivity() {
    return weatherSensitivity;
  }

  /**
   * Returns the list reference held by this profile; order is the order in which elements were
   * added or copied.
   */
  @Override
  public ImmutableList<String> weatherFactors() {
    return weatherFactors;
  }

  /**
   * Returned as stored; changing weatherSensitivity or weatherFactors does not touch it.
   */
  @Override
  public Optional<DateTime> weatherSensitivityUpdatedAt() {
    return weatherSensitivityUpdatedAt;
  }

  /**
   * Returned as stored; setting any of the four painCatastrophizing scores leaves this timestamp
   * alone.
   */
  @Override
  public Optional<DateTime> painCatastrophizingUpdatedAt() {
    return painCatastrophizingUpdatedAt;
  }

  /**
   * Returned as the stored boxed Integer, absent when the score was never given.
   */
  @Override
  public Optional<Integer> painCatastrophizingItsTerrible() {
    return painCatastrophizingItsTerrible;
  }

  /**
   * Returned as the stored boxed Integer, absent when unset.
   */
  @Override
  public Optional<Integer> painCatastrophizingImAfraid() {
    return painCatastrophizingImAfraid;
  }

  /**
   * Returned as the stored boxed Integer, absent when unset.
   */
  @Override
  public Optional<Integer> painCatastrophizingKeepThinkingAboutIt() {
    return painCatastrophizingKeepThinkingAboutIt;
  }

  /**
   * Returned as the stored boxed Integer, absent when unset.
   */
  @Override
  public Optional<Integer> painCatastrophizingWantItToStop() {
    return painCatastrophizingWantItToStop;
  }

  /**
   * Returns the same ImmutableList reference each time; empty means no goals were selected.
   */
  @Override
  public ImmutableList<String> selectedGoals() {
    return selectedGoals;
  }

  /**
   * Returned as stored; independent of the selectedGoals list.
   */
  @Override
  public Optional<DateTime> selectedGoalsUpdatedAt() {
    return selectedGoalsUpdatedAt;
  }

  /**
   * Returned as stored, absent when unset, whatever selectedGoals holds.
   */
  @Override
  public Optional<String> customGoal() {
    return customGoal;
  }

  /**
   * Returned as stored; not changed by withCustomGoal.
   */
  @Override
  public Optional<DateTime> customGoalUpdatedAt() {
    return customGoalUpdatedAt;
  }

  /**
   * Returns the String form held in the field; no parsing takes place here.
   */
  @Override
  public Optional<String> quellUsageStartDate() {
    return quellUsageStartDate;
  }

  /**
   * Boxes value into Optional.of before comparing, so the test is value equality:
   * withBirthYear(1980) on a profile whose birthYear holds 1980 returns this, while 1981 builds a
   * new profile with only birthYear replaced. This overload cannot clear the field; pass
   * Optional.absent() to the Optional overload for that.
   */
  public final ImmutableQuellApiUserProfile withBirthYear(int value) {
    Optional<Integer> newValue = Optional.of(value);
    // The early return skips allocation for an unchanged value, so result == this tells a caller
    // that nothing changed.
    if (this.birthYear.equals(newValue)) return this;
    return new ImmutableQuellApiUserProfile(
        newValue,
        this.gender,
        this.heightCM,
        this.weightKG,
        this.measurementUnits,
        this.demographicsUpdatedAt,
        this.medicalHistory,
        this.medicalHistoryUpdatedAt,
        this.painAnatomy,
        this.painAnatomyUpdatedAt,
        this.painDuration,
        this.painDurationUpdatedAt,
        this.painPattern,
        this.painPatternUpdatedAt,
        this.painFrequency,
        this.painFrequencyUpdatedAt,
        this.weatherSensitivity,
        this.weatherFactors,
        this.weatherSensitivityUpdatedAt,
        this.painCatastrophizingUpdatedAt,
        this.painCatastrophizingItsTerrible,
        this.painCatastrophizingImAfraid,
        this.painCatastrophizingKeepThinkingAboutIt,
        this.painCatastrophizingWantItToStop,
        this.selectedGoals,
        this.selectedGoalsUpdatedAt,
        this.customGoal,
        this.customGoalUpdatedAt,
        this.quellUsageStartDate);
  }

  /**
   * Accepts an absent Optional to clear the field: two absent Optionals are equal, so clearing an
   * already absent birthYear returns this, while clearing a present one builds a copy with
   * birthYear absent. The argument is stored as given, with no null check before equals is called
   * on the current field.
   */
  public final ImmutableQuellApiUserProfile withBirthYear(Optional<Integer> value) {
    if (this.birthYear.equals(value)) return this;
    return new ImmutableQuellApiUserProfile(
        value,
        this.gender,
        this.heightCM,
        this.weightKG,
        this.measurementUnits,
        this.demographicsUpdatedAt,
        this.medicalHistory,
        this.medicalHistoryUpdatedAt,
        this.painAnatomy,
        this.painAnatomyUpdatedAt,
        this.painDuration,
        this.painDurationUpdatedAt,
        this.painPattern,
        this.painPatternUpdatedAt,
        this.painFrequency,
        this.painFrequencyUpdatedAt,
        this.weatherSensitivity,
        this.weatherFactors,
        this.weatherSensitivityUpdatedAt,
        this.painCatastrophizingUpdatedAt,
        this.painCatastrophizingItsTerrible,
        this.painCatastrophizingImAfraid,
        this.painCatastrophizingKeepThinkingAboutIt,
        this.painCatastrophizingWantItToStop,
        this.selectedGoals,
        this.selectedGoalsUpdatedAt,
        this.customGoal,
        this.customGoalUpdatedAt,
        this.quellUsageStartDate);
  }

  /**
   * Optional.of throws NullPointerException for a null value before any comparison runs, so a
   * missing gender can only be expressed through the Optional overload.
   */
  public final ImmutableQuellApiUserProfile withGender(String value) {
    Optional<String> newValue = Optional.of(value);
    // String equality decides: passing the same text as the stored gender returns this even when
    // it is a different String object.
    if (this.gender.equals(newValue)) return this;
    return new ImmutableQuellApiUserProfile(
        this.birthYear,
        newValue,
        this.heightCM,
        this.weightKG,
        this.measurementUnits,
        this.demographicsUpdatedAt,
        this.medicalHistory,
        this.medicalHistoryUpdatedAt,
        this.painAnatomy,
        this.painAnatomyUpdatedAt,
        this.painDuration,
        this.painDurationUpdatedAt,
        this.painPattern,
        this.painPatternUpdatedAt,
        this.painFrequency,
        this.painFrequencyUpdatedAt,
        this.weatherSensitivity,
        this.weatherFactors,
        this.weatherSensitivityUpdatedAt,
        this.painCatastrophizingUpdatedAt,
        this.painCatastrophizingItsTerrible,
        this.painCatastrophizingImAfraid,
        this.painCatastrophizingKeepThinkingAboutIt,
        this.painCatastrophizingWantItToStop,
        this.selectedGoals,
        this.selectedGoalsUpdatedAt,
        this.customGoal,
        this.customGoalUpdatedAt,
        this.quellUsageStartDate);
  }

  /**
   * Compares by Optional.equals, so Optional.of("x") against a stored Optional.of("x") returns
   * this, and Optional.absent() clears a present gender by building a new profile.
   */
  public final ImmutableQuellApiUserProfile withGender(Optional<String> value) {
    if (this.gender.equals(value)) return this;
    return new ImmutableQuellApiUserProfile(
        this.birthYear,
        value,
        this.heightCM,
        this.weightKG,
        this.measurementUnits,
        this.demographicsUpdatedAt,
        this.medicalHistory,
        this.medicalHistoryUpdatedAt,
        this.painAnatomy,
        this.painAnatomyUpdatedAt,
        this.painDuration,
        this.painDurationUpdatedAt,
        this.painPattern,
        this.painPatternUpdatedAt,
        this.painFrequency,
        this.painFrequencyUpdatedAt,
        this.weatherSensitivity,
        this.weatherFactors,
        this.weatherSensitivityUpdatedAt,
        this.painCatastrophizingUpdatedAt,
        this.painCatastrophizingItsTerrible,
        this.painCatastrophizingImAfraid,
        this.painCatastrophizingKeepThinkingAboutIt,
        this.painCatastrophizingWantItToStop,
        this.selectedGoals,
        this.selectedGoalsUpdatedAt,
        this.customGoal,
        this.customGoalUpdatedAt,
        this.quellUsageStartDate);
  }

  /**
   * The double is boxed into Optional.of and compared through Double.equals: withHeightCM(170.0)
   * on a profile holding 170.0 returns this, but a stored 0.0 against -0.0 builds a new profile
   * because Double.equals tells the two zeros apart.
   */
  public final ImmutableQuellApiUserProfile withHeightCM(double value) {
    Optional<Double> newValue = Optional.of(value);
    if (this.heightCM.equals(newValue)) return this;
    return new ImmutableQuellApiUserProfile(
        this.birthYear,
        this.gender,
        newValue,
        this.weightKG,
        this.measurementUnits,
        this.demographicsUpdatedAt,
        this.medicalHistory,
        this.medicalHistoryUpdatedAt,
        this.painAnatomy,
        this.painAnatomyUpdatedAt,
        this.painDuration,
        this.painDurationUpdatedAt,
        this.painPattern,
        this.painPatternUpdatedAt,
        this.painFrequency,
        this.painFrequencyUpdatedAt,
        this.weatherSensitivity,
        this.weatherFactors,
        this.weatherSensitivityUpdatedAt,
        this.painCatastrophizingUpdatedAt,
        this.painCatastrophizingItsTerrible,
        this.painCatastrophizingImAfraid,
        this.painCatastrophizingKeepThinkingAboutIt,
        this.painCatastrophizingWantItToStop,
        this.selectedGoals,
        this.selectedGoalsUpdatedAt,
        this.customGoal,
        this.customGoalUpdatedAt,
        this.quellUsageStartDate);
  }

  /**
   * Optional overload: absent clears the height, and a present value replaces it unless it equals
   * the stored one under Double.equals.
   */
  public final ImmutableQuellApiUserProfile withHeightCM(Optional<Double> value) {
    if (this.heightCM.equals(value)) return this;
    return new ImmutableQuellApiUserProfile(
        this.birthYear,
        this.gender,
        value,
        this.weightKG,
        this.measurementUnits,
        this.demographicsUpdatedAt,
        this.medicalHistory,
        this.medicalHistoryUpdatedAt,
        this.painAnatomy,
        this.painAnatomyUpdatedAt,
        this.painDuration,
        this.painDurationUpdatedAt,
        this.painPattern,
        this.painPatternUpdatedAt,
        this.painFrequency,
        this.painFrequencyUpdatedAt,
        this.weatherSensitivity,
        this.weatherFactors,
        this.weatherSensitivityUpdatedAt,
        this.painCatastrophizingUpdatedAt,
        this.painCatastrophizingItsTerrible,
        this.painCatastrophizingImAfraid,
        this.painCatastrophizingKeepThinkingAboutIt,
        this.painCatastrophizingWantItToStop,
        this.selectedGoals,
        this.selectedGoalsUpdatedAt,
        this.customGoal,
        this.customGoalUpdatedAt,
        this.quellUsageStartDate);
  }

  /**
   * Same comparison rule as withHeightCM: a stored NaN and a passed NaN count as equal, so the
   * call returns this.
   */
  public final ImmutableQuellApiUserProfile withWeightKG(double value) {
    Optional<Double> newValue = Optional.of(value);
    if (this.weightKG.equals(newValue)) return this;
    return new ImmutableQuellApiUserProfile(
        this.birthYear,
        this.gender,
        this.heightCM,
        newValue,
        this.measurementUnits,
        this.demographicsUpdatedAt,
        this.medicalHistory,
        this.medicalHistoryUpdatedAt,
        this.painAnatomy,
        this.painAnatomyUpdatedAt,
        this.painDuration,
        this.painDurationUpdatedAt,
        this.painPattern,
        this.painPatternUpdatedAt,
        this.painFrequency,
        this.painFrequencyUpdatedAt,
        this.weatherSensitivity,
        this.weatherFactors,
        this.weatherSensitivityUpdatedAt,
        this.painCatastrophizingUpdatedAt,
        this.painCatastrophizingItsTerrible,
        this.painCatastrophizingImAfraid,
        this.painCatastrophizingKeepThinkingAboutIt,
        this.painCatastrophizingWantItToStop,
        this.selectedGoals,
        this.selectedGoalsUpdatedAt,
        this.customGoal,
        this.customGoalUpdatedAt,
        this.quellUsageStartDate);
  }

  /**
   * Accepts Optional.absent() to clear the weight; returns this when the stored Optional equals
   * the argument.
   */
  public final ImmutableQuellApiUserProfile withWeightKG(Optional<Double> value) {
    if (this.weightKG.equals(value)) return this;
    return new ImmutableQuellApiUserProfile(
        this.birthYear,
        this.gender,
        this.heightCM,
        value,
        this.measurementUnits,
        this.demographicsUpdatedAt,
        this.medicalHistory,
        this.medicalHistoryUpdatedAt,
        this.painAnatomy,
        this.painAnatomyUpdatedAt,
        this.painDuration,
        this.painDurationUpdatedAt,
        this.painPattern,
        this.painPatternUpdatedAt,
        this.painFrequency,
        this.painFrequencyUpdatedAt,
        this.weatherSensitivity,
        this.weatherFactors,
        this.weatherSensitivityUpdatedAt,
        this.painCatastrophizingUpdatedAt,
        this.painCatastrophizingItsTerrible,
        this.painCatastrophizingImAfraid,
        this.painCatastrophizingKeepThinkingAboutIt,
        this.painCatastrophizingWantItToStop,
        this.selectedGoals,
        this.selectedGoalsUpdatedAt,
        this.customGoal,
        this.customGoalUpdatedAt,
        this.quellUsageStartDate);
  }

  /**
   * No validation of the text: any non-null String is accepted, and an equal String returns this.
   */
  public final ImmutableQuellApiUserProfile withMeasurementUnits(String value) {
    Optional<String> newValue = Optional.of(value);
    if (this.measurementUnits.equals(newValue)) return this;
    return new ImmutableQuellApiUserProfile(
        this.birthYear,
        this.gender,
        this.heightCM,
        this.weightKG,
        newValue,
        this.demographicsUpdatedAt,
        this.medicalHistory,
        this.medicalHistoryUpdatedAt,
        this.painAnatomy,
        this.painAnatomyUpdatedAt,
        this.painDuration,
        this.painDurationUpdatedAt,
        this.painPattern,
        this.painPatternUpdatedAt,
        this.painFrequency,
        this.painFrequencyUpdatedAt,
        this.weatherSensitivity,
        this.weatherFactors,
        this.weatherSensitivityUpdatedAt,
        this.painCatastrophizingUpdatedAt,
        this.painCatastrophizingItsTerrible,
        this.painCatastrophizingImAfraid,
        this.painCatastrophizingKeepThinkingAboutIt,
        this.painCatastrophizingWantItToStop,
        this.selectedGoals,
        this.selectedGoalsUpdatedAt,
        this.customGoal,
        this.customGoalUpdatedAt,
        this.quellUsageStartDate);
  }

  /**
   * Returns this when the stored and passed Optionals are equal, including both absent; otherwise
   * only measurementUnits changes and heightCM and weightKG keep their stored numbers.
   */
  public final ImmutableQuellApiUserProfile withMeasurementUnits(Optional<String> value) {
    if (this.measurementUnits.equals(value)) return this;
    return new ImmutableQuellApiUserProfile(
        this.birthYear,
        this.gender,
        this.heightCM,
        this.weightKG,
        value,
        this.demographicsUpdatedAt,
        this.medicalHistory,
        this.medicalHistoryUpdatedAt,
        this.painAnatomy,
        this.painAnatomyUpdatedAt,
        this.painDuration,
        this.painDurationUpdatedAt,
        this.painPattern,
        this.painPatternUpdatedAt,
        this.painFrequency,
        this.painFrequencyUpdatedAt,
        this.weatherSensitivity,
        this.weatherFactors,
        this.weatherSensitivityUpdatedAt,
        this.painCatastrophizingUpdatedAt,
        this.painCatastrophizingItsTerrible,
        this.painCatastrophizingImAfraid,
        this.painCatastrophizingKeepThinkingAboutIt,
        this.painCatastrophizingWantItToStop,
        this.selectedGoals,
        this.selectedGoalsUpdatedAt,
        this.customGoal,
        this.customGoalUpdatedAt,
        this.quellUsageStartDate);
  }

  /**
   * Unlike the scalar with* methods, the early return tests reference identity with ==, so it
   * fires only when the stored DateTime is the very object passed in; a different DateTime for the
   * same instant still produces a new instance, and that new instance is equal to this under
   * equals. newValue is built first, so a null value throws from Optional.of even when nothing
   * would change.
   */
  public final ImmutableQuellApiUserProfile withDemographicsUpdatedAt(DateTime value) {
    Optional<DateTime> newValue = Optional.of(value);
    // isPresent() is checked before get(), because get() on an absent Optional throws
    // IllegalStateException; with an absent field the method always builds a new profile.
    if (this.demographicsUpdatedAt.isPresent() && this.demographicsUpdatedAt.get() == value) return this;
    return new ImmutableQuellApiUserProfile(
        this.birthYear,
        this.gender,
        this.heightCM,
        this.weightKG,
        this.measurementUnits,
        newValue,
        this.medicalHistory,
        this.medicalHistoryUpdatedAt,
        this.painAnatomy,
        this.painAnatomyUpdatedAt,
        this.painDuration,
        this.painDurationUpdatedAt,
        this.painPattern,
        this.painPatternUpdatedAt,
        this.painFrequency,
        this.painFrequencyUpdatedAt,
        this.weatherSensitivity,
        this.weatherFactors,
        this.weatherSensitivityUpdatedAt,
        this.painCatastrophizingUpdatedAt,
        this.painCatastrophizingItsTerrible,
        this.painCatastrophizingImAfraid,
        this.painCatastrophizingKeepThinkingAboutIt,
        this.painCatastrophizingWantItToStop,
        this.selectedGoals,
        this.selectedGoalsUpdatedAt,
        this.customGoal,
        this.customGoalUpdatedAt,
        this.quellUsageStartDate);
  }

  /**
   * Returns this only when both sides are absent, or both are present and hold the identical
   * DateTime object; every other combination, including two equal but distinct DateTime objects,
   * builds a new profile. Passing Optional.absent() clears the timestamp.
   */
  public final ImmutableQuellApiUserProfile withDemographicsUpdatedAt(Optional<? extends DateTime> value) {
    if ((!this.demographicsUpdatedAt.isPresent() && !value.isPresent())
        || (this.demographicsUpdatedAt.isPresent() && value.isPresent() && this.demographicsUpdatedAt.get() == value.get())) {
      return this;
    }
    // The cast only changes the static type from Optional<? extends DateTime> to
    // Optional<DateTime>; the same Optional object is stored, and since Guava Optional offers no
    // way to put a value into it, no other type can be placed in the field through it.
    return new ImmutableQuellApiUserProfile(
        this.birthYear,
        this.gender,
        this.heightCM,
        this.weightKG,
        this.measurementUnits,
        (Optional<DateTime>) value,
        this.medicalHistory,
        this.medicalHistoryUpdatedAt,
        this.painAnatomy,
        this.painAnatomyUpdatedAt,
        this.painDuration,
        this.painDurationUpdatedAt,
        this.painPattern,
        this.painPatternUpdatedAt,
        this.painFrequency,
        this.painFrequencyUpdatedAt,
        this.weatherSensitivity,
        this.weatherFactors,
        this.weatherSensitivityUpdatedAt,
        this.painCatastrophizingUpdatedAt,
        this.painCatastrophizingItsTerrible,
        this.painCatastrophizingImAfraid,
        this.painCatastrophizingKeepThinkingAboutIt,
        this.painCatastrophizingWantItToStop,
        this.selectedGoals,
        this.selectedGoalsUpdatedAt,
        this.customGoal,
        this.customGoalUpdatedAt,
        this.quellUsageStartDate);
  }

  /**
   * Always builds a new profile, with no comparison against the current list even when the
   * elements match. ImmutableList.copyOf snapshots the array, so later writes to the caller's
   * array do not reach the profile; a null element throws NullPointerException, and no arguments
   * at all set an empty list.
   */
  public final ImmutableQuellApiUserProfile withMedicalHistory(String... elements) {
    ImmutableList<String> newValue = ImmutableList.copyOf(elements);
    return new ImmutableQuellApiUserProfile(
        this.birthYear,
        this.gender,
        this.heightCM,
        this.weightKG,
        this.measurementUnits,
        this.demographicsUpdatedAt,
        newValue,
        this.medicalHistoryUpdatedAt,
        this.painAnatomy,
        this.painAnatomyUpdatedAt,
        this.painDuration,
        this.painDurationUpdatedAt,
        this.painPattern,
        this.painPatternUpdatedAt,
        this.painFrequency,
        this.painFrequencyUpdatedAt,
        this.weatherSensitivity,
        this.weatherFactors,
        this.weatherSensitivityUpdatedAt,
        this.painCatastrophizingUpdatedAt,
        this.painCatastrophizingItsTerrible,
        this.painCatastrophizingImAfraid,
        this.painCatastrophizingKeepThinkingAboutIt,
        this.painCatastrophizingWantItToStop,
        this.selectedGoals,
        this.selectedGoalsUpdatedAt,
        this.customGoal,
        this.customGoalUpdatedAt,
        this.quellUsageStartDate);
  }

  /**
   * The shortcut returns this only when elements is the very list this profile already holds, such
   * as the result of medicalHistory(); an equal but separate list goes through copyOf and a new
   * profile. Order and duplicates are kept as iterated, so a list a, b and a list b, a give
   * profiles that are not equal.
   */
  public final ImmutableQuellApiUserProfile withMedicalHistory(Iterable<String> elements) {
    if (this.medicalHistory == elements) return this;
    ImmutableList<String> newValue = ImmutableList.copyOf(elements);
    return new ImmutableQuellApiUserProfile(
        this.birthYear,
        this.gender,
        this.heightCM,
        this.weightKG,
        this.measurementUnits,
        this.demographicsUpdatedAt,
        newValue,
        this.medicalHistoryUpdatedAt,
        this.painAnatomy,
        this.painAnatomyUpdatedAt,
        this.painDuration,
        this.painDurationUpdatedAt,
        this.painPattern,
        this.painPatternUpdatedAt,
        this.painFrequency,
        this.painFrequencyUpdatedAt,
        this.weatherSensitivity,
        this.weatherFactors,
        this.weatherSensitivityUpdatedAt,
        this.painCatastrophizingUpdatedAt,
        this.painCatastrophizingItsTerrible,
        this.painCatastrophizingImAfraid,
        this.painCatastrophizingKeepThinkingAboutIt,
        this.painCatastrophizingWantItToStop,
        this.selectedGoals,
        this.selectedGoalsUpdatedAt,
        this.customGoal,
        this.customGoalUpdatedAt,
        this.quellUsageStartDate);
  }

  /**
   * Identity test on the stored DateTime, as with the other single-argument timestamp setters:
   * passing the same object returns this, and any other object, equal or not, builds a new profile
   * with only medicalHistoryUpdatedAt replaced.
   */
  public final ImmutableQuellApiUserProfile withMedicalHistoryUpdatedAt(DateTime value) {
    Optional<DateTime> newValue = Optional.of(value);
    if (this.medicalHistoryUpdatedAt.isPresent() && this.medicalHistoryUpdatedAt.get() == value) return this;
    return new ImmutableQuellApiUserProfile(
        this.birthYear,
        this.gender,
        this.heightCM,
        this.weightKG,
        this.measurementUnits,
        this.demographicsUpdatedAt,
        this.medicalHistory,
        newValue,
        this.painAnatomy,
        this.painAnatomyUpdatedAt,
        this.painDuration,
        this.painDurationUpdatedAt,
        this.painPattern,
        this.painPatternUpdatedAt,
        this.painFrequency,
        this.painFrequencyUpdatedAt,
        this.weatherSensitivity,
        this.weatherFactors,
        this.weatherSensitivityUpdatedAt,
        this.painCatastrophizingUpdatedAt,
        this.painCatastrophizingItsTerrible,
        this.painCatastrophizingImAfraid,
        this.painCatastrophizingKeepThinkingAboutIt,
        this.painCatastrophizingWantItToStop,
        this.selectedGoals,
        this.selectedGoalsUpdatedAt,
        this.customGoal,
        this.customGoalUpdatedAt,
        this.quellUsageStartDate);
  }

  /**
   * Treats absent-to-absent and same-object-to-same-object as no change; clearing a present
   * timestamp with Optional.absent() builds a new profile and leaves medicalHistory untouched.
   */
  public final ImmutableQuellApiUserProfile withMedicalHistoryUpdatedAt(Optional<? extends DateTime> value) {
    if ((!this.medicalHistoryUpdatedAt.isPresent() && !value.isPresent())
        || (this.medicalHistoryUpdatedAt.isPresent() && value.isPresent() && this.medicalHistoryUpdatedAt.get() == value.get())) {
      return this;
    }
    return new ImmutableQuellApiUserProfile(
        this.birthYear,
        this.gender,
        this.heightCM,
        this.weightKG,
        this.measurementUnits,
        this.demographicsUpdatedAt,
        this.medicalHistory,
        (Optional<DateTime>) value,
        this.painAnatomy,
        this.painAnatomyUpdatedAt,
        this.painDuration,
        this.painDurationUpdatedAt,
        this.painPattern,
        this.painPatternUpdatedAt,
        this.painFrequency,
        this.painFrequencyUpdatedAt,
        this.weatherSensitivity,
        this.weatherFactors,
        this.weatherSensitivityUpdatedAt,
        this.painCatastrophizingUpdatedAt,
        this.painCatastrophizingItsTerrible,
        this.painCatastrophizingImAfraid,
        this.painCatastrophizingKeepThinkingAboutIt,
        this.painCatastrophizingWantItToStop,
        this.selectedGoals,
        this.selectedGoalsUpdatedAt,
        this.customGoal,
        this.customGoalUpdatedAt,
        this.quellUsageStartDate);
  }

  /**
   * Varargs form with no change check: each call allocates a new profile holding an ImmutableList
   * copy of the arguments in the order given.
   */
  public final ImmutableQuellApiUserProfile withPainAnatomy(String... elements) {
    ImmutableList<String> newValue = ImmutableList.copyOf(elements);
    return new ImmutableQuellApiUserProfile(
        this.birthYear,
        this.gender,
        this.heightCM,
        this.weightKG,
        this.measurementUnits,
        this.demographicsUpdatedAt,
        this.medicalHistory,
        this.medicalHistoryUpdatedAt,
        newValue,
        this.painAnatomyUpdatedAt,
        this.painDuration,
        this.painDurationUpdatedAt,
        this.painPattern,
        this.painPatternUpdatedAt,
        this.painFrequency,
        this.painFrequencyUpdatedAt,
        this.weatherSensitivity,
        this.weatherFactors,
        this.weatherSensitivityUpdatedAt,
        this.painCatastrophizingUpdatedAt,
        this.painCatastrophizingItsTerrible,
        this.painCatastrophizingImAfraid,
        this.painCatastrophizingKeepThinkingAboutIt,
        this.painCatastrophizingWantItToStop,
        this.selectedGoals,
        this.selectedGoalsUpdatedAt,
        this.customGoal,
        this.customGoalUpdatedAt,
        this.quellUsageStartDate);
  }

  /**
   * Returns this only for the identical list object; copyOf reads the Iterable once, so an
   * Iterable that yields different elements on each pass is captured as it stood at this call.
   */
  public final ImmutableQuellApiUserProfile withPainAnatomy(Iterable<String> elements) {
    if (this.painAnatomy == elements) return this;
    ImmutableList<String> newValue = ImmutableList.copyOf(elements);
    return new ImmutableQuellApiUserProfile(
        this.birthYear,
        this.gender,
        this.heightCM,
        this.weightKG,
        this.measurementUnits,
        this.demographicsUpdatedAt,
        this.medicalHistory,
        this.medicalHistoryUpdatedAt,
        newValue,
        this.painAnatomyUpdatedAt,
        this.painDuration,
        this.painDurationUpdatedAt,
        this.painPattern,
        this.painPatternUpdatedAt,
        this.painFrequency,
        this.painFrequencyUpdatedAt,
        this.weatherSensitivity,
        this.weatherFactors,
        this.weatherSensitivityUpdatedAt,
        this.painCatastrophizingUpdatedAt,
        this.painCatastrophizingItsTerrible,
        this.painCatastrophizingImAfraid,
        this.painCatastrophizingKeepThinkingAboutIt,
        this.painCatastrophizingWantItToStop,
        this.selectedGoals,
        this.selectedGoalsUpdatedAt,
        this.customGoal,
        this.customGoalUpdatedAt,
        this.quellUsageStartDate);
  }

  /**
   * Wraps value in Optional.of before the identity check, so null throws NullPointerException; an
   * equal DateTime built separately still yields a new profile.
   */
  public final ImmutableQuellApiUserProfile withPainAnatomyUpdatedAt(DateTime value) {
    Optional<DateTime> newValue = Optional.of(value);
    if (this.painAnatomyUpdatedAt.isPresent() && this.painAnatomyUpdatedAt.get() == value) return this;
    return new ImmutableQuellApiUserProfile(
        this.birthYear,
        this.gender,
        this.heightCM,
        this.weightKG,
        this.measurementUnits,
        this.demographicsUpdatedAt,
        this.medicalHistory,
        this.medicalHistoryUpdatedAt,
        this.painAnatomy,
        newValue,
        this.painDuration,
        this.painDurationUpdatedAt,
        this.painPattern,
        this.painPatternUpdatedAt,
        this.painFrequency,
        this.painFrequencyUpdatedAt,
        this.weatherSensitivity,
        this.weatherFactors,
        this.weatherSensitivityUpdatedAt,
        this.painCatastrophizingUpdatedAt,
        this.painCatastrophizingItsTerrible,
        this.painCatastrophizingImAfraid,
        this.painCatastrophizingKeepThinkingAboutIt,
        this.painCatastrophizingWantItToStop,
        this.selectedGoals,
        this.selectedGoalsUpdatedAt,
        this.customGoal,
        this.customGoalUpdatedAt,
        this.quellUsageStartDate);
  }

  /**
   * Absent-to-absent returns this; a present value replaces the timestamp unless it is the same
   * DateTime object already stored.
   */
  public final ImmutableQuellApiUserProfile withPainAnatomyUpdatedAt(Optional<? extends DateTime> value) {
    if ((!this.painAnatomyUpdatedAt.isPresent() && !value.isPresent())
        || (this.painAnatomyUpdatedAt.isPresent() && value.isPresent() && this.painAnatomyUpdatedAt.get() == value.get())) {
      return this;
    }
    return new ImmutableQuellApiUserProfile(
        this.birthYear,
        this.gender,
        this.heightCM,
        this.weightKG,
        this.measurementUnits,
        this.demographicsUpdatedAt,
        this.medicalHistory,
        this.medicalHistoryUpdatedAt,
        this.painAnatomy,
        (Optional<DateTime>) value,
        this.painDuration,
        this.painDurationUpdatedAt,
        this.painPattern,
        this.painPatternUpdatedAt,
        this.painFrequency,
        this.painFrequencyUpdatedAt,
        this.weatherSensitivity,
        this.weatherFactors,
        this.weatherSensitivityUpdatedAt,
        this.painCatastrophizingUpdatedAt,
        this.painCatastrophizingItsTerrible,
        this.painCatastrophizingImAfraid,
        this.painCatastrophizingKeepThinkingAboutIt,
        this.painCatastrophizingWantItToStop,
        this.selectedGoals,
        this.selectedGoalsUpdatedAt,
        this.customGoal,
        this.customGoalUpdatedAt,
        this.quellUsageStartDate);
  }

  /**
   * Text is compared with equals after wrapping; withPainDuration(s) where s matches the stored
   * text returns this, otherwise a new profile with painDurationUpdatedAt carried over unchanged.
   */
  public final ImmutableQuellApiUserProfile withPainDuration(String value) {
    Optional<String> newValue = Optional.of(value);
    if (this.painDuration.equals(newValue)) return this;
    return new ImmutableQuellApiUserProfile(
        this.birthYear,
        this.gender,
        this.heightCM,
        this.weightKG,
        this.measurementUnits,
        this.demographicsUpdatedAt,
        this.medicalHistory,
        this.medicalHistoryUpdatedAt,
        this.painAnatomy,
        this.painAnatomyUpdatedAt,
        newValue,
        this.painDurationUpdatedAt,
        this.painPattern,
        this.painPatternUpdatedAt,
        this.painFrequency,
        this.painFrequencyUpdatedAt,
        this.weatherSensitivity,
        this.weatherFactors,
        this.weatherSensitivityUpdatedAt,
        this.painCatastrophizingUpdatedAt,
        this.painCatastrophizingItsTerrible,
        this.painCatastrophizingImAfraid,
        this.painCatastrophizingKeepThinkingAboutIt,
        this.painCatastrophizingWantItToStop,
        this.selectedGoals,
        this.selectedGoalsUpdatedAt,
        this.customGoal,
        this.customGoalUpdatedAt,
        this.quellUsageStartDate);
  }

  /**
   * Accepts Optional.absent() to clear painDuration; the stored timestamp is kept either way.
   */
  public final ImmutableQuellApiUserProfile withPainDuration(Optional<String> value) {
    if (this.painDuration.equals(value)) return this;
    return new ImmutableQuellApiUserProfile(
        this.birthYear,
        this.gender,
        this.heightCM,
        this.weightKG,
        this.measurementUnits,
        this.demographicsUpdatedAt,
        this.medicalHistory,
        this.medicalHistoryUpdatedAt,
        this.painAnatomy,
        this.painAnatomyUpdatedAt,
        value,
        this.painDurationUpdatedAt,
        this.painPattern,
        this.painPatternUpdatedAt,
        this.painFrequency,
        this.painFrequencyUpdatedAt,
        this.weatherSensitivity,
        this.weatherFactors,
        this.weatherSensitivityUpdatedAt,
        this.painCatastrophizingUpdatedAt,
        this.painCatastrophizingItsTerrible,
        this.painCatastrophizingImAfraid,
        this.painCatastrophizingKeepThinkingAboutIt,
        this.painCatastrophizingWantItToStop,
        this.selectedGoals,
        this.selectedGoalsUpdatedAt,
        this.customGoal,
        this.customGoalUpdatedAt,
        this.quellUsageStartDate);
  }

  /**
   * Same identity rule as the other DateTime setters: only the very same object short-circuits to
   * this.
   */
  public final ImmutableQuellApiUserProfile withPainDurationUpdatedAt(DateTime value) {
    Optional<DateTime> newValue = Optional.of(value);
    if (this.painDurationUpdatedAt.isPresent() && this.painDurationUpdatedAt.get() == value) return this;
    return new ImmutableQuellApiUserProfile(
        this.birthYear,
        this.gender,
        this.heightCM,
        this.weightKG,
        this.measurementUnits,
        this.demographicsUpdatedAt,
        this.medicalHistory,
        this.medicalHistoryUpdatedAt,
        this.painAnatomy,
        this.painAnatomyUpdatedAt,
        this.painDuration,
        newValue,
        this.painPattern,
        this.painPatternUpdatedAt,
        this.painFrequency,
        this.painFrequencyUpdatedAt,
        this.weatherSensitivity,
        this.weatherFactors,
        this.weatherSensitivityUpdatedAt,
        this.painCatastrophizingUpdatedAt,
        this.painCatastrophizingItsTerrible,
        this.painCatastrophizingImAfraid,
        this.painCatastrophizingKeepThinkingAboutIt,
        this.painCatastrophizingWantItToStop,
        this.selectedGoals,
        this.selectedGoalsUpdatedAt,
        this.customGoal,
        this.customGoalUpdatedAt,
        this.quellUsageStartDate);
  }

  /**
   * Both absent, or both present with one shared DateTime object, returns this; otherwise the
   * passed Optional is stored after the type-only cast.
   */
  public final ImmutableQuellApiUserProfile withPainDurationUpdatedAt(Optional<? extends DateTime> value) {
    if ((!this.painDurationUpdatedAt.isPresent() && !value.isPresent())
        || (this.painDurationUpdatedAt.isPresent() && value.isPresent() && this.painDurationUpdatedAt.get() == value.get())) {
      return this;
    }
    return new ImmutableQuellApiUserProfile(
        this.birthYear,
        this.gender,
        this.heightCM,
        this.weightKG,
        this.measurementUnits,
        this.demographicsUpdatedAt,
        this.medicalHistory,
        this.medicalHistoryUpdatedAt,
        this.painAnatomy,
        this.painAnatomyUpdatedAt,
        this.painDuration,
        (Optional<DateTime>) value,
        this.painPattern,
        this.painPatternUpdatedAt,
        this.painFrequency,
        this.painFrequencyUpdatedAt,
        this.weatherSensitivity,
        this.weatherFactors,
        this.weatherSensitivityUpdatedAt,
        this.painCatastrophizingUpdatedAt,
        this.painCatastrophizingItsTerrible,
        this.painCatastrophizingImAfraid,
        this.painCatastrophizingKeepThinkingAboutIt,
        this.painCatastrophizingWantItToStop,
        this.selectedGoals,
        this.selectedGoalsUpdatedAt,
        this.customGoal,
        this.customGoalUpdatedAt,
        this.quellUsageStartDate);
  }

  /**
   * Wraps the text in Optional.of, so null throws; an equal string returns this without
   * allocating.
   */
  public final ImmutableQuellApiUserProfile withPainPattern(String value) {
    Optional<String> newValue = Optional.of(value);
    if (this.painPattern.equals(newValue)) return this;
    return new ImmutableQuellApiUserProfile(
        this.birthYear,
        this.gender,
        this.heightCM,
        this.weightKG,
        this.measurementUnits,
        this.demographicsUpdatedAt,
        this.medicalHistory,
        this.medicalHistoryUpdatedAt,
        this.painAnatomy,
        this.painAnatomyUpdatedAt,
        this.painDuration,
        this.painDurationUpdatedAt,
        newValue,
        this.painPatternUpdatedAt,
        this.painFrequency,
        this.painFrequencyUpdatedAt,
        this.weatherSensitivity,
        this.weatherFactors,
        this.weatherSensitivityUpdatedAt,
        this.painCatastrophizingUpdatedAt,
        this.painCatastrophizingItsTerrible,
        this.painCatastrophizingImAfraid,
        this.painCatastrophizingKeepThinkingAboutIt,
        this.painCatastrophizingWantItToStop,
        this.selectedGoals,
        this.selectedGoalsUpdatedAt,
        this.customGoal,
        this.customGoalUpdatedAt,
        this.quellUsageStartDate);
  }

  /**
   * Optional.equals decides the early return, so absent against absent returns this and absent
   * against present builds a copy with the pattern cleared.
   */
  public final ImmutableQuellApiUserProfile withPainPattern(Optional<String> value) {
    if (this.painPattern.equals(value)) return this;
    return new ImmutableQuellApiUserProfile(
        this.birthYear,
        this.gender,
        this.heightCM,
        this.weightKG,
        this.measurementUnits,
        this.demographicsUpdatedAt,
        this.medicalHistory,
        this.medicalHistoryUpdatedAt,
        this.painAnatomy,
        this.painAnatomyUpdatedAt,
        this.painDuration,
        this.painDurationUpdatedAt,
        value,
        this.painPatternUpdatedAt,
        this.painFrequency,
        this.painFrequencyUpdatedAt,
        this.weatherSensitivity,
        this.weatherFactors,
        this.weatherSensitivityUpdatedAt,
        this.painCatastrophizingUpdatedAt,
        this.painCatastrophizingItsTerrible,
        this.painCatastrophizingImAfraid,
        this.painCatastrophizingKeepThinkingAboutIt,
        this.painCatastrophizingWantItToStop,
        this.selectedGoals,
        this.selectedGoalsUpdatedAt,
        this.customGoal,
        this.customGoalUpdatedAt,
        this.quellUsageStartDate);
  }

  /**
   * newValue is built before the identity test, so the method throws on null before checking
   * whether anything would change.
   */
  public final ImmutableQuellApiUserProfile withPainPatternUpdatedAt(DateTime value) {
    Optional<DateTime> newValue = Optional.of(value);
    if (this.painPatternUpdatedAt.isPresent() && this.painPatternUpdatedAt.get() == value) return this;
    return new ImmutableQuellApiUserProfile(
        this.birthYear,
        this.gender,
        this.heightCM,
        this.weightKG,
        this.measurementUnits,
        this.demographicsUpdatedAt,
        this.medicalHistory,
        this.medicalHistoryUpdatedAt,
        this.painAnatomy,
        this.painAnatomyUpdatedAt,
        this.painDuration,
        this.painDurationUpdatedAt,
        this.painPattern,
        newValue,
        this.painFrequency,
        this.painFrequencyUpdatedAt,
        this.weatherSensitivity,
        this.weatherFactors,
        this.weatherSensitivityUpdatedAt,
        this.painCatastrophizingUpdatedAt,
        this.painCatastrophizingItsTerrible,
        this.painCatastrophizingImAfraid,
        this.painCatastrophizingKeepThinkingAboutIt,
        this.painCatastrophizingWantItToStop,
        this.selectedGoals,
        this.selectedGoalsUpdatedAt,
        this.customGoal,
        this.customGoalUpdatedAt,
        this.quellUsageStartDate);
  }

  /**
   * Present and absent in either order always builds a new profile; two present Optionals
   * short-circuit only when they share one DateTime object.
   */
  public final ImmutableQuellApiUserProfile withPainPatternUpdatedAt(Optional<? extends DateTime> value) {
    if ((!this.painPatternUpdatedAt.isPresent() && !value.isPresent())
        || (this.painPatternUpdatedAt.isPresent() && value.isPresent() && this.painPatternUpdatedAt.get() == value.get())) {
      return this;
    }
    return new ImmutableQuellApiUserProfile(
        this.birthYear,
        this.gender,
        this.heightCM,
        this.weightKG,
        this.measurementUnits,
        this.demographicsUpdatedAt,
        this.medicalHistory,
        this.medicalHistoryUpdatedAt,
        this.painAnatomy,
        this.painAnatomyUpdatedAt,
        this.painDuration,
        this.painDurationUpdatedAt,
        this.painPattern,
        (Optional<DateTime>) value,
        this.painFrequency,
        this.painFrequencyUpdatedAt,
        this.weatherSensitivity,
        this.weatherFactors,
        this.weatherSensitivityUpdatedAt,
        this.painCatastrophizingUpdatedAt,
        this.painCatastrophizingItsTerrible,
        this.painCatastrophizingImAfraid,
        this.painCatastrophizingKeepThinkingAboutIt,
        this.painCatastrophizingWantItToStop,
        this.selectedGoals,
        this.selectedGoalsUpdatedAt,
        this.customGoal,
        this.customGoalUpdatedAt,
        this.quellUsageStartDate);
  }

  /**
   * An equal string returns this; a different one produces a profile whose other twenty-eight
   * fields are the very objects held by this one.
   */
  public final ImmutableQuellApiUserProfile withPainFrequency(String value) {
    Optional<String> newValue = Optional.of(value);
    if (this.painFrequency.equals(newValue)) return this;
    return new ImmutableQuellApiUserProfile(
        this.birthYear,
        this.gender,
        this.heightCM,
        this.weightKG,
        this.measurementUnits,
        this.demographicsUpdatedAt,
        this.medicalHistory,
        this.medicalHistoryUpdatedAt,
        this.painAnatomy,
        this.painAnatomyUpdatedAt,
        this.painDuration,
        this.painDurationUpdatedAt,
        this.painPattern,
        this.painPatternUpdatedAt,
        newValue,
        this.painFrequencyUpdatedAt,
        this.weatherSensitivity,
        this.weatherFactors,
        this.weatherSensitivityUpdatedAt,
        this.painCatastrophizingUpdatedAt,
        this.painCatastrophizingItsTerrible,
        this.painCatastrophizingImAfraid,
        this.painCatastrophizingKeepThinkingAboutIt,
        this.painCatastrophizingWantItToStop,
        this.selectedGoals,
        this.selectedGoalsUpdatedAt,
        this.customGoal,
        this.customGoalUpdatedAt,
        this.quellUsageStartDate);
  }

  /**
   * Accepts Optional.absent() to clear painFrequency; equality of the two Optionals decides
   * whether a new profile is built.
   */
  public final ImmutableQuellApiUserProfile withPainFrequency(Optional<String> value) {
    if (this.painFrequency.equals(value)) return this;
    return new ImmutableQuellApiUserProfile(
        this.birthYear,
        this.gender,
        this.heightCM,
        this.weightKG,
        this.measurementUnits,
        this.demographicsUpdatedAt,
        this.medicalHistory,
        this.medicalHistoryUpdatedAt,
        this.painAnatomy,
        this.painAnatomyUpdatedAt,
        this.painDuration,
        this.painDurationUpdatedAt,
        this.painPattern,
        this.painPatternUpdatedAt,
        value,
        this.painFrequencyUpdatedAt,
        this.weatherSensitivity,
        this.weatherFactors,
        this.weatherSensitivityUpdatedAt,
        this.painCatastrophizingUpdatedAt,
        this.painCatastrophizingItsTerrible,
        this.painCatastrophizingImAfraid,
        this.painCatastrophizingKeepThinkingAboutIt,
        this.painCatastrophizingWantItToStop,
        this.selectedGoals,
        this.selectedGoalsUpdatedAt,
        this.customGoal,
        this.customGoalUpdatedAt,
        this.quellUsageStartDate);
  }

  /**
   * Identity check on the DateTime: passing painFrequencyUpdatedAt().get() back in returns this,
   * while a fresh DateTime for the same moment builds a new profile.
   */
  public final ImmutableQuellApiUserProfile withPainFrequencyUpdatedAt(DateTime value) {
    Optional<DateTime> newValue = Optional.of(value);
    if (this.painFrequencyUpdatedAt.isPresent() && this.painFrequencyUpdatedAt.get() == value) return this;
    return new ImmutableQuellApiUserProfile(
        this.birthYear,
        this.gender,
        this.heightCM,
        this.weightKG,
        this.measurementUnits,
        this.demographicsUpdatedAt,
        this.medicalHistory,
        this.medicalHistoryUpdatedAt,
        this.painAnatomy,
        this.painAnatomyUpdatedAt,
        this.painDuration,
        this.painDurationUpdatedAt,
        this.painPattern,
        this.painPatternUpdatedAt,
        this.painFrequency,
        newValue,
        this.weatherSensitivity,
        this.weatherFactors,
        this.weatherSensitivityUpdatedAt,
        this.painCatastrophizingUpdatedAt,
        this.painCatastrophizingItsTerrible,
        this.painCatastrophizingImAfraid,
        this.painCatastrophizingKeepThinkingAboutIt,
        this.painCatastrophizingWantItToStop,
        this.selectedGoals,
        this.selectedGoalsUpdatedAt,
        this.customGoal,
        this.customGoalUpdatedAt,
        this.quellUsageStartDate);
  }

  /**
   * Absent clears the timestamp; the identity rule for two present values matches the other
   * Optional DateTime setters.
   */
  public final ImmutableQuellApiUserProfile withPainFrequencyUpdatedAt(Optional<? extends DateTime> value) {
    if ((!this.painFrequencyUpdatedAt.isPresent() && !value.isPresent())
        || (this.painFrequencyUpdatedAt.isPresent() && value.isPresent() && this.painFrequencyUpdatedAt.get() == value.get())) {
      return this;
    }
    return new ImmutableQuellApiUserProfile(
        this.birthYear,
        this.gender,
        this.heightCM,
        this.weightKG,
        this.measurementUnits,
        this.demographicsUpdatedAt,
        this.medicalHistory,
        this.medicalHistoryUpdatedAt,
        this.painAnatomy,
        this.painAnatomyUpdatedAt,
        this.painDuration,
        this.painDurationUpdatedAt,
        this.painPattern,
        this.painPatternUpdatedAt,
        this.painFrequency,
        (Optional<DateTime>) value,
        this.weatherSensitivity,
        this.weatherFactors,
        this.weatherSensitivityUpdatedAt,
        this.painCatastrophizingUpdatedAt,
        this.painCatastrophizingItsTerrible,
        this.painCatastrophizingImAfraid,
        this.painCatastrophizingKeepThinkingAboutIt,
        this.painCatastrophizingWantItToStop,
        this.selectedGoals,
        this.selectedGoalsUpdatedAt,
        this.customGoal,
        this.customGoalUpdatedAt,
        this.quellUsageStartDate);
  }

  /**
   * Replaces only weatherSensitivity; weatherFactors and weatherSensitivityUpdatedAt are passed
   * through as they stand.
   */
  public final ImmutableQuellApiUserProfile withWeatherSensitivity(String value) {
    Optional<String> newValue = Optional.of(value);
    if (this.weatherSensitivity.equals(newValue)) return this;
    return new ImmutableQuellApiUserProfile(
        this.birthYear,
        this.gender,
        this.heightCM,
        this.weightKG,
        this.measurementUnits,
        this.demographicsUpdatedAt,
        this.medicalHistory,
        this.medicalHistoryUpdatedAt,
        this.painAnatomy,
        this.painAnatomyUpdatedAt,
        this.painDuration,
        this.painDurationUpdatedAt,
        this.painPattern,
        this.painPatternUpdatedAt,
        this.painFrequency,
        this.painFrequencyUpdatedAt,
        newValue,
        this.weatherFactors,
        this.weatherSensitivityUpdatedAt,
        this.painCatastrophizingUpdatedAt,
        this.painCatastrophizingItsTerrible,
        this.painCatastrophizingImAfraid,
        this.painCatastrophizingKeepThinkingAboutIt,
        this.painCatastrophizingWantItToStop,
        this.selectedGoals,
        this.selectedGoalsUpdatedAt,
        this.customGoal,
        this.customGoalUpdatedAt,
        this.quellUsageStartDate);
  }

  /**
   * Optional.equals decides the early return; Optional.absent() clears the value without touching
   * the factor list.
   */
  public final ImmutableQuellApiUserProfile withWeatherSensitivity(Optional<String> value) {
    if (this.weatherSensitivity.equals(value)) return this;
    return new ImmutableQuellApiUserProfile(
        this.birthYear,
        this.gender,
        this.heightCM,
        this.weightKG,
        this.measurementUnits,
        this.demographicsUpdatedAt,
        this.medicalHistory,
        this.medicalHistoryUpdatedAt,
        this.painAnatomy,
        this.painAnatomyUpdatedAt,
        this.painDuration,
        this.painDurationUpdatedAt,
        this.painPattern,
        this.painPatternUpdatedAt,
        this.painFrequency,
        this.painFrequencyUpdatedAt,
        value,
        this.weatherFactors,
        this.weatherSensitivityUpdatedAt,
        this.painCatastrophizingUpdatedAt,
        this.painCatastrophizingItsTerrible,
        this.painCatastrophizingImAfraid,
        this.painCatastrophizingKeepThinkingAboutIt,
        this.painCatastrophizingWantItToStop,
        this.selectedGoals,
        this.selectedGoalsUpdatedAt,
        this.customGoal,
        this.customGoalUpdatedAt,
        this.quellUsageStartDate);
  }

  /**
   * Always allocates, even for the same elements; the arguments are copied in order into a new
   * ImmutableList, and an empty call sets an empty list.
   */
  public final ImmutableQuellApiUserProfile withWeatherFactors(String... elements) {
    ImmutableList<String> newValue = ImmutableList.copyOf(elements);
    return new ImmutableQuellApiUserProfile(
        this.birthYear,
        this.gender,
        this.heightCM,
        this.weightKG,
        this.measurementUnits,
        this.demographicsUpdatedAt,
        this.medicalHistory,
        this.medicalHistoryUpdatedAt,
        this.painAnatomy,
        this.painAnatomyUpdatedAt,
        this.painDuration,
        this.painDurationUpdatedAt,
        this.painPattern,
        this.painPatternUpdatedAt,
        this.painFrequency,
        this.painFrequencyUpdatedAt,
        this.weatherSensitivity,
        newValue,
        this.weatherSensitivityUpdatedAt,
        this.painCatastrophizingUpdatedAt,
        this.painCatastrophizingItsTerrible,
        this.painCatastrophizingImAfraid,
        this.painCatastrophizingKeepThinkingAboutIt,
        this.painCatastrophizingWantItToStop,
        this.selectedGoals,
        this.selectedGoalsUpdatedAt,
        this.customGoal,
        this.customGoalUpdatedAt,
        this.quellUsageStartDate);
  }

  /**
   * The identity shortcut fires only for the list object returned by weatherFactors(); any other
   * Iterable, even one with equal contents, goes through ImmutableList.copyOf and builds a new
   * profile.
   */
  public final ImmutableQuellApiUserProfile withWeatherFactors(Iterable<String> elements) {
    if (this.weatherFactors == elements) return this;
    ImmutableList<String> newValue = ImmutableList.copyOf(elements);
    return new ImmutableQuellApiUserProfile(
        this.birthYear,
        this.gender,
        this.heightCM,
        this.weightKG,
        this.measurementUnits,
        this.demographicsUpdatedAt,
        this.medicalHistory,
        this.medicalHistoryUpdatedAt,
        this.painAnatomy,
        this.painAnatomyUpdatedAt,
        this.painDuration,
        this.painDurationUpdatedAt,
        this.painPattern,
        this.painPatternUpdatedAt,
        this.painFrequency,
        this.painFrequencyUpdatedAt,
        this.weatherSensitivity,
        newValue,
        this.weatherSensitivityUpdatedAt,
        this.painCatastrophizingUpdatedAt,
        this.painCatastrophizingItsTerrible,
        this.painCatastrophizingImAfraid,
        this.painCatastrophizingKeepThinkingAboutIt,
        this.painCatastrophizingWantItToStop,
        this.selectedGoals,
        this.selectedGoalsUpdatedAt,
        this.customGoal,
        this.customGoalUpdatedAt,
        this.quellUsageStartDate);
  }

  /**
   * Only the identical DateTime object returns this; a null value throws from Optional.of before
   * the check.
   */
  public final ImmutableQuellApiUserProfile withWeatherSensitivityUpdatedAt(DateTime value) {
    Optional<DateTime> newValue = Optional.of(value);
    if (this.weatherSensitivityUpdatedAt.isPresent() && this.weatherSensitivityUpdatedAt.get() == value) return this;
    return new ImmutableQuellApiUserProfile(
        this.birthYear,
        this.gender,
        this.heightCM,
        this.weightKG,
        this.measurementUnits,
        this.demographicsUpdatedAt,
        this.medicalHistory,
        this.medicalHistoryUpdatedAt,
        this.painAnatomy,
        this.painAnatomyUpdatedAt,
        this.painDuration,
        this.painDurationUpdatedAt,
        this.painPattern,
        this.painPatternUpdatedAt,
        this.painFrequency,
        this.painFrequencyUpdatedAt,
        this.weatherSensitivity,
        this.weatherFactors,
        newValue,
        this.painCatastrophizingUpdatedAt,
        this.painCatastrophizingItsTerrible,
        this.painCatastrophizingImAfraid,
        this.painCatastrophizingKeepThinkingAboutIt,
        this.painCatastrophizingWantItToStop,
        this.selectedGoals,
        this.selectedGoalsUpdatedAt,
        this.customGoal,
        this.customGoalUpdatedAt,
        this.quellUsageStartDate);
  }

  /**
   * Both absent, or the same DateTime object on both sides, returns this; any other pairing stores
   * the passed Optional.
   */
  public final ImmutableQuellApiUserProfile withWeatherSensitivityUpdatedAt(Optional<? extends DateTime> value) {
    if ((!this.weatherSensitivityUpdatedAt.isPresent() && !value.isPresent())
        || (this.weatherSensitivityUpdatedAt.isPresent() && value.isPresent() && this.weatherSensitivityUpdatedAt.get() == value.get())) {
      return this;
    }
    return new ImmutableQuellApiUserProfile(
        this.birthYear,
        this.gender,
        this.heightCM,
        this.weightKG,
        this.measurementUnits,
        this.demographicsUpdatedAt,
        this.medicalHistory,
        this.medicalHistoryUpdatedAt,
        this.painAnatomy,
        this.painAnatomyUpdatedAt,
        this.painDuration,
        this.painDurationUpdatedAt,
        this.painPattern,
        this.painPatternUpdatedAt,
        this.painFrequency,
        this.painFrequencyUpdatedAt,
        this.weatherSensitivity,
        this.weatherFactors,
        (Optional<DateTime>) value,
        this.painCatastrophizingUpdatedAt,
        this.painCatastrophizingItsTerrible,
        this.painCatastrophizingImAfraid,
        this.painCatastrophizingKeepThinkingAboutIt,
        this.painCatastrophizingWantItToStop,
        this.selectedGoals,
        this.selectedGoalsUpdatedAt,
        this.customGoal,
        this.customGoalUpdatedAt,
        this.quellUsageStartDate);
  }

  /**
   * Sets the timestamp shared in name by the four score fields but does not read or change any of
   * them; identity decides the early return.
   */
  public final ImmutableQuellApiUserProfile withPainCatastrophizingUpdatedAt(DateTime value) {
    Optional<DateTime> newValue = Optional.of(value);
    if (this.painCatastrophizingUpdatedAt.isPresent() && this.painCatastrophizingUpdatedAt.get() == value) return this;
    return new ImmutableQuellApiUserProfile(
        this.birthYear,
        this.gender,
        this.heightCM,
        this.weightKG,
        this.measurementUnits,
        this.demographicsUpdatedAt,
        this.medicalHistory,
        this.medicalHistoryUpdatedAt,
        this.painAnatomy,
        this.painAnatomyUpdatedAt,
        this.painDuration,
        this.painDurationUpdatedAt,
        this.painPattern,
        this.painPatternUpdatedAt,
        this.painFrequency,
        this.painFrequencyUpdatedAt,
        this.weatherSensitivity,
        this.weatherFactors,
        this.weatherSensitivityUpdatedAt,
        newValue,
        this.painCatastrophizingItsTerrible,
        this.painCatastrophizingImAfraid,
        this.painCatastrophizingKeepThinkingAboutIt,
        this.painCatastrophizingWantItToStop,
        this.selectedGoals,
        this.selectedGoalsUpdatedAt,
        this.customGoal,
        this.customGoalUpdatedAt,
        this.quellUsageStartDate);
  }

  /**
   * Absent-to-absent returns this; otherwise the Optional is stored after the type-only cast, with
   * the four scores left as they were.
   */
  public final ImmutableQuellApiUserProfile withPainCatastrophizingUpdatedAt(Optional<? extends DateTime> value) {
    if ((!this.painCatastrophizingUpdatedAt.isPresent() && !value.isPresent())
        || (this.painCatastrophizingUpdatedAt.isPresent() && value.isPresent() && this.painCatastrophizingUpdatedAt.get() == value.get())) {
      return this;
    }
    return new ImmutableQuellApiUserProfile(
        this.birthYear,
        this.gender,
        this.heightCM,
        this.weightKG,
        this.measurementUnits,
        this.demographicsUpdatedAt,
        this.medicalHistory,
        this.medicalHistoryUpdatedAt,
        this.painAnatomy,
        this.painAnatomyUpdatedAt,
        this.painDuration,
        this.painDurationUpdatedAt,
        this.painPattern,
        this.painPatternUpdatedAt,
        this.painFrequency,
        this.painFrequencyUpdatedAt,
        this.weatherSensitivity,
        this.weatherFactors,
        this.weatherSensitivityUpdatedAt,
        (Optional<DateTime>) value,
        this.painCatastrophizingItsTerrible,
        this.painCatastrophizingImAfraid,
        this.painCatastrophizingKeepThinkingAboutIt,
        this.painCatastrophizingWantItToStop,
        this.selectedGoals,
        this.selectedGoalsUpdatedAt,
        this.customGoal,
        this.customGoalUpdatedAt,
        this.quellUsageStartDate);
  }

  /**
   * Boxes the int and compares by Integer equality: a stored 3 against a passed 3 returns this, a
   * passed 4 builds a new profile with only this score changed.
   */
  public final ImmutableQuellApiUserProfile withPainCatastrophizingItsTerrible(int value) {
    Optional<Integer> newValue = Optional.of(value);
    if (this.painCatastrophizingItsTerrible.equals(newValue)) return this;
    return new ImmutableQuellApiUserProfile(
        this.birthYear,
        this.gender,
        this.heightCM,
        this.weightKG,
        this.measurementUnits,
        this.demographicsUpdatedAt,
        this.medicalHistory,
        this.medicalHistoryUpdatedAt,
        this.painAnatomy,
        this.painAnatomyUpdatedAt,
        this.painDuration,
        this.painDurationUpdatedAt,
        this.painPattern,
        this.painPatternUpdatedAt,
        this.painFrequency,
        this.painFrequencyUpdatedAt,
        this.weatherSensitivity,
        this.weatherFactors,
        this.weatherSensitivityUpdatedAt,
        this.painCatastrophizingUpdatedAt,
        newValue,
        this.painCatastrophizingImAfraid,
        this.painCatastrophizingKeepThinkingAboutIt,
        this.painCatastrophizingWantItToStop,
        this.selectedGoals,
        this.selectedGoalsUpdatedAt,
        this.customGoal,
        this.customGoalUpdatedAt,
        this.quellUsageStartDate);
  }

  /**
   * Accepts Optional.absent() to clear the score; equal Optionals return this.
   */
  public final ImmutableQuellApiUserProfile withPainCatastrophizingItsTerrible(Optional<Integer> value) {
    if (this.painCatastrophizingItsTerrible.equals(value)) return this;
    return new ImmutableQuellApiUserProfile(
        this.birthYear,
        this.gender,
        this.heightCM,
        this.weightKG,
        this.measurementUnits,
        this.demographicsUpdatedAt,
        this.medicalHistory,
        this.medicalHistoryUpdatedAt,
        this.painAnatomy,
        this.painAnatomyUpdatedAt,
        this.painDuration,
        this.painDurationUpdatedAt,
        this.painPattern,
        this.painPatternUpdatedAt,
        this.painFrequency,
        this.painFrequencyUpdatedAt,
        this.weatherSensitivity,
        this.weatherFactors,
        this.weatherSensitivityUpdatedAt,
        this.painCatastrophizingUpdatedAt,
        value,
        this.painCatastrophizingImAfraid,
        this.painCatastrophizingKeepThinkingAboutIt,
        this.painCatastrophizingWantItToStop,
        this.selectedGoals,
        this.selectedGoalsUpdatedAt,
        this.customGoal,
        this.customGoalUpdatedAt,
        this.quellUsageStartDate);
  }

  /**
   * Integer equality decides; any int, including zero and negatives, is accepted.
   */
  public final ImmutableQuellApiUserProfile withPainCatastrophizingImAfraid(int value) {
    Optional<Integer> newValue = Optional.of(value);
    if (this.painCatastrophizingImAfraid.equals(newValue)) return this;
    return new ImmutableQuellApiUserProfile(
        this.birthYear,
        this.gender,
        this.heightCM,
        this.weightKG,
        this.measurementUnits,
        this.demographicsUpdatedAt,
        this.medicalHistory,
        this.medicalHistoryUpdatedAt,
        this.painAnatomy,
        this.painAnatomyUpdatedAt,
        this.painDuration,
        this.painDurationUpdatedAt,
        this.painPattern,
        this.painPatternUpdatedAt,
        this.painFrequency,
        this.painFrequencyUpdatedAt,
        this.weatherSensitivity,
        this.weatherFactors,
        this.weatherSensitivityUpdatedAt,
        this.painCatastrophizingUpdatedAt,
        this.painCatastrophizingItsTerrible,
        newValue,
        this.painCatastrophizingKeepThinkingAboutIt,
        this.painCatastrophizingWantItToStop,
        this.selectedGoals,
        this.selectedGoalsUpdatedAt,
        this.customGoal,
        this.customGoalUpdatedAt,
        this.quellUsageStartDate);
  }

  /**
   * Clears with Optional.absent(); the other three scores and their shared timestamp are passed
   * through unchanged.
   */
  public final ImmutableQuellApiUserProfile withPainCatastrophizingImAfraid(Optional<Integer> value) {
    if (this.painCatastrophizingImAfraid.equals(value)) return this;
    return new ImmutableQuellApiUserProfile(
        this.birthYear,
        this.gender,
        this.heightCM,
        this.weightKG,
        this.measurementUnits,
        this.demographicsUpdatedAt,
        this.medicalHistory,
        this.medicalHistoryUpdatedAt,
        this.painAnatomy,
        this.painAnatomyUpdatedAt,
        this.painDuration,
        this.painDurationUpdatedAt,
        this.painPattern,
        this.painPatternUpdatedAt,
        this.painFrequency,
        this.painFrequencyUpdatedAt,
        this.weatherSensitivity,
        this.weatherFactors,
        this.weatherSensitivityUpdatedAt,
        this.painCatastrophizingUpdatedAt,
        this.painCatastrophizingItsTerrible,
        value,
        this.painCatastrophizingKeepThinkingAboutIt,
        this.painCatastrophizingWantItToStop,
        this.selectedGoals,
        this.selectedGoalsUpdatedAt,
        this.customGoal,
        this.customGoalUpdatedAt,
        this.quellUsageStartDate);
  }

  /**
   * Boxes the int; an equal stored value returns this without allocating.
   */
  public final ImmutableQuellApiUserProfile withPainCatastrophizingKeepThinkingAboutIt(int value) {
    Optional<Integer> newValue = Optional.of(value);
    if (this.painCatastrophizingKeepThinkingAboutIt.equals(newValue)) return this;
    return new ImmutableQuellApiUserProfile(
        this.birthYear,
        this.gender,
        this.heightCM,
        this.weightKG,
        this.measurementUnits,
        this.demographicsUpdatedAt,
        this.medicalHistory,
        this.medicalHistoryUpdatedAt,
        this.painAnatomy,
        this.painAnatomyUpdatedAt,
        this.painDuration,
        this.painDurationUpdatedAt,
        this.painPattern,
        this.painPatternUpdatedAt,
        this.painFrequency,
        this.painFrequencyUpdatedAt,
        this.weatherSensitivity,
        this.weatherFactors,
        this.weatherSensitivityUpdatedAt,
        this.painCatastrophizingUpdatedAt,
        this.painCatastrophizingItsTerrible,
        this.painCatastrophizingImAfraid,
        newValue,
        this.painCatastrophizingWantItToStop,
        this.selectedGoals,
        this.selectedGoalsUpdatedAt,
        this.customGoal,
        this.customGoalUpdatedAt,
        this.quellUsageStartDate);
  }

  /**
   * Optional equality decides the early return, so absent against absent returns this.
   */
  public final ImmutableQuellApiUserProfile withPainCatastrophizingKeepThinkingAboutIt(Optional<Integer> value) {
    if (this.painCatastrophizingKeepThinkingAboutIt.equals(value)) return this;
    return new ImmutableQuellApiUserProfile(
        this.birthYear,
        this.gender,
        this.heightCM,
        this.weightKG,
        this.measurementUnits,
        this.demographicsUpdatedAt,
        this.medicalHistory,
        this.medicalHistoryUpdatedAt,
        this.painAnatomy,
        this.painAnatomyUpdatedAt,
        this.painDuration,
        this.painDurationUpdatedAt,
        this.painPattern,
        this.painPatternUpdatedAt,
        this.painFrequency,
        this.painFrequencyUpdatedAt,
        this.weatherSensitivity,
        this.weatherFactors,
        this.weatherSensitivityUpdatedAt,
        this.painCatastrophizingUpdatedAt,
        this.painCatastrophizingItsTerrible,
        this.painCatastrophizingImAfraid,
        value,
        this.painCatastrophizingWantItToStop,
        this.selectedGoals,
        this.selectedGoalsUpdatedAt,
        this.customGoal,
        this.customGoalUpdatedAt,
        this.quellUsageStartDate);
  }

  /**
   * Boxes the int and compares by value; only this score changes in the new profile.
   */
  public final ImmutableQuellApiUserProfile withPainCatastrophizingWantItToStop(int value) {
    Optional<Integer> newValue = Optional.of(value);
    if (this.painCatastrophizingWantItToStop.equals(newValue)) return this;
    return new ImmutableQuellApiUserProfile(
        this.birthYear,
        this.gender,
        this.heightCM,
        this.weightKG,
        this.measurementUnits,
        this.demographicsUpdatedAt,
        this.medicalHistory,
        this.medicalHistoryUpdatedAt,
        this.painAnatomy,
        this.painAnatomyUpdatedAt,
        this.painDuration,
        this.painDurationUpdatedAt,
        this.painPattern,
        this.painPatternUpdatedAt,
        this.painFrequency,
        this.painFrequencyUpdatedAt,
        this.weatherSensitivity,
        this.weatherFactors,
        this.weatherSensitivityUpdatedAt,
        this.painCatastrophizingUpdatedAt,
        this.painCatastrophizingItsTerrible,
        this.painCatastrophizingImAfraid,
        this.painCatastrophizingKeepThinkingAboutIt,
        newValue,
        this.selectedGoals,
        this.selectedGoalsUpdatedAt,
        this.customGoal,
        this.customGoalUpdatedAt,
        this.quellUsageStartDate);
  }

  /**
   * Accepts Optional.absent() to clear this score; equal Optionals return this.
   */
  public final ImmutableQuellApiUserProfile withPainCatastrophizingWantItToStop(Optional<Integer> value) {
    if (this.painCatastrophizingWantItToStop.equals(value)) return this;
    return new ImmutableQuellApiUserProfile(
        this.birthYear,
        this.gender,
        this.heightCM,
        this.weightKG,
        this.measurementUnits,
        this.demographicsUpdatedAt,
        this.medicalHistory,
        this.medicalHistoryUpdatedAt,
        this.painAnatomy,
        this.painAnatomyUpdatedAt,
        this.painDuration,
        this.painDurationUpdatedAt,
        this.painPattern,
        this.painPatternUpdatedAt,
        this.painFrequency,
        this.painFrequencyUpdatedAt,
        this.weatherSensitivity,
        this.weatherFactors,
        this.weatherSensitivityUpdatedAt,
        this.painCatastrophizingUpdatedAt,
        this.painCatastrophizingItsTerrible,
        this.painCatastrophizingImAfraid,
        this.painCatastrophizingKeepThinkingAboutIt,
        value,
        this.selectedGoals,
        this.selectedGoalsUpdatedAt,
        this.customGoal,
        this.customGoalUpdatedAt,
        this.quellUsageStartDate);
  }

  /**
   * Always builds a new profile from a copy of the arguments, with no comparison to the current
   * goals; a null element throws NullPointerException from ImmutableList.copyOf.
   */
  public final ImmutableQuellApiUserProfile withSelectedGoals(String... elements) {
    ImmutableList<String> newValue = ImmutableList.copyOf(elements);
    return new ImmutableQuellApiUserProfile(
        this.birthYear,
        this.gender,
        this.heightCM,
        this.weightKG,
        this.measurementUnits,
        this.demographicsUpdatedAt,
        this.medicalHistory,
        this.medicalHistoryUpdatedAt,
        this.painAnatomy,
        this.painAnatomyUpdatedAt,
        this.painDuration,
        this.painDurationUpdatedAt,
        this.painPattern,
        this.painPatternUpdatedAt,
        this.painFrequency,
        this.painFrequencyUpdatedAt,
        this.weatherSensitivity,
        this.weatherFactors,
        this.weatherSensitivityUpdatedAt,
        this.painCatastrophizingUpdatedAt,
        this.painCatastrophizingItsTerrible,
        this.painCatastrophizingImAfraid,
        this.painCatastrophizingKeepThinkingAboutIt,
        this.painCatastrophizingWantItToStop,
        newValue,
        this.selectedGoalsUpdatedAt,
        this.customGoal,
        this.customGoalUpdatedAt,
        this.quellUsageStartDate);
  }

  /**
   * Returns this only for the identical list object, such as selectedGoals(); otherwise the
   * elements are copied in iteration order and customGoal stays as it was.
   */
  public final ImmutableQuellApiUserProfile withSelectedGoals(Iterable<String> elements) {
    if (this.selectedGoals == elements) return this;
    ImmutableList<String> newValue = ImmutableList.copyOf(elements);
    return new ImmutableQuellApiUserProfile(
        this.birthYear,
        this.gender,
        this.heightCM,
        this.weightKG,
        this.measurementUnits,
        this.demographicsUpdatedAt,
        this.medicalHistory,
        this.medicalHistoryUpdatedAt,
        this.painAnatomy,
        this.painAnatomyUpdatedAt,
        this.painDuration,
        this.painDurationUpdatedAt,
        this.painPattern,
        this.painPatternUpdatedAt,
        this.painFrequency,
        this.painFrequencyUpdatedAt,
        this.weatherSensitivity,
        this.weatherFactors,
        this.weatherSensitivityUpdatedAt,
        this.painCatastrophizingUpdatedAt,
        this.painCatastrophizingItsTerrible,
        this.painCatastrophizingImAfraid,
        this.painCatastrophizingKeepThinkingAboutIt,
        this.painCatastrophizingWantItToStop,
        newValue,
        this.selectedGoalsUpdatedAt,
        this.customGoal,
        this.customGoalUpdatedAt,
        this.quellUsageStartDate);
  }

  /**
   * The single-argument timestamp setter follows the identity rule: only the same DateTime object
   * returns this.
   */
  public final ImmutableQuellApiUserProfile withSelectedGoalsUpdatedAt(DateTime value) {
    Optional<DateTime> newValue = Optional.of(value);
    if (this.selectedGoalsUpdatedAt.isPresent() && this.selectedGoalsUpdatedAt.get() == value) return this;
    return new ImmutableQuellApiUserProfile(
        this.birthYear,
        this.gender,
        this.heightCM,
        this.weightKG,
        this.measurementUnits,
        this.demographicsUpdatedAt,
        this.medicalHistory,
        this.medicalHistoryUpdatedAt,
        this.painAnatomy,
        this.painAnatomyUpdatedAt,
        this.painDuration,
        this.painDurationUpdatedAt,
        this.painPattern,
        this.painPatternUpdatedAt,
        this.painFrequency,
        this.painFrequencyUpdatedAt,
        this.weatherSensitivity,
        this.weatherFactors,
        this.weatherSensitivityUpdatedAt,
        this.painCatastrophizingUpdatedAt,
        this.painCatastrophizingItsTerrible,
        this.painCatastrophizingImAfraid,
        this.painCatastrophizingKeepThinkingAboutIt,
        this.painCatastrophizingWantItToStop,
        this.selectedGoals,
        newValue,
        this.customGoal,
        this.customGoalUpdatedAt,
        this.quellUsageStartDate);
  }

  /**
   * Both absent, or one DateTime object on both sides, returns this; otherwise the passed Optional
   * replaces the timestamp.
   */
  public final ImmutableQuellApiUserProfile withSelectedGoalsUpdatedAt(Optional<? extends DateTime> value) {
    if ((!this.selectedGoalsUpdatedAt.isPresent() && !value.isPresent())
        || (this.selectedGoalsUpdatedAt.isPresent() && value.isPresent() && this.selectedGoalsUpdatedAt.get() == value.get())) {
      return this;
    }
    return new ImmutableQuellApiUserProfile(
        this.birthYear,
        this.gender,
        this.heightCM,
        this.weightKG,
        this.measurementUnits,
        this.demographicsUpdatedAt,
        this.medicalHistory,
        this.medicalHistoryUpdatedAt,
        this.painAnatomy,
        this.painAnatomyUpdatedAt,
        this.painDuration,
        this.painDurationUpdatedAt,
        this.painPattern,
        this.painPatternUpdatedAt,
        this.painFrequency,
        this.painFrequencyUpdatedAt,
        this.weatherSensitivity,
        this.weatherFactors,
        this.weatherSensitivityUpdatedAt,
        this.painCatastrophizingUpdatedAt,
        this.painCatastrophizingItsTerrible,
        this.painCatastrophizingImAfraid,
        this.painCatastrophizingKeepThinkingAboutIt,
        this.painCatastrophizingWantItToStop,
        this.selectedGoals,
        (Optional<DateTime>) value,
        this.customGoal,
        this.customGoalUpdatedAt,
        this.quellUsageStartDate);
  }

  /**
   * Wraps the text and compares by value; an equal string returns this, and selectedGoals is never
   * consulted.
   */
  public final ImmutableQuellApiUserProfile withCustomGoal(String value) {
    Optional<String> newValue = Optional.of(value);
    if (this.customGoal.equals(newValue)) return this;
    return new ImmutableQuellApiUserProfile(
        this.birthYear,
        this.gender,
        this.heightCM,
        this.weightKG,
        this.measurementUnits,
        this.demographicsUpdatedAt,
        this.medicalHistory,
        this.medicalHistoryUpdatedAt,
        this.painAnatomy,
        this.painAnatomyUpdatedAt,
        this.painDuration,
        this.painDurationUpdatedAt,
        this.painPattern,
        this.painPatternUpdatedAt,
        this.painFrequency,
        this.painFrequencyUpdatedAt,
        this.weatherSensitivity,
        this.weatherFactors,
        this.weatherSensitivityUpdatedAt,
        this.painCatastrophizingUpdatedAt,
        this.painCatastrophizingItsTerrible,
        this.painCatastrophizingImAfraid,
        this.painCatastrophizingKeepThinkingAboutIt,
        this.painCatastrophizingWantItToStop,
        this.selectedGoals,
        this.selectedGoalsUpdatedAt,
        newValue,
        this.customGoalUpdatedAt,
        this.quellUsageStartDate);
  }

  /**
   * Optional.absent() clears the custom goal; equal Optionals return this.
   */
  public final ImmutableQuellApiUserProfile withCustomGoal(Optional<String> value) {
    if (this.customGoal.equals(value)) return this;
    return new ImmutableQuellApiUserProfile(
        this.birthYear,
        this.gender,
        this.heightCM,
        this.weightKG,
        this.measurementUnits,
        this.demographicsUpdatedAt,
        this.medicalHistory,
        this.medicalHistoryUpdatedAt,
        this.painAnatomy,
        this.painAnatomyUpdatedAt,
        this.painDuration,
        this.painDurationUpdatedAt,
        this.painPattern,
        this.painPatternUpdatedAt,
        this.painFrequency,
        this.painFrequencyUpdatedAt,
        this.weatherSensitivity,
        this.weatherFactors,
        this.weatherSensitivityUpdatedAt,
        this.painCatastrophizingUpdatedAt,
        this.painCatastrophizingItsTerrible,
        this.painCatastrophizingImAfraid,
        this.painCatastrophizingKeepThinkingAboutIt,
        this.painCatastrophizingWantItToStop,
        this.selectedGoals,
        this.selectedGoalsUpdatedAt,
        value,
        this.customGoalUpdatedAt,
        this.quellUsageStartDate);
  }

  /**
   * Identity check on the passed DateTime, as with the other timestamp setters; null throws
   * NullPointerException from Optional.of.
   */
  public final ImmutableQuellApiUserProfile withCustomGoalUpdatedAt(DateTime value) {
    Optional<DateTime> newValue = Optional.of(value);
    if (this.customGoalUpdatedAt.isPresent() && this.customGoalUpdatedAt.get() == value) return this;
    return new ImmutableQuellApiUserProfile(
        this.birthYear,
        this.gender,
        this.heightCM,
        this.weightKG,
        this.measurementUnits,
        this.demographicsUpdatedAt,
        this.medicalHistory,
        this.medicalHistoryUpdatedAt,
        this.painAnatomy,
        this.painAnatomyUpdatedAt,
        this.painDuration,
        this.painDurationUpdatedAt,
        this.painPattern,
        this.painPatternUpdatedAt,
        this.painFrequency,
        this.painFrequencyUpdatedAt,
        this.weatherSensitivity,
        this.weatherFactors,
        this.weatherSensitivityUpdatedAt,
        this.painCatastrophizingUpdatedAt,
        this.painCatastrophizingItsTerrible,
        this.painCatastrophizingImAfraid,
        this.painCatastrophizingKeepThinkingAboutIt,
        this.painCatastrophizingWantItToStop,
        this.selectedGoals,
        this.selectedGoalsUpdatedAt,
        this.customGoal,
        newValue,
        this.quellUsageStartDate);
  }

  /**
   * Absent-to-absent or one shared DateTime object returns this; every other case stores the new
   * Optional.
   */
  public final ImmutableQuellApiUserProfile withCustomGoalUpdatedAt(Optional<? extends DateTime> value) {
    if ((!this.customGoalUpdatedAt.isPresent() && !value.isPresent())
        || (this.customGoalUpdatedAt.isPresent() && value.isPresent() && this.customGoalUpdatedAt.get() == value.get())) {
      return this;
    }
    return new ImmutableQuellApiUserProfile(
        this.birthYear,
        this.gender,
        this.heightCM,
        this.weightKG,
        this.measurementUnits,
        this.demographicsUpdatedAt,
        this.medicalHistory,
        this.medicalHistoryUpdatedAt,
        this.painAnatomy,
        this.painAnatomyUpdatedAt,
        this.painDuration,
        this.painDurationUpdatedAt,
        this.painPattern,
        this.painPatternUpdatedAt,
        this.painFrequency,
        this.painFrequencyUpdatedAt,
        this.weatherSensitivity,
        this.weatherFactors,
        this.weatherSensitivityUpdatedAt,
        this.painCatastrophizingUpdatedAt,
        this.painCatastrophizingItsTerrible,
        this.painCatastrophizingImAfraid,
        this.painCatastrophizingKeepThinkingAboutIt,
        this.painCatastrophizingWantItToStop,
        this.selectedGoals,
        this.selectedGoalsUpdatedAt,
        this.customGoal,
        (Optional<DateTime>) value,
        this.quellUsageStartDate);
  }

  /**
   * The text is stored without parsing; an equal string returns this.
   */
  public final ImmutableQuellApiUserProfile withQuellUsageStartDate(String value) {
    Optional<String> newValue = Optional.of(value);
    if (this.quellUsageStartDate.equals(newValue)) return this;
    return new ImmutableQuellApiUserProfile(
        this.birthYear,
        this.gender,
        this.heightCM,
        this.weightKG,
        this.measurementUnits,
        this.demographicsUpdatedAt,
        this.medicalHistory,
        this.medicalHistoryUpdatedAt,
        this.painAnatomy,
        this.painAnatomyUpdatedAt,
        this.painDuration,
        this.painDurationUpdatedAt,
        this.painPattern,
        this.painPatternUpdatedAt,
        this.painFrequency,
        this.painFrequencyUpdatedAt,
        this.weatherSensitivity,
        this.weatherFactors,
        this.weatherSensitivityUpdatedAt,
        this.painCatastrophizingUpdatedAt,
        this.painCatastrophizingItsTerrible,
        this.painCatastrophizingImAfraid,
        this.painCatastrophizingKeepThinkingAboutIt,
        this.painCatastrophizingWantItToStop,
        this.selectedGoals,
        this.selectedGoalsUpdatedAt,
        this.customGoal,
        this.customGoalUpdatedAt,
        newValue);
  }

  /**
   * Accepts Optional.absent() to clear the value; it is the last constructor argument, so newValue
   * and value go in the final position.
   */
  public final ImmutableQuellApiUserProfile withQuellUsageStartDate(Optional<String> value) {
    if (this.quellUsageStartDate.equals(value)) return this;
    return new ImmutableQuellApiUserProfile(
        this.birthYear,
        this.gender,
        this.heightCM,
        this.weightKG,
        this.measurementUnits,
        this.demographicsUpdatedAt,
        this.medicalHistory,
        this.medicalHistoryUpdatedAt,
        this.painAnatomy,
        this.painAnatomyUpdatedAt,
        this.painDuration,
        this.painDurationUpdatedAt,
        this.painPattern,
        this.painPatternUpdatedAt,
        this.painFrequency,
        this.painFrequencyUpdatedAt,
        this.weatherSensitivity,
        this.weatherFactors,
        this.weatherSensitivityUpdatedAt,
        this.painCatastrophizingUpdatedAt,
        this.painCatastrophizingItsTerrible,
        this.painCatastrophizingImAfraid,
        this.painCatastrophizingKeepThinkingAboutIt,
        this.painCatastrophizingWantItToStop,
        this.selectedGoals,
        this.selectedGoalsUpdatedAt,
        this.customGoal,
        this.customGoalUpdatedAt,
        value);
  }

  /**
   * Returns true at once for the same reference; otherwise another must be an
   * ImmutableQuellApiUserProfile, so another QuellApiUserProfile implementation holding identical
   * values is never equal to this one, and null fails instanceof and gives false.
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableQuellApiUserProfile
        && equalTo((ImmutableQuellApiUserProfile) another);
  }

  /**
   * Compares all twenty-nine fields with equals in declaration order and stops at the first
   * difference. Optionals are equal when both are absent or both hold equal values; lists must
   * match element by element in order; DateTime values must share instant and chronology, so one
   * instant stored in two zones counts as different.
   */
  private boolean equalTo(ImmutableQuellApiUserProfile another) {
    return birthYear.equals(another.birthYear)
        && gender.equals(another.gender)
        && heightCM.equals(another.heightCM)
        && weightKG.equals(another.weightKG)
        && measurementUnits.equals(another.measurementUnits)
        && demographicsUpdatedAt.equals(another.demographicsUpdatedAt)
        && medicalHistory.equals(another.medicalHistory)
        && medicalHistoryUpdatedAt.equals(another.medicalHistoryUpdatedAt)
        && painAnatomy.equals(another.painAnatomy)
        && painAnatomyUpdatedAt.equals(another.painAnatomyUpdatedAt)
        && painDuration.equals(another.painDuration)
        && painDurationUpdatedAt.equals(another.painDurationUpdatedAt)
        && painPattern.equals(another.painPattern)
        && painPatternUpdatedAt.equals(another.painPatternUpdatedAt)
        && painFrequency.equals(another.painFrequency)
        && painFrequencyUpdatedAt.equals(another.painFrequencyUpdatedAt)
        && weatherSensitivity.equals(another.weatherSensitivity)
        && weatherFactors.equals(another.weatherFactors)
        && weatherSensitivityUpdatedAt.equals(another.weatherSensitivityUpdatedAt)
        && painCatastrophizingUpdatedAt.equals(another.painCatastrophizingUpdatedAt)
        && painCatastrophizingItsTerrible.equals(another.painCatastrophizingItsTerrible)
        && painCatastrophizingImAfraid.equals(another.painCatastrophizingImAfraid)
        && painCatastrophizingKeepThinkingAboutIt.equals(another.painCatastrophizingKeepThinkingAboutIt)
        && painCatastrophizingWantItToStop.equals(another.painCatastrophizingWantItToStop)
        && selectedGoals.equals(another.selectedGoals)
        && selectedGoalsUpdatedAt.equals(another.selectedGoalsUpdatedAt)
        && customGoal.equals(another.customGoal)
        && customGoalUpdatedAt.equals(another.customGoalUpdatedAt)
        && quellUsageStartDate.equals(another.quellUsageStartDate);
  }

  /**
   * Combines the hash of every field compared by equalTo, in the same order, so equal profiles
   * always get equal hashes; moving a line changes the hash values but not that guarantee.
   */
  @Override
  public int hashCode() {
    // 5381 seeds the fold, and each step h += (h << 5) + x works out to h = 33 * h + x: the first
    // step gives 5381 * 33 = 177573 plus birthYear.hashCode(). int arithmetic wraps on overflow
    // without error, which is expected here.
    int h = 5381;
    h += (h << 5) + birthYear.hashCode();
    h += (h << 5) + gender.hashCode();
    h += (h << 5) + heightCM.hashCode();
    h += (h << 5) + weightKG.hashCode();
    h += (h << 5) + measurementUnits.hashCode();
    h += (h << 5) + demographicsUpdatedAt.hashCode();
    h += (h << 5) + medicalHistory.hashCode();
    h += (h << 5) + medicalHistoryUpdatedAt.hashCode();
    h += (h << 5) + painAnatomy.hashCode();
    h += (h << 5) + painAnatomyUpdatedAt.hashCode();
    h += (h << 5) + painDuration.hashCode();
    h += (h << 5) + painDurationUpdatedAt.hashCode();
    h += (h << 5) + painPattern.hashCode();
    h += (h << 5) + painPatternUpdatedAt.hashCode();
    h += (h << 5) + painFrequency.hashCode();
    h += (h << 5) + painFrequencyUpdatedAt.hashCode();
    h += (h << 5) + weatherSensitivity.hashCode();
    h += (h << 5) + weatherFactors.hashCode();
    h += (h << 5) + weatherSensitivityUpdatedAt.hashCode();
    h += (h << 5) + painCatastrophizingUpdatedAt.hashCode();
    h += (h << 5) + painCatastrophizingItsTerrible.hashCode();
    h += (h << 5) + painCatastrophizingImAfraid.hashCode();
    h += (h << 5) + painCatastrophizingKeepThinkingAboutIt.hashCode();
    h += (h << 5) + painCatastrophizingWantItToStop.hashCode();
    h += (h << 5) + selectedGoals.hashCode();
    h += (h << 5) + selectedGoalsUpdatedAt.hashCode();
    h += (h << 5) + customGoal.hashCode();
    h += (h << 5) + customGoalUpdatedAt.hashCode();
    h += (h << 5) + quellUsageStartDate.hashCode();
    return h;
  }

  /**
   * Absent Optionals become null through orNull and omitNullValues drops them, so only set values
   * appear; the four lists are never null and always print, empty ones as []. A profile holding
   * only birthYear 1980 prints QuellApiUserProfile{birthYear=1980, medicalHistory=[],
   * painAnatomy=[], weatherFactors=[], selectedGoals=[]}; the label is the base type's name, not
   * this class's.
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("QuellApiUserProfile")
        .omitNullValues()
        .add("birthYear", birthYear.orNull())
        .add("gender", gender.orNull())
        .add("heightCM", heightCM.orNull())
        .add("weightKG", weightKG.orNull())
        .add("measurementUnits", measurementUnits.orNull())
        .add("demographicsUpdatedAt", demographicsUpdatedAt.orNull())
        .add("medicalHistory", medicalHistory)
        .add("medicalHistoryUpdatedAt", medicalHistoryUpdatedAt.orNull())
        .add("painAnatomy", painAnatomy)
        .add("painAnatomyUpdatedAt", painAnatomyUpdatedAt.orNull())
        .add("painDuration", painDuration.orNull())
        .add("painDurationUpdatedAt", painDurationUpdatedAt.orNull())
        .add("painPattern", painPattern.orNull())
        .add("painPatternUpdatedAt", painPatternUpdatedAt.orNull())
        .add("painFrequency", painFrequency.orNull())
        .add("painFrequencyUpdatedAt", painFrequencyUpdatedAt.orNull())
        .add("weatherSensitivity", weatherSensitivity.orNull())
        .add("weatherFactors", weatherFactors)
        .add("weatherSensitivityUpdatedAt", weatherSensitivityUpdatedAt.orNull())
        .add("painCatastrophizingUpdatedAt", painCatastrophizingUpdatedAt.orNull())
        .add("painCatastrophizingItsTerrible", painCatastrophizingItsTerrible.orNull())
        .add("painCatastrophizingImAfraid", painCatastrophizingImAfraid.orNull())
        .add("painCatastrophizingKeepThinkingAboutIt", painCatastrophizingKeepThinkingAboutIt.orNull())
        .add("painCatastrophizingWantItToStop", painCatastrophizingWantItToStop.orNull())
        .add("selectedGoals", selectedGoals)
        .add("selectedGoalsUpdatedAt", selectedGoalsUpdatedAt.orNull())
        .add("customGoal", customGoal.orNull())
        .add("customGoalUpdatedAt", customGoalUpdatedAt.orNull())
        .add("quellUsageStartDate", quellUsageStartDate.orNull())
        .toString();
  }

  /**
   * Returns the argument itself when it is already an ImmutableQuellApiUserProfile, since that
   * type cannot change after construction; any other implementation is read once through its
   * accessors by Builder.from and rebuilt. A null instance fails the instanceof test and then
   * throws NullPointerException from the checkNotNull in from.
   */
  public static ImmutableQuellApiUserProfile copyOf(QuellApiUserProfile instance) {
    if (instance instanceof ImmutableQuellApiUserProfile) {
      return (ImmutableQuellApiUserProfile) instance;
    }
    return ImmutableQuellApiUserProfile.builder()
        .from(instance)
        .build();
  }

  /**
   * Each call returns a fresh Builder with every Optional absent and every list empty; the Builder
   * constructor is private, so this is the only way to get one.
   */
  public static Builder builder() {
    return new Builder();
  }


  /**
   * Collects values in mutable fields and hands them to the private constructor in build(). Scalar
   * values sit in Optionals that setters replace outright, while the four list fields hold
   * ImmutableList.Builder objects, so add calls accumulate and the lists are fixed only when
   * build() runs.
   */
  public static final class Builder {
    /**
     * Every Optional starts absent, so any field never set stays absent in the built profile;
     * build() demands no field.
     */
    private Optional<Integer> birthYear = Optional.absent();
    private Optional<String> gender = Optional.absent();
    private Optional<Double> heightCM = Optional.absent();
    private Optional<Double> weightKG = Optional.absent();
    private Optional<String> measurementUnits = Optional.absent();
    private Optional<DateTime> demographicsUpdatedAt = Optional.absent();
    /**
     * Holds a builder rather than a list, so addMedicalHistory and addAllMedicalHistory append
     * across calls; only medicalHistory(Iterable) discards earlier elements, by swapping in a new
     * ImmutableList.builder().
     */
    private ImmutableList.Builder<String> medicalHistory = ImmutableList.builder();
    private Optional<DateTime> medicalHistoryUpdatedAt = Optional.absent();
    private ImmutableList.Builder<String> painAnatomy = ImmutableList.builder();
    private Optional<DateTime> painAnatomyUpdatedAt = Optional.absent();
    private Optional<String> painDuration = Optional.absent();
    private Optional<DateTime> painDurationUpdatedAt = Optional.absent();
    private Optional<String> painPattern = Optional.absent();
    private Optional<DateTime> painPatternUpdatedAt = Optional.absent();
    private Optional<String> painFrequency = Optional.absent();
    private Optional<DateTime> painFrequencyUpdatedAt = Optional.absent();
    private Optional<String> weatherSensitivity = Optional.absent();
    private ImmutableList.Builder<String> weatherFactors = ImmutableList.builder();
    private Optional<DateTime> weatherSensitivityUpdatedAt = Optional.absent();
    private Optional<DateTime> painCatastrophizingUpdatedAt = Optional.absent();
    private Optional<Integer> painCatastrophizingItsTerrible = Optional.absent();
    private Optional<Integer> painCatastrophizingImAfraid = Optional.absent();
    private Optional<Integer> painCatastrophizingKeepThinkingAboutIt = Optional.absent();
    private Optional<Integer> painCatastrophizingWantItToStop = Optional.absent();
    private ImmutableList.Builder<String> selectedGoals = ImmutableList.builder();
    private Optional<DateTime> selectedGoalsUpdatedAt = Optional.absent();
    private Optional<String> customGoal = Optional.absent();
    private Optional<DateTime> customGoalUpdatedAt = Optional.absent();
    private Optional<String> quellUsageStartDate = Optional.absent();

    /**
     * Private so that instances come only from builder().
     */
    private Builder() {
    }

    /**
     * Copies each Optional only when the source has it present, so an absent value in instance
     * leaves whatever this Builder already holds: a Builder with gender set, fed a source with no
     * gender, keeps its own gender. The four lists are appended with addAll, not replaced, so
     * calling from twice with a source whose medicalHistory is [a] leaves [a, a].
     */
    public final Builder from(QuellApiUserProfile instance) {
      // Throws NullPointerException with the message "instance" before any accessor is read, so a
      // null source changes nothing in the Builder.
      Preconditions.checkNotNull(instance, "instance");
      // Each accessor on instance is called once and its result held in a local, so the present
      // test and the stored value come from the same call.
      Optional<Integer> birthYearValue = instance.birthYear();
      if (birthYearValue.isPresent()) {
        // Passes the Optional overload the present Optional itself, so the Builder ends up holding
        // the source's Optional object.
        birthYear(birthYearValue);
      }
      Optional<String> genderValue = instance.gender();
      if (genderValue.isPresent()) {
        gender(genderValue);
      }
      Optional<Double> heightCMValue = instance.heightCM();
      if (heightCMValue.isPresent()) {
        heightCM(heightCMValue);
      }
      Optional<Double> weightKGValue = instance.weightKG();
      if (weightKGValue.isPresent()) {
        weightKG(weightKGValue);
      }
      Optional<String> measurementUnitsValue = instance.measurementUnits();
      if (measurementUnitsValue.isPresent()) {
        measurementUnits(measurementUnitsValue);
      }
      Optional<DateTime> demographicsUpdatedAtValue = instance.demographicsUpdatedAt();
      if (demographicsUpdatedAtValue.isPresent()) {
        demographicsUpdatedAt(demographicsUpdatedAtValue);
      }
      // addAll appends after any medical history already in this Builder; an empty source list
      // adds nothing and leaves earlier entries in place.
      addAllMedicalHistory(instance.medicalHistory());
      Optional<DateTime> medicalHistoryUpdatedAtValue = instance.medicalHistoryUpdatedAt();
      if (medicalHistoryUpdatedAtValue.isPresent()) {
        medicalHistoryUpdatedAt(medicalHistoryUpdatedAtValue);
      }
      // Appends the source's painAnatomy in its order after whatever this Builder already holds.
      addAllPainAnatomy(instance.painAnatomy());
      Optional<DateTime> painAnatomyUpdatedAtValue = instance.painAnatomyUpdatedAt();
      if (painAnatomyUpdatedAtValue.isPresent()) {
        painAnatomyUpdatedAt(painAnatomyUpdatedAtValue);
      }
      Optional<String> painDurationValue = instance.painDuration();
      if (painDurationValue.isPresent()) {
        painDuration(painDurationValue);
      }
      Optional<DateTime> painDurationUpdatedAtValue = instance.painDurationUpdatedAt();
      if (painDurationUpdatedAtValue.isPresent()) {
        painDurationUpdatedAt(painDurationUpdatedAtValue);
      }
      Optional<String> painPatternValue = instance.painPattern();
      if (painPatternValue.isPresent()) {
        painPattern(painPatternValue);
      }
      Optional<DateTime> painPatternUpdatedAtValue = instance.painPatternUpdatedAt();
      if (painPatternUpdatedAtValue.isPresent()) {
        painPatternUpdatedAt(painPatternUpdatedAtValue);
      }
      Optional<String> painFrequencyValue = instance.painFrequency();
      if (painFrequencyValue.isPresent()) {
        painFrequency(painFrequencyValue);
      }
      Optional<DateTime> painFrequencyUpdatedAtValue = instance.painFrequencyUpdatedAt();
      if (painFrequencyUpdatedAtValue.isPresent()) {
        painFrequencyUpdatedAt(painFrequencyUpdatedAtValue);
      }
      Optional<String> weatherSensitivityValue = instance.weatherSensitivity();
      if (weatherSensitivityValue.isPresent()) {
        weatherSensitivity(weatherSensitivityValue);
      }
      // weatherFactors are appended, not reset, matching the other list fields in this method.
      addAllWeatherFactors(instance.weatherFactors());
      Optional<DateTime> weatherSensitivityUpdatedAtValue = instance.weatherSensitivityUpdatedAt();
      if (weatherSensitivityUpdatedAtValue.isPresent()) {
        weatherSensitivityUpdatedAt(weatherSensitivityUpdatedAtValue);
      }
      Optional<DateTime> painCatastrophizingUpdatedAtValue = instance.painCatastrophizingUpdatedAt();
      if (painCatastrophizingUpdatedAtValue.isPresent()) {
        painCatastrophizingUpdatedAt(painCatastrophizingUpdatedAtValue);
      }
      Optional<Integer> painCatastrophizingItsTerribleValue = instance.painCatastrophizingItsTerrible();
      if (painCatastrophizingItsTerribleValue.isPresent()) {
        painCatastrophizingItsTerrible(painCatastrophizingItsTerribleValue);
      }
      Optional<Integer> painCatastrophizingImAfraidValue = instance.painCatastrophizingImAfraid();
      if (painCatastrophizingImAfraidValue.isPresent()) {
        painCatastrophizingImAfraid(painCatastrophizingImAfraidValue);
      }
      Optional<Integer> painCatastrophizingKeepThinkingAboutItValue = instance.painCatastrophizingKeepThinkingAboutIt();
      if (painCatastrophizingKeepThinkingAboutItValue.isPresent()) {
        painCatastrophizingKeepThinkingAboutIt(painCatastrophizingKeepThinkingAboutItValue);
      }
      Optional<Integer> painCatastrophizingWantItToStopValue = instance.painCatastrophizingWantItToStop();
      if (painCatastrophizingWantItToStopValue.isPresent()) {
        painCatastrophizingWantItToStop(painCatastrophizingWantItToStopValue);
      }
      // Appends the source's goals; a caller wanting the source's list alone must start from a
      // fresh Builder or call selectedGoals(Iterable) afterwards.
      addAllSelectedGoals(instance.selectedGoals());
      Optional<DateTime> selectedGoalsUpdatedAtValue = instance.selectedGoalsUpdatedAt();
      if (selectedGoalsUpdatedAtValue.isPresent()) {
        selectedGoalsUpdatedAt(selectedGoalsUpdatedAtValue);
      }
      Optional<String> customGoalValue = instance.customGoal();
      if (customGoalValue.isPresent()) {
        customGoal(customGoalValue);
      }
      Optional<DateTime> customGoalUpdatedAtValue = instance.customGoalUpdatedAt();
      if (customGoalUpdatedAtValue.isPresent()) {
        customGoalUpdatedAt(customGoalUpdatedAtValue);
      }
      Optional<String> quellUsageStartDateValue = instance.quellUsageStartDate();
      if (quellUsageStartDateValue.isPresent()) {
        quellUsageStartDate(quellUsageStartDateValue);
      }
      // Returns this Builder so further setters can override individual copied values before
      // build().
      return this;
    }

    /**
     * Boxes the int into Optional.of; any int is accepted, and the previous value, present or
     * absent, is replaced.
     */
    public final Builder birthYear(int birthYear) {
      this.birthYear = Optional.of(birthYear);
      return this;
    }

    /**
     * Stores the Optional as given, so Optional.absent() clears a value set earlier; no null check
     * is made, and a null argument would be stored as is.
     */
    public final Builder birthYear(Optional<Integer> birthYear) {
      this.birthYear = birthYear;
      return this;
    }

    /**
     * Optional.of throws NullPointerException for null, so clearing needs the Optional overload.
     */
    public final Builder gender(String gender) {
      this.gender = Optional.of(gender);
      return this;
    }

    /**
     * Replaces the current gender outright; Optional.absent() clears it.
     */
    public final Builder gender(Optional<String> gender) {
      this.gender = gender;
      return this;
    }

    /**
     * Boxes the double; no range check, so 0.0, negatives and NaN are all stored.
     */
    public final Builder heightCM(double heightCM) {
      this.heightCM = Optional.of(heightCM);
      return this;
    }

    /**
     * Stores the passed Optional directly; absent clears the height.
     */
    public final Builder heightCM(Optional<Double> heightCM) {
      this.heightCM = heightCM;
      return this;
    }

    /**
     * Boxes the double with no validation and replaces any earlier weight.
     */
    public final Builder weightKG(double weightKG) {
      this.weightKG = Optional.of(weightKG);
      return this;
    }

    /**
     * Stores the passed Optional as given; absent clears the weight.
     */
    public final Builder weightKG(Optional<Double> weightKG) {
      this.weightKG = weightKG;
      return this;
    }

    /**
     * Wraps the text in Optional.of; a null String throws NullPointerException.
     */
    public final Builder measurementUnits(String measurementUnits) {
      this.measurementUnits = Optional.of(measurementUnits);
      return this;
    }

    /**
     * Replaces the units with the given Optional, absent clearing them.
     */
    public final Builder measurementUnits(Optional<String> measurementUnits) {
      this.measurementUnits = measurementUnits;
      return this;
    }

    /**
     * Optional.of throws NullPointerException for a null DateTime, so clearing the timestamp needs
     * the Optional overload.
     */
    public final Builder demographicsUpdatedAt(DateTime demographicsUpdatedAt) {
      this.demographicsUpdatedAt = Optional.of(demographicsUpdatedAt);
      return this;
    }

    /**
     * The unchecked cast only narrows the wildcard type for assignment; the same Optional object
     * is kept.
     */
    public final Builder demographicsUpdatedAt(Optional<? extends DateTime> demographicsUpdatedAt) {
      this.demographicsUpdatedAt = (Optional<DateTime>) demographicsUpdatedAt;
      return this;
    }

    /**
     * Appends one element after any already added; ImmutableList.Builder rejects a null element
     * with NullPointerException.
     */
    public final Builder addMedicalHistory(String element) {
      this.medicalHistory.add(element);
      return this;
    }

    /**
     * Appends all given elements in array order; an empty call adds nothing.
     */
    public final Builder addMedicalHistory(String... elements) {
      this.medicalHistory.add(elements);
      return this;
    }

    /**
     * Replaces rather than appends: a fresh builder drops everything added before, then
     * addAllMedicalHistory fills it, so medicalHistory of [x] after addMedicalHistory("a") leaves
     * just [x].
     */
    public final Builder medicalHistory(Iterable<String> elements) {
      this.medicalHistory = ImmutableList.builder();
      return addAllMedicalHistory(elements);
    }

    /**
     * Appends every element in iteration order to what is already there; duplicates are kept.
     */
    public final Builder addAllMedicalHistory(Iterable<String> elements) {
      this.medicalHistory.addAll(elements);
      return this;
    }

    /**
     * Wraps in Optional.of, so null throws; replaces any earlier timestamp.
     */
    public final Builder medicalHistoryUpdatedAt(DateTime medicalHistoryUpdatedAt) {
      this.medicalHistoryUpdatedAt = Optional.of(medicalHistoryUpdatedAt);
      return this;
    }

    /**
     * Type-only cast of the wildcard Optional; Optional.absent() clears the timestamp.
     */
    public final Builder medicalHistoryUpdatedAt(Optional<? extends DateTime> medicalHistoryUpdatedAt) {
      this.medicalHistoryUpdatedAt = (Optional<DateTime>) medicalHistoryUpdatedAt;
      return this;
    }

    /**
     * Appends one element; a null element throws NullPointerException from ImmutableList.Builder.
     */
    public final Builder addPainAnatomy(String element) {
      this.painAnatomy.add(element);
      return this;
    }

    /**
     * Appends the elements in the order given.
     */
    public final Builder addPainAnatomy(String... elements) {
      this.painAnatomy.add(elements);
      return this;
    }

    /**
     * Starts a new list builder before adding, so earlier painAnatomy entries are discarded.
     */
    public final Builder painAnatomy(Iterable<String> elements) {
      this.painAnatomy = ImmutableList.builder();
      return addAllPainAnatomy(elements);
    }

    /**
     * Appends in iteration order without clearing; from relies on this to add the source's
     * entries.
     */
    public final Builder addAllPainAnatomy(Iterable<String> elements) {
      this.painAnatomy.addAll(elements);
      return this;
    }

    /**
     * Replaces the timestamp with Optional.of(value); null throws.
     */
    public final Builder painAnatomyUpdatedAt(DateTime painAnatomyUpdatedAt) {
      this.painAnatomyUpdatedAt = Optional.of(painAnatomyUpdatedAt);
      return this;
    }

    /**
     * Stores the passed Optional after the type-only cast; absent clears.
     */
    public final Builder painAnatomyUpdatedAt(Optional<? extends DateTime> painAnatomyUpdatedAt) {
      this.painAnatomyUpdatedAt = (Optional<DateTime>) painAnatomyUpdatedAt;
      return this;
    }

    /**
     * Wraps the text; null throws NullPointerException.
     */
    public final Builder painDuration(String painDuration) {
      this.painDuration = Optional.of(painDuration);
      return this;
    }

    /**
     * Stores the given Optional directly.
     */
    public final Builder painDuration(Optional<String> painDuration) {
      this.painDuration = painDuration;
      return this;
    }

    /**
     * Replaces the timestamp; null throws from Optional.of.
     */
    public final Builder painDurationUpdatedAt(DateTime painDurationUpdatedAt) {
      this.painDurationUpdatedAt = Optional.of(painDurationUpdatedAt);
      return this;
    }

    /**
     * Type-only cast; absent clears the timestamp.
     */
    public final Builder painDurationUpdatedAt(Optional<? extends DateTime> painDurationUpdatedAt) {
      this.painDurationUpdatedAt = (Optional<DateTime>) painDurationUpdatedAt;
      return this;
    }

    /**
     * Wraps the text in Optional.of and replaces the earlier value.
     */
    public final Builder painPattern(String painPattern) {
      this.painPattern = Optional.of(painPattern);
      return this;
    }

    /**
     * Stores the Optional as given, absent clearing the pattern.
     */
    public final Builder painPattern(Optional<String> painPattern) {
      this.painPattern = painPattern;
      return this;
    }

    /**
     * Replaces the timestamp; null throws.
     */
    public final Builder painPatternUpdatedAt(DateTime painPatternUpdatedAt) {
      this.painPatternUpdatedAt = Optional.of(painPatternUpdatedAt);
      return this;
    }

    /**
     * Type-only cast of the wildcard Optional before storing.
     */
    public final Builder painPatternUpdatedAt(Optional<? extends DateTime> painPatternUpdatedAt) {
      this.painPatternUpdatedAt = (Optional<DateTime>) painPatternUpdatedAt;
      return this;
    }

    /**
     * Wraps the text; null throws NullPointerException.
     */
    public final Builder painFrequency(String painFrequency) {
      this.painFrequency = Optional.of(painFrequency);
      return this;
    }

    /**
     * Stores the Optional directly.
     */
    public final Builder painFrequency(Optional<String> painFrequency) {
      this.painFrequency = painFrequency;
      return this;
    }

    /**
     * Replaces the timestamp with a present Optional; null throws.
     */
    public final Builder painFrequencyUpdatedAt(DateTime painFrequencyUpdatedAt) {
      this.painFrequencyUpdatedAt = Optional.of(painFrequencyUpdatedAt);
      return this;
    }

    /**
     * Absent clears the timestamp; the cast changes only the static type.
     */
    public final Builder painFrequencyUpdatedAt(Optional<? extends DateTime> painFrequencyUpdatedAt) {
      this.painFrequencyUpdatedAt = (Optional<DateTime>) painFrequencyUpdatedAt;
      return this;
    }

    /**
     * Wraps the text; weatherFactors is not touched.
     */
    public final Builder weatherSensitivity(String weatherSensitivity) {
      this.weatherSensitivity = Optional.of(weatherSensitivity);
      return this;
    }

    /**
     * Stores the given Optional; absent clears sensitivity without clearing the factor list.
     */
    public final Builder weatherSensitivity(Optional<String> weatherSensitivity) {
      this.weatherSensitivity = weatherSensitivity;
      return this;
    }

    /**
     * Appends one factor; null throws NullPointerException.
     */
    public final Builder addWeatherFactors(String element) {
      this.weatherFactors.add(element);
      return this;
    }

    /**
     * Appends all factors in the order given.
     */
    public final Builder addWeatherFactors(String... elements) {
      this.weatherFactors.add(elements);
      return this;
    }

    /**
     * Discards earlier factors by installing a new list builder, then appends the given ones.
     */
    public final Builder weatherFactors(Iterable<String> elements) {
      this.weatherFactors = ImmutableList.builder();
      return addAllWeatherFactors(elements);
    }

    /**
     * Appends without clearing, keeping duplicates and order.
     */
    public final Builder addAllWeatherFactors(Iterable<String> elements) {
      this.weatherFactors.addAll(elements);
      return this;
    }

    /**
     * Replaces the timestamp; null throws from Optional.of.
     */
    public final Builder weatherSensitivityUpdatedAt(DateTime weatherSensitivityUpdatedAt) {
      this.weatherSensitivityUpdatedAt = Optional.of(weatherSensitivityUpdatedAt);
      return this;
    }

    /**
     * Type-only cast; absent clears the timestamp.
     */
    public final Builder weatherSensitivityUpdatedAt(Optional<? extends DateTime> weatherSensitivityUpdatedAt) {
      this.weatherSensitivityUpdatedAt = (Optional<DateTime>) weatherSensitivityUpdatedAt;
      return this;
    }

    /**
     * Sets only the timestamp; the four score fields keep whatever was set.
     */
    public final Builder painCatastrophizingUpdatedAt(DateTime painCatastrophizingUpdatedAt) {
      this.painCatastrophizingUpdatedAt = Optional.of(painCatastrophizingUpdatedAt);
      return this;
    }

    /**
     * Type-only cast; absent clears the timestamp.
     */
    public final Builder painCatastrophizingUpdatedAt(Optional<? extends DateTime> painCatastrophizingUpdatedAt) {
      this.painCatastrophizingUpdatedAt = (Optional<DateTime>) painCatastrophizingUpdatedAt;
      return this;
    }

    /**
     * Boxes the int with no range check.
     */
    public final Builder painCatastrophizingItsTerrible(int painCatastrophizingItsTerrible) {
      this.painCatastrophizingItsTerrible = Optional.of(painCatastrophizingItsTerrible);
      return this;
    }

    /**
     * Stores the Optional directly; absent clears the score.
     */
    public final Builder painCatastrophizingItsTerrible(Optional<Integer> painCatastrophizingItsTerrible) {
      this.painCatastrophizingItsTerrible = painCatastrophizingItsTerrible;
      return this;
    }

    /**
     * Boxes the int; any value is accepted.
     */
    public final Builder painCatastrophizingImAfraid(int painCatastrophizingImAfraid) {
      this.painCatastrophizingImAfraid = Optional.of(painCatastrophizingImAfraid);
      return this;
    }

    /**
     * Stores the Optional as given.
     */
    public final Builder painCatastrophizingImAfraid(Optional<Integer> painCatastrophizingImAfraid) {
      this.painCatastrophizingImAfraid = painCatastrophizingImAfraid;
      return this;
    }

    /**
     * Boxes the int; any value is accepted.
     */
    public final Builder painCatastrophizingKeepThinkingAboutIt(int painCatastrophizingKeepThinkingAboutIt) {
      this.painCatastrophizingKeepThinkingAboutIt = Optional.of(painCatastrophizingKeepThinkingAboutIt);
      return this;
    }

    /**
     * Stores the Optional as given; absent clears.
     */
    public final Builder painCatastrophizingKeepThinkingAboutIt(Optional<Integer> painCatastrophizingKeepThinkingAboutIt) {
      this.painCatastrophizingKeepThinkingAboutIt = painCatastrophizingKeepThinkingAboutIt;
      return this;
    }

    /**
     * Boxes the int; any value is accepted.
     */
    public final Builder painCatastrophizingWantItToStop(int painCatastrophizingWantItToStop) {
      this.painCatastrophizingWantItToStop = Optional.of(painCatastrophizingWantItToStop);
      return this;
    }

    /**
     * Stores the Optional as given; absent clears.
     */
    public final Builder painCatastrophizingWantItToStop(Optional<Integer> painCatastrophizingWantItToStop) {
      this.painCatastrophizingWantItToStop = painCatastrophizingWantItToStop;
      return this;
    }

    /**
     * Appends one goal; null throws NullPointerException.
     */
    public final Builder addSelectedGoals(String element) {
      this.selectedGoals.add(element);
      return this;
    }

    /**
     * Appends all goals in the order given.
     */
    public final Builder addSelectedGoals(String... elements) {
      this.selectedGoals.add(elements);
      return this;
    }

    /**
     * Discards earlier goals by installing a new list builder, then appends the given ones.
     */
    public final Builder selectedGoals(Iterable<String> elements) {
      this.selectedGoals = ImmutableList.builder();
      return addAllSelectedGoals(elements);
    }

    /**
     * Appends in iteration order without clearing.
     */
    public final Builder addAllSelectedGoals(Iterable<String> elements) {
      this.selectedGoals.addAll(elements);
      return this;
    }

    /**
     * Replaces the timestamp; null throws from Optional.of.
     */
    public final Builder selectedGoalsUpdatedAt(DateTime selectedGoalsUpdatedAt) {
      this.selectedGoalsUpdatedAt = Optional.of(selectedGoalsUpdatedAt);
      return this;
    }

    /**
     * Type-only cast; absent clears the timestamp.
     */
    public final Builder selectedGoalsUpdatedAt(Optional<? extends DateTime> selectedGoalsUpdatedAt) {
      this.selectedGoalsUpdatedAt = (Optional<DateTime>) selectedGoalsUpdatedAt;
      return this;
    }

    /**
     * Wraps the text; selectedGoals is not touched.
     */
    public final Builder customGoal(String customGoal) {
      this.customGoal = Optional.of(customGoal);
      return this;
    }

    /**
     * Stores the Optional directly; absent clears the custom goal.
     */
    public final Builder customGoal(Optional<String> customGoal) {
      this.customGoal = customGoal;
      return this;
    }

    /**
     * Replaces the timestamp; null throws.
     */
    public final Builder customGoalUpdatedAt(DateTime customGoalUpdatedAt) {
      this.customGoalUpdatedAt = Optional.of(customGoalUpdatedAt);
      return this;
    }

    /**
     * Type-only cast; absent clears.
     */
    public final Builder customGoalUpdatedAt(Optional<? extends DateTime> customGoalUpdatedAt) {
      this.customGoalUpdatedAt = (Optional<DateTime>) customGoalUpdatedAt;
      return this;
    }

    /**
     * Stores the text wrapped in Optional.of, with no parsing.
     */
    public final Builder quellUsageStartDate(String quellUsageStartDate) {
      this.quellUsageStartDate = Optional.of(quellUsageStartDate);
      return this;
    }

    /**
     * Stores the Optional as given; absent clears.
     */
    public final Builder quellUsageStartDate(Optional<String> quellUsageStartDate) {
      this.quellUsageStartDate = quellUsageStartDate;
      return this;
    }

    /**
     * Turns each list builder into an ImmutableList and passes the current Optionals straight
     * through. The Builder's fields are left in place, so build() can run again, and elements
     * added afterwards appear only in later builds. No field is required, so build() on a fresh
     * Builder succeeds with every Optional absent and every list empty.
     */
    public ImmutableQuellApiUserProfile build() {
      return new ImmutableQuellApiUserProfile(
          birthYear,
          gender,
          heightCM,
          weightKG,
          measurementUnits,
          demographicsUpdatedAt,
          medicalHistory.build(),
          medicalHistoryUpdatedAt,
          painAnatomy.build(),
          painAnatomyUpdatedAt,
          painDuration,
          painDurationUpdatedAt,
          painPattern,
          painPatternUpdatedAt,
          painFrequency,
          painFrequencyUpdatedAt,
          weatherSensitivity,
          weatherFactors.build(),
          weatherSensitivityUpdatedAt,
          painCatastrophizingUpdatedAt,
          painCatastrophizingItsTerrible,
          painCatastrophizingImAfraid,
          painCatastrophizingKeepThinkingAboutIt,
          painCatastrophizingWantItToStop,
          selectedGoals.build(),
          selectedGoalsUpdatedAt,
          customGoal,
          customGoalUpdatedAt,
          quellUsageStartDate);
    }
  }
}
