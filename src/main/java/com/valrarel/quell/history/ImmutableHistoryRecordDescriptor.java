package com.valrarel.quell.history;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.google.common.primitives.Booleans;

import java.util.List;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Immutable value for a history record descriptor. Every stored field is non-null once built, and
 * the hash is computed once in the constructor because no field can change afterwards.
 */
@CheckReturnValue
@ParametersAreNonnullByDefault
public final class ImmutableHistoryRecordDescriptor extends HistoryRecordDescriptor {
  private final com.valrarel.quell.history.HistoryRecordType type;
  private final ImmutableSet<com.valrarel.quell.bluetooth.CharacteristicIdentifier> characteristicIdentifiers;
  private final String name;
  private final boolean sleepRecord;
  private final com.valrarel.quell.history.HistoryRecordDownloadableType downloadableType;
  private final int daysInEachRecord;
  /**
   * Cached at construction. equalTo compares it first as a cheap early exit, so it must always be
   * derived from exactly the six fields that equalTo compares.
   */
  private final int hashCode;

  private ImmutableHistoryRecordDescriptor(
      com.valrarel.quell.history.HistoryRecordType type,
      ImmutableSet<com.valrarel.quell.bluetooth.CharacteristicIdentifier> characteristicIdentifiers,
      String name,
      boolean sleepRecord,
      com.valrarel.quell.history.HistoryRecordDownloadableType downloadableType,
      int daysInEachRecord) {
    this.type = type;
    this.characteristicIdentifiers = characteristicIdentifiers;
    this.name = name;
    this.sleepRecord = sleepRecord;
    this.downloadableType = downloadableType;
    this.daysInEachRecord = daysInEachRecord;
    // Must run after every field is assigned, because computeHashCode reads all six fields; moving
    // it earlier would hash nulls and throw.
    this.hashCode = computeHashCode();
  }

  /**
   * @return the value of the {@code type} attribute
   */
  @Override
  public com.valrarel.quell.history.HistoryRecordType type() {
    return type;
  }

  @Override
  public ImmutableSet<com.valrarel.quell.bluetooth.CharacteristicIdentifier> characteristicIdentifiers() {
    return characteristicIdentifiers;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public boolean sleepRecord() {
    return sleepRecord;
  }

  @Override
  public com.valrarel.quell.history.HistoryRecordDownloadableType downloadableType() {
    return downloadableType;
  }

  @Override
  public int daysInEachRecord() {
    return daysInEachRecord;
  }

  /**
   * Copy the current immutable object with a value for the {@link #type() type} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for type
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableHistoryRecordDescriptor withType(com.valrarel.quell.history.HistoryRecordType value) {
    // Enum-typed field, so reference identity is enough to detect an unchanged value. A null
    // argument skips this shortcut and fails the null check on the next line.
    if (this.type == value) return this;
    com.valrarel.quell.history.HistoryRecordType newValue = Preconditions.checkNotNull(value, "type");
    return new ImmutableHistoryRecordDescriptor(newValue, this.characteristicIdentifiers, this.name, this.sleepRecord, this.downloadableType, this.daysInEachRecord);
  }

  /**
   * The varargs overload has no identity shortcut and always builds a new instance, even when the
   * elements match the current set. Duplicate elements collapse into one entry because the value
   * is a set.
   */
  public final ImmutableHistoryRecordDescriptor withCharacteristicIdentifiers(com.valrarel.quell.bluetooth.CharacteristicIdentifier... elements) {
    ImmutableSet<com.valrarel.quell.bluetooth.CharacteristicIdentifier> newValue = ImmutableSet.copyOf(elements);
    return new ImmutableHistoryRecordDescriptor(this.type, newValue, this.name, this.sleepRecord, this.downloadableType, this.daysInEachRecord);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link HistoryRecordDescriptor#characteristicIdentifiers() characteristicIdentifiers}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableHistoryRecordDescriptor withCharacteristicIdentifiers(Iterable<? extends com.valrarel.quell.bluetooth.CharacteristicIdentifier> elements) {
    // This is a shallow check: it only returns this when the caller passes back the very set from
    // characteristicIdentifiers(). An equal but distinct iterable still produces a copy.
    if (this.characteristicIdentifiers == elements) return this;
    ImmutableSet<com.valrarel.quell.bluetooth.CharacteristicIdentifier> newValue = ImmutableSet.copyOf(elements);
    return new ImmutableHistoryRecordDescriptor(this.type, newValue, this.name, this.sleepRecord, this.downloadableType, this.daysInEachRecord);
  }

  /**
   * Copy the current immutable object with a value for the {@link #name() name} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for name
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableHistoryRecordDescriptor withName(String value) {
    // name is never null here, so equals is called on it rather than on the argument. A null value
    // returns false and then fails the null check on the next line.
    if (this.name.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "name");
    return new ImmutableHistoryRecordDescriptor(this.type, this.characteristicIdentifiers, newValue, this.sleepRecord, this.downloadableType, this.daysInEachRecord);
  }

  /**
   * Copy the current immutable object with a value for the {@link #sleepRecord() sleepRecord} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for sleepRecord
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableHistoryRecordDescriptor withSleepRecord(boolean value) {
    if (this.sleepRecord == value) return this;
    return new ImmutableHistoryRecordDescriptor(this.type, this.characteristicIdentifiers, this.name, value, this.downloadableType, this.daysInEachRecord);
  }

  /**
   * Copy the current immutable object with a value for the {@link #downloadableType() downloadableType} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for downloadableType
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableHistoryRecordDescriptor withDownloadableType(com.valrarel.quell.history.HistoryRecordDownloadableType value) {
    if (this.downloadableType == value) return this;
    com.valrarel.quell.history.HistoryRecordDownloadableType newValue = Preconditions.checkNotNull(value, "downloadableType");
    return new ImmutableHistoryRecordDescriptor(this.type, this.characteristicIdentifiers, this.name, this.sleepRecord, newValue, this.daysInEachRecord);
  }

  /**
   * Copy the current immutable object with a value for the {@link #daysInEachRecord() daysInEachRecord} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for daysInEachRecord
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableHistoryRecordDescriptor withDaysInEachRecord(int value) {
    if (this.daysInEachRecord == value) return this;
    return new ImmutableHistoryRecordDescriptor(this.type, this.characteristicIdentifiers, this.name, this.sleepRecord, this.downloadableType, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableHistoryRecordDescriptor} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableHistoryRecordDescriptor
        && equalTo((ImmutableHistoryRecordDescriptor) another);
  }

  private boolean equalTo(ImmutableHistoryRecordDescriptor another) {
    // Differing cached hashes prove the objects are unequal, so the field-by-field comparison only
    // runs on hash matches.
    if (hashCode != another.hashCode) return false;
    return type.equals(another.type)
        && characteristicIdentifiers.equals(another.characteristicIdentifiers)
        && name.equals(another.name)
        && sleepRecord == another.sleepRecord
        && downloadableType.equals(another.downloadableType)
        && daysInEachRecord == another.daysInEachRecord;
  }

  /**
   * Computes a hash code from attributes: {@code type}, {@code characteristicIdentifiers}, {@code name}, {@code sleepRecord}, {@code downloadableType}, {@code daysInEachRecord}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    return hashCode;
  }

  private int computeHashCode() {
    // Fixed-seed accumulation, h = h*33 + field, with each step wrapping on int overflow. Field
    // order matters: swapping two lines gives different hashes for the same data. For example,
    // starting from 5381 and adding a field hash of 1 gives 5381*33 + 1 = 177574.
    int h = 5381;
    h += (h << 5) + type.hashCode();
    h += (h << 5) + characteristicIdentifiers.hashCode();
    h += (h << 5) + name.hashCode();
    h += (h << 5) + Booleans.hashCode(sleepRecord);
    h += (h << 5) + downloadableType.hashCode();
    h += (h << 5) + daysInEachRecord;
    return h;
  }

  /**
   * Prints the immutable value {@code HistoryRecordDescriptor} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("HistoryRecordDescriptor")
        .omitNullValues()
        .add("type", type)
        .add("characteristicIdentifiers", characteristicIdentifiers)
        .add("name", name)
        .add("sleepRecord", sleepRecord)
        .add("downloadableType", downloadableType)
        .add("daysInEachRecord", daysInEachRecord)
        .toString();
  }

  /**
   * These queues are lazily derived from the superclass and are not part of equals, hashCode or
   * toString. Each has its own bit in one shared volatile bitmap.
   */
  private static final long SYNC_REQUEST_QUEUE_LAZY_INIT_BIT = 0x1L;
  private static final long REMOTE_PUSH_REQUEST_QUEUE_LAZY_INIT_BIT = 0x2L;
  private volatile long lazyInitBitmap;
  private com.valrarel.quell.util.PriorityRequestQueue syncRequestQueue;

  @Override
  public com.valrarel.quell.util.PriorityRequestQueue syncRequestQueue() {
    // This is double-checked locking. The volatile read of the bitmap happens after the plain
    // field write made under the lock, so a thread that sees the bit set also sees the queue. The
    // bit must be set only after the field is assigned.
    if ((lazyInitBitmap & SYNC_REQUEST_QUEUE_LAZY_INIT_BIT) == 0) {
      synchronized (this) {
        if ((lazyInitBitmap & SYNC_REQUEST_QUEUE_LAZY_INIT_BIT) == 0) {
          // The superclass value is computed at most once per instance and must not be null. If
          // the check throws, the bit stays clear and the next call retries.
          this.syncRequestQueue = Preconditions.checkNotNull(super.syncRequestQueue(), "syncRequestQueue");
          lazyInitBitmap |= SYNC_REQUEST_QUEUE_LAZY_INIT_BIT;
        }
      }
    }
    return syncRequestQueue;
  }

  private com.valrarel.quell.util.PriorityRequestQueue remotePushRequestQueue;

  @Override
  public com.valrarel.quell.util.PriorityRequestQueue remotePushRequestQueue() {
    // Same scheme as syncRequestQueue, but using the second bit of the shared bitmap.
    if ((lazyInitBitmap & REMOTE_PUSH_REQUEST_QUEUE_LAZY_INIT_BIT) == 0) {
      synchronized (this) {
        if ((lazyInitBitmap & REMOTE_PUSH_REQUEST_QUEUE_LAZY_INIT_BIT) == 0) {
          this.remotePushRequestQueue = Preconditions.checkNotNull(super.remotePushRequestQueue(), "remotePushRequestQueue");
          lazyInitBitmap |= REMOTE_PUSH_REQUEST_QUEUE_LAZY_INIT_BIT;
        }
      }
    }
    return remotePushRequestQueue;
  }

  /**
   * Creates an immutable copy of a {@link HistoryRecordDescriptor} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable HistoryRecordDescriptor instance
   */
  public static ImmutableHistoryRecordDescriptor copyOf(HistoryRecordDescriptor instance) {
    // Instances of this class are returned unchanged; any other implementation is copied through
    // its accessors, and each required attribute must be non-null.
    if (instance instanceof ImmutableHistoryRecordDescriptor) {
      return (ImmutableHistoryRecordDescriptor) instance;
    }
    return ImmutableHistoryRecordDescriptor.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableHistoryRecordDescriptor ImmutableHistoryRecordDescriptor}.
   * <pre>
   * ImmutableHistoryRecordDescriptor.builder()
   *    .type(com.valrarel.quell.history.HistoryRecordType) // required {@link HistoryRecordDescriptor#type() type}
   *    .addCharacteristicIdentifiers|addAllCharacteristicIdentifiers(com.valrarel.quell.bluetooth.CharacteristicIdentifier) // {@link HistoryRecordDescriptor#characteristicIdentifiers() characteristicIdentifiers} elements
   *    .name(String) // required {@link HistoryRecordDescriptor#name() name}
   *    .sleepRecord(boolean) // required {@link HistoryRecordDescriptor#sleepRecord() sleepRecord}
   *    .downloadableType(com.valrarel.quell.history.HistoryRecordDownloadableType) // required {@link HistoryRecordDescriptor#downloadableType() downloadableType}
   *    .daysInEachRecord(int) // required {@link HistoryRecordDescriptor#daysInEachRecord() daysInEachRecord}
   *    .build();
   * </pre>
   * @return A new ImmutableHistoryRecordDescriptor builder
   */
  public static ImmutableHistoryRecordDescriptor.Builder builder() {
    return new ImmutableHistoryRecordDescriptor.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableHistoryRecordDescriptor ImmutableHistoryRecordDescriptor}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_TYPE = 0x1L;
    private static final long INIT_BIT_NAME = 0x2L;
    private static final long INIT_BIT_SLEEP_RECORD = 0x4L;
    private static final long INIT_BIT_DOWNLOADABLE_TYPE = 0x8L;
    private static final long INIT_BIT_DAYS_IN_EACH_RECORD = 0x10L;
    /**
     * 0x1f is bits 0x1, 0x2, 0x4, 0x8 and 0x10 combined; a new required attribute needs both a new
     * bit and an updated mask here.
     */
    private long initBits = 0x1fL;

    private @Nullable com.valrarel.quell.history.HistoryRecordType type;
    private ImmutableSet.Builder<com.valrarel.quell.bluetooth.CharacteristicIdentifier> characteristicIdentifiers = ImmutableSet.builder();
    private @Nullable String name;
    private boolean sleepRecord;
    private @Nullable com.valrarel.quell.history.HistoryRecordDownloadableType downloadableType;
    private int daysInEachRecord;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code HistoryRecordDescriptor} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(HistoryRecordDescriptor instance) {
      Preconditions.checkNotNull(instance, "instance");
      type(instance.type());
      // This adds to any identifiers already placed in the builder rather than replacing them, so
      // calling from twice merges both sets.
      addAllCharacteristicIdentifiers(instance.characteristicIdentifiers());
      name(instance.name());
      sleepRecord(instance.sleepRecord());
      downloadableType(instance.downloadableType());
      daysInEachRecord(instance.daysInEachRecord());
      return this;
    }

    /**
     * Initializes the value for the {@link HistoryRecordDescriptor#type() type} attribute.
     * @param type The value for type 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder type(com.valrarel.quell.history.HistoryRecordType type) {
      this.type = Preconditions.checkNotNull(type, "type");
      initBits &= ~INIT_BIT_TYPE;
      return this;
    }

    /**
     * Adds one element to {@link HistoryRecordDescriptor#characteristicIdentifiers() characteristicIdentifiers} set.
     * @param element A characteristicIdentifiers element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addCharacteristicIdentifiers(com.valrarel.quell.bluetooth.CharacteristicIdentifier element) {
      this.characteristicIdentifiers.add(element);
      return this;
    }

    /**
     * Adds elements to {@link HistoryRecordDescriptor#characteristicIdentifiers() characteristicIdentifiers} set.
     * @param elements An array of characteristicIdentifiers elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addCharacteristicIdentifiers(com.valrarel.quell.bluetooth.CharacteristicIdentifier... elements) {
      this.characteristicIdentifiers.add(elements);
      return this;
    }


    /**
     * Sets or replaces all elements for {@link HistoryRecordDescriptor#characteristicIdentifiers() characteristicIdentifiers} set.
     * @param elements An iterable of characteristicIdentifiers elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder characteristicIdentifiers(Iterable<? extends com.valrarel.quell.bluetooth.CharacteristicIdentifier> elements) {
      // The builder is replaced rather than cleared, so every earlier addition is discarded before
      // the new elements are added.
      this.characteristicIdentifiers = ImmutableSet.builder();
      return addAllCharacteristicIdentifiers(elements);
    }

    /**
     * Adds elements to {@link HistoryRecordDescriptor#characteristicIdentifiers() characteristicIdentifiers} set.
     * @param elements An iterable of characteristicIdentifiers elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllCharacteristicIdentifiers(Iterable<? extends com.valrarel.quell.bluetooth.CharacteristicIdentifier> elements) {
      this.characteristicIdentifiers.addAll(elements);
      return this;
    }

    /**
     * Initializes the value for the {@link HistoryRecordDescriptor#name() name} attribute.
     * @param name The value for name 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder name(String name) {
      this.name = Preconditions.checkNotNull(name, "name");
      initBits &= ~INIT_BIT_NAME;
      return this;
    }

    /**
     * Initializes the value for the {@link HistoryRecordDescriptor#sleepRecord() sleepRecord} attribute.
     * @param sleepRecord The value for sleepRecord 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder sleepRecord(boolean sleepRecord) {
      this.sleepRecord = sleepRecord;
      initBits &= ~INIT_BIT_SLEEP_RECORD;
      return this;
    }

    /**
     * Initializes the value for the {@link HistoryRecordDescriptor#downloadableType() downloadableType} attribute.
     * @param downloadableType The value for downloadableType 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder downloadableType(com.valrarel.quell.history.HistoryRecordDownloadableType downloadableType) {
      this.downloadableType = Preconditions.checkNotNull(downloadableType, "downloadableType");
      initBits &= ~INIT_BIT_DOWNLOADABLE_TYPE;
      return this;
    }

    /**
     * Initializes the value for the {@link HistoryRecordDescriptor#daysInEachRecord() daysInEachRecord} attribute.
     * @param daysInEachRecord The value for daysInEachRecord 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder daysInEachRecord(int daysInEachRecord) {
      this.daysInEachRecord = daysInEachRecord;
      initBits &= ~INIT_BIT_DAYS_IN_EACH_RECORD;
      return this;
    }

    /**
     * Builds a new {@link ImmutableHistoryRecordDescriptor ImmutableHistoryRecordDescriptor}.
     * @return An immutable instance of HistoryRecordDescriptor
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableHistoryRecordDescriptor build() {
      // Any remaining set bit means a required setter was never called. Primitive fields such as
      // sleepRecord and daysInEachRecord would otherwise default silently to false and 0.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableHistoryRecordDescriptor(type, characteristicIdentifiers.build(), name, sleepRecord, downloadableType, daysInEachRecord);
    }

    /**
     * Lists the missing attributes in declaration order. For example, initBits equal to 0x12 names
     * name and daysInEachRecord.
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      if ((initBits & INIT_BIT_TYPE) != 0) attributes.add("type");
      if ((initBits & INIT_BIT_NAME) != 0) attributes.add("name");
      if ((initBits & INIT_BIT_SLEEP_RECORD) != 0) attributes.add("sleepRecord");
      if ((initBits & INIT_BIT_DOWNLOADABLE_TYPE) != 0) attributes.add("downloadableType");
      if ((initBits & INIT_BIT_DAYS_IN_EACH_RECORD) != 0) attributes.add("daysInEachRecord");
      return "Cannot build HistoryRecordDescriptor, some of required attributes are not set " + attributes;
    }
  }
}
