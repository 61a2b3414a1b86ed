/*
 * Holds one session's values in a fixed, unchangeable object that extends Session. The values are
 * an email and a token that must be present, a map from permission names to flags, and ten
 * optional path strings. Instances come only from the nested Builder or from the with-methods,
 * because the constructor is private. Each with-method copies every field into a fresh object
 * except the one it replaces. copyOf turns any Session into this type by running it through
 * Builder.from and build, and equality, hashing and the text form all cover every field.
 */
package com.valrarel.quell.quellwebservice.models;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.Map;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

@CheckReturnValue
@ParametersAreNonnullByDefault
public final class ImmutableSession extends Session {
  /**
   * Never null in a built instance: the builder refuses to build without it, and withEmail rejects
   * null before constructing.
   */
  private final String email;
  /**
   * Same rule as email, enforced by the token bit in the builder and by withToken.
   */
  private final String token;
  /**
   * Always an ImmutableMap, so callers cannot alter the map that permissions() returns; it is
   * empty when no entries were put.
   */
  private final ImmutableMap<String, Boolean> permissions;
  /**
   * Each path field from here on is optional. Null means unset; an unset path is left out of
   * toString and does not overwrite an existing builder value in Builder.from.
   */
  private final @Nullable String userLocatorPath;
  private final @Nullable String historyAuditEntriesLocatorPath;
  private final @Nullable String dailyHistoryValuesLocatorPath;
  private final @Nullable String passwordLocatorPath;
  private final @Nullable String confirmationEmailRequestsLocatorPath;
  private final @Nullable String deviceTraceEntriesLocatorPath;
  private final @Nullable String ratingEntriesLocatorPath;
  private final @Nullable String profilesLocatorPath;
  private final @Nullable String weatherNotificationsLocatorPath;
  private final @Nullable String achievementsLocatorPath;

  /**
   * Stores the arguments as given without checking them. The non-null rules for email, token and
   * permissions are enforced by the callers in this file, which are the builder and the
   * with-methods.
   */
  private ImmutableSession(
      String email,
      String token,
      ImmutableMap<String, Boolean> permissions,
      @Nullable String userLocatorPath,
      @Nullable String historyAuditEntriesLocatorPath,
      @Nullable String dailyHistoryValuesLocatorPath,
      @Nullable String passwordLocatorPath,
      @Nullable String confirmationEmailRequestsLocatorPath,
      @Nullable String deviceTraceEntriesLocatorPath,
      @Nullable String ratingEntriesLocatorPath,
      @Nullable String profilesLocatorPath,
      @Nullable String weatherNotificationsLocatorPath,
      @Nullable String achievementsLocatorPath) {
    this.email = email;
    this.token = token;
    this.permissions = permissions;
    this.userLocatorPath = userLocatorPath;
    this.historyAuditEntriesLocatorPath = historyAuditEntriesLocatorPath;
    this.dailyHistoryValuesLocatorPath = dailyHistoryValuesLocatorPath;
    this.passwordLocatorPath = passwordLocatorPath;
    this.confirmationEmailRequestsLocatorPath = confirmationEmailRequestsLocatorPath;
    this.deviceTraceEntriesLocatorPath = deviceTraceEntriesLocatorPath;
    this.ratingEntriesLocatorPath = ratingEntriesLocatorPath;
    this.profilesLocatorPath = profilesLocatorPath;
    this.weatherNotificationsLocatorPath = weatherNotificationsLocatorPath;
    this.achievementsLocatorPath = achievementsLocatorPath;
  }

  @Override
  public String email() {
    return email;
  }

  @Override
  public String token() {
    return token;
  }

  @Override
  public ImmutableMap<String, Boolean> permissions() {
    // Returns the stored map itself rather than a copy, which is sound because an ImmutableMap
    // cannot be modified.
    return permissions;
  }

  @Nullable
  @Override
  public String userLocatorPath() {
    return userLocatorPath;
  }

  @Nullable
  @Override
  public String historyAuditEntriesLocatorPath() {
    return historyAuditEntriesLocatorPath;
  }

  @Nullable
  @Override
  public String dailyHistoryValuesLocatorPath() {
    return dailyHistoryValuesLocatorPath;
  }

  @Nullable
  @Override
  public String passwordLocatorPath() {
    return passwordLocatorPath;
  }

  @Nullable
  @Override
  public String confirmationEmailRequestsLocatorPath() {
    return confirmationEmailRequestsLocatorPath;
  }

  @Nullable
  @Override
  public String deviceTraceEntriesLocatorPath() {
    return deviceTraceEntriesLocatorPath;
  }

  @Nullable
  @Override
  public String ratingEntriesLocatorPath() {
    return ratingEntriesLocatorPath;
  }

  @Nullable
  @Override
  public String profilesLocatorPath() {
    return profilesLocatorPath;
  }

  @Nullable
  @Override
  public String weatherNotificationsLocatorPath() {
    return weatherNotificationsLocatorPath;
  }

  @Nullable
  @Override
  public String achievementsLocatorPath() {
    return achievementsLocatorPath;
  }

  /**
   * Returns this instance when the email is unchanged, so no object is allocated; otherwise it
   * returns a new instance with only the email replaced.
   */
  public final ImmutableSession withEmail(String value) {
    // A null value fails this comparison, because String.equals(null) is false, and the check
    // below then rejects it with a NullPointerException naming "email".
    if (this.email.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "email");
    return new ImmutableSession(
        newValue,
        this.token,
        this.permissions,
        this.userLocatorPath,
        this.historyAuditEntriesLocatorPath,
        this.dailyHistoryValuesLocatorPath,
        this.passwordLocatorPath,
        this.confirmationEmailRequestsLocatorPath,
        this.deviceTraceEntriesLocatorPath,
        this.ratingEntriesLocatorPath,
        this.profilesLocatorPath,
        this.weatherNotificationsLocatorPath,
        this.achievementsLocatorPath);
  }

  /**
   * Follows the same pattern as withEmail: an unchanged token returns this, and null throws a
   * NullPointerException naming "token".
   */
  public final ImmutableSession withToken(String value) {
    if (this.token.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "token");
    return new ImmutableSession(
        this.email,
        newValue,
        this.permissions,
        this.userLocatorPath,
        this.historyAuditEntriesLocatorPath,
        this.dailyHistoryValuesLocatorPath,
        this.passwordLocatorPath,
        this.confirmationEmailRequestsLocatorPath,
        this.deviceTraceEntriesLocatorPath,
        this.ratingEntriesLocatorPath,
        this.profilesLocatorPath,
        this.weatherNotificationsLocatorPath,
        this.achievementsLocatorPath);
  }

  /**
   * Replaces the whole permission map rather than merging the entries into it.
   */
  public final ImmutableSession withPermissions(Map<String, ? extends Boolean> entries) {
    // Compares by reference, not by contents, so passing an equal but distinct map still yields a
    // new instance that is equal to this one.
    if (this.permissions == entries) return this;
    // Takes an immutable copy, so later changes to the caller's map do not reach the session;
    // Guava rejects null keys or values here with a NullPointerException.
    ImmutableMap<String, Boolean> newValue = ImmutableMap.copyOf(entries);
    return new ImmutableSession(
        this.email,
        this.token,
        newValue,
        this.userLocatorPath,
        this.historyAuditEntriesLocatorPath,
        this.dailyHistoryValuesLocatorPath,
        this.passwordLocatorPath,
        this.confirmationEmailRequestsLocatorPath,
        this.deviceTraceEntriesLocatorPath,
        this.ratingEntriesLocatorPath,
        this.profilesLocatorPath,
        this.weatherNotificationsLocatorPath,
        this.achievementsLocatorPath);
  }

  /**
   * Uses the null-safe Objects.equal, so passing null when the path is already null returns this,
   * and passing null otherwise clears the path in the new instance. Every path with-method below
   * follows this same rule for its own field.
   */
  public final ImmutableSession withUserLocatorPath(@Nullable String value) {
    if (Objects.equal(this.userLocatorPath, value)) return this;
    return new ImmutableSession(
        this.email,
        this.token,
        this.permissions,
        value,
        this.historyAuditEntriesLocatorPath,
        this.dailyHistoryValuesLocatorPath,
        this.passwordLocatorPath,
        this.confirmationEmailRequestsLocatorPath,
        this.deviceTraceEntriesLocatorPath,
        this.ratingEntriesLocatorPath,
        this.profilesLocatorPath,
        this.weatherNotificationsLocatorPath,
        this.achievementsLocatorPath);
  }

  public final ImmutableSession withHistoryAuditEntriesLocatorPath(@Nullable String value) {
    if (Objects.equal(this.historyAuditEntriesLocatorPath, value)) return this;
    return new ImmutableSession(
        this.email,
        this.token,
        this.permissions,
        this.userLocatorPath,
        value,
        this.dailyHistoryValuesLocatorPath,
        this.passwordLocatorPath,
        this.confirmationEmailRequestsLocatorPath,
        this.deviceTraceEntriesLocatorPath,
        this.ratingEntriesLocatorPath,
        this.profilesLocatorPath,
        this.weatherNotificationsLocatorPath,
        this.achievementsLocatorPath);
  }

  public final ImmutableSession withDailyHistoryValuesLocatorPath(@Nullable String value) {
    if (Objects.equal(this.dailyHistoryValuesLocatorPath, value)) return this;
    return new ImmutableSession(
        this.email,
        this.token,
        this.permissions,
        this.userLocatorPath,
        this.historyAuditEntriesLocatorPath,
        value,
        this.passwordLocatorPath,
        this.confirmationEmailRequestsLocatorPath,
        this.deviceTraceEntriesLocatorPath,
        this.ratingEntriesLocatorPath,
        this.profilesLocatorPath,
        this.weatherNotificationsLocatorPath,
        this.achievementsLocatorPath);
  }

  public final ImmutableSession withPasswordLocatorPath(@Nullable String value) {
    if (Objects.equal(this.passwordLocatorPath, value)) return this;
    return new ImmutableSession(
        this.email,
        this.token,
        this.permissions,
        this.userLocatorPath,
        this.historyAuditEntriesLocatorPath,
        this.dailyHistoryValuesLocatorPath,
        value,
        this.confirmationEmailRequestsLocatorPath,
        this.deviceTraceEntriesLocatorPath,
        this.ratingEntriesLocatorPath,
        this.profilesLocatorPath,
        this.weatherNotificationsLocatorPath,
        this.achievementsLocatorPath);
  }

  public final ImmutableSession withConfirmationEmailRequestsLocatorPath(@Nullable String value) {
    if (Objects.equal(this.confirmationEmailRequestsLocatorPath, value)) return this;
    return new ImmutableSession(
        this.email,
        this.token,
        this.permissions,
        this.userLocatorPath,
        this.historyAuditEntriesLocatorPath,
        this.dailyHistoryValuesLocatorPath,
        this.passwordLocatorPath,
        value,
        this.deviceTraceEntriesLocatorPath,
        this.ratingEntriesLocatorPath,
        this.profilesLocatorPath,
        this.weatherNotificationsLocatorPath,
        this.achievementsLocatorPath);
  }

  public final ImmutableSession withDeviceTraceEntriesLocatorPath(@Nullable String value) {
    if (Objects.equal(this.deviceTraceEntriesLocatorPath, value)) return this;
    return new ImmutableSession(
        this.email,
        this.token,
        this.permissions,
        this.userLocatorPath,
        this.historyAuditEntriesLocatorPath,
        this.dailyHistoryValuesLocatorPath,
        this.passwordLocatorPath,
        this.confirmationEmailRequestsLocatorPath,
        value,
        this.ratingEntriesLocatorPath,
        this.profilesLocatorPath,
        this.weatherNotificationsLocatorPath,
        this.achievementsLocatorPath);
  }

  public final ImmutableSession withRatingEntriesLocatorPath(@Nullable String value) {
    if (Objects.equal(this.ratingEntriesLocatorPath, value)) return this;
    return new ImmutableSession(
        this.email,
        this.token,
        this.permissions,
        this.userLocatorPath,
        this.historyAuditEntriesLocatorPath,
        this.dailyHistoryValuesLocatorPath,
        this.passwordLocatorPath,
        this.confirmationEmailRequestsLocatorPath,
        this.deviceTraceEntriesLocatorPath,
        value,
        this.profilesLocatorPath,
        this.weatherNotificationsLocatorPath,
        this.achievementsLocatorPath);
  }

  public final ImmutableSession withProfilesLocatorPath(@Nullable String value) {
    if (Objects.equal(this.profilesLocatorPath, value)) return this;
    return new ImmutableSession(
        this.email,
        this.token,
        this.permissions,
        this.userLocatorPath,
        this.historyAuditEntriesLocatorPath,
        this.dailyHistoryValuesLocatorPath,
        this.passwordLocatorPath,
        this.confirmationEmailRequestsLocatorPath,
        this.deviceTraceEntriesLocatorPath,
        this.ratingEntriesLocatorPath,
        value,
        this.weatherNotificationsLocatorPath,
        this.achievementsLocatorPath);
  }

  public final ImmutableSession withWeatherNotificationsLocatorPath(@Nullable String value) {
    if (Objects.equal(this.weatherNotificationsLocatorPath, value)) return this;
    return new ImmutableSession(
        this.email,
        this.token,
        this.permissions,
        this.userLocatorPath,
        this.historyAuditEntriesLocatorPath,
        this.dailyHistoryValuesLocatorPath,
        this.passwordLocatorPath,
        this.confirmationEmailRequestsLocatorPath,
        this.deviceTraceEntriesLocatorPath,
        this.ratingEntriesLocatorPath,
        this.profilesLocatorPath,
        value,
        this.achievementsLocatorPath);
  }

  public final ImmutableSession withAchievementsLocatorPath(@Nullable String value) {
    if (Objects.equal(this.achievementsLocatorPath, value)) return this;
    return new ImmutableSession(
        this.email,
        this.token,
        this.permissions,
        this.userLocatorPath,
        this.historyAuditEntriesLocatorPath,
        this.dailyHistoryValuesLocatorPath,
        this.passwordLocatorPath,
        this.confirmationEmailRequestsLocatorPath,
        this.deviceTraceEntriesLocatorPath,
        this.ratingEntriesLocatorPath,
        this.profilesLocatorPath,
        this.weatherNotificationsLocatorPath,
        value);
  }

  /**
   * Only another ImmutableSession can be equal; a different Session subclass holding the same
   * values compares unequal.
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSession
        && equalTo((ImmutableSession) another);
  }

  /**
   * Compares every field. Email, token and permissions use plain equals because they are never
   * null, and the paths use Objects.equal so that two unset paths match.
   */
  private boolean equalTo(ImmutableSession another) {
    return email.equals(another.email)
        && token.equals(another.token)
        && permissions.equals(another.permissions)
        && Objects.equal(userLocatorPath, another.userLocatorPath)
        && Objects.equal(historyAuditEntriesLocatorPath, another.historyAuditEntriesLocatorPath)
        && Objects.equal(dailyHistoryValuesLocatorPath, another.dailyHistoryValuesLocatorPath)
        && Objects.equal(passwordLocatorPath, another.passwordLocatorPath)
        && Objects.equal(confirmationEmailRequestsLocatorPath, another.confirmationEmailRequestsLocatorPath)
        && Objects.equal(deviceTraceEntriesLocatorPath, another.deviceTraceEntriesLocatorPath)
        && Objects.equal(ratingEntriesLocatorPath, another.ratingEntriesLocatorPath)
        && Objects.equal(profilesLocatorPath, another.profilesLocatorPath)
        && Objects.equal(weatherNotificationsLocatorPath, another.weatherNotificationsLocatorPath)
        && Objects.equal(achievementsLocatorPath, another.achievementsLocatorPath);
  }

  @Override
  public int hashCode() {
    // Starts from 5381, and each field step computes h + (h << 5) + fieldHash, which equals h * 33
    // + fieldHash. For example, after the email step h is 5381 * 33 + emailHash = 177573 +
    // emailHash. Arithmetic wraps on int overflow, which only scrambles the bits further.
    int h = 5381;
    h += (h << 5) + email.hashCode();
    h += (h << 5) + token.hashCode();
    h += (h << 5) + permissions.hashCode();
    // The nullable paths go through Objects.hashCode, so an unset path adds a fixed value instead
    // of throwing. The order of the lines matters: swapping two of them changes the resulting
    // hashes, but the result stays consistent with equals as long as every field still feeds in.
    h += (h << 5) + Objects.hashCode(userLocatorPath);
    h += (h << 5) + Objects.hashCode(historyAuditEntriesLocatorPath);
    h += (h << 5) + Objects.hashCode(dailyHistoryValuesLocatorPath);
    h += (h << 5) + Objects.hashCode(passwordLocatorPath);
    h += (h << 5) + Objects.hashCode(confirmationEmailRequestsLocatorPath);
    h += (h << 5) + Objects.hashCode(deviceTraceEntriesLocatorPath);
    h += (h << 5) + Objects.hashCode(ratingEntriesLocatorPath);
    h += (h << 5) + Objects.hashCode(profilesLocatorPath);
    h += (h << 5) + Objects.hashCode(weatherNotificationsLocatorPath);
    h += (h << 5) + Objects.hashCode(achievementsLocatorPath);
    // Equal instances produce the same value because both are computed from the same fields in the
    // same order.
    return h;
  }

  @Override
  public String toString() {
    // Labels the output "Session" rather than the class name. omitNullValues drops unset paths, so
    // email, token and permissions always appear while only the set paths are listed, as in
    // Session{email=x, token=y, permissions={}}.
    return MoreObjects.toStringHelper("Session")
        .omitNullValues()
        .add("email", email)
        .add("token", token)
        .add("permissions", permissions)
        .add("userLocatorPath", userLocatorPath)
        .add("historyAuditEntriesLocatorPath", historyAuditEntriesLocatorPath)
        .add("dailyHistoryValuesLocatorPath", dailyHistoryValuesLocatorPath)
        .add("passwordLocatorPath", passwordLocatorPath)
        .add("confirmationEmailRequestsLocatorPath", confirmationEmailRequestsLocatorPath)
        .add("deviceTraceEntriesLocatorPath", deviceTraceEntriesLocatorPath)
        .add("ratingEntriesLocatorPath", ratingEntriesLocatorPath)
        .add("profilesLocatorPath", profilesLocatorPath)
        .add("weatherNotificationsLocatorPath", weatherNotificationsLocatorPath)
        .add("achievementsLocatorPath", achievementsLocatorPath)
        .toString();
  }

  /**
   * Returns the argument unchanged when it is already this type; otherwise it copies the argument
   * through the builder. A Session whose email or token is null makes Builder.from throw a
   * NullPointerException.
   */
  public static ImmutableSession copyOf(Session instance) {
    if (instance instanceof ImmutableSession) {
      // No copy is needed here, because an instance of this type cannot change after construction.
      return (ImmutableSession) instance;
    }
    // build cannot fail on missing attributes here, because from sets both email and token before
    // it runs.
    return ImmutableSession.builder()
        .from(instance)
        .build();
  }

  public static Builder builder() {
    // Each call returns a fresh builder, so two callers never share builder state through this
    // method.
    return new Builder();
  }

  /**
   * Collects values through chained setters that each return this builder. It checks that email
   * and token were set only when build runs.
   */
  public static final class Builder {
    /**
     * Each required attribute owns one bit in initBits; a set bit means that attribute has not
     * been given yet.
     */
    private static final long INIT_BIT_EMAIL = 0x1L;
    private static final long INIT_BIT_TOKEN = 0x2L;
    /**
     * Starts with both bits set (0x1 | 0x2 = 0x3), so build fails until email and token have each
     * been given. Adding another required attribute needs a new bit and this starting value
     * widened to include it.
     */
    private long initBits = 0x3L;

    private @Nullable String email;
    private @Nullable String token;
    /**
     * Accumulates entries across put calls. Duplicate keys are not rejected when put, but they
     * make ImmutableMap.Builder.build throw an IllegalArgumentException.
     */
    private ImmutableMap.Builder<String, Boolean> permissions = ImmutableMap.builder();
    private @Nullable String userLocatorPath;
    private @Nullable String historyAuditEntriesLocatorPath;
    private @Nullable String dailyHistoryValuesLocatorPath;
    private @Nullable String passwordLocatorPath;
    private @Nullable String confirmationEmailRequestsLocatorPath;
    private @Nullable String deviceTraceEntriesLocatorPath;
    private @Nullable String ratingEntriesLocatorPath;
    private @Nullable String profilesLocatorPath;
    private @Nullable String weatherNotificationsLocatorPath;
    private @Nullable String achievementsLocatorPath;

    /**
     * Private, so builders come only from ImmutableSession.builder().
     */
    private Builder() {
    }

    /**
     * Copies values from any Session into this builder, laying them over what it already holds.
     * Permissions are added rather than replaced, so a key put here earlier that is also present
     * in the instance makes build fail as a duplicate.
     */
    public final Builder from(Session instance) {
      Preconditions.checkNotNull(instance, "instance");
      email(instance.email());
      token(instance.token());
      putAllPermissions(instance.permissions());
      // Null paths are skipped rather than assigned, so a path set on this builder earlier
      // survives when the instance leaves that path unset.
      @Nullable String userLocatorPathValue = instance.userLocatorPath();
      if (userLocatorPathValue != null) {
        userLocatorPath(userLocatorPathValue);
      }
      @Nullable String historyAuditEntriesLocatorPathValue = instance.historyAuditEntriesLocatorPath();
      if (historyAuditEntriesLocatorPathValue != null) {
        historyAuditEntriesLocatorPath(historyAuditEntriesLocatorPathValue);
      }
      @Nullable String dailyHistoryValuesLocatorPathValue = instance.dailyHistoryValuesLocatorPath();
      if (dailyHistoryValuesLocatorPathValue != null) {
        dailyHistoryValuesLocatorPath(dailyHistoryValuesLocatorPathValue);
      }
      @Nullable String passwordLocatorPathValue = instance.passwordLocatorPath();
      if (passwordLocatorPathValue != null) {
        passwordLocatorPath(passwordLocatorPathValue);
      }
      @Nullable String confirmationEmailRequestsLocatorPathValue = instance.confirmationEmailRequestsLocatorPath();
      if (confirmationEmailRequestsLocatorPathValue != null) {
        confirmationEmailRequestsLocatorPath(confirmationEmailRequestsLocatorPathValue);
      }
      @Nullable String deviceTraceEntriesLocatorPathValue = instance.deviceTraceEntriesLocatorPath();
      if (deviceTraceEntriesLocatorPathValue != null) {
        deviceTraceEntriesLocatorPath(deviceTraceEntriesLocatorPathValue);
      }
      @Nullable String ratingEntriesLocatorPathValue = instance.ratingEntriesLocatorPath();
      if (ratingEntriesLocatorPathValue != null) {
        ratingEntriesLocatorPath(ratingEntriesLocatorPathValue);
      }
      @Nullable String profilesLocatorPathValue = instance.profilesLocatorPath();
      if (profilesLocatorPathValue != null) {
        profilesLocatorPath(profilesLocatorPathValue);
      }
      @Nullable String weatherNotificationsLocatorPathValue = instance.weatherNotificationsLocatorPath();
      if (weatherNotificationsLocatorPathValue != null) {
        weatherNotificationsLocatorPath(weatherNotificationsLocatorPathValue);
      }
      @Nullable String achievementsLocatorPathValue = instance.achievementsLocatorPath();
      if (achievementsLocatorPathValue != null) {
        achievementsLocatorPath(achievementsLocatorPathValue);
      }
      return this;
    }

    /**
     * Rejects null at once with a NullPointerException and clears the email bit; calling it twice
     * just overwrites the value.
     */
    public final Builder email(String email) {
      this.email = Preconditions.checkNotNull(email, "email");
      // For example, starting from 0x3, clearing bit 0x1 leaves 0x2, so build would still report
      // token as missing.
      initBits &= ~INIT_BIT_EMAIL;
      return this;
    }

    public final Builder token(String token) {
      this.token = Preconditions.checkNotNull(token, "token");
      initBits &= ~INIT_BIT_TOKEN;
      return this;
    }

    /**
     * The boolean is boxed when it is stored, and Guava rejects a null key with a
     * NullPointerException.
     */
    public final Builder putPermissions(String key, boolean value) {
      this.permissions.put(key, value);
      return this;
    }

    public final Builder putPermissions(Map.Entry<String, ? extends Boolean> entry) {
      this.permissions.put(entry);
      return this;
    }

    /**
     * Discards every entry put so far by starting a fresh map builder, then adds the given
     * entries. putAllPermissions, by contrast, merges into what is already there.
     */
    public final Builder permissions(Map<String, ? extends Boolean> entries) {
      this.permissions = ImmutableMap.builder();
      return putAllPermissions(entries);
    }

    /**
     * Adds to the current entries without clearing them; a key that is already present only shows
     * up at build, as a duplicate-key failure.
     */
    public final Builder putAllPermissions(Map<String, ? extends Boolean> entries) {
      this.permissions.putAll(entries);
      return this;
    }

    /**
     * Path setters accept null, which clears a value set earlier. They touch no init bit because
     * the paths are optional.
     */
    public final Builder userLocatorPath(@Nullable String userLocatorPath) {
      this.userLocatorPath = userLocatorPath;
      return this;
    }

    public final Builder historyAuditEntriesLocatorPath(@Nullable String historyAuditEntriesLocatorPath) {
      this.historyAuditEntriesLocatorPath = historyAuditEntriesLocatorPath;
      return this;
    }

    public final Builder dailyHistoryValuesLocatorPath(@Nullable String dailyHistoryValuesLocatorPath) {
      this.dailyHistoryValuesLocatorPath = dailyHistoryValuesLocatorPath;
      return this;
    }

    public final Builder passwordLocatorPath(@Nullable String passwordLocatorPath) {
      this.passwordLocatorPath = passwordLocatorPath;
      return this;
    }

    public final Builder confirmationEmailRequestsLocatorPath(@Nullable String confirmationEmailRequestsLocatorPath) {
      this.confirmationEmailRequestsLocatorPath = confirmationEmailRequestsLocatorPath;
      return this;
    }

    public final Builder deviceTraceEntriesLocatorPath(@Nullable String deviceTraceEntriesLocatorPath) {
      this.deviceTraceEntriesLocatorPath = deviceTraceEntriesLocatorPath;
      return this;
    }

    public final Builder ratingEntriesLocatorPath(@Nullable String ratingEntriesLocatorPath) {
      this.ratingEntriesLocatorPath = ratingEntriesLocatorPath;
      return this;
    }

    public final Builder profilesLocatorPath(@Nullable String profilesLocatorPath) {
      this.profilesLocatorPath = profilesLocatorPath;
      return this;
    }

    public final Builder weatherNotificationsLocatorPath(@Nullable String weatherNotificationsLocatorPath) {
      this.weatherNotificationsLocatorPath = weatherNotificationsLocatorPath;
      return this;
    }

    public final Builder achievementsLocatorPath(@Nullable String achievementsLocatorPath) {
      this.achievementsLocatorPath = achievementsLocatorPath;
      return this;
    }

    /**
     * Checks the required attributes first, so a missing email or token throws
     * IllegalStateException before the permission map is built. A duplicate permission key can
     * throw only after that check passes.
     */
    public ImmutableSession build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      // Builds the map at this point, so permission entries added after an earlier build call are
      // included in the next one.
      return new ImmutableSession(
          email,
          token,
          permissions.build(),
          userLocatorPath,
          historyAuditEntriesLocatorPath,
          dailyHistoryValuesLocatorPath,
          passwordLocatorPath,
          confirmationEmailRequestsLocatorPath,
          deviceTraceEntriesLocatorPath,
          ratingEntriesLocatorPath,
          profilesLocatorPath,
          weatherNotificationsLocatorPath,
          achievementsLocatorPath);
    }

    /**
     * Lists the missing attributes in a fixed order, email then token. With initBits 0x3 the
     * message ends in [email, token], and with 0x2 it ends in [token].
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      if ((initBits & INIT_BIT_EMAIL) != 0) attributes.add("email");
      if ((initBits & INIT_BIT_TOKEN) != 0) attributes.add("token");
      return "Cannot build Session, some of required attributes are not set " + attributes;
    }
  }
}
