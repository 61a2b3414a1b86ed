/*
 * Holds an immutable set of gradient settings behind the GradientInfo interface of
 * DashboardStatusViewController: two colour resource ids, a radius scale factor, a visibility flag
 * and a pair of alpha bounds. The constructor is private, so instances are made only by the nested
 * Builder, reached through builder() or copyOf, and by the with-methods. Each with-method returns
 * this when the value is unchanged and otherwise a copy with one field replaced. The Builder
 * records which of its five attributes are set in a bit mask, and build refuses to create an
 * instance until all five are present.
 */
package com.valrarel.quell.ui.dashboard;

import android.util.Pair;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.common.primitives.Booleans;
import com.google.common.primitives.Floats;

import java.util.List;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

@CheckReturnValue
@ParametersAreNonnullByDefault
final class ImmutableGradientInfo implements DashboardStatusViewController.GradientInfo {
  private final int centerColorId;
  private final int edgeColorId;
  private final float radiusScaler;
  private final boolean shown;
  /**
   * Never null in a built instance: the Builder setter and withAlphaLimits both reject null, and
   * the other with-methods pass the stored value through.
   */
  private final Pair<Float, Float> alphaLimits;

  private ImmutableGradientInfo(
      int centerColorId,
      int edgeColorId,
      float radiusScaler,
      boolean shown,
      Pair<Float, Float> alphaLimits) {
    this.centerColorId = centerColorId;
    this.edgeColorId = edgeColorId;
    this.radiusScaler = radiusScaler;
    this.shown = shown;
    this.alphaLimits = alphaLimits;
  }

  @Override
  public int centerColorId() {
    return centerColorId;
  }

  @Override
  public int edgeColorId() {
    return edgeColorId;
  }

  @Override
  public float radiusScaler() {
    return radiusScaler;
  }

  @Override
  public boolean shown() {
    return shown;
  }

  @Override
  public Pair<Float, Float> alphaLimits() {
    return alphaLimits;
  }

  /**
   * Returning this for an unchanged value avoids an allocation; otherwise the other four fields
   * are carried over unchanged.
   */
  public final ImmutableGradientInfo withCenterColorId(int value) {
    if (this.centerColorId == value) return this;
    return new ImmutableGradientInfo(value, this.edgeColorId, this.radiusScaler, this.shown, this.alphaLimits);
  }

  public final ImmutableGradientInfo withEdgeColorId(int value) {
    if (this.edgeColorId == value) return this;
    return new ImmutableGradientInfo(this.centerColorId, value, this.radiusScaler, this.shown, this.alphaLimits);
  }

  public final ImmutableGradientInfo withRadiusScaler(float value) {
    // Compares bit patterns rather than using ==, so NaN matches NaN but 0.0f and -0.0f differ;
    // withRadiusScaler(-0.0f) on a scaler of 0.0f returns a new instance.
    if (Float.floatToIntBits(this.radiusScaler) == Float.floatToIntBits(value)) return this;
    return new ImmutableGradientInfo(this.centerColorId, this.edgeColorId, value, this.shown, this.alphaLimits);
  }

  public final ImmutableGradientInfo withShown(boolean value) {
    if (this.shown == value) return this;
    return new ImmutableGradientInfo(this.centerColorId, this.edgeColorId, this.radiusScaler, value, this.alphaLimits);
  }

  public final ImmutableGradientInfo withAlphaLimits(Pair<Float, Float> value) {
    // This is an identity check only, so an equal but distinct Pair still produces a new instance.
    // A null argument fails it and is then rejected by checkNotNull with a NullPointerException.
    if (this.alphaLimits == value) return this;
    Pair<Float, Float> newValue = Preconditions.checkNotNull(value, "alphaLimits");
    return new ImmutableGradientInfo(this.centerColorId, this.edgeColorId, this.radiusScaler, this.shown, newValue);
  }

  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGradientInfo
        && equalTo((ImmutableGradientInfo) another);
  }

  /**
   * Uses the same bit-pattern test for radiusScaler as withRadiusScaler and hashCode, keeping the
   * three consistent. alphaLimits uses Pair.equals, so two distinct pairs holding equal Floats
   * match.
   */
  private boolean equalTo(ImmutableGradientInfo another) {
    return centerColorId == another.centerColorId
        && edgeColorId == another.edgeColorId
        && Float.floatToIntBits(radiusScaler) == Float.floatToIntBits(another.radiusScaler)
        && shown == another.shown
        && alphaLimits.equals(another.alphaLimits);
  }

  @Override
  public int hashCode() {
    // Each step computes h = h * 33 + field, since h << 5 is h * 32, starting from 5381 and
    // wrapping on int overflow. With centerColorId 0, the first step gives 5381 * 33 = 177573.
    // Floats.hashCode agrees with the bit comparison in equalTo.
    int h = 5381;
    h += (h << 5) + centerColorId;
    h += (h << 5) + edgeColorId;
    h += (h << 5) + Floats.hashCode(radiusScaler);
    h += (h << 5) + Booleans.hashCode(shown);
    h += (h << 5) + alphaLimits.hashCode();
    return h;
  }

  @Override
  public String toString() {
    // Labels the output with the interface name. Every field is printed, because the primitives
    // cannot be null and alphaLimits is never null once built.
    return MoreObjects.toStringHelper("GradientInfo")
        .omitNullValues()
        .add("centerColorId", centerColorId)
        .add("edgeColorId", edgeColorId)
        .add("radiusScaler", radiusScaler)
        .add("shown", shown)
        .add("alphaLimits", alphaLimits)
        .toString();
  }

  /**
   * An instance of this class is returned as it is, without a copy. Any other implementation is
   * read through all five accessors into a Builder, which throws NullPointerException if its
   * alphaLimits() returns null.
   */
  public static ImmutableGradientInfo copyOf(DashboardStatusViewController.GradientInfo instance) {
    if (instance instanceof ImmutableGradientInfo) {
      return (ImmutableGradientInfo) instance;
    }
    return ImmutableGradientInfo.builder()
        .from(instance)
        .build();
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Setters may be called in any order and more than once, and the last value wins. initBits
   * starts at 0x1f with one bit per attribute, each setter clears its own bit, and build succeeds
   * only when the mask is zero.
   */
  public static final class Builder {
    private static final long INIT_BIT_CENTER_COLOR_ID = 0x1L;
    private static final long INIT_BIT_EDGE_COLOR_ID = 0x2L;
    private static final long INIT_BIT_RADIUS_SCALER = 0x4L;
    private static final long INIT_BIT_SHOWN = 0x8L;
    private static final long INIT_BIT_ALPHA_LIMITS = 0x10L;
    private long initBits = 0x1fL;

    private int centerColorId;
    private int edgeColorId;
    private float radiusScaler;
    private boolean shown;
    @Nullable private Pair<Float, Float> alphaLimits;

    private Builder() {
    }

    /**
     * Sets all five attributes and so clears every init bit, which lets build follow directly.
     * Setter calls made afterwards override the copied values.
     */
    public final Builder from(DashboardStatusViewController.GradientInfo instance) {
      Preconditions.checkNotNull(instance, "instance");
      centerColorId(instance.centerColorId());
      edgeColorId(instance.edgeColorId());
      radiusScaler(instance.radiusScaler());
      shown(instance.shown());
      alphaLimits(instance.alphaLimits());
      return this;
    }

    public final Builder centerColorId(int centerColorId) {
      this.centerColorId = centerColorId;
      initBits &= ~INIT_BIT_CENTER_COLOR_ID;
      return this;
    }

    public final Builder edgeColorId(int edgeColorId) {
      this.edgeColorId = edgeColorId;
      initBits &= ~INIT_BIT_EDGE_COLOR_ID;
      return this;
    }

    public final Builder radiusScaler(float radiusScaler) {
      this.radiusScaler = radiusScaler;
      initBits &= ~INIT_BIT_RADIUS_SCALER;
      return this;
    }

    public final Builder shown(boolean shown) {
      this.shown = shown;
      initBits &= ~INIT_BIT_SHOWN;
      return this;
    }

    public final Builder alphaLimits(Pair<Float, Float> alphaLimits) {
      this.alphaLimits = Preconditions.checkNotNull(alphaLimits, "alphaLimits");
      initBits &= ~INIT_BIT_ALPHA_LIMITS;
      return this;
    }

    /**
     * Example: if only centerColorId and shown are set, initBits = 0x1f & ~0x1 & ~0x8 = 0x16. This
     * throws, and the message lists edgeColorId, radiusScaler and alphaLimits.
     */
    public ImmutableGradientInfo build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableGradientInfo(
          centerColorId,
          edgeColorId,
          radiusScaler,
          shown,
          alphaLimits);
    }

    /**
     * Names every attribute whose init bit is still set, in declaration order, inside the
     * bracketed list form of List.toString.
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      if ((initBits & INIT_BIT_CENTER_COLOR_ID) != 0) attributes.add("centerColorId");
      if ((initBits & INIT_BIT_EDGE_COLOR_ID) != 0) attributes.add("edgeColorId");
      if ((initBits & INIT_BIT_RADIUS_SCALER) != 0) attributes.add("radiusScaler");
      if ((initBits & INIT_BIT_SHOWN) != 0) attributes.add("shown");
      if ((initBits & INIT_BIT_ALPHA_LIMITS) != 0) attributes.add("alphaLimits");
      return "Cannot build GradientInfo, some of required attributes are not set " + attributes;
    }
  }
}
