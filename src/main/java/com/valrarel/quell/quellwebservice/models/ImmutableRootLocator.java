package com.valrarel.quell.quellwebservice.models;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.List;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

/**
 * All six paths are non-null once built, so equals, hashCode and the with methods dereference them
 * without checks.
 */
@CheckReturnValue
@ParametersAreNonnullByDefault
public final class ImmutableRootLocator implements RootLocator {
  private final String usersLocatorPath;
  private final String sessionsLocatorPath;
  private final String passwordsLocatorPath;
  private final String deviceRegistrationsLocatorPath;
  private final String quotesLocatorPath;
  private final String cbtInsightsLocatorPath;

  private ImmutableRootLocator(String usersLocatorPath, String sessionsLocatorPath, String passwordsLocatorPath, String deviceRegistrationsLocatorPath, String quotesLocatorPath, String cbtInsightsLocatorPath) {
    this.usersLocatorPath = usersLocatorPath;
    this.sessionsLocatorPath = sessionsLocatorPath;
    this.passwordsLocatorPath = passwordsLocatorPath;
    this.deviceRegistrationsLocatorPath = deviceRegistrationsLocatorPath;
    this.quotesLocatorPath = quotesLocatorPath;
    this.cbtInsightsLocatorPath = cbtInsightsLocatorPath;
  }

  @Override
  public String usersLocatorPath() {
    return usersLocatorPath;
  }

  @Override
  public String sessionsLocatorPath() {
    return sessionsLocatorPath;
  }

  @Override
  public String passwordsLocatorPath() {
    return passwordsLocatorPath;
  }

  @Override
  public String deviceRegistrationsLocatorPath() {
    return deviceRegistrationsLocatorPath;
  }

  @Override
  public String quotesLocatorPath() {
    return quotesLocatorPath;
  }

  @Override
  public String cbtInsightsLocatorPath() {
    return cbtInsightsLocatorPath;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RootLocator#usersLocatorPath() usersLocatorPath} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for usersLocatorPath
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRootLocator withUsersLocatorPath(String value) {
    // Equal value returns this unchanged; a null value reaches checkNotNull and throws
    // NullPointerException.
    if (this.usersLocatorPath.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "usersLocatorPath");
    return new ImmutableRootLocator(newValue, this.sessionsLocatorPath, this.passwordsLocatorPath, this.deviceRegistrationsLocatorPath, this.quotesLocatorPath, this.cbtInsightsLocatorPath);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RootLocator#sessionsLocatorPath() sessionsLocatorPath} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for sessionsLocatorPath
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRootLocator withSessionsLocatorPath(String value) {
    if (this.sessionsLocatorPath.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "sessionsLocatorPath");
    return new ImmutableRootLocator(this.usersLocatorPath, newValue, this.passwordsLocatorPath, this.deviceRegistrationsLocatorPath, this.quotesLocatorPath, this.cbtInsightsLocatorPath);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RootLocator#passwordsLocatorPath() passwordsLocatorPath} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for passwordsLocatorPath
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRootLocator withPasswordsLocatorPath(String value) {
    if (this.passwordsLocatorPath.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "passwordsLocatorPath");
    return new ImmutableRootLocator(this.usersLocatorPath, this.sessionsLocatorPath, newValue, this.deviceRegistrationsLocatorPath, this.quotesLocatorPath, this.cbtInsightsLocatorPath);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RootLocator#deviceRegistrationsLocatorPath() deviceRegistrationsLocatorPath} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for deviceRegistrationsLocatorPath
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRootLocator withDeviceRegistrationsLocatorPath(String value) {
    if (this.deviceRegistrationsLocatorPath.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "deviceRegistrationsLocatorPath");
    return new ImmutableRootLocator(this.usersLocatorPath, this.sessionsLocatorPath, this.passwordsLocatorPath, newValue, this.quotesLocatorPath, this.cbtInsightsLocatorPath);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RootLocator#quotesLocatorPath() quotesLocatorPath} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for quotesLocatorPath
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRootLocator withQuotesLocatorPath(String value) {
    if (this.quotesLocatorPath.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "quotesLocatorPath");
    return new ImmutableRootLocator(this.usersLocatorPath, this.sessionsLocatorPath, this.passwordsLocatorPath, this.deviceRegistrationsLocatorPath, newValue, this.cbtInsightsLocatorPath);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RootLocator#cbtInsightsLocatorPath() cbtInsightsLocatorPath} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for cbtInsightsLocatorPath
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRootLocator withCbtInsightsLocatorPath(String value) {
    if (this.cbtInsightsLocatorPath.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "cbtInsightsLocatorPath");
    return new ImmutableRootLocator(this.usersLocatorPath, this.sessionsLocatorPath, this.passwordsLocatorPath, this.deviceRegistrationsLocatorPath, this.quotesLocatorPath, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableRootLocator} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableRootLocator
        && equalTo((ImmutableRootLocator) another);
  }

  private boolean equalTo(ImmutableRootLocator another) {
    // Fields may be compared directly because the builder and with methods reject null.
    return usersLocatorPath.equals(another.usersLocatorPath)
        && sessionsLocatorPath.equals(another.sessionsLocatorPath)
        && passwordsLocatorPath.equals(another.passwordsLocatorPath)
        && deviceRegistrationsLocatorPath.equals(another.deviceRegistrationsLocatorPath)
        && quotesLocatorPath.equals(another.quotesLocatorPath)
        && cbtInsightsLocatorPath.equals(another.cbtInsightsLocatorPath);
  }

  /**
   * Computes a hash code from attributes: {@code usersLocatorPath}, {@code sessionsLocatorPath}, {@code passwordsLocatorPath}, {@code deviceRegistrationsLocatorPath}, {@code quotesLocatorPath}, {@code cbtInsightsLocatorPath}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // djb2-style hash: start at 5381, then each step multiplies by 33 and adds the next field
    // hash, overflow wrapping silently.
    int h = 5381;
    h += (h << 5) + usersLocatorPath.hashCode();
    h += (h << 5) + sessionsLocatorPath.hashCode();
    h += (h << 5) + passwordsLocatorPath.hashCode();
    h += (h << 5) + deviceRegistrationsLocatorPath.hashCode();
    h += (h << 5) + quotesLocatorPath.hashCode();
    h += (h << 5) + cbtInsightsLocatorPath.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code RootLocator} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // omitNullValues never drops anything here since every field is non-null.
    return MoreObjects.toStringHelper("RootLocator")
        .omitNullValues()
        .add("usersLocatorPath", usersLocatorPath)
        .add("sessionsLocatorPath", sessionsLocatorPath)
        .add("passwordsLocatorPath", passwordsLocatorPath)
        .add("deviceRegistrationsLocatorPath", deviceRegistrationsLocatorPath)
        .add("quotesLocatorPath", quotesLocatorPath)
        .add("cbtInsightsLocatorPath", cbtInsightsLocatorPath)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link RootLocator} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable RootLocator instance
   */
  public static ImmutableRootLocator copyOf(RootLocator instance) {
    // Already immutable instances are shared, not copied.
    if (instance instanceof ImmutableRootLocator) {
      return (ImmutableRootLocator) instance;
    }
    // Goes through the builder so any null accessor value fails on checkNotNull.
    return ImmutableRootLocator.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableRootLocator ImmutableRootLocator}.
   * <pre>
   * ImmutableRootLocator.builder()
   *    .usersLocatorPath(String) // required {@link RootLocator#usersLocatorPath() usersLocatorPath}
   *    .sessionsLocatorPath(String) // required {@link RootLocator#sessionsLocatorPath() sessionsLocatorPath}
   *    .passwordsLocatorPath(String) // required {@link RootLocator#passwordsLocatorPath() passwordsLocatorPath}
   *    .deviceRegistrationsLocatorPath(String) // required {@link RootLocator#deviceRegistrationsLocatorPath() deviceRegistrationsLocatorPath}
   *    .quotesLocatorPath(String) // required {@link RootLocator#quotesLocatorPath() quotesLocatorPath}
   *    .cbtInsightsLocatorPath(String) // required {@link RootLocator#cbtInsightsLocatorPath() cbtInsightsLocatorPath}
   *    .build();
   * </pre>
   * @return A new ImmutableRootLocator builder
   */
  public static ImmutableRootLocator.Builder builder() {
    return new ImmutableRootLocator.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableRootLocator ImmutableRootLocator}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * One bit per required attribute; a set bit means that attribute has not been supplied yet.
     */
    private static final long INIT_BIT_USERS_LOCATOR_PATH = 0x1L;
    private static final long INIT_BIT_SESSIONS_LOCATOR_PATH = 0x2L;
    private static final long INIT_BIT_PASSWORDS_LOCATOR_PATH = 0x4L;
    private static final long INIT_BIT_DEVICE_REGISTRATIONS_LOCATOR_PATH = 0x8L;
    private static final long INIT_BIT_QUOTES_LOCATOR_PATH = 0x10L;
    private static final long INIT_BIT_CBT_INSIGHTS_LOCATOR_PATH = 0x20L;
    /**
     * 0x3f is the six bits above ORed together, so every attribute starts missing.
     */
    private long initBits = 0x3fL;

    private @Nullable String usersLocatorPath;
    private @Nullable String sessionsLocatorPath;
    private @Nullable String passwordsLocatorPath;
    private @Nullable String deviceRegistrationsLocatorPath;
    private @Nullable String quotesLocatorPath;
    private @Nullable String cbtInsightsLocatorPath;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code RootLocator} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(RootLocator instance) {
      // Each accessor result goes through the setters, so a null value throws and the matching bit
      // stays set.
      Preconditions.checkNotNull(instance, "instance");
      usersLocatorPath(instance.usersLocatorPath());
      sessionsLocatorPath(instance.sessionsLocatorPath());
      passwordsLocatorPath(instance.passwordsLocatorPath());
      deviceRegistrationsLocatorPath(instance.deviceRegistrationsLocatorPath());
      quotesLocatorPath(instance.quotesLocatorPath());
      cbtInsightsLocatorPath(instance.cbtInsightsLocatorPath());
      return this;
    }

    /**
     * Initializes the value for the {@link RootLocator#usersLocatorPath() usersLocatorPath} attribute.
     * @param usersLocatorPath The value for usersLocatorPath 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder usersLocatorPath(String usersLocatorPath) {
      this.usersLocatorPath = Preconditions.checkNotNull(usersLocatorPath, "usersLocatorPath");
      // Clearing is idempotent; setting an attribute twice keeps the last value.
      initBits &= ~INIT_BIT_USERS_LOCATOR_PATH;
      return this;
    }

    /**
     * Initializes the value for the {@link RootLocator#sessionsLocatorPath() sessionsLocatorPath} attribute.
     * @param sessionsLocatorPath The value for sessionsLocatorPath 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder sessionsLocatorPath(String sessionsLocatorPath) {
      this.sessionsLocatorPath = Preconditions.checkNotNull(sessionsLocatorPath, "sessionsLocatorPath");
      initBits &= ~INIT_BIT_SESSIONS_LOCATOR_PATH;
      return this;
    }

    /**
     * Initializes the value for the {@link RootLocator#passwordsLocatorPath() passwordsLocatorPath} attribute.
     * @param passwordsLocatorPath The value for passwordsLocatorPath 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder passwordsLocatorPath(String passwordsLocatorPath) {
      this.passwordsLocatorPath = Preconditions.checkNotNull(passwordsLocatorPath, "passwordsLocatorPath");
      initBits &= ~INIT_BIT_PASSWORDS_LOCATOR_PATH;
      return this;
    }

    /**
     * Initializes the value for the {@link RootLocator#deviceRegistrationsLocatorPath() deviceRegistrationsLocatorPath} attribute.
     * @param deviceRegistrationsLocatorPath The value for deviceRegistrationsLocatorPath 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder deviceRegistrationsLocatorPath(String deviceRegistrationsLocatorPath) {
      this.deviceRegistrationsLocatorPath = Preconditions.checkNotNull(deviceRegistrationsLocatorPath, "deviceRegistrationsLocatorPath");
      initBits &= ~INIT_BIT_DEVICE_REGISTRATIONS_LOCATOR_PATH;
      return this;
    }

    /**
     * Initializes the value for the {@link RootLocator#quotesLocatorPath() quotesLocatorPath} attribute.
     * @param quotesLocatorPath The value for quotesLocatorPath 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder quotesLocatorPath(String quotesLocatorPath) {
      this.quotesLocatorPath = Preconditions.checkNotNull(quotesLocatorPath, "quotesLocatorPath");
      initBits &= ~INIT_BIT_QUOTES_LOCATOR_PATH;
      return this;
    }

    /**
     * Initializes the value for the {@link RootLocator#cbtInsightsLocatorPath() cbtInsightsLocatorPath} attribute.
     * @param cbtInsightsLocatorPath The value for cbtInsightsLocatorPath 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder cbtInsightsLocatorPath(String cbtInsightsLocatorPath) {
      this.cbtInsightsLocatorPath = Preconditions.checkNotNull(cbtInsightsLocatorPath, "cbtInsightsLocatorPath");
      initBits &= ~INIT_BIT_CBT_INSIGHTS_LOCATOR_PATH;
      return this;
    }

    /**
     * Builds a new {@link ImmutableRootLocator ImmutableRootLocator}.
     * @return An immutable instance of RootLocator
     * @throws IllegalStateException if any required attributes are missing
     */
    public ImmutableRootLocator build() {
      // Any remaining bit means a required attribute was never set; the message lists each one.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableRootLocator(usersLocatorPath, sessionsLocatorPath, passwordsLocatorPath, deviceRegistrationsLocatorPath, quotesLocatorPath, cbtInsightsLocatorPath);
    }

    /**
     * Checks bits in declaration order, so missing names appear in that order in the message.
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      if ((initBits & INIT_BIT_USERS_LOCATOR_PATH) != 0) attributes.add("usersLocatorPath");
      if ((initBits & INIT_BIT_SESSIONS_LOCATOR_PATH) != 0) attributes.add("sessionsLocatorPath");
      if ((initBits & INIT_BIT_PASSWORDS_LOCATOR_PATH) != 0) attributes.add("passwordsLocatorPath");
      if ((initBits & INIT_BIT_DEVICE_REGISTRATIONS_LOCATOR_PATH) != 0) attributes.add("deviceRegistrationsLocatorPath");
      if ((initBits & INIT_BIT_QUOTES_LOCATOR_PATH) != 0) attributes.add("quotesLocatorPath");
      if ((initBits & INIT_BIT_CBT_INSIGHTS_LOCATOR_PATH) != 0) attributes.add("cbtInsightsLocatorPath");
      return "Cannot build RootLocator, some of required attributes are not set " + attributes;
    }
  }
}
