package com.valrarel.quell.quellwebservice.sham;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.common.primitives.Booleans;

import java.util.List;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Immutable implementation of {@link QuellApiUser}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableQuellApiUser.builder()}.
 */
@SuppressWarnings({"all"})
@CheckReturnValue
@ParametersAreNonnullByDefault
public final class ImmutableQuellApiUser extends QuellApiUser {
  private final int userId;
  private final String locatorPath;
  private final String historyAuditEntriesLocatorPath;
  private final String dailyHistoryValuesLocatorPath;
  private final String passwordLocatorPath;
  private final String confirmationEmailRequestsLocatorPath;
  private final String deviceTraceEntriesLocatorPath;
  private final String ratingEntriesLocatorPath;
  private final String profilesLocatorPath;
  private final String weatherNotificationsLocatorPath;
  private final String achievementsLocatorPath;
  private final String email;
  private final String password;
  private final String authToken;
  private final boolean isConfirmed;

  // By this point build has already confirmed that every required bit is clear. That means none of
  // the String fields copied here is null.
  private ImmutableQuellApiUser(Builder builder) {
    this.userId = builder.userId;
    this.locatorPath = builder.locatorPath;
    this.historyAuditEntriesLocatorPath = builder.historyAuditEntriesLocatorPath;
    this.dailyHistoryValuesLocatorPath = builder.dailyHistoryValuesLocatorPath;
    this.passwordLocatorPath = builder.passwordLocatorPath;
    this.confirmationEmailRequestsLocatorPath = builder.confirmationEmailRequestsLocatorPath;
    this.deviceTraceEntriesLocatorPath = builder.deviceTraceEntriesLocatorPath;
    this.ratingEntriesLocatorPath = builder.ratingEntriesLocatorPath;
    this.profilesLocatorPath = builder.profilesLocatorPath;
    this.weatherNotificationsLocatorPath = builder.weatherNotificationsLocatorPath;
    this.achievementsLocatorPath = builder.achievementsLocatorPath;
    this.email = builder.email;
    this.password = builder.password;
    this.authToken = builder.authToken;
    // isConfirmed is the only optional attribute. If the builder never set it, the value comes
    // from the default in QuellApiUser.isConfirmed(), not from the builder's false. The super call
    // runs during construction, so that default must not depend on this instance's fields.
    this.isConfirmed = builder.isConfirmedIsSet()
        ? builder.isConfirmed
        : super.isConfirmed();
  }

  // This constructor takes the values exactly as given and skips the builder's checks. Only the
  // with* methods call it, and they pass either fields of an already checked instance or a value
  // that has just passed checkNotNull.
  private ImmutableQuellApiUser(
      int userId,
      String locatorPath,
      String historyAuditEntriesLocatorPath,
      String dailyHistoryValuesLocatorPath,
      String passwordLocatorPath,
      String confirmationEmailRequestsLocatorPath,
      String deviceTraceEntriesLocatorPath,
      String ratingEntriesLocatorPath,
      String profilesLocatorPath,
      String weatherNotificationsLocatorPath,
      String achievementsLocatorPath,
      String email,
      String password,
      String authToken,
      boolean isConfirmed) {
    this.userId = userId;
    this.locatorPath = locatorPath;
    this.historyAuditEntriesLocatorPath = historyAuditEntriesLocatorPath;
    this.dailyHistoryValuesLocatorPath = dailyHistoryValuesLocatorPath;
    this.passwordLocatorPath = passwordLocatorPath;
    this.confirmationEmailRequestsLocatorPath = confirmationEmailRequestsLocatorPath;
    this.deviceTraceEntriesLocatorPath = deviceTraceEntriesLocatorPath;
    this.ratingEntriesLocatorPath = ratingEntriesLocatorPath;
    this.profilesLocatorPath = profilesLocatorPath;
    this.weatherNotificationsLocatorPath = weatherNotificationsLocatorPath;
    this.achievementsLocatorPath = achievementsLocatorPath;
    this.email = email;
    this.password = password;
    this.authToken = authToken;
    this.isConfirmed = isConfirmed;
  }

  /**
   * @return The value of the {@code userId} attribute
   */
  @Override
  public int userId() {
    return userId;
  }

  /**
   * @return The value of the {@code locatorPath} attribute
   */
  @Override
  public String locatorPath() {
    return locatorPath;
  }

  /**
   * @return The value of the {@code historyAuditEntriesLocatorPath} attribute
   */
  @Override
  public String historyAuditEntriesLocatorPath() {
    return historyAuditEntriesLocatorPath;
  }

  /**
   * @return The value of the {@code dailyHistoryValuesLocatorPath} attribute
   */
  @Override
  public String dailyHistoryValuesLocatorPath() {
    return dailyHistoryValuesLocatorPath;
  }

  /**
   * @return The value of the {@code passwordLocatorPath} attribute
   */
  @Override
  public String passwordLocatorPath() {
    return passwordLocatorPath;
  }

  /**
   * @return The value of the {@code confirmationEmailRequestsLocatorPath} attribute
   */
  @Override
  public String confirmationEmailRequestsLocatorPath() {
    return confirmationEmailRequestsLocatorPath;
  }

  /**
   * @return The value of the {@code deviceTraceEntriesLocatorPath} attribute
   */
  @Override
  public String deviceTraceEntriesLocatorPath() {
    return deviceTraceEntriesLocatorPath;
  }

  /**
   * @return The value of the {@code ratingEntriesLocatorPath} attribute
   */
  @Override
  public String ratingEntriesLocatorPath() {
    return ratingEntriesLocatorPath;
  }

  /**
   * @return The value of the {@code profilesLocatorPath} attribute
   */
  @Override
  public String profilesLocatorPath() {
    return profilesLocatorPath;
  }

  /**
   * @return The value of the {@code weatherNotificationsLocatorPath} attribute
   */
  @Override
  public String weatherNotificationsLocatorPath() {
    return weatherNotificationsLocatorPath;
  }

  /**
   * @return The value of the {@code achievementsLocatorPath} attribute
   */
  @Override
  public String achievementsLocatorPath() {
    return achievementsLocatorPath;
  }

  /**
   * @return The value of the {@code email} attribute
   */
  @Override
  public String email() {
    return email;
  }

  /**
   * @return The value of the {@code password} attribute
   */
  @Override
  public String password() {
    return password;
  }

  /**
   * @return The value of the {@code authToken} attribute
   */
  @Override
  public String authToken() {
    return authToken;
  }

  /**
   * @return The value of the {@code isConfirmed} attribute
   */
  @Override
  public boolean isConfirmed() {
    return isConfirmed;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link QuellApiUser#userId() userId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for userId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableQuellApiUser withUserId(int value) {
    // An equal value returns this and does not copy. Callers may therefore get back the same
    // reference.
    if (this.userId == value) return this;
    return new ImmutableQuellApiUser(
        value,
        this.locatorPath,
        this.historyAuditEntriesLocatorPath,
        this.dailyHistoryValuesLocatorPath,
        this.passwordLocatorPath,
        this.confirmationEmailRequestsLocatorPath,
        this.deviceTraceEntriesLocatorPath,
        this.ratingEntriesLocatorPath,
        this.profilesLocatorPath,
        this.weatherNotificationsLocatorPath,
        this.achievementsLocatorPath,
        this.email,
        this.password,
        this.authToken,
        this.isConfirmed);
  }

  /**
   * Copy the current immutable object by setting a <i>replacement</i> value for the {@link QuellApiUser#locatorPath() locatorPath} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for locatorPath
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableQuellApiUser withLocatorPath(String value) {
    // equals is called on the current field, which is never null, so a null argument gives false
    // here. It then reaches checkNotNull on the next line and throws NullPointerException. The
    // same order holds in every String with* method below.
    if (this.locatorPath.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "locatorPath");
    return new ImmutableQuellApiUser(
        this.userId,
        newValue,
        this.historyAuditEntriesLocatorPath,
        this.dailyHistoryValuesLocatorPath,
        this.passwordLocatorPath,
        this.confirmationEmailRequestsLocatorPath,
        this.deviceTraceEntriesLocatorPath,
        this.ratingEntriesLocatorPath,
        this.profilesLocatorPath,
        this.weatherNotificationsLocatorPath,
        this.achievementsLocatorPath,
        this.email,
        this.password,
        this.authToken,
        this.isConfirmed);
  }

  /**
   * Copy the current immutable object by setting a <i>replacement</i> value for the {@link QuellApiUser#historyAuditEntriesLocatorPath() historyAuditEntriesLocatorPath} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for historyAuditEntriesLocatorPath
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableQuellApiUser withHistoryAuditEntriesLocatorPath(String value) {
    if (this.historyAuditEntriesLocatorPath.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "historyAuditEntriesLocatorPath");
    return new ImmutableQuellApiUser(
        this.userId,
        this.locatorPath,
        newValue,
        this.dailyHistoryValuesLocatorPath,
        this.passwordLocatorPath,
        this.confirmationEmailRequestsLocatorPath,
        this.deviceTraceEntriesLocatorPath,
        this.ratingEntriesLocatorPath,
        this.profilesLocatorPath,
        this.weatherNotificationsLocatorPath,
        this.achievementsLocatorPath,
        this.email,
        this.password,
        this.authToken,
        this.isConfirmed);
  }

  /**
   * Copy the current immutable object by setting a <i>replacement</i> value for the {@link QuellApiUser#dailyHistoryValuesLocatorPath() dailyHistoryValuesLocatorPath} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for dailyHistoryValuesLocatorPath
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableQuellApiUser withDailyHistoryValuesLocatorPath(String value) {
    if (this.dailyHistoryValuesLocatorPath.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "dailyHistoryValuesLocatorPath");
    return new ImmutableQuellApiUser(
        this.userId,
        this.locatorPath,
        this.historyAuditEntriesLocatorPath,
        newValue,
        this.passwordLocatorPath,
        this.confirmationEmailRequestsLocatorPath,
        this.deviceTraceEntriesLocatorPath,
        this.ratingEntriesLocatorPath,
        this.profilesLocatorPath,
        this.weatherNotificationsLocatorPath,
        this.achievementsLocatorPath,
        this.email,
        this.password,
        this.authToken,
        this.isConfirmed);
  }

  /**
   * Copy the current immutable object by setting a <i>replacement</i> value for the {@link QuellApiUser#passwordLocatorPath() passwordLocatorPath} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for passwordLocatorPath
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableQuellApiUser withPasswordLocatorPath(String value) {
    if (this.passwordLocatorPath.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "passwordLocatorPath");
    return new ImmutableQuellApiUser(
        this.userId,
        this.locatorPath,
        this.historyAuditEntriesLocatorPath,
        this.dailyHistoryValuesLocatorPath,
        newValue,
        this.confirmationEmailRequestsLocatorPath,
        this.deviceTraceEntriesLocatorPath,
        this.ratingEntriesLocatorPath,
        this.profilesLocatorPath,
        this.weatherNotificationsLocatorPath,
        this.achievementsLocatorPath,
        this.email,
        this.password,
        this.authToken,
        this.isConfirmed);
  }

  /**
   * Copy the current immutable object by setting a <i>replacement</i> value for the {@link QuellApiUser#confirmationEmailRequestsLocatorPath() confirmationEmailRequestsLocatorPath} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for confirmationEmailRequestsLocatorPath
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableQuellApiUser withConfirmationEmailRequestsLocatorPath(String value) {
    if (this.confirmationEmailRequestsLocatorPath.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "confirmationEmailRequestsLocatorPath");
    return new ImmutableQuellApiUser(
        this.userId,
        this.locatorPath,
        this.historyAuditEntriesLocatorPath,
        this.dailyHistoryValuesLocatorPath,
        this.passwordLocatorPath,
        newValue,
        this.deviceTraceEntriesLocatorPath,
        this.ratingEntriesLocatorPath,
        this.profilesLocatorPath,
        this.weatherNotificationsLocatorPath,
        this.achievementsLocatorPath,
        this.email,
        this.password,
        this.authToken,
        this.isConfirmed);
  }

  /**
   * Copy the current immutable object by setting a <i>replacement</i> value for the {@link QuellApiUser#deviceTraceEntriesLocatorPath() deviceTraceEntriesLocatorPath} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for deviceTraceEntriesLocatorPath
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableQuellApiUser withDeviceTraceEntriesLocatorPath(String value) {
    if (this.deviceTraceEntriesLocatorPath.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "deviceTraceEntriesLocatorPath");
    return new ImmutableQuellApiUser(
        this.userId,
        this.locatorPath,
        this.historyAuditEntriesLocatorPath,
        this.dailyHistoryValuesLocatorPath,
        this.passwordLocatorPath,
        this.confirmationEmailRequestsLocatorPath,
        newValue,
        this.ratingEntriesLocatorPath,
        this.profilesLocatorPath,
        this.weatherNotificationsLocatorPath,
        this.achievementsLocatorPath,
        this.email,
        this.password,
        this.authToken,
        this.isConfirmed);
  }

  /**
   * Copy the current immutable object by setting a <i>replacement</i> value for the {@link QuellApiUser#ratingEntriesLocatorPath() ratingEntriesLocatorPath} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for ratingEntriesLocatorPath
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableQuellApiUser withRatingEntriesLocatorPath(String value) {
    if (this.ratingEntriesLocatorPath.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "ratingEntriesLocatorPath");
    return new ImmutableQuellApiUser(
        this.userId,
        this.locatorPath,
        this.historyAuditEntriesLocatorPath,
        this.dailyHistoryValuesLocatorPath,
        this.passwordLocatorPath,
        this.confirmationEmailRequestsLocatorPath,
        this.deviceTraceEntriesLocatorPath,
        newValue,
        this.profilesLocatorPath,
        this.weatherNotificationsLocatorPath,
        this.achievementsLocatorPath,
        this.email,
        this.password,
        this.authToken,
        this.isConfirmed);
  }

  /**
   * Copy the current immutable object by setting a <i>replacement</i> value for the {@link QuellApiUser#profilesLocatorPath() profilesLocatorPath} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for profilesLocatorPath
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableQuellApiUser withProfilesLocatorPath(String value) {
    if (this.profilesLocatorPath.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "profilesLocatorPath");
    return new ImmutableQuellApiUser(
        this.userId,
        this.locatorPath,
        this.historyAuditEntriesLocatorPath,
        this.dailyHistoryValuesLocatorPath,
        this.passwordLocatorPath,
        this.confirmationEmailRequestsLocatorPath,
        this.deviceTraceEntriesLocatorPath,
        this.ratingEntriesLocatorPath,
        newValue,
        this.weatherNotificationsLocatorPath,
        this.achievementsLocatorPath,
        this.email,
        this.password,
        this.authToken,
        this.isConfirmed);
  }

  /**
   * Copy the current immutable object by setting a <i>replacement</i> value for the {@link QuellApiUser#weatherNotificationsLocatorPath() weatherNotificationsLocatorPath} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for weatherNotificationsLocatorPath
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableQuellApiUser withWeatherNotificationsLocatorPath(String value) {
    if (this.weatherNotificationsLocatorPath.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "weatherNotificationsLocatorPath");
    return new ImmutableQuellApiUser(
        this.userId,
        this.locatorPath,
        this.historyAuditEntriesLocatorPath,
        this.dailyHistoryValuesLocatorPath,
        this.passwordLocatorPath,
        this.confirmationEmailRequestsLocatorPath,
        this.deviceTraceEntriesLocatorPath,
        this.ratingEntriesLocatorPath,
        this.profilesLocatorPath,
        newValue,
        this.achievementsLocatorPath,
        this.email,
        this.password,
        this.authToken,
        this.isConfirmed);
  }

  /**
   * Copy the current immutable object by setting a <i>replacement</i> value for the {@link QuellApiUser#achievementsLocatorPath() achievementsLocatorPath} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for achievementsLocatorPath
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableQuellApiUser withAchievementsLocatorPath(String value) {
    if (this.achievementsLocatorPath.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "achievementsLocatorPath");
    return new ImmutableQuellApiUser(
        this.userId,
        this.locatorPath,
        this.historyAuditEntriesLocatorPath,
        this.dailyHistoryValuesLocatorPath,
        this.passwordLocatorPath,
        this.confirmationEmailRequestsLocatorPath,
        this.deviceTraceEntriesLocatorPath,
        this.ratingEntriesLocatorPath,
        this.profilesLocatorPath,
        this.weatherNotificationsLocatorPath,
        newValue,
        this.email,
        this.password,
        this.authToken,
        this.isConfirmed);
  }

  /**
   * Copy the current immutable object by setting a <i>replacement</i> value for the {@link QuellApiUser#email() email} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for email
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableQuellApiUser withEmail(String value) {
    if (this.email.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "email");
    return new ImmutableQuellApiUser(
        this.userId,
        this.locatorPath,
        this.historyAuditEntriesLocatorPath,
        this.dailyHistoryValuesLocatorPath,
        this.passwordLocatorPath,
        this.confirmationEmailRequestsLocatorPath,
        this.deviceTraceEntriesLocatorPath,
        this.ratingEntriesLocatorPath,
        this.profilesLocatorPath,
        this.weatherNotificationsLocatorPath,
        this.achievementsLocatorPath,
        newValue,
        this.password,
        this.authToken,
        this.isConfirmed);
  }

  /**
   * Copy the current immutable object by setting a <i>replacement</i> value for the {@link QuellApiUser#password() password} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for password
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableQuellApiUser withPassword(String value) {
    if (this.password.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "password");
    return new ImmutableQuellApiUser(
        this.userId,
        this.locatorPath,
        this.historyAuditEntriesLocatorPath,
        this.dailyHistoryValuesLocatorPath,
        this.passwordLocatorPath,
        this.confirmationEmailRequestsLocatorPath,
        this.deviceTraceEntriesLocatorPath,
        this.ratingEntriesLocatorPath,
        this.profilesLocatorPath,
        this.weatherNotificationsLocatorPath,
        this.achievementsLocatorPath,
        this.email,
        newValue,
        this.authToken,
        this.isConfirmed);
  }

  /**
   * Copy the current immutable object by setting a <i>replacement</i> value for the {@link QuellApiUser#authToken() authToken} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for authToken
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableQuellApiUser withAuthToken(String value) {
    if (this.authToken.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "authToken");
    return new ImmutableQuellApiUser(
        this.userId,
        this.locatorPath,
        this.historyAuditEntriesLocatorPath,
        this.dailyHistoryValuesLocatorPath,
        this.passwordLocatorPath,
        this.confirmationEmailRequestsLocatorPath,
        this.deviceTraceEntriesLocatorPath,
        this.ratingEntriesLocatorPath,
        this.profilesLocatorPath,
        this.weatherNotificationsLocatorPath,
        this.achievementsLocatorPath,
        this.email,
        this.password,
        newValue,
        this.isConfirmed);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link QuellApiUser#isConfirmed() isConfirmed} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isConfirmed
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableQuellApiUser withIsConfirmed(boolean value) {
    if (this.isConfirmed == value) return this;
    return new ImmutableQuellApiUser(
        this.userId,
        this.locatorPath,
        this.historyAuditEntriesLocatorPath,
        this.dailyHistoryValuesLocatorPath,
        this.passwordLocatorPath,
        this.confirmationEmailRequestsLocatorPath,
        this.deviceTraceEntriesLocatorPath,
        this.ratingEntriesLocatorPath,
        this.profilesLocatorPath,
        this.weatherNotificationsLocatorPath,
        this.achievementsLocatorPath,
        this.email,
        this.password,
        this.authToken,
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableQuellApiUser} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableQuellApiUser
        && equalTo((ImmutableQuellApiUser) another);
  }

  private boolean equalTo(ImmutableQuellApiUser another) {
    // The String fields are compared with equals and no null check. This relies on every
    // construction path rejecting null.
    return userId == another.userId
        && locatorPath.equals(another.locatorPath)
        && historyAuditEntriesLocatorPath.equals(another.historyAuditEntriesLocatorPath)
        && dailyHistoryValuesLocatorPath.equals(another.dailyHistoryValuesLocatorPath)
        && passwordLocatorPath.equals(another.passwordLocatorPath)
        && confirmationEmailRequestsLocatorPath.equals(another.confirmationEmailRequestsLocatorPath)
        && deviceTraceEntriesLocatorPath.equals(another.deviceTraceEntriesLocatorPath)
        && ratingEntriesLocatorPath.equals(another.ratingEntriesLocatorPath)
        && profilesLocatorPath.equals(another.profilesLocatorPath)
        && weatherNotificationsLocatorPath.equals(another.weatherNotificationsLocatorPath)
        && achievementsLocatorPath.equals(another.achievementsLocatorPath)
        && email.equals(another.email)
        && password.equals(another.password)
        && authToken.equals(another.authToken)
        && isConfirmed == another.isConfirmed;
  }

  /**
   * Computes a hash code from attributes: {@code userId}, {@code locatorPath}, {@code historyAuditEntriesLocatorPath}, {@code dailyHistoryValuesLocatorPath}, {@code passwordLocatorPath}, {@code confirmationEmailRequestsLocatorPath}, {@code deviceTraceEntriesLocatorPath}, {@code ratingEntriesLocatorPath}, {@code profilesLocatorPath}, {@code weatherNotificationsLocatorPath}, {@code achievementsLocatorPath}, {@code email}, {@code password}, {@code authToken}, {@code isConfirmed}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // The hash starts at 5381, and each step computes h = h * 33 + fieldHash, since h + (h << 5)
    // equals 33h. Overflow simply wraps in int. For example, with userId 7 the first step gives
    // 5381 * 33 + 7 = 177580. Every field compared in equalTo is also mixed in here, which keeps
    // equal objects with equal hashes.
    int h = 5381;
    h += (h << 5) + userId;
    h += (h << 5) + locatorPath.hashCode();
    h += (h << 5) + historyAuditEntriesLocatorPath.hashCode();
    h += (h << 5) + dailyHistoryValuesLocatorPath.hashCode();
    h += (h << 5) + passwordLocatorPath.hashCode();
    h += (h << 5) + confirmationEmailRequestsLocatorPath.hashCode();
    h += (h << 5) + deviceTraceEntriesLocatorPath.hashCode();
    h += (h << 5) + ratingEntriesLocatorPath.hashCode();
    h += (h << 5) + profilesLocatorPath.hashCode();
    h += (h << 5) + weatherNotificationsLocatorPath.hashCode();
    h += (h << 5) + achievementsLocatorPath.hashCode();
    h += (h << 5) + email.hashCode();
    h += (h << 5) + password.hashCode();
    h += (h << 5) + authToken.hashCode();
    h += (h << 5) + Booleans.hashCode(isConfirmed);
    return h;
  }

  /**
   * Prints the immutable value {@code QuellApiUser} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // omitNullValues has nothing to drop here, because no field can be null. The output includes
    // password and authToken in plain text.
    return MoreObjects.toStringHelper("QuellApiUser")
        .omitNullValues()
        .add("userId", userId)
        .add("locatorPath", locatorPath)
        .add("historyAuditEntriesLocatorPath", historyAuditEntriesLocatorPath)
        .add("dailyHistoryValuesLocatorPath", dailyHistoryValuesLocatorPath)
        .add("passwordLocatorPath", passwordLocatorPath)
        .add("confirmationEmailRequestsLocatorPath", confirmationEmailRequestsLocatorPath)
        .add("deviceTraceEntriesLocatorPath", deviceTraceEntriesLocatorPath)
        .add("ratingEntriesLocatorPath", ratingEntriesLocatorPath)
        .add("profilesLocatorPath", profilesLocatorPath)
        .add("weatherNotificationsLocatorPath", weatherNotificationsLocatorPath)
        .add("achievementsLocatorPath", achievementsLocatorPath)
        .add("email", email)
        .add("password", password)
        .add("authToken", authToken)
        .add("isConfirmed", isConfirmed)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link QuellApiUser} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable QuellApiUser instance
   */
  public static ImmutableQuellApiUser copyOf(QuellApiUser instance) {
    // An ImmutableQuellApiUser is returned as the same reference, with no copy. Any other
    // QuellApiUser goes through the builder, so a null accessor value or an unset required value
    // throws.
    if (instance instanceof ImmutableQuellApiUser) {
      return (ImmutableQuellApiUser) instance;
    }
    return ImmutableQuellApiUser.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableQuellApiUser ImmutableQuellApiUser}.
   * <pre>
   * ImmutableQuellApiUser.builder()
   *    .userId(int) // required {@link QuellApiUser#userId() userId}
   *    .locatorPath(String) // required {@link QuellApiUser#locatorPath() locatorPath}
   *    .historyAuditEntriesLocatorPath(String) // required {@link QuellApiUser#historyAuditEntriesLocatorPath() historyAuditEntriesLocatorPath}
   *    .dailyHistoryValuesLocatorPath(String) // required {@link QuellApiUser#dailyHistoryValuesLocatorPath() dailyHistoryValuesLocatorPath}
   *    .passwordLocatorPath(String) // required {@link QuellApiUser#passwordLocatorPath() passwordLocatorPath}
   *    .confirmationEmailRequestsLocatorPath(String) // required {@link QuellApiUser#confirmationEmailRequestsLocatorPath() confirmationEmailRequestsLocatorPath}
   *    .deviceTraceEntriesLocatorPath(String) // required {@link QuellApiUser#deviceTraceEntriesLocatorPath() deviceTraceEntriesLocatorPath}
   *    .ratingEntriesLocatorPath(String) // required {@link QuellApiUser#ratingEntriesLocatorPath() ratingEntriesLocatorPath}
   *    .profilesLocatorPath(String) // required {@link QuellApiUser#profilesLocatorPath() profilesLocatorPath}
   *    .weatherNotificationsLocatorPath(String) // required {@link QuellApiUser#weatherNotificationsLocatorPath() weatherNotificationsLocatorPath}
   *    .achievementsLocatorPath(String) // required {@link QuellApiUser#achievementsLocatorPath() achievementsLocatorPath}
   *    .email(String) // required {@link QuellApiUser#email() email}
   *    .password(String) // required {@link QuellApiUser#password() password}
   *    .authToken(String) // required {@link QuellApiUser#authToken() authToken}
   *    .isConfirmed(boolean) // optional {@link QuellApiUser#isConfirmed() isConfirmed}
   *    .build();
   * </pre>
   * @return A new ImmutableQuellApiUser builder
   */
  public static ImmutableQuellApiUser.Builder builder() {
    return new ImmutableQuellApiUser.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableQuellApiUser ImmutableQuellApiUser}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Each required attribute owns one distinct bit, from 0x1 up to 0x2000. The values must stay
     * distinct and stay covered by the starting mask in initBits.
     */
    private static final long INIT_BIT_USER_ID = 0x1L;
    private static final long INIT_BIT_LOCATOR_PATH = 0x2L;
    private static final long INIT_BIT_HISTORY_AUDIT_ENTRIES_LOCATOR_PATH = 0x4L;
    private static final long INIT_BIT_DAILY_HISTORY_VALUES_LOCATOR_PATH = 0x8L;
    private static final long INIT_BIT_PASSWORD_LOCATOR_PATH = 0x10L;
    private static final long INIT_BIT_CONFIRMATION_EMAIL_REQUESTS_LOCATOR_PATH = 0x20L;
    private static final long INIT_BIT_DEVICE_TRACE_ENTRIES_LOCATOR_PATH = 0x40L;
    private static final long INIT_BIT_RATING_ENTRIES_LOCATOR_PATH = 0x80L;
    private static final long INIT_BIT_PROFILES_LOCATOR_PATH = 0x100L;
    private static final long INIT_BIT_WEATHER_NOTIFICATIONS_LOCATOR_PATH = 0x200L;
    private static final long INIT_BIT_ACHIEVEMENTS_LOCATOR_PATH = 0x400L;
    private static final long INIT_BIT_EMAIL = 0x800L;
    private static final long INIT_BIT_PASSWORD = 0x1000L;
    private static final long INIT_BIT_AUTH_TOKEN = 0x2000L;
    /**
     * isConfirmed is optional, so it is tracked in optBits and not in initBits. Because it never
     * holds up build, this bit can reuse the value 0x1 without clashing with INIT_BIT_USER_ID.
     */
    private static final long OPT_BIT_IS_CONFIRMED = 0x1L;
    /**
     * 0x3fff has the low fourteen bits set, one for each required attribute, 0x1 through 0x2000.
     * Adding a required attribute means adding the next bit, 0x4000, to this mask. Without it,
     * build would never check that attribute.
     */
    private long initBits = 0x3fffL;
    private long optBits;

    /**
     * The builder fields stay null or zero until their setters run. Only initBits, not these
     * values, decides whether build may proceed.
     */
    private int userId;
    private @Nullable String locatorPath;
    private @Nullable String historyAuditEntriesLocatorPath;
    private @Nullable String dailyHistoryValuesLocatorPath;
    private @Nullable String passwordLocatorPath;
    private @Nullable String confirmationEmailRequestsLocatorPath;
    private @Nullable String deviceTraceEntriesLocatorPath;
    private @Nullable String ratingEntriesLocatorPath;
    private @Nullable String profilesLocatorPath;
    private @Nullable String weatherNotificationsLocatorPath;
    private @Nullable String achievementsLocatorPath;
    private @Nullable String email;
    private @Nullable String password;
    private @Nullable String authToken;
    private boolean isConfirmed;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code QuellApiUser} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(QuellApiUser instance) {
      // A null instance fails here with the name "instance", before any accessor is called.
      Preconditions.checkNotNull(instance, "instance");
      userId(instance.userId());
      locatorPath(instance.locatorPath());
      historyAuditEntriesLocatorPath(instance.historyAuditEntriesLocatorPath());
      dailyHistoryValuesLocatorPath(instance.dailyHistoryValuesLocatorPath());
      passwordLocatorPath(instance.passwordLocatorPath());
      confirmationEmailRequestsLocatorPath(instance.confirmationEmailRequestsLocatorPath());
      deviceTraceEntriesLocatorPath(instance.deviceTraceEntriesLocatorPath());
      ratingEntriesLocatorPath(instance.ratingEntriesLocatorPath());
      profilesLocatorPath(instance.profilesLocatorPath());
      weatherNotificationsLocatorPath(instance.weatherNotificationsLocatorPath());
      achievementsLocatorPath(instance.achievementsLocatorPath());
      email(instance.email());
      password(instance.password());
      authToken(instance.authToken());
      // From always sets isConfirmed and its opt bit, so a built copy keeps the source's value and
      // never falls back to the default.
      isConfirmed(instance.isConfirmed());
      return this;
    }

    /**
     * Initializes the value for the {@link QuellApiUser#userId() userId} attribute.
     * @param userId The value for userId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder userId(int userId) {
      this.userId = userId;
      // Clearing the bit marks userId as given. Calling the setter again only overwrites the
      // value; the bit stays clear.
      initBits &= ~INIT_BIT_USER_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link QuellApiUser#locatorPath() locatorPath} attribute.
     * @param locatorPath The value for locatorPath 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder locatorPath(String locatorPath) {
      // Null is rejected before the bit is cleared. A failed call therefore leaves the attribute
      // still counted as missing.
      this.locatorPath = Preconditions.checkNotNull(locatorPath, "locatorPath");
      initBits &= ~INIT_BIT_LOCATOR_PATH;
      return this;
    }

    /**
     * Initializes the value for the {@link QuellApiUser#historyAuditEntriesLocatorPath() historyAuditEntriesLocatorPath} attribute.
     * @param historyAuditEntriesLocatorPath The value for historyAuditEntriesLocatorPath 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder historyAuditEntriesLocatorPath(String historyAuditEntriesLocatorPath) {
      this.historyAuditEntriesLocatorPath = Preconditions.checkNotNull(historyAuditEntriesLocatorPath, "historyAuditEntriesLocatorPath");
      initBits &= ~INIT_BIT_HISTORY_AUDIT_ENTRIES_LOCATOR_PATH;
      return this;
    }

    /**
     * Initializes the value for the {@link QuellApiUser#dailyHistoryValuesLocatorPath() dailyHistoryValuesLocatorPath} attribute.
     * @param dailyHistoryValuesLocatorPath The value for dailyHistoryValuesLocatorPath 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder dailyHistoryValuesLocatorPath(String dailyHistoryValuesLocatorPath) {
      this.dailyHistoryValuesLocatorPath = Preconditions.checkNotNull(dailyHistoryValuesLocatorPath, "dailyHistoryValuesLocatorPath");
      initBits &= ~INIT_BIT_DAILY_HISTORY_VALUES_LOCATOR_PATH;
      return this;
    }

    /**
     * Initializes the value for the {@link QuellApiUser#passwordLocatorPath() passwordLocatorPath} attribute.
     * @param passwordLocatorPath The value for passwordLocatorPath 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder passwordLocatorPath(String passwordLocatorPath) {
      this.passwordLocatorPath = Preconditions.checkNotNull(passwordLocatorPath, "passwordLocatorPath");
      initBits &= ~INIT_BIT_PASSWORD_LOCATOR_PATH;
      return this;
    }

    /**
     * Initializes the value for the {@link QuellApiUser#confirmationEmailRequestsLocatorPath() confirmationEmailRequestsLocatorPath} attribute.
     * @param confirmationEmailRequestsLocatorPath The value for confirmationEmailRequestsLocatorPath 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder confirmationEmailRequestsLocatorPath(String confirmationEmailRequestsLocatorPath) {
      this.confirmationEmailRequestsLocatorPath = Preconditions.checkNotNull(confirmationEmailRequestsLocatorPath, "confirmationEmailRequestsLocatorPath");
      initBits &= ~INIT_BIT_CONFIRMATION_EMAIL_REQUESTS_LOCATOR_PATH;
      return this;
    }

    /**
     * Initializes the value for the {@link QuellApiUser#deviceTraceEntriesLocatorPath() deviceTraceEntriesLocatorPath} attribute.
     * @param deviceTraceEntriesLocatorPath The value for deviceTraceEntriesLocatorPath 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder deviceTraceEntriesLocatorPath(String deviceTraceEntriesLocatorPath) {
      this.deviceTraceEntriesLocatorPath = Preconditions.checkNotNull(deviceTraceEntriesLocatorPath, "deviceTraceEntriesLocatorPath");
      initBits &= ~INIT_BIT_DEVICE_TRACE_ENTRIES_LOCATOR_PATH;
      return this;
    }

    /**
     * Initializes the value for the {@link QuellApiUser#ratingEntriesLocatorPath() ratingEntriesLocatorPath} attribute.
     * @param ratingEntriesLocatorPath The value for ratingEntriesLocatorPath 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder ratingEntriesLocatorPath(String ratingEntriesLocatorPath) {
      this.ratingEntriesLocatorPath = Preconditions.checkNotNull(ratingEntriesLocatorPath, "ratingEntriesLocatorPath");
      initBits &= ~INIT_BIT_RATING_ENTRIES_LOCATOR_PATH;
      return this;
    }

    /**
     * Initializes the value for the {@link QuellApiUser#profilesLocatorPath() profilesLocatorPath} attribute.
     * @param profilesLocatorPath The value for profilesLocatorPath 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder profilesLocatorPath(String profilesLocatorPath) {
      this.profilesLocatorPath = Preconditions.checkNotNull(profilesLocatorPath, "profilesLocatorPath");
      initBits &= ~INIT_BIT_PROFILES_LOCATOR_PATH;
      return this;
    }

    /**
     * Initializes the value for the {@link QuellApiUser#weatherNotificationsLocatorPath() weatherNotificationsLocatorPath} attribute.
     * @param weatherNotificationsLocatorPath The value for weatherNotificationsLocatorPath 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder weatherNotificationsLocatorPath(String weatherNotificationsLocatorPath) {
      this.weatherNotificationsLocatorPath = Preconditions.checkNotNull(weatherNotificationsLocatorPath, "weatherNotificationsLocatorPath");
      initBits &= ~INIT_BIT_WEATHER_NOTIFICATIONS_LOCATOR_PATH;
      return this;
    }

    /**
     * Initializes the value for the {@link QuellApiUser#achievementsLocatorPath() achievementsLocatorPath} attribute.
     * @param achievementsLocatorPath The value for achievementsLocatorPath 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder achievementsLocatorPath(String achievementsLocatorPath) {
      this.achievementsLocatorPath = Preconditions.checkNotNull(achievementsLocatorPath, "achievementsLocatorPath");
      initBits &= ~INIT_BIT_ACHIEVEMENTS_LOCATOR_PATH;
      return this;
    }

    /**
     * Initializes the value for the {@link QuellApiUser#email() email} attribute.
     * @param email The value for email 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder email(String email) {
      this.email = Preconditions.checkNotNull(email, "email");
      initBits &= ~INIT_BIT_EMAIL;
      return this;
    }

    /**
     * Initializes the value for the {@link QuellApiUser#password() password} attribute.
     * @param password The value for password 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder password(String password) {
      this.password = Preconditions.checkNotNull(password, "password");
      initBits &= ~INIT_BIT_PASSWORD;
      return this;
    }

    /**
     * Initializes the value for the {@link QuellApiUser#authToken() authToken} attribute.
     * @param authToken The value for authToken 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder authToken(String authToken) {
      this.authToken = Preconditions.checkNotNull(authToken, "authToken");
      initBits &= ~INIT_BIT_AUTH_TOKEN;
      return this;
    }

    /**
     * Initializes the value for the {@link QuellApiUser#isConfirmed() isConfirmed} attribute.
     * @param isConfirmed The value for isConfirmed
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder isConfirmed(boolean isConfirmed) {
      this.isConfirmed = isConfirmed;
      // Setting this bit makes the constructor take this value rather than the QuellApiUser
      // default, even when the value is false.
      optBits |= OPT_BIT_IS_CONFIRMED;
      return this;
    }

    /**
     * Builds a new {@link ImmutableQuellApiUser ImmutableQuellApiUser}.
     * @return An immutable instance of QuellApiUser
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableQuellApiUser build() {
      // Each required setter clears its own bit, so initBits reaches zero only when all fourteen
      // required attributes have been given. Any bit still set makes build throw
      // IllegalStateException, and the message names every missing attribute, not only the first
      // one.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableQuellApiUser(this);
    }

    /**
     * This is true only after isConfirmed(boolean) has been called, including when it was called
     * through from.
     */
    private boolean isConfirmedIsSet() {
      return (optBits & OPT_BIT_IS_CONFIRMED) != 0;
    }

    /**
     * Attributes are listed in declaration order. For example, with initBits 0x801 the message
     * ends with "[userId, email]".
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      if ((initBits & INIT_BIT_USER_ID) != 0) attributes.add("userId");
      if ((initBits & INIT_BIT_LOCATOR_PATH) != 0) attributes.add("locatorPath");
      if ((initBits & INIT_BIT_HISTORY_AUDIT_ENTRIES_LOCATOR_PATH) != 0) attributes.add("historyAuditEntriesLocatorPath");
      if ((initBits & INIT_BIT_DAILY_HISTORY_VALUES_LOCATOR_PATH) != 0) attributes.add("dailyHistoryValuesLocatorPath");
      if ((initBits & INIT_BIT_PASSWORD_LOCATOR_PATH) != 0) attributes.add("passwordLocatorPath");
      if ((initBits & INIT_BIT_CONFIRMATION_EMAIL_REQUESTS_LOCATOR_PATH) != 0) attributes.add("confirmationEmailRequestsLocatorPath");
      if ((initBits & INIT_BIT_DEVICE_TRACE_ENTRIES_LOCATOR_PATH) != 0) attributes.add("deviceTraceEntriesLocatorPath");
      if ((initBits & INIT_BIT_RATING_ENTRIES_LOCATOR_PATH) != 0) attributes.add("ratingEntriesLocatorPath");
      if ((initBits & INIT_BIT_PROFILES_LOCATOR_PATH) != 0) attributes.add("profilesLocatorPath");
      if ((initBits & INIT_BIT_WEATHER_NOTIFICATIONS_LOCATOR_PATH) != 0) attributes.add("weatherNotificationsLocatorPath");
      if ((initBits & INIT_BIT_ACHIEVEMENTS_LOCATOR_PATH) != 0) attributes.add("achievementsLocatorPath");
      if ((initBits & INIT_BIT_EMAIL) != 0) attributes.add("email");
      if ((initBits & INIT_BIT_PASSWORD) != 0) attributes.add("password");
      if ((initBits & INIT_BIT_AUTH_TOKEN) != 0) attributes.add("authToken");
      return "Cannot build QuellApiUser, some of required attributes are not set " + attributes;
    }
  }
}
