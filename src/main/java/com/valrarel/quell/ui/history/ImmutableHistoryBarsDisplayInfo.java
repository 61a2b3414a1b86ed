package com.valrarel.quell.ui.history;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.valrarel.quell.history.DeviceHistoryPeriodType;

import java.util.List;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import org.joda.time.DateTime;

@ParametersAreNonnullByDefault
@CheckReturnValue
public final class ImmutableHistoryBarsDisplayInfo extends HistoryBarsDisplayInfo {
  private static final int STAGE_INITIALIZED = 1;
  private static final int STAGE_INITIALIZING = -1;
  private static final int STAGE_UNINITIALIZED = 0;
  /**
   * While this is non-null the object is still being built, and accessors go through the shim so
   * that defaults computed in the superclass can read one another. It is nulled at the end of each
   * constructor, after which accessors read the final fields directly. Volatile makes the nulling
   * visible to other threads.
   */
  private transient volatile InitShim initShim = new InitShim();

  private final class InitShim {
    private int numberOfBarsBuildStage;
    private int numberOfBars;

    int numberOfBars() {
      // Re-entering while this attribute is still initializing means two or more superclass
      // defaults depend on each other. Failing here reports the cycle instead of overflowing the
      // stack.
      if (numberOfBarsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (numberOfBarsBuildStage == STAGE_UNINITIALIZED) {
        // Marked as initializing before calling the default, so a recursive read lands on the
        // cycle check above.
        numberOfBarsBuildStage = STAGE_INITIALIZING;
        // numberOfBars was not given to the builder, so the superclass default supplies it. The
        // result is computed once and cached in the shim.
        this.numberOfBars = ImmutableHistoryBarsDisplayInfo.super.numberOfBars();
        numberOfBarsBuildStage = STAGE_INITIALIZED;
      }
      return this.numberOfBars;
    }

    /**
     * A value set on the builder marks the attribute initialized at once, so the superclass
     * default is never called for it.
     */
    void numberOfBars(int numberOfBars) {
      this.numberOfBars = numberOfBars;
      numberOfBarsBuildStage = STAGE_INITIALIZED;
    }

    private int historyTimePeriodBuildStage;
    private DeviceHistoryPeriodType historyTimePeriod;

    DeviceHistoryPeriodType historyTimePeriod() {
      if (historyTimePeriodBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (historyTimePeriodBuildStage == STAGE_UNINITIALIZED) {
        historyTimePeriodBuildStage = STAGE_INITIALIZING;
        // The superclass default must not yield null, so a null default fails construction here
        // and not later in equals or hashCode.
        this.historyTimePeriod = Preconditions.checkNotNull(ImmutableHistoryBarsDisplayInfo.super.historyTimePeriod(), "historyTimePeriod");
        historyTimePeriodBuildStage = STAGE_INITIALIZED;
      }
      return this.historyTimePeriod;
    }

    void historyTimePeriod(DeviceHistoryPeriodType historyTimePeriod) {
      this.historyTimePeriod = historyTimePeriod;
      historyTimePeriodBuildStage = STAGE_INITIALIZED;
    }

    private int rightmostIndexBuildStage;
    private int rightmostIndex;

    int rightmostIndex() {
      if (rightmostIndexBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (rightmostIndexBuildStage == STAGE_UNINITIALIZED) {
        rightmostIndexBuildStage = STAGE_INITIALIZING;
        this.rightmostIndex = ImmutableHistoryBarsDisplayInfo.super.rightmostIndex();
        rightmostIndexBuildStage = STAGE_INITIALIZED;
      }
      return this.rightmostIndex;
    }

    void rightmostIndex(int rightmostIndex) {
      this.rightmostIndex = rightmostIndex;
      rightmostIndexBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = Lists.newArrayList();
      if (numberOfBarsBuildStage == STAGE_INITIALIZING) attributes.add("numberOfBars");
      if (historyTimePeriodBuildStage == STAGE_INITIALIZING) attributes.add("historyTimePeriod");
      if (rightmostIndexBuildStage == STAGE_INITIALIZING) attributes.add("rightmostIndex");
      // Lists every attribute still initializing when the cycle is detected, for example
      // "[numberOfBars, rightmostIndex]".
      return "Cannot build HistoryBarsDisplayInfo, attribute initializers form cycle" + attributes;
    }
  }

  private final int numberOfBars;
  private final DeviceHistoryPeriodType historyTimePeriod;
  private final DateTime updatedAt;
  private final int rightmostIndex;

  /**
   * Only updatedAt is taken straight from the builder. The other three may fall back to superclass
   * defaults, so they are resolved through the shim.
   */
  private ImmutableHistoryBarsDisplayInfo(Builder builder) {
    this.updatedAt = builder.updatedAt;
    if (builder.numberOfBarsIsSet()) {
      initShim.numberOfBars(builder.numberOfBars);
    }
    // For historyTimePeriod, a null field means "not set". The builder setter rejects null, so no
    // separate bit is needed for it.
    if (builder.historyTimePeriod != null) {
      initShim.historyTimePeriod(builder.historyTimePeriod);
    }
    if (builder.rightmostIndexIsSet()) {
      initShim.rightmostIndex(builder.rightmostIndex);
    }
    // Reading every attribute through the shim fixes them in the final fields before the shim is
    // cleared. Attributes the builder left unset fall back to the superclass default methods here.
    // Those defaults may call other accessors on this half-built object, which route back into the
    // shim.
    this.numberOfBars = initShim.numberOfBars();
    this.historyTimePeriod = initShim.historyTimePeriod();
    this.rightmostIndex = initShim.rightmostIndex();
    // From here on the accessors bypass the shim and read the final fields.
    this.initShim = null;
  }

  /**
   * Used by the with* copy methods. Every value is already resolved, so no shim work is needed.
   */
  private ImmutableHistoryBarsDisplayInfo(
      int numberOfBars,
      DeviceHistoryPeriodType historyTimePeriod,
      DateTime updatedAt,
      int rightmostIndex) {
    this.numberOfBars = numberOfBars;
    this.historyTimePeriod = historyTimePeriod;
    this.updatedAt = updatedAt;
    this.rightmostIndex = rightmostIndex;
    this.initShim = null;
  }

  /**
   * @return The value of the {@code numberOfBars} attribute
   */
  @Override
  int numberOfBars() {
    // The field is read once into a local, so it cannot turn null between the check and the call.
    InitShim shim = this.initShim;
    return shim != null
        ? shim.numberOfBars()
        : this.numberOfBars;
  }

  /**
   * @return The value of the {@code historyTimePeriod} attribute
   */
  @Override
  DeviceHistoryPeriodType historyTimePeriod() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.historyTimePeriod()
        : this.historyTimePeriod;
  }

  /**
   * @return The value of the {@code updatedAt} attribute
   */
  @Override
  DateTime updatedAt() {
    return updatedAt;
  }

  /**
   * @return The value of the {@code rightmostIndex} attribute
   */
  @Override
  int rightmostIndex() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.rightmostIndex()
        : this.rightmostIndex;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link HistoryBarsDisplayInfo#numberOfBars() numberOfBars} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for numberOfBars
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableHistoryBarsDisplayInfo withNumberOfBars(int value) {
    // Returning this when the value is unchanged avoids an allocation. This is sound because the
    // instance is immutable.
    if (this.numberOfBars == value) return this;
    return new ImmutableHistoryBarsDisplayInfo(value, this.historyTimePeriod, this.updatedAt, this.rightmostIndex);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link HistoryBarsDisplayInfo#historyTimePeriod() historyTimePeriod} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for historyTimePeriod
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableHistoryBarsDisplayInfo withHistoryTimePeriod(DeviceHistoryPeriodType value) {
    // The identity check comes before the null check, but this.historyTimePeriod is never null, so
    // a null value still reaches checkNotNull and throws.
    if (this.historyTimePeriod == value) return this;
    DeviceHistoryPeriodType newValue = Preconditions.checkNotNull(value, "historyTimePeriod");
    return new ImmutableHistoryBarsDisplayInfo(this.numberOfBars, newValue, this.updatedAt, this.rightmostIndex);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link HistoryBarsDisplayInfo#updatedAt() updatedAt} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for updatedAt
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableHistoryBarsDisplayInfo withUpdatedAt(DateTime value) {
    // The reference comparison means an equal but distinct DateTime still produces a new copy.
    if (this.updatedAt == value) return this;
    DateTime newValue = Preconditions.checkNotNull(value, "updatedAt");
    return new ImmutableHistoryBarsDisplayInfo(this.numberOfBars, this.historyTimePeriod, newValue, this.rightmostIndex);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link HistoryBarsDisplayInfo#rightmostIndex() rightmostIndex} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for rightmostIndex
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableHistoryBarsDisplayInfo withRightmostIndex(int value) {
    if (this.rightmostIndex == value) return this;
    return new ImmutableHistoryBarsDisplayInfo(this.numberOfBars, this.historyTimePeriod, this.updatedAt, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableHistoryBarsDisplayInfo} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableHistoryBarsDisplayInfo
        && equalTo((ImmutableHistoryBarsDisplayInfo) another);
  }

  private boolean equalTo(ImmutableHistoryBarsDisplayInfo another) {
    // The object fields are compared with equals without null checks. This relies on
    // historyTimePeriod and updatedAt being non-null in every built instance.
    return numberOfBars == another.numberOfBars
        && historyTimePeriod.equals(another.historyTimePeriod)
        && updatedAt.equals(another.updatedAt)
        && rightmostIndex == another.rightmostIndex;
  }

  /**
   * Computes a hash code from attributes: {@code numberOfBars}, {@code historyTimePeriod}, {@code updatedAt}, {@code rightmostIndex}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // A djb2-style hash. Each step computes h = h*33 + field, and int overflow simply wraps.
    // Starting from 5381, a numberOfBars of 7 gives 5381*33 + 7 = 177580 after the first step.
    int h = 5381;
    h += (h << 5) + numberOfBars;
    h += (h << 5) + historyTimePeriod.hashCode();
    h += (h << 5) + updatedAt.hashCode();
    h += (h << 5) + rightmostIndex;
    return h;
  }

  /**
   * Prints the immutable value {@code HistoryBarsDisplayInfo} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("HistoryBarsDisplayInfo")
        .omitNullValues()
        .add("numberOfBars", numberOfBars)
        .add("historyTimePeriod", historyTimePeriod)
        .add("updatedAt", updatedAt)
        .add("rightmostIndex", rightmostIndex)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link HistoryBarsDisplayInfo} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable HistoryBarsDisplayInfo instance
   */
  public static ImmutableHistoryBarsDisplayInfo copyOf(HistoryBarsDisplayInfo instance) {
    // An instance that is already immutable is shared, not copied.
    if (instance instanceof ImmutableHistoryBarsDisplayInfo) {
      return (ImmutableHistoryBarsDisplayInfo) instance;
    }
    return ImmutableHistoryBarsDisplayInfo.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableHistoryBarsDisplayInfo ImmutableHistoryBarsDisplayInfo}.
   * <pre>
   * ImmutableHistoryBarsDisplayInfo.builder()
   *    .numberOfBars(int) // optional {@link HistoryBarsDisplayInfo#numberOfBars() numberOfBars}
   *    .historyTimePeriod(com.valrarel.quell.history.DeviceHistoryPeriodType) // optional {@link HistoryBarsDisplayInfo#historyTimePeriod() historyTimePeriod}
   *    .updatedAt(org.joda.time.DateTime) // required {@link HistoryBarsDisplayInfo#updatedAt() updatedAt}
   *    .rightmostIndex(int) // optional {@link HistoryBarsDisplayInfo#rightmostIndex() rightmostIndex}
   *    .build();
   * </pre>
   * @return A new ImmutableHistoryBarsDisplayInfo builder
   */
  public static ImmutableHistoryBarsDisplayInfo.Builder builder() {
    return new ImmutableHistoryBarsDisplayInfo.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableHistoryBarsDisplayInfo ImmutableHistoryBarsDisplayInfo}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Bits in initBits track required attributes still missing. Bits in optBits record optional
     * primitive attributes that were set, since 0 cannot signal "unset" for an int.
     */
    private static final long INIT_BIT_UPDATED_AT = 0x1L;
    private static final long OPT_BIT_NUMBER_OF_BARS = 0x1L;
    private static final long OPT_BIT_RIGHTMOST_INDEX = 0x2L;
    /**
     * Starts with the updatedAt bit set. It is cleared only when updatedAt is supplied, and build
     * refuses to run while any bit remains.
     */
    private long initBits = 0x1L;
    private long optBits;

    private int numberOfBars;
    private DeviceHistoryPeriodType historyTimePeriod;
    private DateTime updatedAt;
    private int rightmostIndex;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code HistoryBarsDisplayInfo} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(HistoryBarsDisplayInfo instance) {
      Preconditions.checkNotNull(instance, "instance");
      // Reading the accessors of a non-immutable instance may run its own defaults. Every
      // attribute is then copied as explicitly set, including optional ones.
      numberOfBars(instance.numberOfBars());
      historyTimePeriod(instance.historyTimePeriod());
      updatedAt(instance.updatedAt());
      rightmostIndex(instance.rightmostIndex());
      return this;
    }

    /**
     * Initializes the value for the {@link HistoryBarsDisplayInfo#numberOfBars() numberOfBars} attribute.
     * @param numberOfBars The value for numberOfBars 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder numberOfBars(int numberOfBars) {
      this.numberOfBars = numberOfBars;
      optBits |= OPT_BIT_NUMBER_OF_BARS;
      return this;
    }

    /**
     * Initializes the value for the {@link HistoryBarsDisplayInfo#historyTimePeriod() historyTimePeriod} attribute.
     * @param historyTimePeriod The value for historyTimePeriod 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder historyTimePeriod(DeviceHistoryPeriodType historyTimePeriod) {
      this.historyTimePeriod = Preconditions.checkNotNull(historyTimePeriod, "historyTimePeriod");
      return this;
    }

    /**
     * Initializes the value for the {@link HistoryBarsDisplayInfo#updatedAt() updatedAt} attribute.
     * @param updatedAt The value for updatedAt 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder updatedAt(DateTime updatedAt) {
      this.updatedAt = Preconditions.checkNotNull(updatedAt, "updatedAt");
      // Clearing the required bit is what later allows build to succeed.
      initBits &= ~INIT_BIT_UPDATED_AT;
      return this;
    }

    /**
     * Initializes the value for the {@link HistoryBarsDisplayInfo#rightmostIndex() rightmostIndex} attribute.
     * @param rightmostIndex The value for rightmostIndex 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder rightmostIndex(int rightmostIndex) {
      this.rightmostIndex = rightmostIndex;
      optBits |= OPT_BIT_RIGHTMOST_INDEX;
      return this;
    }

    /**
     * Builds a new {@link ImmutableHistoryBarsDisplayInfo ImmutableHistoryBarsDisplayInfo}.
     * @return An immutable instance of HistoryBarsDisplayInfo
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableHistoryBarsDisplayInfo build() {
      // A nonzero initBits means a required attribute, currently only updatedAt, was never set.
      // The message names the missing attributes.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableHistoryBarsDisplayInfo(this);
    }

    private boolean numberOfBarsIsSet() {
      return (optBits & OPT_BIT_NUMBER_OF_BARS) != 0;
    }

    private boolean rightmostIndexIsSet() {
      return (optBits & OPT_BIT_RIGHTMOST_INDEX) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      // Only attributes whose bit is still set are listed, for example "[updatedAt]".
      if ((initBits & INIT_BIT_UPDATED_AT) != 0) attributes.add("updatedAt");
      return "Cannot build HistoryBarsDisplayInfo, some of required attributes are not set " + attributes;
    }
  }
}
