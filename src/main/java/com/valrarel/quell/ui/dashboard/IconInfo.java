/*
 * Describes an icon for IconView: a drawable resource id, plus optional icon tint and glow color
 * resource ids.
 */
package com.valrarel.quell.ui.dashboard;

import android.support.annotation.Nullable;

public abstract class IconInfo {

    abstract Integer resourceId();

    @Nullable
    abstract Integer iconColorId();

    @Nullable
    abstract Integer glowColorId();

}
