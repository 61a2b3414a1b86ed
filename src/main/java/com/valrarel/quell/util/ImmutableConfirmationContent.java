package com.valrarel.quell.util;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.common.primitives.Booleans;

import java.util.List;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

@CheckReturnValue
@ParametersAreNonnullByDefault
@SuppressWarnings({"all"})
public final class ImmutableConfirmationContent implements ConfirmationContent {
  private final String title;
  private final String message;
  private final String confirmationLabel;
  private final String dismissLabel;
  private final boolean destructive;

  private ImmutableConfirmationContent(
      String title,
      String message,
      String confirmationLabel,
      String dismissLabel,
      boolean destructive) {
    this.title = title;
    this.message = message;
    this.confirmationLabel = confirmationLabel;
    this.dismissLabel = dismissLabel;
    this.destructive = destructive;
  }

  /**
   * @return The value of the {@code title} attribute
   */
  @Override
  public String title() {
    return title;
  }

  /**
   * @return The value of the {@code message} attribute
   */
  @Override
  public String message() {
    return message;
  }

  /**
   * @return The value of the {@code confirmationLabel} attribute
   */
  @Override
  public String confirmationLabel() {
    return confirmationLabel;
  }

  /**
   * @return The value of the {@code dismissLabel} attribute
   */
  @Override
  public String dismissLabel() {
    return dismissLabel;
  }

  /**
   * @return The value of the {@code destructive} attribute
   */
  @Override
  public boolean destructive() {
    return destructive;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ConfirmationContent#title() title} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for title
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableConfirmationContent withTitle(String value) {
    // This check runs before the null check, so a null value throws NullPointerException from
    // equals rather than from checkNotNull. Equal values return this without copying.
    if (this.title.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "title");
    return new ImmutableConfirmationContent(newValue, this.message, this.confirmationLabel, this.dismissLabel, this.destructive);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ConfirmationContent#message() message} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for message
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableConfirmationContent withMessage(String value) {
    if (this.message.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "message");
    return new ImmutableConfirmationContent(this.title, newValue, this.confirmationLabel, this.dismissLabel, this.destructive);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ConfirmationContent#confirmationLabel() confirmationLabel} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for confirmationLabel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableConfirmationContent withConfirmationLabel(String value) {
    if (this.confirmationLabel.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "confirmationLabel");
    return new ImmutableConfirmationContent(this.title, this.message, newValue, this.dismissLabel, this.destructive);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ConfirmationContent#dismissLabel() dismissLabel} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for dismissLabel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableConfirmationContent withDismissLabel(String value) {
    if (this.dismissLabel.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "dismissLabel");
    return new ImmutableConfirmationContent(this.title, this.message, this.confirmationLabel, newValue, this.destructive);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ConfirmationContent#destructive() destructive} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for destructive
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableConfirmationContent withDestructive(boolean value) {
    // A primitive comparison needs no null check.
    if (this.destructive == value) return this;
    return new ImmutableConfirmationContent(this.title, this.message, this.confirmationLabel, this.dismissLabel, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableConfirmationContent} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code other}
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableConfirmationContent
        && equalTo((ImmutableConfirmationContent) another);
  }

  private boolean equalTo(ImmutableConfirmationContent another) {
    // Plain equals on the strings is sound because construction through the builder rules out
    // nulls.
    return title.equals(another.title)
        && message.equals(another.message)
        && confirmationLabel.equals(another.confirmationLabel)
        && dismissLabel.equals(another.dismissLabel)
        && destructive == another.destructive;
  }

  /**
   * Computes a hash code from attributes: {@code title}, {@code message}, {@code confirmationLabel}, {@code dismissLabel}, {@code destructive}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Hash seed 5381 with h += (h << 5) + x, which is h*33 + x per attribute. Field order matters,
    // and int overflow wraps silently.
    int h = 5381;
    h += (h << 5) + title.hashCode();
    h += (h << 5) + message.hashCode();
    h += (h << 5) + confirmationLabel.hashCode();
    h += (h << 5) + dismissLabel.hashCode();
    // Booleans.hashCode gives 1231 for true and 1237 for false.
    h += (h << 5) + Booleans.hashCode(destructive);
    return h;
  }

  /**
   * Prints the immutable value {@code ConfirmationContent} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("ConfirmationContent")
        .omitNullValues()
        .add("title", title)
        .add("message", message)
        .add("confirmationLabel", confirmationLabel)
        .add("dismissLabel", dismissLabel)
        .add("destructive", destructive)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link ConfirmationContent} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ConfirmationContent instance
   */
  public static ImmutableConfirmationContent copyOf(ConfirmationContent instance) {
    // Returns the same instance for an immutable input. Any other implementation is copied field
    // by field and must return non-null strings.
    if (instance instanceof ImmutableConfirmationContent) {
      return (ImmutableConfirmationContent) instance;
    }
    return ImmutableConfirmationContent.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableConfirmationContent ImmutableConfirmationContent}.
   * <pre>
   * ImmutableConfirmationContent.builder()
   *    .title(String) // required {@link ConfirmationContent#title() title}
   *    .message(String) // required {@link ConfirmationContent#message() message}
   *    .confirmationLabel(String) // required {@link ConfirmationContent#confirmationLabel() confirmationLabel}
   *    .dismissLabel(String) // required {@link ConfirmationContent#dismissLabel() dismissLabel}
   *    .destructive(boolean) // required {@link ConfirmationContent#destructive() destructive}
   *    .build();
   * </pre>
   * @return A new ImmutableConfirmationContent builder
   */
  public static ImmutableConfirmationContent.Builder builder() {
    return new ImmutableConfirmationContent.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableConfirmationContent ImmutableConfirmationContent}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Each bit marks a required attribute that is not yet set. 0x1f is all five bits, 1+2+4+8+16 =
     * 31.
     */
    private static final long INIT_BIT_TITLE = 0x1L;
    private static final long INIT_BIT_MESSAGE = 0x2L;
    private static final long INIT_BIT_CONFIRMATION_LABEL = 0x4L;
    private static final long INIT_BIT_DISMISS_LABEL = 0x8L;
    private static final long INIT_BIT_DESTRUCTIVE = 0x10L;
    private long initBits = 0x1f;

    private @Nullable String title;
    private @Nullable String message;
    private @Nullable String confirmationLabel;
    private @Nullable String dismissLabel;
    private boolean destructive;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ConfirmationContent} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ConfirmationContent instance) {
      Preconditions.checkNotNull(instance, "instance");
      title(instance.title());
      message(instance.message());
      confirmationLabel(instance.confirmationLabel());
      dismissLabel(instance.dismissLabel());
      destructive(instance.destructive());
      return this;
    }

    /**
     * Initializes the value for the {@link ConfirmationContent#title() title} attribute.
     * @param title The value for title 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder title(String title) {
      this.title = Preconditions.checkNotNull(title, "title");
      // Clearing the bit records that the attribute is set. Setting it again leaves the bit
      // cleared.
      initBits &= ~INIT_BIT_TITLE;
      return this;
    }

    /**
     * Initializes the value for the {@link ConfirmationContent#message() message} attribute.
     * @param message The value for message 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder message(String message) {
      this.message = Preconditions.checkNotNull(message, "message");
      initBits &= ~INIT_BIT_MESSAGE;
      return this;
    }

    /**
     * Initializes the value for the {@link ConfirmationContent#confirmationLabel() confirmationLabel} attribute.
     * @param confirmationLabel The value for confirmationLabel 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder confirmationLabel(String confirmationLabel) {
      this.confirmationLabel = Preconditions.checkNotNull(confirmationLabel, "confirmationLabel");
      initBits &= ~INIT_BIT_CONFIRMATION_LABEL;
      return this;
    }

    /**
     * Initializes the value for the {@link ConfirmationContent#dismissLabel() dismissLabel} attribute.
     * @param dismissLabel The value for dismissLabel 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder dismissLabel(String dismissLabel) {
      this.dismissLabel = Preconditions.checkNotNull(dismissLabel, "dismissLabel");
      initBits &= ~INIT_BIT_DISMISS_LABEL;
      return this;
    }

    /**
     * Initializes the value for the {@link ConfirmationContent#destructive() destructive} attribute.
     * @param destructive The value for destructive 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder destructive(boolean destructive) {
      // Only the flag bit shows whether destructive was set, since false is also the field's
      // default.
      this.destructive = destructive;
      initBits &= ~INIT_BIT_DESTRUCTIVE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableConfirmationContent ImmutableConfirmationContent}.
     * @return An immutable instance of ConfirmationContent
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableConfirmationContent build() {
      // Any bit still set means a required attribute was never given. For example, initBits 0x5
      // lists title and confirmationLabel.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableConfirmationContent(title, message, confirmationLabel, dismissLabel, destructive);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      if ((initBits & INIT_BIT_TITLE) != 0) attributes.add("title");
      if ((initBits & INIT_BIT_MESSAGE) != 0) attributes.add("message");
      if ((initBits & INIT_BIT_CONFIRMATION_LABEL) != 0) attributes.add("confirmationLabel");
      if ((initBits & INIT_BIT_DISMISS_LABEL) != 0) attributes.add("dismissLabel");
      if ((initBits & INIT_BIT_DESTRUCTIVE) != 0) attributes.add("destructive");
      return "Cannot build ConfirmationContent, some of required attributes are not set " + attributes;
    }
  }
}
