/*
 * Renders the IconInfo set on it. setIconInfo stores the info and invalidates the view. Every
 * onDraw then loads the resource's bitmap and sizes it with ImageScaler so it fits inside the
 * padded area without ever being enlarged. It draws the glow circle, then the tinted icon, and
 * finally hands the icon bounds to drawExtra for subclasses. iconBitmap is written while loading
 * and read while scaling within the same draw.
 */
package com.valrarel.quell.ui.dashboard;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.valrarel.quell.ui.util.Dimensions;

import timber.log.Timber;

/**
 * Draws an icon resource scaled to fit the padded content area, over a filled circle in the glow
 * color when one is given.
 */
public class IconView extends View {
    private static final String TAG = IconView.class.getSimpleName();

    private IconInfo iconInfo;
    /**
     * Written in drawColoredIcon just before scaleIconImage reads it, so scaleIconImage depends on
     * that order within a draw.
     */
    private Bitmap iconBitmap;

    public IconView(Context context) {
        super(context);
        init(null, 0);
    }

    public IconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public IconView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    /**
     * Empty hook that every constructor calls; a subclass override runs before the subclass's own
     * field initializers.
     */
    protected void init(AttributeSet attrs, int defStyle) {

    }

    protected IconInfo iconInfo() {
        return this.iconInfo;
    }

    public void setIconInfo(IconInfo iconInfo) {
        this.iconInfo = iconInfo;
        // invalidate schedules onDraw, which is where the new info takes effect.
        this.invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawColoredIcon(canvas);
    }

    private Drawable scaleIconImage(Dimensions idealDimensions) {
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(
                this.iconBitmap,
                idealDimensions.w(),
                idealDimensions.h(),
                true
        );
        Drawable drawable = new BitmapDrawable(getResources(), scaledBitmap);
        return drawable;
    }

    protected void drawColoredIcon(Canvas canvas) {
        int paddingLeft = this.getPaddingLeft();
        int paddingTop = this.getPaddingTop();
        int paddingRight = this.getPaddingRight();
        int paddingBottom = this.getPaddingBottom();

        int contentWidth = this.getWidth() - paddingLeft - paddingRight;
        int contentHeight = this.getHeight() - paddingTop - paddingBottom;

        // With no info or an empty content area there is nothing to size, so the draw is logged
        // and skipped.
        if (this.iconInfo == null || contentWidth == 0 || contentHeight == 0) {
            Timber.w("Invalid attempt to draw icon for width: %d height: %d iconInfo: %s", contentWidth, contentHeight, this.iconInfo);
            return;
        }

        // The resource must resolve to a BitmapDrawable, because the cast throws
        // ClassCastException for other drawable types such as vector drawables.
        BitmapDrawable actualImageDrawable = (BitmapDrawable)getResources().getDrawable(this.iconInfo.resourceId());
        Bitmap actualBitmap = actualImageDrawable.getBitmap();
        this.iconBitmap = actualBitmap;
        // Scales down only when needed and keeps the aspect ratio: a 200x50 bitmap in a 100x100
        // area becomes 100x25, while a 40x30 bitmap stays 40x30.
        Dimensions scaledDimensions = ImageScaler.scaledImageDimensions(
                contentWidth,
                contentHeight,
                actualBitmap.getWidth(),
                actualBitmap.getHeight()
        );

        // icon is centered within the content size, offset by the left and top padding
        int left = paddingLeft + contentWidth / 2 - scaledDimensions.w() / 2;
        // These bounds include the padding offsets, so the icon sits at the padded center.
        // Odd sizes lose a pixel: a width of 25 inside 100 gives bounds 38 to 62.
        int top = paddingTop + contentHeight / 2 - scaledDimensions.h() / 2;
        int right = paddingLeft + contentWidth / 2 + scaledDimensions.w() / 2;
        int bottom = paddingTop + contentHeight / 2 + scaledDimensions.h() / 2;

        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        // Without a glow color the glow step is skipped, so no circle is drawn.
        if (this.iconInfo != null && this.iconInfo.glowColorId() != null) {
            int glowColor = getResources().getColor(this.iconInfo.glowColorId());
            paint.setColor(glowColor);
        }
        paint.setAntiAlias(true);

        if (this.iconInfo.glowColorId() != null) {
            // The radius is 0.65 times half the icon's diagonal, using integer halves. For a 40x30
            // icon, sqrt(20*20 + 15*15) = 25, so the radius is 16.25.
            canvas.drawCircle(
                    paddingLeft + contentWidth / 2,
                    paddingTop + contentHeight / 2,
                    0.65f * (float)Math.sqrt(Math.pow(scaledDimensions.w() / 2, 2) + Math.pow(scaledDimensions.h() / 2, 2)),
                    paint
            );
        }

        // A new scaled bitmap is created on every draw.
        Drawable imageDrawable = scaleIconImage(scaledDimensions);
        imageDrawable.setBounds(left, top, right, bottom);
        // SRC_ATOP paints the color only where the icon has pixels and keeps their alpha, so the
        // shape stays and only its color changes.
        PorterDuff.Mode filterMode = PorterDuff.Mode.SRC_ATOP;
        if (this.iconInfo != null && this.iconInfo.iconColorId() != null) {
            int meatColor = getResources().getColor(this.iconInfo.iconColorId());
            imageDrawable.setColorFilter(meatColor, filterMode);
        }
        imageDrawable.draw(canvas);
        // The drawn resource id is saved as the view tag, readable with getTag().
        setTag(this.iconInfo.resourceId());

        drawExtra(canvas, left, top, right, bottom);
    }

    /**
     * Empty hook called last in drawColoredIcon with the icon's bounds, so anything a subclass
     * draws appears over both the icon and the glow.
     */
    protected void drawExtra(Canvas canvas, float left, float top, float right, float bottom) {

    }
}
