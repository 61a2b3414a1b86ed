/*
 * Represents a sleep icon immutably, extending SleepIconInfo: an optional icon colour id, an
 * optional glow colour id and a required resource id. Values enter through of(), through the
 * with-methods (each returns this when nothing changes), or through the Builder, filled by hand or
 * copied from a SleepIconInfo or an IconInfo. The of() path null-checks resourceId in the
 * constructor. The Builder and the with-methods check it themselves before calling the
 * four-argument constructor, which does no check. equals, hashCode and toString all read the same
 * three fields.
 */
package com.valrarel.quell.ui.dashboard;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.List;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

@CheckReturnValue
@ParametersAreNonnullByDefault
public final class ImmutableSleepIconInfo extends SleepIconInfo {
  @Nullable
  private final Integer iconColorId;
  @Nullable
  private final Integer glowColorId;
  /**
   * Never null: of() checks it in the constructor, and the other creation paths check it before
   * constructing.
   */
  private final Integer resourceId;

  private ImmutableSleepIconInfo(
      @Nullable Integer iconColorId,
      @Nullable Integer glowColorId,
      Integer resourceId) {
    this.iconColorId = iconColorId;
    this.glowColorId = glowColorId;
    this.resourceId = Preconditions.checkNotNull(resourceId, "resourceId");
  }

  /**
   * Assigns the values without checking. Its callers supply either the current resourceId or one
   * already passed through checkNotNull or the Builder's required-bit test.
   */
  private ImmutableSleepIconInfo(ImmutableSleepIconInfo original,
      @Nullable Integer iconColorId,
      @Nullable Integer glowColorId,
      Integer resourceId) {
    this.iconColorId = iconColorId;
    this.glowColorId = glowColorId;
    this.resourceId = resourceId;
  }

  @Nullable
  @Override
  Integer iconColorId() {
    return iconColorId;
  }

  @Nullable
  @Override
  Integer glowColorId() {
    return glowColorId;
  }

  @Override
  Integer resourceId() {
    return resourceId;
  }

  public final ImmutableSleepIconInfo withIconColorId(@Nullable Integer value) {
    // Objects.equal treats two nulls as equal. Clearing an already-null icon colour therefore
    // returns this, while changing 5 to null returns a new copy.
    if (Objects.equal(this.iconColorId, value)) return this;
    return new ImmutableSleepIconInfo(this, value, this.glowColorId, this.resourceId);
  }

  public final ImmutableSleepIconInfo withGlowColorId(@Nullable Integer value) {
    if (Objects.equal(this.glowColorId, value)) return this;
    return new ImmutableSleepIconInfo(this, this.iconColorId, value, this.resourceId);
  }

  public final ImmutableSleepIconInfo withResourceId(Integer value) {
    // A null argument cannot equal the stored non-null value, so it falls through to checkNotNull,
    // which throws NullPointerException.
    if (this.resourceId.equals(value)) return this;
    Integer newValue = Preconditions.checkNotNull(value, "resourceId");
    return new ImmutableSleepIconInfo(this, this.iconColorId, this.glowColorId, newValue);
  }

  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSleepIconInfo
        && equalTo((ImmutableSleepIconInfo) another);
  }

  /**
   * Null colour ids match only other nulls, so an instance with glowColorId null differs from one
   * with glowColorId 0.
   */
  private boolean equalTo(ImmutableSleepIconInfo another) {
    return Objects.equal(iconColorId, another.iconColorId)
        && Objects.equal(glowColorId, another.glowColorId)
        && resourceId.equals(another.resourceId);
  }

  @Override
  public int hashCode() {
    // Computes h = h * 33 + field from the seed 5381, with int overflow wrapping. A null colour id
    // contributes 0, so both colour ids null with resourceId 7 hashes to 193377004.
    int h = 5381;
    h += (h << 5) + Objects.hashCode(iconColorId);
    h += (h << 5) + Objects.hashCode(glowColorId);
    h += (h << 5) + resourceId.hashCode();
    return h;
  }

  @Override
  public String toString() {
    // A null colour id is left out of the text rather than printed as null.
    return MoreObjects.toStringHelper("SleepIconInfo")
        .omitNullValues()
        .add("iconColorId", iconColorId)
        .add("glowColorId", glowColorId)
        .add("resourceId", resourceId)
        .toString();
  }

  public static ImmutableSleepIconInfo of(@Nullable Integer iconColorId, @Nullable Integer glowColorId, Integer resourceId) {
    return new ImmutableSleepIconInfo(iconColorId, glowColorId, resourceId);
  }

  /**
   * Returns the argument directly when it is already this class. Otherwise every value is copied
   * through the Builder, which fails if resourceId() returns null.
   */
  public static ImmutableSleepIconInfo copyOf(SleepIconInfo instance) {
    if (instance instanceof ImmutableSleepIconInfo) {
      return (ImmutableSleepIconInfo) instance;
    }
    return ImmutableSleepIconInfo.builder()
        .from(instance)
        .build();
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * One init bit guards resourceId, the only required attribute. The colour id fields may remain
   * null through to build.
   */
  public static final class Builder {
    private static final long INIT_BIT_RESOURCE_ID = 0x1L;
    private long initBits = 0x1L;

    @Nullable private Integer iconColorId;
    @Nullable private Integer glowColorId;
    @Nullable private Integer resourceId;

    private Builder() {
    }

    public final Builder from(SleepIconInfo instance) {
      Preconditions.checkNotNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Lets any IconInfo serve as a source. Both overloads null-check the argument and share the
     * private from(Object).
     */
    public final Builder from(IconInfo instance) {
      Preconditions.checkNotNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * The IconInfo branch runs first here, and on a match it sets bits to 0x7, so the
     * SleepIconInfo branch copies nothing more. That branch copies fields itself only for an
     * object that is a SleepIconInfo but not an IconInfo. Null colour ids in the source leave the
     * builder's current values in place.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof IconInfo) {
        IconInfo instance = (IconInfo) object;
        @Nullable Integer glowColorIdValue = instance.glowColorId();
        if (glowColorIdValue != null) {
          glowColorId(glowColorIdValue);
        }
        resourceId(instance.resourceId());
        @Nullable Integer iconColorIdValue = instance.iconColorId();
        if (iconColorIdValue != null) {
          iconColorId(iconColorIdValue);
        }
        bits |= 0x7L;
      }
      if (object instanceof SleepIconInfo) {
        SleepIconInfo instance = (SleepIconInfo) object;
        if ((bits & 0x4L) == 0) {
          @Nullable Integer glowColorIdValue = instance.glowColorId();
          if (glowColorIdValue != null) {
            glowColorId(glowColorIdValue);
          }
          bits |= 0x4L;
        }
        if ((bits & 0x1L) == 0) {
          resourceId(instance.resourceId());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          @Nullable Integer iconColorIdValue = instance.iconColorId();
          if (iconColorIdValue != null) {
            iconColorId(iconColorIdValue);
          }
        }
      }
    }

    public final Builder iconColorId(@Nullable Integer iconColorId) {
      this.iconColorId = iconColorId;
      return this;
    }

    public final Builder glowColorId(@Nullable Integer glowColorId) {
      this.glowColorId = glowColorId;
      return this;
    }

    /**
     * The only setter that clears an init bit, and it rejects null before doing so, which is what
     * lets build trust resourceId.
     */
    public final Builder resourceId(Integer resourceId) {
      this.resourceId = Preconditions.checkNotNull(resourceId, "resourceId");
      initBits &= ~INIT_BIT_RESOURCE_ID;
      return this;
    }

    /**
     * Example: calling build() with nothing set leaves initBits at 0x1 and throws with resourceId
     * listed. Once resourceId is set, null goes to the unchecked constructor as the original
     * argument.
     */
    public ImmutableSleepIconInfo build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSleepIconInfo(
          null,
          iconColorId,
          glowColorId,
          resourceId);
    }

    /**
     * At most one name can be listed, because resourceId is the only tracked attribute.
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      if ((initBits & INIT_BIT_RESOURCE_ID) != 0) attributes.add("resourceId");
      return "Cannot build SleepIconInfo, some of required attributes are not set " + attributes;
    }
  }
}
