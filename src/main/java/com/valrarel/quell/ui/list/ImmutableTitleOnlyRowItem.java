package com.valrarel.quell.ui.list;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.List;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import rx.Observable;

/**
 * Immutable implementation of {@link TitleOnlyRowItem}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableTitleOnlyRowItem.builder()}.
 */
@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
@CheckReturnValue
public final class ImmutableTitleOnlyRowItem implements TitleOnlyRowItem {
    // None of these is null once built, because the builder rejects nulls and requires all three
    // attributes.
    private final int titleId;
    private final String testingLabel;
    private final Observable<Void> handleClickSignal;

    // The only constructor, used by build() and the with* methods. It checks nothing, so callers
    // pass values already validated.
    private ImmutableTitleOnlyRowItem(int titleId, String testingLabel, Observable<Void> handleClickSignal) {
        this.titleId = titleId;
        this.testingLabel = testingLabel;
        this.handleClickSignal = handleClickSignal;
    }

    /**
     * @return The value of the {@code titleId} attribute
     */
    @Override
    public int titleId() {
        return titleId;
    }

    /**
     * @return The value of the {@code testingLabel} attribute
     */
    @Override
    public String testingLabel() {
        return testingLabel;
    }

    /**
     * @return The value of the {@code handleClickSignal} attribute
     */
    @Override
    public Observable<Void> handleClickSignal() {
        return handleClickSignal;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link TitleOnlyRowItem#titleId() titleId} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for titleId
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableTitleOnlyRowItem withTitleId(int value) {
        // Primitive comparison. An unchanged value returns this without allocating.
        if (this.titleId == value) return this;
        return new ImmutableTitleOnlyRowItem(value, this.testingLabel, this.handleClickSignal);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link TitleOnlyRowItem#testingLabel() testingLabel} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for testingLabel
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableTitleOnlyRowItem withTestingLabel(String value) {
        // An equal string returns this. equals(null) is false, so null reaches checkNotNull and
        // throws a NullPointerException.
        if (this.testingLabel.equals(value)) return this;
        String newValue = Preconditions.checkNotNull(value, "testingLabel");
        return new ImmutableTitleOnlyRowItem(this.titleId, newValue, this.handleClickSignal);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link TitleOnlyRowItem#handleClickSignal() handleClickSignal} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for handleClickSignal
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableTitleOnlyRowItem withHandleClickSignal(Observable<Void> value) {
        // Identity check first: the same reference returns this, and an equal but distinct
        // Observable still produces a copy. Null is rejected by checkNotNull.
        if (this.handleClickSignal == value) return this;
        Observable<Void> newValue = Preconditions.checkNotNull(value, "handleClickSignal");
        return new ImmutableTitleOnlyRowItem(this.titleId, this.testingLabel, newValue);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableTitleOnlyRowItem} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(@Nullable Object another) {
        if (this == another) return true;
        return another instanceof ImmutableTitleOnlyRowItem
                && equalTo((ImmutableTitleOnlyRowItem) another);
    }

    private boolean equalTo(ImmutableTitleOnlyRowItem another) {
        // Fields are never null, so equals is called on them directly. The attributes here must
        // match those hashed in hashCode.
        return titleId == another.titleId
                && testingLabel.equals(another.testingLabel)
                && handleClickSignal.equals(another.handleClickSignal);
    }

    /**
     * Computes a hash code from attributes: {@code titleId}, {@code testingLabel}, {@code handleClickSignal}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // Each step is h = 33 * h + attribute, wrapping on overflow. With titleId 0 the first step
        // gives 5381 * 33 = 177573, which then feeds the testingLabel step.
        int h = 5381;
        h += (h << 5) + titleId;
        h += (h << 5) + testingLabel.hashCode();
        h += (h << 5) + handleClickSignal.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code TitleOnlyRowItem} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return MoreObjects.toStringHelper("TitleOnlyRowItem")
                .omitNullValues()
                .add("titleId", titleId)
                .add("testingLabel", testingLabel)
                .add("handleClickSignal", handleClickSignal)
                .toString();
    }

    /**
     * Creates an immutable copy of a {@link TitleOnlyRowItem} value.
     * If the instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable TitleOnlyRowItem instance
     */
    public static ImmutableTitleOnlyRowItem copyOf(TitleOnlyRowItem instance) {
        // Null skips the instanceof branch and fails in Builder.from with a NullPointerException.
        if (instance instanceof ImmutableTitleOnlyRowItem) {
            return (ImmutableTitleOnlyRowItem) instance;
        }
        return ImmutableTitleOnlyRowItem.builder()
                .from(instance)
                .build();
    }

    /**
     * Creates a builder for {@link ImmutableTitleOnlyRowItem ImmutableTitleOnlyRowItem}.
     * <pre>
     * ImmutableTitleOnlyRowItem.builder()
     *    .titleId(int) // required {@link TitleOnlyRowItem#titleId() titleId}
     *    .testingLabel(String) // required {@link TitleOnlyRowItem#testingLabel() testingLabel}
     *    .handleClickSignal(rx.Observable&lt;Void&gt;) // required {@link TitleOnlyRowItem#handleClickSignal() handleClickSignal}
     *    .build();
     * </pre>
     * @return A new ImmutableTitleOnlyRowItem builder
     */
    public static ImmutableTitleOnlyRowItem.Builder builder() {
        return new ImmutableTitleOnlyRowItem.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableTitleOnlyRowItem ImmutableTitleOnlyRowItem}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        /**
         * initBits starts at 0x7, one bit per required attribute. Each setter clears its own bit
         * and build() demands zero. There are no optional attributes, so no separate optional bits
         * exist.
         */
        private static final long INIT_BIT_TITLE_ID = 0x1L;
        private static final long INIT_BIT_TESTING_LABEL = 0x2L;
        private static final long INIT_BIT_HANDLE_CLICK_SIGNAL = 0x4L;
        private long initBits = 0x7L;

        private int titleId;
        @Nullable
        private String testingLabel;
        @Nullable
        private Observable<Void> handleClickSignal;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code TitleOnlyRowItem} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(TitleOnlyRowItem instance) {
            // All three attributes are copied, so a source returning non-null values always leaves
            // the builder ready to build.
            Preconditions.checkNotNull(instance, "instance");
            titleId(instance.titleId());
            testingLabel(instance.testingLabel());
            handleClickSignal(instance.handleClickSignal());
            return this;
        }

        /**
         * Initializes the value for the {@link TitleOnlyRowItem#titleId() titleId} attribute.
         * @param titleId The value for titleId
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder titleId(int titleId) {
            this.titleId = titleId;
            // Repeated calls overwrite the value; clearing a cleared bit changes nothing.
            initBits &= ~INIT_BIT_TITLE_ID;
            return this;
        }

        /**
         * Initializes the value for the {@link TitleOnlyRowItem#testingLabel() testingLabel} attribute.
         * @param testingLabel The value for testingLabel
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder testingLabel(String testingLabel) {
            // Null is refused at set time, so build() never sees a null once the bit is clear.
            this.testingLabel = Preconditions.checkNotNull(testingLabel, "testingLabel");
            initBits &= ~INIT_BIT_TESTING_LABEL;
            return this;
        }

        /**
         * Initializes the value for the {@link TitleOnlyRowItem#handleClickSignal() handleClickSignal} attribute.
         * @param handleClickSignal The value for handleClickSignal
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder handleClickSignal(Observable<Void> handleClickSignal) {
            this.handleClickSignal = Preconditions.checkNotNull(handleClickSignal, "handleClickSignal");
            initBits &= ~INIT_BIT_HANDLE_CLICK_SIGNAL;
            return this;
        }

        /**
         * Builds a new {@link ImmutableTitleOnlyRowItem ImmutableTitleOnlyRowItem}.
         * @return An immutable instance of TitleOnlyRowItem
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableTitleOnlyRowItem build() {
            // A remaining bit means a required setter never ran; the message names each one.
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableTitleOnlyRowItem(titleId, testingLabel, handleClickSignal);
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = Lists.newArrayList();
            // Names are listed in bit order. With only handleClickSignal missing, the message ends
            // "[handleClickSignal]".
            if ((initBits & INIT_BIT_TITLE_ID) != 0) attributes.add("titleId");
            if ((initBits & INIT_BIT_TESTING_LABEL) != 0) attributes.add("testingLabel");
            if ((initBits & INIT_BIT_HANDLE_CLICK_SIGNAL) != 0) attributes.add("handleClickSignal");
            return "Cannot build TitleOnlyRowItem, some of required attributes are not set " + attributes;
        }
    }
}
