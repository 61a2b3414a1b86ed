/*
 * Stores twenty-nine profile values as one immutable object. Scalar answers sit in Guava
 * Optionals, where absent means unset. Multi-choice answers sit in ImmutableSets of enum
 * constants, and most answer groups have a DateTime for their last update. Instances come from the
 * nested Builder, which collects values and turns its set builders into enum sets in build, or
 * from copyOf, which returns an existing instance or copies another UserProfile through
 * Builder.from. Each with method returns a profile that differs in one field, passing every other
 * field unchanged to the private constructor; most return this when the value already matches.
 */
package com.valrarel.quell.profile;

import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Sets;

import java.util.Arrays;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

@CheckReturnValue
@ParametersAreNonnullByDefault
public final class ImmutableUserProfile extends UserProfile {
  /**
   * Every scalar field is a Guava Optional, where absent means no answer is recorded. The field
   * itself is never expected to be null, because equalTo, hashCode and toString call methods on
   * each field without a null check. The with methods that take a primitive always store a present
   * value.
   */
  private final Optional<Integer> birthYear;
  private final Optional<Gender> gender;
  /**
   * Heights and weights are compared through Optional.equals, which uses Double.equals. Under that
   * rule 0.0 and -0.0 are different values and NaN equals NaN, so withHeightCM(Double.NaN) on a
   * profile whose height is already NaN returns this.
   */
  private final Optional<Double> heightCM;
  private final Optional<Double> weightKG;
  private final Optional<MeasurementUnits> measurementUnits;
  /**
   * Each timestamp is a separate field from the answers beside it, and nothing in this class moves
   * them together. For example, withPainDuration leaves painDurationUpdatedAt as it was, so a
   * caller who wants the time to change must also call the matching UpdatedAt method.
   */
  private final Optional<DateTime> demographicsUpdatedAt;
  /**
   * Every set field is non-null and empty when nothing is chosen. Each is produced by
   * Sets.immutableEnumSet, so iteration follows the enum's declaration order and duplicate members
   * collapse into one.
   */
  private final ImmutableSet<MedicalCondition> medicalHistory;
  private final Optional<DateTime> medicalHistoryUpdatedAt;
  private final ImmutableSet<PainAnatomy> painAnatomy;
  private final Optional<DateTime> painAnatomyUpdatedAt;
  private final Optional<PainDuration> painDuration;
  private final Optional<DateTime> painDurationUpdatedAt;
  private final Optional<PainPattern> painPattern;
  private final Optional<DateTime> painPatternUpdatedAt;
  private final Optional<PainFrequency> painFrequency;
  private final Optional<DateTime> painFrequencyUpdatedAt;
  private final Optional<WeatherSensitivity> weatherSensitivity;
  private final ImmutableSet<WeatherFactor> weatherFactors;
  /**
   * The constructor takes its arguments in the order the fields are declared, and this timestamp
   * comes after weatherFactors rather than directly after weatherSensitivity. Any reordering of
   * fields must be matched in the constructor and in every call to it.
   */
  private final Optional<DateTime> weatherSensitivityUpdatedAt;
  /**
   * In this group the timestamp comes before its four answers rather than after them. The four
   * Integer answers have no range check, so any int, negative values included, is stored as given.
   */
  private final Optional<DateTime> painCatastrophizingUpdatedAt;
  private final Optional<Integer> painCatastrophizingItsTerrible;
  private final Optional<Integer> painCatastrophizingImAfraid;
  private final Optional<Integer> painCatastrophizingKeepThinkingAboutIt;
  private final Optional<Integer> painCatastrophizingWantItToStop;
  private final ImmutableSet<PrePopulatedGoal> selectedGoals;
  private final Optional<DateTime> selectedGoalsUpdatedAt;
  /**
   * The text is kept as given, with no trimming and no length limit. Only null is refused, and
   * that happens where Optional.of wraps a plain String in the with and builder methods.
   */
  private final Optional<String> customGoal;
  private final Optional<DateTime> customGoalUpdatedAt;
  /**
   * A LocalDate holds a calendar date with no time or zone, unlike the DateTime timestamps. The
   * with method for it compares by object identity, just as the DateTime ones do.
   */
  private final Optional<LocalDate> quellUsageStartDate;

  /**
   * Stores its arguments as given, making no copies and running no checks. The sets must therefore
   * already be immutable and every Optional must be non-null, or equals, hashCode and toString
   * will throw. Only the with methods and Builder.build call this constructor. Its 29 parameters
   * are positional, so adding a field means inserting one argument at the same position in every
   * call below.
   */
  private ImmutableUserProfile(
      Optional<Integer> birthYear,
      Optional<Gender> gender,
      Optional<Double> heightCM,
      Optional<Double> weightKG,
      Optional<MeasurementUnits> measurementUnits,
      Optional<DateTime> demographicsUpdatedAt,
      ImmutableSet<MedicalCondition> medicalHistory,
      Optional<DateTime> medicalHistoryUpdatedAt,
      ImmutableSet<PainAnatomy> painAnatomy,
      Optional<DateTime> painAnatomyUpdatedAt,
      Optional<PainDuration> painDuration,
      Optional<DateTime> painDurationUpdatedAt,
      Optional<PainPattern> painPattern,
      Optional<DateTime> painPatternUpdatedAt,
      Optional<PainFrequency> painFrequency,
      Optional<DateTime> painFrequencyUpdatedAt,
      Optional<WeatherSensitivity> weatherSensitivity,
      ImmutableSet<WeatherFactor> weatherFactors,
      Optional<DateTime> weatherSensitivityUpdatedAt,
      Optional<DateTime> painCatastrophizingUpdatedAt,
      Optional<Integer> painCatastrophizingItsTerrible,
      Optional<Integer> painCatastrophizingImAfraid,
      Optional<Integer> painCatastrophizingKeepThinkingAboutIt,
      Optional<Integer> painCatastrophizingWantItToStop,
      ImmutableSet<PrePopulatedGoal> selectedGoals,
      Optional<DateTime> selectedGoalsUpdatedAt,
      Optional<String> customGoal,
      Optional<DateTime> customGoalUpdatedAt,
      Optional<LocalDate> quellUsageStartDate) {
    // All fields are final, so once this constructor returns the instance cannot change; later
    // edits always go through a new instance.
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
   * Each accessor returns the stored object itself, not a copy. Guava's Optional and ImmutableSet
   * cannot be modified, so handing them out gives callers no way to alter this profile.
   */
  @Override
  public Optional<Integer> birthYear() {
    return birthYear;
  }

  @Override
  public Optional<Gender> gender() {
    return gender;
  }

  @Override
  public Optional<Double> heightCM() {
    return heightCM;
  }

  @Override
  public Optional<Double> weightKG() {
    return weightKG;
  }

  @Override
  public Optional<MeasurementUnits> measurementUnits() {
    return measurementUnits;
  }

  @Override
  public Optional<DateTime> demographicsUpdatedAt() {
    return demographicsUpdatedAt;
  }

  /**
   * Returns an empty set rather than null when no conditions are recorded, so callers can iterate
   * over it without a check. Members come back in enum declaration order.
   */
  @Override
  public ImmutableSet<MedicalCondition> medicalHistory() {
    return medicalHistory;
  }

  @Override
  public Optional<DateTime> medicalHistoryUpdatedAt() {
    return medicalHistoryUpdatedAt;
  }

  @Override
  public ImmutableSet<PainAnatomy> painAnatomy() {
    return painAnatomy;
  }

  @Override
  public Optional<DateTime> painAnatomyUpdatedAt() {
    return painAnatomyUpdatedAt;
  }

  @Override
  public Optional<PainDuration> painDuration() {
    return painDuration;
  }

  @Override
  public Optional<DateTime> painDurationUpdatedAt() {
    return painDurationUpdatedAt;
  }

  @Override
  public Optional<PainPattern> painPattern() {
    return painPattern;
  }

  @Override
  public Optional<DateTime> painPatternUpdatedAt() {
    return painPatternUpdatedAt;
  }

  @Override
  public Optional<PainFrequency> painFrequency() {
    return painFrequency;
  }

  @Override
  public Optional<DateTime> painFrequencyUpdatedAt() {
    return painFrequencyUpdatedAt;
  }

  @Override
  public Optional<WeatherSensitivity> weatherSensitivity() {
    return weatherSensitivity;
  }

  @Override
  public ImmutableSet<WeatherFactor> weatherFactors() {
    return weatherFactors;
  }

  @Override
  public Optional<DateTime> weatherSensitivityUpdatedAt() {
    return weatherSensitivityUpdatedAt;
  }

  @Override
  public Optional<DateTime> painCatastrophizingUpdatedAt() {
    return painCatastrophizingUpdatedAt;
  }

  @Override
  public Optional<Integer> painCatastrophizingItsTerrible() {
    return painCatastrophizingItsTerrible;
  }

  @Override
  public Optional<Integer> painCatastrophizingImAfraid() {
    return painCatastrophizingImAfraid;
  }

  @Override
  public Optional<Integer> painCatastrophizingKeepThinkingAboutIt() {
    return painCatastrophizingKeepThinkingAboutIt;
  }

  @Override
  public Optional<Integer> painCatastrophizingWantItToStop() {
    return painCatastrophizingWantItToStop;
  }

  /**
   * Like the other three set accessors, this returns an empty set rather than null when nothing is
   * chosen.
   */
  @Override
  public ImmutableSet<PrePopulatedGoal> selectedGoals() {
    return selectedGoals;
  }

  @Override
  public Optional<DateTime> selectedGoalsUpdatedAt() {
    return selectedGoalsUpdatedAt;
  }

  @Override
  public Optional<String> customGoal() {
    return customGoal;
  }

  @Override
  public Optional<DateTime> customGoalUpdatedAt() {
    return customGoalUpdatedAt;
  }

  @Override
  public Optional<LocalDate> quellUsageStartDate() {
    return quellUsageStartDate;
  }

  /**
   * Boxes the int into Optional.of before comparing, and Optional.equals then compares the Integer
   * values. Example: with birthYear holding 1980, withBirthYear(1980) returns this, while
   * withBirthYear(1981) builds a new profile whose first constructor argument is the new value.
   */
  public final ImmutableUserProfile withBirthYear(int value) {
    Optional<Integer> newValue = Optional.of(value);
    if (this.birthYear.equals(newValue)) return this;
    // The other 28 arguments are this profile's own field objects, so the two profiles share them;
    // they cannot change, so this sharing never shows. The same pattern repeats in every with
    // method below, with only the edited position differing.
    return new ImmutableUserProfile(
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
   * Passing Optional.absent() clears the year. An Optional equal to the current one returns this
   * without allocating, and that includes absent on a field that is already absent.
   */
  public final ImmutableUserProfile withBirthYear(Optional<Integer> optional) {
    if (this.birthYear.equals(optional)) return this;
    return new ImmutableUserProfile(
        optional,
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
   * Optional.of runs before the comparison, so a null gender throws NullPointerException. Enum
   * constants are singletons, so == is a full equality test here. The same constant returns this,
   * while a different constant, or any constant when the field is absent, builds a new profile
   * with the gender in the second position.
   */
  public final ImmutableUserProfile withGender(Gender value) {
    Optional<Gender> newValue = Optional.of(value);
    if (this.gender.isPresent()
        && this.gender.get() == value) return this;
    return new ImmutableUserProfile(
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
   * The wildcard lets a caller pass an Optional whose declared type argument is a subtype of
   * Gender. The unchecked cast changes only the static type, and the caller's Optional object is
   * stored itself. The check uses Optional.equals, so absent on an absent field returns this.
   */
  public final ImmutableUserProfile withGender(Optional<? extends Gender> optional) {
    if (this.gender.equals(optional)) return this;
    return new ImmutableUserProfile(
        this.birthYear,
        (Optional<Gender>) optional,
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
   * Example: if the current height is Optional.of(170.0), withHeightCM(170.0) finds the boxed
   * values equal under Double.equals and returns this. withHeightCM(170.5) builds a new profile
   * with the new value in the third position.
   */
  public final ImmutableUserProfile withHeightCM(double value) {
    Optional<Double> newValue = Optional.of(value);
    if (this.heightCM.equals(newValue)) return this;
    return new ImmutableUserProfile(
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
   * Takes Optional<Double> exactly, with no wildcard, unlike the enum-typed fields. An absent
   * argument clears the height, and an Optional equal to the current one returns this.
   */
  public final ImmutableUserProfile withHeightCM(Optional<Double> optional) {
    if (this.heightCM.equals(optional)) return this;
    return new ImmutableUserProfile(
        this.birthYear,
        this.gender,
        optional,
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
   * Uses the same boxing and value comparison as withHeightCM, and the value goes into the fourth
   * position. No unit conversion happens here, whatever measurementUnits holds.
   */
  public final ImmutableUserProfile withWeightKG(double value) {
    Optional<Double> newValue = Optional.of(value);
    if (this.weightKG.equals(newValue)) return this;
    return new ImmutableUserProfile(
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
   * An equal Optional, including absent on an absent field, returns this. Any other argument
   * replaces the weight, and an absent argument clears it.
   */
  public final ImmutableUserProfile withWeightKG(Optional<Double> optional) {
    if (this.weightKG.equals(optional)) return this;
    return new ImmutableUserProfile(
        this.birthYear,
        this.gender,
        this.heightCM,
        optional,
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
   * The == test is exact because enum constants are unique, and a null argument fails earlier, in
   * Optional.of. The chosen unit goes into the fifth position and does not rescale the stored
   * height or weight.
   */
  public final ImmutableUserProfile withMeasurementUnits(MeasurementUnits value) {
    Optional<MeasurementUnits> newValue = Optional.of(value);
    if (this.measurementUnits.isPresent()
        && this.measurementUnits.get() == value) return this;
    return new ImmutableUserProfile(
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
   * The cast only widens the declared type argument; the caller's Optional is stored itself. The
   * check uses Optional.equals, so only a different constant or a change between present and
   * absent produces a new profile.
   */
  public final ImmutableUserProfile withMeasurementUnits(Optional<? extends MeasurementUnits> optional) {
    if (this.measurementUnits.equals(optional)) return this;
    return new ImmutableUserProfile(
        this.birthYear,
        this.gender,
        this.heightCM,
        this.weightKG,
        (Optional<MeasurementUnits>) optional,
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
   * The shortcut uses ==, so it returns this only when the very same DateTime object is passed
   * back. An equal but separately created DateTime still produces a new profile, and that profile
   * is equal to this one under equals. Joda DateTime cannot be modified, so the object is shared
   * rather than copied.
   */
  public final ImmutableUserProfile withDemographicsUpdatedAt(DateTime value) {
    Optional<DateTime> newValue = Optional.of(value);
    if (this.demographicsUpdatedAt.isPresent()
        && this.demographicsUpdatedAt.get() == value) return this;
    return new ImmutableUserProfile(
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
   * Checks in two steps instead of using Optional.equals. If both are absent, it returns this; if
   * both are present and hold the same DateTime object, it also returns this. Example: a current
   * Optional.of(t) with an absent argument passes neither test, so it builds a profile with the
   * timestamp cleared. An absent current value with Optional.of(t) as the argument likewise builds
   * a new profile.
   */
  public final ImmutableUserProfile withDemographicsUpdatedAt(Optional<? extends DateTime> optional) {
    if (!this.demographicsUpdatedAt.isPresent() && !optional.isPresent()) return this;
    if (this.demographicsUpdatedAt.isPresent()
        && optional.isPresent()
        && this.demographicsUpdatedAt.get() == optional.get()) return this;
    return new ImmutableUserProfile(
        this.birthYear,
        this.gender,
        this.heightCM,
        this.weightKG,
        this.measurementUnits,
        (Optional<DateTime>) optional,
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
   * Never returns this, even when the elements match the current set. Arrays.asList wraps the
   * array and immutableEnumSet copies it into an EnumSet, so later writes to the caller's array do
   * not reach the profile. A call with no arguments stores an empty set, and a null element makes
   * the EnumSet copy throw NullPointerException.
   */
  public final ImmutableUserProfile withMedicalHistory(MedicalCondition... elements) {
    ImmutableSet<MedicalCondition> newValue = Sets.immutableEnumSet(Arrays.asList(elements));
    return new ImmutableUserProfile(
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
   * The == test matches only the set object this profile already holds, so
   * p.withMedicalHistory(p.medicalHistory()) returns p. Any other Iterable, even one with the same
   * members, passes through immutableEnumSet and yields a new, equal profile. Example: with
   * constants declared in the order X then Y, passing [Y, X, Y] stores [X, Y].
   */
  public final ImmutableUserProfile withMedicalHistory(Iterable<MedicalCondition> elements) {
    if (this.medicalHistory == elements) return this;
    ImmutableSet<MedicalCondition> newValue = Sets.immutableEnumSet(elements);
    return new ImmutableUserProfile(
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
   * Optional.of rejects null before the identity check runs. Only the DateTime object already
   * stored counts as unchanged; any other object goes into the eighth position.
   */
  public final ImmutableUserProfile withMedicalHistoryUpdatedAt(DateTime value) {
    Optional<DateTime> newValue = Optional.of(value);
    if (this.medicalHistoryUpdatedAt.isPresent()
        && this.medicalHistoryUpdatedAt.get() == value) return this;
    return new ImmutableUserProfile(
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
   * Both absent, or both present and holding the same object, returns this. Every other
   * combination builds a profile, and passing absent clears the timestamp for medical history.
   */
  public final ImmutableUserProfile withMedicalHistoryUpdatedAt(Optional<? extends DateTime> optional) {
    if (!this.medicalHistoryUpdatedAt.isPresent() && !optional.isPresent()) return this;
    if (this.medicalHistoryUpdatedAt.isPresent()
        && optional.isPresent()
        && this.medicalHistoryUpdatedAt.get() == optional.get()) return this;
    return new ImmutableUserProfile(
        this.birthYear,
        this.gender,
        this.heightCM,
        this.weightKG,
        this.measurementUnits,
        this.demographicsUpdatedAt,
        this.medicalHistory,
        (Optional<DateTime>) optional,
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
   * Always allocates a new profile. Duplicates among the arguments collapse and the order becomes
   * enum declaration order, so withPainAnatomy(a, a) stores a set with one member.
   */
  public final ImmutableUserProfile withPainAnatomy(PainAnatomy... elements) {
    ImmutableSet<PainAnatomy> newValue = Sets.immutableEnumSet(Arrays.asList(elements));
    return new ImmutableUserProfile(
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
   * Only the profile's own painAnatomy set, passed back unchanged, skips the rebuild. Every other
   * Iterable, whether a List, a HashSet or another profile's set, is copied through
   * immutableEnumSet into the ninth position.
   */
  public final ImmutableUserProfile withPainAnatomy(Iterable<PainAnatomy> elements) {
    if (this.painAnatomy == elements) return this;
    ImmutableSet<PainAnatomy> newValue = Sets.immutableEnumSet(elements);
    return new ImmutableUserProfile(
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
   * The new timestamp goes into the tenth position; a DateTime that equals the current one but is
   * a different object still leads to a new instance.
   */
  public final ImmutableUserProfile withPainAnatomyUpdatedAt(DateTime value) {
    Optional<DateTime> newValue = Optional.of(value);
    if (this.painAnatomyUpdatedAt.isPresent()
        && this.painAnatomyUpdatedAt.get() == value) return this;
    return new ImmutableUserProfile(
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
   * Clearing an already absent timestamp returns this. Setting one where none existed, or
   * replacing it with a different DateTime object, produces a copy with the tenth position
   * changed.
   */
  public final ImmutableUserProfile withPainAnatomyUpdatedAt(Optional<? extends DateTime> optional) {
    if (!this.painAnatomyUpdatedAt.isPresent() && !optional.isPresent()) return this;
    if (this.painAnatomyUpdatedAt.isPresent()
        && optional.isPresent()
        && this.painAnatomyUpdatedAt.get() == optional.get()) return this;
    return new ImmutableUserProfile(
        this.birthYear,
        this.gender,
        this.heightCM,
        this.weightKG,
        this.measurementUnits,
        this.demographicsUpdatedAt,
        this.medicalHistory,
        this.medicalHistoryUpdatedAt,
        this.painAnatomy,
        (Optional<DateTime>) optional,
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
   * Optional.of throws NullPointerException for a null duration before the comparison. A matching
   * enum constant returns this; otherwise the eleventh position takes the new value and
   * painDurationUpdatedAt keeps its old value.
   */
  public final ImmutableUserProfile withPainDuration(PainDuration value) {
    Optional<PainDuration> newValue = Optional.of(value);
    if (this.painDuration.isPresent()
        && this.painDuration.get() == value) return this;
    return new ImmutableUserProfile(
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
   * Optional.equals decides whether anything changed, so absent against absent and the same
   * constant against the same constant both return this. An absent argument clears the duration.
   */
  public final ImmutableUserProfile withPainDuration(Optional<? extends PainDuration> optional) {
    if (this.painDuration.equals(optional)) return this;
    return new ImmutableUserProfile(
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
        (Optional<PainDuration>) optional,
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
   * This is the timestamp paired with painDuration, in the twelfth position. The comparison is by
   * object identity, so only the stored DateTime object itself returns this.
   */
  public final ImmutableUserProfile withPainDurationUpdatedAt(DateTime value) {
    Optional<DateTime> newValue = Optional.of(value);
    if (this.painDurationUpdatedAt.isPresent()
        && this.painDurationUpdatedAt.get() == value) return this;
    return new ImmutableUserProfile(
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
   * Uses the same two-step test as the other Optional timestamp methods: nothing to nothing
   * returns this, the same object returns this, and every other case builds a copy.
   */
  public final ImmutableUserProfile withPainDurationUpdatedAt(Optional<? extends DateTime> optional) {
    if (!this.painDurationUpdatedAt.isPresent() && !optional.isPresent()) return this;
    if (this.painDurationUpdatedAt.isPresent()
        && optional.isPresent()
        && this.painDurationUpdatedAt.get() == optional.get()) return this;
    return new ImmutableUserProfile(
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
        (Optional<DateTime>) optional,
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
   * A null pattern fails in Optional.of. The same constant returns this, while any other constant
   * is stored in the thirteenth position; the pattern's timestamp is left alone.
   */
  public final ImmutableUserProfile withPainPattern(PainPattern value) {
    Optional<PainPattern> newValue = Optional.of(value);
    if (this.painPattern.isPresent()
        && this.painPattern.get() == value) return this;
    return new ImmutableUserProfile(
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
   * The cast keeps the caller's Optional object and changes only its declared type.
   * Optional.equals compares the held constants, so the same pattern wrapped in a fresh Optional
   * still returns this.
   */
  public final ImmutableUserProfile withPainPattern(Optional<? extends PainPattern> optional) {
    if (this.painPattern.equals(optional)) return this;
    return new ImmutableUserProfile(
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
        (Optional<PainPattern>) optional,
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
   * The timestamp goes into the fourteenth position. Passing the DateTime already stored returns
   * this, while a separately built instant builds a profile even when the two are equal.
   */
  public final ImmutableUserProfile withPainPatternUpdatedAt(DateTime value) {
    Optional<DateTime> newValue = Optional.of(value);
    if (this.painPatternUpdatedAt.isPresent()
        && this.painPatternUpdatedAt.get() == value) return this;
    return new ImmutableUserProfile(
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
   * An absent argument on a present field clears the pattern timestamp in a new profile. A present
   * argument holding the stored object returns this.
   */
  public final ImmutableUserProfile withPainPatternUpdatedAt(Optional<? extends DateTime> optional) {
    if (!this.painPatternUpdatedAt.isPresent() && !optional.isPresent()) return this;
    if (this.painPatternUpdatedAt.isPresent()
        && optional.isPresent()
        && this.painPatternUpdatedAt.get() == optional.get()) return this;
    return new ImmutableUserProfile(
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
        (Optional<DateTime>) optional,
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
   * Sets the fifteenth position. Because enums compare by identity, withPainFrequency(current) is
   * a no-op that returns this, and a null argument throws NullPointerException from Optional.of.
   */
  public final ImmutableUserProfile withPainFrequency(PainFrequency value) {
    Optional<PainFrequency> newValue = Optional.of(value);
    if (this.painFrequency.isPresent()
        && this.painFrequency.get() == value) return this;
    return new ImmutableUserProfile(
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
   * Unlike the DateTime Optional methods, this one relies on Optional.equals, which for enum
   * contents gives the same result as identity. Absent clears the frequency.
   */
  public final ImmutableUserProfile withPainFrequency(Optional<? extends PainFrequency> optional) {
    if (this.painFrequency.equals(optional)) return this;
    return new ImmutableUserProfile(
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
        (Optional<PainFrequency>) optional,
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
   * The sixteenth position receives the new timestamp. Only a repeat of the exact stored DateTime
   * object avoids building a new profile.
   */
  public final ImmutableUserProfile withPainFrequencyUpdatedAt(DateTime value) {
    Optional<DateTime> newValue = Optional.of(value);
    if (this.painFrequencyUpdatedAt.isPresent()
        && this.painFrequencyUpdatedAt.get() == value) return this;
    return new ImmutableUserProfile(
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
   * Both absent returns this, and both present with the same object returns this. For example,
   * replacing Optional.of(t1) with Optional.of(t2), where t2 is a separate object, always builds a
   * copy.
   */
  public final ImmutableUserProfile withPainFrequencyUpdatedAt(Optional<? extends DateTime> optional) {
    if (!this.painFrequencyUpdatedAt.isPresent() && !optional.isPresent()) return this;
    if (this.painFrequencyUpdatedAt.isPresent()
        && optional.isPresent()
        && this.painFrequencyUpdatedAt.get() == optional.get()) return this;
    return new ImmutableUserProfile(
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
        (Optional<DateTime>) optional,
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
   * The seventeenth position takes the new sensitivity, and the weatherFactors set is not touched,
   * so old factors stay even if the sensitivity changes. A null argument fails in Optional.of.
   */
  public final ImmutableUserProfile withWeatherSensitivity(WeatherSensitivity value) {
    Optional<WeatherSensitivity> newValue = Optional.of(value);
    if (this.weatherSensitivity.isPresent()
        && this.weatherSensitivity.get() == value) return this;
    return new ImmutableUserProfile(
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
   * The same constant inside a new Optional still counts as unchanged under Optional.equals.
   * Absent clears the sensitivity and leaves weatherFactors and its timestamp as they were.
   */
  public final ImmutableUserProfile withWeatherSensitivity(Optional<? extends WeatherSensitivity> optional) {
    if (this.weatherSensitivity.equals(optional)) return this;
    return new ImmutableUserProfile(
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
        (Optional<WeatherSensitivity>) optional,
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
   * Always builds a new profile with the eighteenth position replaced. With no arguments the
   * factor set becomes empty, and a null element makes the EnumSet copy throw.
   */
  public final ImmutableUserProfile withWeatherFactors(WeatherFactor... elements) {
    ImmutableSet<WeatherFactor> newValue = Sets.immutableEnumSet(Arrays.asList(elements));
    return new ImmutableUserProfile(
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
   * Returns this only when handed the very set this profile stores. Otherwise the Iterable is
   * copied into an enum set, so changes the caller later makes to its own collection do not reach
   * the profile.
   */
  public final ImmutableUserProfile withWeatherFactors(Iterable<WeatherFactor> elements) {
    if (this.weatherFactors == elements) return this;
    ImmutableSet<WeatherFactor> newValue = Sets.immutableEnumSet(elements);
    return new ImmutableUserProfile(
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
   * This timestamp sits in the nineteenth position, after weatherFactors. The identity test means
   * an equal DateTime built elsewhere still yields a new profile.
   */
  public final ImmutableUserProfile withWeatherSensitivityUpdatedAt(DateTime value) {
    Optional<DateTime> newValue = Optional.of(value);
    if (this.weatherSensitivityUpdatedAt.isPresent()
        && this.weatherSensitivityUpdatedAt.get() == value) return this;
    return new ImmutableUserProfile(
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
   * Absent on absent, or the stored object passed back, returns this. Any other argument builds a
   * copy, and an absent argument clears the field.
   */
  public final ImmutableUserProfile withWeatherSensitivityUpdatedAt(Optional<? extends DateTime> optional) {
    if (!this.weatherSensitivityUpdatedAt.isPresent() && !optional.isPresent()) return this;
    if (this.weatherSensitivityUpdatedAt.isPresent()
        && optional.isPresent()
        && this.weatherSensitivityUpdatedAt.get() == optional.get()) return this;
    return new ImmutableUserProfile(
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
        (Optional<DateTime>) optional,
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
   * The timestamp for the four catastrophizing answers sits in the twentieth position, before
   * those answers. Setting it does not check whether any of the answers are present.
   */
  public final ImmutableUserProfile withPainCatastrophizingUpdatedAt(DateTime value) {
    Optional<DateTime> newValue = Optional.of(value);
    if (this.painCatastrophizingUpdatedAt.isPresent()
        && this.painCatastrophizingUpdatedAt.get() == value) return this;
    return new ImmutableUserProfile(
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
   * Uses the same two-step presence and identity test as the other Optional timestamp methods.
   * Clearing a present value and setting an absent one both build a copy.
   */
  public final ImmutableUserProfile withPainCatastrophizingUpdatedAt(Optional<? extends DateTime> optional) {
    if (!this.painCatastrophizingUpdatedAt.isPresent() && !optional.isPresent()) return this;
    if (this.painCatastrophizingUpdatedAt.isPresent()
        && optional.isPresent()
        && this.painCatastrophizingUpdatedAt.get() == optional.get()) return this;
    return new ImmutableUserProfile(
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
        (Optional<DateTime>) optional,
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
   * The int is boxed and compared by value, so with 3 stored,
   * withPainCatastrophizingItsTerrible(3) returns this and 4 builds a copy. The value goes into
   * the twenty-first position unchecked, so out-of-range or negative values are kept.
   */
  public final ImmutableUserProfile withPainCatastrophizingItsTerrible(int value) {
    Optional<Integer> newValue = Optional.of(value);
    if (this.painCatastrophizingItsTerrible.equals(newValue)) return this;
    return new ImmutableUserProfile(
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
   * Optional.equals compares the Integer values inside. An absent argument clears this answer, and
   * the other three answers and their shared timestamp keep their values.
   */
  public final ImmutableUserProfile withPainCatastrophizingItsTerrible(Optional<Integer> optional) {
    if (this.painCatastrophizingItsTerrible.equals(optional)) return this;
    return new ImmutableUserProfile(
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
        optional,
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
   * Boxing happens before the check, and the Integer comparison is by value rather than identity,
   * so large values outside Integer's cache still match correctly. The twenty-second position
   * takes the result.
   */
  public final ImmutableUserProfile withPainCatastrophizingImAfraid(int value) {
    Optional<Integer> newValue = Optional.of(value);
    if (this.painCatastrophizingImAfraid.equals(newValue)) return this;
    return new ImmutableUserProfile(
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
   * Replaces only the twenty-second position. An Optional holding the same number, or absent on an
   * absent answer, returns this.
   */
  public final ImmutableUserProfile withPainCatastrophizingImAfraid(Optional<Integer> optional) {
    if (this.painCatastrophizingImAfraid.equals(optional)) return this;
    return new ImmutableUserProfile(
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
        optional,
        this.painCatastrophizingKeepThinkingAboutIt,
        this.painCatastrophizingWantItToStop,
        this.selectedGoals,
        this.selectedGoalsUpdatedAt,
        this.customGoal,
        this.customGoalUpdatedAt,
        this.quellUsageStartDate);
  }

  /**
   * Same value comparison as the other answer methods. Example: stored absent and argument 0 gives
   * Optional.absent().equals(Optional.of(0)) as false, so a profile with 0 in the twenty-third
   * position is built.
   */
  public final ImmutableUserProfile withPainCatastrophizingKeepThinkingAboutIt(int value) {
    Optional<Integer> newValue = Optional.of(value);
    if (this.painCatastrophizingKeepThinkingAboutIt.equals(newValue)) return this;
    return new ImmutableUserProfile(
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
   * Absent clears the answer; an equal Optional returns this. No other catastrophizing field is
   * read or changed.
   */
  public final ImmutableUserProfile withPainCatastrophizingKeepThinkingAboutIt(Optional<Integer> optional) {
    if (this.painCatastrophizingKeepThinkingAboutIt.equals(optional)) return this;
    return new ImmutableUserProfile(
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
        optional,
        this.painCatastrophizingWantItToStop,
        this.selectedGoals,
        this.selectedGoalsUpdatedAt,
        this.customGoal,
        this.customGoalUpdatedAt,
        this.quellUsageStartDate);
  }

  /**
   * The last of the four answers, placed in the twenty-fourth position. Any int is accepted, and
   * only an equal Integer already stored returns this.
   */
  public final ImmutableUserProfile withPainCatastrophizingWantItToStop(int value) {
    Optional<Integer> newValue = Optional.of(value);
    if (this.painCatastrophizingWantItToStop.equals(newValue)) return this;
    return new ImmutableUserProfile(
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
   * Optional.equals decides whether anything changed. The result differs from this only in the
   * twenty-fourth position.
   */
  public final ImmutableUserProfile withPainCatastrophizingWantItToStop(Optional<Integer> optional) {
    if (this.painCatastrophizingWantItToStop.equals(optional)) return this;
    return new ImmutableUserProfile(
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
        optional,
        this.selectedGoals,
        this.selectedGoalsUpdatedAt,
        this.customGoal,
        this.customGoalUpdatedAt,
        this.quellUsageStartDate);
  }

  /**
   * Always allocates a new profile, with the goals collapsed into an enum set in the twenty-fifth
   * position. A call with no arguments clears all selected goals but leaves customGoal as it is.
   */
  public final ImmutableUserProfile withSelectedGoals(PrePopulatedGoal... elements) {
    ImmutableSet<PrePopulatedGoal> newValue = Sets.immutableEnumSet(Arrays.asList(elements));
    return new ImmutableUserProfile(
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
   * The stored set passed back returns this; anything else is copied through immutableEnumSet. For
   * example, a List holding the same goal twice is stored with that goal once.
   */
  public final ImmutableUserProfile withSelectedGoals(Iterable<PrePopulatedGoal> elements) {
    if (this.selectedGoals == elements) return this;
    ImmutableSet<PrePopulatedGoal> newValue = Sets.immutableEnumSet(elements);
    return new ImmutableUserProfile(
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
   * The twenty-sixth position takes the timestamp. A null argument throws in Optional.of, and only
   * the stored DateTime object counts as unchanged.
   */
  public final ImmutableUserProfile withSelectedGoalsUpdatedAt(DateTime value) {
    Optional<DateTime> newValue = Optional.of(value);
    if (this.selectedGoalsUpdatedAt.isPresent()
        && this.selectedGoalsUpdatedAt.get() == value) return this;
    return new ImmutableUserProfile(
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
   * Both absent, or both present with the same object, returns this. All other combinations build
   * a profile with this timestamp replaced or cleared.
   */
  public final ImmutableUserProfile withSelectedGoalsUpdatedAt(Optional<? extends DateTime> optional) {
    if (!this.selectedGoalsUpdatedAt.isPresent() && !optional.isPresent()) return this;
    if (this.selectedGoalsUpdatedAt.isPresent()
        && optional.isPresent()
        && this.selectedGoalsUpdatedAt.get() == optional.get()) return this;
    return new ImmutableUserProfile(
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
        (Optional<DateTime>) optional,
        this.customGoal,
        this.customGoalUpdatedAt,
        this.quellUsageStartDate);
  }

  /**
   * Strings are compared with equals through Optional.equals, so equal text held in a different
   * String object still returns this. This differs from the DateTime methods, which need the same
   * object. A null argument fails in Optional.of.
   */
  public final ImmutableUserProfile withCustomGoal(String value) {
    Optional<String> newValue = Optional.of(value);
    if (this.customGoal.equals(newValue)) return this;
    return new ImmutableUserProfile(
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
   * An absent argument clears the custom goal. An Optional holding equal text returns this, and
   * selectedGoals is never touched.
   */
  public final ImmutableUserProfile withCustomGoal(Optional<String> optional) {
    if (this.customGoal.equals(optional)) return this;
    return new ImmutableUserProfile(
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
        optional,
        this.customGoalUpdatedAt,
        this.quellUsageStartDate);
  }

  /**
   * The timestamp for the custom goal goes into the twenty-eighth position; the shortcut applies
   * only when the exact stored DateTime object is passed.
   */
  public final ImmutableUserProfile withCustomGoalUpdatedAt(DateTime value) {
    Optional<DateTime> newValue = Optional.of(value);
    if (this.customGoalUpdatedAt.isPresent()
        && this.customGoalUpdatedAt.get() == value) return this;
    return new ImmutableUserProfile(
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
   * Uses the same presence and identity checks as the other timestamp methods. For example, absent
   * current and Optional.of(t) builds a profile with t in the twenty-eighth position.
   */
  public final ImmutableUserProfile withCustomGoalUpdatedAt(Optional<? extends DateTime> optional) {
    if (!this.customGoalUpdatedAt.isPresent() && !optional.isPresent()) return this;
    if (this.customGoalUpdatedAt.isPresent()
        && optional.isPresent()
        && this.customGoalUpdatedAt.get() == optional.get()) return this;
    return new ImmutableUserProfile(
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
        (Optional<DateTime>) optional,
        this.quellUsageStartDate);
  }

  /**
   * The last position takes the new date. LocalDate is compared by ==, so only the stored object
   * itself returns this; an equal date created separately still builds a new, equal profile.
   */
  public final ImmutableUserProfile withQuellUsageStartDate(LocalDate value) {
    Optional<LocalDate> newValue = Optional.of(value);
    if (this.quellUsageStartDate.isPresent()
        && this.quellUsageStartDate.get() == value) return this;
    return new ImmutableUserProfile(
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
   * Clearing an already absent date, or passing back the stored date object, returns this.
   * Otherwise the caller's Optional is stored after a cast that only changes its declared type.
   */
  public final ImmutableUserProfile withQuellUsageStartDate(Optional<? extends LocalDate> optional) {
    if (!this.quellUsageStartDate.isPresent() && !optional.isPresent()) return this;
    if (this.quellUsageStartDate.isPresent()
        && optional.isPresent()
        && this.quellUsageStartDate.get() == optional.get()) return this;
    return new ImmutableUserProfile(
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
        (Optional<LocalDate>) optional);
  }

  /**
   * Only another ImmutableUserProfile can be equal, so a different UserProfile implementation with
   * identical values compares unequal until it is passed through copyOf. A null argument fails the
   * instanceof test and gives false, and comparing a profile with itself returns true without
   * visiting any field.
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableUserProfile
        && equalTo((ImmutableUserProfile) another);
  }

  /**
   * Compares all twenty-nine fields with equals and stops at the first difference. Sets compare by
   * their members, not their order. Joda DateTime equality also compares the chronology, so the
   * same instant held in two different zones makes two profiles unequal.
   */
  private boolean equalTo(ImmutableUserProfile another) {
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
   * Combines every field's hash in the same order that equalTo compares them. Profiles that are
   * equal therefore always hash alike, since each field's hashCode agrees with its equals.
   */
  @Override
  public int hashCode() {
    // 5381 is the starting value. Each step h += (h << 5) + x works out to h = h * 33 + x in int
    // arithmetic, which wraps silently on overflow. Example: if birthYear hashed to 0, h after the
    // first step would be 5381 + 172192 = 177573.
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
    // Enum and Object hashes can differ from one JVM run to the next, so this value identifies a
    // profile only within one process.
    h += (h << 5) + quellUsageStartDate.hashCode();
    return h;
  }

  /**
   * Absent Optionals become null through orNull, and omitNullValues then leaves them out. The four
   * sets always appear, printed as [] when empty. Example: a profile with only birthYear 1980
   * prints UserProfile{birthYear=1980, medicalHistory=[], painAnatomy=[], weatherFactors=[],
   * selectedGoals=[]}.
   */
  @Override
  public String toString() {
    // The label is the literal text UserProfile rather than this class's name, so log output reads
    // the same for every profile.
    return MoreObjects.toStringHelper("UserProfile")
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
   * An instance of this class is returned as is, because it cannot change. Any other UserProfile
   * is copied field by field through a fresh Builder. A null argument fails the instanceof test,
   * and Builder.from then throws NullPointerException with the message instance.
   */
  public static ImmutableUserProfile copyOf(UserProfile instance) {
    if (instance instanceof ImmutableUserProfile) {
      return (ImmutableUserProfile) instance;
    }
    return ImmutableUserProfile.builder()
        .from(instance)
        .build();
  }

  /**
   * Each call returns a separate builder with every Optional absent and every set empty.
   */
  public static ImmutableUserProfile.Builder builder() {
    return new ImmutableUserProfile.Builder();
  }

  /**
   * A mutable collector for one profile. Setters overwrite Optionals, add methods append to set
   * builders, and build takes a snapshot of everything into a new immutable profile. build does
   * not reset the builder, so it can be changed and built again, and profiles built earlier are
   * unaffected because they hold their own immutable sets.
   */
  public static final class Builder {

    /**
     * Every Optional starts absent, so a field never set comes out unset in the built profile.
     */
    private Optional<Integer> birthYear = Optional.absent();
    private Optional<Gender> gender = Optional.absent();
    private Optional<Double> heightCM = Optional.absent();
    private Optional<Double> weightKG = Optional.absent();
    private Optional<MeasurementUnits> measurementUnits = Optional.absent();
    private Optional<DateTime> demographicsUpdatedAt = Optional.absent();
    /**
     * ImmutableSet.Builder keeps insertion order and ignores repeats. That order is later replaced
     * by enum declaration order when build converts the result.
     */
    private ImmutableSet.Builder<MedicalCondition> medicalHistory = ImmutableSet.builder();
    private Optional<DateTime> medicalHistoryUpdatedAt = Optional.absent();
    private ImmutableSet.Builder<PainAnatomy> painAnatomy = ImmutableSet.builder();
    private Optional<DateTime> painAnatomyUpdatedAt = Optional.absent();
    private Optional<PainDuration> painDuration = Optional.absent();
    private Optional<DateTime> painDurationUpdatedAt = Optional.absent();
    private Optional<PainPattern> painPattern = Optional.absent();
    private Optional<DateTime> painPatternUpdatedAt = Optional.absent();
    private Optional<PainFrequency> painFrequency = Optional.absent();
    private Optional<DateTime> painFrequencyUpdatedAt = Optional.absent();
    private Optional<WeatherSensitivity> weatherSensitivity = Optional.absent();
    private ImmutableSet.Builder<WeatherFactor> weatherFactors = ImmutableSet.builder();
    private Optional<DateTime> weatherSensitivityUpdatedAt = Optional.absent();
    private Optional<DateTime> painCatastrophizingUpdatedAt = Optional.absent();
    private Optional<Integer> painCatastrophizingItsTerrible = Optional.absent();
    private Optional<Integer> painCatastrophizingImAfraid = Optional.absent();
    private Optional<Integer> painCatastrophizingKeepThinkingAboutIt = Optional.absent();
    private Optional<Integer> painCatastrophizingWantItToStop = Optional.absent();
    private ImmutableSet.Builder<PrePopulatedGoal> selectedGoals = ImmutableSet.builder();
    private Optional<DateTime> selectedGoalsUpdatedAt = Optional.absent();
    private Optional<String> customGoal = Optional.absent();
    private Optional<DateTime> customGoalUpdatedAt = Optional.absent();
    private Optional<LocalDate> quellUsageStartDate = Optional.absent();

    /**
     * The constructor is private, so builder() is the only way to get a Builder from outside this
     * class.
     */
    private Builder() {
    }

    /**
     * Copies values from any UserProfile, and copyOf uses it for instances that are not of this
     * class. A present Optional overwrites what the builder holds, while an absent one leaves the
     * builder's current value in place. Set members are appended to those already added. So
     * calling from on a builder that was already used merges the two: a gender set earlier
     * survives a source whose gender is absent.
     */
    public final Builder from(UserProfile instance) {
      // Fails with NullPointerException and the message instance before any field is read, so a
      // null source changes nothing.
      Preconditions.checkNotNull(instance, "instance");
      Optional<Integer> birthYearOptional = instance.birthYear();
      if (birthYearOptional.isPresent()) {
        birthYear(birthYearOptional);
      }
      Optional<Gender> genderOptional = instance.gender();
      if (genderOptional.isPresent()) {
        gender(genderOptional);
      }
      Optional<Double> heightCMOptional = instance.heightCM();
      if (heightCMOptional.isPresent()) {
        heightCM(heightCMOptional);
      }
      Optional<Double> weightKGOptional = instance.weightKG();
      if (weightKGOptional.isPresent()) {
        weightKG(weightKGOptional);
      }
      Optional<MeasurementUnits> measurementUnitsOptional = instance.measurementUnits();
      if (measurementUnitsOptional.isPresent()) {
        measurementUnits(measurementUnitsOptional);
      }
      Optional<DateTime> demographicsUpdatedAtOptional = instance.demographicsUpdatedAt();
      if (demographicsUpdatedAtOptional.isPresent()) {
        demographicsUpdatedAt(demographicsUpdatedAtOptional);
      }
      // Uses addAll rather than medicalHistory(...), so conditions added to this builder before
      // from are kept alongside the copied ones.
      addAllMedicalHistory(instance.medicalHistory());
      Optional<DateTime> medicalHistoryUpdatedAtOptional = instance.medicalHistoryUpdatedAt();
      if (medicalHistoryUpdatedAtOptional.isPresent()) {
        medicalHistoryUpdatedAt(medicalHistoryUpdatedAtOptional);
      }
      addAllPainAnatomy(instance.painAnatomy());
      Optional<DateTime> painAnatomyUpdatedAtOptional = instance.painAnatomyUpdatedAt();
      if (painAnatomyUpdatedAtOptional.isPresent()) {
        painAnatomyUpdatedAt(painAnatomyUpdatedAtOptional);
      }
      Optional<PainDuration> painDurationOptional = instance.painDuration();
      if (painDurationOptional.isPresent()) {
        painDuration(painDurationOptional);
      }
      Optional<DateTime> painDurationUpdatedAtOptional = instance.painDurationUpdatedAt();
      if (painDurationUpdatedAtOptional.isPresent()) {
        painDurationUpdatedAt(painDurationUpdatedAtOptional);
      }
      Optional<PainPattern> painPatternOptional = instance.painPattern();
      if (painPatternOptional.isPresent()) {
        painPattern(painPatternOptional);
      }
      Optional<DateTime> painPatternUpdatedAtOptional = instance.painPatternUpdatedAt();
      if (painPatternUpdatedAtOptional.isPresent()) {
        painPatternUpdatedAt(painPatternUpdatedAtOptional);
      }
      Optional<PainFrequency> painFrequencyOptional = instance.painFrequency();
      if (painFrequencyOptional.isPresent()) {
        painFrequency(painFrequencyOptional);
      }
      Optional<DateTime> painFrequencyUpdatedAtOptional = instance.painFrequencyUpdatedAt();
      if (painFrequencyUpdatedAtOptional.isPresent()) {
        painFrequencyUpdatedAt(painFrequencyUpdatedAtOptional);
      }
      Optional<WeatherSensitivity> weatherSensitivityOptional = instance.weatherSensitivity();
      if (weatherSensitivityOptional.isPresent()) {
        weatherSensitivity(weatherSensitivityOptional);
      }
      // Weather factors are appended, like the other sets. Combined with the weatherSensitivity
      // step above, a source with no factors leaves any factors already in the builder.
      addAllWeatherFactors(instance.weatherFactors());
      Optional<DateTime> weatherSensitivityUpdatedAtOptional = instance.weatherSensitivityUpdatedAt();
      if (weatherSensitivityUpdatedAtOptional.isPresent()) {
        weatherSensitivityUpdatedAt(weatherSensitivityUpdatedAtOptional);
      }
      Optional<DateTime> painCatastrophizingUpdatedAtOptional = instance.painCatastrophizingUpdatedAt();
      if (painCatastrophizingUpdatedAtOptional.isPresent()) {
        painCatastrophizingUpdatedAt(painCatastrophizingUpdatedAtOptional);
      }
      Optional<Integer> painCatastrophizingItsTerribleOptional = instance.painCatastrophizingItsTerrible();
      if (painCatastrophizingItsTerribleOptional.isPresent()) {
        painCatastrophizingItsTerrible(painCatastrophizingItsTerribleOptional);
      }
      Optional<Integer> painCatastrophizingImAfraidOptional = instance.painCatastrophizingImAfraid();
      if (painCatastrophizingImAfraidOptional.isPresent()) {
        painCatastrophizingImAfraid(painCatastrophizingImAfraidOptional);
      }
      Optional<Integer> painCatastrophizingKeepThinkingAboutItOptional = instance.painCatastrophizingKeepThinkingAboutIt();
      if (painCatastrophizingKeepThinkingAboutItOptional.isPresent()) {
        painCatastrophizingKeepThinkingAboutIt(painCatastrophizingKeepThinkingAboutItOptional);
      }
      Optional<Integer> painCatastrophizingWantItToStopOptional = instance.painCatastrophizingWantItToStop();
      if (painCatastrophizingWantItToStopOptional.isPresent()) {
        painCatastrophizingWantItToStop(painCatastrophizingWantItToStopOptional);
      }
      // Goals are appended to any already in the builder. customGoal below is copied only when
      // present, so the two kinds of goal are handled separately.
      addAllSelectedGoals(instance.selectedGoals());
      Optional<DateTime> selectedGoalsUpdatedAtOptional = instance.selectedGoalsUpdatedAt();
      if (selectedGoalsUpdatedAtOptional.isPresent()) {
        selectedGoalsUpdatedAt(selectedGoalsUpdatedAtOptional);
      }
      Optional<String> customGoalOptional = instance.customGoal();
      if (customGoalOptional.isPresent()) {
        customGoal(customGoalOptional);
      }
      Optional<DateTime> customGoalUpdatedAtOptional = instance.customGoalUpdatedAt();
      if (customGoalUpdatedAtOptional.isPresent()) {
        customGoalUpdatedAt(customGoalUpdatedAtOptional);
      }
      Optional<LocalDate> quellUsageStartDateOptional = instance.quellUsageStartDate();
      if (quellUsageStartDateOptional.isPresent()) {
        quellUsageStartDate(quellUsageStartDateOptional);
      }
      // Returns the same builder so that from can be chained with further setters before build.
      return this;
    }

    /**
     * The int is boxed into a present Optional. A later call to either birthYear method replaces
     * it.
     */
    public final Builder birthYear(int birthYear) {
      this.birthYear = Optional.of(birthYear);
      return this;
    }

    /**
     * Stores the given Optional itself; Optional.absent() resets the year to unset.
     */
    public final Builder birthYear(Optional<Integer> birthYear) {
      this.birthYear = birthYear;
      return this;
    }

    /**
     * Optional.of rejects null right at this call, not later in build.
     */
    public final Builder gender(Gender gender) {
      this.gender = Optional.of(gender);
      return this;
    }

    /**
     * The cast only narrows the declared type argument, and the caller's Optional object is stored
     * unchanged.
     */
    public final Builder gender(Optional<? extends Gender> gender) {
      this.gender = (Optional<Gender>) gender;
      return this;
    }

    /**
     * Height is stored as given; the builder does no rounding and no conversion between units.
     */
    public final Builder heightCM(double heightCM) {
      this.heightCM = Optional.of(heightCM);
      return this;
    }

    public final Builder heightCM(Optional<Double> heightCM) {
      this.heightCM = heightCM;
      return this;
    }

    public final Builder weightKG(double weightKG) {
      this.weightKG = Optional.of(weightKG);
      return this;
    }

    public final Builder weightKG(Optional<Double> weightKG) {
      this.weightKG = weightKG;
      return this;
    }

    /**
     * Setting the unit does not convert heightCM or weightKG that were already set.
     */
    public final Builder measurementUnits(MeasurementUnits measurementUnits) {
      this.measurementUnits = Optional.of(measurementUnits);
      return this;
    }

    public final Builder measurementUnits(Optional<? extends MeasurementUnits> measurementUnits) {
      this.measurementUnits = (Optional<MeasurementUnits>) measurementUnits;
      return this;
    }

    /**
     * This timestamp is set on its own; the demographic setters above do not fill it.
     */
    public final Builder demographicsUpdatedAt(DateTime demographicsUpdatedAt) {
      this.demographicsUpdatedAt = Optional.of(demographicsUpdatedAt);
      return this;
    }

    public final Builder demographicsUpdatedAt(Optional<? extends DateTime> demographicsUpdatedAt) {
      this.demographicsUpdatedAt = (Optional<DateTime>) demographicsUpdatedAt;
      return this;
    }

    /**
     * ImmutableSet.Builder.add throws NullPointerException for null. Adding a condition that is
     * already present has no effect.
     */
    public final Builder addMedicalHistory(MedicalCondition element) {
      this.medicalHistory.add(element);
      return this;
    }

    /**
     * Appends every argument in order; a call with no arguments leaves the set as it was.
     */
    public final Builder addMedicalHistory(MedicalCondition... elements) {
      this.medicalHistory.addAll(Arrays.asList(elements));
      return this;
    }

    /**
     * Replaces the set by starting a fresh set builder and then adding, so conditions from earlier
     * add calls are dropped. addAllMedicalHistory, by contrast, keeps them.
     */
    public final Builder medicalHistory(Iterable<MedicalCondition> elements) {
      this.medicalHistory = ImmutableSet.builder();
      return addAllMedicalHistory(elements);
    }

    /**
     * Adds to whatever the builder already holds. Both from and medicalHistory route through here.
     */
    public final Builder addAllMedicalHistory(Iterable<MedicalCondition> elements) {
      this.medicalHistory.addAll(elements);
      return this;
    }

    public final Builder medicalHistoryUpdatedAt(DateTime medicalHistoryUpdatedAt) {
      this.medicalHistoryUpdatedAt = Optional.of(medicalHistoryUpdatedAt);
      return this;
    }

    public final Builder medicalHistoryUpdatedAt(Optional<? extends DateTime> medicalHistoryUpdatedAt) {
      this.medicalHistoryUpdatedAt = (Optional<DateTime>) medicalHistoryUpdatedAt;
      return this;
    }

    public final Builder addPainAnatomy(PainAnatomy element) {
      this.painAnatomy.add(element);
      return this;
    }

    public final Builder addPainAnatomy(PainAnatomy... elements) {
      this.painAnatomy.addAll(Arrays.asList(elements));
      return this;
    }

    /**
     * Discards anything added before, then adds the given elements; pass an empty Iterable to
     * clear the set.
     */
    public final Builder painAnatomy(Iterable<PainAnatomy> elements) {
      this.painAnatomy = ImmutableSet.builder();
      return addAllPainAnatomy(elements);
    }

    public final Builder addAllPainAnatomy(Iterable<PainAnatomy> elements) {
      this.painAnatomy.addAll(elements);
      return this;
    }

    public final Builder painAnatomyUpdatedAt(DateTime painAnatomyUpdatedAt) {
      this.painAnatomyUpdatedAt = Optional.of(painAnatomyUpdatedAt);
      return this;
    }

    public final Builder painAnatomyUpdatedAt(Optional<? extends DateTime> painAnatomyUpdatedAt) {
      this.painAnatomyUpdatedAt = (Optional<DateTime>) painAnatomyUpdatedAt;
      return this;
    }

    public final Builder painDuration(PainDuration painDuration) {
      this.painDuration = Optional.of(painDuration);
      return this;
    }

    public final Builder painDuration(Optional<? extends PainDuration> painDuration) {
      this.painDuration = (Optional<PainDuration>) painDuration;
      return this;
    }

    /**
     * The duration timestamp is separate from painDuration; setting one does not fill in the
     * other.
     */
    public final Builder painDurationUpdatedAt(DateTime painDurationUpdatedAt) {
      this.painDurationUpdatedAt = Optional.of(painDurationUpdatedAt);
      return this;
    }

    public final Builder painDurationUpdatedAt(Optional<? extends DateTime> painDurationUpdatedAt) {
      this.painDurationUpdatedAt = (Optional<DateTime>) painDurationUpdatedAt;
      return this;
    }

    public final Builder painPattern(PainPattern painPattern) {
      this.painPattern = Optional.of(painPattern);
      return this;
    }

    public final Builder painPattern(Optional<? extends PainPattern> painPattern) {
      this.painPattern = (Optional<PainPattern>) painPattern;
      return this;
    }

    public final Builder painPatternUpdatedAt(DateTime painPatternUpdatedAt) {
      this.painPatternUpdatedAt = Optional.of(painPatternUpdatedAt);
      return this;
    }

    public final Builder painPatternUpdatedAt(Optional<? extends DateTime> painPatternUpdatedAt) {
      this.painPatternUpdatedAt = (Optional<DateTime>) painPatternUpdatedAt;
      return this;
    }

    public final Builder painFrequency(PainFrequency painFrequency) {
      this.painFrequency = Optional.of(painFrequency);
      return this;
    }

    public final Builder painFrequency(Optional<? extends PainFrequency> painFrequency) {
      this.painFrequency = (Optional<PainFrequency>) painFrequency;
      return this;
    }

    public final Builder painFrequencyUpdatedAt(DateTime painFrequencyUpdatedAt) {
      this.painFrequencyUpdatedAt = Optional.of(painFrequencyUpdatedAt);
      return this;
    }

    public final Builder painFrequencyUpdatedAt(Optional<? extends DateTime> painFrequencyUpdatedAt) {
      this.painFrequencyUpdatedAt = (Optional<DateTime>) painFrequencyUpdatedAt;
      return this;
    }

    public final Builder weatherSensitivity(WeatherSensitivity weatherSensitivity) {
      this.weatherSensitivity = Optional.of(weatherSensitivity);
      return this;
    }

    public final Builder weatherSensitivity(Optional<? extends WeatherSensitivity> weatherSensitivity) {
      this.weatherSensitivity = (Optional<WeatherSensitivity>) weatherSensitivity;
      return this;
    }

    /**
     * The singular and varargs forms share one name, and both append to the same set builder.
     */
    public final Builder addWeatherFactors(WeatherFactor element) {
      this.weatherFactors.add(element);
      return this;
    }

    public final Builder addWeatherFactors(WeatherFactor... elements) {
      this.weatherFactors.addAll(Arrays.asList(elements));
      return this;
    }

    /**
     * Starts a fresh set builder, so factors from earlier add calls or from from are removed.
     */
    public final Builder weatherFactors(Iterable<WeatherFactor> elements) {
      this.weatherFactors = ImmutableSet.builder();
      return addAllWeatherFactors(elements);
    }

    public final Builder addAllWeatherFactors(Iterable<WeatherFactor> elements) {
      this.weatherFactors.addAll(elements);
      return this;
    }

    public final Builder weatherSensitivityUpdatedAt(DateTime weatherSensitivityUpdatedAt) {
      this.weatherSensitivityUpdatedAt = Optional.of(weatherSensitivityUpdatedAt);
      return this;
    }

    public final Builder weatherSensitivityUpdatedAt(Optional<? extends DateTime> weatherSensitivityUpdatedAt) {
      this.weatherSensitivityUpdatedAt = (Optional<DateTime>) weatherSensitivityUpdatedAt;
      return this;
    }

    public final Builder painCatastrophizingUpdatedAt(DateTime painCatastrophizingUpdatedAt) {
      this.painCatastrophizingUpdatedAt = Optional.of(painCatastrophizingUpdatedAt);
      return this;
    }

    public final Builder painCatastrophizingUpdatedAt(Optional<? extends DateTime> painCatastrophizingUpdatedAt) {
      this.painCatastrophizingUpdatedAt = (Optional<DateTime>) painCatastrophizingUpdatedAt;
      return this;
    }

    /**
     * Any int is accepted, negative values included, and no range is enforced when the profile is
     * built.
     */
    public final Builder painCatastrophizingItsTerrible(int painCatastrophizingItsTerrible) {
      this.painCatastrophizingItsTerrible = Optional.of(painCatastrophizingItsTerrible);
      return this;
    }

    public final Builder painCatastrophizingItsTerrible(Optional<Integer> painCatastrophizingItsTerrible) {
      this.painCatastrophizingItsTerrible = painCatastrophizingItsTerrible;
      return this;
    }

    public final Builder painCatastrophizingImAfraid(int painCatastrophizingImAfraid) {
      this.painCatastrophizingImAfraid = Optional.of(painCatastrophizingImAfraid);
      return this;
    }

    public final Builder painCatastrophizingImAfraid(Optional<Integer> painCatastrophizingImAfraid) {
      this.painCatastrophizingImAfraid = painCatastrophizingImAfraid;
      return this;
    }

    public final Builder painCatastrophizingKeepThinkingAboutIt(int painCatastrophizingKeepThinkingAboutIt) {
      this.painCatastrophizingKeepThinkingAboutIt = Optional.of(painCatastrophizingKeepThinkingAboutIt);
      return this;
    }

    public final Builder painCatastrophizingKeepThinkingAboutIt(Optional<Integer> painCatastrophizingKeepThinkingAboutIt) {
      this.painCatastrophizingKeepThinkingAboutIt = painCatastrophizingKeepThinkingAboutIt;
      return this;
    }

    public final Builder painCatastrophizingWantItToStop(int painCatastrophizingWantItToStop) {
      this.painCatastrophizingWantItToStop = Optional.of(painCatastrophizingWantItToStop);
      return this;
    }

    public final Builder painCatastrophizingWantItToStop(Optional<Integer> painCatastrophizingWantItToStop) {
      this.painCatastrophizingWantItToStop = painCatastrophizingWantItToStop;
      return this;
    }

    /**
     * Appends one goal; a goal already present is ignored.
     */
    public final Builder addSelectedGoals(PrePopulatedGoal element) {
      this.selectedGoals.add(element);
      return this;
    }

    public final Builder addSelectedGoals(PrePopulatedGoal... elements) {
      this.selectedGoals.addAll(Arrays.asList(elements));
      return this;
    }

    /**
     * Replaces all selected goals; customGoal is not affected.
     */
    public final Builder selectedGoals(Iterable<PrePopulatedGoal> elements) {
      this.selectedGoals = ImmutableSet.builder();
      return addAllSelectedGoals(elements);
    }

    public final Builder addAllSelectedGoals(Iterable<PrePopulatedGoal> elements) {
      this.selectedGoals.addAll(elements);
      return this;
    }

    public final Builder selectedGoalsUpdatedAt(DateTime selectedGoalsUpdatedAt) {
      this.selectedGoalsUpdatedAt = Optional.of(selectedGoalsUpdatedAt);
      return this;
    }

    public final Builder selectedGoalsUpdatedAt(Optional<? extends DateTime> selectedGoalsUpdatedAt) {
      this.selectedGoalsUpdatedAt = (Optional<DateTime>) selectedGoalsUpdatedAt;
      return this;
    }

    /**
     * Optional.of rejects a null goal text immediately.
     */
    public final Builder customGoal(String customGoal) {
      this.customGoal = Optional.of(customGoal);
      return this;
    }

    public final Builder customGoal(Optional<String> customGoal) {
      this.customGoal = customGoal;
      return this;
    }

    public final Builder customGoalUpdatedAt(DateTime customGoalUpdatedAt) {
      this.customGoalUpdatedAt = Optional.of(customGoalUpdatedAt);
      return this;
    }

    public final Builder customGoalUpdatedAt(Optional<? extends DateTime> customGoalUpdatedAt) {
      this.customGoalUpdatedAt = (Optional<DateTime>) customGoalUpdatedAt;
      return this;
    }

    /**
     * Stores a date with no time part, unlike the DateTime setters.
     */
    public final Builder quellUsageStartDate(LocalDate quellUsageStartDate) {
      this.quellUsageStartDate = Optional.of(quellUsageStartDate);
      return this;
    }

    public final Builder quellUsageStartDate(Optional<? extends LocalDate> quellUsageStartDate) {
      this.quellUsageStartDate = (Optional<LocalDate>) quellUsageStartDate;
      return this;
    }

    /**
     * Each set builder is built and then passed through immutableEnumSet, which puts members into
     * enum declaration order and yields the enum-backed set that the profile stores. An empty
     * builder becomes an empty set. Optionals are passed in the state they are held, so any field
     * never set comes out absent.
     */
    public ImmutableUserProfile build() {
      return new ImmutableUserProfile(
          birthYear,
          gender,
          heightCM,
          weightKG,
          measurementUnits,
          demographicsUpdatedAt,
          Sets.immutableEnumSet(medicalHistory.build()),
          medicalHistoryUpdatedAt,
          Sets.immutableEnumSet(painAnatomy.build()),
          painAnatomyUpdatedAt,
          painDuration,
          painDurationUpdatedAt,
          painPattern,
          painPatternUpdatedAt,
          painFrequency,
          painFrequencyUpdatedAt,
          weatherSensitivity,
          Sets.immutableEnumSet(weatherFactors.build()),
          weatherSensitivityUpdatedAt,
          painCatastrophizingUpdatedAt,
          painCatastrophizingItsTerrible,
          painCatastrophizingImAfraid,
          painCatastrophizingKeepThinkingAboutIt,
          painCatastrophizingWantItToStop,
          Sets.immutableEnumSet(selectedGoals.build()),
          selectedGoalsUpdatedAt,
          customGoal,
          customGoalUpdatedAt,
          quellUsageStartDate);
    }
  }
}
