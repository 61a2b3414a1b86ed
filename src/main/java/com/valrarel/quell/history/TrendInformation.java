/*
 * Trend ready for display: text, an optional icon, a colour and an optional delta colour, and
 * optional prior value and change in place of TrendDetail's plain Floats.
 */
package com.valrarel.quell.history;

import com.google.common.base.Optional;

public interface TrendInformation {

    String text();

    //absent if no image is needed.
    Optional<Integer> iconId();

    Optional<Float> priorAggregateValue();

    Optional<Float> delta();

    Optional<Integer> deltaColor();

    int color();
}
