package com.valrarel.quell.ui.style;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * A superscript whose rise is adjustable: the text is raised by the given fraction of the font's
 * ascent (a plain {@link android.text.style.SuperscriptSpan} always raises it by half).
 */
public class AdjustableSuperscriptSpan extends MetricAffectingSpan {

    private final float ascentRatio;

    /**
     * @param ascentRatio the fraction of the font's ascent to raise the text by, e.g. 0.35f
     */
    public AdjustableSuperscriptSpan(float ascentRatio) {
        this.ascentRatio = ascentRatio;
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        raise(textPaint);
    }

    /**
     * The same shift is applied when measuring and when drawing, so the measured text matches what
     * is drawn.
     */
    @Override
    public void updateMeasureState(TextPaint textPaint) {
        raise(textPaint);
    }

    /**
     * With an ascent of -20 and a ratio of 0.35f, the shift grows by -7, raising the text 7
     * pixels. The cast truncates toward zero, so -7.7 becomes -7.
     */
    private void raise(TextPaint textPaint) {
        // ascent() is negative, so adding a part of it moves the baseline up.
        textPaint.baselineShift += (int) (textPaint.ascent() * ascentRatio);
    }
}
