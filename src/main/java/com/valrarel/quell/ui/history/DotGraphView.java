/*
 * Draws a one-row timeline of boolean samples: a horizontal line across the view with a filled dot
 * at each true sample, spaced evenly from left to right. init builds three paints from one colour
 * attribute and converts the dp sizes to pixels. setDataPoints replaces the list and asks for a
 * redraw. onDraw either draws one circle per true sample or, when the dots would be too crowded,
 * strokes each run of consecutive trues as one thick line.
 */
package com.valrarel.quell.ui.history;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import com.google.common.collect.ImmutableList;
import com.valrarel.quell.R;

import java.util.List;

import rx.functions.Func1;

public class DotGraphView extends View {

    /**
     * Sizes in dp; init converts them once into the pixel fields below using the screen's display
     * metrics.
     */
    private final float LINE_THICKNESS_DP = 2;
    private final float DOT_RADIUS_DP = 3;

    private float lineThickness;
    /**
     * In pixels, dotRadius also sets the edge gutter in onDraw and half the stroke width of
     * pathPaint.
     */
    private float dotRadius;

    private Paint linePaint;
    private Paint dotPaint;
    private Paint pathPaint;
    /**
     * Read on every draw through size(), so it must never be null: it starts as an empty list, and
     * setDataPoints must not be given null.
     */
    private List<Boolean> dataPoints;

    public DotGraphView(Context context) {
        super(context);
        init(null, 0);
    }

    public DotGraphView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public DotGraphView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        // Load attributes
        final TypedArray a = getContext().getTheme().obtainStyledAttributes(
                attrs, R.styleable.DotGraphView, defStyle, 0);

        // One colour attribute, defaulting to black, is shared by the line, the dots and the run
        // paths.
        int color = a.getColor(
                R.styleable.DotGraphView_dotGraphlineColor,
                Color.BLACK);

        // Pixel = dips * (actual screen density / intended density)
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        lineThickness = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, LINE_THICKNESS_DP, metrics);
        dotRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DOT_RADIUS_DP, metrics);

        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setColor(color);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setStrokeWidth(lineThickness);

        dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dotPaint.setColor(color);

        // For when our line is too long to reasonably specify all our points and we draw a path instead
        pathPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        pathPaint.setColor(color);
        pathPaint.setStyle(Paint.Style.STROKE);
        // A stroke two radii wide with round caps makes each run look like a capsule. Its ends
        // match a dot of dotRadius, because a round cap extends half the stroke width past each
        // end point.
        pathPaint.setStrokeWidth(dotRadius*2);
        pathPaint.setStrokeCap(Paint.Cap.ROUND);
        pathPaint.setStrokeJoin(Paint.Join.ROUND);

        dataPoints = ImmutableList.of();
        // The layout preview has no data, so a fixed sample is shown there instead.
        if (isInEditMode()) {
            dataPoints = ImmutableList.of(false, true, true, false, false, false, true);
        }

        a.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Sizes come from the canvas, so view padding is not subtracted.
        float height = canvas.getHeight();
        float width = canvas.getWidth();

        float centerY = height/2;

        // A one-radius gutter keeps the first and last dots, which are centred on the ends of the
        // split, inside the view. Example: a width of 300 px and a radius of 6 px give a split of
        // 288 px, from x=6 to x=294.
        float gutterSize = dotRadius;
        float splitLength = width - gutterSize * 2;
        // Draw a horizontal line
        canvas.drawLine(gutterSize, centerY, gutterSize + splitLength, centerY, linePaint);

        int numDataPoints = dataPoints.size();
        // Compares the width the dots would need side by side with the split. With 30 points at a
        // 6 px radius, 360/288 = 1.25, which is above 1.2, so runs are drawn as paths. With 24
        // points the ratio is 1.0, so they still draw as dots.
        float spaceForAllDots = dotRadius*2*numDataPoints;
        float spaceForAllDotsPercentage = spaceForAllDots/splitLength;
        // This is a bit arbitrary (space needed if there was no space)
        boolean uselinePath = spaceForAllDotsPercentage > 1.2f;

        // Spreads indices 0..n-1 evenly across the split. With exactly one point the divisor is
        // kept at 1, so that point sits at the start. With zero points this is never called.
        Func1<Integer, Float> xPositionCalculator = (Integer point) ->
                gutterSize + (point * splitLength) / Math.max(1, numDataPoints-1);

        if (uselinePath) {
            // The dots don't fit, so draw runs of consecutive points as a line path rather than lots of circles
            Path path = new Path();

            // lastDataPoint holds the previous sample, and numPointsInLine counts the current run
            // of trues. For [false, true, true, true, false, true]: index 1 moves to x(1), index 4
            // closes the three-point run with a line to x(3), index 5 starts a new run, and after
            // the loop that one-point run becomes a circle at x(5).
            boolean lastDataPoint = false;
            int numPointsInLine = 0;
            for (int i = 0; i < numDataPoints; i++) {
                boolean dataPoint = dataPoints.get(i);

                boolean shouldStartPath = !lastDataPoint && dataPoint;
                boolean shouldEndPath = lastDataPoint && !dataPoint;

                if (shouldStartPath) {
                    path.moveTo(xPositionCalculator.call(i), centerY);
                } else if (shouldEndPath) {
                    // A run of one is drawn as a circle rather than as a line back to its own
                    // start point.
                    if (numPointsInLine == 1) {
                        canvas.drawCircle(xPositionCalculator.call(i-1), centerY, dotRadius, dotPaint);
                    } else {
                        // Draw it to the previous point
                        path.lineTo(xPositionCalculator.call(i-1), centerY);
                    }
                    numPointsInLine = 0;
                }

                lastDataPoint = dataPoint;
                if (lastDataPoint) {
                    numPointsInLine++;
                }
            }

            // A run still open at the last sample has no false after it to close it, so it is
            // finished here.
            if (lastDataPoint) {
                if (numPointsInLine == 1) {
                    canvas.drawCircle(xPositionCalculator.call(numDataPoints -1), centerY, dotRadius, dotPaint);
                } else {
                    path.lineTo(xPositionCalculator.call(numDataPoints -1), centerY);
                }
            }

            // Stroked once, after all runs are added; each run is its own subpath begun by moveTo.
            canvas.drawPath(path, pathPaint);
        } else {
            // We can fit every dot
            for (int i = 0; i < numDataPoints; i++) {
                if (dataPoints.get(i)) {
                    canvas.drawCircle(xPositionCalculator.call(i), centerY, dotRadius, dotPaint);
                }
            }
        }
    }

    /**
     * The list is stored as passed, not copied, and is read again at each draw.
     */
    public void setDataPoints(List<Boolean> dataPoints) {
        this.dataPoints = dataPoints;
        invalidate();
    }
}
