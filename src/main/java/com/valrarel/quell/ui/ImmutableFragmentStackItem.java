package com.valrarel.quell.ui;

import android.os.Bundle;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.common.primitives.Booleans;

import java.util.List;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Immutable FragmentStackItem value. fragmentClass and fragment are never null, while arguments
 * may be null. Equality compares all four attributes.
 */
@CheckReturnValue
@ParametersAreNonnullByDefault
final class ImmutableFragmentStackItem implements QuellFragmentManager.FragmentStackItem {
  private final Class<? extends QuellFragment> fragmentClass;
  private final boolean onboardingSection;
  private final Bundle arguments;
  private final QuellFragment fragment;

  private ImmutableFragmentStackItem(Class<? extends QuellFragment> fragmentClass, boolean onboardingSection, Bundle arguments, QuellFragment fragment) {
    this.fragmentClass = fragmentClass;
    this.onboardingSection = onboardingSection;
    this.arguments = arguments;
    this.fragment = fragment;
  }

  /**
   * @return The value of the {@code fragmentClass} attribute
   */
  @Override
  public Class<? extends QuellFragment> fragmentClass() {
    return fragmentClass;
  }

  /**
   * @return The value of the {@code onboardingSection} attribute
   */
  @Override
  public boolean onboardingSection() {
    return onboardingSection;
  }

  /**
   * @return The value of the {@code arguments} attribute
   */
  @Override
  public Bundle arguments() {
    return arguments;
  }

  /**
   * @return The value of the {@code fragment} attribute
   */
  @Override
  public QuellFragment fragment() {
    return fragment;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link QuellFragmentManager.FragmentStackItem#fragmentClass() fragmentClass} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for fragmentClass
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFragmentStackItem withFragmentClass(Class<? extends QuellFragment> value) {
    // Same reference returns this. A null only reaches the null check when the current value is
    // non-null, so it throws NullPointerException.
    if (this.fragmentClass == value) return this;
    Class<? extends QuellFragment> newValue = Preconditions.checkNotNull(value, "fragmentClass");
    return new ImmutableFragmentStackItem(newValue, this.onboardingSection, this.arguments, this.fragment);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link QuellFragmentManager.FragmentStackItem#onboardingSection() onboardingSection} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for onboardingSection
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFragmentStackItem withOnboardingSection(boolean value) {
    if (this.onboardingSection == value) return this;
    return new ImmutableFragmentStackItem(this.fragmentClass, value, this.arguments, this.fragment);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link QuellFragmentManager.FragmentStackItem#arguments() arguments} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for arguments
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFragmentStackItem withArguments(Bundle value) {
    // Unlike the other attributes, null is accepted here, because arguments are optional.
    if (this.arguments == value) return this;
    return new ImmutableFragmentStackItem(this.fragmentClass, this.onboardingSection, value, this.fragment);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link QuellFragmentManager.FragmentStackItem#fragment() fragment} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for fragment
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFragmentStackItem withFragment(QuellFragment value) {
    // A null here throws NullPointerException, because fragment is required.
    if (this.fragment == value) return this;
    QuellFragment newValue = Preconditions.checkNotNull(value, "fragment");
    return new ImmutableFragmentStackItem(this.fragmentClass, this.onboardingSection, this.arguments, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableFragmentStackItem} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableFragmentStackItem
        && equalTo((ImmutableFragmentStackItem) another);
  }

  private boolean equalTo(ImmutableFragmentStackItem another) {
    // arguments goes through Objects.equal because it may be null. The other fields are non-null
    // by construction, so equals is called on them directly.
    return fragmentClass.equals(another.fragmentClass)
        && onboardingSection == another.onboardingSection
        && Objects.equal(arguments, another.arguments)
        && fragment.equals(another.fragment);
  }

  /**
   * Computes a hash code from attributes: {@code fragmentClass}, {@code onboardingSection}, {@code arguments}, {@code fragment}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Seed 5381 and h += (h << 5) + x, which is h*33 + x, chain each field. Overflow wraps
    // silently. For example, 5381*33 + 7 = 177580.
    int h = 5381;
    h += (h << 5) + fragmentClass.hashCode();
    h += (h << 5) + Booleans.hashCode(onboardingSection);
    // Objects.hashCode gives 0 for a null Bundle.
    h += (h << 5) + Objects.hashCode(arguments);
    h += (h << 5) + fragment.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code FragmentStackItem} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("FragmentStackItem")
        .omitNullValues()
        .add("fragmentClass", fragmentClass)
        .add("onboardingSection", onboardingSection)
        .add("arguments", arguments)
        .add("fragment", fragment)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link QuellFragmentManager.FragmentStackItem} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable FragmentStackItem instance
   */
  public static ImmutableFragmentStackItem copyOf(QuellFragmentManager.FragmentStackItem instance) {
    // Instances of this class are returned as is, with no copy, since they cannot change.
    if (instance instanceof ImmutableFragmentStackItem) {
      return (ImmutableFragmentStackItem) instance;
    }
    return ImmutableFragmentStackItem.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableFragmentStackItem ImmutableFragmentStackItem}.
   * <pre>
   * ImmutableFragmentStackItem.builder()
   *    .fragmentClass(Class&amp;lt;? extends QuellFragment&amp;gt;) // required {@link QuellFragmentManager.FragmentStackItem#fragmentClass() fragmentClass}
   *    .onboardingSection(boolean) // required {@link QuellFragmentManager.FragmentStackItem#onboardingSection() onboardingSection}
   *    .arguments(android.os.Bundle) // optional {@link QuellFragmentManager.FragmentStackItem#arguments() arguments}
   *    .fragment(com.valrarel.quell.ui.QuellFragment) // required {@link QuellFragmentManager.FragmentStackItem#fragment() fragment}
   *    .build();
   * </pre>
   * @return A new ImmutableFragmentStackItem builder
   */
  public static ImmutableFragmentStackItem.Builder builder() {
    return new ImmutableFragmentStackItem.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableFragmentStackItem ImmutableFragmentStackItem}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Each required attribute owns one bit in initBits. The bit starts set and is cleared when the
     * attribute is given. 0x7 means all three are missing.
     */
    private static final long INIT_BIT_FRAGMENT_CLASS = 0x1L;
    private static final long INIT_BIT_ONBOARDING_SECTION = 0x2L;
    private static final long INIT_BIT_FRAGMENT = 0x4L;
    private long initBits = 0x7L;

    private @Nullable Class<? extends QuellFragment> fragmentClass;
    private boolean onboardingSection;
    private @Nullable Bundle arguments;
    private @Nullable QuellFragment fragment;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code QuellFragmentManager.FragmentStackItem} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(QuellFragmentManager.FragmentStackItem instance) {
      Preconditions.checkNotNull(instance, "instance");
      fragmentClass(instance.fragmentClass());
      onboardingSection(instance.onboardingSection());
      Bundle argumentsValue = instance.arguments();
      // A null arguments value from the source leaves any Bundle already set on the builder in
      // place.
      if (argumentsValue != null) {
        arguments(argumentsValue);
      }
      fragment(instance.fragment());
      return this;
    }

    /**
     * Initializes the value for the {@link QuellFragmentManager.FragmentStackItem#fragmentClass() fragmentClass} attribute.
     * @param fragmentClass The value for fragmentClass 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder fragmentClass(Class<? extends QuellFragment> fragmentClass) {
      this.fragmentClass = Preconditions.checkNotNull(fragmentClass, "fragmentClass");
      initBits &= ~INIT_BIT_FRAGMENT_CLASS;
      return this;
    }

    /**
     * Initializes the value for the {@link QuellFragmentManager.FragmentStackItem#onboardingSection() onboardingSection} attribute.
     * @param onboardingSection The value for onboardingSection 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder onboardingSection(boolean onboardingSection) {
      this.onboardingSection = onboardingSection;
      initBits &= ~INIT_BIT_ONBOARDING_SECTION;
      return this;
    }

    /**
     * Initializes the value for the {@link QuellFragmentManager.FragmentStackItem#arguments() arguments} attribute.
     * @param arguments The value for arguments (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder arguments(@Nullable Bundle arguments) {
      // Optional, so it owns no init bit and build() never requires it.
      this.arguments = arguments;
      return this;
    }

    /**
     * Initializes the value for the {@link QuellFragmentManager.FragmentStackItem#fragment() fragment} attribute.
     * @param fragment The value for fragment 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder fragment(QuellFragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment, "fragment");
      initBits &= ~INIT_BIT_FRAGMENT;
      return this;
    }

    /**
     * Builds a new {@link ImmutableFragmentStackItem ImmutableFragmentStackItem}.
     * @return An immutable instance of FragmentStackItem
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableFragmentStackItem build() {
      // A non-zero value means at least one required setter was never called. For example,
      // initBits 0x4 means only fragment is missing.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableFragmentStackItem(fragmentClass, onboardingSection, arguments, fragment);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      if ((initBits & INIT_BIT_FRAGMENT_CLASS) != 0) attributes.add("fragmentClass");
      if ((initBits & INIT_BIT_ONBOARDING_SECTION) != 0) attributes.add("onboardingSection");
      if ((initBits & INIT_BIT_FRAGMENT) != 0) attributes.add("fragment");
      return "Cannot build FragmentStackItem, some of required attributes are not set " + attributes;
    }
  }
}
