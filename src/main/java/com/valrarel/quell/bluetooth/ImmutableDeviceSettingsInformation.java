package com.valrarel.quell.bluetooth;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.common.primitives.Booleans;
import com.google.common.primitives.Bytes;
import com.google.common.primitives.Floats;

import java.util.List;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
@CheckReturnValue
public final class ImmutableDeviceSettingsInformation extends DeviceSettingsInformation {
  private static final int STAGE_UNINITIALIZED = 0;
  private static final int STAGE_INITIALIZING = -1;
  private static final int STAGE_INITIALIZED = 1;
  /**
   * Created with the field, so the shim exists before the constructor body runs. Defaulted
   * accessors route through it until the constructor sets it to null. It is transient, so it is
   * never serialized.
   */
  private transient volatile InitShim initShim = new InitShim();

  // Resolves the defaulted attributes during construction and detects initializer cycles.
  private final class InitShim {
    private boolean normalizedTherapy;
    private int normalizedTherapyBuildStage = STAGE_UNINITIALIZED;

    boolean normalizedTherapy() {
      // Re-entering an attribute that is still INITIALIZING means its default reached itself
      // through other defaults, for example normalizedTherapy calling temperatureCompensation,
      // which calls normalizedTherapy. That is reported instead of recursing without end.
      if (normalizedTherapyBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (normalizedTherapyBuildStage == STAGE_UNINITIALIZED) {
        // Marked before the superclass call so that a nested call back into this attribute is
        // caught by the check above.
        normalizedTherapyBuildStage = STAGE_INITIALIZING;
        // A superclass default may read other defaulted accessors. While the shim is non-null
        // those calls land here too, so dependencies resolve in whatever order the defaults need.
        this.normalizedTherapy = ImmutableDeviceSettingsInformation.super.normalizedTherapy();
        normalizedTherapyBuildStage = STAGE_INITIALIZED;
      }
      return this.normalizedTherapy;
    }

    void normalizedTherapy(boolean normalizedTherapy) {
      this.normalizedTherapy = normalizedTherapy;
      normalizedTherapyBuildStage = STAGE_INITIALIZED;
    }

    private boolean temperatureCompensation;
    private int temperatureCompensationBuildStage = STAGE_UNINITIALIZED;

    boolean temperatureCompensation() {
      if (temperatureCompensationBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (temperatureCompensationBuildStage == STAGE_UNINITIALIZED) {
        temperatureCompensationBuildStage = STAGE_INITIALIZING;
        this.temperatureCompensation = ImmutableDeviceSettingsInformation.super.temperatureCompensation();
        temperatureCompensationBuildStage = STAGE_INITIALIZED;
      }
      return this.temperatureCompensation;
    }

    void temperatureCompensation(boolean temperatureCompensation) {
      this.temperatureCompensation = temperatureCompensation;
      temperatureCompensationBuildStage = STAGE_INITIALIZED;
    }

    private boolean automaticOnSkinStart;
    private int automaticOnSkinStartBuildStage = STAGE_UNINITIALIZED;

    boolean automaticOnSkinStart() {
      if (automaticOnSkinStartBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (automaticOnSkinStartBuildStage == STAGE_UNINITIALIZED) {
        automaticOnSkinStartBuildStage = STAGE_INITIALIZING;
        this.automaticOnSkinStart = ImmutableDeviceSettingsInformation.super.automaticOnSkinStart();
        automaticOnSkinStartBuildStage = STAGE_INITIALIZED;
      }
      return this.automaticOnSkinStart;
    }

    void automaticOnSkinStart(boolean automaticOnSkinStart) {
      this.automaticOnSkinStart = automaticOnSkinStart;
      automaticOnSkinStartBuildStage = STAGE_INITIALIZED;
    }

    private boolean sleepSensitivitySupported;
    private int sleepSensitivitySupportedBuildStage = STAGE_UNINITIALIZED;

    boolean sleepSensitivitySupported() {
      if (sleepSensitivitySupportedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (sleepSensitivitySupportedBuildStage == STAGE_UNINITIALIZED) {
        sleepSensitivitySupportedBuildStage = STAGE_INITIALIZING;
        this.sleepSensitivitySupported = ImmutableDeviceSettingsInformation.super.sleepSensitivitySupported();
        sleepSensitivitySupportedBuildStage = STAGE_INITIALIZED;
      }
      return this.sleepSensitivitySupported;
    }

    void sleepSensitivitySupported(boolean sleepSensitivitySupported) {
      this.sleepSensitivitySupported = sleepSensitivitySupported;
      sleepSensitivitySupportedBuildStage = STAGE_INITIALIZED;
    }

    /**
     * Lists only the attributes still INITIALIZING, which are the ones on the active cycle path.
     */
    private String formatInitCycleMessage() {
      List<String> attributes = Lists.newArrayList();
      if (normalizedTherapyBuildStage == STAGE_INITIALIZING) attributes.add("normalizedTherapy");
      if (temperatureCompensationBuildStage == STAGE_INITIALIZING) attributes.add("temperatureCompensation");
      if (automaticOnSkinStartBuildStage == STAGE_INITIALIZING) attributes.add("automaticOnSkinStart");
      if (sleepSensitivitySupportedBuildStage == STAGE_INITIALIZING) attributes.add("sleepSensitivitySupported");
      return "Cannot build DeviceSettingsInformation, attribute initializers form cycle" + attributes;
    }
  }

  private final boolean isAutoRestart;
  private final int overnightTherapySetting;
  private final float sleepSensitivitySetting;
  private final int stimulationPatternSetting;
  private final int extendedStimulationPatternSetting;
  private final int interphaseDelaySetting;
  private final boolean deviceButtonDisabled;
  private final boolean automaticSleepOnset;
  private final boolean isValid;
  private final int dosageSetting;
  private final boolean circadianCompensation;
  private final byte phaseDelayTime;
  private final boolean normalizedTherapy;
  private final boolean temperatureCompensation;
  private final boolean automaticOnSkinStart;
  private final boolean sleepSensitivitySupported;

  private ImmutableDeviceSettingsInformation(Builder builder) {
    this.isAutoRestart = builder.isAutoRestart;
    this.overnightTherapySetting = builder.overnightTherapySetting;
    this.sleepSensitivitySetting = builder.sleepSensitivitySetting;
    this.stimulationPatternSetting = builder.stimulationPatternSetting;
    this.extendedStimulationPatternSetting = builder.extendedStimulationPatternSetting;
    this.interphaseDelaySetting = builder.interphaseDelaySetting;
    this.deviceButtonDisabled = builder.deviceButtonDisabled;
    this.automaticSleepOnset = builder.automaticSleepOnset;
    this.isValid = builder.isValid;
    this.dosageSetting = builder.dosageSetting;
    this.circadianCompensation = builder.circadianCompensation;
    this.phaseDelayTime = builder.phaseDelayTime;
    // Explicit values must reach the shim before any default is computed. A default that reads
    // this attribute then sees the builder value, not the superclass value.
    if (builder.normalizedTherapyIsSet()) {
      initShim.normalizedTherapy(builder.normalizedTherapy);
    }
    if (builder.temperatureCompensationIsSet()) {
      initShim.temperatureCompensation(builder.temperatureCompensation);
    }
    if (builder.automaticOnSkinStartIsSet()) {
      initShim.automaticOnSkinStart(builder.automaticOnSkinStart);
    }
    if (builder.sleepSensitivitySupportedIsSet()) {
      initShim.sleepSensitivitySupported(builder.sleepSensitivitySupported);
    }
    // Reading through the shim resolves any attribute not set in the builder from its superclass
    // default, once each.
    this.normalizedTherapy = initShim.normalizedTherapy();
    this.temperatureCompensation = initShim.temperatureCompensation();
    this.automaticOnSkinStart = initShim.automaticOnSkinStart();
    this.sleepSensitivitySupported = initShim.sleepSensitivitySupported();
    // Must stay after all four assignments. From here on the accessors read the final fields, and
    // the shim and its state are released.
    this.initShim = null;
  }

  /**
   * Used by the with* methods. The four defaulted values are copied already resolved, so no
   * superclass default runs and the shim starts out null.
   */
  private ImmutableDeviceSettingsInformation(
      boolean isAutoRestart,
      int overnightTherapySetting,
      float sleepSensitivitySetting,
      int stimulationPatternSetting,
      int extendedStimulationPatternSetting,
      int interphaseDelaySetting,
      boolean deviceButtonDisabled,
      boolean automaticSleepOnset,
      boolean isValid,
      int dosageSetting,
      boolean circadianCompensation,
      byte phaseDelayTime,
      boolean normalizedTherapy,
      boolean temperatureCompensation,
      boolean automaticOnSkinStart,
      boolean sleepSensitivitySupported) {
    this.isAutoRestart = isAutoRestart;
    this.overnightTherapySetting = overnightTherapySetting;
    this.sleepSensitivitySetting = sleepSensitivitySetting;
    this.stimulationPatternSetting = stimulationPatternSetting;
    this.extendedStimulationPatternSetting = extendedStimulationPatternSetting;
    this.interphaseDelaySetting = interphaseDelaySetting;
    this.deviceButtonDisabled = deviceButtonDisabled;
    this.automaticSleepOnset = automaticSleepOnset;
    this.isValid = isValid;
    this.dosageSetting = dosageSetting;
    this.circadianCompensation = circadianCompensation;
    this.phaseDelayTime = phaseDelayTime;
    this.normalizedTherapy = normalizedTherapy;
    this.temperatureCompensation = temperatureCompensation;
    this.automaticOnSkinStart = automaticOnSkinStart;
    this.sleepSensitivitySupported = sleepSensitivitySupported;
    this.initShim = null;
  }

  @Override
  public boolean isAutoRestart() {
    return isAutoRestart;
  }

  @Override
  public int overnightTherapySetting() {
    return overnightTherapySetting;
  }

  @Override
  public float sleepSensitivitySetting() {
    return sleepSensitivitySetting;
  }

  @Override
  public int stimulationPatternSetting() {
    return stimulationPatternSetting;
  }

  @Override
  public int extendedStimulationPatternSetting() {
    return extendedStimulationPatternSetting;
  }

  @Override
  public int interphaseDelaySetting() {
    return interphaseDelaySetting;
  }

  @Override
  public boolean deviceButtonDisabled() {
    return deviceButtonDisabled;
  }

  @Override
  public boolean automaticSleepOnset() {
    return automaticSleepOnset;
  }

  @Override
  public boolean isValid() {
    return isValid;
  }

  @Override
  public int dosageSetting() {
    return dosageSetting;
  }

  @Override
  public boolean circadianCompensation() {
    return circadianCompensation;
  }

  @Override
  public byte phaseDelayTime() {
    return phaseDelayTime;
  }

  @Override
  public boolean normalizedTherapy() {
    // Read once into a local, because the volatile field may become null between the check and the
    // use while construction is still under way.
    InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.normalizedTherapy()
        : this.normalizedTherapy;
  }

  @Override
  public boolean temperatureCompensation() {
    InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.temperatureCompensation()
        : this.temperatureCompensation;
  }

  @Override
  public boolean automaticOnSkinStart() {
    InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.automaticOnSkinStart()
        : this.automaticOnSkinStart;
  }

  @Override
  public boolean sleepSensitivitySupported() {
    InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.sleepSensitivitySupported()
        : this.sleepSensitivitySupported;
  }

  /**
   * An immutable copy of {@code DeviceSettingsInformation} with an updated value for the {@code isAutoRestart} attribute.
   * A value strict shallow equality means that this method may return {@code this} if the new value is equal to the current value of the attribute.
   * @param value A new value for {@code isAutoRestart}
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDeviceSettingsInformation withIsAutoRestart(boolean value) {
    // Returns this unchanged when the value is the same, so callers must not rely on getting a new
    // object.
    if (this.isAutoRestart == value) return this;
    return new ImmutableDeviceSettingsInformation(
        value,
        this.overnightTherapySetting,
        this.sleepSensitivitySetting,
        this.stimulationPatternSetting,
        this.extendedStimulationPatternSetting,
        this.interphaseDelaySetting,
        this.deviceButtonDisabled,
        this.automaticSleepOnset,
        this.isValid,
        this.dosageSetting,
        this.circadianCompensation,
        this.phaseDelayTime,
        this.normalizedTherapy,
        this.temperatureCompensation,
        this.automaticOnSkinStart,
        this.sleepSensitivitySupported);
  }

  /**
   * An immutable copy of {@code DeviceSettingsInformation} with an updated value for the {@code overnightTherapySetting} attribute.
   * A value equality means that this method may return {@code this} if the new value is shallow equal to the current value of the attribute.
   * @param value A new value for {@code overnightTherapySetting}
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDeviceSettingsInformation withOvernightTherapySetting(int value) {
    if (this.overnightTherapySetting == value) return this;
    return new ImmutableDeviceSettingsInformation(
        this.isAutoRestart,
        value,
        this.sleepSensitivitySetting,
        this.stimulationPatternSetting,
        this.extendedStimulationPatternSetting,
        this.interphaseDelaySetting,
        this.deviceButtonDisabled,
        this.automaticSleepOnset,
        this.isValid,
        this.dosageSetting,
        this.circadianCompensation,
        this.phaseDelayTime,
        this.normalizedTherapy,
        this.temperatureCompensation,
        this.automaticOnSkinStart,
        this.sleepSensitivitySupported);
  }

  /**
   * An immutable copy of {@code DeviceSettingsInformation} with an updated value for the {@code sleepSensitivitySetting} attribute.
   * A value equality means that this method may return {@code this} if the new value is shallow equal to the current value of the attribute.
   * @param value A new value for {@code sleepSensitivitySetting}
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDeviceSettingsInformation withSleepSensitivitySetting(float value) {
    // Compares bit patterns. NaN therefore equals NaN, which keeps it consistent with equals, and
    // 0.0f differs from -0.0f, so switching between them yields a new instance.
    if (Float.floatToIntBits(this.sleepSensitivitySetting) == Float.floatToIntBits(value)) return this;
    return new ImmutableDeviceSettingsInformation(
        this.isAutoRestart,
        this.overnightTherapySetting,
        value,
        this.stimulationPatternSetting,
        this.extendedStimulationPatternSetting,
        this.interphaseDelaySetting,
        this.deviceButtonDisabled,
        this.automaticSleepOnset,
        this.isValid,
        this.dosageSetting,
        this.circadianCompensation,
        this.phaseDelayTime,
        this.normalizedTherapy,
        this.temperatureCompensation,
        this.automaticOnSkinStart,
        this.sleepSensitivitySupported);
  }

  /**
   * An immutable copy of {@code DeviceSettingsInformation} with an updated value for the {@code stimulationPatternSetting} attribute.
   * A value equality means that this method may return {@code this} if the new value is shallow equal to the current value of the attribute.
   * @param value A new value for {@code stimulationPatternSetting}
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDeviceSettingsInformation withStimulationPatternSetting(int value) {
    if (this.stimulationPatternSetting == value) return this;
    return new ImmutableDeviceSettingsInformation(
        this.isAutoRestart,
        this.overnightTherapySetting,
        this.sleepSensitivitySetting,
        value,
        this.extendedStimulationPatternSetting,
        this.interphaseDelaySetting,
        this.deviceButtonDisabled,
        this.automaticSleepOnset,
        this.isValid,
        this.dosageSetting,
        this.circadianCompensation,
        this.phaseDelayTime,
        this.normalizedTherapy,
        this.temperatureCompensation,
        this.automaticOnSkinStart,
        this.sleepSensitivitySupported);
  }

  /**
   * An immutable copy of {@code DeviceSettingsInformation} with an updated value for the {@code extendedStimulationPatternSetting} attribute.
   * A value equality means that this method may return {@code this} if the new value is shallow equal to the current value of the attribute.
   * @param value A new value for {@code extendedStimulationPatternSetting}
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDeviceSettingsInformation withExtendedStimulationPatternSetting(int value) {
    if (this.extendedStimulationPatternSetting == value) return this;
    return new ImmutableDeviceSettingsInformation(
        this.isAutoRestart,
        this.overnightTherapySetting,
        this.sleepSensitivitySetting,
        this.stimulationPatternSetting,
        value,
        this.interphaseDelaySetting,
        this.deviceButtonDisabled,
        this.automaticSleepOnset,
        this.isValid,
        this.dosageSetting,
        this.circadianCompensation,
        this.phaseDelayTime,
        this.normalizedTherapy,
        this.temperatureCompensation,
        this.automaticOnSkinStart,
        this.sleepSensitivitySupported);
  }

  /**
   * An immutable copy of {@code DeviceSettingsInformation} with an updated value for the {@code interphaseDelaySetting} attribute.
   * A value equality means that this method may return {@code this} if the new value is shallow equal to the current value of the attribute.
   * @param value A new value for {@code interphaseDelaySetting}
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDeviceSettingsInformation withInterphaseDelaySetting(int value) {
    if (this.interphaseDelaySetting == value) return this;
    return new ImmutableDeviceSettingsInformation(
        this.isAutoRestart,
        this.overnightTherapySetting,
        this.sleepSensitivitySetting,
        this.stimulationPatternSetting,
        this.extendedStimulationPatternSetting,
        value,
        this.deviceButtonDisabled,
        this.automaticSleepOnset,
        this.isValid,
        this.dosageSetting,
        this.circadianCompensation,
        this.phaseDelayTime,
        this.normalizedTherapy,
        this.temperatureCompensation,
        this.automaticOnSkinStart,
        this.sleepSensitivitySupported);
  }

  /**
   * An immutable copy of {@code DeviceSettingsInformation} with an updated value for the {@code deviceButtonDisabled} attribute.
   * A value equality means that this method may return {@code this} if the new value is shallow equal to the current value of the attribute.
   * @param value A new value for {@code deviceButtonDisabled}
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDeviceSettingsInformation withDeviceButtonDisabled(boolean value) {
    if (this.deviceButtonDisabled == value) return this;
    return new ImmutableDeviceSettingsInformation(
        this.isAutoRestart,
        this.overnightTherapySetting,
        this.sleepSensitivitySetting,
        this.stimulationPatternSetting,
        this.extendedStimulationPatternSetting,
        this.interphaseDelaySetting,
        value,
        this.automaticSleepOnset,
        this.isValid,
        this.dosageSetting,
        this.circadianCompensation,
        this.phaseDelayTime,
        this.normalizedTherapy,
        this.temperatureCompensation,
        this.automaticOnSkinStart,
        this.sleepSensitivitySupported);
  }

  /**
   * An immutable copy of {@code DeviceSettingsInformation} with an updated value for the {@code automaticSleepOnset} attribute.
   * A value strict shallow equality means that this method may return {@code this} if the new value is equal to the current value of the attribute.
   * @param value A new value for {@code automaticSleepOnset}
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDeviceSettingsInformation withAutomaticSleepOnset(boolean value) {
    if (this.automaticSleepOnset == value) return this;
    return new ImmutableDeviceSettingsInformation(
        this.isAutoRestart,
        this.overnightTherapySetting,
        this.sleepSensitivitySetting,
        this.stimulationPatternSetting,
        this.extendedStimulationPatternSetting,
        this.interphaseDelaySetting,
        this.deviceButtonDisabled,
        value,
        this.isValid,
        this.dosageSetting,
        this.circadianCompensation,
        this.phaseDelayTime,
        this.normalizedTherapy,
        this.temperatureCompensation,
        this.automaticOnSkinStart,
        this.sleepSensitivitySupported);
  }

  /**
   * An immutable copy of {@code DeviceSettingsInformation} with an updated value for the {@code isValid} attribute.
   * A value strict shallow equality means that this method may return {@code this} if the new value is equal to the current value of the attribute.
   * @param value A new value for {@code isValid}
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDeviceSettingsInformation withIsValid(boolean value) {
    if (this.isValid == value) return this;
    return new ImmutableDeviceSettingsInformation(
        this.isAutoRestart,
        this.overnightTherapySetting,
        this.sleepSensitivitySetting,
        this.stimulationPatternSetting,
        this.extendedStimulationPatternSetting,
        this.interphaseDelaySetting,
        this.deviceButtonDisabled,
        this.automaticSleepOnset,
        value,
        this.dosageSetting,
        this.circadianCompensation,
        this.phaseDelayTime,
        this.normalizedTherapy,
        this.temperatureCompensation,
        this.automaticOnSkinStart,
        this.sleepSensitivitySupported);
  }

  /**
   * An immutable copy of {@code DeviceSettingsInformation} with an updated value for the {@code dosageSetting} attribute.
   * A value equality means that this method may return {@code this} if the new value is shallow equal to the current value of the attribute.
   * @param value A new value for {@code dosageSetting}
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDeviceSettingsInformation withDosageSetting(int value) {
    if (this.dosageSetting == value) return this;
    return new ImmutableDeviceSettingsInformation(
        this.isAutoRestart,
        this.overnightTherapySetting,
        this.sleepSensitivitySetting,
        this.stimulationPatternSetting,
        this.extendedStimulationPatternSetting,
        this.interphaseDelaySetting,
        this.deviceButtonDisabled,
        this.automaticSleepOnset,
        this.isValid,
        value,
        this.circadianCompensation,
        this.phaseDelayTime,
        this.normalizedTherapy,
        this.temperatureCompensation,
        this.automaticOnSkinStart,
        this.sleepSensitivitySupported);
  }

  /**
   * An immutable copy of {@code DeviceSettingsInformation} with an updated value for the {@code circadianCompensation} attribute.
   * A value strict shallow equality means that this method may return {@code this} if the new value is equal to the current value of the attribute.
   * @param value A new value for {@code circadianCompensation}
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDeviceSettingsInformation withCircadianCompensation(boolean value) {
    if (this.circadianCompensation == value) return this;
    return new ImmutableDeviceSettingsInformation(
        this.isAutoRestart,
        this.overnightTherapySetting,
        this.sleepSensitivitySetting,
        this.stimulationPatternSetting,
        this.extendedStimulationPatternSetting,
        this.interphaseDelaySetting,
        this.deviceButtonDisabled,
        this.automaticSleepOnset,
        this.isValid,
        this.dosageSetting,
        value,
        this.phaseDelayTime,
        this.normalizedTherapy,
        this.temperatureCompensation,
        this.automaticOnSkinStart,
        this.sleepSensitivitySupported);
  }

  /**
   * An immutable copy of {@code DeviceSettingsInformation} with an updated value for the {@code phaseDelayTime} attribute.
   * A value equality means that this method may return {@code this} if the new value is shallow equal to the current value of the attribute.
   * @param value A new value for {@code phaseDelayTime}
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDeviceSettingsInformation withPhaseDelayTime(byte value) {
    if (this.phaseDelayTime == value) return this;
    return new ImmutableDeviceSettingsInformation(
        this.isAutoRestart,
        this.overnightTherapySetting,
        this.sleepSensitivitySetting,
        this.stimulationPatternSetting,
        this.extendedStimulationPatternSetting,
        this.interphaseDelaySetting,
        this.deviceButtonDisabled,
        this.automaticSleepOnset,
        this.isValid,
        this.dosageSetting,
        this.circadianCompensation,
        value,
        this.normalizedTherapy,
        this.temperatureCompensation,
        this.automaticOnSkinStart,
        this.sleepSensitivitySupported);
  }

  /**
   * An immutable copy of {@code DeviceSettingsInformation} with an updated value for the {@code normalizedTherapy} attribute.
   * A value strict shallow equality means that this method may return {@code this} if the new value is equal to the current value of the attribute.
   * @param value A new value for {@code normalizedTherapy}
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDeviceSettingsInformation withNormalizedTherapy(boolean value) {
    if (this.normalizedTherapy == value) return this;
    return new ImmutableDeviceSettingsInformation(
        this.isAutoRestart,
        this.overnightTherapySetting,
        this.sleepSensitivitySetting,
        this.stimulationPatternSetting,
        this.extendedStimulationPatternSetting,
        this.interphaseDelaySetting,
        this.deviceButtonDisabled,
        this.automaticSleepOnset,
        this.isValid,
        this.dosageSetting,
        this.circadianCompensation,
        this.phaseDelayTime,
        value,
        this.temperatureCompensation,
        this.automaticOnSkinStart,
        this.sleepSensitivitySupported);
  }

  /**
   * An immutable copy of {@code DeviceSettingsInformation} with an updated value for the {@code temperatureCompensation} attribute.
   * A value strict shallow equality means that this method may return {@code this} if the new value is equal to the current value of the attribute.
   * @param value A new value for {@code temperatureCompensation}
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDeviceSettingsInformation withTemperatureCompensation(boolean value) {
    if (this.temperatureCompensation == value) return this;
    return new ImmutableDeviceSettingsInformation(
        this.isAutoRestart,
        this.overnightTherapySetting,
        this.sleepSensitivitySetting,
        this.stimulationPatternSetting,
        this.extendedStimulationPatternSetting,
        this.interphaseDelaySetting,
        this.deviceButtonDisabled,
        this.automaticSleepOnset,
        this.isValid,
        this.dosageSetting,
        this.circadianCompensation,
        this.phaseDelayTime,
        this.normalizedTherapy,
        value,
        this.automaticOnSkinStart,
        this.sleepSensitivitySupported);
  }

  /**
   * An immutable copy of {@code DeviceSettingsInformation} with an updated value for the {@code automaticOnSkinStart} attribute.
   * A value strict shallow equality means that this method may return {@code this} if the new value is equal to the current value of the attribute.
   * @param value A new value for {@code automaticOnSkinStart}
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDeviceSettingsInformation withAutomaticOnSkinStart(boolean value) {
    if (this.automaticOnSkinStart == value) return this;
    return new ImmutableDeviceSettingsInformation(
        this.isAutoRestart,
        this.overnightTherapySetting,
        this.sleepSensitivitySetting,
        this.stimulationPatternSetting,
        this.extendedStimulationPatternSetting,
        this.interphaseDelaySetting,
        this.deviceButtonDisabled,
        this.automaticSleepOnset,
        this.isValid,
        this.dosageSetting,
        this.circadianCompensation,
        this.phaseDelayTime,
        this.normalizedTherapy,
        this.temperatureCompensation,
        value,
        this.sleepSensitivitySupported);
  }

  /**
   * An immutable copy of {@code DeviceSettingsInformation} with an updated value for the {@code sleepSensitivitySupported} attribute.
   * A value strict shallow equality means that this method may return {@code this} if the new value is equal to the current value of the attribute.
   * @param value A new value for {@code sleepSensitivitySupported}
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDeviceSettingsInformation withSleepSensitivitySupported(boolean value) {
    if (this.sleepSensitivitySupported == value) return this;
    return new ImmutableDeviceSettingsInformation(
        this.isAutoRestart,
        this.overnightTherapySetting,
        this.sleepSensitivitySetting,
        this.stimulationPatternSetting,
        this.extendedStimulationPatternSetting,
        this.interphaseDelaySetting,
        this.deviceButtonDisabled,
        this.automaticSleepOnset,
        this.isValid,
        this.dosageSetting,
        this.circadianCompensation,
        this.phaseDelayTime,
        this.normalizedTherapy,
        this.temperatureCompensation,
        this.automaticOnSkinStart,
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableDeviceSettingsInformation} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance, {@code false} otherwise
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    // Only this exact final class can be equal. Another DeviceSettingsInformation with the same
    // values is not equal.
    return another instanceof ImmutableDeviceSettingsInformation
        && equalTo((ImmutableDeviceSettingsInformation) another);
  }

  private boolean equalTo(ImmutableDeviceSettingsInformation another) {
    return isAutoRestart == another.isAutoRestart
        && overnightTherapySetting == another.overnightTherapySetting
        && Float.floatToIntBits(sleepSensitivitySetting) == Float.floatToIntBits(another.sleepSensitivitySetting)
        && stimulationPatternSetting == another.stimulationPatternSetting
        && extendedStimulationPatternSetting == another.extendedStimulationPatternSetting
        && interphaseDelaySetting == another.interphaseDelaySetting
        && deviceButtonDisabled == another.deviceButtonDisabled
        && automaticSleepOnset == another.automaticSleepOnset
        && isValid == another.isValid
        && dosageSetting == another.dosageSetting
        && circadianCompensation == another.circadianCompensation
        && phaseDelayTime == another.phaseDelayTime
        && normalizedTherapy == another.normalizedTherapy
        && temperatureCompensation == another.temperatureCompensation
        && automaticOnSkinStart == another.automaticOnSkinStart
        && sleepSensitivitySupported == another.sleepSensitivitySupported;
  }

  /**
   * Computes a hash code from attributes: {@code isAutoRestart}, {@code overnightTherapySetting}, {@code sleepSensitivitySetting}, {@code stimulationPatternSetting}, {@code extendedStimulationPatternSetting}, {@code interphaseDelaySetting}, {@code deviceButtonDisabled}, {@code automaticSleepOnset}, {@code isValid}, {@code dosageSetting}, {@code circadianCompensation}, {@code phaseDelayTime}, {@code normalizedTherapy}, {@code temperatureCompensation}, {@code automaticOnSkinStart}, {@code sleepSensitivitySupported}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // h += (h << 5) + x is h * 33 + x, starting from 5381, and int overflow simply wraps. For
    // example, with isAutoRestart true the first step gives 5381 * 33 + 1231 = 178804. Field order
    // affects the result, so it must stay in step with equalTo.
    int h = 5381;
    h += (h << 5) + Booleans.hashCode(isAutoRestart);
    h += (h << 5) + overnightTherapySetting;
    h += (h << 5) + Floats.hashCode(sleepSensitivitySetting);
    h += (h << 5) + stimulationPatternSetting;
    h += (h << 5) + extendedStimulationPatternSetting;
    h += (h << 5) + interphaseDelaySetting;
    h += (h << 5) + Booleans.hashCode(deviceButtonDisabled);
    h += (h << 5) + Booleans.hashCode(automaticSleepOnset);
    h += (h << 5) + Booleans.hashCode(isValid);
    h += (h << 5) + dosageSetting;
    h += (h << 5) + Booleans.hashCode(circadianCompensation);
    h += (h << 5) + Bytes.hashCode(phaseDelayTime);
    h += (h << 5) + Booleans.hashCode(normalizedTherapy);
    h += (h << 5) + Booleans.hashCode(temperatureCompensation);
    h += (h << 5) + Booleans.hashCode(automaticOnSkinStart);
    h += (h << 5) + Booleans.hashCode(sleepSensitivitySupported);
    return h;
  }

  /**
   * Prints the immutable value {@code DeviceSettingsInformation} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("DeviceSettingsInformation")
        .omitNullValues()
        .add("isAutoRestart", isAutoRestart)
        .add("overnightTherapySetting", overnightTherapySetting)
        .add("sleepSensitivitySetting", sleepSensitivitySetting)
        .add("stimulationPatternSetting", stimulationPatternSetting)
        .add("extendedStimulationPatternSetting", extendedStimulationPatternSetting)
        .add("interphaseDelaySetting", interphaseDelaySetting)
        .add("deviceButtonDisabled", deviceButtonDisabled)
        .add("automaticSleepOnset", automaticSleepOnset)
        .add("isValid", isValid)
        .add("dosageSetting", dosageSetting)
        .add("circadianCompensation", circadianCompensation)
        .add("phaseDelayTime", phaseDelayTime)
        .add("normalizedTherapy", normalizedTherapy)
        .add("temperatureCompensation", temperatureCompensation)
        .add("automaticOnSkinStart", automaticOnSkinStart)
        .add("sleepSensitivitySupported", sleepSensitivitySupported)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link DeviceSettingsInformation} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable DeviceSettingsInformation instance
   */
  public static ImmutableDeviceSettingsInformation copyOf(DeviceSettingsInformation instance) {
    // An instance of this class is returned as is, with no copy. Any other implementation is read
    // through its accessors.
    if (instance instanceof ImmutableDeviceSettingsInformation) {
      return (ImmutableDeviceSettingsInformation) instance;
    }
    return ImmutableDeviceSettingsInformation.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableDeviceSettingsInformation ImmutableDeviceSettingsInformation}.
   * <pre>
   * ImmutableDeviceSettingsInformation.builder()
   *    .isAutoRestart(boolean) // required {@link DeviceSettingsInformation#isAutoRestart() isAutoRestart}
   *    .overnightTherapySetting(int) // required {@link DeviceSettingsInformation#overnightTherapySetting() overnightTherapySetting}
   *    .sleepSensitivitySetting(float) // required {@link DeviceSettingsInformation#sleepSensitivitySetting() sleepSensitivitySetting}
   *    .stimulationPatternSetting(int) // required {@link DeviceSettingsInformation#stimulationPatternSetting() stimulationPatternSetting}
   *    .extendedStimulationPatternSetting(int) // required {@link DeviceSettingsInformation#extendedStimulationPatternSetting() extendedStimulationPatternSetting}
   *    .interphaseDelaySetting(int) // required {@link DeviceSettingsInformation#interphaseDelaySetting() interphaseDelaySetting}
   *    .deviceButtonDisabled(boolean) // required {@link DeviceSettingsInformation#deviceButtonDisabled() deviceButtonDisabled}
   *    .automaticSleepOnset(boolean) // required {@link DeviceSettingsInformation#automaticSleepOnset() automaticSleepOnset}
   *    .isValid(boolean) // required {@link DeviceSettingsInformation#isValid() isValid}
   *    .dosageSetting(int) // required {@link DeviceSettingsInformation#dosageSetting() dosageSetting}
   *    .circadianCompensation(boolean) // required {@link DeviceSettingsInformation#circadianCompensation() circadianCompensation}
   *    .phaseDelayTime(byte) // required {@link DeviceSettingsInformation#phaseDelayTime() phaseDelayTime}
   *    .normalizedTherapy(boolean) // optional {@link DeviceSettingsInformation#normalizedTherapy() normalizedTherapy}
   *    .temperatureCompensation(boolean) // optional {@link DeviceSettingsInformation#temperatureCompensation() temperatureCompensation}
   *    .automaticOnSkinStart(boolean) // optional {@link DeviceSettingsInformation#automaticOnSkinStart() automaticOnSkinStart}
   *    .sleepSensitivitySupported(boolean) // optional {@link DeviceSettingsInformation#sleepSensitivitySupported() sleepSensitivitySupported}
   *    .build();
   * </pre>
   * @return A new ImmutableDeviceSettingsInformation builder
   */
  public static ImmutableDeviceSettingsInformation.Builder builder() {
    return new ImmutableDeviceSettingsInformation.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableDeviceSettingsInformation ImmutableDeviceSettingsInformation}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_IS_AUTO_RESTART = 0x1L;
    private static final long INIT_BIT_OVERNIGHT_THERAPY_SETTING = 0x2L;
    private static final long INIT_BIT_SLEEP_SENSITIVITY_SETTING = 0x4L;
    private static final long INIT_BIT_STIMULATION_PATTERN_SETTING = 0x8L;
    private static final long INIT_BIT_EXTENDED_STIMULATION_PATTERN_SETTING = 0x10L;
    private static final long INIT_BIT_INTERPHASE_DELAY_SETTING = 0x20L;
    private static final long INIT_BIT_DEVICE_BUTTON_DISABLED = 0x40L;
    private static final long INIT_BIT_AUTOMATIC_SLEEP_ONSET = 0x80L;
    private static final long INIT_BIT_IS_VALID = 0x100L;
    private static final long INIT_BIT_DOSAGE_SETTING = 0x200L;
    private static final long INIT_BIT_CIRCADIAN_COMPENSATION = 0x400L;
    private static final long INIT_BIT_PHASE_DELAY_TIME = 0x800L;
    private static final long OPT_BIT_NORMALIZED_THERAPY = 0x1L;
    private static final long OPT_BIT_TEMPERATURE_COMPENSATION = 0x2L;
    private static final long OPT_BIT_AUTOMATIC_ON_SKIN_START = 0x4L;
    private static final long OPT_BIT_SLEEP_SENSITIVITY_SUPPORTED = 0x8L;
    /**
     * One bit per required attribute: twelve bits, 0x1 through 0x800, all set at first. Each
     * required setter clears its bit, and build() needs all of them cleared. For example, leaving
     * only phaseDelayTime unset leaves 0x800.
     */
    private long initBits = 0xfffL;
    /**
     * A set bit means the optional value was given explicitly. A clear bit lets the constructor
     * fall back to the superclass default.
     */
    private long optBits;

    private boolean isAutoRestart;
    private int overnightTherapySetting;
    private float sleepSensitivitySetting;
    private int stimulationPatternSetting;
    private int extendedStimulationPatternSetting;
    private int interphaseDelaySetting;
    private boolean deviceButtonDisabled;
    private boolean automaticSleepOnset;
    private boolean isValid;
    private int dosageSetting;
    private boolean circadianCompensation;
    private byte phaseDelayTime;
    private boolean normalizedTherapy;
    private boolean temperatureCompensation;
    private boolean automaticOnSkinStart;
    private boolean sleepSensitivitySupported;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code DeviceSettingsInformation} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(DeviceSettingsInformation instance) {
      // Fails fast on null before any builder state is changed.
      Preconditions.checkNotNull(instance, "instance");
      isAutoRestart(instance.isAutoRestart());
      overnightTherapySetting(instance.overnightTherapySetting());
      sleepSensitivitySetting(instance.sleepSensitivitySetting());
      stimulationPatternSetting(instance.stimulationPatternSetting());
      extendedStimulationPatternSetting(instance.extendedStimulationPatternSetting());
      interphaseDelaySetting(instance.interphaseDelaySetting());
      deviceButtonDisabled(instance.deviceButtonDisabled());
      automaticSleepOnset(instance.automaticSleepOnset());
      isValid(instance.isValid());
      dosageSetting(instance.dosageSetting());
      circadianCompensation(instance.circadianCompensation());
      phaseDelayTime(instance.phaseDelayTime());
      // The accessors return plain booleans, so these four optional attributes always become
      // explicitly set. Copying therefore freezes the source's current values rather than
      // re-running the defaults.
      normalizedTherapy(instance.normalizedTherapy());
      temperatureCompensation(instance.temperatureCompensation());
      automaticOnSkinStart(instance.automaticOnSkinStart());
      sleepSensitivitySupported(instance.sleepSensitivitySupported());
      return this;
    }

    /**
     * Initializes the value for the {@link DeviceSettingsInformation#isAutoRestart() isAutoRestart} attribute.
     * @param isAutoRestart The value for isAutoRestart 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder isAutoRestart(boolean isAutoRestart) {
      this.isAutoRestart = isAutoRestart;
      // Calling a setter again overwrites the value. The bit stays cleared, and the last call
      // wins.
      initBits &= ~INIT_BIT_IS_AUTO_RESTART;
      return this;
    }

    /**
     * Initializes the value for the {@link DeviceSettingsInformation#overnightTherapySetting() overnightTherapySetting} attribute.
     * @param overnightTherapySetting The value for overnightTherapySetting 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder overnightTherapySetting(int overnightTherapySetting) {
      this.overnightTherapySetting = overnightTherapySetting;
      initBits &= ~INIT_BIT_OVERNIGHT_THERAPY_SETTING;
      return this;
    }

    /**
     * Initializes the value for the {@link DeviceSettingsInformation#sleepSensitivitySetting() sleepSensitivitySetting} attribute.
     * @param sleepSensitivitySetting The value for sleepSensitivitySetting 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder sleepSensitivitySetting(float sleepSensitivitySetting) {
      this.sleepSensitivitySetting = sleepSensitivitySetting;
      initBits &= ~INIT_BIT_SLEEP_SENSITIVITY_SETTING;
      return this;
    }

    /**
     * Initializes the value for the {@link DeviceSettingsInformation#stimulationPatternSetting() stimulationPatternSetting} attribute.
     * @param stimulationPatternSetting The value for stimulationPatternSetting 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder stimulationPatternSetting(int stimulationPatternSetting) {
      this.stimulationPatternSetting = stimulationPatternSetting;
      initBits &= ~INIT_BIT_STIMULATION_PATTERN_SETTING;
      return this;
    }

    /**
     * Initializes the value for the {@link DeviceSettingsInformation#extendedStimulationPatternSetting() extendedStimulationPatternSetting} attribute.
     * @param extendedStimulationPatternSetting The value for extendedStimulationPatternSetting 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder extendedStimulationPatternSetting(int extendedStimulationPatternSetting) {
      this.extendedStimulationPatternSetting = extendedStimulationPatternSetting;
      initBits &= ~INIT_BIT_EXTENDED_STIMULATION_PATTERN_SETTING;
      return this;
    }

    /**
     * Initializes the value for the {@link DeviceSettingsInformation#interphaseDelaySetting() interphaseDelaySetting} attribute.
     * @param interphaseDelaySetting The value for interphaseDelaySetting 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder interphaseDelaySetting(int interphaseDelaySetting) {
      this.interphaseDelaySetting = interphaseDelaySetting;
      initBits &= ~INIT_BIT_INTERPHASE_DELAY_SETTING;
      return this;
    }

    /**
     * Initializes the value for the {@link DeviceSettingsInformation#deviceButtonDisabled() deviceButtonDisabled} attribute.
     * @param deviceButtonDisabled The value for deviceButtonDisabled 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder deviceButtonDisabled(boolean deviceButtonDisabled) {
      this.deviceButtonDisabled = deviceButtonDisabled;
      initBits &= ~INIT_BIT_DEVICE_BUTTON_DISABLED;
      return this;
    }

    /**
     * Initializes the value for the {@link DeviceSettingsInformation#automaticSleepOnset() automaticSleepOnset} attribute.
     * @param automaticSleepOnset The value for automaticSleepOnset 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder automaticSleepOnset(boolean automaticSleepOnset) {
      this.automaticSleepOnset = automaticSleepOnset;
      initBits &= ~INIT_BIT_AUTOMATIC_SLEEP_ONSET;
      return this;
    }

    /**
     * Initializes the value for the {@link DeviceSettingsInformation#isValid() isValid} attribute.
     * @param isValid The value for isValid 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder isValid(boolean isValid) {
      this.isValid = isValid;
      initBits &= ~INIT_BIT_IS_VALID;
      return this;
    }

    /**
     * Initializes the value for the {@link DeviceSettingsInformation#dosageSetting() dosageSetting} attribute.
     * @param dosageSetting The value for dosageSetting 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder dosageSetting(int dosageSetting) {
      this.dosageSetting = dosageSetting;
      initBits &= ~INIT_BIT_DOSAGE_SETTING;
      return this;
    }

    /**
     * Initializes the value for the {@link DeviceSettingsInformation#circadianCompensation() circadianCompensation} attribute.
     * @param circadianCompensation The value for circadianCompensation 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder circadianCompensation(boolean circadianCompensation) {
      this.circadianCompensation = circadianCompensation;
      initBits &= ~INIT_BIT_CIRCADIAN_COMPENSATION;
      return this;
    }

    /**
     * Initializes the value for the {@link DeviceSettingsInformation#phaseDelayTime() phaseDelayTime} attribute.
     * @param phaseDelayTime The value for phaseDelayTime 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder phaseDelayTime(byte phaseDelayTime) {
      this.phaseDelayTime = phaseDelayTime;
      initBits &= ~INIT_BIT_PHASE_DELAY_TIME;
      return this;
    }

    /**
     * Initializes the value for the {@link DeviceSettingsInformation#normalizedTherapy() normalizedTherapy} attribute.
     * @param normalizedTherapy The value for normalizedTherapy 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder normalizedTherapy(boolean normalizedTherapy) {
      this.normalizedTherapy = normalizedTherapy;
      // Setting the bit marks the value as explicit even when it equals false, which is also the
      // field's default.
      optBits |= OPT_BIT_NORMALIZED_THERAPY;
      return this;
    }

    /**
     * Initializes the value for the {@link DeviceSettingsInformation#temperatureCompensation() temperatureCompensation} attribute.
     * @param temperatureCompensation The value for temperatureCompensation 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder temperatureCompensation(boolean temperatureCompensation) {
      this.temperatureCompensation = temperatureCompensation;
      optBits |= OPT_BIT_TEMPERATURE_COMPENSATION;
      return this;
    }

    /**
     * Initializes the value for the {@link DeviceSettingsInformation#automaticOnSkinStart() automaticOnSkinStart} attribute.
     * @param automaticOnSkinStart The value for automaticOnSkinStart 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder automaticOnSkinStart(boolean automaticOnSkinStart) {
      this.automaticOnSkinStart = automaticOnSkinStart;
      optBits |= OPT_BIT_AUTOMATIC_ON_SKIN_START;
      return this;
    }

    /**
     * Initializes the value for the {@link DeviceSettingsInformation#sleepSensitivitySupported() sleepSensitivitySupported} attribute.
     * @param sleepSensitivitySupported The value for sleepSensitivitySupported 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder sleepSensitivitySupported(boolean sleepSensitivitySupported) {
      this.sleepSensitivitySupported = sleepSensitivitySupported;
      optBits |= OPT_BIT_SLEEP_SENSITIVITY_SUPPORTED;
      return this;
    }

    /**
     * Builds a new {@link ImmutableDeviceSettingsInformation ImmutableDeviceSettingsInformation}.
     * @return An immutable instance of DeviceSettingsInformation
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableDeviceSettingsInformation build() {
      // Any remaining bit means a required attribute was never set. Nothing is built in that case.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableDeviceSettingsInformation(this);
    }

    private boolean normalizedTherapyIsSet() {
      return (optBits & OPT_BIT_NORMALIZED_THERAPY) != 0;
    }

    private boolean temperatureCompensationIsSet() {
      return (optBits & OPT_BIT_TEMPERATURE_COMPENSATION) != 0;
    }

    private boolean automaticOnSkinStartIsSet() {
      return (optBits & OPT_BIT_AUTOMATIC_ON_SKIN_START) != 0;
    }

    private boolean sleepSensitivitySupportedIsSet() {
      return (optBits & OPT_BIT_SLEEP_SENSITIVITY_SUPPORTED) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      if ((initBits & INIT_BIT_IS_AUTO_RESTART) != 0) attributes.add("isAutoRestart");
      if ((initBits & INIT_BIT_OVERNIGHT_THERAPY_SETTING) != 0) attributes.add("overnightTherapySetting");
      if ((initBits & INIT_BIT_SLEEP_SENSITIVITY_SETTING) != 0) attributes.add("sleepSensitivitySetting");
      if ((initBits & INIT_BIT_STIMULATION_PATTERN_SETTING) != 0) attributes.add("stimulationPatternSetting");
      if ((initBits & INIT_BIT_EXTENDED_STIMULATION_PATTERN_SETTING) != 0) attributes.add("extendedStimulationPatternSetting");
      if ((initBits & INIT_BIT_INTERPHASE_DELAY_SETTING) != 0) attributes.add("interphaseDelaySetting");
      if ((initBits & INIT_BIT_DEVICE_BUTTON_DISABLED) != 0) attributes.add("deviceButtonDisabled");
      if ((initBits & INIT_BIT_AUTOMATIC_SLEEP_ONSET) != 0) attributes.add("automaticSleepOnset");
      if ((initBits & INIT_BIT_IS_VALID) != 0) attributes.add("isValid");
      if ((initBits & INIT_BIT_DOSAGE_SETTING) != 0) attributes.add("dosageSetting");
      if ((initBits & INIT_BIT_CIRCADIAN_COMPENSATION) != 0) attributes.add("circadianCompensation");
      if ((initBits & INIT_BIT_PHASE_DELAY_TIME) != 0) attributes.add("phaseDelayTime");
      // Missing names are listed in bit order, not in the order the setters would be called.
      return "Cannot build DeviceSettingsInformation, some of required attributes are not set " + attributes;
    }
  }
}
