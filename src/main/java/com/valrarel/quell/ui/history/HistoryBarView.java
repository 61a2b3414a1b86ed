/*
 * Draws a horizontal progress bar: a background rectangle over the padded content area, then a
 * fill rectangle from the left edge covering fillPercent of the content width. The fill percent
 * and both colours are read once from XML attributes in init. The defaults are 50 percent, a
 * primary_white fill and a primary_black background, and nothing else changes them.
 */
package com.valrarel.quell.ui.history;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.valrarel.quell.R;

public class HistoryBarView extends View {

    public HistoryBarView(Context context) {
        super(context);
        init(null, 0);
    }

    public HistoryBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public HistoryBarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    /**
     * A whole percent of the content width to fill.
     */
    private int fillPercent;
    private int fillColor;
    private int backgroundColor;
    private Paint backgroundPaint;
    private Paint fillPaint;

    private void init(AttributeSet attrs, int defStyle) {
        // Load attributes
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.HistoryBarView, defStyle, 0);

        // The default of 50 applies when the attribute is absent, including when the view is
        // created in code with null attrs.
        fillPercent = a.getInt(R.styleable.HistoryBarView_fillPercent, 50);

        Resources res = getResources();
        fillColor = a.getColor(
                R.styleable.HistoryBarView_fillColor,
                res.getColor(R.color.primary_white));

        backgroundColor = a.getColor(
                R.styleable.HistoryBarView_backgroundColor,
                res.getColor(R.color.primary_black));

        a.recycle();

        backgroundPaint = new Paint();
        backgroundPaint.setColor(backgroundColor);

        fillPaint = new Paint();
        fillPaint.setColor(fillColor);

        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        int paddingRight = getPaddingRight();
        int paddingBottom = getPaddingBottom();

        int width = getWidth();
        int height = getHeight();

        int contentWidth = width - paddingLeft - paddingRight;
        // A float times an int gives a float, dividing by 100.0 gives a double, and the cast
        // truncates. A 180 px content width at 50 gives 90 px; a 50 px width at 33 gives 16.5,
        // drawn as 16.
        int filledWidth = (int) ((float) contentWidth * fillPercent/100.0);

        // Background first, then the fill over its left part, since later draws paint over earlier
        // ones.
        canvas.drawRect(paddingLeft, paddingTop, width-paddingRight, height-paddingBottom, backgroundPaint);
        canvas.drawRect(paddingLeft, paddingTop, paddingLeft + filledWidth, height-paddingBottom, fillPaint);
    }
}
