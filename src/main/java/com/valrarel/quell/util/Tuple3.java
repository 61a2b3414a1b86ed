/*
 * Holds three values under one object, read back only through the three accessors, since this type
 * has no unpack. Equality, hash and text are all built from the same three fields, so tuples
 * holding equal values behave as one value in maps and sets.
 */
package com.valrarel.quell.util;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

/**
 * Typed triple of three values, any of which may be null. Equal when all values are equal.
 */
public final class Tuple3<A, B, C> {
    private final A first;
    private final B second;
    private final C third;

    public Tuple3(A first, B second, C third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public static <A, B, C> Tuple3<A, B, C> create(A first, B second, C third) {
        return new Tuple3<>(first, second, third);
    }

    public A first() {
        return first;
    }

    public B second() {
        return second;
    }

    public C third() {
        return third;
    }

    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        // Type arguments are erased, so this only checks that the other object is some Tuple3;
        // matching comes down to the three values, with two nulls counted as equal.
        if (!(another instanceof Tuple3)) return false;
        Tuple3<?, ?, ?> other = (Tuple3<?, ?, ?>) another;
        return Objects.equal(first, other.first)
            && Objects.equal(second, other.second)
            && Objects.equal(third, other.third);
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal tuples always hash alike.
        return Objects.hashCode(first, second, third);
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper("Tuple3")
            .add("first", first)
            .add("second", second)
            .add("third", third)
            .toString();
    }
}
