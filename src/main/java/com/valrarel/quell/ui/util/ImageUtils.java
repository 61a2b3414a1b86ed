/*
 * Returns a tinted wrapper of a drawable; mutate() keeps the tint from spreading to other
 * drawables that share its constant state.
 */
package com.valrarel.quell.ui.util;

import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

public class ImageUtils {
    public static Drawable tintImage(Drawable drawable, int color) {
        Drawable wrappedDrawable = DrawableCompat.wrap(drawable).mutate();
        DrawableCompat.setTint(wrappedDrawable, color);
        return wrappedDrawable;
    }
}
