package com.valrarel.quell.ui.therapycoach;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.List;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import org.joda.time.LocalDate;

/**
 * Immutable value with three required non-null attributes; equality and hash cover all three.
 */
@CheckReturnValue
@ParametersAreNonnullByDefault
public final class ImmutableCalendarDayInfo extends CalendarDayInfo {
  private final Integer dayOfMonth;
  private final LocalDate date;
  private final Boolean isInCurrentMonth;

  /**
   * Used by of(); rejects any null attribute with a NullPointerException that names the attribute.
   */
  private ImmutableCalendarDayInfo(Integer dayOfMonth, LocalDate date, Boolean isInCurrentMonth) {
    this.dayOfMonth = Preconditions.checkNotNull(dayOfMonth, "dayOfMonth");
    this.date = Preconditions.checkNotNull(date, "date");
    this.isInCurrentMonth = Preconditions.checkNotNull(isInCurrentMonth, "isInCurrentMonth");
  }

  /**
   * Copy constructor for the with-methods and the builder, which check nulls beforehand; original
   * is never read.
   */
  private ImmutableCalendarDayInfo(
      ImmutableCalendarDayInfo original,
      Integer dayOfMonth,
      LocalDate date,
      Boolean isInCurrentMonth) {
    this.dayOfMonth = dayOfMonth;
    this.date = date;
    this.isInCurrentMonth = isInCurrentMonth;
  }

  /**
   * @return The value of the {@code dayOfMonth} attribute
   */
  @Override
  Integer dayOfMonth() {
    return dayOfMonth;
  }

  /**
   * @return The value of the {@code date} attribute
   */
  @Override
  LocalDate date() {
    return date;
  }

  /**
   * @return The value of the {@code isInCurrentMonth} attribute
   */
  @Override
  Boolean isInCurrentMonth() {
    return isInCurrentMonth;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CalendarDayInfo#dayOfMonth() dayOfMonth} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for dayOfMonth
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCalendarDayInfo withDayOfMonth(Integer value) {
    // Equality short-circuit: if value is null the equals call returns false, then checkNotNull
    // throws below.
    if (this.dayOfMonth.equals(value)) return this;
    Integer newValue = Preconditions.checkNotNull(value, "dayOfMonth");
    return new ImmutableCalendarDayInfo(this, newValue, this.date, this.isInCurrentMonth);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CalendarDayInfo#date() date} attribute.
   * A value identity check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for date
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCalendarDayInfo withDate(LocalDate value) {
    // Identity check only: an equal but distinct LocalDate still produces a new copy.
    if (this.date == value) return this;
    LocalDate newValue = Preconditions.checkNotNull(value, "date");
    return new ImmutableCalendarDayInfo(this, this.dayOfMonth, newValue, this.isInCurrentMonth);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CalendarDayInfo#isInCurrentMonth() isInCurrentMonth} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isInCurrentMonth
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCalendarDayInfo withIsInCurrentMonth(Boolean value) {
    // A null value fails this equals call and then the null check, throwing a
    // NullPointerException.
    if (this.isInCurrentMonth.equals(value)) return this;
    Boolean newValue = Preconditions.checkNotNull(value, "isInCurrentMonth");
    return new ImmutableCalendarDayInfo(this, this.dayOfMonth, this.date, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableCalendarDayInfo} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    // Identity shortcut; the instanceof test also makes null and other subclasses of
    // CalendarDayInfo unequal.
    if (this == another) return true;
    return another instanceof ImmutableCalendarDayInfo
        && equalTo((ImmutableCalendarDayInfo) another);
  }

  private boolean equalTo(ImmutableCalendarDayInfo another) {
    return dayOfMonth.equals(another.dayOfMonth)
        && date.equals(another.date)
        && isInCurrentMonth.equals(another.isInCurrentMonth);
  }

  /**
   * Computes a hash code from attributes: {@code dayOfMonth}, {@code date}, {@code isInCurrentMonth}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // String-style hash, each step being h = h * 33 + field hash; int overflow wraps silently, and
    // the result depends on the order of the attributes.
    int h = 5381;
    h += (h << 5) + dayOfMonth.hashCode();
    h += (h << 5) + date.hashCode();
    h += (h << 5) + isInCurrentMonth.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code CalendarDayInfo} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // omitNullValues has no effect here, since no attribute can be null.
    return MoreObjects.toStringHelper("CalendarDayInfo")
        .omitNullValues()
        .add("dayOfMonth", dayOfMonth)
        .add("date", date)
        .add("isInCurrentMonth", isInCurrentMonth)
        .toString();
  }

  /**
   * Construct a new immutable {@code CalendarDayInfo} instance.
   * @param dayOfMonth The value for the {@code dayOfMonth} attribute
   * @param date The value for the {@code date} attribute
   * @param isInCurrentMonth The value for the {@code isInCurrentMonth} attribute
   * @return An immutable CalendarDayInfo instance
   */
  public static ImmutableCalendarDayInfo of(Integer dayOfMonth, LocalDate date, Boolean isInCurrentMonth) {
    return new ImmutableCalendarDayInfo(dayOfMonth, date, isInCurrentMonth);
  }

  /**
   * Creates an immutable copy of a {@link CalendarDayInfo} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable CalendarDayInfo instance
   */
  public static ImmutableCalendarDayInfo copyOf(CalendarDayInfo instance) {
    // Returned as is because instances never change, so sharing one is harmless.
    if (instance instanceof ImmutableCalendarDayInfo) {
      return (ImmutableCalendarDayInfo) instance;
    }
    // Reading the accessors through the builder means a null from any accessor throws.
    return ImmutableCalendarDayInfo.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableCalendarDayInfo ImmutableCalendarDayInfo}.
   * <pre>
   * ImmutableCalendarDayInfo.builder()
   *    .dayOfMonth(Integer) // required {@link CalendarDayInfo#dayOfMonth() dayOfMonth}
   *    .date(org.joda.time.LocalDate) // required {@link CalendarDayInfo#date() date}
   *    .isInCurrentMonth(Boolean) // required {@link CalendarDayInfo#isInCurrentMonth() isInCurrentMonth}
   *    .build();
   * </pre>
   * @return A new ImmutableCalendarDayInfo builder
   */
  public static ImmutableCalendarDayInfo.Builder builder() {
    return new ImmutableCalendarDayInfo.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableCalendarDayInfo ImmutableCalendarDayInfo}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_DAY_OF_MONTH = 0x1L;
    private static final long INIT_BIT_DATE = 0x2L;
    private static final long INIT_BIT_IS_IN_CURRENT_MONTH = 0x4L;
    /**
     * One bit per required attribute, 0x1 | 0x2 | 0x4 = 0x7; each setter clears its bit, and
     * build() needs all three cleared.
     */
    private long initBits = 0x7L;

    private Integer dayOfMonth;
    private LocalDate date;
    private Boolean isInCurrentMonth;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code CalendarDayInfo} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(CalendarDayInfo instance) {
      // Fails fast when the instance is null, before any attribute is copied.
      Preconditions.checkNotNull(instance, "instance");
      dayOfMonth(instance.dayOfMonth());
      date(instance.date());
      isInCurrentMonth(instance.isInCurrentMonth());
      return this;
    }

    /**
     * Initializes the value for the {@link CalendarDayInfo#dayOfMonth() dayOfMonth} attribute.
     * @param dayOfMonth The value for dayOfMonth 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder dayOfMonth(Integer dayOfMonth) {
      this.dayOfMonth = Preconditions.checkNotNull(dayOfMonth, "dayOfMonth");
      // Calling the setter again overwrites the value; the bit stays cleared.
      initBits &= ~INIT_BIT_DAY_OF_MONTH;
      return this;
    }

    /**
     * Initializes the value for the {@link CalendarDayInfo#date() date} attribute.
     * @param date The value for date 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder date(LocalDate date) {
      this.date = Preconditions.checkNotNull(date, "date");
      initBits &= ~INIT_BIT_DATE;
      return this;
    }

    /**
     * Initializes the value for the {@link CalendarDayInfo#isInCurrentMonth() isInCurrentMonth} attribute.
     * @param isInCurrentMonth The value for isInCurrentMonth 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder isInCurrentMonth(Boolean isInCurrentMonth) {
      this.isInCurrentMonth = Preconditions.checkNotNull(isInCurrentMonth, "isInCurrentMonth");
      initBits &= ~INIT_BIT_IS_IN_CURRENT_MONTH;
      return this;
    }

    /**
     * Builds a new {@link ImmutableCalendarDayInfo ImmutableCalendarDayInfo}.
     * @return An immutable instance of CalendarDayInfo
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableCalendarDayInfo build() {
      // A nonzero value means at least one setter was never called.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      // Passes null as original since build() has no source instance.
      return new ImmutableCalendarDayInfo(null, dayOfMonth, date, isInCurrentMonth);
    }

    /**
     * Lists the missing attributes in declaration order, e.g. initBits 0x5 gives [dayOfMonth,
     * isInCurrentMonth].
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      if ((initBits & INIT_BIT_DAY_OF_MONTH) != 0) attributes.add("dayOfMonth");
      if ((initBits & INIT_BIT_DATE) != 0) attributes.add("date");
      if ((initBits & INIT_BIT_IS_IN_CURRENT_MONTH) != 0) attributes.add("isInCurrentMonth");
      return "Cannot build CalendarDayInfo, some of required attributes are not set " + attributes;
    }
  }
}
