/*
 * Draws a filled triangle that hangs down from the view's top edge, with its tip at the bottom of
 * the content area under a given x position. Nothing is drawn until
 * showArrowWithMidpointInScreenCoordinates supplies that x. onDraw then converts the x to
 * view-local coordinates using the view's global visible rect, clamps the base to the content
 * width, and fills a path whose corners are rounded by a CornerPathEffect.
 */
package com.valrarel.quell.ui.dashboard;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.valrarel.quell.R;

public class PopupArrowView extends View {
    private int arrowPointXInScreenCoordinates;
    private int arrowWidth;
    private Paint fillPaint;
    private boolean showArrow;
    private Path arrowPath;
    private Rect viewRect;
    /**
     * Static, so it is shared by every instance. It is both the corner rounding radius and how far
     * above the top edge the arrow's base begins, so the base's rounded corners fall outside the
     * view.
     */
    private static float tipRadius = 8.0f;

    public PopupArrowView(Context context) {
        super(context);
        init(null, 0);
    }

    public PopupArrowView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(attrs, 0);
    }

    public PopupArrowView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.PopupArrowView, defStyle, 0);
        // Falls back to the primary white color resource when the layout gives no
        // arrowBackgroundColor.
        int backgroundColor = a.getColor(R.styleable.PopupArrowView_arrowBackgroundColor, getResources().getColor(R.color.primary_white));
        showArrow = false;
        fillPaint = new Paint();
        fillPaint.setColor(backgroundColor);
        fillPaint.setAntiAlias(true);
        arrowPath = new Path();
        CornerPathEffect effect = new CornerPathEffect(tipRadius);
        fillPaint.setPathEffect(effect);
        // Base width in pixels, 40 when the attribute is absent.
        arrowWidth = a.getDimensionPixelSize(R.styleable.PopupArrowView_arrowWidth, 40);
        // Every attribute is read before this point because the TypedArray cannot be used after it
        // is recycled.
        a.recycle();
        arrowPointXInScreenCoordinates = 0;
        viewRect = new Rect();
    }

    public void showArrowWithMidpointInScreenCoordinates(int arrowPointXInScreenCoordinates) {
        this.showArrow = true;
        this.arrowPointXInScreenCoordinates = arrowPointXInScreenCoordinates;
        // Requests a redraw so onDraw picks up the new position.
        this.invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!showArrow) return;

        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        int paddingRight = getPaddingRight();
        int paddingBottom = getPaddingBottom();

        int contentWidth = getWidth() - paddingLeft - paddingRight;
        int contentHeight = getHeight() - paddingTop - paddingBottom;

        // Nothing is drawn when padding leaves no content area.
        if (contentWidth <= 0 || contentHeight <= 0) return;

        getGlobalVisibleRect(viewRect);

        // Example: a view left edge of 100 and a point of 300 give a local tip at 200. With a
        // width of 40, the base runs from 180 to 220. A point at local 10 clamps the left end to
        // 0, leaving the triangle lopsided.
        int arrowPointX = this.arrowPointXInScreenCoordinates - viewRect.left;
        int arrowLeft = arrowPointX - arrowWidth / 2;
        arrowLeft = arrowLeft < 0 ? 0 : arrowLeft;
        int arrowRight = arrowPointX + arrowWidth / 2;
        arrowRight = arrowRight > contentWidth ? contentWidth: arrowRight;

        arrowPath.reset();
        arrowPath.moveTo(/*x=*/arrowLeft, /*y=*/-tipRadius);
        arrowPath.lineTo(/*x=*/arrowPointX - 0, /*y=*/contentHeight - 0);
        arrowPath.lineTo(/*x=*/arrowRight, /*y=*/-tipRadius);
        arrowPath.close();

        canvas.drawPath(arrowPath, fillPaint);
    }
}
