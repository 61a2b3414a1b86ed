package com.valrarel.quell.quellwebservice.models;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Unlike User, every attribute here may be null, even though the WebServiceError accessors carry
 * no nullable marker.
 */
@ParametersAreNonnullByDefault
@CheckReturnValue
public final class ImmutableWebServiceError implements WebServiceError {
  /**
   * These fields may hold null; they are assigned only through the constructor, and the with*
   * methods create copies instead of changing them.
   */
  private final String title;
  private final String detail;
  private final String status;

  private ImmutableWebServiceError(
      String title,
      String detail,
      String status) {
    this.title = title;
    this.detail = detail;
    this.status = status;
  }

  /**
   * @return The value of the {@code title} attribute
   */
  @Override
  public String title() {
    return title;
  }

  /**
   * @return The value of the {@code detail} attribute
   */
  @Override
  public String detail() {
    return detail;
  }

  /**
   * @return The value of the {@code status} attribute
   */
  @Override
  public String status() {
    return status;
  }

  /**
   * Copy the current immutable object by setting a <i>nullable</i> value for the {@link WebServiceError#title() title} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for title (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableWebServiceError withTitle(@Nullable String value) {
    // Objects.equal is null-safe, so passing the same value, or null when the attribute is already
    // null, returns this unchanged.
    if (Objects.equal(this.title, value)) return this;
    return new ImmutableWebServiceError(value, this.detail, this.status);
  }

  /**
   * Copy the current immutable object by setting a <i>nullable</i> value for the {@link WebServiceError#detail() detail} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for detail (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableWebServiceError withDetail(@Nullable String value) {
    if (Objects.equal(this.detail, value)) return this;
    return new ImmutableWebServiceError(this.title, value, this.status);
  }

  /**
   * Copy the current immutable object by setting a <i>nullable</i> value for the {@link WebServiceError#status() status} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for status (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableWebServiceError withStatus(@Nullable String value) {
    if (Objects.equal(this.status, value)) return this;
    return new ImmutableWebServiceError(this.title, this.detail, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableWebServiceError} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableWebServiceError
        && equalTo((ImmutableWebServiceError) another);
  }

  /**
   * Equality is null-safe: two errors whose title, detail and status are all null are equal.
   */
  private boolean equalTo(ImmutableWebServiceError another) {
    return Objects.equal(title, another.title)
        && Objects.equal(detail, another.detail)
        && Objects.equal(status, another.status);
  }

  /**
   * Computes a hash code from attributes: {@code title}, {@code detail}, {@code status}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Same 33-multiplier mixing as User. Objects.hashCode gives 0 for a null attribute, so an
    // error with every attribute null hashes to a fixed value.
    int h = 5381;
    h += (h << 5) + Objects.hashCode(title);
    h += (h << 5) + Objects.hashCode(detail);
    h += (h << 5) + Objects.hashCode(status);
    return h;
  }

  /**
   * Prints the immutable value {@code WebServiceError} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // omitNullValues leaves null attributes out of the text entirely, rather than printing them as
    // null.
    return MoreObjects.toStringHelper("WebServiceError")
        .omitNullValues()
        .add("title", title)
        .add("detail", detail)
        .add("status", status)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link WebServiceError} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable WebServiceError instance
   */
  public static ImmutableWebServiceError copyOf(WebServiceError instance) {
    // An existing immutable instance is returned as is, without copying.
    if (instance instanceof ImmutableWebServiceError) {
      return (ImmutableWebServiceError) instance;
    }
    // The builder copies only the non-null attributes of the source.
    return ImmutableWebServiceError.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableWebServiceError ImmutableWebServiceError}.
   * <pre>
   * ImmutableWebServiceError.builder()
   *    .title(String | null) // nullable {@link WebServiceError#title() title}
   *    .detail(String | null) // nullable {@link WebServiceError#detail() detail}
   *    .status(String | null) // nullable {@link WebServiceError#status() status}
   *    .build();
   * </pre>
   * @return A new ImmutableWebServiceError builder
   */
  public static ImmutableWebServiceError.Builder builder() {
    // Every builder starts with all attributes null, which is a valid state, so build() never
    // throws.
    return new ImmutableWebServiceError.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableWebServiceError ImmutableWebServiceError}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * There are no init bits here, because no attribute is required.
     */
    private @Nullable String title;
    private @Nullable String detail;
    private @Nullable String status;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code WebServiceError} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(WebServiceError instance) {
      // A null attribute on the source leaves the builder's current value alone. Calling from() on
      // a partly filled builder therefore merges rather than overwrites.
      Preconditions.checkNotNull(instance, "instance");
      @Nullable String titleValue = instance.title();
      if (titleValue != null) {
        title(titleValue);
      }
      @Nullable String detailValue = instance.detail();
      if (detailValue != null) {
        detail(detailValue);
      }
      @Nullable String statusValue = instance.status();
      if (statusValue != null) {
        status(statusValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link WebServiceError#title() title} attribute.
     * @param title The value for title (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder title(@Nullable String title) {
      this.title = title;
      return this;
    }

    /**
     * Initializes the value for the {@link WebServiceError#detail() detail} attribute.
     * @param detail The value for detail (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder detail(@Nullable String detail) {
      this.detail = detail;
      return this;
    }

    /**
     * Initializes the value for the {@link WebServiceError#status() status} attribute.
     * @param status The value for status (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder status(@Nullable String status) {
      this.status = status;
      return this;
    }

    /**
     * Builds a new {@link ImmutableWebServiceError ImmutableWebServiceError}.
     * @return An immutable instance of WebServiceError
     */
    public ImmutableWebServiceError build() {
      // No validation is done; any combination of nulls is accepted.
      return new ImmutableWebServiceError(title, detail, status);
    }
  }
}
