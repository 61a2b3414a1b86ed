package com.valrarel.quell.ui;

import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.List;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Immutable ProgressDialogContent holding a title resource id and an optional message. The message
 * is an Optional and never null.
 */
@CheckReturnValue
@ParametersAreNonnullByDefault
public final class ImmutableProgressDialogContent implements ProgressDialogContent {
  private final int titleId;
  private final Optional<String> message;

  private ImmutableProgressDialogContent(int titleId, Optional<String> message) {
    this.titleId = titleId;
    this.message = message;
  }

  /**
   * original is unused, and build() passes null for it. The extra parameter only marks this as the
   * copy path.
   */
  private ImmutableProgressDialogContent(ImmutableProgressDialogContent original, int titleId, Optional<String> message) {
    this.titleId = titleId;
    this.message = message;
  }

  /**
   * @return The value of the {@code titleId} attribute
   */
  @Override
  public int titleId() {
    return titleId;
  }

  /**
   * @return The value of the {@code message} attribute
   */
  @Override
  public Optional<String> message() {
    return message;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ProgressDialogContent#titleId() titleId} attribute.
   * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for titleId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableProgressDialogContent withTitleId(int value) {
    if (this.titleId == value) return this;
    // Unchanged ids return this, so callers cannot depend on getting a new instance.
    return new ImmutableProgressDialogContent(this, value, this.message);
  }

  /**
   * Copy the current immutable object by setting a present value for the optional {@link ProgressDialogContent#message() message} attribute.
   * An equality check on the optional is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for message
   * @return A modified copy of {@code this} object
   */
  public final ImmutableProgressDialogContent withMessage(String value) {
    // Optional.of throws on a null value. Use the Optional overload to clear the message.
    Optional<String> newValue = Optional.of(value);
    if (this.message.equals(newValue)) return this;
    return new ImmutableProgressDialogContent(this, this.titleId, newValue);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link ProgressDialogContent#message() message} attribute.
   * An equality check on the optional is used to prevent copying of the same value by returning {@code this}.
   * @param optional An optional value for message
   * @return A modified copy of {@code this} object
   */
  public final ImmutableProgressDialogContent withMessage(Optional<String> optional) {
    if (this.message.equals(optional)) return this;
    return new ImmutableProgressDialogContent(this, this.titleId, optional);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableProgressDialogContent} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableProgressDialogContent
        && equalTo((ImmutableProgressDialogContent) another);
  }

  private boolean equalTo(ImmutableProgressDialogContent another) {
    return titleId == another.titleId
        && message.equals(another.message);
  }

  /**
   * Computes a hash code from attributes: {@code titleId}, {@code message}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    // Same 33-multiplier scheme as above. titleId is added raw, so two ids hash differently only
    // through this term.
    h += (h << 5) + titleId;
    h += (h << 5) + message.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ProgressDialogContent} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("ProgressDialogContent")
        .omitNullValues()
        .add("titleId", titleId)
        .add("message", message.orNull())
        .toString();
  }

  /**
   * Construct a new immutable {@code ProgressDialogContent} instance.
   * @param titleId The value for the {@code titleId} attribute
   * @param message The value for the {@code message} attribute
   * @return An immutable ProgressDialogContent instance
   */
  public static ImmutableProgressDialogContent of(int titleId, Optional<String> message) {
    // The message Optional is stored as given without a null check. Passing null would break
    // equals and hashCode later.
    return new ImmutableProgressDialogContent(titleId, message);
  }

  /**
   * Creates an immutable copy of a {@link ProgressDialogContent} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ProgressDialogContent instance
   */
  public static ImmutableProgressDialogContent copyOf(ProgressDialogContent instance) {
    if (instance instanceof ImmutableProgressDialogContent) {
      return (ImmutableProgressDialogContent) instance;
    }
    return ImmutableProgressDialogContent.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableProgressDialogContent ImmutableProgressDialogContent}.
   * <pre>
   * ImmutableProgressDialogContent.builder()
   *    .titleId(int) // required {@link ProgressDialogContent#titleId() titleId}
   *    .message(String) // optional {@link ProgressDialogContent#message() message}
   *    .build();
   * </pre>
   * @return A new ImmutableProgressDialogContent builder
   */
  public static ImmutableProgressDialogContent.Builder builder() {
    return new ImmutableProgressDialogContent.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableProgressDialogContent ImmutableProgressDialogContent}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_TITLE_ID = 0x1L;
    /**
     * Only titleId is required. An int cannot show whether it was set, so the bit records that
     * instead.
     */
    private long initBits = 0x1L;

    private int titleId;
    /**
     * Defaults to absent, so a builder with no message call builds an empty Optional.
     */
    private Optional<String> message = Optional.absent();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ProgressDialogContent} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ProgressDialogContent instance) {
      Preconditions.checkNotNull(instance, "instance");
      titleId(instance.titleId());
      Optional<String> messageOptional = instance.message();
      // An absent message on the source keeps any message already set on this builder.
      if (messageOptional.isPresent()) {
        message(messageOptional);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link ProgressDialogContent#titleId() titleId} attribute.
     * @param titleId The value for titleId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder titleId(int titleId) {
      this.titleId = titleId;
      initBits &= ~INIT_BIT_TITLE_ID;
      return this;
    }

    /**
     * Initializes the optional value {@link ProgressDialogContent#message() message} to message.
     * @param message The value for message
     * @return {@code this} builder for chained invocation
     */
    public final Builder message(String message) {
      this.message = Optional.of(message);
      return this;
    }

    /**
     * Initializes the optional value {@link ProgressDialogContent#message() message} to message.
     * @param message The value for message
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder message(Optional<String> message) {
      this.message = message;
      return this;
    }

    /**
     * Builds a new {@link ImmutableProgressDialogContent ImmutableProgressDialogContent}.
     * @return An immutable instance of ProgressDialogContent
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableProgressDialogContent build() {
      // Throws when titleId() was never called, even if zero would have been a valid id.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableProgressDialogContent(null, titleId, message);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      if ((initBits & INIT_BIT_TITLE_ID) != 0) attributes.add("titleId");
      return "Cannot build ProgressDialogContent, some of required attributes are not set " + attributes;
    }
  }
}
