package com.valrarel.quell.ui.dashboard;

import android.util.Pair;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.common.primitives.Booleans;
import com.google.common.primitives.Floats;

import java.util.ArrayList;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Immutable implementation of {@link CircleConfig}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableCircleConfig.builder()}.
 */
@CheckReturnValue
@ParametersAreNonnullByDefault
public final class ImmutableCircleConfig extends CircleConfig {
  /**
   * Marks an attribute whose default is being computed right now; reaching this stage again means
   * the defaults call each other in a loop.
   */
  private static final int STAGE_INITIALIZING = -1;
  /**
   * Starting stage for every attribute: nothing set by the builder and no default computed yet.
   */
  private static final int STAGE_UNINITIALIZED = 0;
  /**
   * The value is final for the rest of construction, whether it came from the builder or from a
   * default.
   */
  private static final int STAGE_INITIALIZED = 1;
  /**
   * Non-null only while the builder constructor runs. While it is non-null, the accessors route
   * through the shim, so defaults in CircleConfig that read other attributes get the resolved
   * value and not an unassigned field. Volatile so a reader sees the null written at the end of
   * construction; transient so it is never serialized.
   */
  private transient volatile InitShim initShim = 
      new InitShim();
  private final Integer outerCircleFillColorId;
  private final Integer innerCircleFillColorId;
  private final Integer pieSweepAngle;
  private final boolean showGradient;
  private final int gradientCenterColorId;
  private final int gradientEdgeColorId;
  private final float gradientOuterRadiusScaler;
  private final Pair<Float, Float> gradientAlphaLimits;
  private final Integer centerImageId;
  private final float centerImageScale;
  private final Integer lowerLeftUtilityButtonId;
  private final Integer lowerRightUtilityButtonId;
  private final Integer progressArcStartColorId;
  private final Integer progressArcEndColorId;
  private final boolean hasSpinner;
  private final Integer titleTextColorId;
  private final Integer messageTextColorId;

  /**
   * Builds an instance from a builder in two passes. First, every value the builder actually holds
   * is pushed into the shim as final. Then every field is read back through the shim. Anything the
   * builder did not set is filled from the CircleConfig default at that point, in whatever order
   * the defaults call each other.
   */
  private ImmutableCircleConfig(ImmutableCircleConfig.Builder builder) {
    // Required attributes have no set-bit in the builder. A non-null builder field is the only
    // sign the caller supplied a value.
    if (builder.outerCircleFillColorId != null) {
      initShim.outerCircleFillColorId(builder.outerCircleFillColorId);
    }
    if (builder.innerCircleFillColorId != null) {
      initShim.innerCircleFillColorId(builder.innerCircleFillColorId);
    }
    // Optional and nullable attributes are pushed only when their set-bit is on. An explicit
    // false, 0 or null from the caller then wins over the default. For example,
    // showGradient(false) stops showGradient() in CircleConfig from being consulted at all.
    if (builder.pieSweepAngleIsSet()) {
      initShim.pieSweepAngle(builder.pieSweepAngle);
    }
    if (builder.showGradientIsSet()) {
      initShim.showGradient(builder.showGradient);
    }
    if (builder.gradientCenterColorIdIsSet()) {
      initShim.gradientCenterColorId(builder.gradientCenterColorId);
    }
    if (builder.gradientEdgeColorIdIsSet()) {
      initShim.gradientEdgeColorId(builder.gradientEdgeColorId);
    }
    if (builder.gradientOuterRadiusScalerIsSet()) {
      initShim.gradientOuterRadiusScaler(builder.gradientOuterRadiusScaler);
    }
    if (builder.gradientAlphaLimits != null) {
      initShim.gradientAlphaLimits(builder.gradientAlphaLimits);
    }
    if (builder.centerImageIdIsSet()) {
      initShim.centerImageId(builder.centerImageId);
    }
    if (builder.centerImageScaleIsSet()) {
      initShim.centerImageScale(builder.centerImageScale);
    }
    if (builder.lowerLeftUtilityButtonIdIsSet()) {
      initShim.lowerLeftUtilityButtonId(builder.lowerLeftUtilityButtonId);
    }
    if (builder.lowerRightUtilityButtonIdIsSet()) {
      initShim.lowerRightUtilityButtonId(builder.lowerRightUtilityButtonId);
    }
    if (builder.progressArcStartColorIdIsSet()) {
      initShim.progressArcStartColorId(builder.progressArcStartColorId);
    }
    if (builder.progressArcEndColorIdIsSet()) {
      initShim.progressArcEndColorId(builder.progressArcEndColorId);
    }
    if (builder.hasSpinnerIsSet()) {
      initShim.hasSpinner(builder.hasSpinner);
    }
    if (builder.titleTextColorId != null) {
      initShim.titleTextColorId(builder.titleTextColorId);
    }
    if (builder.messageTextColorId != null) {
      initShim.messageTextColorId(builder.messageTextColorId);
    }
    // From here on each read either returns a builder value or runs that attribute's default once.
    // A default that reads another attribute triggers that attribute's resolution first, so these
    // lines may be evaluated in a different order than they appear.
    this.outerCircleFillColorId = initShim.outerCircleFillColorId();
    this.innerCircleFillColorId = initShim.innerCircleFillColorId();
    this.pieSweepAngle = initShim.pieSweepAngle();
    this.showGradient = initShim.showGradient();
    this.gradientCenterColorId = initShim.gradientCenterColorId();
    this.gradientEdgeColorId = initShim.gradientEdgeColorId();
    this.gradientOuterRadiusScaler = initShim.gradientOuterRadiusScaler();
    this.gradientAlphaLimits = initShim.gradientAlphaLimits();
    this.centerImageId = initShim.centerImageId();
    this.centerImageScale = initShim.centerImageScale();
    this.lowerLeftUtilityButtonId = initShim.lowerLeftUtilityButtonId();
    this.lowerRightUtilityButtonId = initShim.lowerRightUtilityButtonId();
    this.progressArcStartColorId = initShim.progressArcStartColorId();
    this.progressArcEndColorId = initShim.progressArcEndColorId();
    this.hasSpinner = initShim.hasSpinner();
    this.titleTextColorId = initShim.titleTextColorId();
    this.messageTextColorId = initShim.messageTextColorId();
    // Clearing the shim switches every accessor over to the final fields. It must stay the last
    // step, because any accessor called before it still needs the shim.
    this.initShim = null;
  }

  /**
   * Copy constructor used by the with* methods. Every value is already resolved, so no defaults
   * run and no null checks happen here; callers must pass non-null values for the required
   * attributes.
   */
  private ImmutableCircleConfig(
      Integer outerCircleFillColorId,
      Integer innerCircleFillColorId,
      Integer pieSweepAngle,
      boolean showGradient,
      int gradientCenterColorId,
      int gradientEdgeColorId,
      float gradientOuterRadiusScaler,
      Pair<Float, Float> gradientAlphaLimits,
      Integer centerImageId,
      float centerImageScale,
      Integer lowerLeftUtilityButtonId,
      Integer lowerRightUtilityButtonId,
      Integer progressArcStartColorId,
      Integer progressArcEndColorId,
      boolean hasSpinner,
      Integer titleTextColorId,
      Integer messageTextColorId) {
    this.outerCircleFillColorId = outerCircleFillColorId;
    this.innerCircleFillColorId = innerCircleFillColorId;
    this.pieSweepAngle = pieSweepAngle;
    this.showGradient = showGradient;
    this.gradientCenterColorId = gradientCenterColorId;
    this.gradientEdgeColorId = gradientEdgeColorId;
    this.gradientOuterRadiusScaler = gradientOuterRadiusScaler;
    this.gradientAlphaLimits = gradientAlphaLimits;
    this.centerImageId = centerImageId;
    this.centerImageScale = centerImageScale;
    this.lowerLeftUtilityButtonId = lowerLeftUtilityButtonId;
    this.lowerRightUtilityButtonId = lowerRightUtilityButtonId;
    this.progressArcStartColorId = progressArcStartColorId;
    this.progressArcEndColorId = progressArcEndColorId;
    this.hasSpinner = hasSpinner;
    this.titleTextColorId = titleTextColorId;
    this.messageTextColorId = messageTextColorId;
    // Set to null at once, so accessors on a copied instance always read the fields.
    this.initShim = null;
  }

  /**
   * Per-attribute state machine used only during construction. For each attribute it records
   * whether the value was supplied, is being computed, or is done, so each default runs at most
   * once and a cycle fails fast instead of recursing without end. Not thread-safe; it is only
   * touched by the constructing thread.
   */
  private final class InitShim {
    private int outerCircleFillColorIdBuildStage = STAGE_UNINITIALIZED;
    private Integer outerCircleFillColorId;

    /**
     * Resolves the attribute lazily. An IllegalStateException is thrown if this attribute is
     * already mid-computation higher up the call stack.
     */
    Integer outerCircleFillColorId() {
      if (outerCircleFillColorIdBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (outerCircleFillColorIdBuildStage == STAGE_UNINITIALIZED) {
        // The stage is raised before the default is called, so a re-entrant call from inside the
        // default hits the cycle check and does not recurse.
        outerCircleFillColorIdBuildStage = STAGE_INITIALIZING;
        // Required attribute: a null default fails the whole build with a NullPointerException
        // that names the attribute.
        this.outerCircleFillColorId = Preconditions.checkNotNull(ImmutableCircleConfig.super.outerCircleFillColorId(), "outerCircleFillColorId");
        outerCircleFillColorIdBuildStage = STAGE_INITIALIZED;
      }
      return this.outerCircleFillColorId;
    }

    /**
     * Called only with a value the builder held. Marking it initialized means the CircleConfig
     * default for it is never run.
     */
    void outerCircleFillColorId(Integer outerCircleFillColorId) {
      this.outerCircleFillColorId = outerCircleFillColorId;
      outerCircleFillColorIdBuildStage = STAGE_INITIALIZED;
    }

    private int innerCircleFillColorIdBuildStage = STAGE_UNINITIALIZED;
    private Integer innerCircleFillColorId;

    Integer innerCircleFillColorId() {
      if (innerCircleFillColorIdBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (innerCircleFillColorIdBuildStage == STAGE_UNINITIALIZED) {
        innerCircleFillColorIdBuildStage = STAGE_INITIALIZING;
        // Required attribute, so a null default aborts construction.
        this.innerCircleFillColorId = Preconditions.checkNotNull(ImmutableCircleConfig.super.innerCircleFillColorId(), "innerCircleFillColorId");
        innerCircleFillColorIdBuildStage = STAGE_INITIALIZED;
      }
      return this.innerCircleFillColorId;
    }

    void innerCircleFillColorId(Integer innerCircleFillColorId) {
      this.innerCircleFillColorId = innerCircleFillColorId;
      innerCircleFillColorIdBuildStage = STAGE_INITIALIZED;
    }

    private int pieSweepAngleBuildStage = STAGE_UNINITIALIZED;
    private Integer pieSweepAngle;

    Integer pieSweepAngle() {
      if (pieSweepAngleBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (pieSweepAngleBuildStage == STAGE_UNINITIALIZED) {
        pieSweepAngleBuildStage = STAGE_INITIALIZING;
        // Nullable attribute: the default is stored as returned, null included, with no check.
        this.pieSweepAngle = ImmutableCircleConfig.super.pieSweepAngle();
        pieSweepAngleBuildStage = STAGE_INITIALIZED;
      }
      return this.pieSweepAngle;
    }

    void pieSweepAngle(Integer pieSweepAngle) {
      this.pieSweepAngle = pieSweepAngle;
      pieSweepAngleBuildStage = STAGE_INITIALIZED;
    }

    private int showGradientBuildStage = STAGE_UNINITIALIZED;
    private boolean showGradient;

    boolean showGradient() {
      if (showGradientBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (showGradientBuildStage == STAGE_UNINITIALIZED) {
        showGradientBuildStage = STAGE_INITIALIZING;
        // Primitive attribute, so no null check is needed on the default.
        this.showGradient = ImmutableCircleConfig.super.showGradient();
        showGradientBuildStage = STAGE_INITIALIZED;
      }
      return this.showGradient;
    }

    void showGradient(boolean showGradient) {
      this.showGradient = showGradient;
      showGradientBuildStage = STAGE_INITIALIZED;
    }

    private int gradientCenterColorIdBuildStage = STAGE_UNINITIALIZED;
    private int gradientCenterColorId;

    int gradientCenterColorId() {
      if (gradientCenterColorIdBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (gradientCenterColorIdBuildStage == STAGE_UNINITIALIZED) {
        gradientCenterColorIdBuildStage = STAGE_INITIALIZING;
        this.gradientCenterColorId = ImmutableCircleConfig.super.gradientCenterColorId();
        gradientCenterColorIdBuildStage = STAGE_INITIALIZED;
      }
      return this.gradientCenterColorId;
    }

    void gradientCenterColorId(int gradientCenterColorId) {
      this.gradientCenterColorId = gradientCenterColorId;
      gradientCenterColorIdBuildStage = STAGE_INITIALIZED;
    }

    private int gradientEdgeColorIdBuildStage = STAGE_UNINITIALIZED;
    private int gradientEdgeColorId;

    int gradientEdgeColorId() {
      if (gradientEdgeColorIdBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (gradientEdgeColorIdBuildStage == STAGE_UNINITIALIZED) {
        gradientEdgeColorIdBuildStage = STAGE_INITIALIZING;
        this.gradientEdgeColorId = ImmutableCircleConfig.super.gradientEdgeColorId();
        gradientEdgeColorIdBuildStage = STAGE_INITIALIZED;
      }
      return this.gradientEdgeColorId;
    }

    void gradientEdgeColorId(int gradientEdgeColorId) {
      this.gradientEdgeColorId = gradientEdgeColorId;
      gradientEdgeColorIdBuildStage = STAGE_INITIALIZED;
    }

    private int gradientOuterRadiusScalerBuildStage = STAGE_UNINITIALIZED;
    private float gradientOuterRadiusScaler;

    float gradientOuterRadiusScaler() {
      if (gradientOuterRadiusScalerBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (gradientOuterRadiusScalerBuildStage == STAGE_UNINITIALIZED) {
        gradientOuterRadiusScalerBuildStage = STAGE_INITIALIZING;
        // No range check is applied; any float the default returns, including NaN, is stored.
        this.gradientOuterRadiusScaler = ImmutableCircleConfig.super.gradientOuterRadiusScaler();
        gradientOuterRadiusScalerBuildStage = STAGE_INITIALIZED;
      }
      return this.gradientOuterRadiusScaler;
    }

    void gradientOuterRadiusScaler(float gradientOuterRadiusScaler) {
      this.gradientOuterRadiusScaler = gradientOuterRadiusScaler;
      gradientOuterRadiusScalerBuildStage = STAGE_INITIALIZED;
    }

    private int gradientAlphaLimitsBuildStage = STAGE_UNINITIALIZED;
    private Pair<Float, Float> gradientAlphaLimits;

    Pair<Float, Float> gradientAlphaLimits() {
      if (gradientAlphaLimitsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (gradientAlphaLimitsBuildStage == STAGE_UNINITIALIZED) {
        gradientAlphaLimitsBuildStage = STAGE_INITIALIZING;
        // Required attribute; only the Pair reference is checked for null, not its two elements.
        this.gradientAlphaLimits = Preconditions.checkNotNull(ImmutableCircleConfig.super.gradientAlphaLimits(), "gradientAlphaLimits");
        gradientAlphaLimitsBuildStage = STAGE_INITIALIZED;
      }
      return this.gradientAlphaLimits;
    }

    void gradientAlphaLimits(Pair<Float, Float> gradientAlphaLimits) {
      this.gradientAlphaLimits = gradientAlphaLimits;
      gradientAlphaLimitsBuildStage = STAGE_INITIALIZED;
    }

    private int centerImageIdBuildStage = STAGE_UNINITIALIZED;
    private Integer centerImageId;

    Integer centerImageId() {
      if (centerImageIdBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (centerImageIdBuildStage == STAGE_UNINITIALIZED) {
        centerImageIdBuildStage = STAGE_INITIALIZING;
        // Nullable attribute, so a null default is accepted.
        this.centerImageId = ImmutableCircleConfig.super.centerImageId();
        centerImageIdBuildStage = STAGE_INITIALIZED;
      }
      return this.centerImageId;
    }

    void centerImageId(Integer centerImageId) {
      this.centerImageId = centerImageId;
      centerImageIdBuildStage = STAGE_INITIALIZED;
    }

    private int centerImageScaleBuildStage = STAGE_UNINITIALIZED;
    private float centerImageScale;

    float centerImageScale() {
      if (centerImageScaleBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (centerImageScaleBuildStage == STAGE_UNINITIALIZED) {
        centerImageScaleBuildStage = STAGE_INITIALIZING;
        // No range check is applied to the scale returned by the default.
        this.centerImageScale = ImmutableCircleConfig.super.centerImageScale();
        centerImageScaleBuildStage = STAGE_INITIALIZED;
      }
      return this.centerImageScale;
    }

    void centerImageScale(float centerImageScale) {
      this.centerImageScale = centerImageScale;
      centerImageScaleBuildStage = STAGE_INITIALIZED;
    }

    private int lowerLeftUtilityButtonIdBuildStage = STAGE_UNINITIALIZED;
    private Integer lowerLeftUtilityButtonId;

    Integer lowerLeftUtilityButtonId() {
      if (lowerLeftUtilityButtonIdBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (lowerLeftUtilityButtonIdBuildStage == STAGE_UNINITIALIZED) {
        lowerLeftUtilityButtonIdBuildStage = STAGE_INITIALIZING;
        this.lowerLeftUtilityButtonId = ImmutableCircleConfig.super.lowerLeftUtilityButtonId();
        lowerLeftUtilityButtonIdBuildStage = STAGE_INITIALIZED;
      }
      return this.lowerLeftUtilityButtonId;
    }

    void lowerLeftUtilityButtonId(Integer lowerLeftUtilityButtonId) {
      this.lowerLeftUtilityButtonId = lowerLeftUtilityButtonId;
      lowerLeftUtilityButtonIdBuildStage = STAGE_INITIALIZED;
    }

    private int lowerRightUtilityButtonIdBuildStage = STAGE_UNINITIALIZED;
    private Integer lowerRightUtilityButtonId;

    Integer lowerRightUtilityButtonId() {
      if (lowerRightUtilityButtonIdBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (lowerRightUtilityButtonIdBuildStage == STAGE_UNINITIALIZED) {
        lowerRightUtilityButtonIdBuildStage = STAGE_INITIALIZING;
        this.lowerRightUtilityButtonId = ImmutableCircleConfig.super.lowerRightUtilityButtonId();
        lowerRightUtilityButtonIdBuildStage = STAGE_INITIALIZED;
      }
      return this.lowerRightUtilityButtonId;
    }

    void lowerRightUtilityButtonId(Integer lowerRightUtilityButtonId) {
      this.lowerRightUtilityButtonId = lowerRightUtilityButtonId;
      lowerRightUtilityButtonIdBuildStage = STAGE_INITIALIZED;
    }

    private int progressArcStartColorIdBuildStage = STAGE_UNINITIALIZED;
    private Integer progressArcStartColorId;

    Integer progressArcStartColorId() {
      if (progressArcStartColorIdBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (progressArcStartColorIdBuildStage == STAGE_UNINITIALIZED) {
        progressArcStartColorIdBuildStage = STAGE_INITIALIZING;
        this.progressArcStartColorId = ImmutableCircleConfig.super.progressArcStartColorId();
        progressArcStartColorIdBuildStage = STAGE_INITIALIZED;
      }
      return this.progressArcStartColorId;
    }

    void progressArcStartColorId(Integer progressArcStartColorId) {
      this.progressArcStartColorId = progressArcStartColorId;
      progressArcStartColorIdBuildStage = STAGE_INITIALIZED;
    }

    private int progressArcEndColorIdBuildStage = STAGE_UNINITIALIZED;
    private Integer progressArcEndColorId;

    Integer progressArcEndColorId() {
      if (progressArcEndColorIdBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (progressArcEndColorIdBuildStage == STAGE_UNINITIALIZED) {
        progressArcEndColorIdBuildStage = STAGE_INITIALIZING;
        this.progressArcEndColorId = ImmutableCircleConfig.super.progressArcEndColorId();
        progressArcEndColorIdBuildStage = STAGE_INITIALIZED;
      }
      return this.progressArcEndColorId;
    }

    void progressArcEndColorId(Integer progressArcEndColorId) {
      this.progressArcEndColorId = progressArcEndColorId;
      progressArcEndColorIdBuildStage = STAGE_INITIALIZED;
    }

    private int hasSpinnerBuildStage = STAGE_UNINITIALIZED;
    private boolean hasSpinner;

    boolean hasSpinner() {
      if (hasSpinnerBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (hasSpinnerBuildStage == STAGE_UNINITIALIZED) {
        hasSpinnerBuildStage = STAGE_INITIALIZING;
        // The default is used only when the builder never called hasSpinner(...).
        this.hasSpinner = ImmutableCircleConfig.super.hasSpinner();
        hasSpinnerBuildStage = STAGE_INITIALIZED;
      }
      return this.hasSpinner;
    }

    void hasSpinner(boolean hasSpinner) {
      this.hasSpinner = hasSpinner;
      hasSpinnerBuildStage = STAGE_INITIALIZED;
    }

    private int titleTextColorIdBuildStage = STAGE_UNINITIALIZED;
    private Integer titleTextColorId;

    Integer titleTextColorId() {
      if (titleTextColorIdBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (titleTextColorIdBuildStage == STAGE_UNINITIALIZED) {
        titleTextColorIdBuildStage = STAGE_INITIALIZING;
        // Required attribute, so a null default aborts construction.
        this.titleTextColorId = Preconditions.checkNotNull(ImmutableCircleConfig.super.titleTextColorId(), "titleTextColorId");
        titleTextColorIdBuildStage = STAGE_INITIALIZED;
      }
      return this.titleTextColorId;
    }

    void titleTextColorId(Integer titleTextColorId) {
      this.titleTextColorId = titleTextColorId;
      titleTextColorIdBuildStage = STAGE_INITIALIZED;
    }

    private int messageTextColorIdBuildStage = STAGE_UNINITIALIZED;
    private Integer messageTextColorId;

    Integer messageTextColorId() {
      if (messageTextColorIdBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (messageTextColorIdBuildStage == STAGE_UNINITIALIZED) {
        messageTextColorIdBuildStage = STAGE_INITIALIZING;
        // Required attribute, so a null default aborts construction.
        this.messageTextColorId = Preconditions.checkNotNull(ImmutableCircleConfig.super.messageTextColorId(), "messageTextColorId");
        messageTextColorIdBuildStage = STAGE_INITIALIZED;
      }
      return this.messageTextColorId;
    }

    void messageTextColorId(Integer messageTextColorId) {
      this.messageTextColorId = messageTextColorId;
      messageTextColorIdBuildStage = STAGE_INITIALIZED;
    }

    /**
     * Lists every attribute that is mid-computation at the moment of failure. These are exactly
     * the members of the cycle, plus any attribute whose default started the chain. The list is
     * appended in declaration order, not call order.
     */
    private String formatInitCycleMessage() {
      ArrayList<String> attributes = Lists.newArrayList();
      if (outerCircleFillColorIdBuildStage == STAGE_INITIALIZING) attributes.add("outerCircleFillColorId");
      if (innerCircleFillColorIdBuildStage == STAGE_INITIALIZING) attributes.add("innerCircleFillColorId");
      if (pieSweepAngleBuildStage == STAGE_INITIALIZING) attributes.add("pieSweepAngle");
      if (showGradientBuildStage == STAGE_INITIALIZING) attributes.add("showGradient");
      if (gradientCenterColorIdBuildStage == STAGE_INITIALIZING) attributes.add("gradientCenterColorId");
      if (gradientEdgeColorIdBuildStage == STAGE_INITIALIZING) attributes.add("gradientEdgeColorId");
      if (gradientOuterRadiusScalerBuildStage == STAGE_INITIALIZING) attributes.add("gradientOuterRadiusScaler");
      if (gradientAlphaLimitsBuildStage == STAGE_INITIALIZING) attributes.add("gradientAlphaLimits");
      if (centerImageIdBuildStage == STAGE_INITIALIZING) attributes.add("centerImageId");
      if (centerImageScaleBuildStage == STAGE_INITIALIZING) attributes.add("centerImageScale");
      if (lowerLeftUtilityButtonIdBuildStage == STAGE_INITIALIZING) attributes.add("lowerLeftUtilityButtonId");
      if (lowerRightUtilityButtonIdBuildStage == STAGE_INITIALIZING) attributes.add("lowerRightUtilityButtonId");
      if (progressArcStartColorIdBuildStage == STAGE_INITIALIZING) attributes.add("progressArcStartColorId");
      if (progressArcEndColorIdBuildStage == STAGE_INITIALIZING) attributes.add("progressArcEndColorId");
      if (hasSpinnerBuildStage == STAGE_INITIALIZING) attributes.add("hasSpinner");
      if (titleTextColorIdBuildStage == STAGE_INITIALIZING) attributes.add("titleTextColorId");
      if (messageTextColorIdBuildStage == STAGE_INITIALIZING) attributes.add("messageTextColorId");
      return "Cannot build CircleConfig, attribute initializers form cycle" + attributes;
    }
  }

  /**
   * @return The value of the {@code outerCircleFillColorId} attribute
   */
  @Override
  public Integer outerCircleFillColorId() {
    // The shim is read into a local once, so the null check and the use see the same reference
    // even if construction finishes in between.
    InitShim shim = this.initShim;
    // During construction this goes through the shim, which may compute a default. Afterwards it
    // returns the stored field.
    return shim != null
        ? shim.outerCircleFillColorId()
        : this.outerCircleFillColorId;
  }

  /**
   * @return The value of the {@code innerCircleFillColorId} attribute
   */
  @Override
  public Integer innerCircleFillColorId() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.innerCircleFillColorId()
        : this.innerCircleFillColorId;
  }

  /**
   * @return The value of the {@code pieSweepAngle} attribute
   */
  @Override
  public Integer pieSweepAngle() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.pieSweepAngle()
        : this.pieSweepAngle;
  }

  /**
   * @return The value of the {@code showGradient} attribute
   */
  @Override
  public boolean showGradient() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.showGradient()
        : this.showGradient;
  }

  /**
   * @return The value of the {@code gradientCenterColorId} attribute
   */
  @Override
  public int gradientCenterColorId() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.gradientCenterColorId()
        : this.gradientCenterColorId;
  }

  /**
   * @return The value of the {@code gradientEdgeColorId} attribute
   */
  @Override
  public int gradientEdgeColorId() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.gradientEdgeColorId()
        : this.gradientEdgeColorId;
  }

  /**
   * @return The value of the {@code gradientOuterRadiusScaler} attribute
   */
  @Override
  public float gradientOuterRadiusScaler() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.gradientOuterRadiusScaler()
        : this.gradientOuterRadiusScaler;
  }

  /**
   * @return The value of the {@code gradientAlphaLimits} attribute
   */
  @Override
  public Pair<Float, Float> gradientAlphaLimits() {
    // The same Pair reference passed in is returned; no copy is made here.
    InitShim shim = this.initShim;
    return shim != null
        ? shim.gradientAlphaLimits()
        : this.gradientAlphaLimits;
  }

  /**
   * @return The value of the {@code centerImageId} attribute
   */
  @Override
  public Integer centerImageId() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.centerImageId()
        : this.centerImageId;
  }

  /**
   * @return The value of the {@code centerImageScale} attribute
   */
  @Override
  public float centerImageScale() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.centerImageScale()
        : this.centerImageScale;
  }

  /**
   * @return The value of the {@code lowerLeftUtilityButtonId} attribute
   */
  @Override
  public Integer lowerLeftUtilityButtonId() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.lowerLeftUtilityButtonId()
        : this.lowerLeftUtilityButtonId;
  }

  /**
   * @return The value of the {@code lowerRightUtilityButtonId} attribute
   */
  @Override
  public Integer lowerRightUtilityButtonId() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.lowerRightUtilityButtonId()
        : this.lowerRightUtilityButtonId;
  }

  /**
   * @return The value of the {@code progressArcStartColorId} attribute
   */
  @Override
  public Integer progressArcStartColorId() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.progressArcStartColorId()
        : this.progressArcStartColorId;
  }

  /**
   * @return The value of the {@code progressArcEndColorId} attribute
   */
  @Override
  public Integer progressArcEndColorId() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.progressArcEndColorId()
        : this.progressArcEndColorId;
  }

  /**
   * @return The value of the {@code hasSpinner} attribute
   */
  @Override
  public boolean hasSpinner() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.hasSpinner()
        : this.hasSpinner;
  }

  /**
   * @return The value of the {@code titleTextColorId} attribute
   */
  @Override
  public Integer titleTextColorId() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.titleTextColorId()
        : this.titleTextColorId;
  }

  /**
   * @return The value of the {@code messageTextColorId} attribute
   */
  @Override
  public Integer messageTextColorId() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.messageTextColorId()
        : this.messageTextColorId;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CircleConfig#outerCircleFillColorId() outerCircleFillColorId} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for outerCircleFillColorId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCircleConfig withOuterCircleFillColorId(Integer value) {
    // Compares with the stored non-null value first, so an equal value returns this unchanged. A
    // null argument is never equal, falls through, and fails the null check below.
    if (this.outerCircleFillColorId.equals(value)) return this;
    // Required attribute: null is rejected here rather than being stored in the copy.
    Integer newValue = Preconditions.checkNotNull(value, "outerCircleFillColorId");
    return new ImmutableCircleConfig(
        newValue,
        this.innerCircleFillColorId,
        this.pieSweepAngle,
        this.showGradient,
        this.gradientCenterColorId,
        this.gradientEdgeColorId,
        this.gradientOuterRadiusScaler,
        this.gradientAlphaLimits,
        this.centerImageId,
        this.centerImageScale,
        this.lowerLeftUtilityButtonId,
        this.lowerRightUtilityButtonId,
        this.progressArcStartColorId,
        this.progressArcEndColorId,
        this.hasSpinner,
        this.titleTextColorId,
        this.messageTextColorId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CircleConfig#innerCircleFillColorId() innerCircleFillColorId} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for innerCircleFillColorId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCircleConfig withInnerCircleFillColorId(Integer value) {
    // Equal value returns this; null falls through to the check below and throws.
    if (this.innerCircleFillColorId.equals(value)) return this;
    Integer newValue = Preconditions.checkNotNull(value, "innerCircleFillColorId");
    return new ImmutableCircleConfig(
        this.outerCircleFillColorId,
        newValue,
        this.pieSweepAngle,
        this.showGradient,
        this.gradientCenterColorId,
        this.gradientEdgeColorId,
        this.gradientOuterRadiusScaler,
        this.gradientAlphaLimits,
        this.centerImageId,
        this.centerImageScale,
        this.lowerLeftUtilityButtonId,
        this.lowerRightUtilityButtonId,
        this.progressArcStartColorId,
        this.progressArcEndColorId,
        this.hasSpinner,
        this.titleTextColorId,
        this.messageTextColorId);
  }

  /**
   * Copy the current immutable object by setting a <em>nullable</em> value for the {@link CircleConfig#pieSweepAngle() pieSweepAngle} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for pieSweepAngle (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCircleConfig withPieSweepAngle(@Nullable Integer value) {
    // Objects.equal treats two nulls as equal, so setting null on a null attribute returns this.
    if (Objects.equal(this.pieSweepAngle, value)) return this;
    // Null is allowed here because the attribute is nullable.
    return new ImmutableCircleConfig(
        this.outerCircleFillColorId,
        this.innerCircleFillColorId,
        value,
        this.showGradient,
        this.gradientCenterColorId,
        this.gradientEdgeColorId,
        this.gradientOuterRadiusScaler,
        this.gradientAlphaLimits,
        this.centerImageId,
        this.centerImageScale,
        this.lowerLeftUtilityButtonId,
        this.lowerRightUtilityButtonId,
        this.progressArcStartColorId,
        this.progressArcEndColorId,
        this.hasSpinner,
        this.titleTextColorId,
        this.messageTextColorId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CircleConfig#showGradient() showGradient} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for showGradient
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCircleConfig withShowGradient(boolean value) {
    // Primitive comparison; an unchanged value returns this without allocating.
    if (this.showGradient == value) return this;
    return new ImmutableCircleConfig(
        this.outerCircleFillColorId,
        this.innerCircleFillColorId,
        this.pieSweepAngle,
        value,
        this.gradientCenterColorId,
        this.gradientEdgeColorId,
        this.gradientOuterRadiusScaler,
        this.gradientAlphaLimits,
        this.centerImageId,
        this.centerImageScale,
        this.lowerLeftUtilityButtonId,
        this.lowerRightUtilityButtonId,
        this.progressArcStartColorId,
        this.progressArcEndColorId,
        this.hasSpinner,
        this.titleTextColorId,
        this.messageTextColorId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CircleConfig#gradientCenterColorId() gradientCenterColorId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for gradientCenterColorId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCircleConfig withGradientCenterColorId(int value) {
    if (this.gradientCenterColorId == value) return this;
    return new ImmutableCircleConfig(
        this.outerCircleFillColorId,
        this.innerCircleFillColorId,
        this.pieSweepAngle,
        this.showGradient,
        value,
        this.gradientEdgeColorId,
        this.gradientOuterRadiusScaler,
        this.gradientAlphaLimits,
        this.centerImageId,
        this.centerImageScale,
        this.lowerLeftUtilityButtonId,
        this.lowerRightUtilityButtonId,
        this.progressArcStartColorId,
        this.progressArcEndColorId,
        this.hasSpinner,
        this.titleTextColorId,
        this.messageTextColorId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CircleConfig#gradientEdgeColorId() gradientEdgeColorId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for gradientEdgeColorId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCircleConfig withGradientEdgeColorId(int value) {
    if (this.gradientEdgeColorId == value) return this;
    return new ImmutableCircleConfig(
        this.outerCircleFillColorId,
        this.innerCircleFillColorId,
        this.pieSweepAngle,
        this.showGradient,
        this.gradientCenterColorId,
        value,
        this.gradientOuterRadiusScaler,
        this.gradientAlphaLimits,
        this.centerImageId,
        this.centerImageScale,
        this.lowerLeftUtilityButtonId,
        this.lowerRightUtilityButtonId,
        this.progressArcStartColorId,
        this.progressArcEndColorId,
        this.hasSpinner,
        this.titleTextColorId,
        this.messageTextColorId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CircleConfig#gradientOuterRadiusScaler() gradientOuterRadiusScaler} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for gradientOuterRadiusScaler
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCircleConfig withGradientOuterRadiusScaler(float value) {
    // Compares raw float bits, not with ==. Two NaN values therefore count as the same and return
    // this, while 0.0f and -0.0f count as different and produce a copy. This matches equalTo and
    // hashCode.
    if (Float.floatToIntBits(this.gradientOuterRadiusScaler) == Float.floatToIntBits(value)) return this;
    return new ImmutableCircleConfig(
        this.outerCircleFillColorId,
        this.innerCircleFillColorId,
        this.pieSweepAngle,
        this.showGradient,
        this.gradientCenterColorId,
        this.gradientEdgeColorId,
        value,
        this.gradientAlphaLimits,
        this.centerImageId,
        this.centerImageScale,
        this.lowerLeftUtilityButtonId,
        this.lowerRightUtilityButtonId,
        this.progressArcStartColorId,
        this.progressArcEndColorId,
        this.hasSpinner,
        this.titleTextColorId,
        this.messageTextColorId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CircleConfig#gradientAlphaLimits() gradientAlphaLimits} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for gradientAlphaLimits
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCircleConfig withGradientAlphaLimits(Pair<Float, Float> value) {
    // Reference comparison only: a different Pair instance with equal elements still produces a
    // new copy, which will then be equal to this one.
    if (this.gradientAlphaLimits == value) return this;
    // Required attribute, so null is rejected after the identity check.
    Pair<Float, Float> newValue = Preconditions.checkNotNull(value, "gradientAlphaLimits");
    return new ImmutableCircleConfig(
        this.outerCircleFillColorId,
        this.innerCircleFillColorId,
        this.pieSweepAngle,
        this.showGradient,
        this.gradientCenterColorId,
        this.gradientEdgeColorId,
        this.gradientOuterRadiusScaler,
        newValue,
        this.centerImageId,
        this.centerImageScale,
        this.lowerLeftUtilityButtonId,
        this.lowerRightUtilityButtonId,
        this.progressArcStartColorId,
        this.progressArcEndColorId,
        this.hasSpinner,
        this.titleTextColorId,
        this.messageTextColorId);
  }

  /**
   * Copy the current immutable object by setting a <em>nullable</em> value for the {@link CircleConfig#centerImageId() centerImageId} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for centerImageId (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCircleConfig withCenterImageId(@Nullable Integer value) {
    // Null-safe comparison; null replacing a set value produces a copy with no image id.
    if (Objects.equal(this.centerImageId, value)) return this;
    return new ImmutableCircleConfig(
        this.outerCircleFillColorId,
        this.innerCircleFillColorId,
        this.pieSweepAngle,
        this.showGradient,
        this.gradientCenterColorId,
        this.gradientEdgeColorId,
        this.gradientOuterRadiusScaler,
        this.gradientAlphaLimits,
        value,
        this.centerImageScale,
        this.lowerLeftUtilityButtonId,
        this.lowerRightUtilityButtonId,
        this.progressArcStartColorId,
        this.progressArcEndColorId,
        this.hasSpinner,
        this.titleTextColorId,
        this.messageTextColorId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CircleConfig#centerImageScale() centerImageScale} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for centerImageScale
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCircleConfig withCenterImageScale(float value) {
    // Bitwise float comparison, the same as withGradientOuterRadiusScaler: NaN matches NaN, and
    // 0.0f differs from -0.0f.
    if (Float.floatToIntBits(this.centerImageScale) == Float.floatToIntBits(value)) return this;
    return new ImmutableCircleConfig(
        this.outerCircleFillColorId,
        this.innerCircleFillColorId,
        this.pieSweepAngle,
        this.showGradient,
        this.gradientCenterColorId,
        this.gradientEdgeColorId,
        this.gradientOuterRadiusScaler,
        this.gradientAlphaLimits,
        this.centerImageId,
        value,
        this.lowerLeftUtilityButtonId,
        this.lowerRightUtilityButtonId,
        this.progressArcStartColorId,
        this.progressArcEndColorId,
        this.hasSpinner,
        this.titleTextColorId,
        this.messageTextColorId);
  }

  /**
   * Copy the current immutable object by setting a <em>nullable</em> value for the {@link CircleConfig#lowerLeftUtilityButtonId() lowerLeftUtilityButtonId} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for lowerLeftUtilityButtonId (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCircleConfig withLowerLeftUtilityButtonId(@Nullable Integer value) {
    // Null-safe comparison, because this attribute may be null.
    if (Objects.equal(this.lowerLeftUtilityButtonId, value)) return this;
    return new ImmutableCircleConfig(
        this.outerCircleFillColorId,
        this.innerCircleFillColorId,
        this.pieSweepAngle,
        this.showGradient,
        this.gradientCenterColorId,
        this.gradientEdgeColorId,
        this.gradientOuterRadiusScaler,
        this.gradientAlphaLimits,
        this.centerImageId,
        this.centerImageScale,
        value,
        this.lowerRightUtilityButtonId,
        this.progressArcStartColorId,
        this.progressArcEndColorId,
        this.hasSpinner,
        this.titleTextColorId,
        this.messageTextColorId);
  }

  /**
   * Copy the current immutable object by setting a <em>nullable</em> value for the {@link CircleConfig#lowerRightUtilityButtonId() lowerRightUtilityButtonId} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for lowerRightUtilityButtonId (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCircleConfig withLowerRightUtilityButtonId(@Nullable Integer value) {
    // Null-safe comparison, because this attribute may be null.
    if (Objects.equal(this.lowerRightUtilityButtonId, value)) return this;
    return new ImmutableCircleConfig(
        this.outerCircleFillColorId,
        this.innerCircleFillColorId,
        this.pieSweepAngle,
        this.showGradient,
        this.gradientCenterColorId,
        this.gradientEdgeColorId,
        this.gradientOuterRadiusScaler,
        this.gradientAlphaLimits,
        this.centerImageId,
        this.centerImageScale,
        this.lowerLeftUtilityButtonId,
        value,
        this.progressArcStartColorId,
        this.progressArcEndColorId,
        this.hasSpinner,
        this.titleTextColorId,
        this.messageTextColorId);
  }

  /**
   * Copy the current immutable object by setting a <em>nullable</em> value for the {@link CircleConfig#progressArcStartColorId() progressArcStartColorId} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for progressArcStartColorId (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCircleConfig withProgressArcStartColorId(@Nullable Integer value) {
    // Null-safe comparison, because this attribute may be null.
    if (Objects.equal(this.progressArcStartColorId, value)) return this;
    return new ImmutableCircleConfig(
        this.outerCircleFillColorId,
        this.innerCircleFillColorId,
        this.pieSweepAngle,
        this.showGradient,
        this.gradientCenterColorId,
        this.gradientEdgeColorId,
        this.gradientOuterRadiusScaler,
        this.gradientAlphaLimits,
        this.centerImageId,
        this.centerImageScale,
        this.lowerLeftUtilityButtonId,
        this.lowerRightUtilityButtonId,
        value,
        this.progressArcEndColorId,
        this.hasSpinner,
        this.titleTextColorId,
        this.messageTextColorId);
  }

  /**
   * Copy the current immutable object by setting a <em>nullable</em> value for the {@link CircleConfig#progressArcEndColorId() progressArcEndColorId} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for progressArcEndColorId (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCircleConfig withProgressArcEndColorId(@Nullable Integer value) {
    // Null-safe comparison, because this attribute may be null.
    if (Objects.equal(this.progressArcEndColorId, value)) return this;
    return new ImmutableCircleConfig(
        this.outerCircleFillColorId,
        this.innerCircleFillColorId,
        this.pieSweepAngle,
        this.showGradient,
        this.gradientCenterColorId,
        this.gradientEdgeColorId,
        this.gradientOuterRadiusScaler,
        this.gradientAlphaLimits,
        this.centerImageId,
        this.centerImageScale,
        this.lowerLeftUtilityButtonId,
        this.lowerRightUtilityButtonId,
        this.progressArcStartColorId,
        value,
        this.hasSpinner,
        this.titleTextColorId,
        this.messageTextColorId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CircleConfig#hasSpinner() hasSpinner} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for hasSpinner
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCircleConfig withHasSpinner(boolean value) {
    // An unchanged boolean returns this without allocating.
    if (this.hasSpinner == value) return this;
    return new ImmutableCircleConfig(
        this.outerCircleFillColorId,
        this.innerCircleFillColorId,
        this.pieSweepAngle,
        this.showGradient,
        this.gradientCenterColorId,
        this.gradientEdgeColorId,
        this.gradientOuterRadiusScaler,
        this.gradientAlphaLimits,
        this.centerImageId,
        this.centerImageScale,
        this.lowerLeftUtilityButtonId,
        this.lowerRightUtilityButtonId,
        this.progressArcStartColorId,
        this.progressArcEndColorId,
        value,
        this.titleTextColorId,
        this.messageTextColorId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CircleConfig#titleTextColorId() titleTextColorId} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for titleTextColorId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCircleConfig withTitleTextColorId(Integer value) {
    // Equal value returns this; null falls through to the check below and throws.
    if (this.titleTextColorId.equals(value)) return this;
    Integer newValue = Preconditions.checkNotNull(value, "titleTextColorId");
    return new ImmutableCircleConfig(
        this.outerCircleFillColorId,
        this.innerCircleFillColorId,
        this.pieSweepAngle,
        this.showGradient,
        this.gradientCenterColorId,
        this.gradientEdgeColorId,
        this.gradientOuterRadiusScaler,
        this.gradientAlphaLimits,
        this.centerImageId,
        this.centerImageScale,
        this.lowerLeftUtilityButtonId,
        this.lowerRightUtilityButtonId,
        this.progressArcStartColorId,
        this.progressArcEndColorId,
        this.hasSpinner,
        newValue,
        this.messageTextColorId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CircleConfig#messageTextColorId() messageTextColorId} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for messageTextColorId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCircleConfig withMessageTextColorId(Integer value) {
    // Equal value returns this; null falls through to the check below and throws.
    if (this.messageTextColorId.equals(value)) return this;
    Integer newValue = Preconditions.checkNotNull(value, "messageTextColorId");
    return new ImmutableCircleConfig(
        this.outerCircleFillColorId,
        this.innerCircleFillColorId,
        this.pieSweepAngle,
        this.showGradient,
        this.gradientCenterColorId,
        this.gradientEdgeColorId,
        this.gradientOuterRadiusScaler,
        this.gradientAlphaLimits,
        this.centerImageId,
        this.centerImageScale,
        this.lowerLeftUtilityButtonId,
        this.lowerRightUtilityButtonId,
        this.progressArcStartColorId,
        this.progressArcEndColorId,
        this.hasSpinner,
        this.titleTextColorId,
        newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableCircleConfig} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    // Only another ImmutableCircleConfig can be equal. Any other CircleConfig implementation is
    // unequal even when every attribute matches.
    if (this == another) return true;
    return another instanceof ImmutableCircleConfig
        && equalTo((ImmutableCircleConfig) another);
  }

  /**
   * Required attributes are compared with plain equals because they are never null after
   * construction. Nullable ones use Objects.equal, and floats are compared by bits so equals stays
   * consistent with hashCode.
   */
  private boolean equalTo(ImmutableCircleConfig another) {
    return outerCircleFillColorId.equals(another.outerCircleFillColorId)
        && innerCircleFillColorId.equals(another.innerCircleFillColorId)
        && Objects.equal(pieSweepAngle, another.pieSweepAngle)
        && showGradient == another.showGradient
        && gradientCenterColorId == another.gradientCenterColorId
        && gradientEdgeColorId == another.gradientEdgeColorId
        && Float.floatToIntBits(gradientOuterRadiusScaler) == Float.floatToIntBits(another.gradientOuterRadiusScaler)
        && gradientAlphaLimits.equals(another.gradientAlphaLimits)
        && Objects.equal(centerImageId, another.centerImageId)
        && Float.floatToIntBits(centerImageScale) == Float.floatToIntBits(another.centerImageScale)
        && Objects.equal(lowerLeftUtilityButtonId, another.lowerLeftUtilityButtonId)
        && Objects.equal(lowerRightUtilityButtonId, another.lowerRightUtilityButtonId)
        && Objects.equal(progressArcStartColorId, another.progressArcStartColorId)
        && Objects.equal(progressArcEndColorId, another.progressArcEndColorId)
        && hasSpinner == another.hasSpinner
        && titleTextColorId.equals(another.titleTextColorId)
        && messageTextColorId.equals(another.messageTextColorId);
  }

  /**
   * Computes a hash code from attributes: {@code outerCircleFillColorId}, {@code innerCircleFillColorId}, {@code pieSweepAngle}, {@code showGradient}, {@code gradientCenterColorId}, {@code gradientEdgeColorId}, {@code gradientOuterRadiusScaler}, {@code gradientAlphaLimits}, {@code centerImageId}, {@code centerImageScale}, {@code lowerLeftUtilityButtonId}, {@code lowerRightUtilityButtonId}, {@code progressArcStartColorId}, {@code progressArcEndColorId}, {@code hasSpinner}, {@code titleTextColorId}, {@code messageTextColorId}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Starts from 5381 and then, for each attribute, computes h = h * 33 + attributeHash, since h
    // + (h << 5) equals 33 * h. For example, after the first attribute h = 5381 * 33 + x = 177573
    // + x. Overflow wraps silently, which is acceptable for a hash.
    int h = 5381;
    // Dereferenced directly because required attributes are never null once built.
    h += (h << 5) + outerCircleFillColorId.hashCode();
    h += (h << 5) + innerCircleFillColorId.hashCode();
    // Objects.hashCode gives a fixed hash for null, so null nullable attributes are allowed.
    h += (h << 5) + Objects.hashCode(pieSweepAngle);
    // The attribute order here must match equalTo's set of attributes. Any attribute added to one
    // must be added to the other, or equal objects could hash differently.
    h += (h << 5) + Booleans.hashCode(showGradient);
    h += (h << 5) + gradientCenterColorId;
    h += (h << 5) + gradientEdgeColorId;
    // Floats.hashCode is based on the float bits, which lines up with the bitwise comparison in
    // equalTo.
    h += (h << 5) + Floats.hashCode(gradientOuterRadiusScaler);
    h += (h << 5) + gradientAlphaLimits.hashCode();
    h += (h << 5) + Objects.hashCode(centerImageId);
    h += (h << 5) + Floats.hashCode(centerImageScale);
    h += (h << 5) + Objects.hashCode(lowerLeftUtilityButtonId);
    h += (h << 5) + Objects.hashCode(lowerRightUtilityButtonId);
    h += (h << 5) + Objects.hashCode(progressArcStartColorId);
    h += (h << 5) + Objects.hashCode(progressArcEndColorId);
    h += (h << 5) + Booleans.hashCode(hasSpinner);
    h += (h << 5) + titleTextColorId.hashCode();
    h += (h << 5) + messageTextColorId.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code CircleConfig} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // Null nullable attributes are left out of the text entirely rather than printed as null.
    return MoreObjects.toStringHelper("CircleConfig")
        .omitNullValues()
        .add("outerCircleFillColorId", outerCircleFillColorId)
        .add("innerCircleFillColorId", innerCircleFillColorId)
        .add("pieSweepAngle", pieSweepAngle)
        .add("showGradient", showGradient)
        .add("gradientCenterColorId", gradientCenterColorId)
        .add("gradientEdgeColorId", gradientEdgeColorId)
        .add("gradientOuterRadiusScaler", gradientOuterRadiusScaler)
        .add("gradientAlphaLimits", gradientAlphaLimits)
        .add("centerImageId", centerImageId)
        .add("centerImageScale", centerImageScale)
        .add("lowerLeftUtilityButtonId", lowerLeftUtilityButtonId)
        .add("lowerRightUtilityButtonId", lowerRightUtilityButtonId)
        .add("progressArcStartColorId", progressArcStartColorId)
        .add("progressArcEndColorId", progressArcEndColorId)
        .add("hasSpinner", hasSpinner)
        .add("titleTextColorId", titleTextColorId)
        .add("messageTextColorId", messageTextColorId)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link CircleConfig} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable CircleConfig instance
   */
  public static ImmutableCircleConfig copyOf(CircleConfig instance) {
    // Already immutable, so the same instance is returned rather than a copy.
    if (instance instanceof ImmutableCircleConfig) {
      return (ImmutableCircleConfig) instance;
    }
    // Reads every accessor of the given instance once. Null nullable values are skipped by from(),
    // so the defaults of this class decide them.
    return ImmutableCircleConfig.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableCircleConfig ImmutableCircleConfig}.
   * <pre>
   * ImmutableCircleConfig.builder()
   *    .outerCircleFillColorId(Integer) // required {@link CircleConfig#outerCircleFillColorId() outerCircleFillColorId}
   *    .innerCircleFillColorId(Integer) // required {@link CircleConfig#innerCircleFillColorId() innerCircleFillColorId}
   *    .pieSweepAngle(Integer | null) // nullable {@link CircleConfig#pieSweepAngle() pieSweepAngle}
   *    .showGradient(boolean) // optional {@link CircleConfig#showGradient() showGradient}
   *    .gradientCenterColorId(int) // optional {@link CircleConfig#gradientCenterColorId() gradientCenterColorId}
   *    .gradientEdgeColorId(int) // optional {@link CircleConfig#gradientEdgeColorId() gradientEdgeColorId}
   *    .gradientOuterRadiusScaler(float) // optional {@link CircleConfig#gradientOuterRadiusScaler() gradientOuterRadiusScaler}
   *    .gradientAlphaLimits(android.util.Pair&lt;Float, Float&gt;) // required {@link CircleConfig#gradientAlphaLimits() gradientAlphaLimits}
   *    .centerImageId(Integer | null) // nullable {@link CircleConfig#centerImageId() centerImageId}
   *    .centerImageScale(float) // optional {@link CircleConfig#centerImageScale() centerImageScale}
   *    .lowerLeftUtilityButtonId(Integer | null) // nullable {@link CircleConfig#lowerLeftUtilityButtonId() lowerLeftUtilityButtonId}
   *    .lowerRightUtilityButtonId(Integer | null) // nullable {@link CircleConfig#lowerRightUtilityButtonId() lowerRightUtilityButtonId}
   *    .progressArcStartColorId(Integer | null) // nullable {@link CircleConfig#progressArcStartColorId() progressArcStartColorId}
   *    .progressArcEndColorId(Integer | null) // nullable {@link CircleConfig#progressArcEndColorId() progressArcEndColorId}
   *    .hasSpinner(boolean) // optional {@link CircleConfig#hasSpinner() hasSpinner}
   *    .titleTextColorId(Integer) // required {@link CircleConfig#titleTextColorId() titleTextColorId}
   *    .messageTextColorId(Integer) // required {@link CircleConfig#messageTextColorId() messageTextColorId}
   *    .build();
   * </pre>
   * @return A new ImmutableCircleConfig builder
   */
  public static ImmutableCircleConfig.Builder builder() {
    // Each call returns a fresh builder with no attributes set.
    return new ImmutableCircleConfig.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableCircleConfig ImmutableCircleConfig}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * One bit per optional or nullable attribute, recording that the caller set it. A bit is
     * needed because false, 0, 0.0f and null are valid explicit values that a field alone cannot
     * tell apart from "never set". Required attributes use null in their field instead.
     */
    private static final long OPT_BIT_PIE_SWEEP_ANGLE = 0x1L;
    private static final long OPT_BIT_SHOW_GRADIENT = 0x2L;
    private static final long OPT_BIT_GRADIENT_CENTER_COLOR_ID = 0x4L;
    private static final long OPT_BIT_GRADIENT_EDGE_COLOR_ID = 0x8L;
    private static final long OPT_BIT_GRADIENT_OUTER_RADIUS_SCALER = 0x10L;
    private static final long OPT_BIT_CENTER_IMAGE_ID = 0x20L;
    private static final long OPT_BIT_CENTER_IMAGE_SCALE = 0x40L;
    private static final long OPT_BIT_LOWER_LEFT_UTILITY_BUTTON_ID = 0x80L;
    private static final long OPT_BIT_LOWER_RIGHT_UTILITY_BUTTON_ID = 0x100L;
    private static final long OPT_BIT_PROGRESS_ARC_START_COLOR_ID = 0x200L;
    private static final long OPT_BIT_PROGRESS_ARC_END_COLOR_ID = 0x400L;
    private static final long OPT_BIT_HAS_SPINNER = 0x800L;
    /**
     * Bits are only ever ORed in; once an attribute is set, it stays set for this builder.
     */
    private long optBits;

    private @Nullable Integer outerCircleFillColorId;
    private @Nullable Integer innerCircleFillColorId;
    private @Nullable Integer pieSweepAngle;
    private boolean showGradient;
    private int gradientCenterColorId;
    private int gradientEdgeColorId;
    private float gradientOuterRadiusScaler;
    private @Nullable Pair<Float, Float> gradientAlphaLimits;
    private @Nullable Integer centerImageId;
    private float centerImageScale;
    private @Nullable Integer lowerLeftUtilityButtonId;
    private @Nullable Integer lowerRightUtilityButtonId;
    private @Nullable Integer progressArcStartColorId;
    private @Nullable Integer progressArcEndColorId;
    private boolean hasSpinner;
    private @Nullable Integer titleTextColorId;
    private @Nullable Integer messageTextColorId;

    /**
     * Private so instances come only from ImmutableCircleConfig.builder().
     */
    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code CircleConfig} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(CircleConfig instance) {
      // Copies every attribute through the accessors of the given instance. Required attributes
      // must be non-null there, or the setter throws part way through and leaves this builder
      // partly filled.
      Preconditions.checkNotNull(instance, "instance");
      outerCircleFillColorId(instance.outerCircleFillColorId());
      innerCircleFillColorId(instance.innerCircleFillColorId());
      // Null nullable values are not copied, so a value set earlier on this builder survives, and
      // the set-bit stays off if it was never set.
      Integer pieSweepAngleValue = instance.pieSweepAngle();
      if (pieSweepAngleValue != null) {
        pieSweepAngle(pieSweepAngleValue);
      }
      // Primitive attributes are always copied and their bits set, so the defaults of this class
      // are never used for them afterwards.
      showGradient(instance.showGradient());
      gradientCenterColorId(instance.gradientCenterColorId());
      gradientEdgeColorId(instance.gradientEdgeColorId());
      gradientOuterRadiusScaler(instance.gradientOuterRadiusScaler());
      gradientAlphaLimits(instance.gradientAlphaLimits());
      Integer centerImageIdValue = instance.centerImageId();
      if (centerImageIdValue != null) {
        centerImageId(centerImageIdValue);
      }
      centerImageScale(instance.centerImageScale());
      Integer lowerLeftUtilityButtonIdValue = instance.lowerLeftUtilityButtonId();
      if (lowerLeftUtilityButtonIdValue != null) {
        lowerLeftUtilityButtonId(lowerLeftUtilityButtonIdValue);
      }
      Integer lowerRightUtilityButtonIdValue = instance.lowerRightUtilityButtonId();
      if (lowerRightUtilityButtonIdValue != null) {
        lowerRightUtilityButtonId(lowerRightUtilityButtonIdValue);
      }
      Integer progressArcStartColorIdValue = instance.progressArcStartColorId();
      if (progressArcStartColorIdValue != null) {
        progressArcStartColorId(progressArcStartColorIdValue);
      }
      Integer progressArcEndColorIdValue = instance.progressArcEndColorId();
      if (progressArcEndColorIdValue != null) {
        progressArcEndColorId(progressArcEndColorIdValue);
      }
      hasSpinner(instance.hasSpinner());
      titleTextColorId(instance.titleTextColorId());
      messageTextColorId(instance.messageTextColorId());
      return this;
    }

    /**
     * Initializes the value for the {@link CircleConfig#outerCircleFillColorId() outerCircleFillColorId} attribute.
     * @param outerCircleFillColorId The value for outerCircleFillColorId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder outerCircleFillColorId(Integer outerCircleFillColorId) {
      // Rejected immediately so a missing value shows up at the call site; a builder field left at
      // null is what tells the constructor to fall back to the default.
      this.outerCircleFillColorId = Preconditions.checkNotNull(outerCircleFillColorId, "outerCircleFillColorId");
      return this;
    }

    /**
     * Initializes the value for the {@link CircleConfig#innerCircleFillColorId() innerCircleFillColorId} attribute.
     * @param innerCircleFillColorId The value for innerCircleFillColorId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder innerCircleFillColorId(Integer innerCircleFillColorId) {
      this.innerCircleFillColorId = Preconditions.checkNotNull(innerCircleFillColorId, "innerCircleFillColorId");
      return this;
    }

    /**
     * Initializes the nullable value for the {@link CircleConfig#pieSweepAngle() pieSweepAngle} attribute.
     * @param pieSweepAngle The value for pieSweepAngle (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder pieSweepAngle(@Nullable Integer pieSweepAngle) {
      // Null is an accepted explicit value here. The bit records that the caller chose it, so the
      // constructor stores null rather than the default.
      this.pieSweepAngle = pieSweepAngle;
      optBits |= OPT_BIT_PIE_SWEEP_ANGLE;
      return this;
    }

    /**
     * Initializes the value for the {@link CircleConfig#showGradient() showGradient} attribute.
     * @param showGradient The value for showGradient 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder showGradient(boolean showGradient) {
      // Setting the bit makes an explicit false override the default.
      this.showGradient = showGradient;
      optBits |= OPT_BIT_SHOW_GRADIENT;
      return this;
    }

    /**
     * Initializes the value for the {@link CircleConfig#gradientCenterColorId() gradientCenterColorId} attribute.
     * @param gradientCenterColorId The value for gradientCenterColorId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder gradientCenterColorId(int gradientCenterColorId) {
      // Setting the bit makes an explicit 0 override the default.
      this.gradientCenterColorId = gradientCenterColorId;
      optBits |= OPT_BIT_GRADIENT_CENTER_COLOR_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link CircleConfig#gradientEdgeColorId() gradientEdgeColorId} attribute.
     * @param gradientEdgeColorId The value for gradientEdgeColorId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder gradientEdgeColorId(int gradientEdgeColorId) {
      this.gradientEdgeColorId = gradientEdgeColorId;
      optBits |= OPT_BIT_GRADIENT_EDGE_COLOR_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link CircleConfig#gradientOuterRadiusScaler() gradientOuterRadiusScaler} attribute.
     * @param gradientOuterRadiusScaler The value for gradientOuterRadiusScaler 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder gradientOuterRadiusScaler(float gradientOuterRadiusScaler) {
      // Any float is accepted and no range check is made here.
      this.gradientOuterRadiusScaler = gradientOuterRadiusScaler;
      optBits |= OPT_BIT_GRADIENT_OUTER_RADIUS_SCALER;
      return this;
    }

    /**
     * Initializes the value for the {@link CircleConfig#gradientAlphaLimits() gradientAlphaLimits} attribute.
     * @param gradientAlphaLimits The value for gradientAlphaLimits 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder gradientAlphaLimits(Pair<Float, Float> gradientAlphaLimits) {
      // Only the Pair reference is checked; null elements inside it are accepted.
      this.gradientAlphaLimits = Preconditions.checkNotNull(gradientAlphaLimits, "gradientAlphaLimits");
      return this;
    }

    /**
     * Initializes the nullable value for the {@link CircleConfig#centerImageId() centerImageId} attribute.
     * @param centerImageId The value for centerImageId (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder centerImageId(@Nullable Integer centerImageId) {
      // An explicit null overrides the default because the bit is set.
      this.centerImageId = centerImageId;
      optBits |= OPT_BIT_CENTER_IMAGE_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link CircleConfig#centerImageScale() centerImageScale} attribute.
     * @param centerImageScale The value for centerImageScale 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder centerImageScale(float centerImageScale) {
      // Any float is accepted, including 0 and negatives.
      this.centerImageScale = centerImageScale;
      optBits |= OPT_BIT_CENTER_IMAGE_SCALE;
      return this;
    }

    /**
     * Initializes the nullable value for the {@link CircleConfig#lowerLeftUtilityButtonId() lowerLeftUtilityButtonId} attribute.
     * @param lowerLeftUtilityButtonId The value for lowerLeftUtilityButtonId (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder lowerLeftUtilityButtonId(@Nullable Integer lowerLeftUtilityButtonId) {
      this.lowerLeftUtilityButtonId = lowerLeftUtilityButtonId;
      optBits |= OPT_BIT_LOWER_LEFT_UTILITY_BUTTON_ID;
      return this;
    }

    /**
     * Initializes the nullable value for the {@link CircleConfig#lowerRightUtilityButtonId() lowerRightUtilityButtonId} attribute.
     * @param lowerRightUtilityButtonId The value for lowerRightUtilityButtonId (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder lowerRightUtilityButtonId(@Nullable Integer lowerRightUtilityButtonId) {
      this.lowerRightUtilityButtonId = lowerRightUtilityButtonId;
      optBits |= OPT_BIT_LOWER_RIGHT_UTILITY_BUTTON_ID;
      return this;
    }

    /**
     * Initializes the nullable value for the {@link CircleConfig#progressArcStartColorId() progressArcStartColorId} attribute.
     * @param progressArcStartColorId The value for progressArcStartColorId (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder progressArcStartColorId(@Nullable Integer progressArcStartColorId) {
      this.progressArcStartColorId = progressArcStartColorId;
      optBits |= OPT_BIT_PROGRESS_ARC_START_COLOR_ID;
      return this;
    }

    /**
     * Initializes the nullable value for the {@link CircleConfig#progressArcEndColorId() progressArcEndColorId} attribute.
     * @param progressArcEndColorId The value for progressArcEndColorId (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder progressArcEndColorId(@Nullable Integer progressArcEndColorId) {
      this.progressArcEndColorId = progressArcEndColorId;
      optBits |= OPT_BIT_PROGRESS_ARC_END_COLOR_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link CircleConfig#hasSpinner() hasSpinner} attribute.
     * @param hasSpinner The value for hasSpinner 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder hasSpinner(boolean hasSpinner) {
      // Setting the bit makes an explicit false override the default.
      this.hasSpinner = hasSpinner;
      optBits |= OPT_BIT_HAS_SPINNER;
      return this;
    }

    /**
     * Initializes the value for the {@link CircleConfig#titleTextColorId() titleTextColorId} attribute.
     * @param titleTextColorId The value for titleTextColorId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder titleTextColorId(Integer titleTextColorId) {
      // Rejected immediately when null; a field left null sends the constructor to the default.
      this.titleTextColorId = Preconditions.checkNotNull(titleTextColorId, "titleTextColorId");
      return this;
    }

    /**
     * Initializes the value for the {@link CircleConfig#messageTextColorId() messageTextColorId} attribute.
     * @param messageTextColorId The value for messageTextColorId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder messageTextColorId(Integer messageTextColorId) {
      // Rejected immediately when null; a field left null sends the constructor to the default.
      this.messageTextColorId = Preconditions.checkNotNull(messageTextColorId, "messageTextColorId");
      return this;
    }

    /**
     * Builds a new {@link ImmutableCircleConfig ImmutableCircleConfig}.
     * @return An immutable instance of CircleConfig
     */
    public ImmutableCircleConfig build() {
      // The builder is read but not reset, so it can build again; later setter calls affect only
      // later builds. A required attribute that was never set and has a null default throws
      // NullPointerException here, and defaults that depend on each other in a loop throw
      // IllegalStateException.
      return new ImmutableCircleConfig(this);
    }

    /**
     * True once pieSweepAngle(...) was called, even with null.
     */
    private boolean pieSweepAngleIsSet() {
      return (optBits & OPT_BIT_PIE_SWEEP_ANGLE) != 0;
    }

    private boolean showGradientIsSet() {
      return (optBits & OPT_BIT_SHOW_GRADIENT) != 0;
    }

    private boolean gradientCenterColorIdIsSet() {
      return (optBits & OPT_BIT_GRADIENT_CENTER_COLOR_ID) != 0;
    }

    private boolean gradientEdgeColorIdIsSet() {
      return (optBits & OPT_BIT_GRADIENT_EDGE_COLOR_ID) != 0;
    }

    private boolean gradientOuterRadiusScalerIsSet() {
      return (optBits & OPT_BIT_GRADIENT_OUTER_RADIUS_SCALER) != 0;
    }

    /**
     * True once centerImageId(...) was called, even with null.
     */
    private boolean centerImageIdIsSet() {
      return (optBits & OPT_BIT_CENTER_IMAGE_ID) != 0;
    }

    private boolean centerImageScaleIsSet() {
      return (optBits & OPT_BIT_CENTER_IMAGE_SCALE) != 0;
    }

    private boolean lowerLeftUtilityButtonIdIsSet() {
      return (optBits & OPT_BIT_LOWER_LEFT_UTILITY_BUTTON_ID) != 0;
    }

    private boolean lowerRightUtilityButtonIdIsSet() {
      return (optBits & OPT_BIT_LOWER_RIGHT_UTILITY_BUTTON_ID) != 0;
    }

    private boolean progressArcStartColorIdIsSet() {
      return (optBits & OPT_BIT_PROGRESS_ARC_START_COLOR_ID) != 0;
    }

    private boolean progressArcEndColorIdIsSet() {
      return (optBits & OPT_BIT_PROGRESS_ARC_END_COLOR_ID) != 0;
    }

    /**
     * True once hasSpinner(...) was called with either value.
     */
    private boolean hasSpinnerIsSet() {
      return (optBits & OPT_BIT_HAS_SPINNER) != 0;
    }
  }
}
