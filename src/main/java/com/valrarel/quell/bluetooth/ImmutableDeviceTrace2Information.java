package com.valrarel.quell.bluetooth;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.common.primitives.Bytes;

import java.util.List;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Immutable implementation of {@link DeviceTrace2Information}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableDeviceTrace2Information.builder()}.
 */
@ParametersAreNonnullByDefault
@CheckReturnValue
public final class ImmutableDeviceTrace2Information
    extends DeviceTrace2Information {
  private static final int STAGE_INITIALIZING = -1;
  private static final int STAGE_UNINITIALIZED = 0;
  private static final int STAGE_INITIALIZED = 1;
  /**
   * This is non-null only while the builder constructor runs. Accessors check it so that a
   * superclass default reading another attribute sees the builder value or its computed default,
   * not a zero field. It is volatile so that a reader sees the null written at the end of
   * construction.
   */
  private transient volatile ImmutableDeviceTrace2Information.InitShim initShim =
      new ImmutableDeviceTrace2Information.InitShim();

  private final byte secondPhaseOutOfCompliance;
  private final byte endOfStimulationTemperature;
  private final byte anodeVoltageAtEndOfTherapy;
  private final byte cathodeVoltageAtEndOfTherapy;
  private final byte currentSettingAtEndOfTherapy;
  private final byte percentChargeDeliveredAtEndOfTherapy;

  private ImmutableDeviceTrace2Information(ImmutableDeviceTrace2Information.Builder builder) {
    this.secondPhaseOutOfCompliance = builder.secondPhaseOutOfCompliance;
    this.endOfStimulationTemperature = builder.endOfStimulationTemperature;
    // An optional value set in the builder is stored in the shim first and marks that attribute as
    // initialized. Defaults computed later by other attributes will then see it.
    if (builder.anodeVoltageAtEndOfTherapyIsSet()) {
      initShim.anodeVoltageAtEndOfTherapy(builder.anodeVoltageAtEndOfTherapy);
    }
    if (builder.cathodeVoltageAtEndOfTherapyIsSet()) {
      initShim.cathodeVoltageAtEndOfTherapy(builder.cathodeVoltageAtEndOfTherapy);
    }
    if (builder.currentSettingAtEndOfTherapyIsSet()) {
      initShim.currentSettingAtEndOfTherapy(builder.currentSettingAtEndOfTherapy);
    }
    if (builder.percentChargeDeliveredAtEndOfTherapyIsSet()) {
      initShim.percentChargeDeliveredAtEndOfTherapy(builder.percentChargeDeliveredAtEndOfTherapy);
    }
    // Each read either returns the stored value or runs the superclass default once. The order
    // here fixes which default is computed first, but a default that asks for another attribute
    // still triggers that one on demand.
    this.anodeVoltageAtEndOfTherapy = initShim.anodeVoltageAtEndOfTherapy();
    this.cathodeVoltageAtEndOfTherapy = initShim.cathodeVoltageAtEndOfTherapy();
    this.currentSettingAtEndOfTherapy = initShim.currentSettingAtEndOfTherapy();
    this.percentChargeDeliveredAtEndOfTherapy = initShim.percentChargeDeliveredAtEndOfTherapy();
    // Once this is cleared, accessors return the final fields. The shim and its stage counters
    // become unreachable.
    this.initShim = null;
  }

  /**
   * This is used by the with* methods. The values are copied as they are, so superclass defaults
   * are not computed again for any attribute.
   */
  private ImmutableDeviceTrace2Information(
      byte secondPhaseOutOfCompliance,
      byte endOfStimulationTemperature,
      byte anodeVoltageAtEndOfTherapy,
      byte cathodeVoltageAtEndOfTherapy,
      byte currentSettingAtEndOfTherapy,
      byte percentChargeDeliveredAtEndOfTherapy) {
    this.secondPhaseOutOfCompliance = secondPhaseOutOfCompliance;
    this.endOfStimulationTemperature = endOfStimulationTemperature;
    this.anodeVoltageAtEndOfTherapy = anodeVoltageAtEndOfTherapy;
    this.cathodeVoltageAtEndOfTherapy = cathodeVoltageAtEndOfTherapy;
    this.currentSettingAtEndOfTherapy = currentSettingAtEndOfTherapy;
    this.percentChargeDeliveredAtEndOfTherapy = percentChargeDeliveredAtEndOfTherapy;
    this.initShim = null;
  }

  /**
   * @return The value of the {@code secondPhaseOutOfCompliance} attribute
   */
  @Override
  public byte secondPhaseOutOfCompliance() {
    return secondPhaseOutOfCompliance;
  }

  /**
   * @return The value of the {@code endOfStimulationTemperature} attribute
   */
  @Override
  public byte endOfStimulationTemperature() {
    return endOfStimulationTemperature;
  }

  /**
   * @return The value of the {@code anodeVoltageAtEndOfTherapy} attribute
   */
  @Override
  public byte anodeVoltageAtEndOfTherapy() {
    // The volatile field is read once into a local variable. This keeps a null written between the
    // check and the call from causing a NullPointerException.
    ImmutableDeviceTrace2Information.InitShim shim = this.initShim;
    return shim != null
        ? shim.anodeVoltageAtEndOfTherapy()
        : this.anodeVoltageAtEndOfTherapy;
  }

  /**
   * @return The value of the {@code cathodeVoltageAtEndOfTherapy} attribute
   */
  @Override
  public byte cathodeVoltageAtEndOfTherapy() {
    ImmutableDeviceTrace2Information.InitShim shim = this.initShim;
    return shim != null
        ? shim.cathodeVoltageAtEndOfTherapy()
        : this.cathodeVoltageAtEndOfTherapy;
  }

  /**
   * @return The value of the {@code currentSettingAtEndOfTherapy} attribute
   */
  @Override
  public byte currentSettingAtEndOfTherapy() {
    ImmutableDeviceTrace2Information.InitShim shim = this.initShim;
    return shim != null
        ? shim.currentSettingAtEndOfTherapy()
        : this.currentSettingAtEndOfTherapy;
  }

  /**
   * @return The value of the {@code percentChargeDeliveredAtEndOfTherapy} attribute
   */
  @Override
  public byte percentChargeDeliveredAtEndOfTherapy() {
    ImmutableDeviceTrace2Information.InitShim shim = this.initShim;
    return shim != null
        ? shim.percentChargeDeliveredAtEndOfTherapy()
        : this.percentChargeDeliveredAtEndOfTherapy;
  }

  /**
   * Copy the current immutable object with a value for the {@link DeviceTrace2Information#secondPhaseOutOfCompliance() secondPhaseOutOfCompliance} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for secondPhaseOutOfCompliance
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDeviceTrace2Information withSecondPhaseOutOfCompliance(byte value) {
    // Primitive comparison: an unchanged value returns this instance and allocates nothing. The
    // same applies to every with* method below.
    if (this.secondPhaseOutOfCompliance == value) return this;
    return new ImmutableDeviceTrace2Information(
        value,
        this.endOfStimulationTemperature,
        this.anodeVoltageAtEndOfTherapy,
        this.cathodeVoltageAtEndOfTherapy,
        this.currentSettingAtEndOfTherapy,
        this.percentChargeDeliveredAtEndOfTherapy);
  }

  /**
   * Copy the current immutable object with a value for the {@link DeviceTrace2Information#endOfStimulationTemperature() endOfStimulationTemperature} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for endOfStimulationTemperature
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDeviceTrace2Information withEndOfStimulationTemperature(byte value) {
    if (this.endOfStimulationTemperature == value) return this;
    return new ImmutableDeviceTrace2Information(
        this.secondPhaseOutOfCompliance,
        value,
        this.anodeVoltageAtEndOfTherapy,
        this.cathodeVoltageAtEndOfTherapy,
        this.currentSettingAtEndOfTherapy,
        this.percentChargeDeliveredAtEndOfTherapy);
  }

  /**
   * Copy the current immutable object with a value for the {@link DeviceTrace2Information#anodeVoltageAtEndOfTherapy() anodeVoltageAtEndOfTherapy} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for anodeVoltageAtEndOfTherapy
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDeviceTrace2Information withAnodeVoltageAtEndOfTherapy(byte value) {
    if (this.anodeVoltageAtEndOfTherapy == value) return this;
    return new ImmutableDeviceTrace2Information(
        this.secondPhaseOutOfCompliance,
        this.endOfStimulationTemperature,
        value,
        this.cathodeVoltageAtEndOfTherapy,
        this.currentSettingAtEndOfTherapy,
        this.percentChargeDeliveredAtEndOfTherapy);
  }

  /**
   * Copy the current immutable object with a value for the {@link DeviceTrace2Information#cathodeVoltageAtEndOfTherapy() cathodeVoltageAtEndOfTherapy} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for cathodeVoltageAtEndOfTherapy
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDeviceTrace2Information withCathodeVoltageAtEndOfTherapy(byte value) {
    if (this.cathodeVoltageAtEndOfTherapy == value) return this;
    return new ImmutableDeviceTrace2Information(
        this.secondPhaseOutOfCompliance,
        this.endOfStimulationTemperature,
        this.anodeVoltageAtEndOfTherapy,
        value,
        this.currentSettingAtEndOfTherapy,
        this.percentChargeDeliveredAtEndOfTherapy);
  }

  /**
   * Copy the current immutable object with a value for the {@link DeviceTrace2Information#currentSettingAtEndOfTherapy() currentSettingAtEndOfTherapy} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for currentSettingAtEndOfTherapy
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDeviceTrace2Information withCurrentSettingAtEndOfTherapy(byte value) {
    if (this.currentSettingAtEndOfTherapy == value) return this;
    return new ImmutableDeviceTrace2Information(
        this.secondPhaseOutOfCompliance,
        this.endOfStimulationTemperature,
        this.anodeVoltageAtEndOfTherapy,
        this.cathodeVoltageAtEndOfTherapy,
        value,
        this.percentChargeDeliveredAtEndOfTherapy);
  }

  /**
   * Copy the current immutable object with a value for the {@link DeviceTrace2Information#percentChargeDeliveredAtEndOfTherapy() percentChargeDeliveredAtEndOfTherapy} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for percentChargeDeliveredAtEndOfTherapy
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDeviceTrace2Information withPercentChargeDeliveredAtEndOfTherapy(byte value) {
    if (this.percentChargeDeliveredAtEndOfTherapy == value) return this;
    return new ImmutableDeviceTrace2Information(
        this.secondPhaseOutOfCompliance,
        this.endOfStimulationTemperature,
        this.anodeVoltageAtEndOfTherapy,
        this.cathodeVoltageAtEndOfTherapy,
        this.currentSettingAtEndOfTherapy,
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableDeviceTrace2Information} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableDeviceTrace2Information
        && equalTo((ImmutableDeviceTrace2Information) another);
  }

  /**
   * This compares fields directly rather than through accessors. That is valid because every
   * constructor has filled all six fields before the instance escapes.
   */
  private boolean equalTo(ImmutableDeviceTrace2Information another) {
    return secondPhaseOutOfCompliance == another.secondPhaseOutOfCompliance
        && endOfStimulationTemperature == another.endOfStimulationTemperature
        && anodeVoltageAtEndOfTherapy == another.anodeVoltageAtEndOfTherapy
        && cathodeVoltageAtEndOfTherapy == another.cathodeVoltageAtEndOfTherapy
        && currentSettingAtEndOfTherapy == another.currentSettingAtEndOfTherapy
        && percentChargeDeliveredAtEndOfTherapy == another.percentChargeDeliveredAtEndOfTherapy;
  }

  /**
   * Computes a hash code from attributes: {@code secondPhaseOutOfCompliance}, {@code endOfStimulationTemperature}, {@code anodeVoltageAtEndOfTherapy}, {@code cathodeVoltageAtEndOfTherapy}, {@code currentSettingAtEndOfTherapy}, {@code percentChargeDeliveredAtEndOfTherapy}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // This is a djb2-style mix: each step computes h = h * 33 + value, with int overflow wrapping.
    // Bytes.hashCode returns the byte value, so a first byte of 0 gives 5381 * 33 = 177573.
    int h = 5381;
    h += (h << 5) + Bytes.hashCode(secondPhaseOutOfCompliance);
    h += (h << 5) + Bytes.hashCode(endOfStimulationTemperature);
    h += (h << 5) + Bytes.hashCode(anodeVoltageAtEndOfTherapy);
    h += (h << 5) + Bytes.hashCode(cathodeVoltageAtEndOfTherapy);
    h += (h << 5) + Bytes.hashCode(currentSettingAtEndOfTherapy);
    h += (h << 5) + Bytes.hashCode(percentChargeDeliveredAtEndOfTherapy);
    return h;
  }

  /**
   * Prints the immutable value {@code DeviceTrace2Information} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // The byte values are boxed and never null, so omitNullValues has no effect here.
    return MoreObjects.toStringHelper("DeviceTrace2Information")
        .omitNullValues()
        .add("secondPhaseOutOfCompliance", secondPhaseOutOfCompliance)
        .add("endOfStimulationTemperature", endOfStimulationTemperature)
        .add("anodeVoltageAtEndOfTherapy", anodeVoltageAtEndOfTherapy)
        .add("cathodeVoltageAtEndOfTherapy", cathodeVoltageAtEndOfTherapy)
        .add("currentSettingAtEndOfTherapy", currentSettingAtEndOfTherapy)
        .add("percentChargeDeliveredAtEndOfTherapy", percentChargeDeliveredAtEndOfTherapy)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link DeviceTrace2Information} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable DeviceTrace2Information instance
   */
  public static ImmutableDeviceTrace2Information copyOf(DeviceTrace2Information instance) {
    // An instance that is already immutable is returned as is, with no copy.
    if (instance instanceof ImmutableDeviceTrace2Information) {
      return (ImmutableDeviceTrace2Information) instance;
    }
    // All six attributes are read through the source accessors. The optional ones are therefore
    // marked as set and keep the source values instead of re-running defaults.
    return ImmutableDeviceTrace2Information.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableDeviceTrace2Information ImmutableDeviceTrace2Information}.
   * <pre>
   * ImmutableDeviceTrace2Information.builder()
   *    .secondPhaseOutOfCompliance(byte) // required {@link DeviceTrace2Information#secondPhaseOutOfCompliance() secondPhaseOutOfCompliance}
   *    .endOfStimulationTemperature(byte) // required {@link DeviceTrace2Information#endOfStimulationTemperature() endOfStimulationTemperature}
   *    .anodeVoltageAtEndOfTherapy(byte) // optional {@link DeviceTrace2Information#anodeVoltageAtEndOfTherapy() anodeVoltageAtEndOfTherapy}
   *    .cathodeVoltageAtEndOfTherapy(byte) // optional {@link DeviceTrace2Information#cathodeVoltageAtEndOfTherapy() cathodeVoltageAtEndOfTherapy}
   *    .currentSettingAtEndOfTherapy(byte) // optional {@link DeviceTrace2Information#currentSettingAtEndOfTherapy() currentSettingAtEndOfTherapy}
   *    .percentChargeDeliveredAtEndOfTherapy(byte) // optional {@link DeviceTrace2Information#percentChargeDeliveredAtEndOfTherapy() percentChargeDeliveredAtEndOfTherapy}
   *    .build();
   * </pre>
   * @return A new ImmutableDeviceTrace2Information builder
   */
  public static ImmutableDeviceTrace2Information.Builder builder() {
    return new ImmutableDeviceTrace2Information.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableDeviceTrace2Information ImmutableDeviceTrace2Information}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * The required and optional masks are separate longs, so INIT and OPT bits may reuse the same
     * values.
     */
    private static final long INIT_BIT_SECOND_PHASE_OUT_OF_COMPLIANCE = 0x1L;
    private static final long INIT_BIT_END_OF_STIMULATION_TEMPERATURE = 0x2L;
    private static final long OPT_BIT_ANODE_VOLTAGE_AT_END_OF_THERAPY = 0x1L;
    private static final long OPT_BIT_CATHODE_VOLTAGE_AT_END_OF_THERAPY = 0x2L;
    private static final long OPT_BIT_CURRENT_SETTING_AT_END_OF_THERAPY = 0x4L;
    private static final long OPT_BIT_PERCENT_CHARGE_DELIVERED_AT_END_OF_THERAPY = 0x8L;
    /**
     * Both required bits start set. Each required setter clears its bit, and build succeeds only
     * when initBits reaches 0.
     */
    private long initBits = 0x3L;
    /**
     * Starts at 0, meaning no optional attribute set. A set bit means the builder value overrides
     * the superclass default.
     */
    private long optBits;

    private byte secondPhaseOutOfCompliance;
    private byte endOfStimulationTemperature;
    private byte anodeVoltageAtEndOfTherapy;
    private byte cathodeVoltageAtEndOfTherapy;
    private byte currentSettingAtEndOfTherapy;
    private byte percentChargeDeliveredAtEndOfTherapy;

    private Builder() {}

    /**
     * Fill a builder with attribute values from the provided {@code DeviceTrace2Information} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableDeviceTrace2Information.Builder from(DeviceTrace2Information instance) {
      // This throws NullPointerException with the message "instance" before any field of the
      // builder is changed.
      Preconditions.checkNotNull(instance, "instance");
      secondPhaseOutOfCompliance(instance.secondPhaseOutOfCompliance());
      endOfStimulationTemperature(instance.endOfStimulationTemperature());
      anodeVoltageAtEndOfTherapy(instance.anodeVoltageAtEndOfTherapy());
      cathodeVoltageAtEndOfTherapy(instance.cathodeVoltageAtEndOfTherapy());
      currentSettingAtEndOfTherapy(instance.currentSettingAtEndOfTherapy());
      percentChargeDeliveredAtEndOfTherapy(instance.percentChargeDeliveredAtEndOfTherapy());
      return this;
    }

    /**
     * Initializes the value for the {@link DeviceTrace2Information#secondPhaseOutOfCompliance() secondPhaseOutOfCompliance} attribute.
     * @param secondPhaseOutOfCompliance The value for secondPhaseOutOfCompliance 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableDeviceTrace2Information.Builder secondPhaseOutOfCompliance(byte secondPhaseOutOfCompliance) {
      this.secondPhaseOutOfCompliance = secondPhaseOutOfCompliance;
      // Calling a setter again overwrites the value. Clearing an already cleared bit has no
      // effect.
      initBits &= ~INIT_BIT_SECOND_PHASE_OUT_OF_COMPLIANCE;
      return this;
    }

    /**
     * Initializes the value for the {@link DeviceTrace2Information#endOfStimulationTemperature() endOfStimulationTemperature} attribute.
     * @param endOfStimulationTemperature The value for endOfStimulationTemperature 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableDeviceTrace2Information.Builder endOfStimulationTemperature(byte endOfStimulationTemperature) {
      this.endOfStimulationTemperature = endOfStimulationTemperature;
      initBits &= ~INIT_BIT_END_OF_STIMULATION_TEMPERATURE;
      return this;
    }

    /**
     * Initializes the value for the {@link DeviceTrace2Information#anodeVoltageAtEndOfTherapy() anodeVoltageAtEndOfTherapy} attribute.
     * @param anodeVoltageAtEndOfTherapy The value for anodeVoltageAtEndOfTherapy 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableDeviceTrace2Information.Builder anodeVoltageAtEndOfTherapy(byte anodeVoltageAtEndOfTherapy) {
      this.anodeVoltageAtEndOfTherapy = anodeVoltageAtEndOfTherapy;
      // Only the flag is recorded here. The shim uses it in the constructor to decide between this
      // value and the default.
      optBits |= OPT_BIT_ANODE_VOLTAGE_AT_END_OF_THERAPY;
      return this;
    }

    /**
     * Initializes the value for the {@link DeviceTrace2Information#cathodeVoltageAtEndOfTherapy() cathodeVoltageAtEndOfTherapy} attribute.
     * @param cathodeVoltageAtEndOfTherapy The value for cathodeVoltageAtEndOfTherapy 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableDeviceTrace2Information.Builder cathodeVoltageAtEndOfTherapy(byte cathodeVoltageAtEndOfTherapy) {
      this.cathodeVoltageAtEndOfTherapy = cathodeVoltageAtEndOfTherapy;
      optBits |= OPT_BIT_CATHODE_VOLTAGE_AT_END_OF_THERAPY;
      return this;
    }

    /**
     * Initializes the value for the {@link DeviceTrace2Information#currentSettingAtEndOfTherapy() currentSettingAtEndOfTherapy} attribute.
     * @param currentSettingAtEndOfTherapy The value for currentSettingAtEndOfTherapy 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableDeviceTrace2Information.Builder currentSettingAtEndOfTherapy(byte currentSettingAtEndOfTherapy) {
      this.currentSettingAtEndOfTherapy = currentSettingAtEndOfTherapy;
      optBits |= OPT_BIT_CURRENT_SETTING_AT_END_OF_THERAPY;
      return this;
    }

    /**
     * Initializes the value for the {@link DeviceTrace2Information#percentChargeDeliveredAtEndOfTherapy() percentChargeDeliveredAtEndOfTherapy} attribute.
     * @param percentChargeDeliveredAtEndOfTherapy The value for percentChargeDeliveredAtEndOfTherapy 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableDeviceTrace2Information.Builder percentChargeDeliveredAtEndOfTherapy(byte percentChargeDeliveredAtEndOfTherapy) {
      this.percentChargeDeliveredAtEndOfTherapy = percentChargeDeliveredAtEndOfTherapy;
      optBits |= OPT_BIT_PERCENT_CHARGE_DELIVERED_AT_END_OF_THERAPY;
      return this;
    }

    /**
     * Builds a new {@link ImmutableDeviceTrace2Information ImmutableDeviceTrace2Information}.
     * @return An immutable instance of DeviceTrace2Information
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableDeviceTrace2Information build() {
      // Only required attributes are checked. Unset optional attributes are filled in by the
      // superclass defaults during construction.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableDeviceTrace2Information(this);
    }

    private boolean anodeVoltageAtEndOfTherapyIsSet() {
      return (optBits & OPT_BIT_ANODE_VOLTAGE_AT_END_OF_THERAPY) != 0;
    }

    private boolean cathodeVoltageAtEndOfTherapyIsSet() {
      return (optBits & OPT_BIT_CATHODE_VOLTAGE_AT_END_OF_THERAPY) != 0;
    }

    private boolean currentSettingAtEndOfTherapyIsSet() {
      return (optBits & OPT_BIT_CURRENT_SETTING_AT_END_OF_THERAPY) != 0;
    }

    private boolean percentChargeDeliveredAtEndOfTherapyIsSet() {
      return (optBits & OPT_BIT_PERCENT_CHARGE_DELIVERED_AT_END_OF_THERAPY) != 0;
    }

    /**
     * The message lists only the missing attributes. For example, if only the temperature was
     * never set, it ends with [endOfStimulationTemperature].
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      if ((initBits & INIT_BIT_SECOND_PHASE_OUT_OF_COMPLIANCE) != 0) attributes.add("secondPhaseOutOfCompliance");
      if ((initBits & INIT_BIT_END_OF_STIMULATION_TEMPERATURE) != 0) attributes.add("endOfStimulationTemperature");
      return "Cannot build DeviceTrace2Information, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Lazy initialization for immutable DeviceTrace2Information
   */
  private final class InitShim {
    private byte anodeVoltageAtEndOfTherapy;
    private int anodeVoltageAtEndOfTherapyBuildStage = STAGE_UNINITIALIZED;
    byte anodeVoltageAtEndOfTherapy() {
      int stage = anodeVoltageAtEndOfTherapyBuildStage;
      // Reaching an attribute whose default is still being computed means two defaults depend on
      // each other. This throws instead of recursing without end.
      if (stage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (stage == STAGE_UNINITIALIZED) {
        // The stage is marked as initializing before the superclass call, so a re-entrant read of
        // the same attribute is caught above.
        anodeVoltageAtEndOfTherapyBuildStage = STAGE_INITIALIZING;
        // This calls the superclass implementation directly, bypassing this class's override,
        // which would route back into the shim.
        this.anodeVoltageAtEndOfTherapy = ImmutableDeviceTrace2Information.super.anodeVoltageAtEndOfTherapy();
        anodeVoltageAtEndOfTherapyBuildStage = STAGE_INITIALIZED;
      }
      return this.anodeVoltageAtEndOfTherapy;
    }

    /**
     * A value from the builder skips the default and counts as initialized at once.
     */
    void anodeVoltageAtEndOfTherapy(byte anodeVoltageAtEndOfTherapy) {
      this.anodeVoltageAtEndOfTherapy = anodeVoltageAtEndOfTherapy;
      anodeVoltageAtEndOfTherapyBuildStage = STAGE_INITIALIZED;
    }

    private byte cathodeVoltageAtEndOfTherapy;
    private int cathodeVoltageAtEndOfTherapyBuildStage = STAGE_UNINITIALIZED;
    byte cathodeVoltageAtEndOfTherapy() {
      int stage = cathodeVoltageAtEndOfTherapyBuildStage;
      if (stage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (stage == STAGE_UNINITIALIZED) {
        cathodeVoltageAtEndOfTherapyBuildStage = STAGE_INITIALIZING;
        this.cathodeVoltageAtEndOfTherapy = ImmutableDeviceTrace2Information.super.cathodeVoltageAtEndOfTherapy();
        cathodeVoltageAtEndOfTherapyBuildStage = STAGE_INITIALIZED;
      }
      return this.cathodeVoltageAtEndOfTherapy;
    }

    void cathodeVoltageAtEndOfTherapy(byte cathodeVoltageAtEndOfTherapy) {
      this.cathodeVoltageAtEndOfTherapy = cathodeVoltageAtEndOfTherapy;
      cathodeVoltageAtEndOfTherapyBuildStage = STAGE_INITIALIZED;
    }

    private byte currentSettingAtEndOfTherapy;
    private int currentSettingAtEndOfTherapyBuildStage = STAGE_UNINITIALIZED;
    byte currentSettingAtEndOfTherapy() {
      int stage = currentSettingAtEndOfTherapyBuildStage;
      if (stage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (stage == STAGE_UNINITIALIZED) {
        currentSettingAtEndOfTherapyBuildStage = STAGE_INITIALIZING;
        this.currentSettingAtEndOfTherapy = ImmutableDeviceTrace2Information.super.currentSettingAtEndOfTherapy();
        currentSettingAtEndOfTherapyBuildStage = STAGE_INITIALIZED;
      }
      return this.currentSettingAtEndOfTherapy;
    }

    void currentSettingAtEndOfTherapy(byte currentSettingAtEndOfTherapy) {
      this.currentSettingAtEndOfTherapy = currentSettingAtEndOfTherapy;
      currentSettingAtEndOfTherapyBuildStage = STAGE_INITIALIZED;
    }

    private byte percentChargeDeliveredAtEndOfTherapy;
    private int percentChargeDeliveredAtEndOfTherapyBuildStage = STAGE_UNINITIALIZED;
    byte percentChargeDeliveredAtEndOfTherapy() {
      int stage = percentChargeDeliveredAtEndOfTherapyBuildStage;
      if (stage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (stage == STAGE_UNINITIALIZED) {
        percentChargeDeliveredAtEndOfTherapyBuildStage = STAGE_INITIALIZING;
        this.percentChargeDeliveredAtEndOfTherapy = ImmutableDeviceTrace2Information.super.percentChargeDeliveredAtEndOfTherapy();
        percentChargeDeliveredAtEndOfTherapyBuildStage = STAGE_INITIALIZED;
      }
      return this.percentChargeDeliveredAtEndOfTherapy;
    }

    void percentChargeDeliveredAtEndOfTherapy(byte percentChargeDeliveredAtEndOfTherapy) {
      this.percentChargeDeliveredAtEndOfTherapy = percentChargeDeliveredAtEndOfTherapy;
      percentChargeDeliveredAtEndOfTherapyBuildStage = STAGE_INITIALIZED;
    }

    /**
     * Every attribute still marked -1 is part of the cycle being reported. The list is appended
     * with no separating space.
     */
    private String formatInitCycleMessage() {
      List<String> attributes = Lists.newArrayList();
      if (anodeVoltageAtEndOfTherapyBuildStage == STAGE_INITIALIZING) attributes.add("anodeVoltageAtEndOfTherapy");
      if (cathodeVoltageAtEndOfTherapyBuildStage == STAGE_INITIALIZING) attributes.add("cathodeVoltageAtEndOfTherapy");
      if (currentSettingAtEndOfTherapyBuildStage == STAGE_INITIALIZING) attributes.add("currentSettingAtEndOfTherapy");
      if (percentChargeDeliveredAtEndOfTherapyBuildStage == STAGE_INITIALIZING) attributes.add("percentChargeDeliveredAtEndOfTherapy");
      return "Cannot build DeviceTrace2Information, attribute initializers form cycle" + attributes;
    }
  }
}
