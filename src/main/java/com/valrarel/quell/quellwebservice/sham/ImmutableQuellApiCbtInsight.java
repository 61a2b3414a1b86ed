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
 * Immutable value holding a body string and an upload time, both always non-null because the only
 * constructor is private and is reached only through the builder's checks or the null-checked
 * with-methods.
 */
@CheckReturnValue
@ParametersAreNonnullByDefault
public final class ImmutableQuellApiCbtInsight implements QuellApiCbtInsight {
  private final String body;
  private final DateTime uploadedAt;

  /**
   * No null checks are made here; every caller has already rejected null. That is why equals and
   * hashCode can dereference both fields directly.
   */
  private ImmutableQuellApiCbtInsight(
      String body,
      DateTime uploadedAt) {
    this.body = body;
    this.uploadedAt = uploadedAt;
  }

  /**
   * @return The value of the {@code body} attribute
   */
  @Override
  public String body() {
    return body;
  }

  /**
   * @return The value of the {@code uploadedAt} attribute
   */
  @Override
  public DateTime uploadedAt() {
    return uploadedAt;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link QuellApiCbtInsight#body() body} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for body
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableQuellApiCbtInsight withBody(String value) {
    // The equality test runs before the null check, so a null argument fails equals and then
    // throws NullPointerException on the next line instead of returning this.
    if (this.body.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "body");
    return new ImmutableQuellApiCbtInsight(newValue, this.uploadedAt);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link QuellApiCbtInsight#uploadedAt() uploadedAt} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for uploadedAt
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableQuellApiCbtInsight withUploadedAt(DateTime value) {
    // This is a reference comparison: an equal but distinct DateTime still produces a new copy.
    // Only the identical object returns this.
    if (this.uploadedAt == value) return this;
    DateTime newValue = Preconditions.checkNotNull(value, "uploadedAt");
    return new ImmutableQuellApiCbtInsight(this.body, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableQuellApiCbtInsight} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    // The identity shortcut avoids comparing fields when an instance is compared with itself.
    if (this == another) return true;
    return another instanceof ImmutableQuellApiCbtInsight
        && equalTo((ImmutableQuellApiCbtInsight) another);
  }

  /**
   * Both fields are known to be non-null, so plain equals is used without null-tolerant helpers.
   */
  private boolean equalTo(ImmutableQuellApiCbtInsight another) {
    return body.equals(another.body)
        && uploadedAt.equals(another.uploadedAt);
  }

  /**
   * Computes a hash code from attributes: {@code body}, {@code uploadedAt}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h = h * 33 + fieldHash, since (h << 5) + h equals h * 33. For example,
    // the first step gives 5381 * 33 = 177573, plus the body hash. Overflow wraps silently in int
    // arithmetic, which is acceptable for a hash.
    int h = 5381;
    h += (h << 5) + body.hashCode();
    h += (h << 5) + uploadedAt.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code QuellApiCbtInsight} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // Nothing is null here, so omitNullValues never drops a field in this class.
    return MoreObjects.toStringHelper("QuellApiCbtInsight")
        .omitNullValues()
        .add("body", body)
        .add("uploadedAt", uploadedAt)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link QuellApiCbtInsight} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable QuellApiCbtInsight instance
   */
  public static ImmutableQuellApiCbtInsight copyOf(QuellApiCbtInsight instance) {
    // An existing immutable instance is returned as is, without copying. Any other implementation
    // is read through its accessors, and build then fails if either one returns null.
    if (instance instanceof ImmutableQuellApiCbtInsight) {
      return (ImmutableQuellApiCbtInsight) instance;
    }
    return ImmutableQuellApiCbtInsight.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableQuellApiCbtInsight ImmutableQuellApiCbtInsight}.
   * <pre>
   * ImmutableQuellApiCbtInsight.builder()
   *    .body(String) // required {@link QuellApiCbtInsight#body() body}
   *    .uploadedAt(org.joda.time.DateTime) // required {@link QuellApiCbtInsight#uploadedAt() uploadedAt}
   *    .build();
   * </pre>
   * @return A new ImmutableQuellApiCbtInsight builder
   */
  public static ImmutableQuellApiCbtInsight.Builder builder() {
    return new ImmutableQuellApiCbtInsight.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableQuellApiCbtInsight ImmutableQuellApiCbtInsight}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Each required attribute owns one bit. initBits starts with both set (0x3) and each setter
     * clears its bit, so build succeeds only once it reaches zero.
     */
    private static final long INIT_BIT_BODY = 0x1L;
    private static final long INIT_BIT_UPLOADED_AT = 0x2L;
    private long initBits = 0x3L;

    private @Nullable String body;
    private @Nullable DateTime uploadedAt;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code QuellApiCbtInsight} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(QuellApiCbtInsight instance) {
      Preconditions.checkNotNull(instance, "instance");
      body(instance.body());
      uploadedAt(instance.uploadedAt());
      return this;
    }

    /**
     * Initializes the value for the {@link QuellApiCbtInsight#body() body} attribute.
     * @param body The value for body 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder body(String body) {
      this.body = Preconditions.checkNotNull(body, "body");
      // Clearing an already clear bit is harmless, so calling a setter twice simply replaces the
      // value.
      initBits &= ~INIT_BIT_BODY;
      return this;
    }

    /**
     * Initializes the value for the {@link QuellApiCbtInsight#uploadedAt() uploadedAt} attribute.
     * @param uploadedAt The value for uploadedAt 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder uploadedAt(DateTime uploadedAt) {
      this.uploadedAt = Preconditions.checkNotNull(uploadedAt, "uploadedAt");
      initBits &= ~INIT_BIT_UPLOADED_AT;
      return this;
    }

    /**
     * Builds a new {@link ImmutableQuellApiCbtInsight ImmutableQuellApiCbtInsight}.
     * @return An immutable instance of QuellApiCbtInsight
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableQuellApiCbtInsight build() {
      // Any bit still set means a required attribute was never supplied, and the missing attribute
      // is named in the exception.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableQuellApiCbtInsight(body, uploadedAt);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      // Missing names are listed in bit order, for example "[body, uploadedAt]" when neither was
      // set.
      if ((initBits & INIT_BIT_BODY) != 0) attributes.add("body");
      if ((initBits & INIT_BIT_UPLOADED_AT) != 0) attributes.add("uploadedAt");
      return "Cannot build QuellApiCbtInsight, some of required attributes are not set " + attributes;
    }
  }
}
