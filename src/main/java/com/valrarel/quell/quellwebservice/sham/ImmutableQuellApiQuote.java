package com.valrarel.quell.quellwebservice.sham;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.List;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import org.joda.time.DateTime;

/**
 * Immutable quote value whose three fields are all required and never null after construction.
 * Equality and hashing use all three.
 */
@CheckReturnValue
@ParametersAreNonnullByDefault
public final class ImmutableQuellApiQuote implements QuellApiQuote {
    private final String body;
    private final String author;
    private final DateTime uploadedAt;

    /**
     * Performs no checks. The builder and the with-methods must reject null before calling this.
     */
    private ImmutableQuellApiQuote(String body, String author, DateTime uploadedAt) {
        this.body = body;
        this.author = author;
        this.uploadedAt = uploadedAt;
    }

    /**
     * @return The value of the {@code body} attribute
     */
    @Override
    public String body() {
        return body;
    }

    /**
     * @return The value of the {@code author} attribute
     */
    @Override
    public String author() {
        return author;
    }

    /**
     * @return The value of the {@code uploadedAt} attribute
     */
    @Override
    public DateTime uploadedAt() {
        return uploadedAt;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link QuellApiQuote#body() body} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for body
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableQuellApiQuote withBody(String value) {
        // The equals test runs before the null check, so null throws NullPointerException with the
        // message "body" rather than returning this.
        if (this.body.equals(value)) return this;
        String newValue = Preconditions.checkNotNull(value, "body");
        return new ImmutableQuellApiQuote(newValue, this.author, this.uploadedAt);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link QuellApiQuote#author() author} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for author
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableQuellApiQuote withAuthor(String value) {
        // Null fails the equals test and then throws with the message "author".
        if (this.author.equals(value)) return this;
        String newValue = Preconditions.checkNotNull(value, "author");
        return new ImmutableQuellApiQuote(this.body, newValue, this.uploadedAt);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link QuellApiQuote#uploadedAt() uploadedAt} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for uploadedAt
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableQuellApiQuote withUploadedAt(DateTime value) {
        // Compared by reference, so an equal but distinct DateTime still produces a new instance.
        if (this.uploadedAt == value) return this;
        DateTime newValue = Preconditions.checkNotNull(value, "uploadedAt");
        return new ImmutableQuellApiQuote(this.body, this.author, newValue);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableQuellApiQuote} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(@Nullable Object another) {
        if (this == another) return true;
        return another instanceof ImmutableQuellApiQuote
                && equalTo((ImmutableQuellApiQuote) another);
    }

    /**
     * All fields are required, so plain equals is used with no null handling.
     */
    private boolean equalTo(ImmutableQuellApiQuote another) {
        return body.equals(another.body)
                && author.equals(another.author)
                && uploadedAt.equals(another.uploadedAt);
    }

    /**
     * Computes a hash code from attributes: {@code body}, {@code author}, {@code uploadedAt}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // Same scheme as h = 33 * h + fieldHash from 5381, with wrapping int overflow. The order
        // body, author, uploadedAt fixes the result.
        int h = 5381;
        h += (h << 5) + body.hashCode();
        h += (h << 5) + author.hashCode();
        h += (h << 5) + uploadedAt.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code QuellApiQuote} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        // omitNullValues has no effect here because none of the fields can be null.
        return MoreObjects.toStringHelper("QuellApiQuote")
                .omitNullValues()
                .add("body", body)
                .add("author", author)
                .add("uploadedAt", uploadedAt)
                .toString();
    }

    /**
     * Creates an immutable copy of a {@link QuellApiQuote} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable QuellApiQuote instance
     */
    public static ImmutableQuellApiQuote copyOf(QuellApiQuote instance) {
        // A value of this class is returned as the same object. Any other QuellApiQuote is copied
        // through its accessors, and a null accessor result throws in the builder.
        if (instance instanceof ImmutableQuellApiQuote) {
            return (ImmutableQuellApiQuote) instance;
        }
        return ImmutableQuellApiQuote.builder()
                .from(instance)
                .build();
    }

    /**
     * Creates a builder for {@link ImmutableQuellApiQuote ImmutableQuellApiQuote}.
     * <pre>
     * ImmutableQuellApiQuote.builder()
     *    .body(String) // required {@link QuellApiQuote#body() body}
     *    .author(String) // required {@link QuellApiQuote#author() author}
     *    .uploadedAt(org.joda.time.DateTime) // required {@link QuellApiQuote#uploadedAt() uploadedAt}
     *    .build();
     * </pre>
     * @return A new ImmutableQuellApiQuote builder
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * One bit per required attribute. Together they must match the starting mask in the builder.
     */
    private static final long INIT_BIT_BODY = 0x1L;
    private static final long INIT_BIT_AUTHOR = 0x2L;
    private static final long INIT_BIT_UPLOADED_AT = 0x4L;

    /**
     * Builds instances of type {@link ImmutableQuellApiQuote ImmutableQuellApiQuote}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        /**
         * 0x1 + 0x2 + 0x4 = 0x7, meaning all three attributes start as unset. Each setter clears
         * its bit, and build demands zero.
         */
        private long initBits = 0x7;

        private @Nullable String body;
        private @Nullable String author;
        private @Nullable DateTime uploadedAt;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code instance}.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(QuellApiQuote instance) {
            // Calls the normal setters, so each copied value is null-checked and marked as set.
            Preconditions.checkNotNull(instance, "instance");
            body(instance.body());
            author(instance.author());
            uploadedAt(instance.uploadedAt());
            return this;
        }

        /**
         * Initializes the value for the {@link QuellApiQuote#body() body} attribute.
         * @param body The value for body 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder body(String body) {
            // Throws on null before the bit is cleared, so a rejected value still counts as
            // missing.
            this.body = Preconditions.checkNotNull(body, "body");
            initBits &= ~INIT_BIT_BODY;
            return this;
        }

        /**
         * Initializes the value for the {@link QuellApiQuote#author() author} attribute.
         * @param author The value for author 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder author(String author) {
            this.author = Preconditions.checkNotNull(author, "author");
            initBits &= ~INIT_BIT_AUTHOR;
            return this;
        }

        /**
         * Initializes the value for the {@link QuellApiQuote#uploadedAt() uploadedAt} attribute.
         * @param uploadedAt The value for uploadedAt 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder uploadedAt(DateTime uploadedAt) {
            this.uploadedAt = Preconditions.checkNotNull(uploadedAt, "uploadedAt");
            initBits &= ~INIT_BIT_UPLOADED_AT;
            return this;
        }

        /**
         * Builds a new {@link ImmutableQuellApiQuote ImmutableQuellApiQuote}.
         * @return An immutable instance of QuellApiQuote
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableQuellApiQuote build() {
            // Any remaining bit means a setter was never called. An IllegalStateException names
            // the missing attributes and nothing is built.
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableQuellApiQuote(body, author, uploadedAt);
        }

        /**
         * Names missing attributes in bit order. For example, initBits 0x5 gives "[body,
         * uploadedAt]".
         */
        private String formatRequiredAttributesMessage() {
            List<String> attributes = Lists.newArrayList();
            if ((initBits & INIT_BIT_BODY) != 0) attributes.add("body");
            if ((initBits & INIT_BIT_AUTHOR) != 0) attributes.add("author");
            if ((initBits & INIT_BIT_UPLOADED_AT) != 0) attributes.add("uploadedAt");
            return "Cannot build QuellApiQuote, some of required attributes are not set " + attributes;
        }
    }
}
