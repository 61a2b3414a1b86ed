/*
 * Extends IconView by drawing a battery fill bar inside the icon bounds it is given. drawExtra
 * reads the fill level from the BatteryIconInfo. It takes the bar's left offset, width and height
 * as fractions of the bounds from dimension resources. It then draws a white rectangle whose width
 * scales with the level. The fill paint is created once in init and recoloured on each draw.
 */
package com.valrarel.quell.ui.dashboard;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.valrarel.quell.R;

public class BatteryIconView extends IconView {

    @SuppressWarnings("unused")
    private static final String TAG = BatteryIconView.class.getSimpleName();

    private Paint batteryFillPaint;

    public BatteryIconView(Context context) {
        super(context);
    }

    public BatteryIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BatteryIconView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init(AttributeSet attrs, int defStyle) {
        super.init(attrs, defStyle);
        this.batteryFillPaint = new Paint();
    }

    @Override
    protected void drawExtra(Canvas canvas,
                             float startX,
                             float startY,
                             float endX,
                             float endY) {

        // The cast requires iconInfo() to be a BatteryIconInfo. fillLevel is unboxed below, so it
        // must not be null.
        BatteryIconInfo batteryIconInfo = (BatteryIconInfo) iconInfo();

        batteryFillPaint.setColor(getResources().getColor(R.color.primary_white));

        float width = endX - startX;
        float height = endY - startY;

        // The level is a percentage, so 0 to 100 becomes 0.0 to 1.0. It is not clamped, so a value
        // above 100 makes the bar wider than its slot.
        float percentageFull = (float) (batteryIconInfo.fillLevel() / 100.0);

        // getValue with resolveRefs true loads each dimen as a raw float into one reused
        // TypedValue. Each value is read before the next getValue overwrites it.
        TypedValue valueHolder = new TypedValue();
        getResources().getValue(R.dimen.battery_fill_height_percent, valueHolder, true);
        float heightPercent = valueHolder.getFloat();

        getResources().getValue(R.dimen.battery_fill_offset_x, valueHolder, true);
        float x = startX + width * valueHolder.getFloat();

        getResources().getValue(R.dimen.battery_fill_width_percent, valueHolder, true);
        float fillWidthPercent = valueHolder.getFloat();
        float fillWidthPixels = width * fillWidthPercent;

        // Example: bounds 100 wide and 40 high, an offset of 0.1, a width fraction of 0.8, a
        // height fraction of 0.5 and a level of 50. These give x = startX + 10, a bar 40 wide and
        // a bar 20 high, running from startY + 10 to startY + 30.
        fillWidthPixels = fillWidthPixels * percentageFull;

        float fillHeightPixels = height * heightPercent;

        // The bar is centred vertically but anchored at the left offset, so it grows rightward as
        // the level rises.
        float centerY = startY + height * 0.5f;
        float offsetY = centerY - 0.5f * fillHeightPixels;

        canvas.drawRect(x, offsetY, x + fillWidthPixels, offsetY + fillHeightPixels, batteryFillPaint);
    }
}
