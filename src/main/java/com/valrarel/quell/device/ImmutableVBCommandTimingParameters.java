package com.valrarel.quell.device;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.valrarel.quell.time.Duration;

import java.util.ArrayList;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Immutable value with four timing attributes. Only minCommandTimeShort may be null; the other
 * three, once built, are never null, and they fall back to the superclass defaults when the
 * builder leaves them unset.
 */
@CheckReturnValue
@ParametersAreNonnullByDefault
final class ImmutableVBCommandTimingParameters extends VBCommandTimingParameters {
  private final Duration minCommandTimeShort;
  private final Duration minCommandTimeLong;
  private final Duration commandTimeoutShort;
  private final Duration commandTimeoutLong;

  /**
   * Used by the with* copy methods. The values come from an already built instance, so the shim is
   * dropped straight away and no defaults are resolved.
   */
  private ImmutableVBCommandTimingParameters(
      @Nullable Duration minCommandTimeShort,
      @Nullable Duration minCommandTimeLong,
      @Nullable Duration commandTimeoutShort,
      @Nullable Duration commandTimeoutLong) {
    this.minCommandTimeShort = minCommandTimeShort;
    this.minCommandTimeLong = minCommandTimeLong;
    this.commandTimeoutShort = commandTimeoutShort;
    this.commandTimeoutLong = commandTimeoutLong;
    this.initShim = null;
  }

  /**
   * Order matters here. Explicit builder values are pushed into the shim before any getter is
   * read. That way a superclass default that reads another attribute sees the explicit value and
   * not its own default.
   */
  private ImmutableVBCommandTimingParameters(ImmutableVBCommandTimingParameters.Builder builder) {
    this.minCommandTimeShort = builder.minCommandTimeShort;
    if (builder.minCommandTimeLong != null) {
      initShim.minCommandTimeLong(builder.minCommandTimeLong);
    }
    if (builder.commandTimeoutShort != null) {
      initShim.commandTimeoutShort(builder.commandTimeoutShort);
    }
    if (builder.commandTimeoutLong != null) {
      initShim.commandTimeoutLong(builder.commandTimeoutLong);
    }
    // Each read either returns the explicit value or computes the superclass default once. If
    // defaults depend on each other in a loop, this throws IllegalStateException.
    this.minCommandTimeLong = initShim.minCommandTimeLong();
    this.commandTimeoutShort = initShim.commandTimeoutShort();
    this.commandTimeoutLong = initShim.commandTimeoutLong();
    // Clearing the shim makes the public getters return the final fields. Until then, they route
    // through the shim, which matters while the superclass default initializers run.
    this.initShim = null;
  }

  private static final int STAGE_INITIALIZING = -1;
  private static final int STAGE_UNINITIALIZED = 0;
  private static final int STAGE_INITIALIZED = 1;
  /**
   * This is volatile and transient because it only lives during construction. Once it is null, the
   * object is fully initialized.
   */
  private transient volatile ImmutableVBCommandTimingParameters.InitShim initShim =
      new ImmutableVBCommandTimingParameters.InitShim();

  /**
   * Tracks a stage per defaulted attribute, -1 while its default is being computed. Reentering an
   * attribute in that stage means the defaults form a cycle.
   */
  private final class InitShim {
    private int minCommandTimeLongBuildStage = STAGE_UNINITIALIZED;
    private Duration minCommandTimeLong;

    Duration minCommandTimeLong() {
      // Here the attribute's own default is still being computed, so this call is recursive and
      // would otherwise never finish.
      if (minCommandTimeLongBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (minCommandTimeLongBuildStage == STAGE_UNINITIALIZED) {
        minCommandTimeLongBuildStage = STAGE_INITIALIZING;
        // A null superclass default fails here with a NullPointerException naming the attribute.
        minCommandTimeLong = Preconditions.checkNotNull(ImmutableVBCommandTimingParameters.super.minCommandTimeLong(), "minCommandTimeLong");
        minCommandTimeLongBuildStage = STAGE_INITIALIZED;
      }
      return minCommandTimeLong;
    }

    void minCommandTimeLong(Duration minCommandTimeLong) {
      this.minCommandTimeLong = minCommandTimeLong;
      minCommandTimeLongBuildStage = STAGE_INITIALIZED;
    }

    private int commandTimeoutShortBuildStage = STAGE_UNINITIALIZED;
    private Duration commandTimeoutShort;

    Duration commandTimeoutShort() {
      if (commandTimeoutShortBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (commandTimeoutShortBuildStage == STAGE_UNINITIALIZED) {
        commandTimeoutShortBuildStage = STAGE_INITIALIZING;
        commandTimeoutShort = Preconditions.checkNotNull(ImmutableVBCommandTimingParameters.super.commandTimeoutShort(), "commandTimeoutShort");
        commandTimeoutShortBuildStage = STAGE_INITIALIZED;
      }
      return commandTimeoutShort;
    }

    void commandTimeoutShort(Duration commandTimeoutShort) {
      this.commandTimeoutShort = commandTimeoutShort;
      commandTimeoutShortBuildStage = STAGE_INITIALIZED;
    }

    private int commandTimeoutLongBuildStage = STAGE_UNINITIALIZED;
    private Duration commandTimeoutLong;

    Duration commandTimeoutLong() {
      if (commandTimeoutLongBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (commandTimeoutLongBuildStage == STAGE_UNINITIALIZED) {
        commandTimeoutLongBuildStage = STAGE_INITIALIZING;
        commandTimeoutLong = Preconditions.checkNotNull(ImmutableVBCommandTimingParameters.super.commandTimeoutLong(), "commandTimeoutLong");
        commandTimeoutLongBuildStage = STAGE_INITIALIZED;
      }
      return commandTimeoutLong;
    }

    void commandTimeoutLong(Duration commandTimeoutLong) {
      this.commandTimeoutLong = commandTimeoutLong;
      commandTimeoutLongBuildStage = STAGE_INITIALIZED;
    }

    /**
     * Lists every attribute whose default is still being computed when the cycle is found, for
     * example [minCommandTimeLong, commandTimeoutShort].
     */
    private String formatInitCycleMessage() {
      ArrayList<String> attributes = Lists.newArrayList();
      if (minCommandTimeLongBuildStage == STAGE_INITIALIZING) attributes.add("minCommandTimeLong");
      if (commandTimeoutShortBuildStage == STAGE_INITIALIZING) attributes.add("commandTimeoutShort");
      if (commandTimeoutLongBuildStage == STAGE_INITIALIZING) attributes.add("commandTimeoutLong");
      return "Cannot build VBCommandTimingParameters, attribute initializers form cycle" + attributes;
    }
  }

  /**
   * @return The value of the {@code minCommandTimeShort} attribute
   */
  @Override
  public Duration minCommandTimeShort() {
    return minCommandTimeShort;
  }

  /**
   * @return The value of the {@code minCommandTimeLong} attribute
   */
  @Override
  public Duration minCommandTimeLong() {
    // The field is read once into a local so the null check and the call use the same shim, even
    // if the constructor clears the field in between.
    ImmutableVBCommandTimingParameters.InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.minCommandTimeLong()
        : this.minCommandTimeLong;
  }

  /**
   * @return The value of the {@code commandTimeoutShort} attribute
   */
  @Override
  public Duration commandTimeoutShort() {
    ImmutableVBCommandTimingParameters.InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.commandTimeoutShort()
        : this.commandTimeoutShort;
  }

  /**
   * @return The value of the {@code commandTimeoutLong} attribute
   */
  @Override
  public Duration commandTimeoutLong() {
    ImmutableVBCommandTimingParameters.InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.commandTimeoutLong()
        : this.commandTimeoutLong;
  }

  /**
   * Copy the current immutable object by setting a <i>nullable</i> value for the {@link VBCommandTimingParameters#minCommandTimeShort() minCommandTimeShort} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for minCommandTimeShort (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVBCommandTimingParameters withMinCommandTimeShort(@Nullable Duration value) {
    // Reference equality only. An equal but distinct Duration still makes a new copy.
    if (this.minCommandTimeShort == value) return this;
    return new ImmutableVBCommandTimingParameters(value, this.minCommandTimeLong, this.commandTimeoutShort, this.commandTimeoutLong);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link VBCommandTimingParameters#minCommandTimeLong() minCommandTimeLong} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for minCommandTimeLong
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVBCommandTimingParameters withMinCommandTimeLong(Duration value) {
    // The identity check comes first, so passing the current value returns this without a null
    // check. A null value that differs still fails on the next line.
    if (this.minCommandTimeLong == value) return this;
    Duration newValue = Preconditions.checkNotNull(value, "minCommandTimeLong");
    return new ImmutableVBCommandTimingParameters(this.minCommandTimeShort, newValue, this.commandTimeoutShort, this.commandTimeoutLong);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link VBCommandTimingParameters#commandTimeoutShort() commandTimeoutShort} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for commandTimeoutShort
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVBCommandTimingParameters withCommandTimeoutShort(Duration value) {
    if (this.commandTimeoutShort == value) return this;
    Duration newValue = Preconditions.checkNotNull(value, "commandTimeoutShort");
    return new ImmutableVBCommandTimingParameters(this.minCommandTimeShort, this.minCommandTimeLong, newValue, this.commandTimeoutLong);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link VBCommandTimingParameters#commandTimeoutLong() commandTimeoutLong} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for commandTimeoutLong
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVBCommandTimingParameters withCommandTimeoutLong(Duration value) {
    if (this.commandTimeoutLong == value) return this;
    Duration newValue = Preconditions.checkNotNull(value, "commandTimeoutLong");
    return new ImmutableVBCommandTimingParameters(this.minCommandTimeShort, this.minCommandTimeLong, this.commandTimeoutShort, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableVBCommandTimingParameters} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableVBCommandTimingParameters
        && equalTo((ImmutableVBCommandTimingParameters) another);
  }

  /**
   * minCommandTimeShort is the only attribute compared null-safely, because the other three are
   * never null after construction.
   */
  private boolean equalTo(ImmutableVBCommandTimingParameters another) {
    return Objects.equal(minCommandTimeShort, another.minCommandTimeShort)
        && minCommandTimeLong.equals(another.minCommandTimeLong)
        && commandTimeoutShort.equals(another.commandTimeoutShort)
        && commandTimeoutLong.equals(another.commandTimeoutLong);
  }

  /**
   * Computes a hash code from attributes: {@code minCommandTimeShort}, {@code minCommandTimeLong}, {@code commandTimeoutShort}, {@code commandTimeoutLong}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // This is a djb2-style hash: h = h*33 + field for each attribute in turn. A null
    // minCommandTimeShort adds 0.
    int h = 5381;
    h += (h << 5) + Objects.hashCode(minCommandTimeShort);
    h += (h << 5) + minCommandTimeLong.hashCode();
    h += (h << 5) + commandTimeoutShort.hashCode();
    h += (h << 5) + commandTimeoutLong.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code VBCommandTimingParameters} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // Only minCommandTimeShort can actually be left out by omitNullValues.
    return MoreObjects.toStringHelper("VBCommandTimingParameters")
        .omitNullValues()
        .add("minCommandTimeShort", minCommandTimeShort)
        .add("minCommandTimeLong", minCommandTimeLong)
        .add("commandTimeoutShort", commandTimeoutShort)
        .add("commandTimeoutLong", commandTimeoutLong)
        .toString();
  }

  /**
   * Creates a immutable copy of a {@link VBCommandTimingParameters} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable VBCommandTimingParameters instance
   */
  public static ImmutableVBCommandTimingParameters copyOf(VBCommandTimingParameters instance) {
    // No copy is made, because the instance is already immutable.
    if (instance instanceof ImmutableVBCommandTimingParameters) {
      return (ImmutableVBCommandTimingParameters) instance;
    }
    return ImmutableVBCommandTimingParameters.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableVBCommandTimingParameters ImmutableVBCommandTimingParameters}.
   * @return A new ImmutableVBCommandTimingParameters builder
   */
  public static ImmutableVBCommandTimingParameters.Builder builder() {
    return new ImmutableVBCommandTimingParameters.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableVBCommandTimingParameters ImmutableVBCommandTimingParameters}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private @Nullable Duration minCommandTimeShort;
    private @Nullable Duration minCommandTimeLong;
    private @Nullable Duration commandTimeoutShort;
    private @Nullable Duration commandTimeoutLong;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code VBCommandTimingParameters} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableVBCommandTimingParameters.Builder from(VBCommandTimingParameters instance) {
      Preconditions.checkNotNull(instance, "instance");
      // A null minCommandTimeShort does not clear a value set earlier on the builder.
      @Nullable Duration minCommandTimeShortValue = instance.minCommandTimeShort();
      if (minCommandTimeShortValue != null) {
        minCommandTimeShort(minCommandTimeShortValue);
      }
      // The three required attributes are always overwritten. If the source returns null, a
      // NullPointerException is thrown.
      minCommandTimeLong(instance.minCommandTimeLong());
      commandTimeoutShort(instance.commandTimeoutShort());
      commandTimeoutLong(instance.commandTimeoutLong());
      return this;
    }

    /**
     * Initializes the value for the {@link VBCommandTimingParameters#minCommandTimeShort() minCommandTimeShort} attribute.
     * @param minCommandTimeShort The value for minCommandTimeShort (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableVBCommandTimingParameters.Builder minCommandTimeShort(@Nullable Duration minCommandTimeShort) {
      this.minCommandTimeShort = minCommandTimeShort;
      return this;
    }

    /**
     * Initializes the value for the {@link VBCommandTimingParameters#minCommandTimeLong() minCommandTimeLong} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link VBCommandTimingParameters#minCommandTimeLong() minCommandTimeLong}.</em>
     * @param minCommandTimeLong The value for minCommandTimeLong 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableVBCommandTimingParameters.Builder minCommandTimeLong(Duration minCommandTimeLong) {
      this.minCommandTimeLong = Preconditions.checkNotNull(minCommandTimeLong, "minCommandTimeLong");
      return this;
    }

    /**
     * Initializes the value for the {@link VBCommandTimingParameters#commandTimeoutShort() commandTimeoutShort} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link VBCommandTimingParameters#commandTimeoutShort() commandTimeoutShort}.</em>
     * @param commandTimeoutShort The value for commandTimeoutShort 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableVBCommandTimingParameters.Builder commandTimeoutShort(Duration commandTimeoutShort) {
      this.commandTimeoutShort = Preconditions.checkNotNull(commandTimeoutShort, "commandTimeoutShort");
      return this;
    }

    /**
     * Initializes the value for the {@link VBCommandTimingParameters#commandTimeoutLong() commandTimeoutLong} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link VBCommandTimingParameters#commandTimeoutLong() commandTimeoutLong}.</em>
     * @param commandTimeoutLong The value for commandTimeoutLong 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableVBCommandTimingParameters.Builder commandTimeoutLong(Duration commandTimeoutLong) {
      this.commandTimeoutLong = Preconditions.checkNotNull(commandTimeoutLong, "commandTimeoutLong");
      return this;
    }

    /**
     * Builds a new {@link ImmutableVBCommandTimingParameters ImmutableVBCommandTimingParameters}.
     * @return An immutable instance of VBCommandTimingParameters
     */
    public ImmutableVBCommandTimingParameters build() {
      // Unset required attributes stay null here. The constructor then fills them from the
      // superclass defaults.
      return new ImmutableVBCommandTimingParameters(this);
    }
  }
}
