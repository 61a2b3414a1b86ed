package com.valrarel.quell.quellwebservice.sham;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.List;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import org.joda.time.DateTime;

/**
 * Immutable implementation of {@link QuellApiRatingEntry}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableQuellApiRatingEntry.builder()}.
 * Use the static factory method to create immutable instances:
 * {@code ImmutableQuellApiRatingEntry.copyOf(instance)}
 */
@CheckReturnValue
@ParametersAreNonnullByDefault
public final class ImmutableQuellApiRatingEntry implements QuellApiRatingEntry {
  /**
   * All seven attributes are required and never null once built, because the builder refuses to
   * build until each one is set and rejects null for the object-typed ones.
   */
  private final int value;
  private final DateTime enteredAt;
  private final int entryType;
  private final String timeZone;
  private final int userID;
  private final String platform;
  private final String platformVersion;

  private ImmutableQuellApiRatingEntry(
      int value,
      DateTime enteredAt,
      int entryType,
      String timeZone,
      int userID,
      String platform,
      String platformVersion) {
    this.value = value;
    this.enteredAt = enteredAt;
    this.entryType = entryType;
    this.timeZone = timeZone;
    this.userID = userID;
    this.platform = platform;
    this.platformVersion = platformVersion;
  }
  @Override
  public int value() {
    return value;
  }
  @Override
  public DateTime enteredAt() {
    return enteredAt;
  }
  @Override
  public int entryType() {
    return entryType;
  }
  @Override
  public String timeZone() {
    return timeZone;
  }
  @Override
  public int userID() {
    return userID;
  }
  @Override
  public String platform() {
    return platform;
  }
  @Override
  public String platformVersion() {
    return platformVersion;
  }
  public final ImmutableQuellApiRatingEntry withValue(int value) {
    // Returns this unchanged when the value is the same, so callers can chain withers without
    // allocating copies.
    if (this.value == value) return this;
    return new ImmutableQuellApiRatingEntry(value, this.enteredAt, this.entryType, this.timeZone, this.userID, this.platform, this.platformVersion);
  }
  public final ImmutableQuellApiRatingEntry withEnteredAt(DateTime value) {
    // Compares by reference, so an equal but distinct DateTime still produces a new instance
    // rather than returning this.
    if (this.enteredAt == value) return this;
    // The null check comes after the identity test, but a null argument cannot match the
    // never-null field, so null always reaches this check and throws.
    DateTime newValue = Preconditions.checkNotNull(value, "enteredAt");
    return new ImmutableQuellApiRatingEntry(this.value, newValue, this.entryType, this.timeZone, this.userID, this.platform, this.platformVersion);
  }
  public final ImmutableQuellApiRatingEntry withEntryType(int value) {
    if (this.entryType == value) return this;
    return new ImmutableQuellApiRatingEntry(this.value, this.enteredAt, value, this.timeZone, this.userID, this.platform, this.platformVersion);
  }
  public final ImmutableQuellApiRatingEntry withTimeZone(String value) {
    // equals on the never-null field returns false for a null argument, letting the following
    // check reject it with a "timeZone" message.
    if (this.timeZone.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "timeZone");
    return new ImmutableQuellApiRatingEntry(this.value, this.enteredAt, this.entryType, newValue, this.userID, this.platform, this.platformVersion);
  }
  public final ImmutableQuellApiRatingEntry withUserID(int value) {
    if (this.userID == value) return this;
    return new ImmutableQuellApiRatingEntry(this.value, this.enteredAt, this.entryType, this.timeZone, value, this.platform, this.platformVersion);
  }
  public final ImmutableQuellApiRatingEntry withPlatform(String value) {
    if (this.platform.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "platform");
    return new ImmutableQuellApiRatingEntry(this.value, this.enteredAt, this.entryType, this.timeZone, this.userID, newValue, this.platformVersion);
  }
  public final ImmutableQuellApiRatingEntry withPlatformVersion(String value) {
    if (this.platformVersion.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "platformVersion");
    return new ImmutableQuellApiRatingEntry(this.value, this.enteredAt, this.entryType, this.timeZone, this.userID, this.platform, newValue);
  }
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableQuellApiRatingEntry
        && equalTo((ImmutableQuellApiRatingEntry) another);
  }
  private boolean equalTo(ImmutableQuellApiRatingEntry another) {
    return value == another.value
        && enteredAt.equals(another.enteredAt)
        && entryType == another.entryType
        && timeZone.equals(another.timeZone)
        && userID == another.userID
        && platform.equals(another.platform)
        && platformVersion.equals(another.platformVersion);
  }
  @Override
  public int hashCode() {
    // Starts at 5381 and folds each field in as h * 33 + field, since h += (h << 5) + x equals h *
    // 33 + x; int overflow wraps, which is harmless for hashing.
    int h = 5381;
    // Field order here matches equalTo, so equal instances always fold the same values in the same
    // order and get equal hashes.
    h += (h << 5) + value;
    h += (h << 5) + enteredAt.hashCode();
    h += (h << 5) + entryType;
    h += (h << 5) + timeZone.hashCode();
    h += (h << 5) + userID;
    h += (h << 5) + platform.hashCode();
    h += (h << 5) + platformVersion.hashCode();
    return h;
  }
  @Override
  public String toString() {
    // omitNullValues never drops a field here, since built instances hold no nulls.
    return MoreObjects.toStringHelper("QuellApiRatingEntry")
        .omitNullValues()
        .add("value", value)
        .add("enteredAt", enteredAt)
        .add("entryType", entryType)
        .add("timeZone", timeZone)
        .add("userID", userID)
        .add("platform", platform)
        .add("platformVersion", platformVersion)
        .toString();
  }

  /**
   * Copy the provided instance and return it if it's already an {@code ImmutableQuellApiRatingEntry} instance. Any
   * other type of instance will be copied via {@link ImmutableQuellApiRatingEntry.Builder}.
   * @param instance The instance to copy
   * @return A copied immutable QuellApiRatingEntry instance
   */
  public static ImmutableQuellApiRatingEntry copyOf(QuellApiRatingEntry instance) {
    // An existing immutable instance is shared, not copied, since it can never change.
    if (instance instanceof ImmutableQuellApiRatingEntry) {
      return (ImmutableQuellApiRatingEntry) instance;
    }
    // Any other implementation is copied field by field through the builder, so a null field in it
    // fails there with a NullPointerException naming that field.
    return ImmutableQuellApiRatingEntry.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableQuellApiRatingEntry ImmutableQuellApiRatingEntry}.
   * <pre>
   * ImmutableQuellApiRatingEntry.builder()
   *    .value(int) // required {@link QuellApiRatingEntry#value() value}
   *    .enteredAt(org.joda.time.DateTime) // required {@link QuellApiRatingEntry#enteredAt() enteredAt}
   *    .entryType(int) // required {@link QuellApiRatingEntry#entryType() entryType}
   *    .timeZone(String) // required {@link QuellApiRatingEntry#timeZone() timeZone}
   *    .userID(int) // required {@link QuellApiRatingEntry#userID() userID}
   *    .platform(String) // required {@link QuellApiRatingEntry#platform() platform}
   *    .platformVersion(String) // required {@link QuellApiRatingEntry#platformVersion() platformVersion}
   *    .build();
   * </pre>
   * @return A new ImmutableQuellApiRatingEntry builder
   */
  public static ImmutableQuellApiRatingEntry.Builder builder() {
    return new ImmutableQuellApiRatingEntry.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableQuellApiRatingEntry ImmutableQuellApiRatingEntry}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_VALUE = 0x1L;
    private static final long INIT_BIT_ENTERED_AT = 0x2L;
    private static final long INIT_BIT_ENTRY_TYPE = 0x4L;
    private static final long INIT_BIT_TIME_ZONE = 0x8L;
    private static final long INIT_BIT_USER_I_D = 0x10L;
    private static final long INIT_BIT_PLATFORM = 0x20L;
    private static final long INIT_BIT_PLATFORM_VERSION = 0x40L;
    /**
     * 0x7f has the low seven bits set, one per required attribute; each setter clears its own bit,
     * so build() succeeds only when all seven have been set at least once, e.g. 0x7f minus 0x1 for
     * value leaves 0x7e.
     */
    private long initBits = 0x7fL;

    private int value;
    @Nullable
    private DateTime enteredAt;
    private int entryType;
    @Nullable
    private String timeZone;
    private int userID;
    @Nullable
    private String platform;
    @Nullable
    private String platformVersion;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code QuellApiRatingEntry} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(QuellApiRatingEntry instance) {
      // Copies every attribute, so after this call the builder is fully initialised and build()
      // cannot fail for missing attributes.
      Preconditions.checkNotNull(instance, "instance");
      value(instance.value());
      enteredAt(instance.enteredAt());
      entryType(instance.entryType());
      timeZone(instance.timeZone());
      userID(instance.userID());
      platform(instance.platform());
      platformVersion(instance.platformVersion());
      return this;
    }

    /**
     * Initializes the value for the {@link QuellApiRatingEntry#value() value} attribute.
     * @param value The value for value 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder value(int value) {
      this.value = value;
      // Clears only this attribute's bit; setting it again later just overwrites the value and
      // leaves the bit cleared.
      initBits &= ~INIT_BIT_VALUE;
      return this;
    }

    /**
     * Initializes the value for the {@link QuellApiRatingEntry#enteredAt() enteredAt} attribute.
     * @param enteredAt The value for enteredAt 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder enteredAt(DateTime enteredAt) {
      // Null is rejected here, so a set bit is the only way an object-typed field can still be
      // null when build() runs.
      this.enteredAt = Preconditions.checkNotNull(enteredAt, "enteredAt");
      initBits &= ~INIT_BIT_ENTERED_AT;
      return this;
    }

    /**
     * Initializes the value for the {@link QuellApiRatingEntry#entryType() entryType} attribute.
     * @param entryType The value for entryType 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder entryType(int entryType) {
      this.entryType = entryType;
      initBits &= ~INIT_BIT_ENTRY_TYPE;
      return this;
    }

    /**
     * Initializes the value for the {@link QuellApiRatingEntry#timeZone() timeZone} attribute.
     * @param timeZone The value for timeZone 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder timeZone(String timeZone) {
      this.timeZone = Preconditions.checkNotNull(timeZone, "timeZone");
      initBits &= ~INIT_BIT_TIME_ZONE;
      return this;
    }

    /**
     * Initializes the value for the {@link QuellApiRatingEntry#userID() userID} attribute.
     * @param userID The value for userID 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder userID(int userID) {
      this.userID = userID;
      initBits &= ~INIT_BIT_USER_I_D;
      return this;
    }

    /**
     * Initializes the value for the {@link QuellApiRatingEntry#platform() platform} attribute.
     * @param platform The value for platform 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder platform(String platform) {
      this.platform = Preconditions.checkNotNull(platform, "platform");
      initBits &= ~INIT_BIT_PLATFORM;
      return this;
    }

    /**
     * Initializes the value for the {@link QuellApiRatingEntry#platformVersion() platformVersion} attribute.
     * @param platformVersion The value for platformVersion 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder platformVersion(String platformVersion) {
      this.platformVersion = Preconditions.checkNotNull(platformVersion, "platformVersion");
      initBits &= ~INIT_BIT_PLATFORM_VERSION;
      return this;
    }

    /**
     * Builds a new {@link ImmutableQuellApiRatingEntry ImmutableQuellApiRatingEntry}.
     * @return An immutable instance of QuellApiRatingEntry
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableQuellApiRatingEntry build() {
      // Any bit still set names an attribute never assigned; the primitive fields would otherwise
      // silently build with their default 0.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableQuellApiRatingEntry(value, enteredAt, entryType, timeZone, userID, platform, platformVersion);
    }

    /**
     * Lists every attribute whose bit is still set, in declaration order, e.g. "[value, platform]"
     * when only those two were never set.
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      if ((initBits & INIT_BIT_VALUE) != 0) attributes.add("value");
      if ((initBits & INIT_BIT_ENTERED_AT) != 0) attributes.add("enteredAt");
      if ((initBits & INIT_BIT_ENTRY_TYPE) != 0) attributes.add("entryType");
      if ((initBits & INIT_BIT_TIME_ZONE) != 0) attributes.add("timeZone");
      if ((initBits & INIT_BIT_USER_I_D) != 0) attributes.add("userID");
      if ((initBits & INIT_BIT_PLATFORM) != 0) attributes.add("platform");
      if ((initBits & INIT_BIT_PLATFORM_VERSION) != 0) attributes.add("platformVersion");
      return "Cannot build QuellApiRatingEntry, some of required attributes are not set " + attributes;
    }
  }
}
