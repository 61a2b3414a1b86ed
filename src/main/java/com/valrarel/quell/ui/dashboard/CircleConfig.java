/*
 * Default appearance settings for the dashboard circle, which subclasses override per state. A
 * null Integer means the element is absent. CircleView draws no centre image when centerImageId is
 * null, and no progress wedge when pieSweepAngle is null.
 */
package com.valrarel.quell.ui.dashboard;

import android.util.Pair;

import com.valrarel.quell.R;

public abstract class CircleConfig {

    public Integer outerCircleFillColorId() {
        return R.color.primary_white;
    }

    public Integer innerCircleFillColorId() {
        return R.color.primary_white;
    }

    public Pair<Float, Float> gradientAlphaLimits() {
        // Alpha range as (start, peak), with a peak of 45% opacity.
        return new Pair<>(0f, 0.45f);
    }

    public Integer titleTextColorId() { return R.color.primary_brand_color; }

    public Integer messageTextColorId() { return R.color.primary_brand_color; }

    public Integer centerImageId() { return null; }

    /**
     * Fraction of the outer diameter that CircleView uses as the centre image's height.
     */
    public float centerImageScale() {return 0.25f;}

    public Integer pieSweepAngle() {
        return null;
    }

    /**
     * CircleView reads this only when pieSweepAngle is non-null, and then both arc colour ids must
     * be set.
     */
    public Integer progressArcEndColorId() {
        return null;
    }

    public Integer progressArcStartColorId() {
        return null;
    }

    public Integer lowerLeftUtilityButtonId() {
        return null;
    }

    public Integer lowerRightUtilityButtonId() {
        return null;
    }

    public float gradientOuterRadiusScaler() {return 0.85f;}

    public int gradientCenterColorId() {
        return R.color.primary_brand_color;
    }

    public int gradientEdgeColorId() {
        return R.color.transparent_white;
    }

    public boolean showGradient() {
        return false;
    }

    /**
     * Off by default, so CircleView draws the loading spinner only for configs that override this.
     */
    public boolean hasSpinner() {
        return false;
    }
}
