package com.valrarel.quell.ui.alert;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.valrarel.quell.rx.RxCommand;

import java.util.List;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Immutable implementation of {@link TwoButtonAlert}.
 */
@CheckReturnValue
@ParametersAreNonnullByDefault
public final class ImmutableTwoButtonAlert extends TwoButtonAlert {
  /**
   * Only title may be null; the other five fields are non-null because every path that sets them
   * goes through a null check, and equals, hashCode and withX rely on that.
   */
  private final String message;
  private final String leftButtonTitle;
  private final String rightButtonTitle;
  private final String title;
  private final RxCommand leftButtonCommand;
  private final RxCommand rightButtonCommand;

  /**
   * Private, so instances come only from the builder or the withX copies, and neither ever passes
   * a null for a required field.
   */
  private ImmutableTwoButtonAlert(
      String title,
      String message,
      RxCommand leftButtonCommand,
      String leftButtonTitle,
      RxCommand rightButtonCommand,
      String rightButtonTitle) {
    this.title = title;
    this.message = message;
    this.leftButtonCommand = leftButtonCommand;
    this.leftButtonTitle = leftButtonTitle;
    this.rightButtonCommand = rightButtonCommand;
    this.rightButtonTitle = rightButtonTitle;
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
   * @return The value of the {@code leftButtonCommand} attribute
   */
  @Override
  public RxCommand leftButtonCommand() {
    return leftButtonCommand;
  }

  /**
   * @return The value of the {@code leftButtonTitle} attribute
   */
  @Override
  public String leftButtonTitle() {
    return leftButtonTitle;
  }

  /**
   * @return The value of the {@code rightButtonCommand} attribute
   */
  @Override
  public RxCommand rightButtonCommand() {
    return rightButtonCommand;
  }

  /**
   * @return The value of the {@code rightButtonTitle} attribute
   */
  @Override
  public String rightButtonTitle() {
    return rightButtonTitle;
  }

  /**
   * Copy the current immutable object with a value for the {@link TwoButtonAlert#title() title} attribute.
   * An equality check is used on attribute value to determine whether to return the same instance.
   * @param value A new value for title (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTwoButtonAlert withTitle(String value) {
    // Title is the one nullable attribute, so it is compared with a null-tolerant equality and
    // null is accepted as a new value.
    if (Objects.equal(this.title, value)) return this;
    return new ImmutableTwoButtonAlert(value, this.message, this.leftButtonCommand, this.leftButtonTitle, this.rightButtonCommand, this.rightButtonTitle);
  }

  /**
   * Copy the current immutable object with a value for the {@link TwoButtonAlert#message() message} attribute.
   * @param value A new value for message
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTwoButtonAlert withMessage(String value) {
    // The equality check runs before the null check; a null argument fails equals and then throws
    // from checkNotNull rather than returning this.
    if (this.message.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "message");
    return new ImmutableTwoButtonAlert(this.title, newValue, this.leftButtonCommand, this.leftButtonTitle, this.rightButtonCommand, this.rightButtonTitle);
  }

  /**
   * Copy the current immutable object with a value for the {@link TwoButtonAlert#leftButtonCommand() leftButtonCommand} attribute.
   * @param value A new value for leftButtonCommand
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTwoButtonAlert withLeftButtonCommand(RxCommand value) {
    // Commands are compared by reference here, although equalTo compares them with equals, so an
    // equal but distinct command still produces a new copy.
    if (this.leftButtonCommand == value) return this;
    RxCommand newValue = Preconditions.checkNotNull(value, "leftButtonCommand");
    return new ImmutableTwoButtonAlert(this.title, this.message, newValue, this.leftButtonTitle, this.rightButtonCommand, this.rightButtonTitle);
  }

  /**
   * Copy the current immutable object with a value for the {@link TwoButtonAlert#leftButtonTitle() leftButtonTitle} attribute.
   * @param value A new value for leftButtonTitle
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTwoButtonAlert withLeftButtonTitle(String value) {
    if (this.leftButtonTitle.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "leftButtonTitle");
    return new ImmutableTwoButtonAlert(this.title, this.message, this.leftButtonCommand, newValue, this.rightButtonCommand, this.rightButtonTitle);
  }

  /**
   * Copy the current immutable object with a value for the {@link TwoButtonAlert#rightButtonCommand() rightButtonCommand} attribute.
   * @param value A new value for rightButtonCommand
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTwoButtonAlert withRightButtonCommand(RxCommand value) {
    if (this.rightButtonCommand == value) return this;
    RxCommand newValue = Preconditions.checkNotNull(value, "rightButtonCommand");
    return new ImmutableTwoButtonAlert(this.title, this.message, this.leftButtonCommand, this.leftButtonTitle, newValue, this.rightButtonTitle);
  }

  /**
   * Copy the current immutable object with a value for the {@link TwoButtonAlert#rightButtonTitle() rightButtonTitle} attribute.
   * @param value A new value for rightButtonTitle
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTwoButtonAlert withRightButtonTitle(String value) {
    if (this.rightButtonTitle.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "rightButtonTitle");
    return new ImmutableTwoButtonAlert(this.title, this.message, this.leftButtonCommand, this.leftButtonTitle, this.rightButtonCommand, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableTwoButtonAlert} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    // Only other ImmutableTwoButtonAlert instances can be equal; any other TwoButtonAlert subclass
    // with the same values is not.
    if (this == another) return true;
    return another instanceof ImmutableTwoButtonAlert
        && equalTo((ImmutableTwoButtonAlert) another);
  }

  private boolean equalTo(ImmutableTwoButtonAlert another) {
    // Title goes through a null-tolerant comparison; the rest call equals directly, which is valid
    // only while those fields are never null.
    return Objects.equal(title, another.title)
        && message.equals(another.message)
        && leftButtonCommand.equals(another.leftButtonCommand)
        && leftButtonTitle.equals(another.leftButtonTitle)
        && rightButtonCommand.equals(another.rightButtonCommand)
        && rightButtonTitle.equals(another.rightButtonTitle);
  }

  /**
   * Computes a hash code from attributes: {@code title}, {@code message}, {@code leftButtonCommand}, {@code leftButtonTitle}, {@code rightButtonCommand}, {@code rightButtonTitle}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // A djb2-style hash with a start value of 5381; each step computes h = h * 33 + fieldHash, so
    // the field order changes the result.
    int h = 5381;
    // Objects.hashCode gives 0 for a null title, so h becomes 5381 * 33 + 0 = 177573 at this step.
    h += (h << 5) + Objects.hashCode(title);
    h += (h << 5) + message.hashCode();
    h += (h << 5) + leftButtonCommand.hashCode();
    h += (h << 5) + leftButtonTitle.hashCode();
    h += (h << 5) + rightButtonCommand.hashCode();
    h += (h << 5) + rightButtonTitle.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code TwoButtonAlert} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // omitNullValues drops a null title from the output, and the printed name is TwoButtonAlert,
    // not the implementation class.
    return MoreObjects.toStringHelper("TwoButtonAlert")
        .omitNullValues()
        .add("title", title)
        .add("message", message)
        .add("leftButtonCommand", leftButtonCommand)
        .add("leftButtonTitle", leftButtonTitle)
        .add("rightButtonCommand", rightButtonCommand)
        .add("rightButtonTitle", rightButtonTitle)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link TwoButtonAlert} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable TwoButtonAlert instance
   */
  public static ImmutableTwoButtonAlert copyOf(TwoButtonAlert instance) {
    // An existing immutable instance is returned as is; anything else is read through its
    // accessors, and the build throws if a required one returns null.
    if (instance instanceof ImmutableTwoButtonAlert) {
      return (ImmutableTwoButtonAlert) instance;
    }
    return ImmutableTwoButtonAlert.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableTwoButtonAlert ImmutableTwoButtonAlert}.
   * <pre>
   * ImmutableTwoButtonAlert.builder()
   *    .title(String | null) // nullable {@link TwoButtonAlert#title() title}
   *    .message(String) // required {@link TwoButtonAlert#message() message}
   *    .leftButtonCommand(com.valrarel.quell.rx.RxCommand) // required {@link TwoButtonAlert#leftButtonCommand() leftButtonCommand}
   *    .leftButtonTitle(String) // required {@link TwoButtonAlert#leftButtonTitle() leftButtonTitle}
   *    .rightButtonCommand(com.valrarel.quell.rx.RxCommand) // required {@link TwoButtonAlert#rightButtonCommand() rightButtonCommand}
   *    .rightButtonTitle(String) // required {@link TwoButtonAlert#rightButtonTitle() rightButtonTitle}
   *    .build();
   * </pre>
   * @return A new ImmutableTwoButtonAlert builder
   */
  public static ImmutableTwoButtonAlert.Builder builder() {
    return new ImmutableTwoButtonAlert.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableTwoButtonAlert ImmutableTwoButtonAlert}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Each required attribute owns one bit; 0x1f has all five bits set, meaning nothing has been
     * provided yet. Title has no bit because it is optional.
     */
    private static final long INIT_BIT_MESSAGE = 0x1L;
    private static final long INIT_BIT_LEFT_BUTTON_COMMAND = 0x2L;
    private static final long INIT_BIT_LEFT_BUTTON_TITLE = 0x4L;
    private static final long INIT_BIT_RIGHT_BUTTON_COMMAND = 0x8L;
    private static final long INIT_BIT_RIGHT_BUTTON_TITLE = 0x10L;
    /**
     * Each required setter clears its own bit, and build succeeds only once the value reaches 0.
     */
    private long initBits = 0x1fL;

    private @Nullable String title;
    private @Nullable String message;
    private @Nullable RxCommand leftButtonCommand;
    private @Nullable String leftButtonTitle;
    private @Nullable RxCommand rightButtonCommand;
    private @Nullable String rightButtonTitle;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code TwoButtonAlert} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * A {@code null} title will not replace a present value.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TwoButtonAlert instance) {
      // A null title from the source is skipped, so a title already set on this builder is kept
      // rather than cleared.
      Preconditions.checkNotNull(instance, "instance");
      @Nullable String titleValue = instance.title();
      if (titleValue != null) {
        title(titleValue);
      }
      message(instance.message());
      leftButtonCommand(instance.leftButtonCommand());
      leftButtonTitle(instance.leftButtonTitle());
      rightButtonCommand(instance.rightButtonCommand());
      rightButtonTitle(instance.rightButtonTitle());
      return this;
    }

    /**
     * Initializes the value for the {@link TwoButtonAlert#title() title} attribute.
     * @param title The value for title (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder title(String title) {
      // Not null-checked and tracks no init bit, so calling it with null is allowed and build
      // never requires it.
      this.title = title;
      return this;
    }

    /**
     * Initializes the value for the {@link TwoButtonAlert#message() message} attribute.
     * @param message The value for message 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder message(String message) {
      this.message = Preconditions.checkNotNull(message, "message");
      // Setting the same attribute twice just overwrites the value; the bit stays cleared.
      initBits &= ~INIT_BIT_MESSAGE;
      return this;
    }

    /**
     * Initializes the value for the {@link TwoButtonAlert#leftButtonCommand() leftButtonCommand} attribute.
     * @param leftButtonCommand The value for leftButtonCommand 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder leftButtonCommand(RxCommand leftButtonCommand) {
      this.leftButtonCommand = Preconditions.checkNotNull(leftButtonCommand, "leftButtonCommand");
      initBits &= ~INIT_BIT_LEFT_BUTTON_COMMAND;
      return this;
    }

    /**
     * Initializes the value for the {@link TwoButtonAlert#leftButtonTitle() leftButtonTitle} attribute.
     * @param leftButtonTitle The value for leftButtonTitle 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder leftButtonTitle(String leftButtonTitle) {
      this.leftButtonTitle = Preconditions.checkNotNull(leftButtonTitle, "leftButtonTitle");
      initBits &= ~INIT_BIT_LEFT_BUTTON_TITLE;
      return this;
    }

    /**
     * Initializes the value for the {@link TwoButtonAlert#rightButtonCommand() rightButtonCommand} attribute.
     * @param rightButtonCommand The value for rightButtonCommand 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder rightButtonCommand(RxCommand rightButtonCommand) {
      this.rightButtonCommand = Preconditions.checkNotNull(rightButtonCommand, "rightButtonCommand");
      initBits &= ~INIT_BIT_RIGHT_BUTTON_COMMAND;
      return this;
    }

    /**
     * Initializes the value for the {@link TwoButtonAlert#rightButtonTitle() rightButtonTitle} attribute.
     * @param rightButtonTitle The value for rightButtonTitle 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder rightButtonTitle(String rightButtonTitle) {
      this.rightButtonTitle = Preconditions.checkNotNull(rightButtonTitle, "rightButtonTitle");
      initBits &= ~INIT_BIT_RIGHT_BUTTON_TITLE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableTwoButtonAlert ImmutableTwoButtonAlert}.
     * @return An immutable instance of TwoButtonAlert
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableTwoButtonAlert build() {
      // Any bit still set means a required attribute was never provided, and the exception message
      // names each missing one.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableTwoButtonAlert(title, message, leftButtonCommand, leftButtonTitle, rightButtonCommand, rightButtonTitle);
    }

    /**
     * Lists the attributes in a fixed order that follows the bit order, not the order in which
     * setters were called.
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      if ((initBits & INIT_BIT_MESSAGE) != 0) attributes.add("message");
      if ((initBits & INIT_BIT_LEFT_BUTTON_COMMAND) != 0) attributes.add("leftButtonCommand");
      if ((initBits & INIT_BIT_LEFT_BUTTON_TITLE) != 0) attributes.add("leftButtonTitle");
      if ((initBits & INIT_BIT_RIGHT_BUTTON_COMMAND) != 0) attributes.add("rightButtonCommand");
      if ((initBits & INIT_BIT_RIGHT_BUTTON_TITLE) != 0) attributes.add("rightButtonTitle");
      return "Cannot build TwoButtonAlert, some of required attributes are not set " + attributes;
    }
  }
}
