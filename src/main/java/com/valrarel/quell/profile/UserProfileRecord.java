/*
 * Persists one user's profile attributes as a Realm object and converts between it and the
 * immutable UserProfile value type. fromUserProfile flattens the profile's Optional fields into
 * nullable columns, and toUserProfile wraps them back into Optionals. Several storage encodings
 * apply along the way: enums are stored by constant name, sets of enum values become byte arrays
 * through SetUtils, Joda DateTime timestamps become java.util.Date, and the usage start LocalDate
 * becomes its toString text. Every typed accessor reaches its field only through the matching
 * realmGet$/realmSet$ method, which the Realm proxy interface declares. A managed proxy subclass
 * can override those methods, while an unmanaged instance just reads and writes its own fields.
 */
package com.valrarel.quell.profile;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableSet;
import com.valrarel.quell.util.SetUtils;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;
import io.realm.com_valrarel_quell_profile_UserProfileRecordRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;
import java.util.Set;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

/**
 Single record in a realm database describing profile attributes for a user. The `recordType`
 property is annotated as the primary key, so there is at most one record per type.
 */
public class UserProfileRecord extends RealmObject
        implements com_valrarel_quell_profile_UserProfileRecordRealmProxyInterface {

    /**
     * Stores the UserProfileRecordType constant name, written by setRecordType through name().
     * recordType() turns it back with valueOf, so a stored string that matches no constant throws
     * IllegalArgumentException on read.
     */
    @PrimaryKey
    @Required
    private String recordType;

    /**
     * Local sync marker that fromUserProfile sets from its isDirty argument. UserProfile has no
     * matching field, so toUserProfile drops it, and converting a record back and forth resets it
     * to false.
     */
    private boolean dirty = false;

    // basic record properties for user demographics & weight/measurement unit preferences
    private Integer birthYear;
    /**
     * Holds a Gender constant name, or null when the profile has no gender; gender() and setGender
     * translate between the two forms.
     */
    private String gender;
    /**
     * Boxed Double so a missing height stays null rather than 0.0; the same holds for weightKG.
     */
    private Double heightCM;
    private Double weightKG;
    /**
     * MeasurementUnits constant name, or null; the units that were in use when height and weight
     * were entered.
     */
    private String measurementUnits;
    /**
     * Each group of answers has its own java.util.Date timestamp, converted from a Joda DateTime
     * on write and back on read; null means the group was never updated.
     */
    private Date demographicsUpdatedAt;

    // medical condition history for user
    private byte[] medicalHistory;
    private Date medicalHistoryUpdatedAt;

    // pain details for user
    private byte[] painAnatomy;
    private Date painAnatomyUpdatedAt;
    /**
     * PainDuration constant name; painPattern, painFrequency and weatherSensitivity below are
     * stored the same way, as enum names in strings.
     */
    private String painDuration;
    private Date painDurationUpdatedAt;
    private String painPattern;
    private Date painPatternUpdatedAt;
    private String painFrequency;
    private Date painFrequencyUpdatedAt;

    // weather sensitivity questions
    private String weatherSensitivity;
    /**
     * Serialized Set of WeatherFactor from SetUtils, like the other byte[] columns; null means no
     * set was stored.
     */
    private byte[] weatherFactors;
    private Date weatherSensitivityUpdatedAt;

    // pain catastrophizing scale (PCS) scores
    private Date painCatastrophizingUpdatedAt;
    /**
     * The four scale answers are boxed Integers, so an unanswered item is null and not a score of
     * 0. No range is enforced here.
     */
    private Integer painCatastrophizingItsTerrible;
    private Integer painCatastrophizingImAfraid;
    private Integer painCatastrophizingKeepThinkingAboutIt;
    private Integer painCatastrophizingWantItToStop;

    // selected goals
    private byte[] selectedGoals;
    private Date selectedGoalsUpdatedAt;
    /**
     * Free text kept as given, with no enum mapping.
     */
    private String customGoal;
    private Date customGoalUpdatedAt;

    // quell usage start date
    private String quellUsageStartDate;

    /**
     * Realm needs a public no-argument constructor to instantiate records, and fromUserProfile
     * also uses it to build unmanaged copies.
     */
    @SuppressWarnings("unused") // required by realm
    public UserProfileRecord() {
        // Only a Realm-generated proxy subclass implements RealmObjectProxy. For such an instance
        // the object context is injected before use; a plain new UserProfileRecord() skips this.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     Utility factory to create a realm database record from a native `UserProfile`
     instance and a record type. Attributes missing from the profile are set to null values.
     */
    public static UserProfileRecord fromUserProfile(final UserProfile userProfile,
                                                    final UserProfileRecordType recordType,
                                                    final boolean isDirty) {
        // Created with new, so the record is not yet managed by any Realm. Its setters only assign
        // local fields until the object is copied into a Realm.
        final UserProfileRecord userProfileRecord = new UserProfileRecord();
        // setRecordType calls name() on its argument, so a null recordType throws
        // NullPointerException here.
        userProfileRecord.setRecordType(recordType);
        userProfileRecord.setDirty(isDirty);

        // orNull turns an absent Optional into null, which the nullable column stores as missing.
        // For example, Optional.of(1980) stores 1980 and Optional.absent() stores null.
        userProfileRecord.setBirthYear(userProfile.birthYear().orNull());
        userProfileRecord.setGender(userProfile.gender().orNull());
        userProfileRecord.setHeightCM(userProfile.heightCM().orNull());
        userProfileRecord.setWeightKG(userProfile.weightKG().orNull());
        userProfileRecord.setMeasurementUnits(userProfile.measurementUnits().orNull());
        // Absent timestamps become null. A present DateTime becomes the Date for the same instant
        // through toDate, so its time zone is not kept.
        final Optional<DateTime> demographicsUpdatedAt = userProfile.demographicsUpdatedAt();
        userProfileRecord.setDemographicsUpdatedAt(demographicsUpdatedAt.isPresent() ? demographicsUpdatedAt.get().toDate() : null);

        // The set comes from UserProfile directly, not as an Optional. setMedicalHistory stores
        // null for a null set and serialized bytes otherwise.
        userProfileRecord.setMedicalHistory(userProfile.medicalHistory());
        final Optional<DateTime> medicalHistoryUpdatedAt = userProfile.medicalHistoryUpdatedAt();
        userProfileRecord.setMedicalHistoryUpdatedAt(medicalHistoryUpdatedAt.isPresent() ? medicalHistoryUpdatedAt.get().toDate() : null);

        userProfileRecord.setPainAnatomy(userProfile.painAnatomy());
        final Optional<DateTime> painAnatomyUpdatedAt = userProfile.painAnatomyUpdatedAt();
        userProfileRecord.setPainAnatomyUpdatedAt(painAnatomyUpdatedAt.isPresent() ? painAnatomyUpdatedAt.get().toDate() : null);

        // Enum values pass through as constants; setPainDuration converts them to their names.
        userProfileRecord.setPainDuration(userProfile.painDuration().orNull());
        final Optional<DateTime> painDurationUpdatedAt = userProfile.painDurationUpdatedAt();
        userProfileRecord.setPainDurationUpdatedAt(painDurationUpdatedAt.isPresent() ? painDurationUpdatedAt.get().toDate() : null);

        userProfileRecord.setPainPattern(userProfile.painPattern().orNull());
        final Optional<DateTime> painPatternUpdatedAt = userProfile.painPatternUpdatedAt();
        userProfileRecord.setPainPatternUpdatedAt(painPatternUpdatedAt.isPresent() ? painPatternUpdatedAt.get().toDate() : null);

        userProfileRecord.setPainFrequency(userProfile.painFrequency().orNull());
        final Optional<DateTime> painFrequencyUpdatedAt = userProfile.painFrequencyUpdatedAt();
        userProfileRecord.setPainFrequencyUpdatedAt(painFrequencyUpdatedAt.isPresent() ? painFrequencyUpdatedAt.get().toDate() : null);

        userProfileRecord.setWeatherSensitivity(userProfile.weatherSensitivity().orNull());
        // weatherFactors is a plain Set, like medicalHistory and painAnatomy, and is serialized by
        // the setter.
        userProfileRecord.setWeatherFactors(userProfile.weatherFactors());
        final Optional<DateTime> weatherSensitivityUpdatedAt = userProfile.weatherSensitivityUpdatedAt();
        userProfileRecord.setWeatherSensitivityUpdatedAt(weatherSensitivityUpdatedAt.isPresent() ? weatherSensitivityUpdatedAt.get().toDate() : null);

        // The PCS timestamp is written before its four scores; the order has no effect, since each
        // setter writes an independent column.
        final Optional<DateTime> painCatastrophizingUpdatedAt = userProfile.painCatastrophizingUpdatedAt();
        userProfileRecord.setPainCatastrophizingUpdatedAt(painCatastrophizingUpdatedAt.isPresent() ? painCatastrophizingUpdatedAt.get().toDate() : null);
        userProfileRecord.setPainCatastrophizingItsTerrible(userProfile.painCatastrophizingItsTerrible().orNull());
        userProfileRecord.setPainCatastrophizingImAfraid(userProfile.painCatastrophizingImAfraid().orNull());
        // These two setters are spelled with a lower-case p after "set" and must be called by
        // exactly that name.
        userProfileRecord.setpainCatastrophizingKeepThinkingAboutIt(userProfile.painCatastrophizingKeepThinkingAboutIt().orNull());
        userProfileRecord.setpainCatastrophizingWantItToStop(userProfile.painCatastrophizingWantItToStop().orNull());

        // An empty goal set is serialized to bytes rather than stored as null, yet both cases read
        // back from selectedGoals() as an empty set.
        userProfileRecord.setSelectedGoals(userProfile.selectedGoals());
        final Optional<DateTime> selectedGoalsUpdatedAt = userProfile.selectedGoalsUpdatedAt();
        userProfileRecord.setSelectedGoalsUpdatedAt(selectedGoalsUpdatedAt.isPresent() ? selectedGoalsUpdatedAt.get().toDate() : null);
        userProfileRecord.setCustomGoal(userProfile.customGoal().orNull());
        final Optional<DateTime> customGoalUpdatedAt = userProfile.customGoalUpdatedAt();
        userProfileRecord.setCustomGoalUpdatedAt(customGoalUpdatedAt.isPresent() ? customGoalUpdatedAt.get().toDate() : null);

        // LocalDate.toString produces ISO-8601 year-month-day text, which toUserProfile reads back
        // with LocalDate.parse. An absent date is stored as null.
        userProfileRecord.setQuellUsageStartDate(userProfile.quellUsageStartDate().isPresent() ? userProfile.quellUsageStartDate().get().toString() : null);

        return userProfileRecord;
    }

    /**
     Returns a new `UserProfile` with content from a realm record.
     */
    public UserProfile toUserProfile() {
        // Each nullable column is wrapped with Optional.fromNullable, so null becomes absent.
        // Stored Dates are wrapped in new DateTime, which uses the JVM default time zone for the
        // same instant. The set fields go to the builder as returned by their accessors:
        // selectedGoals is never null, while medicalHistory, painAnatomy and weatherFactors may
        // be. A stored start date that is not ISO text makes LocalDate.parse throw, so the whole
        // conversion fails.
        return ImmutableUserProfile.builder()
                .birthYear(Optional.fromNullable(this.birthYear()))
                .gender(Optional.fromNullable(this.gender()))
                .heightCM(Optional.fromNullable(this.heightCM()))
                .weightKG(Optional.fromNullable(this.weightKG()))
                .measurementUnits(Optional.fromNullable(this.measurementUnits()))
                .demographicsUpdatedAt(Optional.fromNullable(this.demographicsUpdatedAt() != null ? new DateTime(this.demographicsUpdatedAt()) : null))
                .medicalHistory(this.medicalHistory())
                .medicalHistoryUpdatedAt(Optional.fromNullable(this.medicalHistoryUpdatedAt() != null ? new DateTime(this.medicalHistoryUpdatedAt()) : null))
                .painAnatomy(this.painAnatomy())
                .painAnatomyUpdatedAt(Optional.fromNullable(this.painAnatomyUpdatedAt() != null ? new DateTime(this.painAnatomyUpdatedAt()) : null))
                .painDuration(Optional.fromNullable(this.painDuration()))
                .painDurationUpdatedAt(Optional.fromNullable(this.painDurationUpdatedAt() != null ? new DateTime(this.painDurationUpdatedAt()) : null))
                .painPattern(Optional.fromNullable(this.painPattern()))
                .painPatternUpdatedAt(Optional.fromNullable(this.painPatternUpdatedAt() != null ? new DateTime(this.painPatternUpdatedAt()) : null))
                .painFrequency(Optional.fromNullable(this.painFrequency()))
                .painFrequencyUpdatedAt(Optional.fromNullable(this.painFrequencyUpdatedAt() != null ? new DateTime(this.painFrequencyUpdatedAt()) : null))
                .weatherSensitivity(Optional.fromNullable(this.weatherSensitivity()))
                .weatherFactors(this.weatherFactors())
                .weatherSensitivityUpdatedAt(Optional.fromNullable(this.weatherSensitivityUpdatedAt() != null ? new DateTime(this.weatherSensitivityUpdatedAt()) : null))
                .painCatastrophizingUpdatedAt(Optional.fromNullable(this.painCatastrophizingUpdatedAt() != null ? new DateTime(this.painCatastrophizingUpdatedAt()) : null))
                .painCatastrophizingItsTerrible(Optional.fromNullable(this.painCatastrophizingItsTerrible()))
                .painCatastrophizingImAfraid(Optional.fromNullable(this.painCatastrophizingImAfraid()))
                .painCatastrophizingKeepThinkingAboutIt(Optional.fromNullable(this.painCatastrophizingKeepThinkingAboutIt()))
                .painCatastrophizingWantItToStop(Optional.fromNullable(this.painCatastrophizingWantItToStop()))
                .selectedGoals(this.selectedGoals())
                .selectedGoalsUpdatedAt(Optional.fromNullable(this.selectedGoalsUpdatedAt() != null ? new DateTime(this.selectedGoalsUpdatedAt()) : null))
                .customGoal(Optional.fromNullable(this.customGoal()))
                .customGoalUpdatedAt(Optional.fromNullable(this.customGoalUpdatedAt() != null ? new DateTime(this.customGoalUpdatedAt()) : null))
                .quellUsageStartDate(Optional.fromNullable(this.quellUsageStartDate() != null ? LocalDate.parse(this.quellUsageStartDate()) : null))
                .build();
    }

    /**
     @return The record type for this record.
     */
    public UserProfileRecordType recordType() {
        // Throws NullPointerException if recordType was never set, because valueOf is given null.
        return UserProfileRecordType.valueOf(this.realmGet$recordType());
    }

    public void setRecordType(UserProfileRecordType recordType) {
        // The primary key is stored as the enum name, so renaming a UserProfileRecordType constant
        // would orphan existing records.
        this.realmSet$recordType(recordType.name());
    }

    /**
     @return The integer year the user was born (or null if not set)
     */
    public Integer birthYear() {
        return this.realmGet$birthYear();
    }

    public void setBirthYear(Integer birthYear) {
        this.realmSet$birthYear(birthYear);
    }

    /**
     @return The user's gender (or null if not set)
     */
    public Gender gender() {
        // The null check keeps an unset gender returning null, since valueOf(null) would throw. A
        // stored name that is no longer a Gender constant throws IllegalArgumentException.
        return this.realmGet$gender() != null ? Gender.valueOf(this.realmGet$gender()) : null;
    }

    public void setGender(Gender gender) {
        // Null clears the column; otherwise the constant name is stored.
        this.realmSet$gender(gender != null ? gender.name() : null);
    }

    /**
     @return The user's height in centimeters (or null if not set)
     */
    public Double heightCM() {
        return this.realmGet$heightCM();
    }

    public void setHeightCM(Double heightCM) {
        this.realmSet$heightCM(heightCM);
    }

    /**
     @return The user's weight in kilograms (or null if not set)
     */
    public Double weightKG() {
        return this.realmGet$weightKG();
    }

    public void setWeightKG(Double weightKG) {
        this.realmSet$weightKG(weightKG);
    }

    /**
     @return The measurement units in use when entering the user's measurements (height & weight)
     */
    public MeasurementUnits measurementUnits() {
        // Same name-to-enum mapping as gender(), and null when unset.
        return this.realmGet$measurementUnits() != null ? MeasurementUnits.valueOf(this.realmGet$measurementUnits()) : null;
    }

    public void setMeasurementUnits(MeasurementUnits measurementUnits) {
        this.realmSet$measurementUnits(measurementUnits != null ? measurementUnits.name() : null);
    }

    /**
     @return The timestamp of when the user's demographics attributes were last updated.
     */
    public Date demographicsUpdatedAt() {
        return this.realmGet$demographicsUpdatedAt();
    }

    public void setDemographicsUpdatedAt(Date demographicsUpdatedAt) {
        this.realmSet$demographicsUpdatedAt(demographicsUpdatedAt);
    }

    /**
     @return This is a set of `MedicalCondition` values.
     */
    public Set<MedicalCondition> medicalHistory() {
        // The set is decoded from bytes written by SetUtils.serializeSet. Changing its contents is
        // not persisted unless the whole set is passed back through setMedicalHistory.
        return this.realmGet$medicalHistory() != null ? SetUtils.unserializeSet(this.realmGet$medicalHistory()) : null;
    }

    public void setMedicalHistory(Set<MedicalCondition> medicalHistory) {
        // Null clears the column. Any other set, including an empty one, is serialized, so null
        // and empty stay distinct for this field.
        this.realmSet$medicalHistory(medicalHistory != null ? SetUtils.serializeSet(medicalHistory) : null);
    }

    /**
     @return The timestamp of when the user's medical history attributes were last updated.
     */
    public Date medicalHistoryUpdatedAt() {
        return this.realmGet$medicalHistoryUpdatedAt();
    }

    public void setMedicalHistoryUpdatedAt(Date medicalHistoryUpdatedAt) {
        this.realmSet$medicalHistoryUpdatedAt(medicalHistoryUpdatedAt);
    }

    /**
     @return This is a set of `PainAnatomy` values.
     */
    public Set<PainAnatomy> painAnatomy() {
        // Decoded the same way as medicalHistory; returns null when nothing was stored.
        return this.realmGet$painAnatomy() != null ? SetUtils.unserializeSet(this.realmGet$painAnatomy()) : null;
    }

    public void setPainAnatomy(Set<PainAnatomy> painAnatomy) {
        this.realmSet$painAnatomy(painAnatomy != null ? SetUtils.serializeSet(painAnatomy) : null);
    }

    /**
     @return The timestamp of when the user's pain anatomy attributes were last updated.
     */
    public Date painAnatomyUpdatedAt() {
        return this.realmGet$painAnatomyUpdatedAt();
    }

    public void setPainAnatomyUpdatedAt(Date painAnatomyUpdatedAt) {
        this.realmSet$painAnatomyUpdatedAt(painAnatomyUpdatedAt);
    }

    /**
     @return This is a `PainDuration` value.
     */
    public PainDuration painDuration() {
        // Returns null when unset; throws IllegalArgumentException if the stored name is not a
        // PainDuration constant.
        return this.realmGet$painDuration() != null ? PainDuration.valueOf(this.realmGet$painDuration()) : null;
    }

    public void setPainDuration(PainDuration painDuration) {
        this.realmSet$painDuration(painDuration != null ? painDuration.name() : null);
    }

    /**
     @return The timestamp of when the user's pain duration attribute was last updated.
     */
    public Date painDurationUpdatedAt() {
        return this.realmGet$painDurationUpdatedAt();
    }

    public void setPainDurationUpdatedAt(Date painDurationUpdatedAt) {
        this.realmSet$painDurationUpdatedAt(painDurationUpdatedAt);
    }

    /**
     @return This is a `PainPattern` value.
     */
    public PainPattern painPattern() {
        // Same name-to-enum mapping as painDuration, for PainPattern.
        return this.realmGet$painPattern() != null ? PainPattern.valueOf(this.realmGet$painPattern()) : null;
    }

    public void setPainPattern(PainPattern painPattern) {
        this.realmSet$painPattern(painPattern != null ? painPattern.name() : null);
    }

    /**
     @return The timestamp of when the user's pain pattern attribute was last updated.
     */
    public Date painPatternUpdatedAt() {
        return this.realmGet$painPatternUpdatedAt();
    }

    public void setPainPatternUpdatedAt(Date painPatternUpdatedAt) {
        this.realmSet$painPatternUpdatedAt(painPatternUpdatedAt);
    }

    /**
     @return This is a `PainFrequency` value.
     */
    public PainFrequency painFrequency() {
        // Same name-to-enum mapping, for PainFrequency.
        return this.realmGet$painFrequency() != null ? PainFrequency.valueOf(this.realmGet$painFrequency()) : null;
    }

    public void setPainFrequency(PainFrequency painFrequency) {
        this.realmSet$painFrequency(painFrequency != null ? painFrequency.name() : null);
    }

    /**
     @return The timestamp of when the user's pain frequency attribute was last updated.
     */
    public Date painFrequencyUpdatedAt() {
        return this.realmGet$painFrequencyUpdatedAt();
    }

    public void setPainFrequencyUpdatedAt(Date painFrequencyUpdatedAt) {
        this.realmSet$painFrequencyUpdatedAt(painFrequencyUpdatedAt);
    }

    /**
     @return This is a `WeatherSensitivity` value.
     */
    public WeatherSensitivity weatherSensitivity() {
        // Same name-to-enum mapping, for WeatherSensitivity.
        return this.realmGet$weatherSensitivity() != null ? WeatherSensitivity.valueOf(this.realmGet$weatherSensitivity()) : null;
    }

    public void setWeatherSensitivity(WeatherSensitivity weatherSensitivity) {
        this.realmSet$weatherSensitivity(weatherSensitivity != null ? weatherSensitivity.name() : null);
    }

    /**
     * Returns the decoded set of WeatherFactor, or null when nothing was stored. Unlike
     * selectedGoals, there is no empty-set default.
     */
    public Set<WeatherFactor> weatherFactors() {
        return this.realmGet$weatherFactors() != null ? SetUtils.unserializeSet(this.realmGet$weatherFactors()) : null;
    }

    public void setWeatherFactors(Set<WeatherFactor> weatherFactors) {
        // Null clears the column; other sets are serialized through SetUtils.
        this.realmSet$weatherFactors(weatherFactors != null ? SetUtils.serializeSet(weatherFactors) : null);
    }

    /**
     @return The timestamp of when the user's weather sensitivity attributes were last updated.
     */
    public Date weatherSensitivityUpdatedAt() {
        return this.realmGet$weatherSensitivityUpdatedAt();
    }

    public void setWeatherSensitivityUpdatedAt(Date weatherSensitivityUpdatedAt) {
        this.realmSet$weatherSensitivityUpdatedAt(weatherSensitivityUpdatedAt);
    }

    /**
     @return The timestamp of when the user's pain catastrophizing scale scores were last updated.
     */
    public Date painCatastrophizingUpdatedAt() {
        return this.realmGet$painCatastrophizingUpdatedAt();
    }

    public void setPainCatastrophizingUpdatedAt(Date painCatastrophizingUpdatedAt) {
        this.realmSet$painCatastrophizingUpdatedAt(painCatastrophizingUpdatedAt);
    }

    /**
     @return The numeric score from the "It's terrible" pain catastrophizing scale question
     (or null if not set)
     */
    public Integer painCatastrophizingItsTerrible() {
        // Returned as stored; null means the question was not answered.
        return this.realmGet$painCatastrophizingItsTerrible();
    }

    public void setPainCatastrophizingItsTerrible(Integer painCatastrophizingItsTerrible) {
        this.realmSet$painCatastrophizingItsTerrible(painCatastrophizingItsTerrible);
    }

    /**
     @return The numeric score from the "I'm afraid" pain catastrophizing scale question
     (or null if not set)
     */
    public Integer painCatastrophizingImAfraid() {
        return this.realmGet$painCatastrophizingImAfraid();
    }

    public void setPainCatastrophizingImAfraid(Integer painCatastrophizingImAfraid) {
        this.realmSet$painCatastrophizingImAfraid(painCatastrophizingImAfraid);
    }

    /**
     @return The numeric score from the "Keep thinking about it" pain catastrophizing scale
     question (or null if not set)
     */
    public Integer painCatastrophizingKeepThinkingAboutIt() {
        return this.realmGet$painCatastrophizingKeepThinkingAboutIt();
    }

    /**
     * Lower-case p in the name; fromUserProfile depends on this exact spelling.
     */
    public void setpainCatastrophizingKeepThinkingAboutIt(Integer painCatastrophizingKeepThinkingAboutIt) {
        this.realmSet$painCatastrophizingKeepThinkingAboutIt(painCatastrophizingKeepThinkingAboutIt);
    }

    /**
     @return The numeric score from the "Want it to stop" pain catastrophizing scale question
     (or null if not set)
     */
    public Integer painCatastrophizingWantItToStop() {
        return this.realmGet$painCatastrophizingWantItToStop();
    }

    /**
     * Same lower-case spelling as the setter above, and called by that name from fromUserProfile.
     */
    public void setpainCatastrophizingWantItToStop(Integer painCatastrophizingWantItToStop) {
        this.realmSet$painCatastrophizingWantItToStop(painCatastrophizingWantItToStop);
    }

    /**
     @return This is a set of `PrePopulatedGoal` values (empty if not set).
     */
    public Set<PrePopulatedGoal> selectedGoals() {
        // Falls back to an immutable empty set when nothing is stored, so callers and
        // toUserProfile never get null here. Adding to the returned fallback set throws
        // UnsupportedOperationException.
        return this.realmGet$selectedGoals() != null ? SetUtils.unserializeSet(this.realmGet$selectedGoals()) : ImmutableSet.of();
    }

    public void setSelectedGoals(Set<PrePopulatedGoal> selectedGoals) {
        // Null clears the column, but readers still see an empty set through selectedGoals().
        this.realmSet$selectedGoals(selectedGoals != null ? SetUtils.serializeSet(selectedGoals) : null);
    }

    /**
     @return The timestamp of when the user's selected goals were last updated.
     */
    public Date selectedGoalsUpdatedAt() {
        return this.realmGet$selectedGoalsUpdatedAt();
    }

    public void setSelectedGoalsUpdatedAt(Date selectedGoalsUpdatedAt) {
        this.realmSet$selectedGoalsUpdatedAt(selectedGoalsUpdatedAt);
    }

    /**
     @return The user's custom goal text (or null if not set)
     */
    public String customGoal() {
        // Returned as stored text, or null when there is no custom goal.
        return this.realmGet$customGoal();
    }

    public void setCustomGoal(String customGoal) {
        this.realmSet$customGoal(customGoal);
    }

    /**
     @return The timestamp of when the user's custom goal was last updated.
     */
    public Date customGoalUpdatedAt() {
        return this.realmGet$customGoalUpdatedAt();
    }

    public void setCustomGoalUpdatedAt(Date customGoalUpdatedAt) {
        this.realmSet$customGoalUpdatedAt(customGoalUpdatedAt);
    }

    /**
     @return The user's initial Quell usage start date
     */
    public String quellUsageStartDate() {
        // Returns the raw stored text without parsing it; only toUserProfile turns it into a
        // LocalDate.
        return this.realmGet$quellUsageStartDate();
    }

    public void setQuellUsageStartDate(String quellUsageStartDate) {
        this.realmSet$quellUsageStartDate(quellUsageStartDate);
    }

    /**
     * Sets the dirty state of the record.
     */
    public void setDirty(boolean dirty) {
        // Goes through realmSet$dirty like every other column, so on a managed proxy the flag is
        // written to the database.
        this.realmSet$dirty(dirty);
    }

    /**
     @return true if the record is marked dirty.
     */
    public boolean isDirty() {
        // Reads through realmGet$dirty, so a managed proxy reports the stored value instead of the
        // local field.
        return this.realmGet$dirty();
    }

    /**
     * The realmGet$ methods return the raw field values with no conversion. The typed public
     * accessors above do all decoding on top of them.
     */
    @Override
    public Integer realmGet$birthYear() {
        return birthYear;
    }

    @Override
    public String realmGet$customGoal() {
        return customGoal;
    }

    @Override
    public Date realmGet$customGoalUpdatedAt() {
        return customGoalUpdatedAt;
    }

    @Override
    public Date realmGet$demographicsUpdatedAt() {
        return demographicsUpdatedAt;
    }

    /**
     * Primitive boolean, so it is false until set and never null.
     */
    @Override
    public boolean realmGet$dirty() {
        return dirty;
    }

    @Override
    public String realmGet$gender() {
        return gender;
    }

    @Override
    public Double realmGet$heightCM() {
        return heightCM;
    }

    @Override
    public String realmGet$measurementUnits() {
        return measurementUnits;
    }

    @Override
    public byte[] realmGet$medicalHistory() {
        return medicalHistory;
    }

    @Override
    public Date realmGet$medicalHistoryUpdatedAt() {
        return medicalHistoryUpdatedAt;
    }

    @Override
    public byte[] realmGet$painAnatomy() {
        return painAnatomy;
    }

    @Override
    public Date realmGet$painAnatomyUpdatedAt() {
        return painAnatomyUpdatedAt;
    }

    @Override
    public Integer realmGet$painCatastrophizingImAfraid() {
        return painCatastrophizingImAfraid;
    }

    @Override
    public Integer realmGet$painCatastrophizingItsTerrible() {
        return painCatastrophizingItsTerrible;
    }

    @Override
    public Integer realmGet$painCatastrophizingKeepThinkingAboutIt() {
        return painCatastrophizingKeepThinkingAboutIt;
    }

    @Override
    public Date realmGet$painCatastrophizingUpdatedAt() {
        return painCatastrophizingUpdatedAt;
    }

    @Override
    public Integer realmGet$painCatastrophizingWantItToStop() {
        return painCatastrophizingWantItToStop;
    }

    @Override
    public String realmGet$painDuration() {
        return painDuration;
    }

    @Override
    public Date realmGet$painDurationUpdatedAt() {
        return painDurationUpdatedAt;
    }

    @Override
    public String realmGet$painFrequency() {
        return painFrequency;
    }

    @Override
    public Date realmGet$painFrequencyUpdatedAt() {
        return painFrequencyUpdatedAt;
    }

    @Override
    public String realmGet$painPattern() {
        return painPattern;
    }

    @Override
    public Date realmGet$painPatternUpdatedAt() {
        return painPatternUpdatedAt;
    }

    @Override
    public String realmGet$quellUsageStartDate() {
        return quellUsageStartDate;
    }

    /**
     * Returns the raw enum name. recordType() is the typed view and throws if this is null.
     */
    @Override
    public String realmGet$recordType() {
        return recordType;
    }

    /**
     * Raw serialized bytes, or null; selectedGoals() supplies the empty-set default.
     */
    @Override
    public byte[] realmGet$selectedGoals() {
        return selectedGoals;
    }

    @Override
    public Date realmGet$selectedGoalsUpdatedAt() {
        return selectedGoalsUpdatedAt;
    }

    @Override
    public byte[] realmGet$weatherFactors() {
        return weatherFactors;
    }

    @Override
    public String realmGet$weatherSensitivity() {
        return weatherSensitivity;
    }

    @Override
    public Date realmGet$weatherSensitivityUpdatedAt() {
        return weatherSensitivityUpdatedAt;
    }

    @Override
    public Double realmGet$weightKG() {
        return weightKG;
    }

    /**
     * The realmSet$ methods assign the raw field with no validation. Encoding enums, sets and
     * dates is left to the typed setters above.
     */
    @Override
    public void realmSet$birthYear(Integer birthYear) {
        this.birthYear = birthYear;
    }

    @Override
    public void realmSet$customGoal(String customGoal) {
        this.customGoal = customGoal;
    }

    @Override
    public void realmSet$customGoalUpdatedAt(Date customGoalUpdatedAt) {
        this.customGoalUpdatedAt = customGoalUpdatedAt;
    }

    @Override
    public void realmSet$demographicsUpdatedAt(Date demographicsUpdatedAt) {
        this.demographicsUpdatedAt = demographicsUpdatedAt;
    }

    /**
     * The primitive parameter cannot carry null, unlike the boxed columns.
     */
    @Override
    public void realmSet$dirty(boolean dirty) {
        this.dirty = dirty;
    }

    @Override
    public void realmSet$gender(String gender) {
        this.gender = gender;
    }

    @Override
    public void realmSet$heightCM(Double heightCM) {
        this.heightCM = heightCM;
    }

    @Override
    public void realmSet$measurementUnits(String measurementUnits) {
        this.measurementUnits = measurementUnits;
    }

    @Override
    public void realmSet$medicalHistory(byte[] medicalHistory) {
        this.medicalHistory = medicalHistory;
    }

    @Override
    public void realmSet$medicalHistoryUpdatedAt(Date medicalHistoryUpdatedAt) {
        this.medicalHistoryUpdatedAt = medicalHistoryUpdatedAt;
    }

    @Override
    public void realmSet$painAnatomy(byte[] painAnatomy) {
        this.painAnatomy = painAnatomy;
    }

    @Override
    public void realmSet$painAnatomyUpdatedAt(Date painAnatomyUpdatedAt) {
        this.painAnatomyUpdatedAt = painAnatomyUpdatedAt;
    }

    @Override
    public void realmSet$painCatastrophizingImAfraid(Integer painCatastrophizingImAfraid) {
        this.painCatastrophizingImAfraid = painCatastrophizingImAfraid;
    }

    @Override
    public void realmSet$painCatastrophizingItsTerrible(Integer painCatastrophizingItsTerrible) {
        this.painCatastrophizingItsTerrible = painCatastrophizingItsTerrible;
    }

    @Override
    public void realmSet$painCatastrophizingKeepThinkingAboutIt(Integer painCatastrophizingKeepThinkingAboutIt) {
        this.painCatastrophizingKeepThinkingAboutIt = painCatastrophizingKeepThinkingAboutIt;
    }

    @Override
    public void realmSet$painCatastrophizingUpdatedAt(Date painCatastrophizingUpdatedAt) {
        this.painCatastrophizingUpdatedAt = painCatastrophizingUpdatedAt;
    }

    @Override
    public void realmSet$painCatastrophizingWantItToStop(Integer painCatastrophizingWantItToStop) {
        this.painCatastrophizingWantItToStop = painCatastrophizingWantItToStop;
    }

    @Override
    public void realmSet$painDuration(String painDuration) {
        this.painDuration = painDuration;
    }

    @Override
    public void realmSet$painDurationUpdatedAt(Date painDurationUpdatedAt) {
        this.painDurationUpdatedAt = painDurationUpdatedAt;
    }

    @Override
    public void realmSet$painFrequency(String painFrequency) {
        this.painFrequency = painFrequency;
    }

    @Override
    public void realmSet$painFrequencyUpdatedAt(Date painFrequencyUpdatedAt) {
        this.painFrequencyUpdatedAt = painFrequencyUpdatedAt;
    }

    @Override
    public void realmSet$painPattern(String painPattern) {
        this.painPattern = painPattern;
    }

    @Override
    public void realmSet$painPatternUpdatedAt(Date painPatternUpdatedAt) {
        this.painPatternUpdatedAt = painPatternUpdatedAt;
    }

    @Override
    public void realmSet$quellUsageStartDate(String quellUsageStartDate) {
        this.quellUsageStartDate = quellUsageStartDate;
    }

    /**
     * Assigns the primary-key column directly; setRecordType is the typed path that supplies a
     * constant name.
     */
    @Override
    public void realmSet$recordType(String recordType) {
        this.recordType = recordType;
    }

    @Override
    public void realmSet$selectedGoals(byte[] selectedGoals) {
        this.selectedGoals = selectedGoals;
    }

    @Override
    public void realmSet$selectedGoalsUpdatedAt(Date selectedGoalsUpdatedAt) {
        this.selectedGoalsUpdatedAt = selectedGoalsUpdatedAt;
    }

    /**
     * Stores bytes exactly as given; setWeatherFactors produces them with SetUtils.serializeSet.
     */
    @Override
    public void realmSet$weatherFactors(byte[] weatherFactors) {
        this.weatherFactors = weatherFactors;
    }

    @Override
    public void realmSet$weatherSensitivity(String weatherSensitivity) {
        this.weatherSensitivity = weatherSensitivity;
    }

    @Override
    public void realmSet$weatherSensitivityUpdatedAt(Date weatherSensitivityUpdatedAt) {
        this.weatherSensitivityUpdatedAt = weatherSensitivityUpdatedAt;
    }

    @Override
    public void realmSet$weightKG(Double weightKG) {
        // Last raw setter; weight is kept as a nullable Double in kilograms, with no unit
        // conversion here.
        this.weightKG = weightKG;
    }
}
