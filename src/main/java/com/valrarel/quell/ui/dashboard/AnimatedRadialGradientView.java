/*
 * Paints a radial gradient oval over the padded content area and pulses the view's alpha with a
 * repeating ObjectAnimator. setGradientInfo sets the centre and edge colour ids, the radius scale
 * and the alpha limits. It then rebuilds the animator, because the animator holds those limits,
 * redraws and starts the pulse. animateGradient and showGradient start the pulse on the UI queue
 * unless it is already running. Detaching from the window stops the pulse and drops the animator.
 */
package com.valrarel.quell.ui.dashboard;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.View;

import com.valrarel.quell.R;

import timber.log.Timber;

public class AnimatedRadialGradientView extends View {

    @SuppressWarnings("unused")
    private static final String TAG = AnimatedRadialGradientView.class.getSimpleName();

    /**
     * Colour resource ids are resolved on each draw. Both default to the same colour, so the
     * default gradient is flat.
     */
    private int gradientCenterColorId = R.color.transparent_white;

    private int gradientEdgeColorId = R.color.transparent_white;

    /**
     * Multiplies half the content width to give the gradient radius; 1 makes the gradient reach
     * the oval's horizontal edge.
     */
    private float gradientRadiusScale = 1f;

    private GradientDrawable circleGradient;
    private Animator pulseAnimator;

    /**
     * Start and peak alpha for the pulse; init sets them to 0 and 1.
     */
    private Pair<Float, Float> gradientAlphaLimits;

    public AnimatedRadialGradientView(Context context) {
        super(context);
        init(null, 0);
    }

    public AnimatedRadialGradientView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public AnimatedRadialGradientView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }


    /**
     * The animator is built after gradientAlphaLimits is set, because it reads those limits as its
     * keyframes. attrs and defStyle are not read.
     */
    private void init(AttributeSet attrs, int defStyle) {

        circleGradient = new GradientDrawable();

        this.gradientAlphaLimits = new Pair<>(0f, 1f);
        pulseAnimator = initFadeInOutAnimation();

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Account for padding
        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        int paddingRight = getPaddingRight();
        int paddingBottom = getPaddingBottom();

        int contentWidth = getWidth() - paddingLeft - paddingRight;
        int contentHeight = getHeight() - paddingTop - paddingBottom;

        // The shape and gradient type are reapplied on every draw; the bounds are offset by the
        // left and top padding.
        circleGradient.setGradientType(GradientDrawable.RADIAL_GRADIENT);
        circleGradient.setShape(GradientDrawable.OVAL);
        circleGradient.setBounds(paddingLeft, paddingTop, paddingLeft + contentWidth, paddingTop + contentHeight);

        int colors[] = {
                getResources().getColor(gradientCenterColorId),
                getResources().getColor(gradientEdgeColorId)
        };

        circleGradient.setColors(colors);

        // Radius in pixels: for a 200 px wide content area and a scale of 0.85 this is 100 × 0.85
        // = 85, truncated to an int below. Only the width is used, so a tall view still gets a
        // radius based on its width.
        float outerDiameter = contentWidth / 2f * this.gradientRadiusScale;

        circleGradient.setGradientRadius((int) outerDiameter);

        circleGradient.draw(canvas);
    }

    /**
     * Cancels and ends the pulse, removes its listeners and drops it. After this, animateGradient
     * does nothing until setGradientInfo builds a new animator.
     */
    @Override
    protected void onDetachedFromWindow() {

        super.onDetachedFromWindow();

        Timber.v("Stopping gradient animation");
        if (pulseAnimator != null) {
            pulseAnimator.cancel();
            pulseAnimator.end();
            pulseAnimator.removeAllListeners();
            pulseAnimator = null;
        }

        clearAnimation();
    }

    public void setGradientInfo(int gradientCenterColorId,
                                int gradientEdgeColorId,
                                float gradientRadiusScale,
                                Pair<Float, Float> gradientAlphaLimits) {

        this.gradientCenterColorId = gradientCenterColorId;
        this.gradientEdgeColorId = gradientEdgeColorId;
        this.gradientRadiusScale = gradientRadiusScale;
        this.gradientAlphaLimits = gradientAlphaLimits;

        // Rebuilt because the alpha keyframes are captured when the animator is created. The
        // previous animator is cancelled before it is replaced.
        if (pulseAnimator != null) {
            pulseAnimator.cancel();
        }
        pulseAnimator = initFadeInOutAnimation();

        invalidate();
        animateGradient();
    }

    /**
     * The check runs in a posted Runnable, so it happens on the UI thread after the current
     * message. A running pulse is not restarted, so repeated calls do not reset the fade.
     */
    public void animateGradient() {
        post(() -> {
            if (pulseAnimator != null) {
                if (!pulseAnimator.isRunning()) {
                    Timber.v("Starting gradient animation )");
                    clearAnimation();
                    pulseAnimator.start();
                    invalidate();
                } else {
                    Timber.v("animation already started");
                }
            }
        });
    }

    public void showGradient() {
        setVisibility(VISIBLE);
        animateGradient();
    }

    /**
     * Alpha goes from first to second and back to first over 3000 ms and repeats forever. For
     * example, with limits (0, 0.45) the view fades in to 45% opacity and out again every 3
     * seconds, and each cycle ends where the next begins.
     */
    private Animator initFadeInOutAnimation() {
        ObjectAnimator fadeInOut = ObjectAnimator.ofFloat(
                this,
                "alpha",
                gradientAlphaLimits.first, gradientAlphaLimits.second, gradientAlphaLimits.first);
        fadeInOut.setDuration(3000);
        fadeInOut.setRepeatCount(ObjectAnimator.INFINITE);

        return fadeInOut;
    }
}
