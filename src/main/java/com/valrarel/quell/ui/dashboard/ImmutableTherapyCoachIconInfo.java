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
 * Immutable implementation of {@link TherapyCoachIconInfo}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableTherapyCoachIconInfo.builder()}.
 */
@SuppressWarnings({"all"})
@CheckReturnValue
@ParametersAreNonnullByDefault
public final class ImmutableTherapyCoachIconInfo extends TherapyCoachIconInfo {
  // Null means the attribute is absent; toString leaves it out and equals and hashCode treat it
  // through null-safe helpers.
  private final Integer iconColorId;
  private final Integer glowColorId;
  // Never null in a built instance: every construction path either checks it or copies it from an
  // instance that already passed the check.
  private final Integer resourceId;

  private ImmutableTherapyCoachIconInfo(
      Integer iconColorId,
      Integer glowColorId,
      Integer resourceId) {
    this.iconColorId = iconColorId;
    this.glowColorId = glowColorId;
    this.resourceId = Preconditions.checkNotNull(resourceId, "resourceId");
  }

  // The copy path used by with* methods and build(); it skips the null check because callers pass
  // a value that is already checked.
  private ImmutableTherapyCoachIconInfo(
      ImmutableTherapyCoachIconInfo original,
      Integer iconColorId,
      Integer glowColorId,
      Integer resourceId) {
    this.iconColorId = iconColorId;
    this.glowColorId = glowColorId;
    this.resourceId = resourceId;
  }

  /**
   * @return The value of the {@code iconColorId} attribute
   */
  @Override
  Integer iconColorId() {
    return iconColorId;
  }

  /**
   * @return The value of the {@code glowColorId} attribute
   */
  @Override
  Integer glowColorId() {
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
   * Copy the current immutable object by setting a value for the {@link TherapyCoachIconInfo#iconColorId() iconColorId} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for iconColorId (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableTherapyCoachIconInfo withIconColorId(@Nullable Integer value) {
    if (Objects.equal(this.iconColorId, value)) return this;
    return new ImmutableTherapyCoachIconInfo(this, value, this.glowColorId, this.resourceId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TherapyCoachIconInfo#glowColorId() glowColorId} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for glowColorId (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableTherapyCoachIconInfo withGlowColorId(@Nullable Integer value) {
    if (Objects.equal(this.glowColorId, value)) return this;
    return new ImmutableTherapyCoachIconInfo(this, this.iconColorId, value, this.resourceId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TherapyCoachIconInfo#resourceId() resourceId} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for resourceId
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableTherapyCoachIconInfo withResourceId(Integer value) {
    // Runs before the null check, so a null argument is compared first and then rejected by the
    // check that follows.
    if (this.resourceId.equals(value)) return this;
    Integer newValue = Preconditions.checkNotNull(value, "resourceId");
    return new ImmutableTherapyCoachIconInfo(this, this.iconColorId, this.glowColorId, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableTherapyCoachIconInfo} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableTherapyCoachIconInfo
        && equalTo((ImmutableTherapyCoachIconInfo) another);
  }

  private boolean equalTo(ImmutableTherapyCoachIconInfo another) {
    return Objects.equal(iconColorId, another.iconColorId)
        && Objects.equal(glowColorId, another.glowColorId)
        && resourceId.equals(another.resourceId);
  }

  /**
   * Computes a hash code from attributes: {@code iconColorId}, {@code glowColorId}, {@code resourceId}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Seeded at 5381, each step computes h * 33 + fieldHash; the order of the three fields changes
    // the result, and int overflow simply wraps.
    int h = 5381;
    h += (h << 5) + Objects.hashCode(iconColorId);
    h += (h << 5) + Objects.hashCode(glowColorId);
    h += (h << 5) + resourceId.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code TherapyCoachIconInfo} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // omitNullValues drops absent colour ids, so an instance with only resourceId 7 prints as
    // TherapyCoachIconInfo{resourceId=7}.
    return MoreObjects.toStringHelper("TherapyCoachIconInfo")
        .omitNullValues()
        .add("iconColorId", iconColorId)
        .add("glowColorId", glowColorId)
        .add("resourceId", resourceId)
        .toString();
  }

  /**
   * Construct a new immutable {@code TherapyCoachIconInfo} instance.
   * @param iconColorId The value for the {@code iconColorId} attribute (can be {@code null})
   * @param glowColorId The value for the {@code glowColorId} attribute (can be {@code null})
   * @param resourceId The value for the {@code resourceId} attribute
   * @return An immutable TherapyCoachIconInfo instance
   */
  public static ImmutableTherapyCoachIconInfo of(@Nullable Integer iconColorId, @Nullable Integer glowColorId, Integer resourceId) {
    return new ImmutableTherapyCoachIconInfo(iconColorId, glowColorId, resourceId);
  }

  /**
   * Creates an immutable copy of a {@link TherapyCoachIconInfo} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable TherapyCoachIconInfo instance
   */
  public static ImmutableTherapyCoachIconInfo copyOf(TherapyCoachIconInfo instance) {
    // An existing immutable instance can be shared as it is, because none of its fields can
    // change.
    if (instance instanceof ImmutableTherapyCoachIconInfo) {
      return (ImmutableTherapyCoachIconInfo) instance;
    }
    return ImmutableTherapyCoachIconInfo.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableTherapyCoachIconInfo ImmutableTherapyCoachIconInfo}.
   * <pre>
   * ImmutableTherapyCoachIconInfo.builder()
   *    .iconColorId(Integer | null) // nullable {@link TherapyCoachIconInfo#iconColorId() iconColorId}
   *    .glowColorId(Integer | null) // nullable {@link TherapyCoachIconInfo#glowColorId() glowColorId}
   *    .resourceId(Integer) // required {@link TherapyCoachIconInfo#resourceId() resourceId}
   *    .build();
   * </pre>
   * @return A new ImmutableTherapyCoachIconInfo builder
   */
  public static ImmutableTherapyCoachIconInfo.Builder builder() {
    return new ImmutableTherapyCoachIconInfo.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableTherapyCoachIconInfo ImmutableTherapyCoachIconInfo}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Bit 0x1 of initBits stays set until resourceId is given; build() refuses while any bit is
     * set.
     */
    private static final long INIT_BIT_RESOURCE_ID = 0x1L;
    private long initBits = 0x1L;

    private @Nullable Integer iconColorId;
    private @Nullable Integer glowColorId;
    private @Nullable Integer resourceId;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code TherapyCoachIconInfo} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TherapyCoachIconInfo instance) {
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
     * The local bits track which attributes are already taken, so an object that is both a
     * TherapyCoachIconInfo and an IconInfo is read only once. 0x1 is resourceId, 0x2 is
     * iconColorId and 0x4 is glowColorId.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof TherapyCoachIconInfo) {
        TherapyCoachIconInfo instance = (TherapyCoachIconInfo) object;
        Integer glowColorIdValue = instance.glowColorId();
        // A null optional value never overwrites one the builder already holds.
        if (glowColorIdValue != null) {
          glowColorId(glowColorIdValue);
        }
        resourceId(instance.resourceId());
        Integer iconColorIdValue = instance.iconColorId();
        if (iconColorIdValue != null) {
          iconColorId(iconColorIdValue);
        }
        // Marks all three attributes as read, so the IconInfo branch below copies nothing for the
        // same object.
        bits |= 0x7L;
      }
      if (object instanceof IconInfo) {
        IconInfo instance = (IconInfo) object;
        // Reached with clear bits only when the object is an IconInfo but not a
        // TherapyCoachIconInfo.
        if ((bits & 0x4L) == 0) {
          Integer glowColorIdValue = instance.glowColorId();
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
          Integer iconColorIdValue = instance.iconColorId();
          if (iconColorIdValue != null) {
            iconColorId(iconColorIdValue);
          }
        }
      }
    }

    /**
     * Initializes the value for the {@link TherapyCoachIconInfo#iconColorId() iconColorId} attribute.
     * @param iconColorId The value for iconColorId (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder iconColorId(@Nullable Integer iconColorId) {
      this.iconColorId = iconColorId;
      return this;
    }

    /**
     * Initializes the value for the {@link TherapyCoachIconInfo#glowColorId() glowColorId} attribute.
     * @param glowColorId The value for glowColorId (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder glowColorId(@Nullable Integer glowColorId) {
      this.glowColorId = glowColorId;
      return this;
    }

    /**
     * Initializes the value for the {@link TherapyCoachIconInfo#resourceId() resourceId} attribute.
     * @param resourceId The value for resourceId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder resourceId(Integer resourceId) {
      // A null value fails here at once rather than later in build(); the required bit is cleared
      // only after the check passes.
      this.resourceId = Preconditions.checkNotNull(resourceId, "resourceId");
      initBits &= ~INIT_BIT_RESOURCE_ID;
      return this;
    }

    /**
     * Builds a new {@link ImmutableTherapyCoachIconInfo ImmutableTherapyCoachIconInfo}.
     * @return An immutable instance of TherapyCoachIconInfo
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableTherapyCoachIconInfo build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      // The null passes no original to the copy constructor, so the result shares nothing with an
      // earlier instance.
      return new ImmutableTherapyCoachIconInfo(null, iconColorId, glowColorId, resourceId);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      // resourceId is the only required attribute, so the message lists at most this one name.
      if ((initBits & INIT_BIT_RESOURCE_ID) != 0) attributes.add("resourceId");
      return "Cannot build TherapyCoachIconInfo, some of required attributes are not set " + attributes;
    }
  }
}
