/*
 * Draws IconView into a bitmap after layout and setIconInfo with the battery icon at fill level
 * 50, then checks single pixels. The first test checks that the centre is painted, that a corner
 * and a point just above the icon stay transparent, and that the view's tag holds the icon's
 * resource id. The second adds 50 px of left padding and checks that the icon moves to the centre
 * of the content area.
 */
package com.valrarel.quell.ui.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import com.valrarel.quell.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IconViewTest {

    @Test
    public void drawsTheIconResourceCentredInItsContent() {
        IconView view = new IconView(RuntimeEnvironment.getApplication());
        // Laying out first gives the view 100 by 100 bounds; without that it has zero size and
        // draws nothing.
        view.layout(0, 0, 100, 100);
        view.setIconInfo(ImmutableBatteryIconInfo.builder()
                .resourceId(R.drawable.icon_battery)
                .fillLevel(50)
                .build());

        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));

        // The view stores the icon's resource id as its tag, so the test can check which icon it
        // drew.
        assertEquals(R.drawable.icon_battery, view.getTag());
        assertNotEquals(Color.TRANSPARENT, bitmap.getPixel(50, 50));
        // Pixel (2, 2) is in the corner, outside the centred icon.
        assertEquals(Color.TRANSPARENT, bitmap.getPixel(2, 2));
        // No glow color: no circle behind the icon, so just above the wide battery stays clear.
        assertEquals(Color.TRANSPARENT, bitmap.getPixel(50, 33));
    }

    @Test
    public void drawsTheIconCentredInTheContentInsideItsPadding() {
        IconView view = new IconView(RuntimeEnvironment.getApplication());
        view.setPadding(50, 0, 0, 0);
        // The view is 150 wide, so 50 px of left padding leaves a 100 px content area.
        view.layout(0, 0, 150, 100);
        view.setIconInfo(ImmutableBatteryIconInfo.builder()
                .resourceId(R.drawable.icon_battery)
                .fillLevel(50)
                .build());

        Bitmap bitmap = Bitmap.createBitmap(150, 100, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));

        // The content is the 100 pixels right of the padding, so its centre is at x 100.
        assertNotEquals(Color.TRANSPARENT, bitmap.getPixel(100, 50));
        // x 50 is the left edge of the content area, which the centred icon does not reach.
        assertEquals(Color.TRANSPARENT, bitmap.getPixel(50, 50));
    }
}
