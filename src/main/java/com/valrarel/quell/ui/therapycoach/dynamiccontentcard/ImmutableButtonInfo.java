package com.valrarel.quell.ui.therapycoach.dynamiccontentcard;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.List;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Immutable implementation of {@link ButtonInfo}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableButtonInfo.builder()}.
 * Use the static factory method to create immutable instances:
 * {@code ImmutableButtonInfo.of()}.
 */
@CheckReturnValue
@ParametersAreNonnullByDefault
public final class ImmutableButtonInfo extends ButtonInfo {
  /**
   * Both attributes are required and never null; every way of creating an instance checks them.
   */
  private final String labelText;
  private final ExploreDestination destination;

  private ImmutableButtonInfo(String labelText, ExploreDestination destination) {
    this.labelText = Preconditions.checkNotNull(labelText, "labelText");
    this.destination = Preconditions.checkNotNull(destination, "destination");
  }

  /**
   * Copy constructor for the with-methods and the builder; it skips null checks because callers
   * have already validated the values, and it ignores the original argument.
   */
  private ImmutableButtonInfo(
      ImmutableButtonInfo original,
      String labelText,
      ExploreDestination destination) {
    this.labelText = labelText;
    this.destination = destination;
  }

  /**
   * @return The value of the {@code labelText} attribute
   */
  @Override
  public String labelText() {
    return labelText;
  }

  /**
   * @return The value of the {@code destination} attribute
   */
  @Override
  public ExploreDestination destination() {
    return destination;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ButtonInfo#labelText() labelText} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for labelText
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableButtonInfo withLabelText(String value) {
    // Returning this when the label is unchanged avoids an allocation; equals throws nothing here,
    // so a null value falls through to checkNotNull below.
    if (this.labelText.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "labelText");
    return new ImmutableButtonInfo(this, newValue, this.destination);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ButtonInfo#destination() destination} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for destination
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableButtonInfo withDestination(ExploreDestination value) {
    // Reference comparison is enough for an enum; a null value never matches the non-null field
    // and is rejected on the next line.
    if (this.destination == value) return this;
    ExploreDestination newValue = Preconditions.checkNotNull(value, "destination");
    return new ImmutableButtonInfo(this, this.labelText, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableButtonInfo} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableButtonInfo
        && equalTo((ImmutableButtonInfo) another);
  }

  private boolean equalTo(ImmutableButtonInfo another) {
    // Both fields are non-null by construction, so equals can be called on them directly.
    return labelText.equals(another.labelText)
        && destination.equals(another.destination);
  }

  /**
   * Computes a hash code from attributes: {@code labelText}, {@code destination}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // DJB-style hash: each step computes h*33 + fieldHash, starting at 5381, for example 5381*33 +
    // a for the first field, with int overflow wrapping silently.
    int h = 5381;
    h += (h << 5) + labelText.hashCode();
    h += (h << 5) + destination.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ButtonInfo} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // omitNullValues has no effect here since neither field can be null; the printed name is
    // ButtonInfo, not the implementation class.
    return MoreObjects.toStringHelper("ButtonInfo")
        .omitNullValues()
        .add("labelText", labelText)
        .add("destination", destination)
        .toString();
  }

  /**
   * Construct a new immutable {@code ButtonInfo} instance.
   * @param labelText The value for the {@code labelText} attribute
   * @param destination The value for the {@code destination} attribute
   * @return An immutable ButtonInfo instance
   */
  public static ImmutableButtonInfo of(String labelText, ExploreDestination destination) {
    return new ImmutableButtonInfo(labelText, destination);
  }

  /**
   * Creates an immutable copy of a {@link ButtonInfo} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ButtonInfo instance
   */
  public static ImmutableButtonInfo copyOf(ButtonInfo instance) {
    // Instances of this class are immutable, so they can be returned as they are; other ButtonInfo
    // types are copied field by field.
    if (instance instanceof ImmutableButtonInfo) {
      return (ImmutableButtonInfo) instance;
    }
    return ImmutableButtonInfo.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableButtonInfo ImmutableButtonInfo}.
   * @return A new ImmutableButtonInfo builder
   */
  public static ImmutableButtonInfo.Builder builder() {
    return new ImmutableButtonInfo.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableButtonInfo ImmutableButtonInfo}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Each required attribute has its own bit; 0x3 means both are still unset.
     */
    private static final long INIT_BIT_LABEL_TEXT = 0x1L;
    private static final long INIT_BIT_DESTINATION = 0x2L;
    private long initBits = 0x3L;

    private @Nullable String labelText;
    private @Nullable ExploreDestination destination;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ButtonInfo} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ButtonInfo instance) {
      Preconditions.checkNotNull(instance, "instance");
      labelText(instance.labelText());
      destination(instance.destination());
      return this;
    }

    /**
     * Initializes the value for the {@link ButtonInfo#labelText() labelText} attribute.
     * @param labelText The value for labelText 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder labelText(String labelText) {
      this.labelText = Preconditions.checkNotNull(labelText, "labelText");
      // Clearing the bit records that labelText was set; setting it again changes nothing here.
      initBits &= ~INIT_BIT_LABEL_TEXT;
      return this;
    }

    /**
     * Initializes the value for the {@link ButtonInfo#destination() destination} attribute.
     * @param destination The value for destination 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder destination(ExploreDestination destination) {
      this.destination = Preconditions.checkNotNull(destination, "destination");
      initBits &= ~INIT_BIT_DESTINATION;
      return this;
    }

    /**
     * Builds a new {@link ImmutableButtonInfo ImmutableButtonInfo}.
     * @return An immutable instance of ButtonInfo
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableButtonInfo build() {
      // Any bit still set means a required attribute was never given, and build fails instead of
      // creating an instance with null fields.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      // Null is passed as the original because the copy constructor ignores it.
      return new ImmutableButtonInfo(null, labelText, destination);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      // Lists each missing attribute, for example [labelText, destination] when neither was set.
      if ((initBits & INIT_BIT_LABEL_TEXT) != 0) attributes.add("labelText");
      if ((initBits & INIT_BIT_DESTINATION) != 0) attributes.add("destination");
      return "Cannot build ButtonInfo, some of required attributes are not set " + attributes;
    }
  }
}
