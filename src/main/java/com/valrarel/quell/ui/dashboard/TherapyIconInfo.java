/*
 * AutoValue value type holding the icon color, glow color and resource IDs for a therapy icon.
 */
package com.valrarel.quell.ui.dashboard;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class TherapyIconInfo extends IconInfo {
	abstract Integer iconColorId();
	abstract Integer glowColorId();
	abstract Integer resourceId();
}
