package com.valrarel.quell.ui.list;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.valrarel.quell.util.UserInputCommand;

import java.util.List;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import rx.Observable;

/**
 * Immutable implementation of {@link TitleAndSwitchRowItem}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableTitleAndSwitchRowItem.builder()}.
 */
@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
@CheckReturnValue
public final class ImmutableTitleAndSwitchRowItem implements TitleAndSwitchRowItem {
    // All five fields are non-null once built. The builder rejects null for each object attribute,
    // and build() refuses to run until every required attribute is set.
    private final int titleId;
    private final Observable<Boolean> currentSwitchValueSignal;
    private final UserInputCommand<Void, Boolean> toggleSwitchUserCommand;
    private final int sectionIndex;
    private final String testingLabel;

    // Only build() calls this, after its initBits check, so the required builder fields are
    // non-null here.
    private ImmutableTitleAndSwitchRowItem(ImmutableTitleAndSwitchRowItem.Builder builder) {
        // These four fields are assigned before the sectionIndex default is read below. An
        // interface default that reads other attributes therefore sees them already set.
        this.titleId = builder.titleId;
        this.currentSwitchValueSignal = builder.currentSwitchValueSignal;
        this.toggleSwitchUserCommand = builder.toggleSwitchUserCommand;
        this.testingLabel = builder.testingLabel;
        // The interface default is used only when the builder never received a section index.
        this.sectionIndex = builder.sectionIndexIsSet()
                ? builder.sectionIndex
                : TitleAndSwitchRowItem.super.sectionIndex();
    }

    // Used by the with* copy methods. It performs no checks, so every caller passes values that
    // are already non-null.
    private ImmutableTitleAndSwitchRowItem(
            int titleId,
            Observable<Boolean> currentSwitchValueSignal,
            UserInputCommand<Void, Boolean> toggleSwitchUserCommand,
            int sectionIndex,
            String testingLabel) {
        this.titleId = titleId;
        this.currentSwitchValueSignal = currentSwitchValueSignal;
        this.toggleSwitchUserCommand = toggleSwitchUserCommand;
        this.sectionIndex = sectionIndex;
        this.testingLabel = testingLabel;
    }

    /**
     * @return The value of the {@code titleId} attribute
     */
    @Override
    public int titleId() {
        return titleId;
    }

    /**
     * @return The value of the {@code currentSwitchValueSignal} attribute
     */
    @Override
    public Observable<Boolean> currentSwitchValueSignal() {
        return currentSwitchValueSignal;
    }

    /**
     * @return The value of the {@code toggleSwitchUserCommand} attribute
     */
    @Override
    public UserInputCommand<Void, Boolean> toggleSwitchUserCommand() {
        return toggleSwitchUserCommand;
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
     * Copy the current immutable object by setting a value for the {@link TitleAndSwitchRowItem#titleId() titleId} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for titleId
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableTitleAndSwitchRowItem withTitleId(int value) {
        // Primitive comparison. Returning this for an unchanged value skips the allocation.
        if (this.titleId == value) return this;
        return new ImmutableTitleAndSwitchRowItem(value, this.currentSwitchValueSignal, this.toggleSwitchUserCommand, this.sectionIndex, this.testingLabel);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link TitleAndSwitchRowItem#currentSwitchValueSignal() currentSwitchValueSignal} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for currentSwitchValueSignal
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableTitleAndSwitchRowItem withCurrentSwitchValueSignal(Observable<Boolean> value) {
        // The identity check runs before the null check. Passing the current reference returns
        // this, while an equal but distinct Observable still yields a copy. Null never matches the
        // non-null field and is rejected by checkNotNull with a NullPointerException.
        if (this.currentSwitchValueSignal == value) return this;
        Observable<Boolean> newValue = Preconditions.checkNotNull(value, "currentSwitchValueSignal");
        return new ImmutableTitleAndSwitchRowItem(this.titleId, newValue, this.toggleSwitchUserCommand, this.sectionIndex, this.testingLabel);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link TitleAndSwitchRowItem#toggleSwitchUserCommand() toggleSwitchUserCommand} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for toggleSwitchUserCommand
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableTitleAndSwitchRowItem withToggleSwitchUserCommand(UserInputCommand<Void, Boolean> value) {
        if (this.toggleSwitchUserCommand == value) return this;
        UserInputCommand<Void, Boolean> newValue = Preconditions.checkNotNull(value, "toggleSwitchUserCommand");
        return new ImmutableTitleAndSwitchRowItem(this.titleId, this.currentSwitchValueSignal, newValue, this.sectionIndex, this.testingLabel);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link TitleAndSwitchRowItem#sectionIndex() sectionIndex} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for sectionIndex
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableTitleAndSwitchRowItem withSectionIndex(int value) {
        if (this.sectionIndex == value) return this;
        return new ImmutableTitleAndSwitchRowItem(this.titleId, this.currentSwitchValueSignal, this.toggleSwitchUserCommand, value, this.testingLabel);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link TitleAndSwitchRowItem#testingLabel() testingLabel} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for testingLabel
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableTitleAndSwitchRowItem withTestingLabel(String value) {
        // Unlike the reference checks above, an equal string returns this. equals(null) is false,
        // so null falls through to checkNotNull and throws.
        if (this.testingLabel.equals(value)) return this;
        String newValue = Preconditions.checkNotNull(value, "testingLabel");
        return new ImmutableTitleAndSwitchRowItem(this.titleId, this.currentSwitchValueSignal, this.toggleSwitchUserCommand, this.sectionIndex, newValue);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableTitleAndSwitchRowItem} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(@Nullable Object another) {
        if (this == another) return true;
        return another instanceof ImmutableTitleAndSwitchRowItem
                && equalTo((ImmutableTitleAndSwitchRowItem) another);
    }

    private boolean equalTo(ImmutableTitleAndSwitchRowItem another) {
        // Observable and command are compared with their own equals. No field can be null, so no
        // null guard is needed. The attributes here must stay the same set as those hashed in
        // hashCode.
        return titleId == another.titleId
                && currentSwitchValueSignal.equals(another.currentSwitchValueSignal)
                && toggleSwitchUserCommand.equals(another.toggleSwitchUserCommand)
                && sectionIndex == another.sectionIndex
                && testingLabel.equals(another.testingLabel);
    }

    /**
     * Computes a hash code from attributes: {@code titleId}, {@code currentSwitchValueSignal}, {@code toggleSwitchUserCommand}, {@code sectionIndex}, {@code testingLabel}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // Each step is h = 33 * h + attribute, wrapping silently on int overflow. With titleId 1
        // the first step gives 5381 * 33 + 1 = 177574.
        int h = 5381;
        h += (h << 5) + titleId;
        h += (h << 5) + currentSwitchValueSignal.hashCode();
        h += (h << 5) + toggleSwitchUserCommand.hashCode();
        h += (h << 5) + sectionIndex;
        h += (h << 5) + testingLabel.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code TitleAndSwitchRowItem} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        // The label is the interface name, not this class name.
        return MoreObjects.toStringHelper("TitleAndSwitchRowItem")
                .omitNullValues()
                .add("titleId", titleId)
                .add("currentSwitchValueSignal", currentSwitchValueSignal)
                .add("toggleSwitchUserCommand", toggleSwitchUserCommand)
                .add("sectionIndex", sectionIndex)
                .add("testingLabel", testingLabel)
                .toString();
    }

    /**
     * Creates an immutable copy of a {@link TitleAndSwitchRowItem} value.
     * If the instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable TitleAndSwitchRowItem instance
     */
    public static ImmutableTitleAndSwitchRowItem copyOf(TitleAndSwitchRowItem instance) {
        // A null instance fails the instanceof test and then fails in Builder.from with a
        // NullPointerException.
        if (instance instanceof ImmutableTitleAndSwitchRowItem) {
            return (ImmutableTitleAndSwitchRowItem) instance;
        }
        return ImmutableTitleAndSwitchRowItem.builder()
                .from(instance)
                .build();
    }

    /**
     * Creates a builder for {@link ImmutableTitleAndSwitchRowItem ImmutableTitleAndSwitchRowItem}.
     * <pre>
     * ImmutableTitleAndSwitchRowItem.builder()
     *    .titleId(int) // required {@link TitleAndSwitchRowItem#titleId() titleId}
     *    .currentSwitchValueSignal(rx.Observable&lt;Boolean&gt;) // required {@link TitleAndSwitchRowItem#currentSwitchValueSignal() currentSwitchValueSignal}
     *    .toggleSwitchUserCommand(com.valrarel.quell.util.UserInputCommand&lt;Void, Boolean&gt;) // required {@link TitleAndSwitchRowItem#toggleSwitchUserCommand() toggleSwitchUserCommand}
     *    .sectionIndex(int) // optional {@link TitleAndSwitchRowItem#sectionIndex() sectionIndex}
     *    .testingLabel(String) // required {@link TitleAndSwitchRowItem#testingLabel() testingLabel}
     *    .build();
     * </pre>
     * @return A new ImmutableTitleAndSwitchRowItem builder
     */
    public static ImmutableTitleAndSwitchRowItem.Builder builder() {
        return new ImmutableTitleAndSwitchRowItem.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableTitleAndSwitchRowItem ImmutableTitleAndSwitchRowItem}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        /**
         * initBits starts at 0xf, one bit per required attribute. Each setter clears its bit and
         * build() demands zero. sectionIndex is tracked in the separate optBits, so its 0x1 does
         * not clash with INIT_BIT_TITLE_ID.
         */
        private static final long INIT_BIT_TITLE_ID = 0x1L;
        private static final long INIT_BIT_CURRENT_SWITCH_VALUE_SIGNAL = 0x2L;
        private static final long INIT_BIT_TOGGLE_SWITCH_USER_COMMAND = 0x4L;
        private static final long INIT_BIT_TESTING_LABEL = 0x8L;
        private static final long OPT_BIT_SECTION_INDEX = 0x1L;
        private long initBits = 0xfL;
        private long optBits;

        private int titleId;
        /**
         * Null only until the matching setter runs; build() never reaches the constructor while
         * any of these is unset.
         */
        @Nullable
        private Observable<Boolean> currentSwitchValueSignal;
        @Nullable
        private UserInputCommand<Void, Boolean> toggleSwitchUserCommand;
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
        public final Builder from(TitleAndSwitchRowItem instance) {
            Preconditions.checkNotNull(instance, "instance");
            // The Object cast selects the private overload. Without it this call would resolve to
            // this same method and recurse.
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
         * Shared by both public from methods. Attributes not carried by the given type keep
         * whatever the builder already holds. testingLabel is copied only in the
         * DynamicListRowItem branch, so an instance that is not a DynamicListRowItem does not
         * touch it.
         */
        private void from(Object object) {
            // Local to this call. It records that sectionIndex was just taken from the
            // TitleAndSwitchRowItem view, so the second branch does not overwrite it. A value set
            // earlier on the builder is still replaced.
            long bits = 0;
            if (object instanceof TitleAndSwitchRowItem) {
                TitleAndSwitchRowItem instance = (TitleAndSwitchRowItem) object;
                titleId(instance.titleId());
                currentSwitchValueSignal(instance.currentSwitchValueSignal());
                toggleSwitchUserCommand(instance.toggleSwitchUserCommand());
                sectionIndex(instance.sectionIndex());
                // The source's sectionIndex is always copied, so a copy keeps the value the source
                // reports and never re-applies the default.
                bits |= OPT_BIT_SECTION_INDEX;
            }
            if (object instanceof DynamicListRowItem) {
                DynamicListRowItem instance = (DynamicListRowItem) object;
                if ((bits & OPT_BIT_SECTION_INDEX) == 0) {
                    sectionIndex(instance.sectionIndex());
                }
                testingLabel(instance.testingLabel());
            }
        }

        /**
         * Initializes the value for the {@link TitleAndSwitchRowItem#titleId() titleId} attribute.
         * @param titleId The value for titleId
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder titleId(int titleId) {
            this.titleId = titleId;
            // Calling a setter again just overwrites the value; clearing an already cleared bit is
            // harmless.
            initBits &= ~INIT_BIT_TITLE_ID;
            return this;
        }

        /**
         * Initializes the value for the {@link TitleAndSwitchRowItem#currentSwitchValueSignal() currentSwitchValueSignal} attribute.
         * @param currentSwitchValueSignal The value for currentSwitchValueSignal
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder currentSwitchValueSignal(Observable<Boolean> currentSwitchValueSignal) {
            // Null is rejected here rather than at build(), so the failure points at the caller
            // that passed it.
            this.currentSwitchValueSignal = Preconditions.checkNotNull(currentSwitchValueSignal, "currentSwitchValueSignal");
            initBits &= ~INIT_BIT_CURRENT_SWITCH_VALUE_SIGNAL;
            return this;
        }

        /**
         * Initializes the value for the {@link TitleAndSwitchRowItem#toggleSwitchUserCommand() toggleSwitchUserCommand} attribute.
         * @param toggleSwitchUserCommand The value for toggleSwitchUserCommand
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder toggleSwitchUserCommand(UserInputCommand<Void, Boolean> toggleSwitchUserCommand) {
            this.toggleSwitchUserCommand = Preconditions.checkNotNull(toggleSwitchUserCommand, "toggleSwitchUserCommand");
            initBits &= ~INIT_BIT_TOGGLE_SWITCH_USER_COMMAND;
            return this;
        }

        /**
         * Initializes the value for the {@link TitleAndSwitchRowItem#sectionIndex() sectionIndex} attribute.
         * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link TitleAndSwitchRowItem#sectionIndex() sectionIndex}.</em>
         * @param sectionIndex The value for sectionIndex
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder sectionIndex(int sectionIndex) {
            this.sectionIndex = sectionIndex;
            // This sets an optional bit only, so leaving sectionIndex unset never blocks build().
            optBits |= OPT_BIT_SECTION_INDEX;
            return this;
        }

        /**
         * Initializes the value for the {@link TitleAndSwitchRowItem#testingLabel() testingLabel} attribute.
         * @param testingLabel The value for testingLabel
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder testingLabel(String testingLabel) {
            this.testingLabel = Preconditions.checkNotNull(testingLabel, "testingLabel");
            initBits &= ~INIT_BIT_TESTING_LABEL;
            return this;
        }

        /**
         * Builds a new {@link ImmutableTitleAndSwitchRowItem ImmutableTitleAndSwitchRowItem}.
         * @return An immutable instance of TitleAndSwitchRowItem
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableTitleAndSwitchRowItem build() {
            // Any remaining bit means a required setter never ran.
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            // The builder itself is passed so the constructor can ask whether sectionIndex was
            // set.
            return new ImmutableTitleAndSwitchRowItem(this);
        }

        private boolean sectionIndexIsSet() {
            return (optBits & OPT_BIT_SECTION_INDEX) != 0;
        }

        private String formatRequiredAttributesMessage() {
            // Names are listed in bit order. With titleId and testingLabel missing, the message
            // ends "[titleId, testingLabel]".
            List<String> attributes = Lists.newArrayList();
            if ((initBits & INIT_BIT_TITLE_ID) != 0) attributes.add("titleId");
            if ((initBits & INIT_BIT_CURRENT_SWITCH_VALUE_SIGNAL) != 0) attributes.add("currentSwitchValueSignal");
            if ((initBits & INIT_BIT_TOGGLE_SWITCH_USER_COMMAND) != 0) attributes.add("toggleSwitchUserCommand");
            if ((initBits & INIT_BIT_TESTING_LABEL) != 0) attributes.add("testingLabel");
            return "Cannot build TitleAndSwitchRowItem, some of required attributes are not set " + attributes;
        }
    }
}
