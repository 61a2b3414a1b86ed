package com.valrarel.quell.ui.therapycoach.dynamiccontentcard;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.List;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import org.joda.time.DateTime;

/**
 * Immutable implementation of {@link CbtInsight}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableCbtInsight.builder()}.
 * Use the static factory method to create immutable instances:
 * {@code ImmutableCbtInsight.of()}.
 */
@CheckReturnValue
@ParametersAreNonnullByDefault
public final class ImmutableCbtInsight extends CbtInsight {
  /**
   * body is required; uploadedAt is optional, and null means it is absent.
   */
  private final String body;
  private final @Nullable DateTime uploadedAt;

  /**
   * Used by of(): it checks body and always leaves uploadedAt null.
   */
  private ImmutableCbtInsight(String body) {
    this.body = Preconditions.checkNotNull(body, "body");
    this.uploadedAt = null;
  }

  /**
   * Trusts its callers: body must already be non-null, and uploadedAt may be null.
   */
  private ImmutableCbtInsight(
      String body,
      @Nullable DateTime uploadedAt) {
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
  @Nullable public DateTime uploadedAt() {
    return uploadedAt;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CbtInsight#body() body} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for body
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCbtInsight withBody(String value) {
    // A null value fails equals, then checkNotNull throws, so the body stays non-null.
    if (this.body.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "body");
    return new ImmutableCbtInsight(newValue, this.uploadedAt);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CbtInsight#uploadedAt() uploadedAt} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for uploadedAt (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCbtInsight withUploadedAt(@Nullable DateTime value) {
    // Reference check only: an equal but different DateTime still produces a copy. A null value is
    // accepted and clears the field.
    if (this.uploadedAt == value) return this;
    return new ImmutableCbtInsight(this.body, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableCbtInsight} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableCbtInsight
        && equalTo((ImmutableCbtInsight) another);
  }

  private boolean equalTo(ImmutableCbtInsight another) {
    // uploadedAt may be null, so a null-safe comparison is used; body is never null.
    return body.equals(another.body)
        && Objects.equal(uploadedAt, another.uploadedAt);
  }

  /**
   * Computes a hash code from attributes: {@code body}, {@code uploadedAt}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + body.hashCode();
    // Null uploadedAt hashes as 0, so an instance without a time still gets a stable hash.
    h += (h << 5) + Objects.hashCode(uploadedAt);
    return h;
  }

  /**
   * Prints the immutable value {@code CbtInsight} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // With uploadedAt null, omitNullValues leaves it out of the output completely.
    return MoreObjects.toStringHelper("CbtInsight")
        .omitNullValues()
        .add("body", body)
        .add("uploadedAt", uploadedAt)
        .toString();
  }

  /**
   * Construct a new immutable {@code CbtInsight} instance.
   * @param body The value for the {@code body} attribute
   * @return An immutable CbtInsight instance
   */
  public static ImmutableCbtInsight of(String body) {
    return new ImmutableCbtInsight(body);
  }

  /**
   * Creates an immutable copy of a {@link CbtInsight} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable CbtInsight instance
   */
  public static ImmutableCbtInsight copyOf(CbtInsight instance) {
    // Existing immutable instances are shared instead of copied.
    if (instance instanceof ImmutableCbtInsight) {
      return (ImmutableCbtInsight) instance;
    }
    return ImmutableCbtInsight.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableCbtInsight ImmutableCbtInsight}.
   * @return A new ImmutableCbtInsight builder
   */
  public static ImmutableCbtInsight.Builder builder() {
    return new ImmutableCbtInsight.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableCbtInsight ImmutableCbtInsight}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Only body is required, so there is a single init bit; uploadedAt can be left unset.
     */
    private static final long INIT_BIT_BODY = 0x1L;
    private long initBits = 0x1L;

    private @Nullable String body;
    private @Nullable DateTime uploadedAt;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code CbtInsight} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(CbtInsight instance) {
      Preconditions.checkNotNull(instance, "instance");
      body(instance.body());
      // A null source value is skipped, so it does not overwrite an uploadedAt already set on this
      // builder.
      @Nullable DateTime uploadedAtValue = instance.uploadedAt();
      if (uploadedAtValue != null) {
        uploadedAt(uploadedAtValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link CbtInsight#body() body} attribute.
     * @param body The value for body 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder body(String body) {
      this.body = Preconditions.checkNotNull(body, "body");
      initBits &= ~INIT_BIT_BODY;
      return this;
    }

    /**
     * Initializes the value for the {@link CbtInsight#uploadedAt() uploadedAt} attribute.
     * @param uploadedAt The value for uploadedAt (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder uploadedAt(@Nullable DateTime uploadedAt) {
      // No init bit is cleared because the attribute is optional; passing null resets it.
      this.uploadedAt = uploadedAt;
      return this;
    }

    /**
     * Builds a new {@link ImmutableCbtInsight ImmutableCbtInsight}.
     * @return An immutable instance of CbtInsight
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableCbtInsight build() {
      // Fails when body was never set; uploadedAt left unset yields null.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableCbtInsight(body, uploadedAt);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      if ((initBits & INIT_BIT_BODY) != 0) attributes.add("body");
      return "Cannot build CbtInsight, some of required attributes are not set " + attributes;
    }
  }
}
