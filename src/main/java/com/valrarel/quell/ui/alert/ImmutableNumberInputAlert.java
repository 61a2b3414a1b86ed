package com.valrarel.quell.ui.alert;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.common.primitives.Booleans;
import com.valrarel.quell.rx.RxInputCommand;

import java.util.List;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Immutable implementation of {@link NumberInputAlert}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableNumberInputAlert.builder()}.
 */
@ParametersAreNonnullByDefault
@CheckReturnValue
public final class ImmutableNumberInputAlert
        extends NumberInputAlert {
    private final String message;
    private final String buttonTitle;
    private final RxInputCommand<Void, Integer> dismissCommand;
    private final String title;
    private final boolean allowOverlap;

    private ImmutableNumberInputAlert(Builder builder) {
        this.message = builder.message;
        this.buttonTitle = builder.buttonTitle;
        this.dismissCommand = builder.dismissCommand;
        this.title = builder.title;
        // With allowOverlap unset, the default comes from NumberInputAlert's own allowOverlap().
        this.allowOverlap = builder.allowOverlapIsSet() ? builder.allowOverlap : super.allowOverlap();
    }

    /**
     * Used by the with-methods, which have already checked or allow nulls, so no validation
     * happens here.
     */
    private ImmutableNumberInputAlert(
            String message,
            String buttonTitle,
            @Nullable RxInputCommand<Void, Integer> dismissCommand,
            @Nullable String title,
            boolean allowOverlap) {
        this.message = message;
        this.buttonTitle = buttonTitle;
        this.dismissCommand = dismissCommand;
        this.title = title;
        this.allowOverlap = allowOverlap;
    }

    /**
     * @return the value of the {@code message} attribute
     */
    @Override
    public String message() {
        return message;
    }

    /**
     * @return the value of the {@code buttonTitle} attribute
     */
    @Override
    public String buttonTitle() {
        return buttonTitle;
    }

    /**
     * @return The value of the {@code dismissCommand} attribute
     */
    @Nullable
    @Override
    public RxInputCommand<Void, Integer> dismissCommand() {
        return dismissCommand;
    }

    /**
     * @return The value of the {@code title} attribute
     */
    @Nullable
    @Override
    public String title() {
        return title;
    }

    /**
     * @return The value of the {@code allowOverlap} attribute
     */
    @Override
    public boolean allowOverlap() {
        return this.allowOverlap;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link NumberInputAlert#message() message} attribute.
     * An equals check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for message
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableNumberInputAlert withMessage(String value) {
        // The equality test comes before the null check, so a null value reaches checkNotNull and
        // throws NullPointerException.
        if (this.message.equals(value)) return this;
        String newValue = Preconditions.checkNotNull(value, "message");
        return new ImmutableNumberInputAlert(newValue, this.buttonTitle, this.dismissCommand, this.title, this.allowOverlap);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link NumberInputAlert#buttonTitle() buttonTitle} attribute.
     * An equals check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for buttonTitle
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableNumberInputAlert withButtonTitle(String value) {
        if (this.buttonTitle.equals(value)) return this;
        String newValue = Preconditions.checkNotNull(value, "buttonTitle");
        return new ImmutableNumberInputAlert(this.message, newValue, this.dismissCommand, this.title, this.allowOverlap);
    }

    /**
     * Copy the current immutable object by replacing the {@link NumberInputAlert#dismissCommand() dismissCommand} attribute with the specified value.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value New value for dismissCommand, may be null
     * @return A modified copy of {@code this} object
     */
    public final ImmutableNumberInputAlert withDismissCommand(@Nullable RxInputCommand<Void, Integer> value) {
        // Reference comparison: an equal but distinct command still produces a new copy.
        if (this.dismissCommand == value) return this;
        return new ImmutableNumberInputAlert(this.message, this.buttonTitle, value, this.title, this.allowOverlap);
    }

    /**
     * Copy the current immutable object by replacing the {@link NumberInputAlert#title() title} attribute with the specified value.
     * An equals check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value New value for title, may be null
     * @return A modified copy of {@code this} object
     */
    public final ImmutableNumberInputAlert withTitle(@Nullable String value) {
        if (Objects.equal(this.title, value)) return this;
        return new ImmutableNumberInputAlert(this.message, this.buttonTitle, this.dismissCommand, value, this.allowOverlap);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link NumberInputAlert#allowOverlap() allowOverlap} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for allowOverlap
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableNumberInputAlert withAllowOverlap(boolean value) {
        if (this.allowOverlap == value) return this;
        return new ImmutableNumberInputAlert(this.message, this.buttonTitle, this.dismissCommand, this.title, value);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableNumberInputAlert} that have equal attribute values.
     *
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(@Nullable Object another) {
        if (this == another) return true;
        return another instanceof ImmutableNumberInputAlert
                && equalTo((ImmutableNumberInputAlert) another);
    }

    /**
     * dismissCommand is compared with its own equals, so two alerts match only if their commands
     * compare equal.
     */
    private boolean equalTo(ImmutableNumberInputAlert another) {
        return message.equals(another.message)
                && buttonTitle.equals(another.buttonTitle)
                && Objects.equal(dismissCommand, another.dismissCommand)
                && Objects.equal(title, another.title)
                && allowOverlap == another.allowOverlap;
    }

    /**
     * Computes a hash code from attributes: {@code message}, {@code buttonTitle}, {@code dismissCommand}, {@code title}, {@code allowOverlap}.
     *
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // Starts at 5381 and folds in each field as h = h * 33 + field hash; int overflow wraps,
        // which is fine for hashing.
        int h = 5381;
        h += (h << 5) + message.hashCode();
        h += (h << 5) + buttonTitle.hashCode();
        h += (h << 5) + Objects.hashCode(dismissCommand);
        h += (h << 5) + Objects.hashCode(title);
        h += (h << 5) + Booleans.hashCode(allowOverlap);
        return h;
    }

    /**
     * Prints the immutable value {@code NumberInputAlert} with attribute values.
     *
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return MoreObjects.toStringHelper("NumberInputAlert")
                .omitNullValues()
                .add("message", message)
                .add("buttonTitle", buttonTitle)
                .add("dismissCommand", dismissCommand)
                .add("title", title)
                .add("allowOverlap", allowOverlap)
                .toString();
    }

    /**
     * Creates an immutable copy of a {@link NumberInputAlert} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     *
     * @param instance The instance to copy
     * @return a copied immutable NumberInputAlert instance
     */
    public static ImmutableNumberInputAlert copyOf(NumberInputAlert instance) {
        // An instance that is already immutable is returned unchanged, with no copy and no
        // validation.
        if (instance instanceof ImmutableNumberInputAlert) {
            return (ImmutableNumberInputAlert) instance;
        }
        return ImmutableNumberInputAlert.builder()
                .from(instance)
                .build();
    }

    /**
     * Creates a builder for {@link ImmutableNumberInputAlert ImmutableNumberInputAlert}.
     * <pre>
     * ImmutableNumberInputAlert.builder()
     *    .message(String) // required {@link NumberInputAlert#message() message}
     *    .buttonTitle(String) // required {@link NumberInputAlert#buttonTitle() buttonTitle}
     *    .dismissCommand(com.valrarel.quell.rx.RxInputCommand&lt;java.lang.Void, java.lang.Integer&gt;) // nullable {@link NumberInputAlert#dismissCommand() dismissCommand}
     *    .title(String | null) // nullable {@link NumberInputAlert#title() title}
     *    .allowOverlap(boolean) // optional {@link NumberInputAlert#allowOverlap() allowOverlap}
     *    .build();
     * </pre>
     *
     * @return A new ImmutableNumberInputAlert builder
     */
    public static ImmutableNumberInputAlert.Builder builder() {
        return new ImmutableNumberInputAlert.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableNumberInputAlert ImmutableNumberInputAlert}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        /**
         * Required-field flags: each set bit marks an attribute still missing. Both start set
         * (0x3) and build needs 0.
         */
        private static final long INIT_BIT_MESSAGE = 0x1L;
        private static final long INIT_BIT_BUTTON_TITLE = 0x2L;
        /**
         * Kept in a separate mask from initBits, so the shared value 0x1 does not collide with
         * INIT_BIT_MESSAGE.
         */
        private static final long OPT_BIT_ALLOW_OVERLAP = 0x1L;
        private long initBits = 0x3L;
        private long optBits;

        private String message;
        private String buttonTitle;
        @Nullable
        private RxInputCommand<Void, Integer> dismissCommand;
        @Nullable
        private String title;
        private boolean allowOverlap;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code NumberInputAlert} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         *
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(NumberInputAlert instance) {
            Preconditions.checkNotNull(instance, "instance");
            message(instance.message());
            buttonTitle(instance.buttonTitle());
            // Nulls are skipped, so from() never clears values already in the builder, for example
            // when merging two sources.
            @Nullable RxInputCommand<Void, Integer> dismissCommandValue = instance.dismissCommand();
            if (dismissCommandValue != null) {
                dismissCommand(dismissCommandValue);
            }
            @Nullable String titleValue = instance.title();
            if (titleValue != null) {
                title(titleValue);
            }
            allowOverlap(instance.allowOverlap());
            return this;
        }

        /**
         * Initializes the value for the {@link NumberInputAlert#message() message} attribute.
         *
         * @param message The value for message
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder message(String message) {
            this.message = Preconditions.checkNotNull(message, "message");
            // Clears bit 0x1; calling the setter again leaves the bit clear and replaces the
            // value.
            this.initBits &= ~INIT_BIT_MESSAGE;
            return this;
        }

        /**
         * Initializes the value for the {@link NumberInputAlert#buttonTitle() buttonTitle} attribute.
         *
         * @param buttonTitle The value for buttonTitle
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder buttonTitle(String buttonTitle) {
            this.buttonTitle = Preconditions.checkNotNull(buttonTitle, "buttonTitle");
            this.initBits &= ~INIT_BIT_BUTTON_TITLE;
            return this;
        }

        /**
         * Initializes the value for the {@link NumberInputAlert#dismissCommand() dismissCommand} attribute.
         *
         * @param dismissCommand The value for dismissCommand (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder dismissCommand(@Nullable RxInputCommand<Void, Integer> dismissCommand) {
            this.dismissCommand = dismissCommand;
            return this;
        }

        /**
         * Initializes the value for the {@link NumberInputAlert#title() title} attribute (can be {@code null}).
         *
         * @param title The value for title (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder title(@Nullable String title) {
            this.title = title;
            return this;
        }

        /**
         * Initializes the value for the {@link NumberInputAlert#allowOverlap() allowOverlap} attribute.
         *
         * @param allowOverlap The value for allowOverlap
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder allowOverlap(boolean allowOverlap) {
            this.allowOverlap = allowOverlap;
            // Recorded so build can tell an explicit false from an unset value.
            optBits |= OPT_BIT_ALLOW_OVERLAP;
            return this;
        }

        /**
         * Builds a new {@link ImmutableNumberInputAlert ImmutableNumberInputAlert}.
         *
         * @return An immutable instance of NumberInputAlert
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableNumberInputAlert build() {
            // Example: only message set leaves initBits 0x2, and the exception lists
            // [buttonTitle].
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableNumberInputAlert(this);
        }

        private boolean allowOverlapIsSet() {
            return (optBits & OPT_BIT_ALLOW_OVERLAP) != 0;
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = Lists.newArrayList();
            if ((initBits & INIT_BIT_MESSAGE) != 0) attributes.add("message");
            if ((initBits & INIT_BIT_BUTTON_TITLE) != 0) attributes.add("buttonTitle");
            return "Cannot build NumberInputAlert, some of required attributes are not set " + attributes;
        }
    }
}
