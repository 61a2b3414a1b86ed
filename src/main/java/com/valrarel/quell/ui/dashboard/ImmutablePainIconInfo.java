/*
 * Describes a pain icon as an immutable value: optional icon and glow colour ids and a required
 * resource id, as a concrete PainIconInfo. Instances come from of(), from the with-methods, or
 * from the Builder, which can copy values out of a PainIconInfo or an IconInfo. The three-argument
 * constructor used by of() null-checks resourceId. The four-argument one stores its values as
 * given, because each of its callers has already checked resourceId. Equality, hashing and
 * toString cover all three fields and treat null colour ids as ordinary values.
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
public final class ImmutablePainIconInfo extends PainIconInfo {
  @Nullable
  private final Integer iconColorId;
  @Nullable
  private final Integer glowColorId;
  /**
   * Required and never null: each path into a constructor either checks it there or passes a value
   * that was checked earlier.
   */
  private final Integer resourceId;

  private ImmutablePainIconInfo(
      @Nullable Integer iconColorId,
      @Nullable Integer glowColorId,
      Integer resourceId) {
    this.iconColorId = iconColorId;
    this.glowColorId = glowColorId;
    this.resourceId = Preconditions.checkNotNull(resourceId, "resourceId");
  }

  /**
   * Stores the values without a null check. Callers pass either this instance's resourceId or a
   * value vetted by checkNotNull or by the Builder's init bit.
   */
  private ImmutablePainIconInfo(ImmutablePainIconInfo original,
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

  public final ImmutablePainIconInfo withIconColorId(@Nullable Integer value) {
    // The comparison is null-safe, so withIconColorId(null) on an instance whose iconColorId is
    // already null returns this. Any other value, null included, yields a copy with the other two
    // fields kept.
    if (Objects.equal(this.iconColorId, value)) return this;
    return new ImmutablePainIconInfo(this, value, this.glowColorId, this.resourceId);
  }

  public final ImmutablePainIconInfo withGlowColorId(@Nullable Integer value) {
    if (Objects.equal(this.glowColorId, value)) return this;
    return new ImmutablePainIconInfo(this, this.iconColorId, value, this.resourceId);
  }

  public final ImmutablePainIconInfo withResourceId(Integer value) {
    // equals is called on the stored, non-null value, so a null argument compares unequal here and
    // is then rejected by checkNotNull with a NullPointerException.
    if (this.resourceId.equals(value)) return this;
    Integer newValue = Preconditions.checkNotNull(value, "resourceId");
    return new ImmutablePainIconInfo(this, this.iconColorId, this.glowColorId, newValue);
  }

  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePainIconInfo
        && equalTo((ImmutablePainIconInfo) another);
  }

  private boolean equalTo(ImmutablePainIconInfo another) {
    return Objects.equal(iconColorId, another.iconColorId)
        && Objects.equal(glowColorId, another.glowColorId)
        && resourceId.equals(another.resourceId);
  }

  @Override
  public int hashCode() {
    // Uses the same h = h * 33 + field scheme, and Objects.hashCode gives 0 for a null colour id.
    // With both colour ids null and resourceId 7: 5381 becomes 177573, then 5859909, then
    // 193377004.
    int h = 5381;
    h += (h << 5) + Objects.hashCode(iconColorId);
    h += (h << 5) + Objects.hashCode(glowColorId);
    h += (h << 5) + resourceId.hashCode();
    return h;
  }

  @Override
  public String toString() {
    // omitNullValues drops a null icon or glow colour id, so an instance holding only a resourceId
    // prints just that field.
    return MoreObjects.toStringHelper("PainIconInfo")
        .omitNullValues()
        .add("iconColorId", iconColorId)
        .add("glowColorId", glowColorId)
        .add("resourceId", resourceId)
        .toString();
  }

  public static ImmutablePainIconInfo of(@Nullable Integer iconColorId, @Nullable Integer glowColorId, Integer resourceId) {
    return new ImmutablePainIconInfo(iconColorId, glowColorId, resourceId);
  }

  /**
   * An existing ImmutablePainIconInfo is returned without a copy. Otherwise the Builder copies the
   * source, and its resourceId setter throws NullPointerException if the source returns null.
   */
  public static ImmutablePainIconInfo copyOf(PainIconInfo instance) {
    if (instance instanceof ImmutablePainIconInfo) {
      return (ImmutablePainIconInfo) instance;
    }
    return ImmutablePainIconInfo.builder()
        .from(instance)
        .build();
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Only resourceId is required, tracked by the single init bit. The colour ids stay null unless
   * they are set or copied.
   */
  public static final class Builder {
    private static final long INIT_BIT_RESOURCE_ID = 0x1L;
    private long initBits = 0x1L;

    @Nullable private Integer iconColorId;
    @Nullable private Integer glowColorId;
    @Nullable private Integer resourceId;

    private Builder() {
    }

    public final Builder from(PainIconInfo instance) {
      Preconditions.checkNotNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Both overloads hand the object to the private from(Object), which decides what to copy by
     * checking its runtime type.
     */
    public final Builder from(IconInfo instance) {
      Preconditions.checkNotNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * bits records which attributes have already been copied: 0x1 resourceId, 0x2 iconColorId, 0x4
     * glowColorId. If an object matches both type checks, the PainIconInfo branch sets 0x7 and the
     * IconInfo branch then copies nothing. Null colour ids from the source are skipped, leaving
     * any value already in the builder.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof PainIconInfo) {
        PainIconInfo instance = (PainIconInfo) object;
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
      if (object instanceof IconInfo) {
        IconInfo instance = (IconInfo) object;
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

    public final Builder resourceId(Integer resourceId) {
      this.resourceId = Preconditions.checkNotNull(resourceId, "resourceId");
      initBits &= ~INIT_BIT_RESOURCE_ID;
      return this;
    }

    /**
     * Passes null as the original argument to reach the four-argument constructor. resourceId
     * cannot be null here, because its init bit is cleared only by the checked setter.
     */
    public ImmutablePainIconInfo build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutablePainIconInfo(
          null,
          iconColorId,
          glowColorId,
          resourceId);
    }

    /**
     * When build() is called with nothing set, the list holds only resourceId.
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      if ((initBits & INIT_BIT_RESOURCE_ID) != 0) attributes.add("resourceId");
      return "Cannot build PainIconInfo, some of required attributes are not set " + attributes;
    }
  }
}
