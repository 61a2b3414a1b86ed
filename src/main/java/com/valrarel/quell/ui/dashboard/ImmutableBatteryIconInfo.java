package com.valrarel.quell.ui.dashboard;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.List;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Immutable implementation of {@link BatteryIconInfo}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableBatteryIconInfo.builder()}.
 * Use the static factory method to create immutable instances:
 * {@code ImmutableBatteryIconInfo.of()}.
 */
@CheckReturnValue
@ParametersAreNonnullByDefault
public final class ImmutableBatteryIconInfo extends BatteryIconInfo {
  /**
   * Nullable; a null iconColorId is left out of toString and compares equal only to another null.
   */
  private final @Nullable Integer iconColorId;
  private final @Nullable Integer glowColorId;
  private final Integer resourceId;
  private final Integer fillLevel;

  /**
   * Public construction path used by of(); both required fields are null-checked here because
   * callers pass them directly.
   */
  private ImmutableBatteryIconInfo(
      @Nullable Integer iconColorId,
      @Nullable Integer glowColorId,
      Integer resourceId,
      Integer fillLevel) {
    this.iconColorId = iconColorId;
    this.glowColorId = glowColorId;
    this.resourceId = Preconditions.checkNotNull(resourceId, "resourceId");
    // resourceId is checked first, so when both are null the exception names "resourceId".
    this.fillLevel = Preconditions.checkNotNull(fillLevel, "fillLevel");
  }

  /**
   * Copy path used by the with* methods and build(); it skips null checks because every caller has
   * already checked the required values. The original argument is not read.
   */
  private ImmutableBatteryIconInfo(
      ImmutableBatteryIconInfo original,
      @Nullable Integer iconColorId,
      @Nullable Integer glowColorId,
      Integer resourceId,
      Integer fillLevel) {
    this.iconColorId = iconColorId;
    this.glowColorId = glowColorId;
    this.resourceId = resourceId;
    this.fillLevel = fillLevel;
  }

  /**
   * @return The value of the {@code iconColorId} attribute
   */
  @Override
  @Nullable Integer iconColorId() {
    return iconColorId;
  }

  /**
   * @return The value of the {@code glowColorId} attribute
   */
  @Override
  @Nullable Integer glowColorId() {
    return glowColorId;
  }

  /**
   * @return The value of the {@code resourceId} attribute
   */
  @Override
  Integer resourceId() {
    return resourceId;
  }

  /**
   * @return The value of the {@code fillLevel} attribute
   */
  @Override
  Integer fillLevel() {
    return fillLevel;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BatteryIconInfo#iconColorId() iconColorId} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for iconColorId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBatteryIconInfo withIconColorId(@Nullable Integer value) {
    // Returning this when the value is unchanged avoids an allocation and keeps identity.
    if (Objects.equal(this.iconColorId, value)) return this;
    return new ImmutableBatteryIconInfo(
        this,
        value,
        this.glowColorId,
        this.resourceId,
        this.fillLevel);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BatteryIconInfo#glowColorId() glowColorId} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for glowColorId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBatteryIconInfo withGlowColorId(@Nullable Integer value) {
    if (Objects.equal(this.glowColorId, value)) return this;
    return new ImmutableBatteryIconInfo(
        this,
        this.iconColorId,
        value,
        this.resourceId,
        this.fillLevel);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BatteryIconInfo#resourceId() resourceId} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for resourceId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBatteryIconInfo withResourceId(Integer value) {
    // Compared before the null check, so a null argument fails just below with a message naming
    // "resourceId".
    if (this.resourceId.equals(value)) return this;
    Integer newValue = Preconditions.checkNotNull(value, "resourceId");
    return new ImmutableBatteryIconInfo(
        this,
        this.iconColorId,
        this.glowColorId,
        newValue,
        this.fillLevel);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BatteryIconInfo#fillLevel() fillLevel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for fillLevel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBatteryIconInfo withFillLevel(Integer value) {
    // Same rule for fillLevel: an equal value returns this, and null fails with a message naming
    // "fillLevel". The value's range is not checked here.
    if (this.fillLevel.equals(value)) return this;
    Integer newValue = Preconditions.checkNotNull(value, "fillLevel");
    return new ImmutableBatteryIconInfo(
        this,
        this.iconColorId,
        this.glowColorId,
        this.resourceId,
        newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableBatteryIconInfo} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    // Identity shortcut; the instanceof test below also makes equals(null) false.
    if (this == another) return true;
    return another instanceof ImmutableBatteryIconInfo
        && equalTo((ImmutableBatteryIconInfo) another);
  }

  /**
   * Only the colour ids may be null, so they use null-safe comparison while resourceId and
   * fillLevel are compared directly.
   */
  private boolean equalTo(ImmutableBatteryIconInfo another) {
    return Objects.equal(iconColorId, another.iconColorId)
        && Objects.equal(glowColorId, another.glowColorId)
        && resourceId.equals(another.resourceId)
        && fillLevel.equals(another.fillLevel);
  }

  /**
   * Computes a hash code from attributes: {@code iconColorId}, {@code glowColorId}, {@code resourceId}, {@code fillLevel}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step multiplies the running hash by 33 and adds the next field, from 5381. With all
    // four fields hashing to 0: 5381 * 33^4 = 6,025,772,709, which wraps in int arithmetic; the
    // overflow is harmless for hashing.
    int h = 5381;
    h += (h << 5) + Objects.hashCode(iconColorId);
    h += (h << 5) + Objects.hashCode(glowColorId);
    h += (h << 5) + resourceId.hashCode();
    h += (h << 5) + fillLevel.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code BatteryIconInfo} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // Null colour ids are omitted; resourceId and fillLevel are always printed.
    return MoreObjects.toStringHelper("BatteryIconInfo")
        .omitNullValues()
        .add("iconColorId", iconColorId)
        .add("glowColorId", glowColorId)
        .add("resourceId", resourceId)
        .add("fillLevel", fillLevel)
        .toString();
  }

  /**
   * Construct a new immutable {@code BatteryIconInfo} instance.
   * @param iconColorId The value for the {@code iconColorId} attribute
   * @param glowColorId The value for the {@code glowColorId} attribute
   * @param resourceId The value for the {@code resourceId} attribute
   * @param fillLevel The value for the {@code fillLevel} attribute
   * @return An immutable BatteryIconInfo instance
   */
  public static ImmutableBatteryIconInfo of(
      @Nullable Integer iconColorId,
      @Nullable Integer glowColorId,
      Integer resourceId,
      Integer fillLevel) {
    return new ImmutableBatteryIconInfo(iconColorId, glowColorId, resourceId, fillLevel);
  }

  /**
   * Creates an immutable copy of a {@link BatteryIconInfo} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable BatteryIconInfo instance
   */
  public static ImmutableBatteryIconInfo copyOf(BatteryIconInfo instance) {
    // An existing immutable instance is returned as is, with no copy made.
    if (instance instanceof ImmutableBatteryIconInfo) {
      return (ImmutableBatteryIconInfo) instance;
    }
    return ImmutableBatteryIconInfo.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableBatteryIconInfo ImmutableBatteryIconInfo}.
   * <pre>
   * ImmutableBatteryIconInfo.builder()
   *    .iconColorId(Integer | null) // {@link BatteryIconInfo#iconColorId() iconColorId} (optional)
   *    .glowColorId(Integer | null) // {@link BatteryIconInfo#glowColorId() glowColorId} (optional)
   *    .resourceId(Integer) // required {@link BatteryIconInfo#resourceId() resourceId}
   *    .fillLevel(Integer) // required {@link BatteryIconInfo#fillLevel() fillLevel}
   *    .build();
   * </pre>
   * @return A new ImmutableBatteryIconInfo builder
   */
  public static ImmutableBatteryIconInfo.Builder builder() {
    return new ImmutableBatteryIconInfo.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableBatteryIconInfo ImmutableBatteryIconInfo}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * One bit per required attribute: 0x1 for resourceId and 0x2 for fillLevel.
     */
    private static final long INIT_BIT_RESOURCE_ID = 0x1L;
    private static final long INIT_BIT_FILL_LEVEL = 0x2L;
    /**
     * 0x3 means both required attributes start out missing; each setter clears its own bit.
     */
    private long initBits = 0x3L;

    private @Nullable Integer iconColorId;
    private @Nullable Integer glowColorId;
    private @Nullable Integer resourceId;
    private @Nullable Integer fillLevel;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code BatteryIconInfo} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(BatteryIconInfo instance) {
      Preconditions.checkNotNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code IconInfo} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(IconInfo instance) {
      Preconditions.checkNotNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Local bits track attributes already copied from the more specific type so the IconInfo pass
     * skips them. fillLevel is read only from BatteryIconInfo, so a plain IconInfo source leaves
     * it unset and build() will fail until fillLevel() is called.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof BatteryIconInfo) {
        BatteryIconInfo instance = (BatteryIconInfo) object;
        @Nullable Integer glowColorIdValue = instance.glowColorId();
        if (glowColorIdValue != null) {
          glowColorId(glowColorIdValue);
        }
        resourceId(instance.resourceId());
        fillLevel(instance.fillLevel());
        @Nullable Integer iconColorIdValue = instance.iconColorId();
        if (iconColorIdValue != null) {
          iconColorId(iconColorIdValue);
        }
        // Marks resourceId, iconColorId and glowColorId as done; fillLevel has no bit here because
        // the IconInfo pass never reads it.
        bits |= 0x1L;
        bits |= 0x2L;
        bits |= 0x4L;
      }
      if (object instanceof IconInfo) {
        IconInfo instance = (IconInfo) object;
        if ((bits & 0x4L) == 0) {
          @Nullable Integer glowColorIdValue = instance.glowColorId();
          if (glowColorIdValue != null) {
            glowColorId(glowColorIdValue);
          }
          bits |= 0x4L;
        }
        // Copies resourceId only when it did not already come from a BatteryIconInfo.
        if ((bits & 0x1L) == 0) {
          resourceId(instance.resourceId());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          @Nullable Integer iconColorIdValue = instance.iconColorId();
          if (iconColorIdValue != null) {
            iconColorId(iconColorIdValue);
          }
          bits |= 0x2L;
        }
      }
    }

    /**
     * Initializes the value for the {@link BatteryIconInfo#iconColorId() iconColorId} attribute.
     * @param iconColorId The value for iconColorId (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder iconColorId(@Nullable Integer iconColorId) {
      this.iconColorId = iconColorId;
      return this;
    }

    /**
     * Initializes the value for the {@link BatteryIconInfo#glowColorId() glowColorId} attribute.
     * @param glowColorId The value for glowColorId (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder glowColorId(@Nullable Integer glowColorId) {
      this.glowColorId = glowColorId;
      return this;
    }

    /**
     * Initializes the value for the {@link BatteryIconInfo#resourceId() resourceId} attribute.
     * @param resourceId The value for resourceId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder resourceId(Integer resourceId) {
      // Setting resourceId clears its required bit; setting it again just overwrites the value.
      this.resourceId = Preconditions.checkNotNull(resourceId, "resourceId");
      initBits &= ~INIT_BIT_RESOURCE_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link BatteryIconInfo#fillLevel() fillLevel} attribute.
     * @param fillLevel The value for fillLevel 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder fillLevel(Integer fillLevel) {
      // Null is rejected here instead of at build(), so the error points at the bad call.
      this.fillLevel = Preconditions.checkNotNull(fillLevel, "fillLevel");
      initBits &= ~INIT_BIT_FILL_LEVEL;
      return this;
    }

    /**
     * Builds a new {@link ImmutableBatteryIconInfo ImmutableBatteryIconInfo}.
     * @return An immutable instance of BatteryIconInfo
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableBatteryIconInfo build() {
      // Any bit left set names an unset required attribute; the message lists every missing one,
      // e.g. [resourceId, fillLevel] on an empty builder.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      // The leading null fills the unused original parameter; the required fields are non-null
      // because their bits are clear.
      return new ImmutableBatteryIconInfo(
          null,
          iconColorId,
          glowColorId,
          resourceId,
          fillLevel);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      if ((initBits & INIT_BIT_RESOURCE_ID) != 0) attributes.add("resourceId");
      if ((initBits & INIT_BIT_FILL_LEVEL) != 0) attributes.add("fillLevel");
      return "Cannot build BatteryIconInfo, some of required attributes are not set " + attributes;
    }
  }
}
