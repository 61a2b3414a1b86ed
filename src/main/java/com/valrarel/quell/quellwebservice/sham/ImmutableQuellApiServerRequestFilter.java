package com.valrarel.quell.quellwebservice.sham;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.List;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Immutable implementation of {@link QuellApiServerRequestFilter}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableQuellApiServerRequestFilter.builder()}.
 * Use the static factory method to create immutable instances:
 * {@code ImmutableQuellApiServerRequestFilter.copyOf(instance)}
 */
@CheckReturnValue
@ParametersAreNonnullByDefault
public final class ImmutableQuellApiServerRequestFilter implements QuellApiServerRequestFilter {
  /**
   * All three attributes are never null in a built instance; the builder and withers reject null
   * and build() requires each to be set.
   */
  private final String property;
  private final QuellApiServerRequestFilter.ComparatorType comparatorType;
  private final String value;

  private ImmutableQuellApiServerRequestFilter(
      String property,
      QuellApiServerRequestFilter.ComparatorType comparatorType,
      String value) {
    this.property = property;
    this.comparatorType = comparatorType;
    this.value = value;
  }
  @Override
  public String property() {
    return property;
  }
  @Override
  public QuellApiServerRequestFilter.ComparatorType comparatorType() {
    return comparatorType;
  }
  @Override
  public String value() {
    return value;
  }
  public final ImmutableQuellApiServerRequestFilter withProperty(String value) {
    // A null argument is never equal to the never-null field, so it falls through to the check
    // below and throws.
    if (this.property.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "property");
    return new ImmutableQuellApiServerRequestFilter(newValue, this.comparatorType, this.value);
  }
  public final ImmutableQuellApiServerRequestFilter withComparatorType(QuellApiServerRequestFilter.ComparatorType value) {
    // Enum constants are singletons, so reference comparison is exact equality here; a null
    // argument fails it and is then rejected with "comparatorType".
    if (this.comparatorType == value) return this;
    QuellApiServerRequestFilter.ComparatorType newValue = Preconditions.checkNotNull(value, "comparatorType");
    return new ImmutableQuellApiServerRequestFilter(this.property, newValue, this.value);
  }
  public final ImmutableQuellApiServerRequestFilter withValue(String value) {
    if (this.value.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "value");
    return new ImmutableQuellApiServerRequestFilter(this.property, this.comparatorType, newValue);
  }
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableQuellApiServerRequestFilter
        && equalTo((ImmutableQuellApiServerRequestFilter) another);
  }
  private boolean equalTo(ImmutableQuellApiServerRequestFilter another) {
    // Compares all three attributes; equality is only with other instances of this class, not
    // other implementations of the interface.
    return property.equals(another.property)
        && comparatorType.equals(another.comparatorType)
        && value.equals(another.value);
  }
  @Override
  public int hashCode() {
    // Same 33-times fold as the other immutable types: h = h * 33 + field, with wrap-around on
    // overflow.
    int h = 5381;
    // Fields are folded in the order equalTo compares them, keeping hashes equal for equal
    // filters.
    h += (h << 5) + property.hashCode();
    h += (h << 5) + comparatorType.hashCode();
    h += (h << 5) + value.hashCode();
    return h;
  }
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("QuellApiServerRequestFilter")
        .omitNullValues()
        .add("property", property)
        .add("comparatorType", comparatorType)
        .add("value", value)
        .toString();
  }

  /**
   * Copy the provided instance and return it if it's already an {@code ImmutableQuellApiServerRequestFilter} instance. Any
   * other type of instance will be copied via {@link ImmutableQuellApiServerRequestFilter.Builder}.
   * @param instance The instance to copy
   * @return A copied immutable QuellApiServerRequestFilter instance
   */
  public static ImmutableQuellApiServerRequestFilter copyOf(QuellApiServerRequestFilter instance) {
    // Already immutable, so the same instance is returned instead of a copy.
    if (instance instanceof ImmutableQuellApiServerRequestFilter) {
      return (ImmutableQuellApiServerRequestFilter) instance;
    }
    // Other implementations go through the builder, which throws if any of their attributes is
    // null.
    return ImmutableQuellApiServerRequestFilter.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableQuellApiServerRequestFilter ImmutableQuellApiServerRequestFilter}.
   * <pre>
   * ImmutableQuellApiServerRequestFilter.builder()
   *    .property(String) // required {@link QuellApiServerRequestFilter#property() property}
   *    .comparatorType(com.valrarel.quell.quellwebservice.sham.QuellApiServerRequestFilter.ComparatorType) // required {@link QuellApiServerRequestFilter#comparatorType() comparatorType}
   *    .value(String) // required {@link QuellApiServerRequestFilter#value() value}
   *    .build();
   * </pre>
   * @return A new ImmutableQuellApiServerRequestFilter builder
   */
  public static ImmutableQuellApiServerRequestFilter.Builder builder() {
    return new ImmutableQuellApiServerRequestFilter.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableQuellApiServerRequestFilter ImmutableQuellApiServerRequestFilter}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_PROPERTY = 0x1L;
    private static final long INIT_BIT_COMPARATOR_TYPE = 0x2L;
    private static final long INIT_BIT_VALUE = 0x4L;
    /**
     * 0x7 has one bit for each of the three required attributes; a setter clears its bit, so
     * build() needs initBits back at 0.
     */
    private long initBits = 0x7L;

    @Nullable
    private String property;
    @Nullable
    private QuellApiServerRequestFilter.ComparatorType comparatorType;
    @Nullable
    private String value;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code QuellApiServerRequestFilter} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(QuellApiServerRequestFilter instance) {
      // Sets all three attributes, so a following build() cannot fail on missing ones.
      Preconditions.checkNotNull(instance, "instance");
      property(instance.property());
      comparatorType(instance.comparatorType());
      value(instance.value());
      return this;
    }

    /**
     * Initializes the value for the {@link QuellApiServerRequestFilter#property() property} attribute.
     * @param property The value for property 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder property(String property) {
      // Rejecting null here keeps a cleared bit meaning the field holds a real value.
      this.property = Preconditions.checkNotNull(property, "property");
      initBits &= ~INIT_BIT_PROPERTY;
      return this;
    }

    /**
     * Initializes the value for the {@link QuellApiServerRequestFilter#comparatorType() comparatorType} attribute.
     * @param comparatorType The value for comparatorType 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder comparatorType(QuellApiServerRequestFilter.ComparatorType comparatorType) {
      this.comparatorType = Preconditions.checkNotNull(comparatorType, "comparatorType");
      initBits &= ~INIT_BIT_COMPARATOR_TYPE;
      return this;
    }

    /**
     * Initializes the value for the {@link QuellApiServerRequestFilter#value() value} attribute.
     * @param value The value for value 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder value(String value) {
      this.value = Preconditions.checkNotNull(value, "value");
      initBits &= ~INIT_BIT_VALUE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableQuellApiServerRequestFilter ImmutableQuellApiServerRequestFilter}.
     * @return An immutable instance of QuellApiServerRequestFilter
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableQuellApiServerRequestFilter build() {
      // A remaining bit means that attribute was never set; building anyway would put a null into
      // a never-null field.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableQuellApiServerRequestFilter(property, comparatorType, value);
    }

    /**
     * Names the unset attributes in declaration order, e.g. "[comparatorType, value]" when only
     * property was set.
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      if ((initBits & INIT_BIT_PROPERTY) != 0) attributes.add("property");
      if ((initBits & INIT_BIT_COMPARATOR_TYPE) != 0) attributes.add("comparatorType");
      if ((initBits & INIT_BIT_VALUE) != 0) attributes.add("value");
      return "Cannot build QuellApiServerRequestFilter, some of required attributes are not set " + attributes;
    }
  }
}
