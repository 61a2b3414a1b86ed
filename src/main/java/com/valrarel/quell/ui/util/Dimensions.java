/*
 * Declares two boxed integer accessors, w and h, which ImmutableDimensions implements.
 */
package com.valrarel.quell.ui.util;

public interface Dimensions {
    Integer w();
    Integer h();
}
