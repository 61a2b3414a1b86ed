package com.valrarel.quell.ui.therapycoach.dynamiccontentcard;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.List;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import org.joda.time.DateTime;

@SuppressWarnings({"all", "ConstantConditions"})
@CheckReturnValue
@ParametersAreNonnullByDefault
public final class ImmutableQuote extends Quote {
  // Value type for a quote. body and author are never null; uploadedAt may be null.
  private final String body;
  private final String author;
  private final @Nullable DateTime uploadedAt;

  // Used by of(). body and author are null-checked, and uploadedAt starts as null.
  private ImmutableQuote(String body, String author) {
    this.body = Preconditions.checkNotNull(body, "body");
    this.author = Preconditions.checkNotNull(author, "author");
    this.uploadedAt = null;
  }

  // Used by the with* methods and build(), and assigns values without null checks. Callers must
  // have already ensured body and author are non-null.
  private ImmutableQuote(String body, String author, @Nullable DateTime uploadedAt) {
    this.body = body;
    this.author = author;
    this.uploadedAt = uploadedAt;
  }

  @Override
  public String body() {
    return body;
  }

  @Override
  public String author() {
    return author;
  }

  @Override
  public @Nullable DateTime uploadedAt() {
    return uploadedAt;
  }

  public final ImmutableQuote withBody(String value) {
    // Comparing before checking means withBody(null) reaches checkNotNull and throws instead of
    // returning this.
    if (this.body.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "body");
    return new ImmutableQuote(newValue, this.author, this.uploadedAt);
  }

  public final ImmutableQuote withAuthor(String value) {
    if (this.author.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "author");
    return new ImmutableQuote(this.body, newValue, this.uploadedAt);
  }

  public final ImmutableQuote withUploadedAt(@Nullable DateTime value) {
    // This is an identity comparison. An equal DateTime held in a different object still produces
    // a new instance.
    if (this.uploadedAt == value) return this;
    return new ImmutableQuote(this.body, this.author, value);
  }

  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableQuote
        && equalTo((ImmutableQuote) another);
  }

  private boolean equalTo(ImmutableQuote another) {
    // uploadedAt is compared with DateTime.equals, which also compares the chronology and time
    // zone. The same instant in a different zone is therefore not equal.
    return body.equals(another.body)
        && author.equals(another.author)
        && Objects.equal(uploadedAt, another.uploadedAt);
  }

  /**
   * Computes a hash code from attributes: {@code body}, {@code author}, {@code uploadedAt}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // The hash starts at 5381 and applies h*33 + field hash to body, then author, then uploadedAt,
    // wrapping on overflow.
    int h = 5381;
    h += (h << 5) + body.hashCode();
    h += (h << 5) + author.hashCode();
    h += (h << 5) + Objects.hashCode(uploadedAt);
    return h;
  }

  /**
   * Prints the immutable value {@code Quote} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("Quote")
        .omitNullValues()
        .add("body", body)
        .add("author", author)
        .add("uploadedAt", uploadedAt)
        .toString();
  }

  /**
   * Construct a new immutable {@code Quote} instance.
   * @param body The value for the {@code body} attribute
   * @param author The value for the {@code author} attribute
   * @return An immutable Quote instance
   */
  public static ImmutableQuote of(String body, String author) {
    return new ImmutableQuote(body, author);
  }

  /**
   * Creates an immutable copy of a {@link Quote} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable Quote instance
   */
  public static ImmutableQuote copyOf(Quote instance) {
    // An ImmutableQuote is returned unchanged. Any other Quote is copied, and the copy fails if
    // body() or author() returns null.
    if (instance instanceof ImmutableQuote) {
      return (ImmutableQuote) instance;
    }
    return ImmutableQuote.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableQuote ImmutableQuote}.
   * <pre>
   * ImmutableQuote.builder()
   *    .body(String) // required {@link Quote#body() body}
   *    .author(String) // required {@link Quote#author() author}
   *    .uploadedAt(org.joda.time.DateTime | null) // nullable {@link Quote#uploadedAt() uploadedAt}
   *    .build();
   * </pre>
   * @return A new ImmutableQuote builder
   */
  public static ImmutableQuote.Builder builder() {
    return new ImmutableQuote.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableQuote ImmutableQuote}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_BODY = 0x1L;
    private static final long INIT_BIT_AUTHOR = 0x2L;
    /**
     * Two required attributes give the starting mask 0x3. build() throws until both body and
     * author have been set.
     */
    private long initBits = 0x3L;

    private String body;
    private String author;
    private @Nullable DateTime uploadedAt;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Quote} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Quote instance) {
      Preconditions.checkNotNull(instance, "instance");
      body(instance.body());
      author(instance.author());
      DateTime uploadedAtValue = instance.uploadedAt();
      // A null uploadedAt is skipped, so it does not clear a value already set on the builder.
      if (uploadedAtValue != null) {
        uploadedAt(uploadedAtValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link Quote#body() body} attribute.
     * @param body The value for body 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder body(String body) {
      this.body = Preconditions.checkNotNull(body, "body");
      initBits &= ~INIT_BIT_BODY;
      return this;
    }

    /**
     * Initializes the value for the {@link Quote#author() author} attribute.
     * @param author The value for author 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder author(String author) {
      this.author = Preconditions.checkNotNull(author, "author");
      initBits &= ~INIT_BIT_AUTHOR;
      return this;
    }

    /**
     * Initializes the value for the {@link Quote#uploadedAt() uploadedAt} attribute.
     * @param uploadedAt The value for uploadedAt (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder uploadedAt(@Nullable DateTime uploadedAt) {
      this.uploadedAt = uploadedAt;
      return this;
    }

    /**
     * Builds a new {@link ImmutableQuote ImmutableQuote}.
     * @return An immutable instance of Quote
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableQuote build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableQuote(body, author, uploadedAt);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      if ((initBits & INIT_BIT_BODY) != 0) attributes.add("body");
      if ((initBits & INIT_BIT_AUTHOR) != 0) attributes.add("author");
      return "Cannot build Quote, some of required attributes are not set " + attributes;
    }
  }
}
