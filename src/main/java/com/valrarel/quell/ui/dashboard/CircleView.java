/*
 * Draws the dashboard circle in layers from a CircleConfig: an outer disc, an optional progress
 * wedge and an optional spinner. An inner disc then hides all of these except a ring, and an
 * optional centre image goes on top. Sizes come from CircleCalculator on each draw.
 * setCircleConfig and onSizeChanged build the spinner's sweep gradient. startOrContinueAnimation
 * runs a ValueAnimator that rotates that gradient's matrix on each frame; stopAnimation or
 * detaching from the window tears the animator down.
 */
package com.valrarel.quell.ui.dashboard;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.valrarel.quell.R;

import timber.log.Timber;

public class CircleView extends View {

    @SuppressWarnings("unused")
    private static final String TAG = CircleView.class.getSimpleName();

    /**
     * drawArc measures angles clockwise from 3 o'clock, so 270 starts the progress wedge at 12
     * o'clock.
     */
    private static final int NOON_ANGLE = 270;

    private Paint outerCircleFill;
    private Paint innerCircleFill;
    private Paint progressFillPaint;
    private CircleConfig circleConfig;
    private Paint spinnerPaint;
    /**
     * Created lazily by startOrContinueAnimation and nulled by destroyAnimation; null means no
     * spinner animation exists.
     */
    private ValueAnimator animator;
    /**
     * Rotation for the spinner gradient. onSizeChanged sets it to -90 degrees about the view
     * centre, and each animation frame replaces that with the animated angle.
     */
    private Matrix matrix;
    /**
     * Reused for both the progress wedge and the spinner bounds, so no allocation is needed while
     * drawing.
     */
    private RectF outerCircleRect;
    private CircleOffsets outerCircleOffsets;
    private CircleOffsets innerCircleOffsets;
    private Rect centerImageRect;
    /**
     * Null until setupAnimatedSweep runs with a config; updateAnimationFrame relies on it being
     * set.
     */
    private SweepGradient loadingSpinnerGradient;

    /**
     * Bounding box of a circle, recomputed from the centre and radius on each draw.
     */
    private class CircleOffsets {
        public float left;
        public float top;
        public float right;
        public float bottom;

        public void update(Point center, float circleRadius){

            left = center.x - circleRadius;
            top = center.y - circleRadius;
            right = center.x + circleRadius;
            bottom = center.y + circleRadius;
        }

    }


    public CircleView(Context context) {
        super(context);
        init(null, 0);
    }

    public CircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public CircleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        outerCircleFill = new Paint();
        outerCircleFill.setStyle(Paint.Style.FILL);
        outerCircleFill.setAntiAlias(true);

        innerCircleFill = new Paint();
        innerCircleFill.setStyle(Paint.Style.FILL);
        innerCircleFill.setAntiAlias(true);

        progressFillPaint = new Paint();
        progressFillPaint.setAntiAlias(true);

        spinnerPaint = new Paint();
        spinnerPaint.setAntiAlias(true);

        matrix = new Matrix();
        outerCircleRect = new RectF();
        centerImageRect = new Rect();

        innerCircleOffsets = new CircleOffsets();
        outerCircleOffsets = new CircleOffsets();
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

        // Without a config, or with a zero content width or height, the frame is skipped and a
        // warning is logged.
        if (circleConfig == null || contentWidth == 0 || contentHeight == 0) {
            Timber.w("Invalid attempt to draw circle for width: %d height: %d circleConfig: %s", contentWidth, contentHeight, circleConfig);
            return;
        }


        // Centre and diameters are worked out from the content size, and the centre is shifted by
        // the left and top padding.
        Point center = CircleCalculator.circleCenter(contentWidth, contentHeight);
        center.offset(paddingLeft, paddingTop);
        float outerDiameter = CircleCalculator.outerCircleDiameter(contentWidth, contentHeight);
        float outerRadius = outerDiameter / 2f;
        float innerDiameter = CircleCalculator.insideCircleDiameter(contentWidth, contentHeight);
        float innerRadius = innerDiameter / 2f;

        outerCircleOffsets.update(center, outerRadius);
        innerCircleOffsets.update(center, innerRadius);

        // outerCircleFillColorId must be non-null here, because it is unboxed to a resource id.
        outerCircleFill.setColor(getResources().getColor(circleConfig.outerCircleFillColorId()));


        canvas.drawCircle(center.x, center.y, outerRadius, outerCircleFill);

        // A null angle means no wedge. With useCenter true the arc is a pie slice from the centre;
        // for example, 90 paints the quarter from 12 to 3 o'clock. The inner disc drawn later
        // hides all but the slice's outer band.
        Integer pieSweepAngle = circleConfig.pieSweepAngle();
        if (pieSweepAngle != null) {

            outerCircleRect.set(
                    outerCircleOffsets.left,
                    outerCircleOffsets.top,
                    outerCircleOffsets.right,
                    outerCircleOffsets.bottom
            );

            // Both progress arc colour ids must be non-null whenever a sweep angle is set.
            updateGradientOfProgressArc(center.x, center.y);
            canvas.drawArc(outerCircleRect, NOON_ANGLE, pieSweepAngle, true, progressFillPaint);
        }

        // The spinner is a full 360-degree disc painted with the sweep gradient, so only the
        // gradient's loading-colour segment stands out against the outer fill. The disc has no
        // shader until setupAnimatedSweep has run.
        if (circleConfig.hasSpinner()) {

            outerCircleRect.set(
                    outerCircleOffsets.left,
                    outerCircleOffsets.top,
                    outerCircleOffsets.right,
                    outerCircleOffsets.bottom
            );

            canvas.drawArc(outerCircleRect, 0, 360, true, spinnerPaint);
        }

        // Drawn after the wedge and spinner so they stay visible only as the ring between the
        // inner and outer radius.
        innerCircleFill.setColor(getResources().getColor(circleConfig.innerCircleFillColorId()));
        canvas.drawCircle(center.x, center.y, innerRadius, innerCircleFill);

        // The bitmap is decoded and scaled on every draw. The rectangle is centred using integer
        // halves, so an image 99 px wide gets a 98 px rectangle.
        Integer centerImageId = circleConfig.centerImageId();
        if (centerImageId != null) {

            Drawable centerImage = makeCenterImage(centerImageId, outerDiameter, circleConfig.centerImageScale());

            int imageWidth = centerImage.getIntrinsicWidth();
            int imageHeight = centerImage.getIntrinsicHeight();

            centerImageRect.set(
                    center.x - imageWidth / 2,
                    center.y - imageHeight / 2,
                    center.x + imageWidth / 2,
                    center.y + imageHeight / 2);

            centerImage.setBounds(centerImageRect);
            centerImage.draw(canvas);
        }

    }

    /**
     * A SweepGradient starts at 3 o'clock, so rotating it -90 degrees about the centre makes the
     * start colour begin at 12 o'clock, in line with the wedge's NOON_ANGLE start. A new shader
     * and matrix are made on each draw.
     */
    private void updateGradientOfProgressArc(int cx, int cy) {

        int[] colors = {
                getResources().getColor(circleConfig.progressArcStartColorId()),
                getResources().getColor(circleConfig.progressArcEndColorId())};

        SweepGradient gradient =
                new SweepGradient(cx, cy, colors, null);
        Matrix progressMatrix = new Matrix();
        progressMatrix.setRotate(-90, cx, cy);
        gradient.setLocalMatrix(progressMatrix);
        progressFillPaint.setShader(gradient);

    }

    /**
     * The matrix is replaced and pre-rotated -90 degrees about the new centre, then the spinner
     * gradient is rebuilt for the new size. If no config is set yet, setCircleConfig builds the
     * gradient later.
     */
    @Override protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        matrix = new Matrix();

        matrix.setRotate(-90, w / 2, h / 2);
        setupAnimatedSweep(w, h);
    }

    /**
     * Builds the spinner shader on spinnerPaint, fading from the outer fill colour into the
     * loading colour and back. Returns without a shader when there is no config or no outer fill
     * colour. The gradient centre is half the whole view size and is not offset by padding.
     */
    private void setupAnimatedSweep(int w, int h) {
        if(circleConfig == null){
            return;
        }

        Integer loadingSpinnerColor = R.color.loading_spinner;
        Integer outerCircleFillColor = circleConfig.outerCircleFillColorId();

        if (outerCircleFillColor == null) {
            return;
        }

        Point containerSizeDp = CircleCalculator.circleCenter(w, h);

        int loadingSpinnerColorResolved = getResources().getColor(loadingSpinnerColor);
        int outerCircleFillColorResolved = getResources().getColor(outerCircleFillColor);

        // On KitKat the three colours are spread evenly, with no positions array.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT){

            int[] colors = {outerCircleFillColorResolved, loadingSpinnerColorResolved, outerCircleFillColorResolved};
            this.loadingSpinnerGradient = new SweepGradient(containerSizeDp.x, containerSizeDp.y, colors, null);

        } else {
            // The loading colour holds from 47% to 53% of the sweep and blends to the fill colour
            // at 30% and 70%. Outside the 30% to 70% range the disc matches the outer fill.
            int[] colors = {
                    outerCircleFillColorResolved,
                    loadingSpinnerColorResolved,
                    loadingSpinnerColorResolved,
                    outerCircleFillColorResolved};

            // Position of each color, as percent of the way through the animation sequence
            float positions[] = {0.3f, 0.47f, 0.53f, 0.7f};

            this.loadingSpinnerGradient =
                    new SweepGradient(containerSizeDp.x, containerSizeDp.y, colors, positions);

        }

        // Installs the shared matrix; updateAnimationFrame later changes it and installs it again
        // so each new rotation takes effect.
        loadingSpinnerGradient.setLocalMatrix(matrix);
        spinnerPaint.setShader(loadingSpinnerGradient);

    }

    /**
     * Any previous animator is destroyed first, so only one drives the matrix. The value runs from
     * 0 to 360 linearly every 2500 ms and restarts indefinitely, giving one full turn per cycle.
     */
    private void initAnimation() {

        destroyAnimation();
        ValueAnimator animation = ValueAnimator.ofInt(0, 360);
        animation.setInterpolator(new LinearInterpolator());
        animation.addUpdateListener(this::updateAnimationFrame);
        animation.setRepeatCount(ValueAnimator.INFINITE);
        animation.setRepeatMode(ValueAnimator.RESTART);
        animation.setDuration(2500);

        this.animator = animation;
    }

    /**
     * setRotate replaces the initial -90 rotation with the absolute frame angle about the view
     * centre; for example, a value of 90 is reached at 625 ms. invalidate makes onDraw repaint the
     * spinner.
     */
    private void updateAnimationFrame(ValueAnimator animator) {
        int value = (int) animator.getAnimatedValue();

        matrix.setRotate(value, getWidth() / 2, getHeight() / 2);

        loadingSpinnerGradient.setLocalMatrix(matrix);
        invalidate();
    }

    /**
     * Creates and starts the animator on first use, and restarts it if it exists but has stopped.
     * A running animator is left alone, so repeated calls do not reset its angle.
     */
    public void startOrContinueAnimation() {

        if (this.animator == null) {
            initAnimation();
            this.animator.start();

        } else if (!this.animator.isRunning()) {
            this.animator.start();
        }
    }

    public void stopAnimation() {
        destroyAnimation();
    }

    /**
     * Removes the listeners, then cancels, ends and drops the animator, so the next
     * startOrContinueAnimation builds a fresh one.
     */
    private void destroyAnimation() {

        if (this.animator != null) {
            this.animator.removeAllListeners();
            this.animator.cancel();
            this.animator.end();
            this.animator = null;
            this.clearAnimation();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        stopAnimation();
    }

    /**
     * Scales the decoded bitmap to a height of scale × outer diameter, keeping its aspect ratio.
     * For example, a diameter of 196 with a scale of 0.25 gives a height of 49, and a 100 by 50
     * source then gets a width of 98.
     */
    private Drawable makeCenterImage(int drawableId, float outerDiameter, float scale) {

        Bitmap centerImage = BitmapFactory.decodeResource(getResources(), drawableId);
        float aspectRatio = centerImage.getWidth() /
                (float) centerImage.getHeight();

        int desiredHeight = (int) (outerDiameter * scale);
        int desiredWidth = (int) (desiredHeight * aspectRatio);

        centerImage = Bitmap.createScaledBitmap(centerImage, desiredWidth, desiredHeight, false);


        return new BitmapDrawable(getResources(), centerImage);
    }

    /**
     * Builds the spinner gradient from the current size, which is 0 by 0 before layout, then
     * redraws. onSizeChanged rebuilds the gradient once a real size arrives.
     */
    public void setCircleConfig(CircleConfig circleConfig) {
        this.circleConfig = circleConfig;
        setupAnimatedSweep(getWidth(), getHeight());
        invalidate();
    }
}
