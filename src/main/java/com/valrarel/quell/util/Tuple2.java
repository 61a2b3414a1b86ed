/*
 * Holds two values so one object can carry both, for example through an Rx stream, and gives them
 * back by accessor or by unpack into a two-argument function. Equality, hash and text are all
 * built from the same two fields, so two tuples holding equal values behave as one value.
 */
package com.valrarel.quell.util;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

import rx.functions.Func2;

/**
 * Typed pair of two values, either of which may be null. Equal when both values are equal.
 */
public final class Tuple2<A, B> {
    private final A first;
    private final B second;

    public Tuple2(A first, B second) {
        this.first = first;
        this.second = second;
    }

    public static <A, B> Tuple2<A, B> create(A first, B second) {
        return new Tuple2<>(first, second);
    }

    public A first() {
        return first;
    }

    public B second() {
        return second;
    }

    /**
     * Passes both values to func and returns its result.
     */
    public <R> R unpack(Func2<? super A, ? super B, ? extends R> func) {
        return func.call(first, second);
    }

    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        // Type arguments are erased at run time, so a Tuple2 of any element types can equal this
        // one when the values match; Objects.equal treats two nulls as equal.
        if (!(another instanceof Tuple2)) return false;
        Tuple2<?, ?> other = (Tuple2<?, ?>) another;
        return Objects.equal(first, other.first)
            && Objects.equal(second, other.second);
    }

    @Override
    public int hashCode() {
        // Built from the same fields as equals, so equal tuples give equal hashes and can serve as
        // map or set keys.
        return Objects.hashCode(first, second);
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper("Tuple2")
            .add("first", first)
            .add("second", second)
            .toString();
    }
}
