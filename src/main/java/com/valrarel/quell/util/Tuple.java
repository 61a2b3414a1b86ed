/*
 * Declares positional accessors for up to seven untyped values, first through seventh.
 */
package com.valrarel.quell.util;

public interface Tuple {
    Object first();
    Object second();
    Object third();
    Object fourth();
    Object fifth();
    Object sixth();
    Object seventh();
}
