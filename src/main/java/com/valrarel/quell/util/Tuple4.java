/*
 * Holds four values under one object, readable only by handing all four, in order, to a
 * four-argument function through unpack, since no accessors exist. Equality, hash and text are all
 * built from the same four fields, so tuples holding equal values behave as one value.
 */
package com.valrarel.quell.util;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

import rx.functions.Func4;

/**
 * Typed group of four values, any of which may be null, read back through unpack.
 */
public final class Tuple4<A, B, C, D> {
    private final A first;
    private final B second;
    private final C third;
    private final D fourth;

    public Tuple4(A first, B second, C third, D fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public static <A, B, C, D> Tuple4<A, B, C, D> create(A first, B second, C third, D fourth) {
        return new Tuple4<>(first, second, third, fourth);
    }

    /**
     * Passes the four values to func, in order, and returns its result.
     */
    public <R> R unpack(Func4<A, B, C, D, R> func) {
        return func.call(first, second, third, fourth);
    }

    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        // Any Tuple4 passes this check whatever its type arguments, which are erased; the four
        // values then decide, with two nulls counted as equal.
        if (!(another instanceof Tuple4)) return false;
        Tuple4<?, ?, ?, ?> other = (Tuple4<?, ?, ?, ?>) another;
        return Objects.equal(first, other.first)
            && Objects.equal(second, other.second)
            && Objects.equal(third, other.third)
            && Objects.equal(fourth, other.fourth);
    }

    @Override
    public int hashCode() {
        // Same four fields as equals, so equal tuples give equal hashes.
        return Objects.hashCode(first, second, third, fourth);
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper("Tuple4")
            .add("first", first)
            .add("second", second)
            .add("third", third)
            .add("fourth", fourth)
            .toString();
    }
}
