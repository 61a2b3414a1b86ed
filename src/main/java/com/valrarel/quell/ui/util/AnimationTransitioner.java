/*
 * Cross-fades one view in and another out, both over the same 250 ms. The methods are static; the
 * injectable constructor only lets dependency injection supply an instance.
 */
package com.valrarel.quell.ui.util;

import android.view.View;
import android.view.ViewGroup;

import javax.inject.Inject;

public class AnimationTransitioner {
    private static final long animationTimeMillis = 250;

    @Inject
    public AnimationTransitioner() {}


    public static void animateAlphaAndRemove(ViewGroup parent, View replacementView, View viewToRemove) {
        replacementView.setAlpha(0);
        replacementView.animate().alpha(1).setDuration(animationTimeMillis);
        // The parent removes the faded view only when its fade ends, so it stays in the layout
        // while visible.
        viewToRemove.animate().alpha(0).setDuration(animationTimeMillis).withEndAction(() -> parent.removeView(viewToRemove));
    }


    public static void animateAlpha(ViewGroup parent, View replacementView, View viewToRemove) {
        replacementView.setAlpha(0);
        // Alpha is zeroed before the view is shown, so it never appears at full opacity before the
        // fade starts.
        replacementView.setVisibility(View.VISIBLE);
        replacementView.animate().alpha(1).setDuration(animationTimeMillis);
        viewToRemove.animate().alpha(0).setDuration(animationTimeMillis).withEndAction(() -> viewToRemove.setVisibility(View.INVISIBLE));
    }
}
