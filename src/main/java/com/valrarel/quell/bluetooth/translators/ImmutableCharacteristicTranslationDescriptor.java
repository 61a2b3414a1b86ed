package com.valrarel.quell.bluetooth.translators;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.common.primitives.Booleans;

import java.util.List;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

/**
 * minLength is derived from the translator through the superclass and stored once, so it is never
 * set directly or through the builder.
 */
@CheckReturnValue
@ParametersAreNonnullByDefault
public final class ImmutableCharacteristicTranslationDescriptor extends CharacteristicTranslationDescriptor {
  private final CharacteristicTranslator translator;
  private final boolean encrypted;
  private final int minLength;

  private ImmutableCharacteristicTranslationDescriptor(
      CharacteristicTranslator translator, 
      boolean encrypted) {
    this.translator = Preconditions.checkNotNull(translator, "translator");
    this.encrypted = encrypted;
    // Runs after translator is assigned, so the superclass computation can read translator().
    this.minLength = super.minLength();
  }

  /**
   * The original argument is unused; it only gives this constructor a different signature, and
   * build() passes null for it.
   */
  private ImmutableCharacteristicTranslationDescriptor(ImmutableCharacteristicTranslationDescriptor original, CharacteristicTranslator translator, boolean encrypted) {
    // No null check here, because every caller has already checked translator.
    this.translator = translator;
    this.encrypted = encrypted;
    this.minLength = super.minLength();
  }

  /**
   * @return the computed-at-construction value of {@code minLength}
   */
  @Override
  public int minLength() {
    return minLength;
  }

  /**
   * @return The value of the {@code translator} attribute
   */
  @Override
  public CharacteristicTranslator translator() {
    return translator;
  }

  /**
   * @return The value of the {@code encrypted} attribute
   */
  @Override
  public boolean encrypted() {
    return encrypted;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CharacteristicTranslationDescriptor#translator() translator} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for translator
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCharacteristicTranslationDescriptor withTranslator(CharacteristicTranslator value) {
    // Reference comparison only: an equal but different translator still produces a copy.
    if (this.translator == value) return this;
    CharacteristicTranslator newValue = Preconditions.checkNotNull(value, "translator");
    return new ImmutableCharacteristicTranslationDescriptor(this, newValue, this.encrypted);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CharacteristicTranslationDescriptor#encrypted() encrypted} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for encrypted
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCharacteristicTranslationDescriptor withEncrypted(boolean value) {
    if (this.encrypted == value) return this;
    return new ImmutableCharacteristicTranslationDescriptor(this, this.translator, value);
  }

  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableCharacteristicTranslationDescriptor
        && equalTo((ImmutableCharacteristicTranslationDescriptor) another);
  }

  private boolean equalTo(ImmutableCharacteristicTranslationDescriptor another) {
    // minLength is compared too, although it is derived from translator.
    return minLength == another.minLength
        && translator.equals(another.translator)
        && encrypted == another.encrypted;
  }

  /**
   * Computes a hash code from attributes: {@code minLength}, {@code translator}, {@code encrypted}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h * 33 + field, starting from 5381.
    int h = 5381;
    h += (h << 5) + minLength;
    h += (h << 5) + translator.hashCode();
    h += (h << 5) + Booleans.hashCode(encrypted);
    return h;
  }

  /**
   * Prints the immutable value {@code CharacteristicTranslationDescriptor} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("CharacteristicTranslationDescriptor")
        .omitNullValues()
        .add("minLength", minLength)
        .add("translator", translator)
        .add("encrypted", encrypted)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link CharacteristicTranslationDescriptor} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable CharacteristicTranslationDescriptor instance
   */
  public static ImmutableCharacteristicTranslationDescriptor copyOf(CharacteristicTranslationDescriptor instance) {
    // An instance of this class is returned as is and not copied.
    if (instance instanceof ImmutableCharacteristicTranslationDescriptor) {
      return (ImmutableCharacteristicTranslationDescriptor) instance;
    }
    return new ImmutableCharacteristicTranslationDescriptor.Builder()
        .from(instance)
        .build();
  }

  /**
   * Creates an immutable instance.
   * @param translator A translator to pack/unpack bytes for the characteristic
   * @param encrypted if true, characteristic is encrypted
   * @return An immutable instance from field values
   */
  public static ImmutableCharacteristicTranslationDescriptor of(CharacteristicTranslator translator, boolean encrypted) {
    return new ImmutableCharacteristicTranslationDescriptor(translator, encrypted);
  }

  /**
   * Creates the builder instance of the {@link ImmutableCharacteristicTranslationDescriptor}
   * @return A new CharacteristicTranslationDescriptor builder
   */
  public static ImmutableCharacteristicTranslationDescriptor.Builder builder() {
    return new ImmutableCharacteristicTranslationDescriptor.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableCharacteristicTranslationDescriptor ImmutableCharacteristicTranslationDescriptor}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * One bit per required attribute; a setter clears its bit, and build() requires all bits to be
     * clear.
     */
    private static final long INIT_BIT_TRANSLATOR = 0x1L;
    private static final long INIT_BIT_ENCRYPTED = 0x2L;
    /**
     * Both bits start set, so encrypted must be set explicitly even when it is false.
     */
    private long initBits = 0x3L;

    @Nullable
    private CharacteristicTranslator translator;
    private boolean encrypted;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code CharacteristicTranslationDescriptor} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(CharacteristicTranslationDescriptor instance) {
      Preconditions.checkNotNull(instance, "instance");
      translator(instance.translator());
      encrypted(instance.encrypted());
      return this;
    }

    /**
     * Initializes the value for the {@link CharacteristicTranslationDescriptor#translator() translator} attribute.
     * @param translator The value for translator 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder translator(CharacteristicTranslator translator) {
      this.translator = Preconditions.checkNotNull(translator, "translator");
      initBits &= ~INIT_BIT_TRANSLATOR;
      return this;
    }

    /**
     * Initializes the value for the {@link CharacteristicTranslationDescriptor#encrypted() encrypted} attribute.
     * @param encrypted The value for encrypted 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder encrypted(boolean encrypted) {
      this.encrypted = encrypted;
      initBits &= ~INIT_BIT_ENCRYPTED;
      return this;
    }

    /**
     * Builds a new {@link ImmutableCharacteristicTranslationDescriptor ImmutableCharacteristicTranslationDescriptor}.
     * @return An immutable instance of CharacteristicTranslationDescriptor
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableCharacteristicTranslationDescriptor build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      // Passing null for original selects the constructor without the null check, which is fine
      // because the translator setter already rejected null.
      return new ImmutableCharacteristicTranslationDescriptor(null, translator, encrypted);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      // The masks repeat INIT_BIT_TRANSLATOR and INIT_BIT_ENCRYPTED and must stay in step with
      // them.
      if ((initBits & 0x1L) != 0) attributes.add("translator");
      if ((initBits & 0x2L) != 0) attributes.add("encrypted");
      return "Cannot build CharacteristicTranslationDescriptor, some of required attributes are not set " + attributes;
    }
  }
}
