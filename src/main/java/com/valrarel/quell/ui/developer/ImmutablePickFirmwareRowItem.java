package com.valrarel.quell.ui.developer;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.valrarel.quell.ui.list.DynamicListRowItem;

import java.util.List;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Immutable row for the firmware file list; all three attributes are required and non-null.
 */
@CheckReturnValue
@ParametersAreNonnullByDefault
final class ImmutablePickFirmwareRowItem implements PickFirmwareFileViewModel.PickFirmwareRowItem {
  private final String name;
  private final int sectionIndex;
  private final String testingLabel;

  private ImmutablePickFirmwareRowItem(
      String name,
      int sectionIndex,
      String testingLabel) {
    this.name = name;
    this.sectionIndex = sectionIndex;
    this.testingLabel = testingLabel;
  }

  /**
   * @return The value of the {@code name} attribute
   */
  @Override
  public String name() {
    return name;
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
   * Copy the current immutable object by setting a value for the {@link PickFirmwareFileViewModel.PickFirmwareRowItem#name() name} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for name
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePickFirmwareRowItem withName(String value) {
    // A null value never equals the stored name, so it falls through to checkNotNull and throws.
    if (this.name.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "name");
    return new ImmutablePickFirmwareRowItem(newValue, this.sectionIndex, this.testingLabel);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PickFirmwareFileViewModel.PickFirmwareRowItem#sectionIndex() sectionIndex} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for sectionIndex
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePickFirmwareRowItem withSectionIndex(int value) {
    if (this.sectionIndex == value) return this;
    return new ImmutablePickFirmwareRowItem(this.name, value, this.testingLabel);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PickFirmwareFileViewModel.PickFirmwareRowItem#testingLabel() testingLabel} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for testingLabel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePickFirmwareRowItem withTestingLabel(String value) {
    if (this.testingLabel.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "testingLabel");
    return new ImmutablePickFirmwareRowItem(this.name, this.sectionIndex, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutablePickFirmwareRowItem} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePickFirmwareRowItem
        && equalTo((ImmutablePickFirmwareRowItem) another);
  }

  private boolean equalTo(ImmutablePickFirmwareRowItem another) {
    return name.equals(another.name)
        && sectionIndex == another.sectionIndex
        && testingLabel.equals(another.testingLabel);
  }

  /**
   * Computes a hash code from attributes: {@code name}, {@code sectionIndex}, {@code testingLabel}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // The same djb2-style mixing as other generated values; reordering the fields changes the hash
    // codes.
    int h = 5381;
    h += (h << 5) + name.hashCode();
    h += (h << 5) + sectionIndex;
    h += (h << 5) + testingLabel.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code PickFirmwareRowItem} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("PickFirmwareRowItem")
        .omitNullValues()
        .add("name", name)
        .add("sectionIndex", sectionIndex)
        .add("testingLabel", testingLabel)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link PickFirmwareFileViewModel.PickFirmwareRowItem} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable PickFirmwareRowItem instance
   */
  public static ImmutablePickFirmwareRowItem copyOf(PickFirmwareFileViewModel.PickFirmwareRowItem instance) {
    // Returns immutable instances directly rather than copying them.
    if (instance instanceof ImmutablePickFirmwareRowItem) {
      return (ImmutablePickFirmwareRowItem) instance;
    }
    return ImmutablePickFirmwareRowItem.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutablePickFirmwareRowItem ImmutablePickFirmwareRowItem}.
   * <pre>
   * ImmutablePickFirmwareRowItem.builder()
   *    .name(String) // required {@link PickFirmwareFileViewModel.PickFirmwareRowItem#name() name}
   *    .sectionIndex(int) // required {@link PickFirmwareFileViewModel.PickFirmwareRowItem#sectionIndex() sectionIndex}
   *    .testingLabel(String) // required {@link PickFirmwareFileViewModel.PickFirmwareRowItem#testingLabel() testingLabel}
   *    .build();
   * </pre>
   * @return A new ImmutablePickFirmwareRowItem builder
   */
  public static ImmutablePickFirmwareRowItem.Builder builder() {
    return new ImmutablePickFirmwareRowItem.Builder();
  }

  /**
   * Builds instances of type {@link ImmutablePickFirmwareRowItem ImmutablePickFirmwareRowItem}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_NAME = 0x1L;
    private static final long INIT_BIT_SECTION_INDEX = 0x2L;
    private static final long INIT_BIT_TESTING_LABEL = 0x4L;
    /**
     * Unlike the developer row, sectionIndex here is required, so all three bits must be cleared
     * before build().
     */
    private long initBits = 0x7L;

    @Nullable
    private String name;
    private int sectionIndex;
    @Nullable
    private String testingLabel;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code PickFirmwareRowItem} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return A reference to this Builder
     */
    public final ImmutablePickFirmwareRowItem.Builder from(PickFirmwareFileViewModel.PickFirmwareRowItem instance) {
      Preconditions.checkNotNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code DynamicListRowItem} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return A reference to this Builder
     */
    public final ImmutablePickFirmwareRowItem.Builder from(DynamicListRowItem instance) {
      Preconditions.checkNotNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The name comes from the row item interface, while the section and label come from
     * DynamicListRowItem; an object that implements only one leaves the other bits set and build()
     * fails.
     */
    private void from(Object object) {
      if (object instanceof PickFirmwareFileViewModel.PickFirmwareRowItem) {
        PickFirmwareFileViewModel.PickFirmwareRowItem instance = (PickFirmwareFileViewModel.PickFirmwareRowItem) object;
        name(instance.name());
      }
      if (object instanceof DynamicListRowItem) {
        DynamicListRowItem instance = (DynamicListRowItem) object;
        sectionIndex(instance.sectionIndex());
        testingLabel(instance.testingLabel());
      }
    }

    /**
     * Initializes the value for the {@link PickFirmwareFileViewModel.PickFirmwareRowItem#name() name} attribute.
     * @param name The value for name 
     * @return A reference to this Builder
     */
    public final ImmutablePickFirmwareRowItem.Builder name(String name) {
      this.name = Preconditions.checkNotNull(name, "name");
      initBits &= ~INIT_BIT_NAME;
      return this;
    }

    /**
     * Initializes the value for the {@link PickFirmwareFileViewModel.PickFirmwareRowItem#sectionIndex() sectionIndex} attribute.
     * @param sectionIndex The value for sectionIndex 
     * @return A reference to this Builder
     */
    public final ImmutablePickFirmwareRowItem.Builder sectionIndex(int sectionIndex) {
      this.sectionIndex = sectionIndex;
      initBits &= ~INIT_BIT_SECTION_INDEX;
      return this;
    }

    /**
     * Initializes the value for the {@link PickFirmwareFileViewModel.PickFirmwareRowItem#testingLabel() testingLabel} attribute.
     * @param testingLabel The value for testingLabel 
     * @return A reference to this Builder
     */
    public final ImmutablePickFirmwareRowItem.Builder testingLabel(String testingLabel) {
      this.testingLabel = Preconditions.checkNotNull(testingLabel, "testingLabel");
      initBits &= ~INIT_BIT_TESTING_LABEL;
      return this;
    }

    /**
     * Builds a new {@link ImmutablePickFirmwareRowItem ImmutablePickFirmwareRowItem}.
     * @return An immutable instance of PickFirmwareRowItem
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutablePickFirmwareRowItem build() {
      // Throws IllegalStateException listing each unset attribute.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutablePickFirmwareRowItem(name, sectionIndex, testingLabel);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      if ((initBits & INIT_BIT_NAME) != 0) attributes.add("name");
      if ((initBits & INIT_BIT_SECTION_INDEX) != 0) attributes.add("sectionIndex");
      if ((initBits & INIT_BIT_TESTING_LABEL) != 0) attributes.add("testingLabel");
      return "Cannot build PickFirmwareRowItem, some of required attributes are not set " + attributes;
    }
  }
}
