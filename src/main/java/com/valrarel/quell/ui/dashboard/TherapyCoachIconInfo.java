/*
 * AutoValue value type holding the glow color, icon color and resource IDs for a therapy coach
 * icon.
 */
package com.valrarel.quell.ui.dashboard;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class TherapyCoachIconInfo extends IconInfo{
        abstract Integer glowColorId();
        abstract Integer resourceId();
        abstract Integer iconColorId();
}
