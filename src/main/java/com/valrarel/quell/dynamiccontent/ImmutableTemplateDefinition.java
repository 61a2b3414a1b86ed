package com.valrarel.quell.dynamiccontent;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.List;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Value type with two required, non-null attributes; instances are built only through the builder,
 * copyOf, or the with* methods.
 */
@CheckReturnValue
@ParametersAreNonnullByDefault
public final class ImmutableTemplateDefinition extends TemplateDefinition {
  private final String name;
  private final TemplateContextBuilder contextBuilder;

  private ImmutableTemplateDefinition(String name, TemplateContextBuilder contextBuilder) {
    this.name = name;
    this.contextBuilder = contextBuilder;
  }

  /**
   * @return The value of the {@code name} attribute
   */
  @Override
  public String name() {
    return name;
  }

  /**
   * @return The value of the {@code contextBuilder} attribute
   */
  @Override
  public TemplateContextBuilder contextBuilder() {
    return contextBuilder;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TemplateDefinition#name() name} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for name
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTemplateDefinition withName(String value) {
    // Name comparison runs before the null check, so a null argument yields false here and then
    // fails in checkNotNull.
    if (this.name.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "name");
    return new ImmutableTemplateDefinition(newValue, this.contextBuilder);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TemplateDefinition#contextBuilder() contextBuilder} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for contextBuilder
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTemplateDefinition withContextBuilder(TemplateContextBuilder value) {
    // Reference comparison only: an equal but distinct builder still produces a new copy.
    if (this.contextBuilder == value) return this;
    TemplateContextBuilder newValue = Preconditions.checkNotNull(value, "contextBuilder");
    return new ImmutableTemplateDefinition(this.name, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableTemplateDefinition} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableTemplateDefinition
        && equalTo((ImmutableTemplateDefinition) another);
  }

  private boolean equalTo(ImmutableTemplateDefinition another) {
    // Both fields are guaranteed non-null by construction, so equals is called on them without
    // null guards.
    return name.equals(another.name)
        && contextBuilder.equals(another.contextBuilder);
  }

  /**
   * Computes a hash code from attributes: {@code name}, {@code contextBuilder}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Seed 5381 with h += (h << 5) + x, i.e. h = h*33 + x. Example: with both hashes 0, 5381*33 =
    // 177573, then 177573*33 = 5859909.
    int h = 5381;
    h += (h << 5) + name.hashCode();
    h += (h << 5) + contextBuilder.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code TemplateDefinition} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // The omitNullValues call has no effect in practice because neither field can be null after
    // construction.
    return MoreObjects.toStringHelper("TemplateDefinition")
        .omitNullValues()
        .add("name", name)
        .add("contextBuilder", contextBuilder)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link TemplateDefinition} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable TemplateDefinition instance
   */
  public static ImmutableTemplateDefinition copyOf(TemplateDefinition instance) {
    // Already-immutable instances are returned unchanged to avoid a needless copy.
    if (instance instanceof ImmutableTemplateDefinition) {
      return (ImmutableTemplateDefinition) instance;
    }
    // Goes through the builder so null attributes on the source are rejected with
    // NullPointerException.
    return ImmutableTemplateDefinition.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableTemplateDefinition ImmutableTemplateDefinition}.
   * @return A new ImmutableTemplateDefinition builder
   */
  public static ImmutableTemplateDefinition.Builder builder() {
    return new ImmutableTemplateDefinition.Builder();
  }

  /**
   * Builds instances of {@link ImmutableTemplateDefinition ImmutableTemplateDefinition}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Each required attribute owns one bit; the bits start set (0x3) and are cleared as values are
     * supplied.
     */
    private static final long INIT_BIT_NAME = 0x1L;
    private static final long INIT_BIT_CONTEXT_BUILDER = 0x2L;
    /**
     * Starting value 0x3 means both name and contextBuilder are still missing; build succeeds only
     * once this reaches 0.
     */
    private long initBits = 0x3L;

    private @Nullable String name;
    private @Nullable TemplateContextBuilder contextBuilder;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code TemplateDefinition} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TemplateDefinition instance) {
      // Both attributes are copied through the setters, so the same null checks and bit clearing
      // apply.
      Preconditions.checkNotNull(instance, "instance");
      name(instance.name());
      contextBuilder(instance.contextBuilder());
      return this;
    }

    /**
     * Initializes the value for the {@link TemplateDefinition#name() name} attribute.
     * @param name The value for name 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder name(String name) {
      this.name = Preconditions.checkNotNull(name, "name");
      // Clearing the bit records that the name has been set; setting it again keeps the bit
      // cleared.
      initBits &= ~INIT_BIT_NAME;
      return this;
    }

    /**
     * Initializes the value for the {@link TemplateDefinition#contextBuilder() contextBuilder} attribute.
     * @param contextBuilder The value for contextBuilder 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder contextBuilder(TemplateContextBuilder contextBuilder) {
      this.contextBuilder = Preconditions.checkNotNull(contextBuilder, "contextBuilder");
      initBits &= ~INIT_BIT_CONTEXT_BUILDER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableTemplateDefinition ImmutableTemplateDefinition}.
     * @return An immutable instance of TemplateDefinition
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableTemplateDefinition build() {
      // Any remaining set bit means a required attribute was never supplied.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableTemplateDefinition(name, contextBuilder);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      // Lists missing attributes in a fixed order; for example, initBits 0x2 reports only
      // contextBuilder.
      if ((initBits & INIT_BIT_NAME) != 0) attributes.add("name");
      if ((initBits & INIT_BIT_CONTEXT_BUILDER) != 0) attributes.add("contextBuilder");
      return "Cannot build TemplateDefinition, some of required attributes are not set " + attributes;
    }
  }
}
