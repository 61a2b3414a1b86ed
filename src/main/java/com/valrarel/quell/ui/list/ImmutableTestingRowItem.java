package com.valrarel.quell.ui.list;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.List;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Immutable implementation of {@link TestingRowItem}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableTestingRowItem.builder()}.
 */
@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
@CheckReturnValue
final class ImmutableTestingRowItem implements TestingRowItem {
    private final int sectionIndex;
    private final String testingLabel;

    private ImmutableTestingRowItem(int sectionIndex, String testingLabel) {
        this.sectionIndex = sectionIndex;
        this.testingLabel = Preconditions.checkNotNull(testingLabel, "testingLabel");
    }

    // Copy path used by the with-methods and the builder; the value is not checked again here
    // because the caller already has.
    private ImmutableTestingRowItem(ImmutableTestingRowItem original, int sectionIndex, String testingLabel) {
        this.sectionIndex = sectionIndex;
        this.testingLabel = testingLabel;
    }

    /**
     * @return The value of the {@code sectionIndex} attribute
     */
    @Override
    public int sectionIndex() {
        return sectionIndex;
    }

    /**
     * @return The value of the {@code testingLabel} attribute
     */
    @Override
    public String testingLabel() {
        return testingLabel;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link TestingRowItem#sectionIndex() sectionIndex} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for sectionIndex
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableTestingRowItem withSectionIndex(int value) {
        // Returns the same instance when nothing changes, so identity may be shared between the
        // original and its "copy".
        if (this.sectionIndex == value) return this;
        return new ImmutableTestingRowItem(this, value, this.testingLabel);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link TestingRowItem#testingLabel() testingLabel} attribute.
     * A value equality check will return {@code this} instance.
     * @param value A new value for testingLabel
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableTestingRowItem withTestingLabel(String value) {
        // Comparing before the null check means a null value throws NullPointerException from
        // equals rather than the checkNotNull message.
        if (this.testingLabel.equals(value)) return this;
        String newValue = Preconditions.checkNotNull(value, "testingLabel");
        return new ImmutableTestingRowItem(this, this.sectionIndex, newValue);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableTestingRowItem} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(@Nullable Object another) {
        if (this == another) return true;
        return another instanceof ImmutableTestingRowItem
                && equalTo((ImmutableTestingRowItem) another);
    }

    private boolean equalTo(ImmutableTestingRowItem another) {
        return sectionIndex == another.sectionIndex
                && testingLabel.equals(another.testingLabel);
    }

    /**
     * Computes a hash code from attributes: {@code sectionIndex}, {@code testingLabel}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // Combines fields as h = h*33 + field, beginning at 5381; the result must stay in step
        // with equalTo's fields.
        int h = 5381;
        h += (h << 5) + sectionIndex;
        h += (h << 5) + testingLabel.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code TestingRowItem} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return MoreObjects.toStringHelper("TestingRowItem")
                .omitNullValues()
                .add("sectionIndex", sectionIndex)
                .add("testingLabel", testingLabel)
                .toString();
    }

    /**
     * Construct a new immutable {@code TestingRowItem} instance.
     * @param sectionIndex The value for the {@code sectionIndex} attribute
     * @param testingLabel The value for the {@code testingLabel} attribute
     * @return An immutable TestingRowItem instance
     */
    public static ImmutableTestingRowItem of(int sectionIndex, String testingLabel) {
        return new ImmutableTestingRowItem(sectionIndex, testingLabel);
    }

    /**
     * Creates an immutable copy of a {@link TestingRowItem} value.
     * If the instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable TestingRowItem instance
     */
    public static ImmutableTestingRowItem copyOf(TestingRowItem instance) {
        // An instance of this class is returned itself, not copied.
        if (instance instanceof ImmutableTestingRowItem) {
            return (ImmutableTestingRowItem) instance;
        }
        return ImmutableTestingRowItem.builder()
                .from(instance)
                .build();
    }

    /**
     * Creates a builder for {@link ImmutableTestingRowItem ImmutableTestingRowItem}.
     * <pre>
     * ImmutableTestingRowItem.builder()
     *    .sectionIndex(int) // required {@link TestingRowItem#sectionIndex() sectionIndex}
     *    .testingLabel(String) // required {@link TestingRowItem#testingLabel() testingLabel}
     *    .build();
     * </pre>
     * @return A new ImmutableTestingRowItem builder
     */
    public static ImmutableTestingRowItem.Builder builder() {
        return new ImmutableTestingRowItem.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableTestingRowItem ImmutableTestingRowItem}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        private static final long INIT_BIT_SECTION_INDEX = 0x1L;
        private static final long INIT_BIT_TESTING_LABEL = 0x2L;
        /**
         * One bit per required attribute; each setter clears its bit, and build fails while any
         * bit is still set.
         */
        private long initBits = 0x3L;

        private int sectionIndex;
        @Nullable
        private String testingLabel;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code instance}.
         * Regular attribute values will be replaced with those from the given instance.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(TestingRowItem instance) {
            Preconditions.checkNotNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code instance}.
         * Regular attribute values will be replaced with those from the given instance.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(DynamicListRowItem instance) {
            Preconditions.checkNotNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * An object that is both a TestingRowItem and a DynamicListRowItem is read only once; the
         * bits stop the second check from reading the same values again.
         */
        private void from(Object object) {
            // bits of the attributes already copied, so they are not copied twice
            long bits = 0;
            if (object instanceof TestingRowItem) {
                TestingRowItem instance = (TestingRowItem) object;
                sectionIndex(instance.sectionIndex());
                testingLabel(instance.testingLabel());
                bits |= INIT_BIT_SECTION_INDEX | INIT_BIT_TESTING_LABEL;
            }
            if (object instanceof DynamicListRowItem) {
                DynamicListRowItem instance = (DynamicListRowItem) object;
                if ((bits & INIT_BIT_SECTION_INDEX) == 0) {
                    sectionIndex(instance.sectionIndex());
                    bits |= INIT_BIT_SECTION_INDEX;
                }
                if ((bits & INIT_BIT_TESTING_LABEL) == 0) {
                    testingLabel(instance.testingLabel());
                }
            }
        }

        /**
         * Initializes the value for the {@link TestingRowItem#sectionIndex() sectionIndex} attribute.
         * @param sectionIndex The value for sectionIndex
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder sectionIndex(int sectionIndex) {
            this.sectionIndex = sectionIndex;
            initBits &= ~INIT_BIT_SECTION_INDEX;
            return this;
        }

        /**
         * Initializes the value for the {@link TestingRowItem#testingLabel() testingLabel} attribute.
         * @param testingLabel The value for testingLabel 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder testingLabel(String testingLabel) {
            // A null label is rejected here and leaves its bit set.
            this.testingLabel = Preconditions.checkNotNull(testingLabel, "testingLabel");
            initBits &= ~INIT_BIT_TESTING_LABEL;
            return this;
        }

        /**
         * Builds a new {@link ImmutableTestingRowItem ImmutableTestingRowItem}.
         * @return An immutable instance of TestingRowItem
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableTestingRowItem build() {
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            // All bits are cleared at this point, so both fields have been set and the label is
            // non-null.
            return new ImmutableTestingRowItem(null, sectionIndex, testingLabel);
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = Lists.newArrayList();
            if ((initBits & INIT_BIT_SECTION_INDEX) != 0) attributes.add("sectionIndex");
            if ((initBits & INIT_BIT_TESTING_LABEL) != 0) attributes.add("testingLabel");
            return "Cannot build TestingRowItem, some of required attributes are not set " + attributes;
        }
    }
}
