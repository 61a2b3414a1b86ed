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
 * Immutable implementation of {@link ActivityIconInfo}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableActivityIconInfo.builder()}.
 * Use the static factory method to create immutable instances:
 * {@code ImmutableActivityIconInfo.of()}.
 */
@CheckReturnValue
@ParametersAreNonnullByDefault
public final class ImmutableActivityIconInfo extends ActivityIconInfo {
  /**
   * Nullable; a null iconColorId is left out of toString and compares equal only to another null.
   */
  private final @Nullable Integer iconColorId;
  private final @Nullable Integer glowColorId;
  private final Integer resourceId;

  /**
   * Public construction path used by of(); resourceId is checked here because callers pass it in
   * directly.
   */
  private ImmutableActivityIconInfo(
      @Nullable Integer iconColorId,
      @Nullable Integer glowColorId,
      Integer resourceId) {
    this.iconColorId = iconColorId;
    this.glowColorId = glowColorId;
    // Fails fast with a NullPointerException naming "resourceId", so no instance ever holds a null
    // resourceId.
    this.resourceId = Preconditions.checkNotNull(resourceId, "resourceId");
  }

  /**
   * Copy path used by the with* methods and build(); it skips the null check because every caller
   * has already checked resourceId or taken it from a valid instance. The original argument is not
   * read.
   */
  private ImmutableActivityIconInfo(ImmutableActivityIconInfo original, @Nullable Integer iconColorId, @Nullable Integer glowColorId, Integer resourceId) {
    this.iconColorId = iconColorId;
    this.glowColorId = glowColorId;
    this.resourceId = resourceId;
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
   * Copy the current immutable object by setting a value for the {@link ActivityIconInfo#iconColorId() iconColorId} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for iconColorId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableActivityIconInfo withIconColorId(@Nullable Integer value) {
    // Returning this when the value is unchanged avoids an allocation and keeps identity, so
    // callers comparing with == see no change.
    if (Objects.equal(this.iconColorId, value)) return this;
    return new ImmutableActivityIconInfo(this, value, this.glowColorId, this.resourceId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ActivityIconInfo#glowColorId() glowColorId} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for glowColorId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableActivityIconInfo withGlowColorId(@Nullable Integer value) {
    if (Objects.equal(this.glowColorId, value)) return this;
    return new ImmutableActivityIconInfo(this, this.iconColorId, value, this.resourceId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ActivityIconInfo#resourceId() resourceId} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for resourceId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableActivityIconInfo withResourceId(Integer value) {
    // Compared before the null check, so passing null is caught just below rather than here;
    // equals(null) is false for a non-null field.
    if (this.resourceId.equals(value)) return this;
    Integer newValue = Preconditions.checkNotNull(value, "resourceId");
    return new ImmutableActivityIconInfo(this, this.iconColorId, this.glowColorId, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableActivityIconInfo} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    // Identity shortcut; the instanceof test below also makes equals(null) false.
    if (this == another) return true;
    return another instanceof ImmutableActivityIconInfo
        && equalTo((ImmutableActivityIconInfo) another);
  }

  /**
   * Only the two colour ids may be null, so they use null-safe comparison while resourceId is
   * compared directly.
   */
  private boolean equalTo(ImmutableActivityIconInfo another) {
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
    // Each step multiplies the running hash by 33 and adds the next field, starting from 5381.
    // With all fields hashing to 0 the result is 5381 * 33 * 33 * 33 = 182,599,173; int overflow
    // simply wraps.
    int h = 5381;
    h += (h << 5) + Objects.hashCode(iconColorId);
    h += (h << 5) + Objects.hashCode(glowColorId);
    h += (h << 5) + resourceId.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ActivityIconInfo} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // Null colour ids are omitted, so an icon with only a resourceId prints as
    // ActivityIconInfo{resourceId=...}.
    return MoreObjects.toStringHelper("ActivityIconInfo")
        .omitNullValues()
        .add("iconColorId", iconColorId)
        .add("glowColorId", glowColorId)
        .add("resourceId", resourceId)
        .toString();
  }

  /**
   * Construct a new immutable {@code ActivityIconInfo} instance.
   * @param iconColorId The value for the {@code iconColorId} attribute
   * @param glowColorId The value for the {@code glowColorId} attribute
   * @param resourceId The value for the {@code resourceId} attribute
   * @return An immutable ActivityIconInfo instance
   */
  public static ImmutableActivityIconInfo of(@Nullable Integer iconColorId, @Nullable Integer glowColorId, Integer resourceId) {
    return new ImmutableActivityIconInfo(iconColorId, glowColorId, resourceId);
  }

  /**
   * Creates an immutable copy of a {@link ActivityIconInfo} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ActivityIconInfo instance
   */
  public static ImmutableActivityIconInfo copyOf(ActivityIconInfo instance) {
    // An existing immutable instance is returned as is, with no copy made.
    if (instance instanceof ImmutableActivityIconInfo) {
      return (ImmutableActivityIconInfo) instance;
    }
    return ImmutableActivityIconInfo.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableActivityIconInfo ImmutableActivityIconInfo}.
   * <pre>
   * ImmutableActivityIconInfo.builder()
   *    .iconColorId(Integer | null) // {@link ActivityIconInfo#iconColorId() iconColorId} (optional)
   *    .glowColorId(Integer | null) // {@link ActivityIconInfo#glowColorId() glowColorId} (optional)
   *    .resourceId(Integer) // required {@link ActivityIconInfo#resourceId() resourceId}
   *    .build();
   * </pre>
   * @return A new ImmutableActivityIconInfo builder
   */
  public static ImmutableActivityIconInfo.Builder builder() {
    return new ImmutableActivityIconInfo.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableActivityIconInfo ImmutableActivityIconInfo}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Each required attribute owns one bit; build() demands that every bit has been cleared.
     */
    private static final long INIT_BIT_RESOURCE_ID = 0x1L;
    /**
     * Starts with the resourceId bit set, meaning it is still missing.
     */
    private long initBits = 0x1L;

    private @Nullable Integer iconColorId;
    private @Nullable Integer glowColorId;
    private @Nullable Integer resourceId;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ActivityIconInfo} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ActivityIconInfo instance) {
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
     * Local bits track which attributes were already taken from the more specific type, so the
     * IconInfo pass below does not read them again. Optional values are copied only when non-null,
     * so a present builder value is never cleared by an absent one.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof ActivityIconInfo) {
        ActivityIconInfo instance = (ActivityIconInfo) object;
        @Nullable Integer glowColorIdValue = instance.glowColorId();
        if (glowColorIdValue != null) {
          glowColorId(glowColorIdValue);
        }
        resourceId(instance.resourceId());
        @Nullable Integer iconColorIdValue = instance.iconColorId();
        if (iconColorIdValue != null) {
          iconColorId(iconColorIdValue);
        }
        // Marks resourceId, iconColorId and glowColorId as done for the IconInfo pass.
        bits |= 0x1L;
        bits |= 0x2L;
        bits |= 0x4L;
      }
      // Also true for ActivityIconInfo values if that type is an IconInfo; in that case every bit
      // is already set and nothing is read twice.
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
          // resourceId() on the source must be non-null here, or the builder setter throws.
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
     * Initializes the value for the {@link ActivityIconInfo#iconColorId() iconColorId} attribute.
     * @param iconColorId The value for iconColorId (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder iconColorId(@Nullable Integer iconColorId) {
      this.iconColorId = iconColorId;
      return this;
    }

    /**
     * Initializes the value for the {@link ActivityIconInfo#glowColorId() glowColorId} attribute.
     * @param glowColorId The value for glowColorId (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder glowColorId(@Nullable Integer glowColorId) {
      this.glowColorId = glowColorId;
      return this;
    }

    /**
     * Initializes the value for the {@link ActivityIconInfo#resourceId() resourceId} attribute.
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
     * Builds a new {@link ImmutableActivityIconInfo ImmutableActivityIconInfo}.
     * @return An immutable instance of ActivityIconInfo
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableActivityIconInfo build() {
      // A non-zero mask means a required attribute was never set; the message lists which ones.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      // The null first argument fills the unused original parameter of the copy constructor.
      return new ImmutableActivityIconInfo(null, iconColorId, glowColorId, resourceId);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      if ((initBits & INIT_BIT_RESOURCE_ID) != 0) attributes.add("resourceId");
      return "Cannot build ActivityIconInfo, some of required attributes are not set " + attributes;
    }
  }
}
