package com.valrarel.quell.account;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import org.joda.time.DateTime;

/**
 * Immutable implementation of {@link AccountInformation}. Status, email and the signed-out
 * alert values may be null; the permissions map never is and holds no null keys or values.
 */
@CheckReturnValue
@ParametersAreNonnullByDefault
public final class ImmutableAccountInformation implements AccountInformation {
  private final AccountStatusType status;
  private final String email;
  private final ImmutableMap<String, Boolean> permissions;
  private final Integer signedOutAlertShownCount;
  private final DateTime signedOutAlertLastShownAt;

  /**
   * Freezes the builder's permission entries. Guava's ImmutableMap.Builder.build throws
   * IllegalArgumentException if the same key was put twice, so a duplicate permission fails here
   * rather than at the put. The other attributes are copied as they stand, null included.
   */
  private ImmutableAccountInformation(Builder builder) {
    this.status = builder.status;
    this.email = builder.email;
    this.permissions = builder.permissions.build();
    this.signedOutAlertShownCount = builder.signedOutAlertShownCount;
    this.signedOutAlertLastShownAt = builder.signedOutAlertLastShownAt;
  }

  /**
   * Used only by the with* methods, which pass maps that are already immutable, so the map is
   * stored without copying.
   */
  private ImmutableAccountInformation(
      AccountStatusType status,
      String email,
      ImmutableMap<String, Boolean> permissions,
      Integer signedOutAlertShownCount,
      DateTime signedOutAlertLastShownAt) {
    this.status = status;
    this.email = email;
    this.permissions = permissions;
    this.signedOutAlertShownCount = signedOutAlertShownCount;
    this.signedOutAlertLastShownAt = signedOutAlertLastShownAt;
  }

  /**
   * @return The value of the {@code status} attribute
   */
  @Override
  public AccountStatusType status() {
    return status;
  }

  /**
   * @return The value of the {@code email} attribute
   */
  @Override
  public String email() {
    return email;
  }

  /**
   * @return The value of the {@code permissions} attribute
   */
  @Override
  public ImmutableMap<String, Boolean> permissions() {
    return permissions;
  }

  /**
   * @return The value of the {@code signedOutAlertShownCount} attribute
   */
  @Override
  public Integer signedOutAlertShownCount() {
    return signedOutAlertShownCount;
  }

  /**
   * @return The value of the {@code signedOutAlertLastShownAt} attribute
   */
  @Override
  public DateTime signedOutAlertLastShownAt() {
    return signedOutAlertLastShownAt;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AccountInformation#status() status} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for status (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAccountInformation withStatus(AccountStatusType value) {
    // Compares by reference, so this is returned only for the same instance or when both are null.
    if (this.status == value) return this;
    return new ImmutableAccountInformation(
        value,
        this.email,
        this.permissions,
        this.signedOutAlertShownCount,
        this.signedOutAlertLastShownAt);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AccountInformation#email() email} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for email (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAccountInformation withEmail(String value) {
    // Objects.equal treats two nulls as equal and otherwise calls equals, so an equal but distinct
    // string also returns this.
    if (Objects.equal(this.email, value)) return this;
    return new ImmutableAccountInformation(
        this.status,
        value,
        this.permissions,
        this.signedOutAlertShownCount,
        this.signedOutAlertLastShownAt);
  }

  /**
   * Copy the current immutable object by replacing the {@link AccountInformation#permissions() permissions} map with the specified map.
   * Nulls are not permitted as keys or values.
   * @param entries The entries to be added to the permissions map
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAccountInformation withPermissions(Map<String, ? extends Boolean> entries) {
    // Only the very same map instance short-circuits; an equal map from elsewhere is still copied
    // into a new instance.
    if (this.permissions == entries) return this;
    // copyOf throws NullPointerException on a null key or value, so such a map never reaches the
    // new instance.
    ImmutableMap<String, Boolean> newValue = ImmutableMap.copyOf(entries);
    return new ImmutableAccountInformation(
        this.status,
        this.email,
        newValue,
        this.signedOutAlertShownCount,
        this.signedOutAlertLastShownAt);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AccountInformation#signedOutAlertShownCount() signedOutAlertShownCount} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for signedOutAlertShownCount (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAccountInformation withSignedOutAlertShownCount(Integer value) {
    // Integer values are compared with equals, so a distinct Integer holding the same number
    // returns this.
    if (Objects.equal(this.signedOutAlertShownCount, value)) return this;
    return new ImmutableAccountInformation(
        this.status,
        this.email,
        this.permissions,
        value,
        this.signedOutAlertLastShownAt);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AccountInformation#signedOutAlertLastShownAt() signedOutAlertLastShownAt} attribute.
   * A shallow reference equality check is used to prevent copying if the value is the same.
   * @param value A new value for signedOutAlertLastShownAt (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAccountInformation withSignedOutAlertLastShownAt(DateTime value) {
    // Compares by reference, not equals, so an equal DateTime held in another object still yields
    // a new copy.
    if (this.signedOutAlertLastShownAt == value) return this;
    return new ImmutableAccountInformation(
        this.status,
        this.email,
        this.permissions,
        this.signedOutAlertShownCount,
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableAccountInformation} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableAccountInformation
        && equalTo((ImmutableAccountInformation) another);
  }

  /**
   * permissions is never null, so it is compared with equals directly; the other four may be null
   * and go through Objects.equal. Any attribute added here must also join hashCode, so that equal
   * values keep equal hashes.
   */
  private boolean equalTo(ImmutableAccountInformation another) {
    return Objects.equal(status, another.status)
        && Objects.equal(email, another.email)
        && permissions.equals(another.permissions)
        && Objects.equal(signedOutAlertShownCount, another.signedOutAlertShownCount)
        && Objects.equal(signedOutAlertLastShownAt, another.signedOutAlertLastShownAt);
  }

  /**
   * Computes a hash code from attributes: {@code status}, {@code email}, {@code permissions}, {@code signedOutAlertShownCount}, {@code signedOutAlertLastShownAt}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h = 33 * h + the field's hash, starting at 5381. With every field hashing
    // to 0, the first step gives 5381 * 33 = 177573. Int overflow wraps around silently, which
    // does no harm to a hash.
    int h = 5381;
    h += (h << 5) + Objects.hashCode(status);
    h += (h << 5) + Objects.hashCode(email);
    h += (h << 5) + permissions.hashCode();
    h += (h << 5) + Objects.hashCode(signedOutAlertShownCount);
    h += (h << 5) + Objects.hashCode(signedOutAlertLastShownAt);
    return h;
  }

  /**
   * Prints the immutable value {@code AccountInformation} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // Null attributes are left out of the text, and the label is the interface name, not this
    // class.
    return MoreObjects.toStringHelper("AccountInformation")
        .omitNullValues()
        .add("status", status)
        .add("email", email)
        .add("permissions", permissions)
        .add("signedOutAlertShownCount", signedOutAlertShownCount)
        .add("signedOutAlertLastShownAt", signedOutAlertLastShownAt)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link AccountInformation} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable AccountInformation instance
   */
  public static ImmutableAccountInformation copyOf(AccountInformation instance) {
    // An instance of this class is returned itself, not copied; any other implementation is read
    // through its accessors.
    if (instance instanceof ImmutableAccountInformation) {
      return (ImmutableAccountInformation) instance;
    }
    return ImmutableAccountInformation.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableAccountInformation ImmutableAccountInformation}.
   * <pre>
   * ImmutableAccountInformation.builder()
   *    .status(com.valrarel.quell.account.AccountStatusType | null) // nullable {@link AccountInformation#status() status}
   *    .email(String | null) // nullable {@link AccountInformation#email() email}
   *    .putAllPermissions(Map&amp;lt;String, ? extends Boolean&amp;gt; entries) // {@link AccountInformation#permissions() permissions} mappings
   *    .putPermissions(String key, boolean value) // {@link AccountInformation#permissions() permissions} mapping
   *    .signedOutAlertShownCount(Integer | null) // nullable {@link AccountInformation#signedOutAlertShownCount() signedOutAlertShownCount}
   *    .signedOutAlertLastShownAt(org.joda.time.DateTime | null) // nullable {@link AccountInformation#signedOutAlertLastShownAt() signedOutAlertLastShownAt}
   *    .build();
   * </pre>
   * @return A new ImmutableAccountInformation builder
   */
  public static ImmutableAccountInformation.Builder builder() {
    return new ImmutableAccountInformation.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableAccountInformation ImmutableAccountInformation}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Unset attributes stay null in the built instance; none of them is required.
     */
    @Nullable
    private AccountStatusType status;
    @Nullable
    private String email;
    /**
     * Entries only accumulate here; a key put twice is reported when build() runs.
     */
    private ImmutableMap.Builder<String, Boolean> permissions = ImmutableMap.builder();
    @Nullable
    private Integer signedOutAlertShownCount;
    @Nullable
    private DateTime signedOutAlertLastShownAt;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code AccountInformation} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(AccountInformation instance) {
      // A null attribute on the source leaves the builder's current value in place, so from()
      // cannot clear a value. Permissions are added to any already put, so copying an instance
      // whose keys were already put makes build() throw.
      Preconditions.checkNotNull(instance, "instance");
      AccountStatusType statusValue = instance.status();
      if (statusValue != null) {
        status(statusValue);
      }
      String emailValue = instance.email();
      if (emailValue != null) {
        email(emailValue);
      }
      putAllPermissions(instance.permissions());
      Integer signedOutAlertShownCountValue = instance.signedOutAlertShownCount();
      if (signedOutAlertShownCountValue != null) {
        signedOutAlertShownCount(signedOutAlertShownCountValue);
      }
      DateTime signedOutAlertLastShownAtValue = instance.signedOutAlertLastShownAt();
      if (signedOutAlertLastShownAtValue != null) {
        signedOutAlertLastShownAt(signedOutAlertLastShownAtValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link AccountInformation#status() status} attribute.
     * @param status The value for status (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder status(AccountStatusType status) {
      this.status = status;
      return this;
    }

    /**
     * Initializes the value for the {@link AccountInformation#email() email} attribute.
     * @param email The value for email (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder email(String email) {
      this.email = email;
      return this;
    }

    /**
     * Put one entry to the {@link AccountInformation#permissions() permissions} map.
     * @param key The key in the permissions map
     * @param value The associated value in the permissions map
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putPermissions(String key, boolean value) {
      // The value is boxed into a Boolean; the map builder rejects a null key.
      this.permissions.put(key, value);
      return this;
    }

    /**
     * Put one entry to the {@link AccountInformation#permissions() permissions} map.
     * @param entry The key and value entry
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putPermissions(Map.Entry<String, ? extends Boolean> entry) {
      // The map builder rejects a null key or value in the entry.
      this.permissions.put(entry);
      return this;
    }

    /**
     * Sets or replaces all mappings from the specified map as entries for the {@link AccountInformation#permissions() permissions} map.
     * @param entries The entries that will be used to replace the permissions map
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder permissions(Map<String, ? extends Boolean> entries) {
      // A new map builder drops every entry put so far. This is the only way to replace a
      // permission, since putting an existing key again fails at build().
      this.permissions = ImmutableMap.builder();
      return putAllPermissions(entries);
    }

    /**
     * Put all mappings from the specified map as entries to {@link AccountInformation#permissions() permissions} map.
     * @param entries The entries that will be added to the permissions map
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putAllPermissions(Map<String, ? extends Boolean> entries) {
      this.permissions.putAll(entries);
      return this;
    }

    /**
     * Initializes the value for the {@link AccountInformation#signedOutAlertShownCount() signedOutAlertShownCount} attribute.
     * @param signedOutAlertShownCount The value for signedOutAlertShownCount (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder signedOutAlertShownCount(Integer signedOutAlertShownCount) {
      this.signedOutAlertShownCount = signedOutAlertShownCount;
      return this;
    }

    /**
     * Initializes the value for the {@link AccountInformation#signedOutAlertLastShownAt() signedOutAlertLastShownAt} attribute.
     * @param signedOutAlertLastShownAt The value for signedOutAlertLastShownAt (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder signedOutAlertLastShownAt(DateTime signedOutAlertLastShownAt) {
      this.signedOutAlertLastShownAt = signedOutAlertLastShownAt;
      return this;
    }

    /**
     * Builds a new {@link ImmutableAccountInformation ImmutableAccountInformation}.
     * @return An immutable instance of AccountInformation
     */
    public ImmutableAccountInformation build() {
      return new ImmutableAccountInformation(this);
    }
  }
}
